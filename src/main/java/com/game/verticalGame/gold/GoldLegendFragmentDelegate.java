/*
 * Runs the same page logic as the other game delegate, for a layout whose parts sit in included
 * bindings: the chat area, the reward area and the operation area. initWidget caches the input
 * method service, finds the chat list in the activity, binds one hiding animation to each of three
 * credit labels, wires the chat collapse listeners and attaches an empty adapter. Setters then
 * show or hide the reservation and start controls, write the balance and queue count, and route
 * credits to a free label. The countdown dialog is a single lazily built instance that is dropped
 * when closed. The consumption, integral and swing-view setters have empty bodies here.
 */
package com.game.verticalGame.gold;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.GoldLegendFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.countdown.LastTimeGameDialog;
import app.coin.ScoreAnimator;

import chat.ChatRecordAdapter;

/**
 * 全局的页面更新View，只可在UI线程调用
 */
public class GoldLegendFragmentDelegate extends AppBindingDelegate<GoldLegendFragmentBinding> {
    private static final String TAG = "GoldLegendFragmentDelegate";
    /**
     * Set in initWidget; setShowSoftDisk depends on it.
     */
    private InputMethodManager imm;
    private ListView chatListView;
    private ChatRecordAdapter adapterChat;
    /**
     * setGameReturn uses these labels as a pool, choosing the first that is GONE.
     */
    private TextView gameAddCoin1;
    private TextView gameAddCoin2;
    private TextView gameAddCoin3;
    /**
     * Each animation hides its own label when it ends, freeing the label for the next credit.
     */
    private Animation gameAddCoinAnimation1;
    private Animation gameAddCoinAnimation2;
    private Animation gameAddCoinAnimation3;
    /**
     * Held between calls; it is null before the first showCountdownDialog and after
     * closeCountdownDialog.
     */
    private LastTimeGameDialog countdownDialog;


    /**
     * Builds one animation per label because the end listener captures that view.
     */
    private Animation getGameAddCoinAnimation(View view, int anim) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), anim);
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
     * 初始化更新adapter
     */
    private void initAdapter() {
        // Starts with an empty list that setChatRecordAdapter replaces.
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    /**
     * 清空评论框内容
     */
    public void cleanCommentContent() {
        getBinding().baseChatArea.testChatEdt.setText("");
    }

    /**
     * 获取评论框内容
     *
     * @return
     */
    public String getCommentContent() {
        // Trimmed, so input made only of spaces gives an empty string.
        return getBinding().baseChatArea.testChatEdt.getText().toString().trim();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Found through the activity rather than the binding, so the list must exist in the
        // activity layout at this point.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);

        gameAddCoin1 = getBinding().rewardArea.frtPushCoinMachineGameAddCoin1;
        gameAddCoin2 = getBinding().rewardArea.frtPushCoinMachineGameAddCoin2;
        gameAddCoin3 = getBinding().rewardArea.frtPushCoinMachineGameAddCoin3;

        gameAddCoinAnimation1 = getGameAddCoinAnimation(gameAddCoin1, R.anim.jinbi);
        gameAddCoinAnimation2 = getGameAddCoinAnimation(gameAddCoin2, R.anim.jinbi);
        gameAddCoinAnimation3 = getGameAddCoinAnimation(gameAddCoin3, R.anim.jinbi);

        // The chat panel comes from the binding, so it is present without the toggle having run
        // first.
        getBinding().baseChatArea.testChatEdt.setOnKeyBoardHideListener((keyCode, event) -> {
            if (getBinding().baseChatArea.testChatLl.getVisibility() == View.VISIBLE) {
                getBinding().baseChatArea.testChatLl.setVisibility(View.GONE);
            }
        });

        // A tap on the root closes a visible chat panel and hides the keyboard; otherwise nothing
        // changes.
        getBinding().tracerouteRootview.setOnClickListener(v -> {
            if (getBinding().baseChatArea.testChatLl != null && getBinding().baseChatArea.testChatLl.getVisibility() == View.VISIBLE) {
                getBinding().baseChatArea.testChatLl.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // Needs chatListView, so it runs after the lookup above.
        initAdapter();
    }

    /**
     * 聊天显示与否
     */
    public void setBtnHideShowComment() {

        // Hides with INVISIBLE, while the listeners use GONE; either non-visible state makes the
        // next call show the panel and focus the edit text.
        if (getBinding().baseChatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().baseChatArea.testChatLl.setVisibility(View.INVISIBLE);
        } else {
            getBinding().baseChatArea.testChatLl.setVisibility(View.VISIBLE);
            //弹出输入法
            getBinding().baseChatArea.testChatEdt.setFocusable(true);
            getBinding().baseChatArea.testChatEdt.setFocusableInTouchMode(true);
            getBinding().baseChatArea.testChatEdt.requestFocus();//获取焦点 光标出现
        }
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> list, String inCurrentUserId) {
        // The user id goes in before the list and the redraw, so rows are drawn with it.
        adapterChat.setCurrentUserId(inCurrentUserId);
        adapterChat.setChatList(list);
        adapterChat.notifyDataSetChanged();
        // Posted so that scrolling to the first record happens after the data change has been
        // applied.
        chatListView.post(() -> chatListView.setSelection(0));
    }

    /**
     * Does nothing when no dialog is held.
     */
    public void setCountdownText(long seconds) {
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(seconds);
        }
    }

    /**
     * Picks the first GONE label. If all three are still animating, the credit is not shown.
     */
    public void setGameReturn(long creditGiven) {
        if (gameAddCoin1.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin1, creditGiven, gameAddCoinAnimation1);
        } else if (gameAddCoin2.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin2, creditGiven, gameAddCoinAnimation2);
        } else if (gameAddCoin3.getVisibility() == View.GONE) {
            ScoreAnimator.showScore(gameAddCoin3, creditGiven, gameAddCoinAnimation3);
        }
    }

    /**
     * Empty here, so the machine cost is not written into this layout.
     */
    public void setMachineConsumption(long machineConsumption) {
    }

    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * When isShowStartView is false, only the start button changes, because
     * showSwingRodAndCoinView has no body in this class.
     */
    public void setStartGameView(boolean isShowStartView, boolean isOldMode) {
        if (isShowStartView) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, isOldMode);

    }

    public void setUserAccountBalance(long balance) {
        // String.valueOf turns the balance into text for the coin counter.
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(balance));
    }
    public void setUserAccountIntegral(long integral) {
    }

    public void setYuYuePeople(int yuYuePeople) {
        // Uses the default locale to format the same count for both the reserve label and the
        // cancel label.
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(),"当前人数:%d", yuYuePeople));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(),"当前人数:%d", yuYuePeople));
    }

    /**
     * 倒计时弹窗显示
     */
    public void showCountdownDialog(FragmentManager fragment, LastTimeGameDialog.OnConfirmListener confirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        // Listeners are set only on creation, so arguments passed while a dialog is held are
        // ignored.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(confirmListener);
            countdownDialog.setCloseListener(closeListener);
        }
        // isAdded keeps an attached dialog from being shown a second time.
        if (countdownDialog == null || countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(fragment, "dialog");
    }

    /**
     * 隐藏预约游戏btn显示
     */
    public void showQuXiaoYuYueBtn() {

        // Swaps the reserve block for the cancel block and hides the start button.
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 游戏是否显示
     *
     * @param isShow
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isOldMode) {
    }

    /**
     * 显示预约游戏btn
     */
    public void showYuYueBtn() {
        // Shows the reserve block and hides the start button, but leaves the cancel block as it
        // is.
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏预约游戏btn
     */
    public void hideYuYueAndQuXiaoBtn() {
        // Hides both reservation blocks and leaves the start button unchanged.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }

    /**
     * 关闭倒计时弹窗
     */
    public void closeCountdownDialog() {
        // Nulling the field after dismiss makes the next show build a new dialog.
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }
}
