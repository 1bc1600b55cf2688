/*
 * Drives one machine room screen. It binds the operation panel, observes the shared
 * GameViewModel's LiveData (room entry, timed refresh, game start, leaving, operation results) and
 * turns taps into machine commands sent through the view model. A RoomCountDownTimer measures idle
 * time: firing, coin returns and game start restart it, and when it runs out the activity's
 * downMachine takes the user off the machine. Repeating work (auto fire, auto push, timed refresh,
 * strengthen) runs as self-reposting Runnables on the shared XHttp.handler, and
 * removerAutoRunnable removes it. Screenshots are saved and uploaded on a worker thread and come
 * back through messageHandler, where the saveparam tag picks the follow-up action.
 */
package com.game.verticalGame.newVerticalAmusement;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.SaveCallback;
import app.callback2.PanelCallback;
import app.coin.RepeatScheduler;
import app.base.GameActivity;
import app.game.cache.GameState;
import app.game.callback.OrderCallback;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import ub.GameViewModel;
import app.norrator.GameNavigator;
import app.ui.morebutton.MoreButtonHelper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bean.GoldLegendBean;
import com.bean.URLConfig;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.TodayReminder;
import com.common.utils.ToastUtils;
import com.example.http.okhttp.XHttp;
import com.game.bean.GameStartReturn;
import com.game.dialog.AutoFireCannonOverDialogFragment;
import com.game.dialog.AutoFireCannonSettingsDialogFragment;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;

import base.BaseFragment;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import image.ImageSaver;

import app.listener.ConfirmListener2;

import app.model.AutoFireSettings;
import model.CoinExchangeResult;

public class NewVerticalAmusementGameFragment extends BaseFragment<NewVerticalAmusementGameFragmentDelegate>
        implements SaveCallback, OrderCallback, GameItemCallback, PanelCallback {

    /**
     * Obtained from requireActivity() in onViewCreated, so this state is shared with the hosting
     * activity; it is null until then and quXiaoAuto and observeLiveData depend on it.
     */
    public GameViewModel viewModel;
    public GameActivity activity;

    /**
     * Read from the "GAME_ITEM_BUNDLE" argument in onViewCreated and replaced by onItemSelected;
     * most methods dereference gameItem.data without a null check.
     */
    public GameItem gameItem;
    /**
     * Idle timer; each cancel() followed by start() restarts it from the full getCountDown()
     * duration.
     */
    public RoomCountDownTimer countDownTimer;
    public TextView clockTextView;

    public TextView seeTimeTextView;
    public TextView seeTimeDescTextView;

    public int countdownTime;  //倒计时

    /**
     * Receives event code 11 when a start-game request is sent and 10 when coins come back in
     * onGameReturn.
     */
    public GameCallback gameListener;

    //余额不足的监听
    public ActionCallback insufficientBalanceListener;
    /**
     * Its only role here is to gate the posting of refreshRunnable in handleGameStatus.
     */
    public ExchangeListener roomListener;

    /**
     * Looked up in bindEventListener; setAttackButtonVisible does nothing while it is still null.
     */
    public ConstraintLayout autoPushTipsLayout;//自动投币区域

    /**
     * Set from myCoin when onGameOrderSuc gets status "1", and shown as the third argument of the
     * out-money result dialog.
     */
    public long winCoins;

    /**
     * Updated in updateRoomInfo: "0" clears it, "1" sets it, and any other value keeps the
     * previous one; onOperationResult uses it to choose which commands reset countdownTime.
     */
    public boolean userIsBad = false;//是否是坏人,0是好人，1是坏人，默认好人
    /**
     * info_id of the first chat entry last shown; the chat list is rebuilt only when the newest
     * first entry carries a different id.
     */
    public String lastInfoId = "";
    public final List<GameStartReturn.ChatDataBean> chatDataList = new ArrayList<>();

    /**
     * True while auto fire runs; autoFireRunnable reschedules itself only while both this and
     * autoFireEnabled are true, and setCountdownTimeContent writes the remaining time only while
     * it is true.
     */
    public boolean attacking;


    @Override
    public Class getDelegateClass() {
        return NewVerticalAmusementGameFragmentDelegate.class;
    }

    /**
     * Only gameItem goes into the arguments Bundle; the three listeners are plain fields, so a
     * fragment recreated by the framework from its arguments has them null, and every use below
     * checks them for null first.
     */
    public static Fragment newInstance(GameItem gameItem, GameCallback actionCallback, ActionCallback insufficientBalanceListener, ExchangeListener listener) {
        NewVerticalAmusementGameFragment fragment = new NewVerticalAmusementGameFragment();
        fragment.gameListener = actionCallback;
        fragment.insufficientBalanceListener = insufficientBalanceListener;
        fragment.roomListener = listener;

        Bundle args = new Bundle();
        args.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancels the old timer before replacing it. If the item, its data or the fragment's
     * attachment is missing, gameItem is still replaced but no new timer is built. The new timer
     * is not started here; for a countdown of 60 it runs 60000 ms with 1000 ms ticks once started.
     */
    @Override
    public void onItemSelected(GameItem item) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        gameItem = item;
        if (item == null || item.data == null || !isAdded()) return;
        countDownTimer = new RoomCountDownTimer(gameItem.data.getCountDown() * 1000L, 1000, getActivity());
    }

    /**
     * Stops the idle timer, closes the countdown dialog and removes the repeating runnables,
     * without touching the game-running flag that exitRoom clears.
     */
    @Override
    public void onClear() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    /**
     * The four runnables repost themselves on XHttp.handler, which outlives this fragment, so they
     * keep sending commands until they are removed here. The attack button is made clickable again
     * at the same time.
     */
    public void removerAutoRunnable() {
        XHttp.handler.removeCallbacks(refreshRunnable);
        XHttp.handler.removeCallbacks(autoFireRunnable);
        XHttp.handler.removeCallbacks(autoPushRunnable);
        XHttp.handler.removeCallbacks(strengthenRunnable);
        viewDelegate.getBinding().operationArea.attack.setClickable(true);
    }

    /**
     * Ends the room session locally: it detaches this fragment via removeFragmentCallback, stops
     * the idle timer, marks the game as not running in the shared view model, closes the countdown
     * dialog and stops the runnables. outMoney calls it before requesting the end screenshot.
     */
    public void exitRoom() {
        if (activity != null) {
            activity.removeFragmentCallback(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.setGameRunning(false);
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
    }


    /**
     * Restarts the idle timer from its full duration; it does nothing if no timer was ever built.
     */
    @Override
    public void onRetry() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * Nulling the timer makes onRetry, onReset and onDismiss skip it after destruction.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();

        // 安全清理所有消息和回调
        messageHandler.removeCallbacksAndMessages(null);
        autoPushHelper.cancelAll();
        super.onDestroy();
    }

    /**
     * Observer of screenshotEnabled, which onShowMoreClick toggles. The arrow icon turns 180
     * degrees when expanded and returns to 0 when collapsed.
     */
    private void updateMoreButton(Boolean expanded) {
        ViewGroup.LayoutParams layoutParams = viewDelegate.getBinding().operationArea.more.getLayoutParams();

        viewDelegate.getBinding().operationArea.moreIcon.animate().rotation(expanded ? 180 : 0).setDuration(300).start();
        // beginDelayedTransition has to run before the constraint change so that ChangeBounds
        // records the start bounds and animates the move.
        TransitionManager.beginDelayedTransition(viewDelegate.getBinding().operationArea.getRoot(), new ChangeBounds());
        // Collapsed pins the top below the
        // parent, expanded pins the bottom to the parent bottom.
        if (!expanded) {
            ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        } else {
            ((ConstraintLayout.LayoutParams) layoutParams).topToBottom = ConstraintLayout.LayoutParams.UNSET;
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        // Setting the params again is what makes the view lay itself out with the changed
        // constraints.
        viewDelegate.getBinding().operationArea.more.setLayoutParams(layoutParams);
    }

    /**
     * Must run after viewModel is assigned in onViewCreated.
     */
    private void observeLiveData() {
        // Observers are tied to the fragment view, so they stop when the view is destroyed.
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), this::onEnterRoomData);
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), this::setOperationVisible);
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), this::onRefreshRoomData);
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), this::onGameStatusData);
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::onPendingEnterRoom);
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), outRoomVoid -> {
        });
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), this::showGameInfo);
        viewModel.getGameHistory().observe(getViewLifecycleOwner(), this::onOperationResult);
        viewModel.screenshotEnabled.observe(getViewLifecycleOwner(), this::updateMoreButton);

    }

    /**
     * Observer of the unattended-mode flag. While auto fire is on the clock stays INVISIBLE even
     * when visible is true; for example, visible=true with autoFireEnabled gives a hidden clock
     * and a visible operation panel. The "more" group is GONE when no text matches, and otherwise
     * follows the same visibility and gets its button texts.
     */
    private void setOperationVisible(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        viewDelegate.getBinding().operationArea.clockLy.setVisibility(visibility == View.VISIBLE && autoFireEnabled ? View.INVISIBLE : visibility);
        viewDelegate.getBinding().operationArea.operation.setVisibility(visibility);
        List<String> list = MoreButtonHelper.getMatchedTexts(gameItem.data);
        if (list == null || list.isEmpty()) {
            viewDelegate.getBinding().operationArea.moreGroup.setVisibility(View.GONE);
            return;
        }
        viewDelegate.getBinding().operationArea.moreGroup.setVisibility(visibility);
        bindMoreButtons(list);
    }

    /**
     * Acts only on a CORRECT_CODE result and refreshes the balance, reservation and chat state
     * through updateRoomInfo. In unattended mode it restarts the idle timer. A non-blank channel
     * code is passed to saveLogId in that mode, and the code is cleared after every successful
     * entry, so it is used at most once. The panel position refresh follows one second later
     * through messageHandler.
     */
    private void onEnterRoomData(GameStartReturn status) {
        if (status != null && GameStartReturn.CORRECT_CODE == status.getResultCode()) {
            LogUtils.errorWithTag("NewVerticalAmusementGameFragment", "IntoRoomLiveData RoomData size=" + status.getRoomData().size());
            updateRoomInfo(status);

            //无人值守，倒计时
            if (viewModel.isNoLookEnabled()) {
                countDownTimer.cancel();
                countDownTimer.start();
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                updateClockText(true, (int) gameItem.data.getCountDown());
            }

            sendRefreshBtnPosMessage();
            AppGlobals.setChannelCode("");
        }
    }

    /**
     * Same room parsing as onEnterRoomData, without the timer, channel code or panel refresh.
     */
    private void onRefreshRoomData(GameStartReturn status) {
        if (status != null && GameStartReturn.CORRECT_CODE == status.getResultCode()) {
            LogUtils.errorWithTag("NewVerticalAmusementGameFragment", "RefreshRoom RoomData size=" + status.getRoomData().size());
            updateRoomInfo(status);
        }
    }

    /**
     * A null start-game result is ignored.
     */
    private void onGameStatusData(GameStartReturn status) {
        if (status == null) {
            return;
        }
        handleGameStatus(status.getIs_game(), status.getInfo(), status);
    }


    /**
     * Runs when the leave-game result arrives. It hides the controls, the charter button and the
     * attack button. A room id stored by showChuanSongTip is entered now and then cleared, so each
     * confirmed transfer enters once.
     */
    private void onPendingEnterRoom(GameStartReturn status) {
        viewDelegate.showSwingRodAndCoinView(false, autoFireEnabled);
        setBaojiVisible(View.GONE);
        setAttackButtonVisible(View.GONE);
        viewDelegate.setCqlyVisible(false);
        if (pendingEnterRoomId != null) {
            activity.enterRoom(pendingEnterRoomId);
            pendingEnterRoomId = null;
        }
    }

    /**
     * Only is_game "1" shows the info text; other values of the reservation result are ignored.
     */
    private void showGameInfo(GameStartReturn status) {
        if ("1".equals(status.getIs_game())) {
            ToastUtils.showLong(getContext(), status.getInfo());
        }
    }

    /**
     * Any result code other than ERROR_CODE counts as success. Long.parseLong throws on a cost
     * that is not numeric. A normal user has countdownTime reset by push or fire results, while a
     * user flagged bad has it reset by push results only. An MJ_OUT_MONEY result closes the
     * loading dialog that outMoney opened.
     */
    private void onOperationResult(GoldLegendBean status) {
        LogUtils.error("操做指令");
        LogUtils.debugWithTag("操做指令", "操做指令" + status.getOrderType());
        if (status.getResultCode() != GoldLegendBean.ERROR_CODE) {
            long userCost = Long.parseLong(status.getCost());
            onGameReturn(status.getCionCount());
            canPushCoin = true;
            gameItem.data.setUser_cost(userCost);
            viewDelegate.setUserAccountBalance(userCost);
            if (!userIsBad) {
                if (MachineCommand.MJ_PUSH_COIN.getCode() == status.getOrderType() || MachineCommand.MJ_OPEN_FIRE.getCode() == status.getOrderType()) {
                    countdownTime = initCountdownTime();
                }
            } else {
                if (MachineCommand.MJ_PUSH_COIN.getCode() == status.getOrderType()) {
                    countdownTime = initCountdownTime();
                }
            }
            if (MachineCommand.MJ_OUT_MONEY.getCode() == status.getOrderType()) {
                this.hideLoadingDialog();
            }
        }
    }

    /**
     * is_game "0" means the game started and restarts the timer, shows the controls and starts
     * refreshRunnable when roomListener is set. "-2" closes the activity, "1" only shows the info,
     * and "-1" reports low balance. Other values do nothing.
     */
    private void handleGameStatus(String isGame, String info, GameStartReturn status) {
        if ("0".equals(isGame)) {
            countdownTime = initCountdownTime();
            countDownTimer.cancel();
            countDownTimer.start();
            viewDelegate.showSwingRodAndCoinView(true, autoFireEnabled);

            viewDelegate.showStartGameView(false);
            if (roomListener != null) {
                XHttp.handler.post(refreshRunnable);
            }

            updateClockText(true, (int) gameItem.data.getCountDown());
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // A start screenshot is requested only when the view model returns a parameter for
                // it and the activity is still alive.
                String screenshotParam = viewModel.getScreenshotParam(status, gameItem.data.getMachine_id());
                if (screenshotParam != null) {
                    activity.sendVideoCommand(screenshotParam);
                }
            }
        }

        if ("-2".equals(isGame)) {
            ToastUtils.showLong(getContext(), info);
            requireActivity().finish();
        }
        if ("1".equals(isGame)) {
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(isGame)) {
            if (insufficientBalanceListener != null) {
                insufficientBalanceListener.onConfirm();
            }
        }
    }

    private void updateRoomInfo(GameStartReturn gsr) {
        // The balance is kept on gameItem so that onStartGameClick and autoPushRunnable compare
        // against the last value the server reported.
        gameItem.data.setUser_cost(gsr.getUserCost());
        //刷新余额，金币，开始游戏按钮
        if (viewDelegate != null) {
            viewDelegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(gsr.getIs_gameUser()), viewModel.isOldModelChosen());
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gsr.getUserCost());
            viewDelegate.setUserAccountIntegral(gsr.getUserIntegral());
            viewDelegate.getBinding().operationArea.commonLottery.lotteryBg.setText(gsr.getTicketCost() + "");

            // Both reservation buttons are hidden first, and the branches below show again at most
            // one of them.
            viewDelegate.hideYuYueAndQuXiaoBtn();
            String isQueue = gsr.getGameUser().getIs_queue();
            //预约情况
            if (gsr.getIs_gameUser().equals("1")) {//有人在玩
                // With someone playing, is_my_game "0" hides the start button and shows the
                // controls; any other value hides the controls and lets the queue flag decide.
                if (gsr.getIs_my_game().equals("0")) {
                    viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    viewDelegate.showSwingRodAndCoinView(true, autoFireEnabled);
                } else {
                    viewDelegate.showSwingRodAndCoinView(false, autoFireEnabled);
                    // 有没有预约
                    if (!TextUtils.isEmpty(isQueue)) {
                        if (gsr.getGameUser().getIs_queue().equals("1")) {//该用户有预约
                            inQueue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {//该用户没有预约
                            inQueue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        // 预约的人数显示
                        viewDelegate.setYuYuePeople(gsr.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        viewDelegate.getStartGameView().setVisibility(View.VISIBLE);
                        viewDelegate.showSwingRodAndCoinView(false, autoFireEnabled);

                        viewDelegate.hideYuYueAndQuXiaoBtn();
                    }
                }

            } else { //没人在玩
                int queueNums = gsr.getGameUser().getQueue_nums();
                //是否预约过了
                if (!TextUtils.isEmpty(isQueue)) {
                    // With nobody playing, the pairs ("1", 1 queued) and ("0", 0 queued) go to the
                    // reservation prompt. Every other pair shows a button and the count; for
                    // example, "1" with 3 queued shows the cancel button and 3.
                    if ((isQueue.equals("1") && queueNums == 1) || (isQueue.equals("0") && queueNums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (isQueue.equals("1")) {//该用户有预约
                            inQueue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {//该用户没有预约
                            inQueue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        // 预约的人数显示
                        viewDelegate.setYuYuePeople(gsr.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        //单独判断,是否限制看时
        String roomTimeNum = gsr.getRoomTimeNum();
        // "n" hides the viewing-time labels, another non-empty value shows it, and an empty value
        // leaves the labels as they are.
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) { //不限时
            seeTimeTextView.setVisibility(View.GONE);
            seeTimeDescTextView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roomTimeNum)) {
            seeTimeTextView.setVisibility(View.VISIBLE);
            seeTimeDescTextView.setVisibility(View.VISIBLE);
            seeTimeTextView.setText(roomTimeNum);
        }

        //判断是否要退出房间
        String roomTimeOut = gsr.getRoomTimeOut();
        // The value "-1" closes the room through closeActivity, which reports OUT_ROOM before
        // finishing.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1")) {
            if (activity != null && !activity.isFinishing()) {
                closeActivity();
            }
        }

        //是否是坏人
        String user_is_bad = gsr.getUser_is_bad();
        LogUtils.infoWithTag("onGameRoomOrderSuc", "userIsBad: " + user_is_bad);
        if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("0")) {
            userIsBad = false;
        } else if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("1")) {
            userIsBad = true;
        }

        //聊天内容
        List<GameStartReturn.ChatDataBean> chatData = gsr.getChatData();
        // An empty chat list changes nothing, so the last shown messages stay on screen.
        if (!chatData.isEmpty() && !lastInfoId.equals(chatData.get(0).getInfo_id())) {
            chatDataList.clear();
            chatDataList.addAll(chatData);
            viewDelegate.setChatRecordAdapter(chatDataList, gsr.getUser_img());
            if (chatDataList.isEmpty()) {
                viewModel.setSwingEnabled(false);
            } else {
                viewModel.setSwingEnabled(true);
            }
            lastInfoId = chatData.get(0).getInfo_id();
        }
    }

    /**
     * OUT_ROOM is sent through the view model before the activity finishes.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Fills the panel from the gameItem snapshot until the first room data replaces these values.
     */
    private void initOperationArea() {
        if (gameItem != null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }

        viewDelegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onLuxuryBuyClick);
        viewDelegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);

    }

    /**
     * Only sets view-model dialog state; no dialog is created here.
     */
    private void onLuxuryBuyClick(View view) {
        viewModel.setDialogState(true, "豪华连购");
    }

    /**
     * Only raises the coin refresh flag in the view model.
     */
    private void onLotteryClick(View view) {
        viewModel.setCoinRefresh(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // activity and gameItem are assigned before super.onViewCreated, because
        // bindEventListener reads activity. viewModel is fetched afterwards, because quXiaoAuto
        // needs it.
        activity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        // Also stores the item in GameState, outside this fragment.
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity()).get(GameViewModel.class);

        viewModel.loadOldModelChoice();
        // Sends the three stop commands (push, fire, upgrade) on entry, so no auto action of the
        // machine carries over.
        quXiaoAuto();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The idle timer starts here for the first time; for a countdown of 90 it runs 90000 ms in
        // 1000 ms ticks.
        countDownTimer = new RoomCountDownTimer(gameItem.data.getCountDown() * 1000L, 1000, getActivity());
        countDownTimer.start();
        observeLiveData();

        initOperationArea();

        activity.initChatViews();
        // The cast requires the host to be a NewVerticalAmusementGameActivity, which then reports
        // saved screenshots to onSaveSuccess.
        if (getActivity() != null) {
            ((NewVerticalAmusementGameActivity) getActivity()).setSaveCallback(this);
        }
    }

    /**
     * Runs inside super.onViewCreated. It also looks up clockTextView, autoPushTipsLayout and the
     * viewing-time labels, which updateRoomInfo and setAttackButtonVisible use later.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);
        viewDelegate.get(R.id.test_chat_send).setOnClickListener(this::onSendCommentClick);
        viewDelegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        viewDelegate.getBinding().operationArea.upgrade.setOnTouchListener(this::onUpgradeTouch);
        viewDelegate.getBinding().operationArea.coins.setOnClickListener(this::onCoinsClick);
        viewDelegate.getBinding().operationArea.attack.setOnClickListener(this::onAttackClick);
        viewDelegate.getBinding().operationArea.attack.setOnLongClickListener(this::onAttackLongClick);
        viewDelegate.getBinding().operationArea.score.setOnClickListener(this::onScoreClick);
        viewDelegate.getBinding().operationArea.showMore.setOnClickListener(this::onShowMoreClick);
        clockTextView = (TextView) viewDelegate.get(R.id.clockTv);
        viewDelegate.getBinding().operationArea.auto.setOnClickListener(this::onAutoClick);
        autoPushTipsLayout = (ConstraintLayout) viewDelegate.get(R.id.autoPushTipsLy);

        viewDelegate.getBinding().operationArea.reservationCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reservation request goes out only when a game item is set.
                if (gameItem != null) {
                    viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
                }
            }
        });

        viewDelegate.getBinding().operationArea.cancelReservationCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
                }
            }
        });

        // A touch on the root view can close a machine fragment view; see onTracerouteTouch.
        viewDelegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTracerouteTouch);

        seeTimeTextView = (TextView) viewDelegate.get(R.id.tv_see_time);
        seeTimeDescTextView = (TextView) viewDelegate.get(R.id.tv_see_time_desc);

        // The four extra buttons are bound in the same order that bindMoreButtons passes to
        // MoreButtonHelper.
        viewDelegate.getBinding().operationArea.moreBtn1.getRoot().setOnClickListener(this::onMoveLeftClick);
        viewDelegate.getBinding().operationArea.moreBtn2.getRoot().setOnClickListener(this::onMoveTopClick);
        viewDelegate.getBinding().operationArea.moreBtn3.getRoot().setOnClickListener(this::onMoveRightClick);
        viewDelegate.getBinding().operationArea.moreBtn4.getRoot().setOnClickListener(this::onMoveBottomClick);
    }

    private void onMoveLeftClick(View view) {
        // The third argument is 2 for single taps like this one, while every stop request
        // (quXiaoAuto, cancelling auto push) passes 0.
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_LEFT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    private void onMoveTopClick(View view) {
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_TOP, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    private void onMoveRightClick(View view) {
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_RIGHT, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    private void onMoveBottomClick(View view) {
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_MOVE_BOTTOM, URLConfig.getWanShengYeUrl(), 2, 0);
    }

    /**
     * setAttackButtonVisible(View.GONE) shows the attack button, unless operation mode 1 hides it.
     * The operation panel is visible only in unattended mode.
     */
    public void refreshOperationPanel(int no) {
        setAttackButtonVisible(View.GONE);
        if (viewModel.isNoLookEnabled()) {
            viewDelegate.getBinding().operationArea.operation.setVisibility(View.VISIBLE);
        } else {
            viewDelegate.getBinding().operationArea.operation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reuses the upload-result path with an empty URL and the tag "refreshBtnPos", so after one
     * second handleMessage calls refreshOperationPanel.
     */
    public void sendRefreshBtnPosMessage() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        msg.setData(bundle);
        messageHandler.sendMessageDelayed(msg, 1000);
    }

    private void onStartGameClick(View view) {
        if (gameItem != null) {
            // A balance equal to the price is enough; for example, a cost of 100 against a price
            // of 100 starts the game, while 99 calls the low-balance listener.
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);

                if (gameListener != null) {
                    gameListener.onGameEvent(11);
                }
            } else {
                if (insufficientBalanceListener != null) {
                    insufficientBalanceListener.onConfirm();
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN sends an upgrade. Returning true consumes every event of the gesture, so no
     * click is performed.
     */
    private boolean onUpgradeTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 2, 0);
        }
        return true;
    }

    private void onCoinsClick(View view) {
        // While auto push runs, a tap on the coin button cancels it: the scheduler and runnable
        // stop and the stop command (0, 0) is sent. No dialog opens in that case.
        if (autoPushing) {
            autoPushing = false;
            autoPushHelper.cancelAuto();
            autoPushActive = false;
            ToastUtils.showToastOnUi(requireActivity(), "取消自动投币");
            XHttp.handler.removeCallbacks(autoPushRunnable);
            viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
            return;
        }
        // The exchange dialog receives the current balance and price; its cancel listener returns
        // true.
        ExchangeGunpowderDialog.newInstance(gameItem.data.getUser_cost(), gameItem.data.getMachine_price())
                .setConfirmListener(o -> onExchangeResult(o))
                .setCancelListener(() -> true).show(requireActivity().getSupportFragmentManager(), "兑换火药");
    }

    /**
     * Coin budget still left for autoPushRunnable; each run subtracts one machine price.
     */
    public long pendingPushCost = 0L;
    /**
     * Runs the small auto-push batches of 50 or fewer coins.
     */
    public final RepeatScheduler autoPushHelper = new RepeatScheduler();

    /**
     * Above 50 coins the budget is price times count and a single (1, 5) push command is sent; for
     * example, price 10 and 60 coins gives 600. Otherwise the scheduler sends one push every 200
     * ms, count times. A disabled result goes to clearAutoFire.
     */
    private boolean onExchangeResult(CoinExchangeResult o) {
        if (o.isEnabled()) {
            autoPushing = true;
            if (o.getCount() > 50) {
                pendingPushCost = gameItem.data.getMachine_price() * o.getCount();
                viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 1, 5);
                XHttp.handler.removeCallbacks(autoPushRunnable);
                // The runnable starts at once after removing any pending copy, so only one chain
                // counts down the budget.
                XHttp.handler.postDelayed(autoPushRunnable, 0);
            } else {
                autoPushHelper.scheduleRepeat(o.getCount(), 200, 0L, value -> onAutoPushTick(value), () -> { onAutoPushFinished(); return null; });
            }
        } else {
            clearAutoFire();
        }
        return true;
    }

    /**
     * The tick value is not used; each tick sends one single push (2, 0). The null return stands
     * for the Kotlin Unit.
     */
    private Unit onAutoPushTick(Long value) {
        LogUtils.errorWithTag("NewVerticalAmusementGameFragment", "自动投币");
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 2, 0);
        return null;
    }

    /**
     * Resets both auto-push flags; outMoney also calls it before leaving.
     */
    private Unit onAutoPushFinished() {
        autoPushHelper.cancelAuto();
        autoPushing = false;
        autoPushActive = false;
        return null;
    }

    public long pendingBalance = 0L;
    public boolean canPushCoin = true;
    /**
     * Set from exchange until the push is cancelled or finished; onCoinsClick uses it to turn the
     * next tap into a cancel.
     */
    public boolean autoPushing;
    public boolean autoPushActive = false;
    public int coinPushRate = 1;
    public boolean canAutoPush = true;
    public boolean autoFireEnabled = false;
    public boolean autoFireForever = false;
    /**
     * Divides the 2000 ms auto-fire interval; autoFireRunnable treats 0 as 1.
     */
    public int fireRateDivisor = 1;
    public int upgradeInterval = 1;

    /**
     * Counts down the budget and sends no push of its own while counting. When the budget is
     * spent, or the last reported balance is below the price, it sends the stop command (0, 0),
     * clears autoPushing and stops reposting.
     */
    public Runnable autoPushRunnable = new Runnable() {
        @Override
        public void run() {
            // The price is subtracted before the check; with a 600 budget and price 10, the 60th
            // run reaches 0 and stops, after 59 reposts.
            pendingPushCost -= gameItem.data.getMachine_price();
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price() || pendingPushCost <= 0) {
                Log.d("toubi", "run: " + gameItem.data.getUser_cost() + "----" + pendingPushCost);
                gameItem.data.getUser_cost();
                gameItem.data.getMachine_price();
                viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
                setAutoPushing(NewVerticalAmusementGameFragment.this, false);
                XHttp.handler.removeCallbacks(this);
                return;
            }
            setCanPushCoin(NewVerticalAmusementGameFragment.this, false);
            setCanAutoPush(NewVerticalAmusementGameFragment.this, false);
            coinPushRate = 5;
            // Math.round(1000.0 / 5 / 1.66) gives Math.round(120.48) = 120 ms, so 59 reposts take
            // about 7.1 s.
            long taskSpacing = Math.round(1000.0 / 5 / 1.66);
            XHttp.handler.postDelayed(this, taskSpacing);
        }
    };

    public static void setCanPushCoin(NewVerticalAmusementGameFragment fragment, boolean enabled) {
        fragment.canPushCoin = enabled;
    }

    public static void setCanAutoPush(NewVerticalAmusementGameFragment fragment, boolean enabled) {
        fragment.canAutoPush = enabled;
    }

    public static void setAutoPushing(NewVerticalAmusementGameFragment fragment, boolean enabled) {
        fragment.autoPushing = enabled;
    }

    /**
     * Opens the auto-fire settings with the initial index -1.
     */
    private void onAutoClick(View view) {
        autoOpenFire(-1);
    }

    public final boolean onAutoFireSettingsConfirmed(AutoFireSettings settings) {
        // Any pending auto-fire run is removed first, so the new settings never run next to an old
        // chain.
        XHttp.handler.removeCallbacks(autoFireRunnable);
        ToastUtils.showToastOnUi(requireActivity(), "设置成功!");

        // Type 0 changes the on/off state and duration, type 1 only the fire rate, and type -1
        // both. Other types change nothing before the enable check below.
        if (settings.getType() == 0) {
            autoFireEnabled = settings.isEnabled();
            autoFireForever = settings.isForever();
            if (settings.isForever()) {
                autoFireRemainMillis = Long.MAX_VALUE;
            } else {
                // Minutes become milliseconds; for example, 5 minutes gives 300000 ms. Forever
                // uses Long.MAX_VALUE instead.
                autoFireRemainMillis = settings.getMinutes() * 60 * 1000L;
            }
        } else if (settings.getType() == 1) {//炮速频率
            fireRateDivisor = settings.getRate();
        } else if (settings.getType() == -1) {
            autoFireEnabled = settings.isEnabled();
            autoFireForever = settings.isForever();
            if (settings.isForever()) {
                autoFireRemainMillis = Long.MAX_VALUE;
            } else {
                autoFireRemainMillis = settings.getMinutes() * 60 * 1000L;
            }
            fireRateDivisor = settings.getRate();
        }

        if (autoFireEnabled) {
            attacking = true;
            autoFireStartTime = System.currentTimeMillis();
            viewDelegate.getBinding().operationArea.attackAnimationGroup.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_animation);
            // The animation starts through post so that it begins after the view has been laid out
            // again.
            viewDelegate.getBinding().operationArea.attackAnimation.post(() -> startAttackAnimation(rotate));
            // The first shot comes 300 ms after confirming.
            XHttp.handler.postDelayed(autoFireRunnable, 300);
        } else {
            clearAutoFire();
        }
        return true;
    }

    /**
     * Remaining auto-fire time in milliseconds; each shot subtracts one interval.
     */
    public long autoFireRemainMillis = 0L;
    public long autoFireStartTime = 0L;

    /**
     * Each run subtracts 2000 / fireRateDivisor in integer division before checking. With rate 4
     * and 5 minutes, 300000 - 600 * 500 reaches exactly 0 and still fires, so the 601st run goes
     * negative and stops after 600 shots. Rate 3 gives 666 ms steps.
     */
    public Runnable autoFireRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoFireEnabled && isAttacking(NewVerticalAmusementGameFragment.this)) {
                if (!userIsBad) {
                    countdownTime = initCountdownTime();
                }
                countdownTime = initCountdownTime();
                if (fireRateDivisor == 0) {
                    fireRateDivisor = 1;
                }
                autoFireRemainMillis -= (2000 / fireRateDivisor);
                autoFireStartTime = System.currentTimeMillis();
                if (autoFireRemainMillis < 0) {
                    clearAutoFire();
                    // The end dialog appears at most once per day, as tracked by TodayReminder
                    // under "autoFireCannon".
                    if (TodayReminder.isNotToday("autoFireCannon")) {
                        AutoFireCannonOverDialogFragment.newInstance().setConfirmListener(this::onConfirm).show(getChildFragmentManager(), "自动发炮已结束");
                    }
                    return;
                }
                // Each shot restarts the idle timer through startCannonFire, so running auto fire
                // keeps the user at the machine.
                startCannonFire();
                if (fireRateDivisor == 0) {
                    fireRateDivisor = 1;
                }
                XHttp.handler.postDelayed(this, 2000 / fireRateDivisor);
            } else {
                XHttp.handler.removeCallbacks(this);
            }
        }

        // Confirming the end dialog reopens the settings.
        public final boolean onConfirm() {
            autoOpenFire(-1);
            return true;
        }
    };


    private void onAttackClick(View view) {
        // While auto fire is on, a tap only stops it and sends no shot; otherwise it fires once
        // and drops any pending auto-fire run.
        if (autoFireEnabled) {
            attacking = false;
            autoFireEnabled = false;
            viewDelegate.getBinding().operationArea.attackAnimationGroup.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.attackAnimation.clearAnimation();
            XHttp.handler.removeCallbacks(autoFireRunnable);
        } else {
            attacking = false;
            XHttp.handler.removeCallbacks(autoFireRunnable);
            startCannonFire();
            viewDelegate.getBinding().operationArea.attackAnimationGroup.setVisibility(View.GONE);
            viewDelegate.getBinding().operationArea.attackAnimation.clearAnimation();
        }
    }

    /**
     * Restarts the idle timer before sending the shot (2, 0) and writes the full countdown into
     * the clock.
     */
    public void startCannonFire() {
        countDownTimer.cancel();
        countDownTimer.start();
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_OPEN_FIRE, URLConfig.getWanShengYeUrl(), 2, 0);

        countdownTime = initCountdownTime();
        updateClockText(true, (int) gameItem.data.getCountDown());
    }

    /**
     * Zeroes the time budget, stops the runnable and animation, and calls
     * setAttackButtonVisible(View.GONE), which makes the attack button visible again.
     */
    public void clearAutoFire() {
        autoFireRemainMillis = 0L;
        attacking = false;
        autoFireEnabled = false;
        XHttp.handler.removeCallbacks(autoFireRunnable);
        viewDelegate.getBinding().operationArea.attackAnimationGroup.setVisibility(View.GONE);
        viewDelegate.getBinding().operationArea.attackAnimation.clearAnimation();
        setAttackButtonVisible(View.GONE);
    }

    private void onScoreClick(View view) {
        // Confirming the exit dialog runs outMoney.
        new TipsDialog("提示", "确认离开？", "确定", false).setConfirmListener(() -> onExitConfirmed()).show(requireActivity().getSupportFragmentManager(), "退票");
    }

    public final boolean onExitConfirmed() {
        outMoney();
        return true;
    }

    /**
     * Called on every timer tick. Remaining milliseconds become seconds for
     * formatTimeOptionalHours, and the forever mode shows a fixed label in place of the time.
     */
    public void setCountdownTimeContent() {
        if (attacking) {
            String format = TimeFormatUtils.formatTimeOptionalHours(autoFireRemainMillis / 1000);
            if (autoFireForever) {
                viewDelegate.getBinding().operationArea.autoFireTime.setText("永久");
            } else {
                viewDelegate.getBinding().operationArea.autoFireTime.setText(format);
            }
            viewDelegate.getBinding().operationArea.autoFireText.setText("停止自动");
        }
    }

    public final void startAttackAnimation(Animation rotate) {
        viewDelegate.getBinding().operationArea.attackAnimation.startAnimation(rotate);
    }

    /**
     * Passes the current enabled state so the dialog can show it.
     */
    private void autoOpenFire(int initialIndex) {
        AutoFireCannonSettingsDialogFragment.newInstance(autoFireEnabled, initialIndex)
                .setConfirmListener(settings -> onAutoFireSettingsConfirmed(settings))
                .show(getChildFragmentManager(), "自动发炮设置");
    }

    /**
     * Sent as the coin count with MJ_OUT_MONEY. outMoney and an MJ_SELECT_ICON result reset it to
     * 0.
     */
    public int coinCount = 0;

    private void onCommentClick(View view) {
        showChatDialog();
    }

    private void onShowMoreClick(View view) {
        // The toggle reaches updateMoreButton through the screenshotEnabled observer.
        viewModel.toggleScreenshot();
    }

    /**
     * Static accessors let the anonymous Runnables and the Handler read these fields.
     */
    public static boolean isAttacking(NewVerticalAmusementGameFragment newVerticalAmusementGameFragment) {
        return newVerticalAmusementGameFragment.attacking;
    }

    public static int getCoinCount(NewVerticalAmusementGameFragment newVerticalAmusementGameFragment) {
        return newVerticalAmusementGameFragment.coinCount;
    }

    /**
     * Returning true consumes the long press, so the attack click listener does not fire as well.
     */
    public final boolean onAttackLongClick(View v) {
        autoOpenFire(-1);
        return true;
    }

    private void onSendCommentClick(View view) {
        String commentContent = viewDelegate.getCommentContent();
        // Empty input only shows a toast and sends nothing.
        if (!TextUtils.isEmpty(commentContent)) {
            sendComment(commentContent);
            viewDelegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    public void showChatDialog() {
        BarrageSendDialog dialog = new BarrageSendDialog(activity, gameItem);
        dialog.show();
    }

    /**
     * The input is cleared before the gameItem check, so it empties even when nothing is sent.
     */
    private void sendComment(String comment) {
        viewDelegate.cleanCommentContent();

        if (gameItem != null) {
            viewModel.addMachineComment(getContext(),
                    gameItem.data.getMachine_id(),
                    gameItem.data.getUser_id(),
                    gameItem.data.getUser_code(),
                    comment, gameItem.data.getMachine_group_num());

            viewDelegate.setShowSoftDisk(false);
        }
    }


    public String outMoneyId = "";
    public long outMoneyAmount = 0L;

    /**
     * Leaves the room and stops the auto coin first, then requests the "end" screenshot. The
     * uploaded image triggers MJ_OUT_MONEY in messageHandler with coinCount, which was just reset
     * to 0.
     */
    public void outMoney() {
        exitRoom();
        onAutoPushFinished();
        coinCount = 0;
        // The dialog is closed by an MJ_OUT_MONEY or MJ_SELECT_ICON result, or in messageHandler
        // when the end upload gives no URL.
        showLoadingDialog();
        if (activity != null) {
            activity.sendVideoCommand("end");
        }
    }

    /**
     * Sends the stop commands, forgets any reservation and restores the sound icon when the view
     * exists.
     */
    public void refreshUi() {
        quXiaoAuto();
        inQueue = false;
        if (viewDelegate != null) {
            if (viewDelegate.get(R.id.push_coin_sound) != null) {
                viewDelegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
            }
        }
    }

    /**
     * Each stop request passes (0, 0); viewModel must already be assigned.
     */
    public void quXiaoAuto() {
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
        //取消自动发炮
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_OPEN_FIRE, URLConfig.getWanShengYeUrl(), 0, 0);
        //取消自动强化
        viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 0, 0);
    }

    @Override
    public void onSaveSuccess(String path, Bitmap bitmap, String txt) {
        // Saving and uploading run on a new thread; ImageSaveCallback hands the result back
        // through messageHandler.
        new Thread(() -> saveImage(path, bitmap, txt)).start();
    }

    public final void saveImage(String path, Bitmap bitmap, String txt) {
        // The file name is the current time in milliseconds plus ".png", and the same path and
        // name are uploaded right after the save.
        String nameStr = System.currentTimeMillis() + ".png";
        ImageSaver saver = new ImageSaver();
        saver.saveBitmap(path, nameStr, bitmap, activity);
        // txt becomes the saveparam tag that decides in handleMessage what the uploaded URL is
        // used for.
        ImageSaveCallback listener = new ImageSaveCallback(this, txt);
        saver.uploadImage(activity, path + "/" + nameStr, txt, listener);
    }

    /**
     * Set when the server reports that this user is queued; showYuYueSuccessTips consumes it.
     */
    public boolean inQueue = false;

    public void showYuYueSuccessTips() {
        // The flag is cleared before the dialog opens, so repeated room refreshes show the prompt
        // once per reservation.
        if (!inQueue) {
            return;
        }
        inQueue = false;

        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false).setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                startGameAfterReservation();
                return true;
            }
        }).show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Resets countdownTime and sends START_GAME without the balance check of onStartGameClick.
     */
    public void startGameAfterReservation() {
        countdownTime = initCountdownTime();
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
    }

    /**
     * Stored when the transfer is confirmed and used once by jumpOtherGame.
     */
    public GameItem pendingTeleportItem = null;

    public void showTeleportDialog(GameItem gameItem) {
        new TipsDialog("提示", "是否传送?", "确定").setConfirmListener(() -> confirmTeleport(gameItem)).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * The current machine is left first through onDownMachineClick; the jump happens later, when
     * jumpOtherGame runs.
     */
    public final boolean confirmTeleport(GameItem gameItem) {
        pendingTeleportItem = gameItem;
        if (activity != null) {
            ((NewVerticalAmusementGameActivity) activity).onDownMachineClick(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public void jumpOtherGame() {
        // Clearing after the launch makes each confirmed transfer start the other game once.
        if (pendingTeleportItem != null) {
            GameNavigator.startGame(activity, pendingTeleportItem);
            pendingTeleportItem = null;
        }
    }

    public String pendingEnterRoomId = null;

    public void showChuanSongTip(String roomId) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(new ConfirmListener2() {
                    @Override
                    public boolean onConfirm() {
                        // Stored so that onPendingEnterRoom enters this room when the leave-game
                        // result arrives.
                        pendingEnterRoomId = roomId;
                        if (activity != null) {
                            ((NewVerticalAmusementGameActivity) activity).onDownMachineClick(viewModel.isNoLookEnabled());
                        }
                        return true;
                    }
                }).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    // 处理截图上传结果，saveparam 决定后续操作
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            BaseBundle data = message.getData();
            String imgUrl = data.getString("img_url");
            // The raw tag passes through normalizeReservedToken before any comparison.
            String saveParam = activity.normalizeReservedToken(data.getString("saveparam"));
            if (saveParam != null && !viewModel.handleUploadedImage(saveParam, imgUrl, URLConfig.getSitImgUploadUrl())) {
                if (saveParam.equals("fixmachine")) {
                    // A fault report is sent only when the upload produced a URL.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(),
                                gameItem.data.getMachine_name(), gameItem.data.getUser_id(),
                                ((NewVerticalAmusementGameActivity) activity).fixMessageHolder, imgUrl);
                    }
                } else if (saveParam.equals("end")) {
                    // An empty URL means the end upload failed, so the loading dialog is closed
                    // and no MJ_OUT_MONEY is sent.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        viewModel.sendGameOperationWithImage(MachineCommand.MJ_OUT_MONEY, URLConfig.getWanShengYeUrl(),
                                getCoinCount(NewVerticalAmusementGameFragment.this), imgUrl, 0);
                    } else {
                        hideLoadingDialog();
                    }
                } else if (saveParam.equals("start")) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        viewModel.uploadStartImage(URLConfig.getSitImgUploadUrl(), imgUrl);
                    }
                } else if (saveParam.equals("refreshBtnPos")) {
                    // This tag comes from sendRefreshBtnPosMessage, not from an upload.
                    refreshOperationPanel(activity.getPosChoose());
                } else {
                    activity.onOpenPanel(saveParam, imgUrl);
                }
            }
        }
    };

    /**
     * Reposts itself every second whatever the mode, but requests TIMED_REFRESH only in unattended
     * mode. It runs until removerAutoRunnable or the timer's onFinish removes it.
     */
    public Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (viewModel.isNoLookEnabled()) {
                viewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
            }
            XHttp.handler.postDelayed(this, 1000);
        }
    };


    /**
     * Only sets canAutoPush back to true.
     */
    public Runnable resumeAutoPushRunnable = new Runnable() {
        @Override
        public void run() {
            setCanAutoPush(NewVerticalAmusementGameFragment.this, true);
        }
    };

    /**
     * Sends (3, 0) every 333 ms, about three times per second, until the runnable is removed.
     */
    public Runnable strengthenRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debugWithTag("strength", "strengthenCannonRunnable");
            viewModel.sendGameOperationWithRepeat(MachineCommand.MJ_UPGRADE_CANNON, URLConfig.getWanShengYeUrl(), 3, 0);
            XHttp.handler.postDelayed(this, 333);
        }
    };

    public void updateClockText(boolean isTimer, int finishT) {
        // In charter mode the clock shows the full countdown; otherwise it shows finishT seconds.
        if (activity.isBaojiActive()) {
            viewDelegate.getBinding().operationArea.clockTv.setText(gameItem.data.getCountDown() + "s");
        } else {
            viewDelegate.getBinding().operationArea.clockTv.setText(finishT + "s");
        }
    }

    /**
     * Built lazily once and reused by every later show.
     */
    public Dialog loadingDialog = null;

    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog ignores the back key and outside touches, so it stays until code
            // dismisses it.
            loadingDialog = new Dialog(requireActivity(), R.style.progress_dialog);
            loadingDialog.setContentView(R.layout.progressdialog);
            loadingDialog.setCancelable(false);// 不可以用“返回键”取消
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
        }
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The message reads differently in charter mode.
     */
    public Dialog showLoadingDialog() {
        Dialog loadingDialog = getLoadingDialog();
        TextView clawText = (TextView) loadingDialog.findViewById(R.id.tv_loadingmsg);

        if (activity.isBaojiActive()) {
            clawText.setText("包机出票中\n请勿离开...");
        } else {
            clawText.setText("出票中\n请勿离开...");
        }

        loadingDialog.show();
        return loadingDialog;
    }


    /**
     * 设置攻击按钮的显示状态，自动投币提示区域始终隐藏
     */
    public void setAttackButtonVisible(int visibility) {
        if (autoPushTipsLayout != null) {
            autoPushTipsLayout.setVisibility(View.GONE);
            // Passing View.GONE makes the attack button visible, and any other value hides it.
            // Operation mode 1 hides it in every case. Nothing happens until bindEventListener
            // has found autoPushTipsLayout.
            viewDelegate.getBinding().operationArea.attack.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            if (activity.getPosChoose() == 1) {
                autoPushTipsLayout.setVisibility(View.GONE);
                viewDelegate.getBinding().operationArea.attack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The charter button belongs to the activity layout, not to this fragment's view.
     */
    public void setBaojiVisible(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
    }


    /**
     * Stores the running flag in the view model and the interval in upgradeInterval. On start the
     * push runnable runs at once after removing any pending copy, and the attack button is hidden;
     * on stop the attack button is shown.
     */
    public void setAutoPushState(boolean isStart, int interval, long time) {
        viewModel.setGameRunning(isStart);
        XHttp.handler.removeCallbacks(autoPushRunnable);
        upgradeInterval = interval;


        if (isStart) {
            XHttp.handler.post(autoPushRunnable);//开始自动投币
            setAttackButtonVisible(View.VISIBLE);
        } else {
            setAttackButtonVisible(View.GONE);
        }
    }


    public long touchDownTime = 0L;

    /**
     * ACTION_DOWN records the time. ACTION_UP clears the dialog state and, if a static
     * machineFragment exists, resets the room views, clears it and consumes the event. Otherwise
     * false lets the touch pass on.
     */
    public final boolean onTracerouteTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                viewModel.setDialogState(false, "");
                if (GameActivity.machineFragment != null) {
                    ((NewVerticalAmusementGameActivity) activity).resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }
                break;
        }
        return false;
    }

    public final void bindMoreButtons(List<String> matchedTexts) {
        // Buttons 1 to 4 are passed in this order, which matches the left, top, right and bottom
        // move listeners.
        List bindings = new ArrayList<>();
        bindings.add(viewDelegate.getBinding().operationArea.moreBtn1);
        bindings.add(viewDelegate.getBinding().operationArea.moreBtn2);
        bindings.add(viewDelegate.getBinding().operationArea.moreBtn3);
        bindings.add(viewDelegate.getBinding().operationArea.moreBtn4);
        MoreButtonHelper.bindMoreTexts(matchedTexts, bindings);
    }


    // 自定义Timer类
    public class RoomCountDownTimer extends CountDownTimer {
        // 定义一个弱引用
        public WeakReference activityRef;

        /**
         * Only a weak reference to the given activity is held; onTick and onFinish act only while
         * it is still reachable.
         */
        public RoomCountDownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);//定义1个弱引用，并将这个activity存储进去
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While paused, the first tick cancels the timer and closes the dialog through
            // onDismiss, so it stays stopped until something restarts it.
            if (activity.isXiaJiPaused()) {
                onDismiss();
                return;
            }

            setCountdownTimeContent();
            //实时更新时钟
            if (activity.isBaojiActive()) {//如果是包机就不断刷新
                // Charter mode restarts the timer in onFinish, so it never runs the finish handling.
                viewDelegate.getBinding().operationArea.clockTv.setText(gameItem.data.getCountDown() + "s");
                return;
            }
            // Integer division rounds down; millisUntilFinished of 20999 or 20001 both give second
            // 20.
            if (activityRef.get() != null) {
                //剩余秒数
                long second = millisUntilFinished / 1000;

                viewDelegate.getBinding().operationArea.clockTv.setText(second + "s");

                // The dialog opens on the tick that reads exactly 20; "continue" fires a shot,
                // which restarts the timer, and the other choice leaves the machine.
                if (second == 20) {
                    viewDelegate.showCountdownDialog(getChildFragmentManager(), () -> confirmContinue(), () -> resumeRoom());
                }

                //仅剩20秒的时候
                if (second <= 20) {
                    //倒计时效果
                    viewDelegate.setCountdownText(second);

                    // In the last 10 seconds the warning sound plays on each tick while sound
                    // effects are enabled.
                    if (activity.soundEffectPlayer.isEnabled() && second <= 10) {
                        activity.soundEffectPlayer.playLastTime();
                    }

                }
            }


        }

        /**
         * Firing restarts the idle timer, which keeps the user on the machine.
         */
        public final void confirmContinue() {
            startCannonFire();
        }

        /**
         * Leaves the machine, the same action the timer takes when it runs out.
         */
        public final void resumeRoom() {
            activity.downMachine();
        }

        /**
         * Nothing happens while paused. In charter mode the timer only restarts. Otherwise, if the
         * activity is still alive, the user leaves the machine, the dialog closes, the controls
         * hide and the timed refresh stops.
         */
        @Override
        public void onFinish() {
            if (activity.isXiaJiPaused()) {
                return;
            }
            if (activity.isBaojiActive()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                return;
            }

            final Activity refActivity = (Activity) activityRef.get();
            if (refActivity == null) {
                return;
            }
            if (refActivity.isFinishing()) {
                return;
            }

            activity.downMachine();

            viewDelegate.closeCountdownDialog();
            viewDelegate.showSwingRodAndCoinView(false, autoFireEnabled);
            XHttp.handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * The countdown is cast to int for the countdownTime field.
     */
    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }

    public void showLessMoneyDialog() {
        if (activity != null) {
            ToastUtils.showLong(activity, "余额不足！");
        }
    }

    @Override
    public void onGameOrderFail() {
    }

    @Override
    public void onGameOrderOpenFires() {
    }

    @Override
    public void onGameOrderSuc(String outMoneyId, String status, String amount, String myCoin, MachineCommand command) {
        // (A && B) || C: the block runs unless the command is one of the two push commands and the
        // status is "-1"; that case only shows the low-balance toast. For example, MJ_OPEN_FIRE
        // with "-1" still enters the block.
        if (command != MachineCommand.MJ_PUSH_COIN && command != MachineCommand.PUSH_COIN || !TextUtils.equals(status, "-1")) {
            if (TextUtils.equals(status, "-2")) {
                LogUtils.errorWithTag("status", "不在直播间");
                requireActivity().finish();
                return;
            }
            // "-3" and "-4" are ignored. Other statuses parse amount and myCoin with
            // Long.parseLong, which throws on text that is not numeric.
            if (!TextUtils.equals(status, "-3") && !TextUtils.equals(status, "-4")) {
                if (Long.parseLong(amount) >= 1L) {
                    onGameReturn(amount);
                }
                if (status.equals("1")) {
                    winCoins = Long.parseLong(myCoin);
                }
                returnCheckBalances(outMoneyId, Long.parseLong(amount), Long.parseLong(myCoin), command);
            }
            return;
        }
        showLessMoneyDialog();
    }

    public void onGameReturn(String count) {
        LogUtils.error("操做指令");
        long coins;
        // An empty count counts as 0, and only a positive count reports event 10, restarts the
        // idle timer and shows the return.
        if (TextUtils.isEmpty(count)) {
            coins = 0L;
        } else {
            coins = Long.parseLong(count);
        }
        if (coins > 0L) {
            if (gameListener != null) {
                gameListener.onGameEvent(10);
            }
            countDownTimer.cancel();
            countDownTimer.start();
            viewDelegate.setGameReturn(coins, viewModel.isNoLookEnabled());
            updateClockText(true, (int) gameItem.data.getCountDown());
        }
    }

    public void returnCheckBalances(String outMoneyId, long outMoneyAmount, long myCoin, MachineCommand command) {
        LogUtils.errorWithTag("NewVerticalAmusementGameFragment", "退币---->: returnCheckBalances" + command);
        // MJ_SELECT_ICON closes the loading dialog, shows the result dialog with isMove false and
        // resets coinCount. MJ_PUSH_COIN re-enables pushing. MJ_OUT_MONEY shows the dialog with
        // isMove true. Other commands do nothing here.
        if (command == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag("NewVerticalAmusementGameFragment", "退币---->: -myCoin-" + myCoin + "Indsex===");
            hideLoadingDialog();
            showOutMoneyResultDialog(outMoneyId, "" + outMoneyAmount, "" + winCoins, false);
            this.outMoneyId = outMoneyId;
            this.outMoneyAmount = outMoneyAmount;
            coinCount = 0;
            LogUtils.error("" + myCoin);
            return;
        }
        if (command == MachineCommand.MJ_PUSH_COIN) {
            LogUtils.error("" + myCoin);
            canPushCoin = true;
            return;
        }
        if (command == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error("" + myCoin);
            this.outMoneyId = outMoneyId;
            this.outMoneyAmount = outMoneyAmount;
            hideLoadingDialog();
            showOutMoneyResultDialog(outMoneyId, "" + outMoneyAmount, "" + winCoins, true);
        }
    }


    @Override
    public void onReset() {
        // Restarts the timer only when the fragment is attached, the view model exists and
        // unattended mode is on; unlike other restarts it calls start() without cancel().
        if (isAdded()) {
            if (viewModel != null) {
                if (viewModel.isNoLookEnabled()) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showOutMoneyResultDialog(String text, String iconId, String sessionId, boolean isMove) {
        OutMoneyResultDialog outMoneyResultDialog = new OutMoneyResultDialog();
        outMoneyResultDialog.setOnClearingClickListener(new OutMoneyResultDialog.OnClearingClickListener() {
            @Override
            public void onClearing(boolean isClearing) {
                activity.onOutGame();
            }

        });
        Bundle bundle = new Bundle();
        // The first argument goes into the arguments under "text"; the result dialog cannot be
        // cancelled, and its clearing click calls activity.onOutGame.
        bundle.putString("text", text);
        outMoneyResultDialog.setArguments(bundle);
        outMoneyResultDialog.setCancelable(false);
        // toString() of the new instance serves as the fragment tag, so each dialog gets its own
        // tag.
        outMoneyResultDialog.show(getChildFragmentManager(), outMoneyResultDialog.toString());
    }

}
