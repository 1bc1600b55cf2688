/*
 * Runs one game room screen. It reads a GameItem from its arguments, takes the activity-scoped
 * GameViewModel, and turns that model's LiveData results into delegate view updates: balance,
 * reservation buttons, chat list and the start, rod and coin controls. A start result of "0"
 * starts play: a one-second countdownRunnable that ends in outMoney, a RoomCountdownTimer that
 * calls downMachine when it finishes, and a one-second refresh loop. Coin returns and start orders
 * restart that timer. All repeating work is posted on XHttp.handler and removed again by
 * releaseGame, onClear and onDestroy. Image save results come back from a worker thread through
 * messageHandler, which routes them by token.
 */
package com.game.verticalGame.tn;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import app.game.cache.GameState;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;

import com.bean.GoldLegendBean;
import com.bean.URLConfig;
import com.common.utils.LogUtils;
import com.common.utils.TimeFormatUtils;
import com.common.utils.ToastUtils;
import com.example.http.okhttp.XHttp;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.TaoNiuFragmentBinding;
import com.sybelix.bean.GameItem;

import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;

import app.listener.ConfirmListener2;

import app.base.GameActivity;

import image.ImageSaver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ub.GameViewModel;

import app.game.callback.OrderCallback;

import app.norrator.GameNavigator;

/**
 * 淘牛 游戏 Fragment
 */
public class TaoNiuFragment extends BaseFragment<TaoNiuFragmentDelegate> implements SaveCallback, OrderCallback, GameItemCallback, PanelCallback {
    /**
     * Fetched from the activity's ViewModelProvider, so the host activity and any other fragment
     * asking for GameViewModel share this instance.
     */
    public GameViewModel viewModel;
    public GameItem gameItem;

    public GameActivity hostActivity;
    /**
     * Info_id of the first chat record last applied; applyGameStartReturn rebuilds the chat list
     * only when a new response's first record differs.
     */
    public String lastChatInfoId = "";
    public final List<GameStartReturn.ChatDataBean> chatRecords = new ArrayList<>();
    /**
     * Set by showTransferDialog and consumed, then cleared, by jumpOtherGame.
     */
    public GameItem pendingJumpGame = null;
    /**
     * Set by setPendingRoom; onLeaveGame enters this room once the current game has been left,
     * then clears it.
     */
    public String pendingRoomId = null;
    /**
     * True after a response reports queue status "1"; showYuYueSuccessTips shows its dialog only
     * while this is true and resets it.
     */
    public boolean yuYueSuccessPending = false;

    /**
     * The three listeners are assigned only by newInstance and are not put in the arguments
     * bundle, so each use checks them for null first.
     */
    public GameCallback gameActionListener;
    public ActionCallback coinListener;
    public ExchangeListener autoFireListener;

    // 其他状态字段
    public long lastTouchTime = 0;
    public boolean fireAllowed;

    /**
     * Passed with the MJ_OUT_MONEY swing operation and reset to 0 by outMoney and by an
     * MJ_SELECT_ICON result.
     */
    public int outMoneyCount = 0;
    public boolean outMoneyInProgress = false;
    public String lastOutMoneyCode = "";
    public long lastOutMoneyAmount = 0;
    /**
     * Milliseconds left for automatic firing; each autoFireRunnable pass subtracts one period, and
     * setCountdownTimeContent shows it while autoFireActive is set.
     */
    public long autoFireRemaining = 0;
    public long lastCoinTime = 0;
    /**
     * Built in onViewCreated and rebuilt in onItemSelected from the item's countDown; it is
     * cancelled and started again on each start order and coin return.
     */
    public RoomCountdownTimer countdownTimer;
    /**
     * Seconds left on the countdownRunnable loop, reloaded from initCountdownTime whenever play is
     * confirmed again.
     */
    public int countdownSeconds;
    public boolean autoFireActive; // 是否正在自动发射
    public long fireCost = 0;
    public long lastRecordedTime = 0;
    public boolean autoFireStarted = false;
    public boolean pushCoinReady = true;
    public boolean autoDisabled = false;
    public boolean autoFireEnabled = false;
    /**
     * Divides pushCoinRunnable's 2000 ms period: with 1 a push coin goes out every 2000 ms, with 4
     * every 500 ms.
     */
    public int fireRate = 1;
    /**
     * Divides autoFireRunnable's 2000 ms period; the runnable sets it back to 1 whenever it finds
     * it at 0, before dividing.
     */
    public int fireSpeedDivisor = 1;
    /**
     * Stored by startAutoFire and startAutoFireWithCost.
     */
    public int fireCountdown = 1;

    /**
     * Parsed from the order response when its code is "1".
     */
    public long outMoneyAmount;           // 出币金额
    /**
     * Created lazily by getLoadingDialog and reused.
     */
    public Dialog loadingDialog = null;

    /**
     * Created during field initialisation, so it handles messages on the thread that builds the
     * fragment. That lets the upload callbacks in onSaveSuccess hand their results to UI code from
     * a worker thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String urlPath = data.getString("img_url");
            String saveparam = data.getString("saveparam");
            // The host activity turns the save parameter into a token, and the token picks the
            // branch. A null token drops the message.
            String phtoUrl = hostActivity.normalizeReservedToken(saveparam);
            if (null != phtoUrl) {
                // "end" is the end-of-game picture. With an uploaded URL it sends MJ_OUT_MONEY
                // carrying that URL. When the upload failed, the URL is empty and only the loading
                // dialog is closed.
                if (phtoUrl.equals("end")) {
                    if (!TextUtils.isEmpty(urlPath)) {
                        viewModel.sendSwingOperation(MachineCommand.MJ_OUT_MONEY, URLConfig.getWanShengYeUrl(), outMoneyCount, urlPath, 0);
                    } else {
                        hideLoadingDialog();
                    }
                } else if (phtoUrl.equals("start")) {
                    // "start" is the picture taken when play begins, attached to the current log
                    // through uploadImageForCurrentLog.
                    if (!TextUtils.isEmpty(urlPath)) {
                        viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), urlPath);
                    }
                } else {
                    // Any other token is handed to the activity's panel with the uploaded URL.
                    GameActivity gameBaseActivity = hostActivity;
                    gameBaseActivity.onOpenPanel(phtoUrl, urlPath);
                }
            }

        }
    };

    /**
     * Reposts itself every second for as long as it stays queued. It only asks for a timed refresh
     * while the no-look flag is on, so it idles between games until removerAutoRunnable or
     * RoomCountdownTimer.onFinish removes it.
     */
    public Runnable refreshRunnable = new Runnable() {
        public void run() {
            if (viewModel.isNoLookEnabled()) {
                viewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
            }
            XHttp.handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Counts countdownSeconds down once a second. From 3 it goes 3→2, 2→1 and 1→0, and the fourth
     * run finds 0 and calls outMoney, about three seconds after startCountdownRun posted it.
     */
    public Runnable countdownRunnable = new Runnable() {
        public void run() {
            // While the host reports a pause the loop stops without reposting. It records
            // resumeCountdownPending so onRetry can start it again.
            if (TaoNiuFragment.this.hostActivity.isXiaJiPaused()) {
                resumeCountdownPending = true;
                countdownActive = false;
                return;
            }
            if (TaoNiuFragment.this.countdownSeconds >= 1) {
                TaoNiuFragment.this.countdownSeconds--;
                TaoNiuFragment.this.setCountdownTimeContent();
                XHttp.handler.postDelayed(this, 1000L);
                LogUtils.errorWithTag("countdownTime-->", TaoNiuFragment.this.countdownSeconds + "");

                return;
            } else {
                LogUtils.errorWithTag("end--downTime-->", TaoNiuFragment.this.countdownSeconds + "");
                countdownActive = false;
                outMoney();
                return;
            }
        }
    };

    /**
     * Automatic firing loop. It sends a start order every 2000 / fireSpeedDivisor ms and pushes
     * back the countdown each pass.
     */
    public Runnable autoFireRunnable = new Runnable() {
        public void run() {
            if (!TaoNiuFragment.this.userIsBad) {
                // For a user not flagged bad, each pass refills the countdown so outMoney does not
                // fire while automatic firing runs.
                TaoNiuFragment.this.countdownSeconds = TaoNiuFragment.this.initCountdownTime();
            }
            // 自动发射倒计时处理
            if (autoFireActive) {
                countdownSeconds = initCountdownTime();
                if (fireSpeedDivisor == 0) {
                    fireSpeedDivisor = 1;
                }
                // With divisor 2 each pass costs 1000 ms: 3000 left becomes 2000, 1000 and 0,
                // firing each time, and the next pass reaches -1000 and stops through
                // clearAutoFire. With divisor 3 the step is 666 ms because of integer division.
                autoFireRemaining -= (2000 / fireSpeedDivisor);
                if (autoFireRemaining < 0) {
                    clearAutoFire();
                    return;
                }
            }
            // 发送游戏指令（发射）
            startGameOrder();
            if (fireSpeedDivisor == 0) {
                fireSpeedDivisor = 1;
            }
            XHttp.handler.postDelayed(this, 2000 / fireSpeedDivisor);
        }
    };


    /**
     * Taken from the server's user_is_bad value ("1" means set). It changes which orders reset the
     * countdown.
     */
    public boolean userIsBad = false;
    /**
     * True while countdownRunnable is meant to be running.
     */
    public boolean countdownActive;
    /**
     * Set when the countdown was interrupted by a pause or onDismiss; onRetry consumes it to
     * restart the loop.
     */
    public boolean resumeCountdownPending;

    /**
     * Shared by the enter-room and timed-refresh results. It updates balance, points and tickets,
     * then chooses which controls to show from is_gameUser, is_my_game and the queue fields. Last
     * it handles room timeout, the bad-user flag and chat.
     */
    private void applyGameStartReturn(GameStartReturn body) {
        gameItem.data.setUser_cost(body.getUserCost());
        if (null != delegate) {
            // Reservation buttons are hidden first, so only the branch below that decides on a
            // queue state shows one again.
            delegate.setStartGameView(TextUtils.equals(body.getIs_gameUser(), ReservationAction.RESERVE.getCode() + ""), viewModel.isOldModelChosen());
            delegate.setUserAccountBalance(body.getUserCost());
            delegate.setUserAccountIntegral(body.getUserIntegral());
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText(String.valueOf(body.getTicketCost()));
            delegate.hideYuYueAndQuXiaoBtn();

            GameStartReturn.GameUserBean gameUser = body.getGameUser();
            // queueStatus is empty when there is no game user. Every branch that reads
            // gameUser.getQueue_nums() first checks queueStatus is non-empty, so gameUser is
            // non-null there.
            String queueStatus = gameUser != null ? gameUser.getIs_queue() : "";
            String whetherGame = body.getIs_gameUser();
            String whetherMy = body.getIs_my_game();
            // is_gameUser "1" with is_my_game "0" turns on the no-look flag and shows the rod and
            // coin controls instead of the start view.
            if (TextUtils.equals(whetherGame, "1")) {
                if (TextUtils.equals(whetherMy, "0")) {
                    viewModel.setNoLookEnabled(true);
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    viewModel.setNoLookEnabled(false);
                    // A non-empty queue status shows either the cancel button (status "1") or the
                    // reserve button, along with the queue count, and hides start. Otherwise the
                    // start view is offered.
                    if (!TextUtils.isEmpty(queueStatus)) {
                        yuYueSuccessPending = TextUtils.equals(queueStatus, "1");
                        if (yuYueSuccessPending) {
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            delegate.showYuYueBtn();
                        }
                        int peopleNum = gameUser.getQueue_nums();
                        delegate.setYuYuePeople(peopleNum);
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                viewModel.setNoLookEnabled(false);
                int queueNum = gameUser != null ? gameUser.getQueue_nums() : 0;
                if (!TextUtils.isEmpty(queueStatus)) {
                    // Queue status "1" with one person queued, or "0" with nobody queued, goes
                    // straight to the success tips. Those show only if an earlier response left
                    // yuYueSuccessPending set.
                    if ((TextUtils.equals(queueStatus, "1") && queueNum == 1) ||
                            (TextUtils.equals(queueStatus, "0") && queueNum == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        yuYueSuccessPending = TextUtils.equals(queueStatus, "1");
                        if (yuYueSuccessPending) {
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(queueNum);
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        String remainingDatas = body.getRoomTimeOut();
        if (!TextUtils.isEmpty(remainingDatas)) {
            // A room timeout of "-1" leaves the room through closeActivity, unless the activity is
            // already finishing.
            if (remainingDatas.equals("-1")) {// 退出房间
                if (null != hostActivity && !hostActivity.isFinishing()) {
                    closeActivity();
                }
            }
        }

        String userIsBadResult = body.getUser_is_bad();
        LogUtils.infoWithTag("onGameRoomOrderSuc", "userIsBad: " + userIsBadResult);

        // An empty value keeps the previous userIsBad instead of clearing it.
        if (!TextUtils.isEmpty(userIsBadResult)) {
            TaoNiuFragment.this.userIsBad = TextUtils.equals(userIsBadResult, "1");
        }
        List<GameStartReturn.ChatDataBean> listChatRecord = body.getChatData();

        // Only the first record's info_id is compared. A list whose first record is unchanged is
        // not reapplied even if later records differ.
        if (null != listChatRecord && listChatRecord.size() != 0 && !TextUtils.equals(lastChatInfoId, listChatRecord.get(0).getInfo_id())) {
            chatRecords.clear();
            chatRecords.addAll(listChatRecord);
            delegate.setChatRecordAdapter(chatRecords, body.getUser_img());
            // Swinging is enabled only while there is at least one chat record.
            viewModel.setSwingEnabled(!chatRecords.isEmpty());
            lastChatInfoId = chatRecords.get(0).getInfo_id();
        }
    }

    /**
     * Shows the balances already in the GameItem before any server response arrives, and wires the
     * coin and lottery areas.
     */
    private void bindOperationClicks() {

        if (null != gameItem) {
            delegate.setUserAccountBalance(gameItem.data.getUser_cost());
            delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        delegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onBulkBuyClick);
        delegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
    }

    /**
     * Observers are tied to the view lifecycle owner, so this must run after the view exists and
     * they stop with the view. The out-room result is observed but ignored.
     */
    private void observeLiveData() {
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), this::onEnterRoom);
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), this::setGameLayoutVisible);
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), this::onRefreshRoom);
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), this::onGameStatusUpdate);
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::onLeaveGame);
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), body -> {
        });
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), this::onGameTip);
        viewModel.getGameHistory().observe(getViewLifecycleOwner(), this::onGoldLegendUpdate);
    }

    private void onChatClick(View v) {
        showChatDialog();
    }

    /**
     * Starts only when the balance covers the machine price. With user_cost 50 and machine_price
     * 100, coinListener is told instead and no request is sent.
     */
    private void onStartGameClick(View v) {
        if (gameItem != null) {
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);

                if (gameActionListener != null) {
                    gameActionListener.onGameEvent(11);
                }
            } else {
                if (coinListener != null) {
                    coinListener.onConfirm(); // 余额不足触发币不足回调
                }
            }
        }
    }

    private void onCoinClick(View v) {
        sendPushCoin();
    }

    private void onFireClick(View v) {
        startGameOrder();
    }

    /**
     * Both reservation touch listeners return true for every event, consuming the gesture. Only
     * ACTION_UP sends the request.
     */
    private boolean onYuYueTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && gameItem != null) {
            viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
        }
        return true;
    }

    private boolean onCancelYuYueTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && gameItem != null) {
            viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
        }
        return true;
    }

    private void onPropsClick(View v) {
        viewModel.setTipVisible(true);
    }

    private void onBulkBuyClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    /**
     * Sends OUT_ROOM before finishing so the server is told the user left.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);

        Activity activity = this.hostActivity;
        if (activity != null && !activity.isFinishing()) {
            hostActivity.finish();
        }
    }

    private void onLotteryClick(View v) {
        viewModel.setCoinRefresh(true);
    }

    private void onEnterRoom(GameStartReturn body) {
        if (body != null) {
            // Results whose code is not CORRECT_CODE are ignored.
            if (GameStartReturn.CORRECT_CODE == body.getResultCode()) {
                LogUtils.errorWithTag("TaoNiuFragment", "IntoRoomLiveData RoomData size=" + body.getRoomData().size());
                applyGameStartReturn(body);
                // The no-look flag is on here only if applyGameStartReturn found the user already
                // playing. The countdown then resumes, and the clock shows the full countDown.
                if (viewModel.isNoLookEnabled()) {
                    startCountdownRun();
                    if(AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")){
                        viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                    }
                    setClockText(true, (int) gameItem.data.getCountDown());
                }
                // The channel code is cleared after every successful entry, so it is saved as a
                // log id at most once.
                AppGlobals.setChannelCode("");
            }
        }
    }

    private void setGameLayoutVisible(Boolean isVisible) {
        int visible = isVisible ? View.VISIBLE : View.INVISIBLE;
        delegate.getBinding().operationArea.gameCl.setVisibility(visible);
    }

    private void onRefreshRoom(GameStartReturn body) {
        if (body != null) {
            if (GameStartReturn.CORRECT_CODE == body.getResultCode()) {
                LogUtils.errorWithTag("TaoNiuFragment", "RefreshRoom RoomData size=" + body.getRoomData().size());
                applyGameStartReturn(body);
            }
        }

    }

    /**
     * For code "0" startCountdownRun runs twice, once inside handleGameStatus and once here. Each
     * call removes pending callbacks first, so only one countdown loop stays queued.
     */
    private void onGameStatusUpdate(GameStartReturn body) {
        if (null == body) {
            return;
        }
        handleGameStatus(body.getIs_game(), body.getInfo());
        if ("0".equals(body.getIs_game())) {
            startCountdownRun();
        }
    }

    /**
     * Whatever the body holds, leaving a game hides the play controls and the fire button, then
     * moves to a room queued by setPendingRoom.
     */
    private void onLeaveGame(GameStartReturn body) {
        viewModel.setNoLookEnabled(false);
        delegate.setStartGameView(false, viewModel.isOldModelChosen());
        delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
        setFireButtonVisible(View.GONE);
        if (null != pendingRoomId) {

            hostActivity.enterRoom(pendingRoomId);
            pendingRoomId = null;
        }
    }

    private void onGameTip(GameStartReturn body) {
        String isGame = body.getIs_game();
        // Only code "1" is shown to the user.
        if ("1".equals(isGame)) {
            ToastUtils.showLong(this.getContext(), body.getInfo());
        }
    }

    /**
     * Result of a push coin, start or out-money order. It updates coin returns, the balance and
     * the countdown.
     */
    private void onGoldLegendUpdate(GoldLegendBean body) {
        LogUtils.debugWithTag("操做指令", "操做指令" + body.getOrderType());
        if (GoldLegendBean.ERROR_CODE == body.getResultCode()) {
            return;
        }
        // getCost must hold a numeric string; Long.parseLong throws NumberFormatException
        // otherwise.
        long cost = Long.parseLong(body.getCost());
        onGameReturn(body.getCionCount());
        // Any successful result marks push coin as ready again.
        pushCoinReady = true;
        gameItem.data.setUser_cost(cost);
        delegate.setUserAccountBalance(cost);
        // A user not flagged bad gets a fresh countdown on both push coin and start results; a
        // flagged user only on push coin.
        if (!userIsBad) {
            if (MachineCommand.TN_PUSH_COIN.getCode() == body.getOrderType() || MachineCommand.TN_START_GAME.getCode() == body.getOrderType()) {
                countdownSeconds = initCountdownTime();
            }
        } else {
            if (MachineCommand.TN_PUSH_COIN.getCode() == body.getOrderType()) {
                countdownSeconds = initCountdownTime();
            }
        }
        // The out-money result ends the wait shown by showLoadingDialog.
        if (MachineCommand.MJ_OUT_MONEY.getCode() == body.getOrderType()) { //取币
            hideLoadingDialog();
        }

    }

    //对外提供创建实例方法
    public static TaoNiuFragment newInstance(GameItem item,
                                             GameCallback gameCallback,
                                             ActionCallback actionCallback,
                                             ExchangeListener exchangeListener) {
        // The GameItem goes in the arguments bundle under GAME_ITEM_BUNDLE, which onViewCreated
        // reads back. The listeners live only in fields.
        TaoNiuFragment fragment = new TaoNiuFragment();
        fragment.gameActionListener = gameCallback;
        fragment.coinListener = actionCallback;
        fragment.autoFireListener = exchangeListener;
        Bundle args = new Bundle();
        args.putSerializable("GAME_ITEM_BUNDLE", item);
        fragment.setArguments(args);
        return fragment;
    }

    private void sendPushCoin() {
        viewModel.sendGameOperation(MachineCommand.TN_PUSH_COIN, URLConfig.getWanShengYeUrl());
    }

    /**
     * Codes come from the start-game result: "0" starts play, "-2" closes the activity, "1" shows
     * the message and "-1" reports a low balance through coinListener. Other codes do nothing.
     */
    private void handleGameStatus(String code, String info) {
        if ("0".equals(code)) {
            viewModel.setNoLookEnabled(true);
            countdownSeconds = initCountdownTime();
            startCountdownRun();
            // CountDownTimer.start begins again from the full duration given at construction.
            countdownTimer.start();
            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);
            // Asks the activity for the "start" picture, which comes back through onSaveSuccess
            // and messageHandler.
            sitGameSavePic();
            if (autoFireListener != null) {
                // The refresh loop only starts when an auto fire listener was supplied.
                XHttp.handler.post(refreshRunnable);
            }
            setClockText(true, (int) gameItem.data.getCountDown());
        }
        if ("-2".equals(code)) {//-2=不在直播间
            ToastUtils.showLong(getContext(), info);
            getActivity().finish();
        }

        if ("1".equals(code)) {
            ToastUtils.showLong(getContext(), info);

        }
        if ("-1".equals(code)) {
            if (null != coinListener) coinListener.onConfirm();   //余额不足
        }
    }

    /**
     * Stops the game from the fragment side. It detaches the fragment callback, cancels the room
     * timer, marks the game not running, closes the countdown dialog and removes the refresh,
     * auto-fire and push-coin loops. The countdownRunnable loop is left to removerCountdownRun.
     */
    public void releaseGame() {
        resumeCountdownPending = false;
        GameActivity gameBaseActivity = this.hostActivity;
        if (null != gameBaseActivity) {
            gameBaseActivity.removeFragmentCallback(this);
        }
        CountDownTimer countDownTimer = countdownTimer;
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Restarts the room timer from full only while a game is in progress and the fragment is
     * attached.
     */
    @Override
    public void onReset() {
        if (!isAdded()) {
            return;
        }
        if (null != viewModel && viewModel.isNoLookEnabled()) {
            if (null != countdownTimer) {
                countdownTimer.start();
            }
        }
    }

    /**
     * Records the press time on ACTION_DOWN. On ACTION_UP it clears the dialog state. It returns
     * true only when a static machine fragment was present and has been reset and cleared.
     */
    public final boolean onTracerouteTouch(View v, MotionEvent event) {
        int action = event.getAction();
        boolean result = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
                viewModel.setDialogState(false, "");
                if (null != GameActivity.machineFragment) {
                    result = true;
                    hostActivity.resetRoomViews();
                    GameActivity.machineFragment = null;
                }
                break;
        }
        return result;
    }

    /**
     * Pauses the countdown without losing it. The |= keeps an earlier pending resume, and the room
     * timer and countdown dialog are stopped.
     */
    @Override
    public void onDismiss() {
        resumeCountdownPending |= this.countdownActive;
        this.countdownActive = false;
        XHttp.handler.removeCallbacks(countdownRunnable);
        if (null != this.countdownTimer) {
            this.countdownTimer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
    }

    /**
     * The old timer is cancelled before anything else. If the new item has no data or the fragment
     * is detached, the cancelled timer stays in place and is not replaced.
     */
    @Override
    public void onItemSelected(GameItem item) {
        CountDownTimer countDownTimer = this.countdownTimer;
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        this.gameItem = item;
        if (null == gameItem || null == gameItem.data) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // The item's countDown is in seconds, so it is scaled to milliseconds with one-second
        // ticks.
        this.countdownTimer = new RoomCountdownTimer(this.gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
    }

    /**
     * Zeroing the remaining time and both flags before removing the runnable keeps
     * setCountdownTimeContent from showing auto-fire time afterwards.
     */
    public void clearAutoFire() {
        autoFireRemaining = 0;
        autoFireActive = false;
        autoFireEnabled = false;
        XHttp.handler.removeCallbacks(autoFireRunnable);
    }

    /**
     * Resumes the countdownRunnable loop interrupted by a pause, then restarts the room timer from
     * its full duration.
     */
    @Override
    public void onRetry() {
        if (resumeCountdownPending) {
            resumeCountdownPending = false;
            startCountdownRun();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.start();
        }
    }

    @Override
    public void onClear() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
        removerAutoRunnable();

    }

    /**
     * Built once and kept. It cannot be cancelled by back or outside taps, so only
     * hideLoadingDialog closes it.
     */
    public Dialog getLoadingDialog() {
        if (null == this.loadingDialog) {
            this.loadingDialog = new Dialog(this.getActivity(), R.style.progress_dialog);
            this.loadingDialog.setContentView(R.layout.progressdialog);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return this.loadingDialog;
    }

    public void hideLoadingDialog() {
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The item's countDown, narrowed to int; every countdown reset reads this.
     */
    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }

    public void jumpOtherGame() {
        GameItem gameItem = this.pendingJumpGame;
        if (null != gameItem) {
            GameNavigator.startGame(this.hostActivity, gameItem);
            this.pendingJumpGame = null;
        }
    }

    /**
     * Queues the room and lets the host decide how to return from the current one, passing whether
     * a game is in progress. onLeaveGame later enters the room.
     */
    public final boolean setPendingRoom(String roomId) {
        this.pendingRoomId = roomId;
        GameActivity gameBaseActivity = this.hostActivity;
        if (null != gameBaseActivity) {
            ((TaoNiuActivity) gameBaseActivity).handleReturnRoom(this.viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * The isClearing flag is not consulted; any clearing confirmation leaves the game.
     */
    public final void onClearingConfirm(boolean isClearing) {
        hostActivity.onOutGame();
    }

    /**
     * Uses hostActivity, which onViewCreated assigns before calling super.onViewCreated.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        hostActivity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onChatClick);
        delegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        delegate.getBinding().operationArea.toubiLy.setOnClickListener(this::onCoinClick);
        delegate.getBinding().operationArea.openFireBtnLy.setOnClickListener(this::onFireClick);
        delegate.getBinding().operationArea.reservationCL.setOnTouchListener(this::onYuYueTouch);
        delegate.getBinding().operationArea.cancelReservationCl.setOnTouchListener(this::onCancelYuYueTouch);
        delegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTracerouteTouch);
        delegate.getBinding().operationArea.props.setOnClickListener(this::onPropsClick);
    }

    /**
     * Ends a round when the countdown runs out. It stops timers and loops, resets the count and
     * shows the loading dialog, then sends the "end" video command. That picture's upload result
     * later sends MJ_OUT_MONEY, whose response closes the dialog.
     */
    public void outMoney() {

        releaseGame();

        removerCountdownRun();

        this.outMoneyCount = 0;

        this.showLoadingDialog();

        this.outMoneyInProgress = false;
        this.onOutMoneyDone();
        GameActivity gameBaseActivity = this.hostActivity;
        if (null != gameBaseActivity) {
            gameBaseActivity.sendVideoCommand("end");
        }
    }

    @Override
    public Class getDelegateClass() {
        return TaoNiuFragmentDelegate.class;
    }

    /**
     * Used by the reservation success dialog: it refills the countdown and asks the server to
     * start.
     */
    public void startGameAgain() {
        countdownSeconds = this.initCountdownTime();
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), this.gameItem);
    }

    public void onOutMoneyDone() {
    }

    /**
     * Clears the pending reservation tip and restores the sound button's background when that view
     * exists.
     */
    public void refreshUi() {
        yuYueSuccessPending = false;
        if (null != this.delegate && this.delegate.get(R.id.push_coin_sound) != null) {
            this.delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }
    }

    /**
     * Cancels both the running and the pending state, so a later onRetry will not restart the
     * loop.
     */
    public void removeCountdownCallback() {
        resumeCountdownPending = false;
        countdownActive = false;
        XHttp.handler.removeCallbacks(countdownRunnable);
    }

    /**
     * Stops the refresh, auto-fire and push-coin loops; countdownRunnable is removed separately.
     */
    public void removerAutoRunnable() {
        XHttp.handler.removeCallbacks(refreshRunnable);
        XHttp.handler.removeCallbacks(autoFireRunnable);
        XHttp.handler.removeCallbacks(pushCoinRunnable);
    }

    public void removerCountdownRun() {
        removeCountdownCallback();
    }

    /**
     * Handles a balance result from onGameOrderSuc by command. MJ_SELECT_ICON ends no-look mode
     * and shows the non-payout result. MJ_PUSH_COIN frees push coin again. MJ_OUT_MONEY shows the
     * payout result. Other commands only log.
     */
    public void returnCheckBalances(String roomId, long coin, long money, MachineCommand cmd) {
        LogUtils.errorWithTag("TaoNiuFragment", "退币---->: returnCheckBalances" + cmd);
        if (cmd == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag("TaoNiuFragment", "退币---->: -myCoin-" + money + "Indsex===");
            this.hideLoadingDialog();
            this.viewModel.setNoLookEnabled(false);
            this.showOutMoneyResultDialog(roomId, coin + "", outMoneyAmount + "", false);
            this.lastOutMoneyCode = roomId;
            this.lastOutMoneyAmount = coin;
            this.outMoneyCount = 0;
            LogUtils.error(money + "");
            return;
        }
        if (cmd == MachineCommand.MJ_PUSH_COIN) {
            LogUtils.error(money + "");
            this.pushCoinReady = true;
            return;
        }
        if (cmd == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error(money + "");
            this.lastOutMoneyCode = roomId;
            this.lastOutMoneyAmount = coin;
            this.hideLoadingDialog();
            this.showOutMoneyResultDialog(roomId, coin + "", outMoneyAmount + "", true);

        }
    }

    /**
     * Removes the push-coin loop, then runs startAutoFire with it off, which also resets
     * fireCountdown to 0.
     */
    public void stopAutoFire() {
        XHttp.handler.removeCallbacks(this.pushCoinRunnable);
        startAutoFire(false, 0);
    }

    /**
     * Auto-fire time is shown through formatTimeOptionalHours from milliseconds, with 90000 passed
     * as 90 seconds. Otherwise the countdown shows as plain seconds, such as "12s".
     */
    public void setCountdownTimeContent() {
        this.delegate.getBinding();
        String timestr = autoFireActive ?
                TimeFormatUtils.formatTimeOptionalHours(autoFireRemaining / 1000L) :
                TaoNiuFragment.this.countdownSeconds + "s";
        this.delegate.getBinding().operationArea.clockTv.setText(timestr);

    }

    public void showChatDialog() {
        BarrageSendDialog barrageSendDialog = new BarrageSendDialog(this.hostActivity, this.gameItem);
        barrageSendDialog.show();
    }


    public void showChuanSongTip(String roomId) {
        TipsDialog tipsDialog = new TipsDialog("提示", "是否传送?", "确定");
        tipsDialog.setConfirmListener(() -> setPendingRoom(roomId)).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public void showLessMoneyDialog() {
        GameActivity gameBaseActivity = this.hostActivity;
        if (gameBaseActivity != null) {
            ToastUtils.showLong(gameBaseActivity, "余额不足！");
        }
    }

    /**
     * Shows the out-money wait dialog; the text differs when the host reports its baoji mode
     * active.
     */
    public Dialog showLoadingDialog() {
        Dialog loadingDialog = this.getLoadingDialog();
        TextView textView = loadingDialog.findViewById(R.id.tv_loadingmsg);
        if (this.hostActivity.isBaojiActive()) {
            textView.setText("包机出票中\n请勿离开...");
        } else {
            textView.setText("出票中\n请勿离开...");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * The dialog cannot be cancelled, so the user must act on it. Its clearing click calls
     * onClearingConfirm, which leaves the game.
     */
    public void showOutMoneyResultDialog(String text, String coinNum, String myCoin, boolean isPayout) {
        OutMoneyResultDialog outMoneyResultDialog = new OutMoneyResultDialog();
        outMoneyResultDialog.setOnClearingClickListener((isClearing) -> TaoNiuFragment.this.onClearingConfirm(isClearing));
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        outMoneyResultDialog.setArguments(bundle);
        outMoneyResultDialog.setCancelable(false);
        outMoneyResultDialog.show(getChildFragmentManager(), outMoneyResultDialog.toString());
    }

    /**
     * One-shot: the flag is cleared before showing, so repeated responses do not stack dialogs.
     * Confirming restarts the game.
     */
    public void showYuYueSuccessTips() {
        if (!yuYueSuccessPending) {// 预约成功
            return;
        }
        yuYueSuccessPending = false;
        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(() -> {
                    startGameAgain();
                    return true;
                }).show(requireActivity().getSupportFragmentManager(), "预约");
    }

    public void sitGameSavePic() {
        GameActivity gameBaseActivity = this.hostActivity;
        if (null != gameBaseActivity) {
            gameBaseActivity.sendVideoCommand("start");
        }
    }

    /**
     * Removes any queued run first, so at most one loop is ticking, then reloads the seconds and
     * runs immediately.
     */
    public void startCountdownRun() {
        this.removeCountdownCallback();
        this.countdownActive = true;
        this.countdownSeconds = this.initCountdownTime();
        LogUtils.errorWithTag("postGameOrder-->", "startCountdownRun:开启倒计时 ");
        XHttp.handler.postDelayed(this.countdownRunnable, 0L);

    }

    /**
     * Removing before posting keeps a single push-coin loop however often this is called.
     */
    public void startAutoFire(boolean enabled, int countdown) {
        LogUtils.error(countdown + "");
        XHttp.handler.removeCallbacks(pushCoinRunnable);
        fireCountdown = countdown;
        if (enabled) XHttp.handler.post(pushCoinRunnable);

    }

    /**
     * Same as startAutoFire, but also records the cost, passes it to the view model as room time
     * and marks the game running or not.
     */
    public void startAutoFireWithCost(boolean enabled, int countdown, long cost) {
        viewModel.setGameRunning(enabled);

        XHttp.handler.removeCallbacks(pushCoinRunnable);
        fireCountdown = countdown;
        fireCost = cost;

        viewModel.setRoomTime(cost);
        if (enabled) XHttp.handler.post(pushCoinRunnable);
    }

    public void showTransferDialog(GameItem item) {
        new TipsDialog("提示", "是否传送?", "确定").setConfirmListener(new ConfirmListener2() {
            public boolean onConfirm() {
                pendingJumpGame = item;
                GameActivity gameBaseActivity = hostActivity;
                if (null != gameBaseActivity) {
                    ((TaoNiuActivity) gameBaseActivity).handleReturnRoom(viewModel.isNoLookEnabled());
                }
                return true;
            }
        }).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Sends a push coin, then reposts itself every 2000 / fireRate ms. It stops itself once the
     * balance, updated by onGoldLegendUpdate, falls below the machine price.
     */
    public Runnable pushCoinRunnable = new Runnable() {
        public void run() {

            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                showLessMoneyDialog();
                fireAllowed = false;
                XHttp.handler.removeCallbacks(this);
                return;
            }
            // Cleared while a push is outstanding; the result handlers set it back to true.
            pushCoinReady = false;
            sendPushCoin();
            XHttp.handler.postDelayed(this, 2000L / fireRate);

        }
    };

    public void setFireButtonVisible(int visibility) {
        hostActivity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
        hostActivity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
    }

    /**
     * Shows the given seconds with an "s" suffix.
     */
    public void setClockText(boolean visible, int countdownSeconds) {
        String countdownText = countdownSeconds + "s";
        this.delegate.getBinding().operationArea.clockTv.setText(countdownText);
    }

    public void setGameLayoutVisibility(int visibility) {
        this.delegate.getBinding().operationArea.gameCl.setVisibility(visibility);

    }

    /**
     * Each manual or automatic fire restarts the room timer from full, sends TN_START_GAME and
     * refills the countdown. countdownTimer must already exist, which onViewCreated ensures.
     */
    public void startGameOrder() {
        this.countdownTimer.cancel();
        this.countdownTimer.start();
        this.viewModel.sendGameOperation(MachineCommand.TN_START_GAME, URLConfig.getWanShengYeUrl());
        this.countdownSeconds = this.initCountdownTime();
        this.setClockText(true, (int) this.gameItem.data.getCountDown());
    }

    /**
     * Cancels and drops the timer, removes every handler loop and any queued upload messages, so
     * no callbacks reach the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        CountDownTimer countDownTimer = this.countdownTimer;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            this.countdownTimer = null;
        }
        this.delegate.closeCountdownDialog();
        removerAutoRunnable();
        removerCountdownRun();
        this.messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void onGameOrderFail() {
    }

    /**
     * Codes "-2", "-3" and "-4" end handling early, and "-2" also closes the activity. For
     * push-coin commands "-1" only reports a low balance.
     */
    @Override
    public void onGameOrderSuc(String url, String code, String cionCount, String outMoney, MachineCommand type) {

        if (type == MachineCommand.MJ_PUSH_COIN || type == MachineCommand.PUSH_COIN) {
            if (TextUtils.equals(code, "-1")) {
                showLessMoneyDialog();
                return;
            }
        }

        if (TextUtils.equals(code, "-2")) {
            LogUtils.errorWithTag("status", "不在直播间");
            getActivity().finish();
            return;
        } else if (TextUtils.equals(code, "-3")) {
            return;
        } else if (TextUtils.equals(code, "-4")) {
            return;
        }
        // cionCount and outMoney must be numeric strings here, or Long.parseLong throws
        // NumberFormatException.
        if (Long.parseLong(cionCount) >= 1) {
            this.onGameReturn(cionCount);
        }

        if (code.equals("1")) {
            outMoneyAmount = Long.parseLong(outMoney);
        }

        returnCheckBalances(url, Long.parseLong(cionCount), Long.parseLong(outMoney), type);
    }

    @Override
    public void onGameOrderOpenFires() {
    }

    /**
     * A null, empty or non-positive count is ignored. A positive count reports event 10, restarts
     * the room timer, shows the return and resets the clock text.
     */
    public void onGameReturn(String coinCount) {
        LogUtils.error("操做指令");
        long result = coinCount == null || coinCount.isEmpty() ? 0L : Long.parseLong(coinCount);

        if (result <= 0) {
            return;
        }
        if (gameActionListener != null) {
            gameActionListener.onGameEvent(10);
        }

        countdownTimer.cancel();
        countdownTimer.start();
        delegate.setGameReturn(result);
        this.setClockText(true, (int) this.gameItem.data.getCountDown());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * hostActivity and gameItem are set before super.onViewCreated. The item is also stored in
     * GameState, and the timer is rebuilt from its countDown before the LiveData observers are
     * registered.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hostActivity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this.requireActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();
        if (null != countdownTimer) {
            countdownTimer.cancel();
        }
        countdownTimer = new RoomCountdownTimer(gameItem.data.getCountDown() * 1000l, 1000l, getActivity());
        observeLiveData();
        //事件监听
        bindOperationClicks();

        hostActivity.initChatViews();
        if (getActivity() != null) {
            ((TaoNiuActivity) getActivity()).setSaveCallback(this);
        }
        // Play controls start hidden; the no-look observer shows them when a game begins.
        setGameLayoutVisibility(View.GONE);
    }

    /**
     * Runs on a new thread: it saves the bitmap under a timestamped .png name, then uploads that
     * file. Both upload outcomes post a message to messageHandler, with an empty URL on failure,
     * so results reach the main thread.
     */
    @Override
    public void onSaveSuccess(String localImgUrl, final Bitmap wxSdk, final String saveparam) {

        new Thread(new Runnable() {
            @Override
            public void run() {
            /**--------------保存到本地-----------------**/
                String name = System.currentTimeMillis() + ".png";

                ImageSaver saver = new ImageSaver();

                saver.saveBitmap(localImgUrl, name, wxSdk, hostActivity);

                /**--------------上传---------------**/
                PicUploadCallback picUploadCallback = new PicUploadCallback() { //通过回调获取上传的图片
                    @Override
                    public void onFailure() {
                        Message msg = new Message();
                        Bundle obje = new Bundle();

                        obje.putString("img_url", "");
                        obje.putString("saveparam", saveparam);
                        msg.setData(obje);
                        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveparam);
                        messageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onSuccess(String url) {
                        Message msg = new Message();
                        Bundle obje = new Bundle();

                        obje.putString("img_url", url);
                        obje.putString("saveparam", saveparam);
                        msg.setData(obje);
                        LogUtils.infoWithTag("onSaveSuccess", "request=" + url + "===" + saveparam);
                        messageHandler.sendMessage(msg);
                    }
                };
                String path = localImgUrl + "/" + name;
                saver.uploadImage(hostActivity, path, saveparam, picUploadCallback);
            }
        }).start();
    }

    /**
     * Room timer whose expiry takes the user off the machine. It holds the activity weakly so a
     * pending tick cannot keep a finished activity alive.
     */
    public class RoomCountdownTimer extends CountDownTimer {
        public WeakReference activityRef;

        public RoomCountdownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference(activity);
        }

        public final void retryGameOrder() {
            TaoNiuFragment.this.startGameOrder();
        }

        public final void cancelGameOrder() {
            TaoNiuFragment.this.hostActivity.downMachine();
        }

        @Override
        public void onFinish() {

            // While the host is paused, expiry does nothing. Otherwise, unless the activity is
            // gone or finishing, it calls downMachine, closes the countdown dialog, shows the
            // start view and stops the refresh loop.
            if (!hostActivity.isXiaJiPaused()) {
                if (null == activityRef.get() || ((Activity) activityRef.get()).isFinishing()) {
                    return;
                }
                TaoNiuFragment.this.hostActivity.downMachine();
                delegate.closeCountdownDialog();
                delegate.showStartGameView(true);
                delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                XHttp.handler.removeCallbacks(TaoNiuFragment.this.refreshRunnable);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // A pause during a tick goes through onDismiss, which cancels this timer and records
            // that the countdown should resume.
            if (TaoNiuFragment.this.hostActivity.isXiaJiPaused()) {
                TaoNiuFragment.this.onDismiss();
                return;
            }
            if (null == activityRef.get()) {
                return;
            }
            // Integer division rounds down, so 20999 ms remaining shows as 20.
            long seconds = millisUntilFinished / 1000L;
            TaoNiuFragment.this.delegate.getBinding().operationArea.clockTv.setText(seconds + "s");
            // At exactly 20 seconds the countdown dialog opens: retry sends a new start order, and
            // cancel calls downMachine.
            if (seconds == 20l) {
                TaoNiuFragment.this.delegate.showCountdownDialog(TaoNiuFragment.this.getChildFragmentManager(), () -> {
                    RoomCountdownTimer.this.retryGameOrder();
                }, () -> {
                    RoomCountdownTimer.this.cancelGameOrder();
                });
            }
            // From 20 seconds down the dialog text follows each tick, and the last-time sound
            // plays each tick from 10 seconds down when sound is enabled.
            if (seconds <= 20) {
                TaoNiuFragment.this.delegate.setCountdownText(seconds);
                if (hostActivity.soundEffectPlayer.isEnabled()) {
                    if (seconds <= 10) {
                        hostActivity.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }
    }

}
