/*
 * Drives the views of a vertical game screen through its generated binding. initWidget wires up
 * the chat list, the comment box and tap-to-dismiss. The other methods toggle the start,
 * reservation and operation areas, write balances and costs into text views, fly coin images from
 * the balance icon, and keep one countdown dialog. initWidget has to run first, because imm,
 * chatListView, adapterChat and mEdtComment are assigned only there and later methods dereference
 * them. countdownDialog is shared by the show, close and countdown methods, and
 * test_chat_linearLayout links setBtnHideShowComment to the two listeners set up in initWidget.
 */
package com.game.verticalGame.newVerticalAmusement;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.NewVerticalAmusementFragmentBinding;

import chat.ChatRecordAdapter;

import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;

import app.countdown.LastTimeGameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*************************************************************
 *
 * View方法
 *
 * ********************************************************/
public class NewVerticalAmusementGameFragmentDelegate extends AppBindingDelegate<NewVerticalAmusementFragmentBinding> {
    private static final String TAG = "NewVerticalAmusementGameFragmentDelegate";
    // 软键盘
    private InputMethodManager imm;
    // 聊天消息列表
    private ListView chatListView;
    // 评论数据
    private ChatRecordAdapter adapterChat;
    // 评论编辑框
    private TextEditTextView mEdtComment;
    // 评论输入框布局
    private LinearLayout test_chat_linearLayout;
    /**
     * Holds at most one dialog. The first showCountdownDialog creates it and closeCountdownDialog
     * drops it; while it is null, setCountdownText does nothing.
     */
    private LastTimeGameDialog countdownDialog;

    /**
     * 动画监听器
     */
    private Animation getGameAddCoinAnimation(View argsAdd, @AnimRes int animResId) {
        // Loads the animation with the activity as context. The listener reacts only to the end,
        // hiding argsAdd so the animated view is not left drawn at its last frame.
        Animation test_add = AnimationUtils.loadAnimation(getActivity(),
                animResId);
        test_add.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE also frees the view's layout space, unlike INVISIBLE.
                argsAdd.setVisibility(View.GONE);
            }
        });
        return test_add;
    }

    /**
     * 界面初始化
     */
    @Override
    public void initWidget() {
        super.initWidget();
        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // This is looked up through the activity, not the binding, so the list must already be in
        // the activity's view tree here. A null result would make setAdapter in initAdapter throw.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);

        mEdtComment = getBinding().chatArea.testChatEdt;
        // Closes the chat input panel when the edit box reports that the keyboard has gone away.
        mEdtComment.setOnKeyBoardHideListener((keyCode, event) -> {
            // test_chat_linearLayout is assigned only in setBtnHideShowComment, so it stays null
            // until that method has run.
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
            }
        });
        // A tap on the root closes the chat panel and hides the keyboard, but only while the panel
        // is visible; otherwise the tap does nothing.
        getBinding().tracerouteRootview.setOnClickListener(view -> {
            //处理点击事件
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard with no condition, unlike the HIDE_NOT_ALWAYS flag
                // used in setShowSoftDisk.
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });


        // Must come after chatListView is assigned above, since initAdapter attaches the adapter
        // to it.
        initAdapter();
    }

    private void initAdapter() {
        // 聊天内容
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        // Starts with an empty list; setChatRecordAdapter later puts the real records into this
        // same adapter.
        chatListView.setAdapter(adapterChat);
    }


    /**
     * 当前是否是自己的游戏
     *
     * @param myGame
     */
    public void myGame(boolean myGame, boolean isYY) {

        // The attack control is shown only for the player's own game, and set to GONE otherwise so
        // it leaves no gap.
        if (myGame) {
            getBinding().operationArea.attack.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.attack.setVisibility(View.GONE);
        }
    }

    /**
     * 平台游戏入口及设备信息
     *
     * @param consumSouXiaCoin
     */
    public void setMachineConsumption(long consumSouXiaCoin) {
        // %s prints the long as it is, so a cost of 10 reads "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", consumSouXiaCoin));
    }


    /**
     * 返回游戏
     *
     * @param amount          总数量
     * @param isSpecialAmount 是否是特殊数量
     */
    public void setGameReturn(long amount, boolean isSpecialAmount) {
        // The balance coin icon is both where the flying coins start and where the floating amount
        // is anchored.
        ImageView iconCoin = getBinding().operationArea.commonCoin.iconCoin;

        // The window's decor view is the parent, so the added coins can be drawn over the whole
        // window, not only inside this fragment.
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();

        // Each flying coin is 13 by 15 dp, converted to pixels for the current screen density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                DensityUtils.dp2px(13), // 宽度
                DensityUtils.dp2px(15)  // 高度
        );

        // Asks the loader for five coin views built by the first lambda, placed in rootView
        // relative to iconCoin at the size above. The second lambda is passed as the callback that
        // shows the amount.
        StaggeredViewLoader.addViewsStaggered(
                5,
                rootView,
                iconCoin,  // 源视图
                // 金币视图产生器
                () -> {

                    // Builds a new ImageView on every call, so each of the five coins is its own
                    // view.
                    ImageView coin = new ImageView(getActivity());
                    coin.setImageResource(R.drawable.icon_common_jb);
                    coin.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return coin;
                },
                // A方式回调
                () -> {
                    // A special amount uses the directional variant with "t" as its direction
                    // argument; any other amount is shown at the icon through showScoreAt.
                    if (isSpecialAmount) {
                        FloatingScore.showScoreWithDirection(
                                getActivity(),
                                iconCoin,
                                rootView,
                                amount,
                                "t"
                        );
                    } else {
                        FloatingScore.showScoreAt(
                                getActivity(),
                                iconCoin,
                                rootView,
                                amount
                        );
                    }
                    // The callback type needs a return value, and null carries nothing.
                    return null;
                },
                layoutParams
        );

    }


    /**
     * 用户余额显示
     *
     * @param account
     */
    public void setUserAccountBalance(long account) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(account));
    }

    /**
     * 用户cp余额显示
     *
     * @param mAccount
     */
    public void setUserAccountCq(int mAccount) {
        // Found by id on each call rather than through the binding.
        TextView cq_count = get(R.id.push_coin_machine_cq_tv);
        cq_count.setText(String.valueOf(mAccount));
    }

    /**
     * 用户积分显示
     *
     * @param account
     */
    public void setUserAccountIntegral(long account) {
        TextView integral_count = get(R.id.pushCoinMachineIntegralTv);
        integral_count.setText(String.valueOf(account));
    }

    /**
     * 弹射
     *
     * @param isShow
     */
    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            // SHOW_FORCED requests the keyboard for the root view; hiding uses the root's window
            // token with HIDE_NOT_ALWAYS.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否显示“开始游戏”提醒
     *
     * @param pushCoinReallyStart
     * @param isYY
     */
    public void setStartGameView(boolean pushCoinReallyStart, boolean isYY) {
        // Once the game has really started, the layout is left as it is. Before that, the start
        // area is shown and the operation controls are hidden.
        if (pushCoinReallyStart) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, isYY);
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    /**
     * 是否显示按钮旁边的人数显示
     *
     * @param number
     */
    public void setYuYuePeople(int number) {
        // The reserve and cancel labels get the same count, so 3 gives "当前人数:3" on both.
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", number));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", number));
    }

    /**
     * 显示/隐藏开始游戏部分
     * 包括开始游戏按钮和预約按钮
     *
     * @param isShow
     */
    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the area's space, so the views around it don't shift.
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    public void showCountdownDialog(FragmentManager fm, LastTimeGameDialog.OnConfirmListener onConfirmListener, LastTimeGameDialog.OnCloseListener onCloseListener) {
        // Listeners are bound only when the dialog is created. A later call with other listeners
        // keeps the first ones until closeCountdownDialog clears the field.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(onConfirmListener);
            countdownDialog.setCloseListener(onCloseListener);
        }
        // Returns when the dialog is already attached to a fragment manager, so repeated calls
        // don't show it twice.
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(fm, "dialog");
    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            // Clearing the field makes the next show build a fresh dialog and bind the listeners
            // passed at that time.
            countdownDialog = null;
        }
    }

    /**
     * 显示／隐藏抓取按钮和内容
     *
     * @param isShow
     * @param isYY
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isYY) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // The change is posted to the attack view's queue, so it runs on the UI thread after the
        // messages already queued there.
        getBinding().operationArea.attack.post(() -> {
            // With isShow, the operation area appears, and the clock appears only when there is no
            // reservation. Without it, both are hidden but keep their space.
            if (isShow) {
                getBinding().operationArea.operation.setVisibility(View.VISIBLE);
                //没有预约的显示抓取按钮
                getBinding().operationArea.clockLy.setVisibility(isYY ? View.INVISIBLE : View.VISIBLE);
            } else {
                getBinding().operationArea.operation.setVisibility(View.INVISIBLE);
                getBinding().operationArea.clockLy.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Shows the reserve button and hides the cancel button. The start area is hidden in this state
     * and in the cancel state below.
     */
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void hideYuYueAndQuXiaoBtn() {
        // Hides both reservation buttons but leaves the start area as it is.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }


    /**
     * 设置显示隐藏聊天框
     */
    public void setBtnHideShowComment() {
        // Reassigns the field on every call. A visible panel is hidden; a hidden one is shown, and
        // the edit box is made focusable and given focus.
        test_chat_linearLayout = get(R.id.test_chat_ll);
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
    }

    /**
     * 设置游戏记录列表
     *
     * @param mChatRecordBeans
     * @param userId
     */
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> mChatRecordBeans, String userId) {
        // 聊天内容
        adapterChat.setUserId(userId);
        // Replaces the adapter's list and refreshes it. The selection is posted so the list jumps
        // to row 0 after it has laid out the new rows.
        adapterChat.setChatList(mChatRecordBeans);
        adapterChat.notifyDataSetChanged();
        chatListView.post(new Runnable() {
            @Override
            public void run() {
                chatListView.setSelection(0);
            }
        });
    }

    /**
     * 获取游戏评论数据
     */
    public String getCommentContent() {
        // Trimmed, so input made only of spaces yields an empty string.
        return mEdtComment.getText().toString().trim();
    }

    /**
     * 清空游戏评论数据
     */
    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    public void setCountdownText(long countdown) {
        // Ignored when no dialog exists, so updates before show or after close are dropped.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(countdown);
        }
    }

    public void setCqlyVisible(boolean isShow) {
        get(R.id.tv_cq_ly).setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);

    }
}
