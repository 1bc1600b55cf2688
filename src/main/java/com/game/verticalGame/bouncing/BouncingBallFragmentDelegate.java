/*
 * Drives the bouncing-ball game screen's widgets through the view binding and id lookups. It
 * handles the start, clock and reservation controls, the balance, points, cost and queue-count
 * text, and a chat list with a comment panel and soft keyboard. It also plays coin-return
 * animations over the whole window and keeps one countdown dialog. initWidget must run first,
 * because it fetches the input method service, the comment field and the chat ListView that the
 * other methods use. The comment panel field stays null until setBtnHideShowComment first looks it
 * up, so the keyboard-hide and root-click handlers check it for null.
 */
package com.game.verticalGame.bouncing;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import chat.ChatRecordAdapter;
import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;
import app.countdown.LastTimeGameDialog;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BouncingballFragmentBinding;
import app.common.ViewSupplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BouncingBallFragmentDelegate extends AppBindingDelegate<BouncingballFragmentBinding> {
    private static final String TAG = "BouncingBallFragmentDelegate";
    /**
     * Comment input; getCommentContent reads its text and cleanCommentContent empties it.
     */
    private TextEditTextView mEdtComment;
    /**
     * Comment panel; it is assigned in setBtnHideShowComment, not in initWidget, and stays null
     * until that is first called.
     */
    private LinearLayout test_chat_linearLayout;
    /**
     * Fetched in initWidget and used by setShowSoftDisk to show and hide the keyboard.
     */
    private InputMethodManager imm;
    private LastTimeGameDialog countdownDialog;//倒计时弹窗
    private ListView chatListView;
    //消息适配器
    private ChatRecordAdapter adapterChat;

    @Override
    public void initWidget() {
        super.initWidget();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mEdtComment = get(R.id.test_chat_edt);
        // Found through the activity rather than the binding, so the list must already be in the
        // activity's hierarchy here.
        chatListView = (ListView) getActivity().findViewById(R.id.push_coin_machine_chat_lv);

        // When the keyboard is dismissed from the comment field, an open comment panel is hidden
        // with GONE; nothing happens if the panel was never looked up.
        mEdtComment.setOnKeyBoardHideListener(new TextEditTextView.KeyBoardHideListener() {
            @Override
            public void onKeyBoardHide(int keyCode, KeyEvent event) {
                if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                    test_chat_linearLayout.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the root view closes an open comment panel and hides the keyboard, using the
        // tapped view's window token.
        getBinding().tracerouteRootview.setOnClickListener(v -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // Must come after the chatListView lookup above, because initAdapter sets the adapter on
        // it.
        initAdapter();
    }

    private void initAdapter() {
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    public String getCommentContent() {
        // 评论内容
        return mEdtComment.getText().toString().trim();
    }

    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    /**
     * 显示隐藏输入法
     **/
    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            // Shows the keyboard for the root view; hiding uses the root view's window token with
            // the same flag.
            imm.showSoftInput(getRootView(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示隐藏消息评论
     **/
    public void setBtnHideShowComment() {
        // Looked up on each call and stored so the listeners set up in initWidget can reach the
        // panel.
        test_chat_linearLayout = get(R.id.test_chat_ll);
        // Hidden here with INVISIBLE while the listeners use GONE; either way the check sees it as
        // not visible, so the next call shows it again.
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            // Making the field focusable in touch mode and requesting focus sends typing to it as
            // soon as the panel opens.
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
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

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    /**
     * 显示开始游戏按钮
     *
     * @param showBtn   true=不做任何处理
     * @param showGuide 传给摇杆和投币view
     */
    public void setStartGameView(boolean showBtn, boolean showGuide) {
        // When showBtn is true nothing changes; otherwise the start button is shown and the clock
        // is hidden.
        if (showBtn) {
            return;
        } else {
            showStartGameView(true);
            showSwingRodAndCoinView(false, showGuide);
        }
    }

    /**
     * 设置用户账户余额
     *
     * @param amount 账户余额
     */
    public void setUserAccountBalance(long amount) {
        TextView tv = get(R.id.pushCoinMachineBalanceCoinTv);
        // Formats with the device's default locale, unlike the plain String.valueOf used in the
        // bakeria screen.
        tv.setText(String.format(Locale.getDefault(), "%d", amount));
    }

    /**
     * 设置用户账户积分
     *
     * @param integral 账户积分
     */
    public void setUserAccountIntegral(long integral) {
        TextView tv = get(R.id.pushCoinMachineIntegralTv);
        tv.setText(String.format(Locale.getDefault(), "%d", integral));
    }

    /**
     * 设置机台消耗币
     *
     * @param coin 每次消耗的币数
     */
    public void setMachineConsumption(long coin) {
        // %s prints the long as decimal text, e.g. 10 gives "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", coin));
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> chatDataBeanList, String userName) {
        adapterChat.setUserName(userName);
        adapterChat.setChatList(chatDataBeanList);
        adapterChat.notifyDataSetChanged();
        // Posted so the jump to row 0 runs on a later pass of the UI queue, after the list has
        // received the data change.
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
        // Only the clock is toggled here, inside a post on the attack view, so the change runs on
        // the UI thread after work already queued.
        getBinding().operationArea.attack.post(() -> {
            if (isEnableBtn) {
                getBinding().operationArea.clockLy.setVisibility(View.VISIBLE);
            } else {
                getBinding().operationArea.clockLy.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses this delegate's own activity for the root view and the score display, where the bakeria
     * version takes an activity argument.
     */
    public void setGameReturn(long integral, boolean isTip, View sourceView) {
        // 获取Activity的根布局容器
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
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
                FloatingScore.showScoreWithDirection(getActivity(), sourceView, rootView, integral, "t");
            } else {
                FloatingScore.showScoreAt(getActivity(), sourceView, rootView, integral);
            }
            return null;
        };
        // Asks for 5 icons, each 13 by 15 dp converted to pixels, over the decor view so they can
        // move across the whole window.
        StaggeredViewLoader.addViewsStaggered(5, rootView, sourceView, pluginView, animation, new ViewGroup.LayoutParams(DensityUtils.dp2px(13), DensityUtils.dp2px(15)));
    }

    /**
     * Same flow as setGameReturn but with the icon_common_cp image, and it calls addViews, which
     * is given no layout params.
     */
    public void setCqReturn(long integral, boolean isTip, View sourceView) {
        // 获取Activity的根布局容器
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        final ViewSupplier pluginView = () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_cp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        };
        final ViewSupplier animation = () -> {
            if (isTip) {
                FloatingScore.showScoreWithDirection(getActivity(), sourceView, rootView, integral, "t");
            } else {
                FloatingScore.showScoreAt(getActivity(), sourceView, rootView, integral);
            }
            return null;
        };
        StaggeredViewLoader.addViews(5, rootView, sourceView, pluginView, animation);
    }

    /**
     * Loads the animation resource and attaches a listener that sets the view to GONE when the
     * animation ends; loading does not start it, so the caller must start it on the view.
     */
    private Animation getGameAddCoinAnimation(View view, int anim) {
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(getActivity(), anim);
        // 动画结束后隐藏view
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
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


    /***
     * 设置取消预约按钮
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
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
