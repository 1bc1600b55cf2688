/*
 * Runs one game room on a remote machine, built from the GameItem carried in the fragment's
 * arguments. Server replies arrive as LiveData on the activity-scoped GameViewModel; setStatusUi
 * and the other observer methods turn them into queue, start and balance views through the
 * delegate. Touch handlers send MachineCommand operations through the same view model, and the
 * auto-fire and auto-coin loops repost themselves on XHttp.handler, steered by shared flags such
 * as fireAutoRunning, autoFireEnabled and coinAutoRunning. A GameCountdownTimer counts each round
 * down, and most player actions cancel and restart it. Snapshots saved by the activity come back
 * through onSaveSuccess, are uploaded on a worker thread and are dispatched by tag in
 * messageHandler; onViewCreated must run first, because it sets gameActivity, gameItem, viewModel
 * and the timer.
 */
package com.game.verticalGame.gold;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.GameActivity;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import app.listener.ConfirmListener2;
import base.BaseFragment;
import image.ImageSaver;
import app.game.callback.OrderCallback;
import app.norrator.GameNavigator;
import app.coin.RepeatScheduler;
import app.model.AutoFireSettings;
import model.CoinExchangeResult;
import ub.GameViewModel;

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
import com.game.dialog.AutoFireDialog;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.ExchangeGunpowderDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The host activity registers this fragment as its SaveCallback in onViewCreated. OrderCallback
 * delivers machine order results to onGameOrderSuc, and the panel callbacks onRetry, onClear,
 * onDismiss and onReset drive the countdown timer.
 */
public class GoldLegendFragment extends BaseFragment<GoldLegendFragmentDelegate> implements SaveCallback, OrderCallback, GameItemCallback, PanelCallback {

    /**
     * Set in onViewCreated from requireActivity. Several methods cast it to GoldLegendActivity, so
     * this fragment only works inside that activity.
     */
    public GameActivity gameActivity;
    /**
     * Read back from the arguments in onViewCreated and replaced by onItemSelected. Its data
     * supplies user cost, machine price and the countdown length that the balance checks and the
     * timer use.
     */
    public GameItem gameItem;
    /**
     * Rebuilt in onViewCreated and onItemSelected, and set to null in onDestroy. fireCannon,
     * onGameReturn and handleGameStatus call cancel and start on it without a null check, so they
     * depend on it being built.
     */
    public GameCountdownTimer countdownTimer;
    /**
     * setStatusUi sets this only on "0" or "1"; any other value, or an empty one, keeps the
     * previous setting. When true, onGoldLegendBean resets the displayed countdown only for coin
     * pushes and not for shots.
     */
    public boolean userIsBad = false;

    public GameViewModel viewModel;

    /**
     * Holds the info_id of the newest chat entry already shown. If two refreshes report the same
     * first entry, the adapter is not rebuilt.
     */
    public String lastChatInfoId = "";
    /**
     * Cleared and refilled in place, so the adapter given to the delegate keeps working on the
     * same list object.
     */
    public final List chatMessages = new ArrayList();

    /**
     * These three callbacks are set only by newInstance and are not stored in the Bundle. A
     * fragment that the framework recreates with its no-argument constructor has them null, which
     * is why every use checks them.
     */
    public GameCallback gameCallback;
    public ActionCallback actionCallback;
    public ExchangeListener exchangeListener;

    /**
     * The GameItem goes into the arguments under "GAME_ITEM_BUNDLE", and onViewCreated reads it
     * back from that same key. The callbacks go straight onto the fields.
     */
    public static GoldLegendFragment newInstance(GameItem gameItem, GameCallback gameCallback, ActionCallback actionCallback, ExchangeListener exchangeListener) {
        GoldLegendFragment fragment = new GoldLegendFragment();
        fragment.gameCallback = gameCallback;
        fragment.actionCallback = actionCallback;
        fragment.exchangeListener = exchangeListener;
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set when the teleport dialog is confirmed and consumed by jumpOtherGame.
     */
    public GameItem pendingJumpItem = null;
    /**
     * Set by requestRoomEnter. onOutGameReturn enters this room once the current game has been
     * left, then clears it.
     */
    public String pendingRoomId = null;
    /**
     * True while the server reports is_queue "1". showYuYueSuccessTips only acts when this is true
     * and clears it, so the tip appears once for each time the player leaves the queue.
     */
    public boolean yuyueQueued = false;


    /**
     * Applies one room status reply from either the enter-room or the timed-refresh stream. It
     * branches first on is_gameUser and then on is_my_game and is_queue to choose between the
     * start button, the queue buttons and the swing/coin controls. After that it applies the
     * watch-time label, the room timeout, the user_is_bad flag and the chat list.
     */
    private void setStatusUi(GameStartReturn data) {
        // The cost is stored on gameItem before the delegate check, so onStartGameClick and the
        // coin button compare against the latest balance even when no view exists.
        gameItem.data.setUser_cost(data.getUserCost());
        if (delegate != null) {
            delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(data.getIs_gameUser()), viewModel.isOldModelChosen());
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(data.getUserCost());
            delegate.setUserAccountIntegral(data.getUserIntegral());
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText(data.getTicketCost() + "");
            // Both queue buttons are hidden first; each branch below shows at most one of them
            // again.
            delegate.hideYuYueAndQuXiaoBtn();
            // getGameUser is read without a null check, so every reply that reaches here must
            // carry it.
            String is_queue = data.getGameUser().getIs_queue();
            if (data.getIs_gameUser().equals("1")) {
                // When is_gameUser is "1" and is_my_game is not "0", the swing and coin controls
                // stay hidden. A non-empty is_queue shows the matching reserve or cancel button
                // with the queue size; an empty one ends the queue and shows the start button.
                if (!data.getIs_my_game().equals("0")) {
                    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    if (!TextUtils.isEmpty(is_queue)) {

                        if (data.getGameUser().getIs_queue().equals("1")) {
                            yuyueQueued = true;//标记当前是"已预约"状态
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            yuyueQueued = false;//标记当前是"未预约"状态
                            delegate.showYuYueBtn();
                        }

                        delegate.setYuYuePeople(data.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                } else {
                    // When is_my_game is "0", enabling noLook makes gameCl visible through
                    // onNoLookChanged, and the swing and coin controls are shown.
                    viewModel.setNoLookEnabled(true);
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                }
            } else {
                int queue_nums = data.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(is_queue)) {
                    // The player counts as at the front when is_queue "1" comes with one in the
                    // queue, or "0" comes with none queued; then the success tip is offered. For
                    // example, is_queue "1" with queue_nums 3 shows the cancel button and 3
                    // people.
                    if ((is_queue.equals("1") && queue_nums == 1) || (is_queue.equals("0") && queue_nums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (is_queue.equals("1")) {
                            yuyueQueued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            yuyueQueued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(data.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        // "n" hides both watch-time views, any other non-empty value shows them with that text,
        // and an empty value leaves them unchanged. This part and the code below it use delegate
        // directly, outside the null check above.
        String roomTimeNum = data.getRoomTimeNum();
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
            delegate.getBinding().testShowTime.tvSeeTime.setVisibility(View.GONE);
            delegate.getBinding().testShowTime.tvSeeTimeDesc.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roomTimeNum)) {
            delegate.getBinding().testShowTime.tvSeeTime.setVisibility(View.VISIBLE);
            delegate.getBinding().testShowTime.tvSeeTimeDesc.setVisibility(View.VISIBLE);
            delegate.getBinding().testShowTime.tvSeeTime.setText(roomTimeNum);
        }
        String roomTimeOut = data.getRoomTimeOut();
        // A timeout of "-1" leaves the room: closeActivity reports OUT_ROOM and then finishes the
        // activity, but only while it is not already finishing.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1") && gameActivity != null && !gameActivity.isFinishing()) {
            closeActivity();
        }
        String user_is_bad = data.getUser_is_bad();
        LogUtils.infoWithTag("onGameRoomOrderSuc", "userIsBad: " + user_is_bad);
        if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("0")) {
            userIsBad = false;
        } else if (!TextUtils.isEmpty(user_is_bad) && user_is_bad.equals("1")) {
            userIsBad = true;
        }


        List<GameStartReturn.ChatDataBean> chatData = data.getChatData();
        // The list is replaced only when it is non-empty and its first entry's info_id differs
        // from the one last shown. Swinging is then enabled whenever the stored list has entries.
        if (chatData.size() != 0 && !lastChatInfoId.equals(chatData.get(0).getInfo_id())) {
            chatMessages.clear();
            chatMessages.addAll(chatData);
            delegate.setChatRecordAdapter(chatMessages, data.getUser_img());
            viewModel.setSwingEnabled(!chatMessages.isEmpty());
            lastChatInfoId = chatData.get(0).getInfo_id();
        }


    }

    /**
     * OUT_ROOM is reported to the view model before the activity finishes, so the server hears
     * about the exit while the fragment still exists.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (gameActivity != null && !gameActivity.isFinishing()) {
            gameActivity.finish();
        }
    }


    /**
     * This is the number of seconds setCountdownTimeContent shows when auto-fire is off. In this
     * file it is only ever set to the full countdown through initCountdownTime.
     */
    public int countdownSeconds;

    /**
     * Seeds price, balance and integral from gameItem before any server reply arrives, then wires
     * the coin and lottery roots to their click handlers.
     */
    private void bindOperationButtons() {
        if (gameItem != null) {
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(gameItem.data.getUser_cost());
            delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }

        delegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCoinClick);
        delegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
    }

    /**
     * getViewLifecycleOwner ties every observer to the fragment's view, so the observers detach
     * when the view is destroyed. The out-room stream is observed with the empty onDummy.
     */
    private void observeViewModel() {
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), this::onIntoRoomReturn);
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), this::onNoLookChanged);
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), this::onRefreshRoomReturn);
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), this::onStartGameReturn);
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), this::onOutGameReturn);
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), this::onDummy);
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), this::onAppointReturn);
        viewModel.getGameHistory().observe(getViewLifecycleOwner(), this::onGoldLegendBean);
    }

    /**
     * Set from realCoin when an order result carries star "1", and shown in the out-money result
     * dialog.
     */
    public long userCoinCount;

    /**
     * Resets the room to its idle look with the start view off, the swing/coin controls off and
     * the baoji buttons hidden. If requestRoomEnter left a room id, that room is entered now and
     * the id is cleared so it is used only once.
     */
    private void onOutGameReturn(GameStartReturn data) {
        viewModel.setNoLookEnabled(false);
        delegate.setStartGameView(false, viewModel.isOldModelChosen());
        delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
        setBaojiVisibility(View.GONE);
        if (pendingRoomId != null) {
            ((GoldLegendActivity) gameActivity).enterRoom(pendingRoomId);
            pendingRoomId = null;
        }
    }

    private void onAppointReturn(GameStartReturn data) {
        // A toast is shown only when Is_game is "1"; any other value produces no visible effect.
        if ("1".equals(data.getIs_game())) {
            ToastUtils.showLong(getContext(), data.getInfo());
        }
    }

    private void onDummy(GameStartReturn data) {
    }


    /**
     * gameCl is shown for true and made INVISIBLE, not GONE, for false, so it keeps its layout
     * space. onViewCreated starts it GONE.
     */
    private void onNoLookChanged(Boolean noLook) {
        int visibility = noLook ? View.VISIBLE : View.INVISIBLE;
        delegate.getBinding().operationArea.gameCl.setVisibility(visibility);
        viewModel.isVibrateOn();
    }

    /**
     * Only replies with CORRECT_CODE are handled; others are ignored. A running game restarts the
     * timer, saves a log id and shows the clock. The button-position refresh is scheduled every
     * time, and the channel code is cleared at the end so it is saved at most once.
     */
    public final void onIntoRoomReturn(GameStartReturn data) {
        if (data != null && GameStartReturn.CORRECT_CODE == data.getResultCode()) {
            LogUtils.errorWithTag("GoldLegendFragment", "IntoRoomLiveData RoomData size=" + data.getRoomData().size());
            setStatusUi(data);
            if (viewModel.isGameRunning()) {
                countdownTimer.cancel();
                countdownTimer.start();
                // A channel code made only of blanks is skipped; otherwise the trimmed code is
                // saved as the log id.
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                updateClock(true, (int) gameItem.data.getCountDown());
            }
            scheduleBtnPosRefresh();
            AppGlobals.setChannelCode("");
        }
    }

    /**
     * A timed refresh updates the status views only. Unlike onIntoRoomReturn it touches neither
     * the timer nor the channel code.
     */
    private void onRefreshRoomReturn(GameStartReturn data) {
        if (data != null && GameStartReturn.CORRECT_CODE == data.getResultCode()) {
            LogUtils.errorWithTag("GoldLegendFragment", "RefreshRoom RoomData size=" + data.getRoomData().size());
            setStatusUi(data);
        }
    }


    /**
     * A null reply is dropped; otherwise its Is_game code picks the branch in handleGameStatus.
     */
    private void onStartGameReturn(GameStartReturn data) {
        if (data == null) {
            return;
        }
        handleGameStatus(data.getIs_game(), data.getInfo(), data);
    }




    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Upload results posted from onSaveSuccess's worker thread are therefore handled there, which
     * is why UI calls are allowed below. Each message carries "img_url" and "saveparam".
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String imagePath = data.getString("img_url");
            String type = data.getString("saveparam");

            // The activity turns saveparam into a tag; a null tag drops the message.
            String tag = gameActivity.normalizeReservedToken(type);
            if (tag != null) {
                // The view model gets the first chance at each tag. Otherwise: "fixmachine"
                // reports a fault with the image; "end" sends MJ_OUT_MONEY when an image exists
                // and otherwise hides the loading dialog; "start" uploads the image for the
                // current log; "refreshBtnPos" rereads the button position; any other tag goes to
                // the activity's onOpenPanel.
                if (viewModel.handleStartSessionTag(tag, imagePath, URLConfig.getSitImgUploadUrl())) {
                    // handled
                } else if (tag.equals("fixmachine")) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(),
                                gameItem.data.getUser_id(), ((GoldLegendActivity) gameActivity).updateFlagData, imagePath);
                    }
                } else if (tag.equals("end")) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        viewModel.sendSwingOperation(MachineCommand.MJ_OUT_MONEY, URLConfig.getWanShengYeUrl(), outMoneyCount, imagePath, 0);
                    } else {
                        hideLoadingDialog();
                    }
                } else if (tag.equals("start")) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), imagePath);
                    }
                } else if (tag.equals("refreshBtnPos")) {
                    onBtnPosChanged(gameActivity.getPosChoose());
                } else {
                    gameActivity.onOpenPanel(tag, imagePath);
                }
            }
        }
    };

    /**
     * On the root view, a press records its start time. On release, any open machine fragment is
     * closed and the release is consumed; otherwise, when position 1 is chosen and a game is
     * running, the hold time goes to onPressReleased.
     */
    public final boolean onTracerouteTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownTime = System.currentTimeMillis();

                return false;
            }
            case MotionEvent.ACTION_UP: {
                // The dialog state is cleared on every release, before either branch runs.
                viewModel.setDialogState(false, "");

                if (GameActivity.machineFragment != null) {
                    ((GoldLegendActivity) gameActivity).resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }

                if (gameActivity.getPosChoose() == 1) {
                    if (viewModel.isGameRunning()) {
                        onPressReleased(System.currentTimeMillis() - touchDownTime);
                    }
                }
                break;
            }
        }
        return false;
    }

    public final void onLotteryClick(View v) {
        viewModel.setCoinRefresh(true);
    }

    /**
     * "豪华连购" is the label passed with the dialog state the coin area opens.
     */
    private void onCoinClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    /**
     * Handles a game history reply. On a non-error code, the cost string becomes the new balance
     * and the returned coins reset the clock through onGameReturn. Coin pushes always refresh the
     * shown countdown; shots refresh it only when userIsBad is false. An out-money reply hides the
     * loading dialog.
     */
    public final void onGoldLegendBean(GoldLegendBean goldLegendBean) {


        LogUtils.error("操做指令");
        LogUtils.debugWithTag("操做指令", "操做指令" + goldLegendBean.getOrderType());
        if (goldLegendBean.getResultCode() != GoldLegendBean.ERROR_CODE) {
            // The cost must be a decimal integer; Long.parseLong throws NumberFormatException
            // otherwise.
            long myCoin = Long.parseLong(goldLegendBean.getCost());
            onGameReturn(goldLegendBean.getCionCount());
            coinPushReady = true;
            this.gameItem.data.setUser_cost(myCoin);
            delegate.setUserAccountBalance(myCoin);

            if (!userIsBad) {
                if (MachineCommand.GL_PUSH_COIN.getCode() == (goldLegendBean.getOrderType()) || MachineCommand.GL_OPEN_FIRE.getCode() == (goldLegendBean.getOrderType())) {
                    countdownSeconds = initCountdownTime();
                }
            } else {
                if (MachineCommand.GL_PUSH_COIN.getCode() == (goldLegendBean.getOrderType())) {
                    countdownSeconds = initCountdownTime();
                }

            }

            if (MachineCommand.MJ_OUT_MONEY.getCode() == (goldLegendBean.getOrderType())) {
                hideLoadingDialog();
            }
        }
    }

    /**
     * A spend limit in cost units. onExchangeResult sets it to price times count; autoCoinRunnable
     * takes one price off on each run and stops once it is no longer above zero. With price 10 and
     * count 60 it starts at 600, and runs 1 to 59 push coins (590 down to 10) while run 60 reaches
     * 0 and stops.
     */
    public long autoCoinBudget = 0L;

    /**
     * The coin and fire buttons share OperationTouchListener with types 5 and 6, each with its own
     * auto loop. The comment button is found in the activity's view, not in the delegate binding.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        gameActivity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);
        delegate.getBinding().baseChatArea.testChatSend.setOnClickListener(this::onChatSendClick);
        delegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        delegate.getBinding().operationArea.btnJiabei.setOnTouchListener(this::onJiabeiTouch);
        delegate.getBinding().operationArea.pushCoinMachineLeftBtn.setOnTouchListener(this::onLeftTouch);
        delegate.getBinding().operationArea.pushCoinMachineRightBtn.setOnTouchListener(this::onRightTouch);
        delegate.getBinding().operationArea.pushCoinMachineCoinBtn.setOnTouchListener(new OperationTouchListener(5, autoCoinRunnable, "投币"));
        delegate.getBinding().operationArea.openFireBtn.setOnTouchListener(new OperationTouchListener(6, autoFireRunnable, "发炮"));
        delegate.getBinding().operationArea.btnSuoding.setOnClickListener(this::onLockClick);
        delegate.getBinding().operationArea.reservationCL.setOnTouchListener(this::onReservationTouch);
        delegate.getBinding().operationArea.cancelReservationCl.setOnTouchListener(this::onCancelReservationTouch);
        delegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTracerouteTouch);
    }


    /**
     * 预约成功后弹出提示，玩家确认后开始游戏
     */
    public void showYuYueSuccessTips() {
        // Does nothing unless setStatusUi recorded a queued state; clearing the flag first keeps
        // later refreshes from showing the tip again.
        if (!yuyueQueued) return;
        yuyueQueued = false;

        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(new ConfirmListener2() {
                    @Override
                    public boolean onConfirm() {
                        // Confirming starts the game directly, without the balance check that
                        // onStartGameClick does.
                        startGameAction();
                        return true;
                    }
                })
                .show(requireActivity().getSupportFragmentManager(), "预约");
    }

    /**
     * Resets the shown countdown and then requests START_GAME. The reply comes back through
     * getStartGameReturn into handleGameStatus.
     */
    public void startGameAction() {
        countdownSeconds = initCountdownTime();
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
    }

    private void onCommentClick(View v) {
        showChatDialog();
    }

    private void onChatSendClick(View v) {
        String content = delegate.getCommentContent();
        // Empty text only shows a toast. Non-empty text is sent, and the comment input area is
        // toggled.
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            delegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    private void onStartGameClick(View v) {
        if (gameItem != null) {
            // If the balance is below one machine price, the actionCallback confirm runs instead
            // of a start request; for example, cost 5 with price 10. Otherwise START_GAME is
            // requested and gameCallback gets event 11.
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (actionCallback != null) {
                    actionCallback.onConfirm();
                }
            } else {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                if (gameCallback != null) {
                    gameCallback.onGameEvent(11);
                }
            }
        }
    }

    /**
     * Chooses the command for the next lock click: false sends GL_MOVE_BOTTOM, true sends
     * GL_MOVE_STOP. Releasing the left or right button and outMoney set it back to false.
     */
    public boolean locked = false;


    private void onLockClick(View v) {
        // The command is chosen from the old value before the flip. From false, a click sends
        // GL_MOVE_BOTTOM and the flag becomes true, and the next click sends GL_MOVE_STOP.
        if (locked) {
            viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
        } else {
            viewModel.sendGameOperation(MachineCommand.GL_MOVE_BOTTOM, URLConfig.getWanShengYeUrl());
        }
        setLocked(locked = !locked);
    }

    /**
     * Has an empty body here, so setLocked only changes the flag.
     */
    public void updateMoveState() {
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        updateMoveState();
    }


    /**
     * Checks the Is_game code from a start reply. "0" starts the round: noLook on, countdown and
     * timer restarted, controls switched, clock shown and a start-session video command sent. "-2"
     * shows the message and finishes the activity, "1" only shows the message, and "-1" hands off
     * to actionCallback. Any other code does nothing.
     */
    public final void handleGameStatus(String isStart, String message, GameStartReturn data) {
        if ("0".equals(isStart)) {
            viewModel.setNoLookEnabled(true);
            countdownSeconds = initCountdownTime();
            countdownTimer.cancel();
            countdownTimer.start();

            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);

            // The one-second timed refresh loop starts only when an exchangeListener was supplied.
            if (exchangeListener != null) {
                XHttp.handler.post(timedRefreshRunnable);
            }

            updateClock(true, (int) gameItem.data.getCountDown());

            // The video command is sent only while the activity is alive, and only if the view
            // model builds a non-null tag from this reply.
            if (gameActivity != null && !gameActivity.isFinishing() && !gameActivity.isDestroyed()) {
                String action = viewModel.buildStartSessionTag(data, gameItem.data.getMachine_id());
                if (action != null) {
                    gameActivity.sendVideoCommand(action);
                }
            }
        }

        if ("-2".equals(isStart)) {
            ToastUtils.showLong(getContext(), message);
            getActivity().finish();
        }

        if ("1".equals(isStart)) {
            ToastUtils.showLong(getContext(), message);
        }

        if ("-1".equals(isStart) && actionCallback != null) {
            actionCallback.onConfirm();
        }
    }


    /**
     * Requests a TIMED_REFRESH while a game is running and reposts itself every second whether or
     * not one is running. The loop ends only through removeCallbacks, either in
     * removerAutoRunnable or when the countdown finishes.
     */
    public Runnable timedRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel.isGameRunning()) {
                viewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
            }
            XHttp.handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Sends a message through messageHandler after one second with tag "refreshBtnPos" and an
     * empty image, so the button position is reread once the room views have settled.
     */
    public void scheduleBtnPosRefresh() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        message.setData(bundle);
        messageHandler.sendMessageDelayed(message, 1000L);
    }

    private void sendComment(String comment) {
        // The input is cleared before the request, even when gameItem is null and nothing is sent.
        delegate.cleanCommentContent();
        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(),
                    gameItem.data.getUser_code(), comment, gameItem.data.getMachine_group_num());
            delegate.setShowSoftDisk(false);
        }
    }


    /**
     * Changing the target fires once, on press only. Returning true consumes the whole gesture so
     * no click handling follows.
     */
    public final boolean onJiabeiTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                viewModel.sendGameOperation(MachineCommand.GL_CHANGE_TARGET, URLConfig.getWanShengYeUrl());
                break;
            }
        }
        return true;
    }

    /**
     * Pressing starts moving left and releasing sends GL_MOVE_STOP and unlocks, so the lock
     * button's next click sends GL_MOVE_BOTTOM again. onRightTouch works the same way for the
     * other direction.
     */
    public final boolean onLeftTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                viewModel.sendGameOperation(MachineCommand.GL_MOVE_LEFT, URLConfig.getWanShengYeUrl());
                break;
            }
            case MotionEvent.ACTION_UP: {
                viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
                setLocked(false);
                break;
            }
        }
        return true;
    }

    public final boolean onRightTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                viewModel.sendGameOperation(MachineCommand.GL_MOVE_RIGHT, URLConfig.getWanShengYeUrl());
                break;
            }
            case MotionEvent.ACTION_UP: {
                viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
                setLocked(false);
                break;
            }
        }
        return true;
    }

    /**
     * Reservation requests go out on release only; returning true keeps the gesture on this view.
     * onCancelReservationTouch does the same for QUXIAO_YUYUE_GAME.
     */
    public final boolean onReservationTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && gameItem != null) {
            viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
        }
        return true;
    }

    public final boolean onCancelReservationTouch(View v, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && gameItem != null) {
            viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
        }
        return true;
    }

    @Override
    public void onGameOrderOpenFires() {
    }

    /**
     * star codes are checked in order. A coin push with "-1" means too little balance; "-2"
     * finishes the activity; "-3" and "-4" are ignored. Otherwise returned coins reset the clock,
     * star "1" stores realCoin, and the result goes to returnCheckBalances.
     */
    @Override
    public void onGameOrderSuc(String message, String star, String myCoin, String realCoin, MachineCommand machineCommand) {
        if ((machineCommand == MachineCommand.GL_PUSH_COIN || machineCommand == MachineCommand.PUSH_COIN) && TextUtils.equals(star, "-1")) {
            showLessMoneyDialog();
            return;
        }
        if (TextUtils.equals(star, "-2")) {
            LogUtils.errorWithTag("status", "不在直播间");
            getActivity().finish();
            return;
        }
        if (TextUtils.equals(star, "-3") || TextUtils.equals(star, "-4")) {
            return;
        }
        // myCoin and realCoin must be decimal integers from here on; Long.parseLong throws
        // NumberFormatException otherwise.
        if (Long.parseLong(myCoin) >= 1) {
            onGameReturn(myCoin);
        }
        if (star.equals("1")) {
            userCoinCount = Long.parseLong(realCoin);
        }
        returnCheckBalances(message, Long.parseLong(myCoin), Long.parseLong(realCoin), machineCommand);
    }

    @Override
    public void onGameOrderFail() {

    }

    /**
     * An empty string counts as 0, and any count of 0 or less changes nothing. A positive count
     * sends event 10, restarts the timer, shows the amount and resets the clock.
     */
    public void onGameReturn(String myCoin) {
        LogUtils.error("操做指令");
        long coinCount = TextUtils.isEmpty(myCoin) ? 0 : Long.parseLong(myCoin);
        if (coinCount > 0) {
            if (gameCallback != null) {
                gameCallback.onGameEvent(10);
            }
            countdownTimer.cancel();
            countdownTimer.start();
            delegate.setGameReturn(coinCount);
            updateClock(true, (int) gameItem.data.getCountDown());
        }
    }

    /**
     * The countdown length from gameItem, cast to int; it is the value the clock returns to after
     * each action.
     */
    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }


    /**
     * The auto-fire budget in milliseconds. Each autoFireRunnable tick takes off its own interval,
     * and Long.MAX_VALUE stands for the forever setting. With 5 minutes at speed 2 it starts at
     * 300000 and loses 1000 per tick: ticks 1 to 300 fire, and tick 301 goes below zero and stops.
     */
    public long autoFireRemainingMs = 0L;
    public long autoFireStartMs = 0L;

    /**
     * The divisor for the 2000 ms fire interval: speed 1 gives 2000 ms and speed 4 gives 500 ms. A
     * 0 is replaced by 1 before each division to avoid an ArithmeticException.
     */
    public int autoFireSpeed = 1;
    /**
     * autoCoinRunnable forces this to 5, which makes the delay round(1000 / 5 / 1.66) =
     * round(120.48) = 120 ms between pushes.
     */
    public int coinSpeed = 1;

    public int refreshCount = 1;

    /**
     * One field shared by every OperationTouchListener: the press time that the release subtracts
     * to get the hold length.
     */
    public long lastTouchTime = 0L;

    public long touchDownTime = 0L;

    /**
     * fireAutoRunning and autoFireEnabled must both be true for autoFireRunnable to continue.
     * moveAutoRunning and coinAutoRunning mark the move and coin loops that OperationTouchListener
     * can cancel.
     */
    public boolean fireAutoRunning;
    public boolean moveAutoRunning;
    public boolean coinAutoRunning;

    public Runnable autoFireRunnable = new Runnable() {
        // Reopens the auto-fire settings when the "finished" dialog is confirmed.
        public final boolean confirmAutoFire() {
            autoOpenFire(-1);
            return true;
        }

        @Override
        public void run() {
            // The loop checks both flags on every tick, so clearing either one stops a tick that
            // is already queued.
            if (autoFireEnabled && fireAutoRunning) {
                if (!userIsBad) {
                    countdownSeconds = initCountdownTime();
                }
                countdownSeconds = initCountdownTime();
                if (autoFireSpeed == 0) {
                    autoFireSpeed = 1;
                }
                // The budget is charged before the shot, and the start time is stamped so the
                // remaining time shown stays current.
                autoFireRemainingMs -= (long) (2000 / autoFireSpeed);
                autoFireStartMs = System.currentTimeMillis();
                if (autoFireRemainingMs < 0L) {
                    clearAutoFire();
                    // The "finished" dialog appears only when TodayReminder.isNotToday reports
                    // true for "autoFireCannon".
                    if (TodayReminder.isNotToday("autoFireCannon")) {
                        AutoFireCannonOverDialogFragment.newInstance().setConfirmListener(() -> confirmAutoFire())
                                .show(getChildFragmentManager(), "自动发炮已结束");
                    }
                    return;
                }
                fireCannon();
                if (autoFireSpeed == 0) {
                    autoFireSpeed = 1;
                }
                XHttp.handler.postDelayed(this, 2000 / autoFireSpeed);
            } else {
                XHttp.handler.removeCallbacks(this);
            }
        }
    };

    /**
     * Each run charges one machine price against autoCoinBudget. While the balance covers a price
     * and budget remains, it pushes one coin and comes back after 120 ms. Otherwise it sends a
     * final GL_PUSH_COIN with repeat arguments 0 and 0, clears coinAutoRunning, removes itself and
     * deselects the coin indicator.
     */
    public Runnable autoCoinRunnable = new Runnable() {
        @Override
        public void run() {
            autoCoinBudget -= gameItem.data.getMachine_price();
            // The balance on gameItem changes only when server replies arrive, so between replies
            // this check sees the last reported balance.
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price() && autoCoinBudget > 0) {
                coinPushReady = false;
                runnableEnabled = false;
                sendPushCoin();
                coinSpeed = 5;
                long delay = Math.round((1000.0 / coinSpeed / 1.66));
                XHttp.handler.postDelayed(this, delay);
            } else {
                Log.d("toubi", "run: " + gameItem.data.getUser_cost() + "----" + autoCoinBudget);
                gameItem.data.getUser_cost();
                gameItem.data.getMachine_price();
                viewModel.sendGameOperationWithRepeat(MachineCommand.GL_PUSH_COIN, URLConfig.getWanShengYeUrl(), 0, 0);
                coinAutoRunning = false;
                XHttp.handler.removeCallbacks(this);
                delegate.getBinding().operationArea.autoCoinsFont.setSelected(false);
            }
        }
    };

    private void sendPushCoin() {
        viewModel.sendGameOperation(MachineCommand.GL_PUSH_COIN, URLConfig.getWanShengYeUrl());
    }

    /**
     * Removing before posting means this path never leaves two instances of autoCoinRunnable
     * queued at once. refreshCount is stored on every call.
     */
    public void updateCoinRunnable(boolean updateRunnable, int refreshCount) {
        LogUtils.error(refreshCount + "");
        XHttp.handler.removeCallbacks(autoCoinRunnable);
        this.refreshCount = refreshCount;
        if (updateRunnable) {
            XHttp.handler.post(autoCoinRunnable);
        }
    }

    /**
     * runnableEnabled and coinPushReady are cleared before pushes. runnableEnabled comes back
     * through enableRunnable 500 ms after a manual cancel, and coinPushReady comes back on
     * GL_PUSH_COIN replies.
     */
    public boolean runnableEnabled = true;
    public boolean coinPushReady = true;
    /**
     * While true, releasing the coin button does not open the auto-coin dialog. stopAutoCoin and a
     * manual cancel clear it.
     */
    public boolean coinPending = false;

    /**
     * The old timer is cancelled before the swap. A null item or null data returns early and
     * leaves the cancelled timer in place. A new timer for the new countdown is built only while
     * the fragment is attached.
     */
    @Override
    public void onItemSelected(GameItem item) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        gameItem = item;
        if (this.gameItem == null || this.gameItem.data == null) return;
        if (isAdded()) {
            countdownTimer = new GameCountdownTimer(this.gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
        }
    }

    public void removeCountdownCallback() {

    }

    /**
     * Restarting from full is used to retry the round's countdown.
     */
    @Override
    public void onRetry() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.start();
        }
    }

    /**
     * Unlike onDismiss, this also removes every auto loop posted on XHttp.handler.
     */
    @Override
    public void onClear() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    /**
     * Stops the countdown and its dialog but leaves the auto loops running; the timer's onTick
     * calls this when the machine is paused.
     */
    @Override
    public void onDismiss() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
    }

    /**
     * The timer restarts only while the fragment is attached and the view model reports a running
     * game.
     */
    @Override
    public void onReset() {
        if (!isAdded()) return;

        if (viewModel != null && viewModel.isGameRunning()) {
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }
    }

    /**
     * Zeroes the fire budget and clears both run flags, so a tick already taken from the queue
     * exits. The queued tick is removed and the auto-attack indicator deselected.
     */
    public void clearAutoFire() {
        autoFireRemainingMs = 0L;
        fireAutoRunning = false;
        autoFireEnabled = false;
        XHttp.handler.removeCallbacks(autoFireRunnable);
        delegate.getBinding().operationArea.autoAttackFont.setSelected(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Built once by getLoadingDialog and reused by showLoadingDialog and hideLoadingDialog.
     */
    public Dialog loadingDialog = null;

    /**
     * Created lazily with the activity's progress style, a transparent window background, and no
     * cancel by back or outside touch. It needs the fragment attached, since getActivity supplies
     * the context.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity(), R.style.progress_dialog);
            loadingDialog.setContentView(R.layout.progressdialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return loadingDialog;
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Stops the four loops that repost themselves on XHttp.handler. The repeatScheduler task is
     * stopped separately by stopAutoCoin and by cancelAll in onDestroy.
     */
    public void removerAutoRunnable() {
        XHttp.handler.removeCallbacks(timedRefreshRunnable);
        XHttp.handler.removeCallbacks(autoFireRunnable);
        XHttp.handler.removeCallbacks(autoCoinRunnable);
        XHttp.handler.removeCallbacks(strengthenCannonRunnable);
    }

    public void removerCountdownRun() {
        removeCountdownCallback();
    }

    /**
     * onViewCreated starts gameCl GONE; onNoLookChanged later switches it between VISIBLE and
     * INVISIBLE.
     */
    public void setGameClVisibility(int vis) {
        delegate.getBinding().operationArea.gameCl.setVisibility(vis);
    }

    /**
     * The baoji views live in the activity layout, so they are looked up there.
     */
    public void setBaojiVisibility(int vis) {
        gameActivity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(vis);
        gameActivity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(vis);
    }

    /**
     * Starts the game chosen in the teleport dialog and clears it, so each choice is used once.
     */
    public void jumpOtherGame() {
        if (pendingJumpItem != null) {
            GameNavigator.startGame(gameActivity, pendingJumpItem);
            pendingJumpItem = null;
        }
    }

    /**
     * 请求进入游戏
     */
    public final boolean requestRoomEnter(String roomId) {
        // The id is stored first, then the activity is told whether a game is running. Once the
        // current game has been left, onOutGameReturn enters the stored room. The constant true
        // lets the method serve as a dialog confirm result.
        pendingRoomId = roomId;
        if (gameActivity != null) {
            ((GoldLegendActivity) gameActivity).handleEnterRoomResult(viewModel.isGameRunning());
        }
        return true;
    }

    /**
     * 显示传送确认对话框
     */
    public void showTeleportDialog(GameItem item) {
        // Confirming stores the chosen item for jumpOtherGame and passes the running state to the
        // activity, the same way requestRoomEnter does for a room id.
        new TipsDialog("提示", "是否传送?", "确定").setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                pendingJumpItem = item;
                if (gameActivity != null) {
                    ((GoldLegendActivity) gameActivity).handleEnterRoomResult(viewModel.isGameRunning());
                }
                return true;
            }
        }).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * 显示传送提示
     */
    public void showChuanSongTip(String roomId) {
        // The lambda returns requestRoomEnter's true as the dialog's confirm result.
        new TipsDialog("提示", "是否传送?", "确定").setConfirmListener(() -> requestRoomEnter(roomId)).show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Opens the cannon settings with the current enabled state and the given max10s value; the
     * chosen settings go to applyCannonSettings.
     */
    public final void autoOpenFire(int max10s) {
        AutoFireCannonSettingsDialogFragment.newInstance(autoFireEnabled, max10s)
                .setConfirmListener(data -> applyCannonSettings(data))
                .show(getChildFragmentManager(), "自动发炮设置");
    }

    /**
     * When true, setCountdownTimeContent shows "永久" instead of the remaining time.
     */
    public boolean autoFireForever = false;

    /**
     * The type picks which settings apply: 0 sets enabled state and duration, 1 sets speed only,
     * -1 sets both. Any other type changes nothing, but the toast and the restart still follow.
     * The old queued tick is removed first; then the loop starts 300 ms later if enabled, and is
     * cleared otherwise. For example, 3 minutes gives a budget of 180000 ms.
     */
    public final boolean applyCannonSettings(AutoFireSettings data) {
        XHttp.handler.removeCallbacks(autoFireRunnable);

        ToastUtils.showToastOnUi(requireActivity(), "设置成功!");
        if (data.getType() == 0) {
            autoFireEnabled = data.isEnabled();
            autoFireForever = data.isForever();
            if (data.isForever()) {
                autoFireRemainingMs = Long.MAX_VALUE;
            } else {
                autoFireRemainingMs = data.getMinutes() * 60 * 1000L;
            }
        } else if (data.getType() == 1) {
            autoFireSpeed = data.getSpeed();
        } else if (data.getType() == -1) {
            autoFireEnabled = data.isEnabled();
            autoFireForever = data.isForever();
            if (data.isForever()) {
                autoFireRemainingMs = Long.MAX_VALUE;
            } else {
                autoFireRemainingMs = data.getMinutes() * 60 * 1000L;
            }
            autoFireSpeed = data.getSpeed();
        }

        if (autoFireEnabled) {
            fireAutoRunning = true;
            autoFireStartMs = System.currentTimeMillis();
            XHttp.handler.postDelayed(autoFireRunnable, 300L);
            delegate.getBinding().operationArea.autoAttackFont.setSelected(fireAutoRunning);
        } else {
            clearAutoFire();
        }
        return true;
    }

    /**
     * 1 opens the coin exchange dialog with the balance and price, 2 opens the auto-fire dialog
     * with 10 and 10, and any other value opens nothing. Cancelling either dialog deselects its
     * indicator.
     */
    public void onShowSettingDialog(Runnable repeatTask, View view, int initialSpeed) {
        if (initialSpeed == 1) {
            ExchangeGunpowderDialog.newInstance(gameItem.data.getUser_cost(), gameItem.data.getMachine_price())
                    .setConfirmListener(data -> onExchangeResult(data))
                    .setCancelListener(() -> cancelCoinSetting())
                    .show(requireActivity().getSupportFragmentManager(), "投币");
        } else if (initialSpeed == 2) {
            AutoFireDialog.newInstance(10, 10)
                    .setConfirmListener(data -> applyFireSettings(data))
                    .setCancelListener(() -> cancelFireSettings())
                    .show(requireActivity().getSupportFragmentManager(), "自动发炮");
        }
    }

    /**
     * A confirmed count above 50 sets autoCoinBudget, sends a repeat push with arguments 1 and 5,
     * and starts autoCoinRunnable at once; a count of 50 or less goes to repeatScheduler with 200L
     * and 0L. For example, 60 takes the runnable path and 20 the scheduler path. A refusal
     * deselects the coin indicator and clears auto-fire.
     */
    public final boolean onExchangeResult(CoinExchangeResult data) {
        if (data.isConfirmed()) {
            coinAutoRunning = true;
            if (data.getCount() > 50L) {
                autoCoinBudget = gameItem.data.getMachine_price() * data.getCount();
                viewModel.sendGameOperationWithRepeat(MachineCommand.GL_PUSH_COIN, URLConfig.getWanShengYeUrl(), 1, 5);
                XHttp.handler.removeCallbacks(autoCoinRunnable);
                XHttp.handler.postDelayed(autoCoinRunnable, 0L);
            } else {
                repeatScheduler.scheduleRepeat(data.getCount(), 200L, 0L, t -> autoPushCoin(t), () -> { stopAutoCoin(); return null; });
            }
        } else {
            delegate.getBinding().operationArea.autoCoinsFont.setSelected(false);
            clearAutoFire();
        }
        return true;
    }

    /**
     * Called by repeatScheduler for each repetition; each call sends GL_PUSH_COIN with repeat
     * arguments 2 and 0. It returns null as the Unit the Kotlin function type expects.
     */
    public final Unit autoPushCoin(Long times) {
        LogUtils.errorWithTag("GoldLegendFragment", "自动投币");
        viewModel.sendGameOperationWithRepeat(MachineCommand.GL_PUSH_COIN, URLConfig.getWanShengYeUrl(), 2, 0);
        return null;
    }

    /**
     * Given to repeatScheduler as its stop callback and also called by outMoney. It cancels the
     * scheduler's auto task, clears both coin flags and deselects the indicator.
     */
    public final Unit stopAutoCoin() {
        repeatScheduler.cancelAuto();
        coinAutoRunning = false;
        coinPending = false;
        delegate.getBinding().operationArea.autoCoinsFont.setSelected(false);
        return null;
    }

    public final RepeatScheduler repeatScheduler = new RepeatScheduler();

    public boolean autoFireEnabled = false;

    /**
     * Settings from AutoFireDialog. Unlike applyCannonSettings, there is no forever option and the
     * budget always comes from minutes. When enabled it fires one shot at once, and the loop's
     * first tick follows 300 ms later.
     */
    public final boolean applyFireSettings(AutoFireSettings data) {
        XHttp.handler.removeCallbacks(autoFireRunnable);
        autoFireEnabled = data.isEnabled();
        autoFireSpeed = data.getSpeed();
        autoFireRemainingMs = data.getMinutes() * 60 * 1000L;
        autoFireStartMs = System.currentTimeMillis();
        if (data.isEnabled()) {
            fireAutoRunning = true;
            fireCannon();
            XHttp.handler.postDelayed(autoFireRunnable, 300L);
        } else {
            delegate.getBinding().operationArea.autoAttackFont.setSelected(false);
            clearAutoFire();
        }
        return true;
    }

    /**
     * Cancelling turns off the indicator that was selected before the dialog opened.
     */
    public final boolean cancelFireSettings() {
        delegate.getBinding().operationArea.autoAttackFont.setSelected(false);
        return true;
    }

    public final boolean cancelCoinSetting() {
        delegate.getBinding().operationArea.autoCoinsFont.setSelected(false);
        return true;
    }

    /**
     * Posted 500 ms after a manual auto-coin cancel to set runnableEnabled back to true.
     */
    public Runnable enableRunnable = new Runnable() {
        @Override
        public void run() {
            runnableEnabled = true;
        }
    };

    /**
     * Once posted, it sends GL_CHANGE_TARGET every 500 ms until removerAutoRunnable removes it.
     */
    public Runnable strengthenCannonRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.debugWithTag("strength", "strengthenCannonRunnable");
            viewModel.sendGameOperation(MachineCommand.GL_CHANGE_TARGET, URLConfig.getWanShengYeUrl());
            XHttp.handler.postDelayed(this, 500L);
        }
    };

    /**
     * This handles press and release for the operation buttons. As wired in bindEventListener, 5
     * is the coin button and 6 is the fire button; 7 selects the move branch. Returning true
     * consumes the gesture so the release still reaches it.
     */
    public class OperationTouchListener implements View.OnTouchListener {
        public int operationType;
        public Runnable repeatTask;
        public String operationName;
        /**
         * Records whether auto-fire was running at press time. The press cancels it and fires
         * once, so a short release with this flag set fires no second shot.
         */
        private boolean firedOnDown;

        public OperationTouchListener(int operationType, Runnable repeatTask, String operationName) {
            this.operationType = operationType;
            this.repeatTask = repeatTask;
            this.operationName = operationName;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            v.getId();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: { // 按下
                    // For the fire button, a press during auto-fire cancels it at once, zeroes the
                    // budget and fires one shot. For type 7, a press during auto-move sends
                    // GL_MOVE_STOP and unlocks.
                    if (operationType == 6) {
                        firedOnDown = fireAutoRunning;
                        if (fireAutoRunning) { // 取消自动发炮
                            (delegate).getBinding().operationArea.autoAttackFont.setSelected(false);
                            fireAutoRunning = false;
                            autoFireEnabled = false;
                            autoFireRemainingMs = 0L;
                            ToastUtils.showLong(getContext(), "取消自动" + operationName);
                            XHttp.handler.removeCallbacks(repeatTask);
                            fireCannon();
                        }
                    } else if (operationType == 7 && moveAutoRunning) { // 取消自动移动
                        moveAutoRunning = false;
                        ToastUtils.showLong(getContext(), "取消自动" + operationName);
                        XHttp.handler.removeCallbacks(repeatTask);
                        viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
                        setLocked(false);
                    }
                    // Every press stamps the shared time, whichever branch ran.
                    lastTouchTime = System.currentTimeMillis();
                    break;
                }
                case MotionEvent.ACTION_UP: { // 抬起
                    long holdTime = System.currentTimeMillis() - lastTouchTime;
                    LogUtils.errorWithTag("GoldLegendFragment", "onTouch: " + holdTime);

                    // A coin release first plays the sound and checks the balance; too little
                    // balance only shows the toast. A running auto-coin is cancelled with one
                    // final push, and the button is paused for 500 ms through enableRunnable. With
                    // nothing running or pending, the exchange dialog opens with the indicator
                    // already selected.
                    if (operationType == 5) {
                        if (gameActivity.soundEffectPlayer.isEnabled()) {
                            gameActivity.soundEffectPlayer.playCoinDown();
                        }
                        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                            showLessMoneyDialog();
                            return true;
                        } else if (coinAutoRunning) { // 取消自动投币
                            (delegate).getBinding().operationArea.autoCoinsFont.setSelected(false);
                            coinAutoRunning = false;
                            coinPending = false;
                            ToastUtils.showLong(getContext(), "取消自动" + operationName);
                            XHttp.handler.removeCallbacks(repeatTask);
                            XHttp.handler.postDelayed(enableRunnable, 500L);
                            runnableEnabled = false;
                            coinPushReady = false;
                            sendPushCoin();
                        } else if (!coinPending) { // 开始自动投币
                            coinPushReady = false;
                            delegate.getBinding().operationArea.autoCoinsFont.setSelected(true);
                            onShowSettingDialog(repeatTask, v, 1);
                        }
                    } else if (operationType == 6) {
                        // Releases held 1000 ms or longer open the cannon settings. Shorter ones
                        // either cancel auto-fire with one shot, or fire a single shot unless the
                        // press already cancelled auto-fire.
                        countdownSeconds = initCountdownTime();
                        if (holdTime >= 1000) { // 长按
                            autoOpenFire(-1);
                        } else { // 单击
                            if (fireAutoRunning) { // 取消自动发炮
                                (delegate).getBinding().operationArea.autoAttackFont.setSelected(false);
                                fireAutoRunning = false;
                                autoFireEnabled = false;
                                ToastUtils.showLong(getContext(), "取消自动" + operationName);
                                XHttp.handler.removeCallbacks(repeatTask);
                                fireCannon();
                            } else if (!firedOnDown) { // 发炮
                                fireCannon();
                            }
                        }
                    } else if (operationType == 7) {
                        // A type 7 release cancels auto-move if it runs; otherwise it moves right.
                        // A hold of 1000 ms or longer also starts auto-move: GL_CHANGE_TARGET is
                        // sent with repeat arguments 1 and 3, and repeatTask runs 300 ms later.
                        if (moveAutoRunning) { // 取消自动移动
                            moveAutoRunning = false;
                            ToastUtils.showLong(getContext(), "取消自动" + operationName);
                            XHttp.handler.removeCallbacks(repeatTask);
                            viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
                            setLocked(false);
                        } else { // 右移
                            viewModel.sendGameOperation(MachineCommand.GL_MOVE_RIGHT, URLConfig.getWanShengYeUrl());
                            if (holdTime >= 1000) { // 长按
                                moveAutoRunning = true;
                                viewModel.sendGameOperationWithRepeat(MachineCommand.GL_CHANGE_TARGET, URLConfig.getWanShengYeUrl(), 1, 3);
                                XHttp.handler.postDelayed(repeatTask, 300L);
                                ToastUtils.showLong(getContext(), "启动自动" + operationName);
                            }
                        }
                    }
                    break;
                }
            }
            return true;
        }
    }

    /**
     * Sent with MJ_OUT_MONEY when the "end" snapshot comes back. In this file it is only ever set
     * to 0.
     */
    public int outMoneyCount = 0;

    public void outMoney() {
        // release() cancels the timer and the automatic loops, and marks the game not running,
        // and the auto coin stops, before the loading dialog and the "end" snapshot start. The
        // snapshot result sends MJ_OUT_MONEY with outMoneyCount, which is reset to 0 here.
        release();
        stopAutoCoin();
        removerCountdownRun();
        outMoneyCount = 0;
        showLoadingDialog();
        // The lock flag is cleared directly, so the next lock click sends GL_MOVE_BOTTOM.
        viewModel.sendGameOperation(MachineCommand.GL_MOVE_STOP, URLConfig.getWanShengYeUrl());
        locked = false;
        updateMoveState();
        if (gameActivity != null) {
            gameActivity.sendVideoCommand("end");
        }
    }

    /**
     * Every shot gives back the full countdown: the timer restarts, and the shown seconds and the
     * clock reset with it.
     */
    public void fireCannon() {
        countdownTimer.cancel();
        countdownTimer.start();
        viewModel.sendGameOperation(MachineCommand.GL_OPEN_FIRE, URLConfig.getWanShengYeUrl());
        countdownSeconds = initCountdownTime();
        updateClock(true, (int) gameItem.data.getCountDown());
    }

    /**
     * Holds the activity only weakly. onTick and onFinish skip their activity-bound work once the
     * activity has been collected.
     */
    public class GameCountdownTimer extends CountDownTimer {
        public WeakReference activityRef;

        public GameCountdownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While the machine is paused, the first tick stops the timer through onDismiss. The
            // countdown stays stopped until something starts the timer again.
            if (gameActivity.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            // The auto-fire label is updated on every tick. The clock text written here is then
            // overwritten by whichever branch below runs.
            setCountdownTimeContent();
            // In charter mode onFinish restarts the timer, so it never runs out. The clock keeps
            // showing the full countdown.
            if (gameActivity.isBaojiActive()) {
                delegate.getBinding().operationArea.clock.setText(gameItem.data.getCountDown() + "s");
            } else if (activityRef.get() != null) {
                // Whole seconds left, rounded down: 20500 ms shows "20s" and opens the countdown
                // dialog, whose fire choice restarts the round and whose down choice leaves the
                // machine. From 20 down the dialog text follows the count, and from 10 down the
                // last-time sound plays on each tick when sound is enabled.
                long currentSecond = millisUntilFinished / 1000L;
                delegate.getBinding().operationArea.clock.setText(currentSecond + "s");
                if (currentSecond == 20L) {
                    delegate.showCountdownDialog(getChildFragmentManager(),
                            () -> fireOnCountdown(), () -> downOnCountdown());
                }
                if (currentSecond <= 20L) {
                    delegate.setCountdownText(currentSecond);
                    if (gameActivity.soundEffectPlayer.isEnabled() && currentSecond <= 10) {
                        gameActivity.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            if (gameActivity.isXiaJiPaused()) return;
            // In charter mode the round never runs out: the timer starts again from full.
            if (gameActivity.isBaojiActive()) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer.start();
                }
                return;
            }
            // A normal finish leaves the machine and returns to the start view. The timed refresh
            // loop is stopped, but only while the activity is still alive and not finishing.
            if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
                gameActivity.downMachine();
                delegate.closeCountdownDialog();
                delegate.showStartGameView(true);
                delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                XHttp.handler.removeCallbacks(timedRefreshRunnable);
            }
        }

        public final void fireOnCountdown() {
            fireCannon();
        }

        public final void downOnCountdown() {
            gameActivity.downMachine();
        }

    }

    /**
     * During auto-fire, it shows the remaining fire budget in seconds, or "永久" for the forever
     * setting, and the clock shows the full countdown. For example, 125000 ms left passes 125 to
     * the formatter. Otherwise it hides the label and shows countdownSeconds.
     */
    public void setCountdownTimeContent() {
        if (fireAutoRunning) {
            // 自动发炮模式：显示剩余时间
            long remainingTime = autoFireRemainingMs / 1000L;
            String remainingTimeStr = TimeFormatUtils.formatTimeOptionalHours(remainingTime);
            String timeText = autoFireForever ? "永久" : remainingTimeStr;
            delegate.getBinding().operationArea.autoFireTime.setVisibility(View.VISIBLE);
            delegate.getBinding().operationArea.autoFireTime.setText(timeText);
            delegate.getBinding().operationArea.clock.setText(initCountdownTime() + "s");
        } else {
            String currentSecond = countdownSeconds + "s";
            delegate.getBinding().operationArea.autoFireTime.setVisibility(View.INVISIBLE);
            delegate.getBinding().operationArea.clock.setText(currentSecond);
        }
    }

    /**
     * Too little balance hands off to actionCallback and fires nothing. A hold of 1000 ms or
     * longer, while the start view is not visible and actionCallback is set, opens the auto-fire
     * dialog. Both remaining branches fire one shot; a running auto-fire is cancelled first.
     */
    public void onPressReleased(long durationMs) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (actionCallback != null) {
                actionCallback.onConfirm();
            }
            return;
        }
        gameActivity.soundEffectPlayer.isEnabled();

        if (durationMs >= 1000 && actionCallback != null && delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
            onShowSettingDialog(autoFireRunnable, delegate.getBinding().operationArea.openFireBtn, 2);
        }

        if (fireAutoRunning) {
            fireAutoRunning = false;
            autoFireEnabled = false;
            autoFireRemainingMs = 0L;
            XHttp.handler.removeCallbacks(autoFireRunnable);
            fireCannon();
        } else {
            fireCannon();
        }
    }

    /**
     * String.format("%ss", 30) gives "30s". isSend decides whether the clock layout is VISIBLE or
     * INVISIBLE.
     */
    public void updateClock(boolean isSend, int refreshTime) {
        delegate.getBinding().operationArea.clock.setText(String.format("%ss", refreshTime));
        delegate.getBinding().operationArea.clockLy.setVisibility(isSend ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 保存图片成功后调用方法
     *
     * @param loadImagePath 图片存储地址
     * @param result        位图
     * @param saveparam     对哪个图片操作
     */
    @Override
    public void onSaveSuccess(String loadImagePath, Bitmap result, String saveparam) {
        // Saving and uploading run on a new thread, off the main thread. Both upload outcomes post
        // a message to messageHandler, which runs the tag dispatch on its own looper. A failure
        // posts an empty img_url, so the "end" tag hides the loading dialog instead of sending
        // MJ_OUT_MONEY.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A millisecond timestamp names the file; upload then uses loadImagePath, "/" and
                // that same name.
                String fileName = System.currentTimeMillis() + ".png";
                ImageSaver saver = new ImageSaver();
                saver.saveBitmap(loadImagePath, fileName, result, gameActivity);
                PicUploadCallback callback = new PicUploadCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Message message = new Message();
                        Bundle data = new Bundle();
                        data.putString("img_url", response);
                        data.putString("saveparam", saveparam);
                        message.setData(data);
                        LogUtils.infoWithTag("onSaveSuccess", "request=" + response + "===" + saveparam);
                        messageHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        Message message = new Message();
                        Bundle data = new Bundle();
                        data.putString("img_url", "");
                        data.putString("saveparam", saveparam);
                        message.setData(data);
                        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveparam);
                        messageHandler.sendMessage(message);
                    }

                };

                saver.upload(gameActivity, loadImagePath + "/" + fileName, saveparam, callback);
            }
        }).start();

    }

    public void onBtnPosChanged(int player) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // gameActivity and gameItem are set before super.onViewCreated and before anything else
        // reads them. GameState gets the same item.
        gameActivity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, bundle);
        // Obtained from requireActivity, so the view model is shared with the activity and every
        // other fragment in it. Its LiveData outlives this view.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.initialize();
        // A timer left from an earlier view is cancelled before a new one replaces it, so only one
        // of them ticks.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
        observeViewModel();
        bindOperationButtons();
        gameActivity.initChatViews();
        if (getActivity() != null) {
            ((GoldLegendActivity) getActivity()).setSaveCallback(this);
        }
        setGameClVisibility(View.GONE);
    }

    @Override
    public Class getDelegateClass() {
        return GoldLegendFragmentDelegate.class;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and dropped, every posted loop is removed, and queued handler
        // messages (a pending refreshBtnPos or upload result) are discarded. The scheduler is
        // cancelled, so no callback runs after the fragment is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        removerCountdownRun();
        messageHandler.removeCallbacksAndMessages(null);
        repeatScheduler.cancelAll();
        super.onDestroy();
    }

    /**
     * returnCheckBalances records the tag and amount of the latest out-money result here.
     */
    public String lastOutMoneyTag = "";
    public long lastOutMoneyAmount = 0L;

    /**
     * Ends the game on this side: it unregisters from the activity, stops the timer, marks the
     * game not running, closes the countdown dialog and removes every posted loop.
     */
    public void release() {
        if (gameActivity != null) {
            gameActivity.removeFragmentCallback(this);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    public void showChatDialog() {
        BarrageSendDialog barrageSendDialog = new BarrageSendDialog(gameActivity, gameItem);
        barrageSendDialog.show();
    }

    /**
     * updateCoinRunnable removes the runnable again, does not repost it, and stores 0 as
     * refreshCount.
     */
    public void stopAutoCoinRunnable() {
        XHttp.handler.removeCallbacks(autoCoinRunnable);
        updateCoinRunnable(false, 0);
    }

    /**
     * Clearing from the result dialog leaves the game through the activity's onOutGame.
     */
    public final void onClearingClick(boolean produced) {
        gameActivity.onOutGame();
    }

    public void refreshUi() {
        // Clearing the queued flag means a later status reply will not show the reservation tip.
        yuyueQueued = false;
        if (delegate != null) {
            int soundId = R.id.push_coin_sound;
            if (delegate.get(soundId) != null) {
                delegate.get(soundId).setBackgroundResource(R.drawable.push_icon_sound);
            }
        }
    }

    /**
     * Handles each command differently. MJ_SELECT_ICON hides the loading dialog, turns noLook off,
     * shows a result dialog with refresh off, records the result and resets outMoneyCount.
     * GL_PUSH_COIN only marks the next push ready. MJ_OUT_MONEY records the result and shows the
     * dialog with refresh on. Other commands are only logged.
     */
    public void returnCheckBalances(String tag, long price, long numByProduct, MachineCommand command) {
        LogUtils.errorWithTag("GoldLegendFragment", "退币---->: returnCheckBalances" + command);
        if (command == MachineCommand.MJ_SELECT_ICON) {
            LogUtils.errorWithTag("GoldLegendFragment", "退币---->: -myCoin-" + numByProduct + "Indsex===");
            hideLoadingDialog();
            viewModel.setNoLookEnabled(false);
            showOutMoneyResultDialog(tag, price + "", "" + userCoinCount, false);
            lastOutMoneyTag = tag;
            lastOutMoneyAmount = price;
            outMoneyCount = 0;
            LogUtils.error(numByProduct + "");
            return;
        }
        if (command == MachineCommand.GL_PUSH_COIN) {
            LogUtils.error(numByProduct + "");
            coinPushReady = true;
            return;
        }

        if (command == MachineCommand.MJ_OUT_MONEY) {
            LogUtils.error(numByProduct + "");
            lastOutMoneyTag = tag;
            lastOutMoneyAmount = price;
            hideLoadingDialog();
            showOutMoneyResultDialog(tag, price + "", userCoinCount + "", true);
        }
    }

    /**
     * Shows only a toast; nothing else changes.
     */
    public void showLessMoneyDialog() {
        if (gameActivity != null) {
            ToastUtils.showLong(gameActivity, "余额不足！");
        }
    }

    /**
     * Only place reaches the dialog, under the key "text". The dialog cannot be cancelled, and its
     * clearing click goes to onClearingClick.
     */
    public void showOutMoneyResultDialog(String place, String price, String userCoinCount, boolean ableRefresh) {
        OutMoneyResultDialog outMoneyResultDialog = new OutMoneyResultDialog();
        outMoneyResultDialog.setOnClearingClickListener(produced -> onClearingClick(produced));
        Bundle args = new Bundle();
        args.putString("text", place);
        outMoneyResultDialog.setArguments(args);
        outMoneyResultDialog.setCancelable(false);
        outMoneyResultDialog.show(getChildFragmentManager(), outMoneyResultDialog.toString());
    }


    /**
     * 显示出票Loading
     */
    public Dialog showLoadingDialog() {
        // Reuses the one lazily built dialog. Its message depends on whether baoji mode is active,
        // and it stays up until hideLoadingDialog runs.
        Dialog dialog = getLoadingDialog();
        TextView textView = dialog.findViewById(R.id.tv_loadingmsg);
        if (gameActivity.isBaojiActive()) {
            textView.setText("包机出票中\n请勿离开...");
        } else {
            textView.setText("出票中\n请勿离开...");
        }
        dialog.show();
        return dialog;
    }


}
