/*
 * Drives the operation area and chat list of a game screen through a generated view binding. It
 * shows or hides the start-game area and the reservation and cancel-reservation panels, and writes
 * the balance and the reservation count into their labels. The chat list lives in the activity
 * layout and gets its adapter in initWidget, so initWidget must run before setChatRecordAdapter. A
 * single countdown dialog is created on first show, reused while it exists, and cleared on close.
 */
package com.game.verticalGame.tn;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.countdown.LastTimeGameDialog;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.TaoNiuFragmentBinding;
import chat.ChatRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TaoNiuFragmentDelegate extends AppBindingDelegate<TaoNiuFragmentBinding> {

    private static final String TAG = TaoNiuFragmentDelegate.class.getSimpleName();
    /**
     * Looked up through the activity rather than the binding, so it stays null until initWidget
     * runs.
     */
    private ListView chatListView;
    /**
     * Null means no dialog exists; showCountdownDialog creates it and closeCountdownDialog clears
     * it.
     */
    private LastTimeGameDialog countdownDialog;//倒计时提示


    private ChatRecordAdapter adapterChat;

    private void initAdapter() {
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    //清楚评论内容
    public void cleanCommentContent() {
    }

    //获取评论内容
    public String getCommentContent() {
        return "";
    }

    //获取开始游戏区域
    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    //隐藏预约区域视图内容
    public void hideYuYueAndQuXiaoBtn() {
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);
        // Must follow the lookup above, because initAdapter attaches the adapter to chatListView.
        initAdapter();
    }


    //键盘软件弹出
    public void setBtnHideShowComment() {
    }

    //聊天设置
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> data, String userTokenId) {
        adapterChat.setUserTokenId(userTokenId);
        adapterChat.setData(data);
        adapterChat.notifyDataSetChanged();
        // Posting delays the scroll until the list has handled the data change, so position 0, the
        // first row, is selected after the new rows exist.
        chatListView.post(() -> {
            chatListView.setSelection(0);
        });
    }


    //设置倒计时的信息
    public void setCountdownText(long seconds) {
        // Does nothing when no dialog has been shown since the last close.
        if (countdownDialog != null)
            countdownDialog.setCountdownSeconds(seconds);
    }


    //设置游戏有返回游戏币
    public void setGameReturn(long coin) {

    }

    //设置基本按钮视图显示隐藏
    public void setStartGameView(boolean isPush, boolean isShow) {
        // When isPush is true, every view is left as it was.
        if (isPush)//是否可以推币
        {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, isShow);
    }


    //设置用户账户余额
    public void setUserAccountBalance(long userAccountBalance) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(userAccountBalance));
    }

    //设置用户账户积分
    public void setUserAccountIntegral(long userAccountIntegral) {
    }

    //设置用户预约和取消预约的信息
    public void setYuYuePeople(int count) {
        // Both panels get the same text, so switching between reservation and cancel shows the
        // same count; for example, 3 fills %d with 3.
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", count));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", count));
    }


    // 倒计时提示
    public void showCountdownDialog(FragmentManager manager, LastTimeGameDialog.OnConfirmListener onConfirmListener, LastTimeGameDialog.OnCloseListener onCloseListener) {
        // Listeners are bound only when the dialog is created, so later calls keep the first
        // call's listeners until closeCountdownDialog resets the field.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(onConfirmListener);
            countdownDialog.setCloseListener(onCloseListener);
        }

        // Skips show when the fragment is already added, so the same dialog fragment is never
        // added to the manager twice.
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(manager, "dialog");
    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            // Clearing the field makes the next show build a new dialog that takes that call's
            // listeners.
            countdownDialog = null;
        }
    }


    //显示取消预约按钮
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        // While the cancel panel is visible, the start-game area is hidden.
        getStartGameView().setVisibility(View.INVISIBLE);
    }


    //显示开始游戏视图VMV
    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    //显示摆动线圈按钮
    public void showSwingRodAndCoinView(boolean isShow, boolean isMachineConsumption) {
    }

    //显示预约按钮
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

}
