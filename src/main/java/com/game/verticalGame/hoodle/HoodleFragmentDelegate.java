/*
 * Drives which controls of the game's operation area are shown, through a view binding: the
 * start-game panel, the operation area with its clock, and the reservation and cancel-reservation
 * panels. It also feeds a chat list and manages a countdown dialog. initWidget must run first,
 * because it finds the chat ListView in the activity and attaches an empty ChatRecordAdapter that
 * setChatRecordAdapter later refills. The countdown dialog is built once and reused while it
 * exists, and closeCountdownDialog drops it so the next show builds a new one.
 */
package com.game.verticalGame.hoodle;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.OperationAreaHoodleBinding;

import app.countdown.LastTimeGameDialog;
import chat.ChatRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HoodleFragmentDelegate extends AppBindingDelegate<OperationAreaHoodleBinding> {

    private static final String TAG = "TaoNiuFragmentDelegate";
    private ListView chatListView;
    private ChatRecordAdapter adapterChat;


    @Override
    public void initWidget() {
        super.initWidget();
        // The chat list is looked up in the activity's view tree, not in the binding; if that id
        // is absent, findViewById returns null and initAdapter then fails.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with an empty list; rows only appear after setChatRecordAdapter
        // supplies data.
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }


    public void setBtnHideShowComment() {
    }

    /**
     * 显示赛切购按钮
     */
    public void showStartGameView(boolean isCommon) {
        if (isCommon) {
            getBinding().startGameCl.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the panel's space, so views constrained to it do
            // not move.
            getBinding().startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更多  显示游戏操作区域
     * @param isShow 是否显示
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isShowvvonVerticalGameSucces) {
        getBinding().gameOperation.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // The operation area changes at once, while the clock is toggled in a runnable posted to
        // that view, so it follows on a later main-thread pass; hiding uses GONE for both.
        getBinding().gameOperation.post(() -> {
            if (isShow) {
                getBinding().clockTv.setVisibility(View.VISIBLE);
            } else {
                getBinding().clockTv.setVisibility(View.GONE);
            }
        });

    }

    /**
     *   显示预约按钮
     */
    public void showYuYueBtn() {
        getBinding().reservationCL.setVisibility(View.VISIBLE);
        // The start panel is hidden so it never shows alongside the reservation panel; the cancel
        // panel is left as it is.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     *  预约人数
     */
    public void setYuYuePeople(int num){
        // Both labels get the same count, so whichever panel is showing is current; num 3 gives
        // "当前人数:3".
        getBinding().reservationCost.setText(String.format(Locale.getDefault(),"当前人数:%d", num));
        getBinding().cancelReservationCost.setText(String.format(Locale.getDefault(),"当前人数:%d", num));
    }

    /**
     *  显示取消预约按钮
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().reservationCL.setVisibility(View.INVISIBLE);
        getBinding().cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏预约和退出预约按钮
     */
    public void hideYuYueAndQuXiaoBtn() {
        getBinding().cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().reservationCL.setVisibility(View.INVISIBLE);

    }

    public void cleanCommentContent() {


    }

    public String getCommentContent() {
        return "";
    }

    public void setGameReturn(long integer) {

    }


    public ConstraintLayout getStartGameView() {
        return getBinding().startGameCl;
    }

    /**
     * When isShowCommon is true nothing changes; otherwise the start panel is shown and the
     * operation area and clock are hidden, with b passed through.
     */
    public void setStartGameView(boolean isShowCommon,boolean b) {
        if(isShowCommon){
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false,b);
    }

    private LastTimeGameDialog countdownDialog;

    public void showCountdownDialog(FragmentManager supportFragmentManager, LastTimeGameDialog.OnConfirmListener confirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        // Listeners are attached only when the dialog is created, so listeners passed on later
        // calls are ignored until closeCountdownDialog clears the field.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(confirmListener);
            countdownDialog.setCloseListener(closeListener);
        }
        // Check if the dialog fragment is already added to the activity
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return; // Dialog already shown, do nothing
        }
        // Show the dialog
        countdownDialog.show(supportFragmentManager, "dialog");
    }

    public void setCountdownText(long countTime) {
        // Does nothing when no dialog exists, for example after closeCountdownDialog.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(countTime);
        }
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> chatDataBeanList, String cost){
        // The cost is set before the data so the refresh rebinds rows with both; the scroll to row
        // 0 is posted so it runs after the list has taken the new data.
        adapterChat.setCost(cost);
        adapterChat.setData(chatDataBeanList);
        adapterChat.notifyDataSetChanged();
        chatListView.post(() -> chatListView.setSelection(0));

    }

    public void closeCountdownDialog(){
        if(countdownDialog!=null){
            countdownDialog.dismiss();
            // Clearing the field makes the next showCountdownDialog create a fresh dialog with the
            // listeners it is given.
            countdownDialog=null;
        }
    }

}
