/*
 * Drives a sky-tower game screen through a generated view binding. It switches the start,
 * reservation, cancel-reservation and joystick/clock panels, updates balance labels, and plays a
 * GIF and staggered coin icons for rewards. It also runs a chat list with a comment input and the
 * soft keyboard. initWidget must run first, because it fills the input manager, comment field,
 * chat list and adapter that the chat, comment and keyboard methods dereference. The chat panel
 * field is set only by setBtnHideShowComment, and the countdown dialog lives from its first show
 * until closeCountdownDialog clears it.
 */
package com.game.verticalGame.skyPower;

import android.content.Context;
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

import app.countdown.LastTimeGameDialog;
import app.coin.StaggeredViewLoader;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.SkyTowerFragmentBinding;

import chat.ChatRecordAdapter;

import pl.droidsonroids.gif.GifDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SkyTowerFragmentFragmentDelegate extends AppBindingDelegate<SkyTowerFragmentBinding> {
    private static final String TAG = "SkyTowerFragmentFragmentDelegate";

    private ChatRecordAdapter adapterChat;
    private TextEditTextView mEdtComment;
    private LastTimeGameDialog countdownDialog;


    private ListView chatListView;
    private LinearLayout test_chat_linearLayout;
    private InputMethodManager imm;

    /**
     * Loads the animation resource and attaches a listener that sets the given view to GONE once
     * it ends, so the view disappears after playing; the caller still has to start it on the view.
     */
    private Animation getGameAddCoinAnimation(View view, int resource) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), resource);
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
     * Starts the adapter on an empty list that setChatRecordAdapter later replaces; chatListView
     * must already be resolved, which is why initWidget calls this last.
     */
    private void initAdapter() {
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<GameStartReturn.ChatDataBean>());
        chatListView.setAdapter(adapterChat);
    }

    /**
     * 清空评论输入框
     */
    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    /**
     * 关闭预约倒计时弹窗
     */
    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    /**
     * 获取当前评论内容
     */
    public String getCommentContent() {
        // Surrounding whitespace is dropped, so "  hi " yields "hi".
        return mEdtComment.getText().toString().trim();
    }

    public ConstraintLayout getPushCoinView() {
        return get(R.id.pushCoinMachineCoinBtnLy);
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }


    /**
     * 隐藏预约和取消按钮
     */
    public void hideYuYueAndQuXiaoBtn() {
        // INVISIBLE keeps both buttons' layout space, so neighbouring views in the operation area
        // do not shift.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Cached for setShowSoftDisk, which calls it without a null check.
        imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mEdtComment = get(R.id.test_chat_edt);
        // Looked up on the activity rather than the binding, so the list must already be in the
        // activity's view hierarchy; otherwise this is null and initAdapter fails.
        chatListView = (ListView) getActivity().findViewById(R.id.push_coin_machine_chat_lv);
        // When the keyboard is dismissed from the field, an open chat panel collapses too; the
        // null check covers the time before setBtnHideShowComment has first stored the panel.
        mEdtComment.setOnKeyBoardHideListener((keyCode, event) -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
            }
        });
        // A tap on the root view closes an open chat panel and hides the keyboard through the
        // tapped view's window token.
        getBinding().tracerouteRootview.setOnClickListener(view -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        // Puts the GIF into its hidden, rewound state before any reward plays it.
        playCqExchangeAction(false);
        initAdapter();
    }


    public void playCqExchangeAction(boolean isPlay) {
        // The image view must hold a GifDrawable, or this cast throws.
        GifDrawable drawable = (GifDrawable) getBinding().ivGif.getDrawable();
        // Hides the GIF view when a loop completes, so a started playback removes itself.
        drawable.addAnimationListener(loopNumber -> get(R.id.iv_gif).setVisibility(View.GONE));
        if (isPlay) {
            getBinding().ivGif.setVisibility(View.VISIBLE);
            drawable.start();
        } else {
            getBinding().ivGif.setVisibility(View.GONE);
            drawable.stop();
            // Rewinding to the first frame makes the next start play from the beginning.
            drawable.seekTo(0);
        }
    }


    public void setBtnHideShowComment() {
        // Stored in the field so the keyboard-hide and root-tap handlers from initWidget can act
        // on the panel.
        test_chat_linearLayout = get(R.id.test_chat_ll);
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            // The handlers use GONE while this uses INVISIBLE; both count as not VISIBLE, so the
            // next call shows the panel again.
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            //软键盘需要设置下焦点
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
    }


    /**
     * 初始化聊天记录列表
     */
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> list, String account) {
        this.adapterChat.setAccount(account);
        this.adapterChat.setChatList(list);
        adapterChat.notifyDataSetChanged();
        // Posted so the selection is applied after the list has taken the new data, leaving the
        // first row selected.
        chatListView.post(() -> chatListView.setSelection(0));
    }

    /**
     * 设置剩余预约倒计时
     */
    public void setCountdownText(long finalVerticalTranTime) {
        // Does nothing when no dialog is showing.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(finalVerticalTranTime);
        }
    }

    public void setCqReturn(long tkq) {
        // Places five 18×15 dp coin icons, each built by the first callback, staggered around
        // ivTkq inside the operation area's root. The second callback then shows the amount, for
        // example tkq 30 gives "+30", and hides it 400 ms later.
        StaggeredViewLoader.addViewsStaggered(5, getBinding().operationArea.getRoot(),
                getBinding().operationArea.ivTkq,
                () -> {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageResource(R.drawable.common_icon_tkq);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return imageView;
                },
                () -> {
                    getBinding().operationArea.tvTkq.setText("+" + tkq);
                    getBinding().operationArea.tvTkq.setVisibility(View.VISIBLE);
                    getBinding().operationArea.tvTkq.postDelayed(() ->
                                    getActivity().runOnUiThread(() ->
                                            getBinding().operationArea.tvTkq.setVisibility(View.GONE)),
                            400);
                    return null;
                }, new ViewGroup.LayoutParams(DensityUtils.dpToPx(18), DensityUtils.dpToPx(15)));
    }


    public void setCqlyVisible(boolean isShow) {
        getBinding().operationArea.tvCqLy.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does the same as setCqReturn, except that it first shows and starts the exchange GIF.
     */
    public void setGameReturn(long tkq) {
        playCqExchangeAction(true);
        StaggeredViewLoader.addViewsStaggered(5, getBinding().operationArea.getRoot(),
                getBinding().operationArea.ivTkq,
                () -> {
                    ImageView imageView = new ImageView(getActivity());
                    imageView.setImageResource(R.drawable.common_icon_tkq);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return imageView;
                },
                () -> {
                    getBinding().operationArea.tvTkq.setText("+" + tkq);
                    getBinding().operationArea.tvTkq.setVisibility(View.VISIBLE);
                    getBinding().operationArea.tvTkq.postDelayed(() ->
                                    getActivity().runOnUiThread(() ->
                                            getBinding().operationArea.tvTkq.setVisibility(View.GONE)),
                            400);
                    return null;
                }, new ViewGroup.LayoutParams(DensityUtils.dpToPx(18), DensityUtils.dpToPx(15)));
    }

    /**
     * 设置每次游戏消耗的币数
     */
    public void setMachineConsumption(long consumption) {
        // The amount is inserted as text, so 10 gives "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", consumption));
    }

    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            // Asks for a forced keyboard against the root view; hiding uses the same root's window
            // token.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setStartGameView(boolean voiceStudyOpen, boolean fivePlayClock) {
        // While voiceStudyOpen is true, neither panel changes.
        if (voiceStudyOpen) {
            return;
        }
        // The start button is shown and the joystick and clock are hidden.
        showStartGameView(true);
        showSwingRodAndCoinView(false, fivePlayClock);

    }

    /**
     * 设置用户账户币值
     */
    public void setUserAccountBalance(long balance) {

        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(balance));

    }

    /**
     * 设置用户账户欢乐币值
     */
    public void setUserAccountCq(long cq) {
        getBinding().operationArea.pushCoinMachineCqTv.setText(String.valueOf(cq));
    }

    /**
     * 设置用户账户积分值
     */
    public void setUserAccountIntegral(long integral) {
        ((TextView) get(R.id.pushCoinMachineIntegralTv)).setText(String.valueOf(integral));
    }


    /**
     * 设置当前预约人数
     */
    public void setYuYuePeople(int yuYuePeople) {
        // Both reservation labels get the count, for example 3 gives "当前人数:3", so whichever button
        // is visible shows it.
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", yuYuePeople));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", yuYuePeople));
    }

    /**
     * 显示预约
     */
    public void showCountdownDialog(FragmentManager fragmentManager, LastTimeGameDialog.OnConfirmListener pushCoinConfirmListener, LastTimeGameDialog.OnCloseListener pushCoinCloseListener) {
        // Listeners are attached only when the dialog is created; later calls keep the first
        // listeners until closeCountdownDialog clears the instance.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(pushCoinConfirmListener);
            countdownDialog.setCloseListener(pushCoinCloseListener);
        }
        // isAdded prevents showing the same dialog fragment a second time while it is already
        // attached.
        if (countdownDialog != null && !countdownDialog.isAdded()) {
            countdownDialog.show(fragmentManager, "dialog");
        }
    }


    /**
     * 显示取消预约
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        // The start button is hidden whenever a reservation button is shown.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 显示投币按钮
     */
    public void showStartGameView(boolean animate) {
        // Despite its name, the flag only selects VISIBLE or INVISIBLE; no animation runs.
        if (animate) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 显示摇晃摇杆和倒计时layout
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean fivePlayClock) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // Posting to the attack view's queue makes the visibility change run on the UI thread
        // after pending work on that view.
        getBinding().operationArea.attack.post(() -> {
            if (isShow) {
                getBinding().operationArea.operation.setVisibility(View.VISIBLE);
                getBinding().operationArea.clockLy.setVisibility(View.VISIBLE);
            } else {
                getBinding().operationArea.operation.setVisibility(View.INVISIBLE);
                // The operation view stays INVISIBLE and keeps its space, while the clock becomes
                // GONE and frees its space.
                getBinding().operationArea.clockLy.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 显示预约按钮
     */
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        // As in showQuXiaoYuYueBtn, only one of the two reservation buttons is visible, and the
        // start button stays hidden.
        getStartGameView().setVisibility(View.INVISIBLE);
    }


}
