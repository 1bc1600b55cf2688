/*
 * Drives the buttons, counters, chat panel and credit pop-ups of a coin game page, reaching its
 * views through the binding, id lookups and the activity's view tree. initWidget must run first:
 * it caches the input method service, finds the views, builds one hiding animation per credit
 * label, wires the chat box to collapse when the keyboard hides or the root view is tapped, and
 * attaches an empty chat adapter. The public setters then switch groups of controls between
 * visible, invisible and gone, and write balances, costs and queue counts as text. One countdown
 * dialog is kept in a field between calls: it is created by showCountdownDialog, updated by
 * setCountdownText and cleared by closeCountdownDialog.
 */
package com.game.verticalGame.die;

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

import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.DieDieLeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import app.countdown.LastTimeGameDialog;
import app.coin.ScoreAnimator;

import chat.ChatRecordAdapter;

/**
 * @description 全局的页面更新View，只可在UI线程调用
 */
public class DieDieLeFragmentDelegate extends AppBindingDelegate<DieDieLeFragmentBinding> {
    private static final String TAG = "DieDieLeFragmentDelegate";
    /**
     * Cached by initWidget and used by setShowSoftDisk, so that method needs initWidget to have
     * run.
     */
    private InputMethodManager imm;

    private LinearLayout controlRy;

    private TextEditTextView mEdtComment;
    private ListView chatListView;
    private View traceroute_rootview;
    private RelativeLayout pushCoinRl;
    /**
     * Read by the listeners built in initWidget; it returns null until setBtnHideShowComment has
     * run, because that is the only place the field is assigned.
     */
    private static LinearLayout getTestChatLinearLayout(DieDieLeFragmentDelegate delegate){
        return delegate.test_chat_linearLayout;
    }
    private LinearLayout test_chat_linearLayout;
    private ChatRecordAdapter adapterChat;

    /**
     * The three labels act as a small pool: setGameReturn takes the first one that is GONE.
     */
    private TextView gameAddCoin1;
    private TextView gameAddCoin2;
    private TextView gameAddCoin3;
    /**
     * Each animation belongs to one label and sets that label back to GONE when it ends, which
     * returns the label to the pool.
     */
    private Animation gameAddCoinAnimation1;
    private Animation gameAddCoinAnimation2;
    private Animation gameAddCoinAnimation3;
    /**
     * Created lazily by showCountdownDialog and set back to null by closeCountdownDialog.
     */
    private LastTimeGameDialog countdownDialog;

    /**
     * A separate Animation is built for each label because the end listener captures that
     * particular view.
     */
    private Animation getGameAddCoinAnimation(View view, int animId) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), animId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is the state setGameReturn looks for when it reuses this label.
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
        // Starts empty; setChatRecordAdapter later gives it the real records.
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    /**
     * 清空评论框内容
     */
    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    /**
     * 获取评论框内容
     *
     * @return
     */
    public String getCommentContent() {
        // Because of the trim, input made only of spaces comes back as an empty string.
        return mEdtComment.getText().toString().trim();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        controlRy = get(R.id.control_ly);
        traceroute_rootview = get(R.id.traceroute_rootview);
        mEdtComment = get(R.id.test_chat_edt);
        // The list is found in the activity's view tree rather than under this delegate's root, so
        // it must be in the activity layout when this runs.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);


        gameAddCoin1 = get(R.id.frt_push_coin_machine_game_add_coin_1);
        gameAddCoin2 = get(R.id.frt_push_coin_machine_game_add_coin_2);
        gameAddCoin3 = get(R.id.frt_push_coin_machine_game_add_coin_3);

        gameAddCoinAnimation1 = getGameAddCoinAnimation(gameAddCoin1, R.anim.jinbi);
        gameAddCoinAnimation2 = getGameAddCoinAnimation(gameAddCoin2, R.anim.jinbi);
        gameAddCoinAnimation3 = getGameAddCoinAnimation(gameAddCoin3, R.anim.jinbi);

        mEdtComment.setOnKeyBoardHideListener(new TextEditTextView.KeyBoardHideListener() {
            @Override
            public void onKeyBoardHide(int keyCode, KeyEvent event) {
                // The null check covers the case where the chat was never opened and the field is
                // still unassigned.
                if (getTestChatLinearLayout(DieDieLeFragmentDelegate.this) != null && getTestChatLinearLayout(DieDieLeFragmentDelegate.this).getVisibility() == View.VISIBLE) {
                    getTestChatLinearLayout(DieDieLeFragmentDelegate.this).setVisibility(View.GONE);
                }
            }
        });

        traceroute_rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root closes an open chat panel and dismisses the keyboard; if the
                // panel is not visible the tap has no effect.
                if (getTestChatLinearLayout(DieDieLeFragmentDelegate.this) != null && getTestChatLinearLayout(DieDieLeFragmentDelegate.this).getVisibility() == View.VISIBLE) {
                    getTestChatLinearLayout(DieDieLeFragmentDelegate.this).setVisibility(View.GONE);

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        // Runs last because the adapter needs chatListView, which was found above.
        initAdapter();
    }

    /**
     * With isShow true the coin button row is shown through oldMode; with false it is set to GONE.
     */
    public void myGame(boolean isShow, boolean isOldMode) {
        if (isShow) {
            oldMode(isOldMode);
        } else {
            getBinding().pushCoinMachineCoinBtnLy.setVisibility(View.GONE);
        }
    }

    public void oldMode(boolean isOldMode) {
        getBinding().pushCoinMachineCoinBtnLy.setVisibility(View.VISIBLE);
    }

    /**
     * 聊天显示与否
     */
    public void setBtnHideShowComment() {

        // The panel is looked up again on each call and stored for the listeners. The toggle hides
        // with INVISIBLE, while the listeners use GONE, and either non-visible state leads to
        // VISIBLE here.
        test_chat_linearLayout = get(R.id.test_chat_ll);
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            //弹出输入法
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();//获取焦点 光标出现
        }
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> list, String inCurrentUserId) {
        // The user id is set before the list so it is already in place when notifyDataSetChanged
        // redraws the rows.
        adapterChat.setCurrentUserId(inCurrentUserId);
        adapterChat.setChatList(list);
        adapterChat.notifyDataSetChanged();
        // Posted so the selection runs after the list has processed the data change; position 0 is
        // the first record.
        chatListView.post(() -> {
            chatListView.setSelection(0);
        });
    }

    /**
     * One visibility value is applied to both the control row and the coin button row.
     */
    public void setControlBtnVisible(int visibility) {
        get(R.id.control_ly).setVisibility(visibility);
        get(R.id.pushCoinMachineCoinBtnLy).setVisibility(visibility);
    }

    public void setCountdownText(long seconds) {
        // Has no effect while no dialog is held.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(seconds);
        }
    }

    public void setCqlyVisible(boolean isVisible) {
        get(R.id.tv_cq_ly).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the credit on the first free label. For example, if label 1 is still animating and
     * label 2 is GONE, label 2 is used. If all three are busy, the credit is not shown.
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

    public void setMachineConsumption(long machineConsumption) {
        // The start label shows the cost of one play, and the coin button label shows three times
        // that. For example, 5 gives 5币/次 and (15币).
        getBinding().pushCoinMachineStartGameCost.setText(String.format("%s币/次", machineConsumption));
        getBinding().pushCoinMachineCoinBtnCost.setText(String.format("(%s币)", machineConsumption * 3));
    }

    public void setPushCoinBtnVisible(int visibility) {
        get(R.id.pushCoinMachineCoinBtnLy).setVisibility(visibility);

    }

    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Returns without changes when isShowStartView is true. Otherwise it shows the start button
     * and hides the swing button, clock and coin row.
     */
    public void setStartGameView(boolean isShowStartView, boolean isOldMode) {
        if (isShowStartView) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, isOldMode);

    }

    public void setUserAccountBalance(long balance) {
        TextView machineConsumptionView = get(R.id.pushCoinMachineBalanceCoinTv);
        // Concatenating with an empty string turns the number into text.
        machineConsumptionView.setText("" + balance);
    }
    public void setUserAccountCq(int qs) {
        TextView machineConsumptionView = get(R.id.push_coin_machine_cq_tv);
        machineConsumptionView.setText("" + qs);
    }
    public void setUserAccountIntegral(long integral) {
        TextView machineConsumptionView = get(R.id.pushCoinMachineIntegralTv);
        machineConsumptionView.setText("" + integral);
    }

    public void setUserCoinText(String text) {
        TextView machineConsumptionView = get(R.id.push_coin_machine_start_game_cost);
        machineConsumptionView.setText(text);

    }

    /**
     * Both reservation labels get the same count, so it shows whichever button is visible.
     */
    public void setYuYuePeople(int yuYuePeople) {
        ((TextView) get(R.id.pushCoinMachineYuyueGameCost)).setText(String.format("当前人数:%d", yuYuePeople));
        ((TextView) get(R.id.push_coin_machine_quxiaoyuyue_game_cost)).setText(String.format("当前人数:%d", yuYuePeople));
    }

    /**
     * 倒计时弹窗显示
     */
    public void showCountdownDialog(FragmentManager fragment, LastTimeGameDialog.OnConfirmListener confirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        // Listeners are attached only when a new dialog is built; a later call while one is held
        // ignores the listeners passed to it.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(confirmListener);
            countdownDialog.setCloseListener(closeListener);
        }
        // isAdded stops a second show of a dialog that is already attached.
        if (countdownDialog == null || countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(fragment, "dialog");
    }

    /**
     * 隐藏预约游戏btn显示
     */
    public void showQuXiaoYuYueBtn() {

        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.INVISIBLE);
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.VISIBLE);
        // Each of the two reservation states also hides the start button.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().pushCoinMachineStartGameBtnLy.setVisibility(View.VISIBLE);
        } else {
            getBinding().pushCoinMachineStartGameBtnLy.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 游戏是否显示
     *
     * @param isShow
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isOldMode) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // The update is posted to the coin row's message queue. isShow sets the coin row through
        // myGame and sets the swing button and clock to VISIBLE or GONE together.
        getBinding().pushCoinMachineCoinBtnLy.post(() -> {
            myGame(isShow, isOldMode);
            if (isShow) {
                getBinding().swingBtn.setVisibility(View.VISIBLE);
                getBinding().clockLy.setVisibility(View.VISIBLE);
            } else {
                getBinding().swingBtn.setVisibility(View.GONE);
                getBinding().clockLy.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示预约游戏btn
     */
    public void showYuYueBtn() {
        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.VISIBLE);
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.INVISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏预约游戏btn
     */
    public void hideYuYueAndQuXiaoBtn() {
        get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setVisibility(View.INVISIBLE);
        get(R.id.pushCoinMachineYuyueGameLy).setVisibility(View.INVISIBLE);
    }

    /**
     * 关闭倒计时弹窗
     */
    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            // Clearing the field lets the next showCountdownDialog build a new dialog with new
            // listeners.
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    public LinearLayout getPushCoinView() {
        return get(R.id.control_ly);
    }

    public FrameLayout getStartGameView() {
        return getBinding().pushCoinMachineStartGameBtnLy;
    }
}
