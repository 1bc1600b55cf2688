/*
 * Drives the bakeria game screen's widgets through the view binding. It toggles the start, fire,
 * clock and reservation controls and writes the balance, points, cost and queue-count text. It
 * also feeds a chat list, plays coin-return animations over the whole window and keeps one
 * countdown dialog. initWidget must run before setChatRecordAdapter, because it looks up the chat
 * ListView and creates the adapter that method fills. Showing either reservation button hides the
 * start button, so those controls share one visibility state.
 */
package com.game.verticalGame.bakeria;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import chat.ChatRecordAdapter;
import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;
import app.countdown.LastTimeGameDialog;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BakeriaFragmentBinding;
import app.common.ViewSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BakeriaFragmentDelegate extends AppBindingDelegate<BakeriaFragmentBinding> {
    private static final String TAG = "BakeriaFragmentDelegate";
    /**
     * Kept between calls so setCountdownText and closeCountdownDialog reach the dialog that
     * showCountdownDialog opened; null means no dialog is held.
     */
    private LastTimeGameDialog countdownDialog;//倒计时弹窗
    private ListView chatListView;
    //消息适配器
    private ChatRecordAdapter adapterChat;

    @Override
    public void initWidget() {
        super.initWidget();
        // Found through the activity rather than the binding, so the list must already be in the
        // activity's view hierarchy when initWidget runs.
        chatListView = (ListView) getActivity().findViewById(R.id.push_coin_machine_chat_lv);
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; setChatRecordAdapter replaces the list contents later.
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    /**
     * 显示开始游戏按钮
     */
    public void showStartGameView(boolean isEnableBtn) {
        if (isEnableBtn) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示开始游戏按钮
     *
     * @param showBtn   true=不做任何处理
     * @param showGuide 传给摇杆和投币view
     */
    public void setStartGameView(boolean showBtn, boolean showGuide) {
        // When showBtn is true nothing changes; otherwise the start button is shown and the fire
        // button and clock are hidden.
        if (showBtn) {
            return;
        } else {
            showStartGameView(true);
            showSwingRodAndCoinView(false,showGuide);
        }
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    /**
     * 获取开火按钮布局
     */
    public ConstraintLayout getPushCoinView() {
        return (ConstraintLayout) get(R.id.open_fire_btn_ly);
    }

    /**
     * 设置用户账户余额
     *
     * @param amount 账户余额
     */
    public void setUserAccountBalance(long amount) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(amount));
    }

    /**
     * 设置用户账户积分
     *
     * @param integral 账户积分
     */
    public void setUserAccountIntegral(long integral) {
        getBinding().operationArea.commonCoin.pushCoinMachineIntegralTv.setText(String.valueOf(integral));
    }

    /**
     * 设置机台消耗币
     *
     * @param coin 每次消耗的币数
     */
    public void setMachineConsumption(long coin) {
        // %s prints the long as plain decimal text, e.g. a coin value of 10 gives "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", coin));
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> chatDataBeanList, String userName) {
        adapterChat.setUserName(userName);
        adapterChat.setChatList(chatDataBeanList);
        adapterChat.notifyDataSetChanged();
        // Posted so the jump to row 0 runs on a later pass of the UI message queue, after the list
        // has received the data change from notifyDataSetChanged.
        chatListView.post(new Runnable() {
            @Override
            public void run() {
                chatListView.setSelection(0);
            }
        });
    }

    /**
     * 显示摇杆和投币view
     *
     * @param isEnableBtn 显示隐藏
     */
    public void showSwingRodAndCoinView(boolean isEnableBtn, boolean showGuide) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isEnableBtn);
        // Both visibility changes run inside one post on the fire button, so they happen together
        // on the UI thread after work already queued there.
        getBinding().operationArea.openFireBtnLy.post(()->{
            myGame(isEnableBtn);
            if (isEnableBtn) {
                getBinding().operationArea.clockLy.setVisibility(View.VISIBLE);
            } else {
                getBinding().operationArea.clockLy.setVisibility(View.GONE);
            }
        });
    }

    public void myGame(boolean display) {
        if (display) {
            getBinding().operationArea.openFireBtnLy.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.openFireBtnLy.setVisibility(View.GONE);
        }
    }

    /**
     * The root is the window's decor view, so the coin icons and floating score can move over the
     * whole screen and not only inside this fragment's layout.
     */
    public void setGameReturn(long integral, boolean isTip, View sourceView, FragmentActivity activity) {
        // 获取Activity的根布局容器
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // Builds a new coin ImageView on each call, with centre-crop scaling.
        final ViewSupplier pluginView = () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_jb);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        };
        // Used only for its side effect and returns null: with isTip it shows the score with the
        // "t" direction, otherwise it shows it at the source view.
        final ViewSupplier animation = () -> {
            if (isTip) {
                FloatingScore.showScoreWithDirection(activity, sourceView, rootView, integral, "t");
            } else {
                FloatingScore.showScoreAt(activity, sourceView, rootView, integral);
            }
            return null;
        };
        // Asks for 5 icons, each sized 13 by 15 dp converted to pixels.
        StaggeredViewLoader.addViewsStaggered(5, rootView, sourceView, pluginView, animation, new ViewGroup.LayoutParams(DensityUtils.dp2px(13), DensityUtils.dp2px(15)));
    }

    /**
     * Same flow as setGameReturn but with the icon_common_cp image, and it calls addViews, which
     * is given no layout params.
     */
    public void setCqReturn(long integral, boolean isTip, View sourceView, FragmentActivity activity) {
        // 获取Activity的根布局容器
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewSupplier pluginView = () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_cp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        };
        final ViewSupplier animation = () -> {
            if (isTip) {
                FloatingScore.showScoreWithDirection(activity, sourceView, rootView, integral, "t");
            } else {
                FloatingScore.showScoreAt(activity, sourceView, rootView, integral);
            }
            return null;
        };
        StaggeredViewLoader.addViews(5, rootView, sourceView, pluginView, animation);
    }

    /**
     * 显示预约按钮
     */
    public void showYuYueBtn() {
        // Only one of reservation and cancel-reservation is visible at a time, and the start
        // button is hidden while either is shown.
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏预约和取消预约按钮
     */
    public void hideYuYueAndQuXiaoBtn() {
        // Leaves the start button as it is, unlike the two show methods.
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
    }

    /***
     * 设置取消预约按钮
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 设置预约人数
     *
     * @param yuYuePeople 人数
     */
    public void setYuYuePeople(int yuYuePeople) {
        // Both labels get the same text, so whichever button is visible shows the count, e.g. 3
        // gives "当前人数:3".
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", yuYuePeople));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", yuYuePeople));
    }

    public void showCountdownDialog(FragmentManager manager, LastTimeGameDialog.OnConfirmListener callBack, LastTimeGameDialog.OnCloseListener callBack1) {
        // Listeners are attached only when the dialog is created; later calls reuse it and drop
        // their callbacks until closeCountdownDialog clears the field.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(callBack);
            countdownDialog.setCloseListener(callBack1);
        }
        // isAdded stops the same dialog fragment from being shown again while it is still
        // attached.
        if (countdownDialog == null || !countdownDialog.isAdded()) {
            countdownDialog.show(manager, "dialog");
        }
    }

    public void setCountdownText(long time) {
        // Does nothing when no dialog has been opened or it was already closed.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(time);
        }
    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            // Cleared so the next showCountdownDialog builds a new dialog with the callbacks it is
            // then given.
            countdownDialog = null;
        }
    }
}
