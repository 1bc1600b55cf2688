/*
 * Drives the claw-machine game screen: the chat input bar and chat list, the soft keyboard, the
 * direction and grab controls, the reservation panels, the cost and balance labels, and short
 * coin-return animations. initWidget has to run first, because it resolves the views, the input
 * method service, the three coin-return text slots with their animations, and the chat adapter
 * that later calls use. The chat bar field is filled only when setBtnHideShowComment first runs,
 * so the key listener and the background-click listener both check it for null. Coin returns
 * rotate through three text slots, and a slot whose view is GONE is free to use. A single
 * countdown dialog is created lazily, reused while it exists, and cleared on close.
 */
package com.game.verticalGame.wawa;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.countdown.LastTimeGameDialog;
import app.coin.ScoreAnimator;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.ZhuawawaMachineFragmentBinding;
import chat.ChatRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaWaJiFragmentDelegate extends AppBindingDelegate<ZhuawawaMachineFragmentBinding> {
    private static final String TAG = WaWaJiFragmentDelegate.class.getSimpleName();

    /**
     * Three slots, so up to three coin-return values can animate at the same time.
     */
    private TextView gameAddCoin1;
    private TextView gameAddCoin2;
    private TextView gameAddCoin3;

    /**
     * Each animation is paired with the slot of the same number; its end callback sets that view
     * to GONE, which frees the slot.
     */
    private Animation gameAddCoinAnimation1;
    private Animation gameAddCoinAnimation2;
    private Animation gameAddCoinAnimation3;

    private TextEditTextView mEdtComment; //评论输入框
    private ListView chatListView;

    private LinearLayout controlRy; //操控杆的父布局
    private RelativeLayout pushCoinRl;
    private InputMethodManager imm;

    /**
     * Null until setBtnHideShowComment first assigns it.
     */
    private LinearLayout test_chat_linearLayout; // 聊天管理

    private View traceroute_rootview;

    private LastTimeGameDialog countdownDialog;

    private ChatRecordAdapter adapterChat;

    /**
     * Static accessor that the anonymous listeners in initWidget use to read the chat bar field at
     * event time, not at registration time.
     */
    public static LinearLayout getTestChatLinearLayout(WaWaJiFragmentDelegate waWaJiFragmentDelegate) {
        return waWaJiFragmentDelegate.test_chat_linearLayout;
    }

    private Animation getGameAddCoinAnimation(View view, int anim) {
        // Each call loads a new Animation object, so each slot has its own listener and hides only
        // its own view.
        Animation gameAddCoinAnimation = AnimationUtils.loadAnimation(getActivity(), anim);
        gameAddCoinAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        return gameAddCoinAnimation;
    }

    private void initAdapter() {
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    public String getCommentContent() {
        // Surrounding whitespace is trimmed: "  hi " becomes "hi", and input that is only spaces
        // gives "".
        return mEdtComment.getText().toString().trim();
    }

    //获取线圈里面的布局
    public LinearLayout getPushCoinView() {
        // Same view that initWidget stores in controlRy.
        return (LinearLayout) get(R.id.control_ly);
    }

    //获取开始游戏
    public FrameLayout getStartGameView() {
        return getBinding().pushCoinMachineStartGameBtnLy;
    }

    //隐藏预约按钮
    public void hideYuYueAndQuXiaoBtn() {
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.INVISIBLE);
        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.INVISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Stored for setShowSoftDisk, which fails if it is called before initWidget.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        controlRy = (LinearLayout) get(R.id.control_ly);

        traceroute_rootview = get(R.id.traceroute_rootview);

        mEdtComment = (TextEditTextView) get(R.id.test_chat_edt);

        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);

        gameAddCoin1 = (TextView) get(R.id.frt_push_coin_machine_game_add_coin_1);
        gameAddCoin2 = (TextView) get(R.id.frt_push_coin_machine_game_add_coin_2);
        gameAddCoin3 = (TextView) get(R.id.frt_push_coin_machine_game_add_coin_3);
        // One animation per slot, so a running slot does not restart when another slot starts.
        gameAddCoinAnimation1 = getGameAddCoinAnimation(gameAddCoin1, R.anim.jinbi);
        gameAddCoinAnimation2 = getGameAddCoinAnimation(gameAddCoin2, R.anim.jinbi);
        gameAddCoinAnimation3 = getGameAddCoinAnimation(gameAddCoin3, R.anim.jinbi);

        mEdtComment.setOnKeyBoardHideListener(new TextEditTextView.KeyBoardHideListener() {
            @Override
            public void onKeyBoardHide(int keyCode, KeyEvent event) {
                // Fires from the edit field's keyboard-hide callback; it hides the chat bar with
                // GONE only if the bar is currently VISIBLE.
                if (WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this) != null
                        && WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this).getVisibility() == View.VISIBLE) {
                    WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this).setVisibility(View.GONE);
                }
            }
        });

        // 点击空白，隐藏评论框
        traceroute_rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard only when the bar was visible, using the clicked view's
                // window token.
                if (WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this) != null) {
                    if (WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this).getVisibility() == View.VISIBLE) {
                        WaWaJiFragmentDelegate.getTestChatLinearLayout(WaWaJiFragmentDelegate.this).setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });
        // Runs last, after chatListView has been assigned above.
        initAdapter();
    }

    //刷新操作方向的按钮
    public void refreshOpBtn() {
        // Resets all four direction buttons to their off drawables; showDollMachineLayoutEnable
        // calls this before it changes their enabled state.
        getBinding().dollMachineUpwardBtn.setBackgroundResource(R.drawable.btn_spyx_fxshangoff);
        getBinding().dollMachineDownBtn.setBackgroundResource(R.drawable.btn_spyx_fxxiaoff);
        getBinding().dollMachineLeftBtn.setBackgroundResource(R.drawable.btn_spyx_fxzuooff);
        getBinding().dollMachineRightBtn.setBackgroundResource(R.drawable.btn_spyx_fxyouoff);
    }


    //键盘软件弹出
    public void setBtnHideShowComment() {
        // Looked up and stored on each call, which is what makes the bar visible to the listeners
        // set in initWidget.
        test_chat_linearLayout = (LinearLayout) get(R.id.test_chat_ll);
        // Toggles the bar: VISIBLE becomes INVISIBLE, and any other state (INVISIBLE, or GONE from
        // the listeners) reopens it.
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);//进行内容输入
            // The field is made focusable before requestFocus, because requestFocus does nothing
            // on a view that cannot take focus.
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
    }

    //聊天设置
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> data, String userTokenId) {
        adapterChat.setUserTokenId(userTokenId);
        adapterChat.setData(data);
        adapterChat.notifyDataSetChanged();
        // Posted so that the scroll to the first row runs after the list has processed the data
        // change.
        chatListView.post(() -> {
            chatListView.setSelection(0);
        });
    }


    //设置倒计时的信息
    public void setCountdownText(long seconds) {
        // Ignored when no dialog exists.
        if (countdownDialog != null)
            countdownDialog.setCountdownSeconds(seconds);
    }


    //设置游戏有返回游戏币
    public void setGameReturn(long gameReturn) {
        // Uses the first free slot. For example, if slot 1 is still animating and slot 2 is GONE,
        // the value goes to slot 2. If all three are busy, the value is not shown.
        if (gameAddCoin1.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin1, gameReturn, gameAddCoinAnimation1);
        } else if (gameAddCoin2.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin2, gameReturn, gameAddCoinAnimation2);
        } else if (gameAddCoin3.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin3, gameReturn, gameAddCoinAnimation3);
        }
    }

    //机器是否有消费
    public void setMachineConsumption(long machineConsumption) {
        TextView pushCoinMachine = (TextView) get(R.id.push_coin_machine_start_game_cost);
        // Writes the same label into both cost views; for example, 10 gives "10币/次".
        pushCoinMachine.setText(machineConsumption + "币/次");
        TextView zhuaMachine = (TextView) get(R.id.pushCoinMachineCoinBtnCost);
        zhuaMachine.setText(machineConsumption + "币/次");
    }

    //键盘是否关闭
    public void setShowSoftDisk(boolean isOpen) {
        if (isOpen) {
            // SHOW_FORCED opens the keyboard against the root view; HIDE_NOT_ALWAYS closes it
            // using the root view's window token.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //设置基本按钮视图显示隐藏
    public void setStartGameView(boolean isPush) {
        TextView игра = (TextView) get(R.id.push_coin_machine_start_game_btn);
        // When isPush is true, nothing changes.
        if (isPush)//是否可以推币
        {
            return;
        }

        showStartGameView(true);
        // Otherwise the start area is shown and the coin and swing area is hidden.
        showSwingRodAndCoinView(false);
    }


    //设置用户账户余额
    public void setUserAccountBalance(long userAccountBalance) {
        ((TextView) get(R.id.pushCoinMachineBalanceCoinTv)).setText("" + String.valueOf(userAccountBalance));
        ((TextView) get(R.id.push_coin_machine_balance_coin_tv_game)).setText("" + String.valueOf(userAccountBalance));
    }

    //设置用户账户积分
    public void setUserAccountIntegral(long userAccountIntegral) {
        ((TextView) get(R.id.pushCoinMachineIntegralTv)).setText("" + String.valueOf(userAccountIntegral));
    }

    //设置用户每局消费币的内容
    public void setUserCoinText(String userCoinText) {
        // Writes into the same two labels as setMachineConsumption, so whichever of the two is
        // called last sets the text.
        TextView pushCoinMachine = (TextView) get(R.id.push_coin_machine_start_game_cost);
        pushCoinMachine.setText(userCoinText);
        TextView zhuaMachine = (TextView) get(R.id.pushCoinMachineCoinBtnCost);
        zhuaMachine.setText(userCoinText);
    }

    //设置用户预约和取消预约的信息
    public void setYuYuePeople(int yuYuePeople) {
        TextView pushCoinMachine = (TextView) get(R.id.pushCoinMachineYuyueGameCost);
        // String.format without a Locale formats the count with the default locale.
        pushCoinMachine.setText(String.format("当前人数:%d", yuYuePeople));
        TextView zhuaMachine = (TextView) get(R.id.push_coin_machine_quxiaoyuyue_game_cost);
        zhuaMachine.setText(String.format("当前人数:%d", yuYuePeople));
    }

    //娃娃机隐藏提示文本
    public void setZhuaWaWaTips(boolean controlRes) {
        get(R.id.zhuaqutips).setVisibility(controlRes ? View.GONE : View.VISIBLE);
    }

    public void showCountdownDialog(FragmentManager manager, LastTimeGameDialog.OnConfirmListener onConfirmListener, LastTimeGameDialog.OnCloseListener onCloseListener) {

        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(onConfirmListener);
            countdownDialog.setCloseListener(onCloseListener);
        }

        if (countdownDialog != null && countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(manager, "dialog");
    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    //是否展示娃娃机上下左右布局
    public void showDollMachineLayout(boolean isShow) {
        // Logged at error level under this method's name.
        LogUtils.errorWithTag("showDollMachineLayout", "showDollMachineLayout=" + isShow);
        RelativeLayout controlDirection = (RelativeLayout) get(R.id.control_direction);
        LinearLayout rechargeLayout = (LinearLayout) get(R.id.tv_recharge_ly_game);
        if (isShow) {
            get(R.id.control_ly).setVisibility(View.VISIBLE);
            controlDirection.setVisibility(View.VISIBLE);
            rechargeLayout.setVisibility(View.VISIBLE);
            // The two recharge layouts swap: tv_recharge_ly_game is shown together with the
            // controls, and tvRechargeLy is shown when the controls are hidden.
            getBinding().tvRechargeLy.setVisibility(View.INVISIBLE);
        } else {//充值
            get(R.id.control_ly).setVisibility(View.INVISIBLE);
            // The direction pad is GONE and gives up its space, while the outer control layout
            // stays INVISIBLE and keeps its space.
            controlDirection.setVisibility(View.GONE);
            rechargeLayout.setVisibility(View.INVISIBLE);
            getBinding().tvRechargeLy.setVisibility(View.VISIBLE);
        }
    }

    //娃娃机上下左右布局是否可用
    public void showDollMachineLayoutEnable(boolean isEnable) {
        // The direction buttons are reset to their off drawables before they are enabled or
        // disabled.
        refreshOpBtn();
        getBinding().pushCoinMachineCoinBtn.setEnabled(isEnable);
        getBinding().dollMachineUpwardBtn.setEnabled(isEnable);
        getBinding().dollMachineDownBtn.setEnabled(isEnable);
        getBinding().dollMachineLeftBtn.setEnabled(isEnable);
        getBinding().dollMachineRightBtn.setEnabled(isEnable);

        // The tip is hidden when the controls are enabled and shown when they are disabled.
        setZhuaWaWaTips(isEnable);

        // The grab button's background is set only on enable; disabling leaves its current
        // background in place.
        if (isEnable) {
            getBinding().pushCoinMachineCoinBtn.setBackgroundResource(R.drawable.btn_spyx_tb_2);
        }
    }


    //显示取消预约按钮
    public void showQuXiaoYuYueBtn() {
        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.INVISIBLE);
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.VISIBLE);
        // While the cancel panel is visible, the start-game area is hidden.
        getStartGameView().setVisibility(View.INVISIBLE);
    }


    //显示开始游戏视图VMV
    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().pushCoinMachineStartGameBtnLy.setVisibility(View.VISIBLE);
        } else {
            getBinding().pushCoinMachineStartGameBtnLy.setVisibility(View.INVISIBLE);
        }
    }

    //显示摆动线圈按钮
    public void showSwingRodAndCoinView(boolean isShow) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // Posted to the view's message queue, so the visibility change takes effect on a later
        // pass; a read of visibility right after this call still sees the old state.
        getBinding().pushCoinMachineCoinBtnLy.post(() -> {
            if (isShow) {
                getBinding().pushCoinMachineCoinBtnLy.setVisibility(View.VISIBLE);
                getBinding().swingBtn.setVisibility(View.VISIBLE);
                getBinding().clockLy.setVisibility(View.VISIBLE);
            } else {
                // When hidden, the outer layout is INVISIBLE and keeps its space, while the swing
                // button and clock are GONE.
                getBinding().pushCoinMachineCoinBtnLy.setVisibility(View.INVISIBLE);
                getBinding().swingBtn.setVisibility(View.GONE);
                getBinding().clockLy.setVisibility(View.GONE);
            }
        });
    }


    //显示预约按钮
    public void showYuYueBtn() {
        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.VISIBLE);
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.INVISIBLE);
        // The start-game area is hidden while the reservation button is visible.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

}
