/*
 * Wraps the game fragment's binding with UI operations: visibility toggles and text setters for
 * the operation area, reservation buttons, the expandable more group, the chat list and the
 * countdown dialog, plus a coin animation over the window's decor view. initWidget() must run
 * first, because it finds the chat ListView and creates the adapter that setChatRecordAdapter()
 * fills. The countdown dialog lives in one field. showCountdownDialog() creates and shows it, and
 * setCountdownText() updates it. closeCountdownDialog() dismisses it and clears the field, so the
 * next show builds a new one.
 */
package com.game.verticalGame.thirdGame;

import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;
import app.countdown.LastTimeGameDialog;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.NewVerticalAmusementFragmentBinding;

import chat.ChatRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ThirdGameFragmentDelegate - UI操作委托
 * 
 * 负责所有UI操作，持有ChatRecordAdapter
 */
public class ThirdGameFragmentDelegate extends AppBindingDelegate<NewVerticalAmusementFragmentBinding> {
    private static final String TAG = "ThirdGameFragmentDelegate";
    private ListView chatListView;
    private LastTimeGameDialog countdownDialog;
    private ChatRecordAdapter adapterChat;

    @Override
    public void initWidget() {
        super.initWidget();
        // Looked up in the activity's view hierarchy rather than through this delegate's binding,
        // so the list must exist when initWidget() runs.
        chatListView = getActivity().findViewById(com.midalor.live.qisheng.R.id.push_coin_machine_chat_lv);
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; data arrives through setChatRecordAdapter().
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    /**
     * Turns the icon to 180 degrees when expanded and back to 0 when collapsed, over 300 ms.
     */
    public void animateMoreIcon(boolean more) {
        getBinding().operationArea.moreIcon.animate().
                rotation(more ? 180 : 0).
                setDuration(300).
                start();
    }

    public void clearAttackAnimation() {
        getBinding().operationArea.attackAnimation.clearAnimation();
    }

    public void closeCountdownDialog() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host's
        // state is saved. The finally block clears the field even if dismissal throws, so a later
        // show starts over.
        if (countdownDialog != null) {
            try {
                if (countdownDialog.isAdded()) {
                    countdownDialog.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                LogUtils.errorWithTag(TAG, "closeCountdownDialog error: " + e.getMessage());
            } finally {
                countdownDialog = null;
            }
        }
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    public void hideYuYueAndQuXiaoBtn() {
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses GONE, so the attack button gives up its layout space, unlike the INVISIBLE used by most
     * toggles here.
     */
    public void myGame(boolean isShow) {
        getBinding().operationArea.attack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setAttackAnimationGroupVisible(int visible) {
        getBinding().operationArea.attackAnimationGroup.setVisibility(visible);
    }

    public void setAttackButtonVisible(int visible) {
        getBinding().operationArea.attack.setVisibility(visible);
    }

    public void setAttackClickable(boolean isClickable) {
        getBinding().operationArea.attack.setClickable(isClickable);
    }

    public void setAutoFireTextLabel(String text) {
        getBinding().operationArea.autoFireText.setText(text);
    }

    public void setAutoFireTimeText(String text) {
        getBinding().operationArea.autoFireTime.setText(text);
    }

    /**
     * 设置聊天记录适配器的数据并刷新
     *
     * @param data  聊天数据
     * @param state 状态文本
     */
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> data, String state) {
        // The state is set before the data so that the refresh triggered below renders with both.
        adapterChat.setState(state);
        adapterChat.setData(data);
        adapterChat.notifyDataSetChanged();
        // Posted so the jump to the first row happens after the list has taken in the data change.
        chatListView.post(() -> chatListView.setSelection(0));
    }

    public void setClockLayoutVisible(int visible) {
        getBinding().operationArea.clockLy.setVisibility(visible);
    }

    public void setClockText(String text) {
        getBinding().operationArea.clockTv.setText(text);
    }

    /**
     * Has no effect while no dialog is held.
     */
    public void setCountdownText(long time) {
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(time);
        }
    }

    /**
     * INVISIBLE keeps the view's space while hidden.
     */
    public void setCqlyVisible(boolean isVisible) {
        get(R.id.tv_cq_ly).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passes a count of 5, the decor view as container, the coin icon, a factory for 13 x 15 dp
     * coin images, and a callback that shows the score as floating text. isDirection selects the
     * directional variant with "t".
     */
    public void setGameReturn(long scores, boolean isDirection) {
        ImageView imageView = getBinding().operationArea.commonCoin.iconCoin;
        final ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        StaggeredViewLoader.addViewsStaggered(5, decorView, imageView, () -> {
            ImageView newView = new ImageView(getActivity());
            newView.setImageResource(com.midalor.live.qisheng.R.drawable.icon_common_jb);
            newView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return newView;
        }, () -> {
            if (isDirection) FloatingScore.showScoreWithDirection(getActivity(), imageView, decorView, scores, "t");
            else FloatingScore.showScoreAt(getActivity(), imageView, decorView, scores);
            return null;
        }, new ViewGroup.LayoutParams(DensityUtils.dpToPx(13), DensityUtils.dpToPx(15)));
    }

    public void setMachineConsumption(long consumption) {
        // For example, 10 becomes "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", consumption));
    }

    /**
     * Collapsed pins the more view's top to the parent's bottom; expanded aligns its bottom with
     * the parent's bottom. The transition begins before the constraints change so ChangeBounds
     * animates the move, and setLayoutParams triggers the relayout.
     */
    public void setMoreGroupExpanded(boolean more) {
        final ViewGroup.LayoutParams layoutParams = getBinding().operationArea.more.getLayoutParams();
        animateMoreIcon(more);
        TransitionManager.beginDelayedTransition(getBinding().operationArea.getRoot(), new ChangeBounds());
        if (!more) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        getBinding().operationArea.more.setLayoutParams(layoutParams);
    }

    public void setMoreGroupVisible(int visible) {
        getBinding().operationArea.moreGroup.setVisibility(visible);
    }

    public void setOnCoinRechargeClickListener(View.OnClickListener listener) {
        getBinding().operationArea.commonCoin.getRoot().setOnClickListener(listener);
    }

    public void setOnLotteryClickListener(View.OnClickListener listener) {
        getBinding().operationArea.commonLottery.getRoot().setOnClickListener(listener);
    }

    public void setOperationVisible(int visible) {
        getBinding().operationArea.operation.setVisibility(visible);
    }

    /**
     * Acts on the same attack view as setAttackButtonVisible().
     */
    public void setPushCoinBtnVisible(int visible) {
        getBinding().operationArea.attack.setVisibility(visible);
    }

    /**
     * 显示游戏开始布局，或者效用控件
     *
     * @param isShow : 是否可游戏
     */
    public void setStartGameView(boolean isShow) {
        showStartGameView(!isShow);
        showSwingRodAndCoinView(isShow);
    }

    public void setUserAccountBalance(long balance) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(balance));
    }

    /**
     * The integral text is found by id rather than through the binding.
     */
    public void setUserAccountIntegral(long integral) {
        ((TextView)get(com.midalor.live.qisheng.R.id.pushCoinMachineIntegralTv)).setText(String.valueOf(integral));
    }

    public void setUserAccountTickets(long tickets) {
        getBinding().operationArea.commonLottery.lotteryBg.setText(String.valueOf(tickets));
    }

    public void setYuYuePeople(int count) {
        // The same text, e.g. "当前人数:3", goes to both the reserve and cancel labels, so whichever
        // is visible shows the count.
        String countText = String.format(Locale.getDefault(), "当前人数:%d", count);
        getBinding().operationArea.reservationCost.setText(countText);
        getBinding().operationArea.cancelReservationCost.setText(countText);
    }

    /**
     * Listeners are bound only when the dialog is created; while one exists, later calls reuse it
     * and ignore the new listeners. The isAdded check prevents showing the same instance twice.
     */
    public void showCountdownDialog(FragmentManager manager, LastTimeGameDialog.OnConfirmListener onConfirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(onConfirmListener);
            countdownDialog.setCloseListener(closeListener);
        }
        if (!countdownDialog.isAdded()) countdownDialog.show(manager, "dialog");
    }

    /**
     * Swaps the reserve button for the cancel button and hides the start layout.
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        showStartGameView(false);
    }

    /**
     * Gives the start layout and both of its images the same visibility.
     */
    public void showStartGameView(boolean isShow) {
        int show = isShow ? View.VISIBLE : View.INVISIBLE;
        getBinding().operationArea.startGameCl.setVisibility(show);
        getBinding().operationArea.ivQhHsp.setVisibility(show);
        getBinding().operationArea.ivQhHspWord.setVisibility(show);
    }

    /**
     * 设置摇杆和投币显示状态
     */
    public void showSwingRodAndCoinView(boolean isShow) {
        LogUtils.infoWithTag(TAG, "showSwingRodAndCoinView isShow=" + isShow);
        // Posted to the attack view's queue, so the change lands after current UI work rather than
        // at once.
        getBinding().operationArea.attack.post(() -> {
            int showType = isShow ? View.VISIBLE : View.INVISIBLE;
            setOperationVisible(showType);
            setClockLayoutVisible(showType);
        });
    }

    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        showStartGameView(false);
    }

    /**
     * Posted so the animation starts from the view's queue after pending layout.
     */
    public void startAttackAnimation(Animation animation) {
        getBinding().operationArea.attackAnimation.post(() -> getBinding().operationArea.attackAnimation.startAnimation(animation));
    }
}
