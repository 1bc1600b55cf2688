/*
 * Runs one player's session on a coin-pushing machine room screen: it reads a GameItem from its
 * arguments, shares an activity-scoped GameViewModel, sends machine commands through
 * viewModel.stopSwing, and redraws room, queue, balance and payout state from the ViewModel's
 * LiveData. A GameCountDownTimer is restarted on every push or payout, and when it runs out it
 * starts cash-out through outMoney. Repeating work runs on the static uiHandler: a coin search
 * every second and an auto push every 1000/speed ms. Screenshot uploads finish on a background
 * thread and post a saveparam token to messageHandler, which picks the follow-up step.
 * onViewCreated must run first, because it sets activity, gameItem, viewModel and the timer that
 * most methods use.
 */
package com.game.verticalGame.bouncing;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bean.CoinAndSwingBean;
import com.bean.URLConfig;
import com.common.utils.ToastUtils;
import com.common.utils.LogUtils;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.OutMoneyResultDialog;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BouncingballFragmentBinding;
import com.sybelix.bean.GameItem;

import base.BaseFragment;
import app.game.cache.GameState;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.SaveCallback;
import app.callback2.PanelCallback;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import app.base.GameActivity;
import image.ImageSaver;
import app.norrator.GameNavigator;
import ub.GameViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BouncingBallFragment extends BaseFragment<BouncingBallFragmentDelegate> implements SaveCallback, GameItemCallback, PanelCallback {

    /**
     * Static, so it is shared by every instance and outlives any one fragment; runnables posted
     * here keep running until removerAutoRunnable, setAutoPushEnabled or resetAutoPush remove
     * them.
     */
    public static final Handler uiHandler = new Handler();
    public GameActivity activity;
    public GameItem gameItem;
    public ActionCallback actionCallback;
    public GameViewModel viewModel;
    /**
     * Info id of the newest chat entry already shown; handleRoomInfo rebuilds the chat list only
     * when the first entry's id differs from this.
     */
    public String lastInfoId = "";
    public List<GameStartReturn.ChatDataBean> chatList = new ArrayList<>();
    /**
     * Built in onViewCreated, or in onItemSelected, from the item's countdown seconds times 1000;
     * onDestroy sets it to null.
     */
    public GameCountDownTimer countdownTimer;
    public boolean flag = false;
    /**
     * Target kept by teleportTo until jumpOtherGame starts it and clears it.
     */
    public GameItem pendingGameItem = null;
    public ExchangeListener exchangeListener;
    public GameCallback gameCallback;
    /**
     * Room number kept by teleportToRoom until onStartGameData enters it and clears it.
     */
    public String pendingRoomId = null;
    /**
     * Set from the queue flag in handleRoomInfo; showYuYueSuccessTips resets it, so its dialog
     * appears once per queued period.
     */
    public boolean queued = false;
    /**
     * Starts at 20 and is overwritten with the item's countdown by startCountdown and
     * startGameAndHideButton.
     */
    public int countdownSeconds = 20;

    /**
     * Time of the last ACTION_DOWN on the root view, used to measure how long the press lasted.
     */
    public long touchDownTime = 0;
    /**
     * Created lazily by getLoadingDialog and then reused, so show and hide act on the same dialog.
     */
    public Dialog loadingDialog = null;
    public long unusedLong = 0;
    /**
     * Cleared when the player cancels auto play and set again on each accepted coin-swing result.
     */
    public boolean autoPlay = true;
    /**
     * Divisor of the 1000 ms auto-push period; 0 stops autoPushRunnable from scheduling itself
     * again.
     */
    public int speed = 1;
    /**
     * Sends SEARCH_COIN and schedules itself again one second later, so it keeps running until
     * something removes it from uiHandler.
     */
    public Runnable searchCoinRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchCommand(MachineCommand.SEARCH_COIN.getCode(), gameItem);
            uiHandler.postDelayed(this, 1000);
        }
    };

    public Runnable autoPushRunnable = new Runnable() {
        @Override
        public void run() {
            // Balance is checked before each push: when user_cost is below machine_price the chain
            // stops, the game is marked not running, the tips are hidden and actionCallback is
            // told.
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (actionCallback != null) {
                    actionCallback.onConfirm();
                }
                uiHandler.removeCallbacks(this);
                viewModel.setGameRunning(false);
                setAutoPushEnabled(false, 0);
                return;
            }
            // startCountdown restarts the timer and sends PUSH_COIN, so each run of this runnable
            // is one push.
            startCountdown();
            if (speed == 0) {
                return;
            }
            // Integer division: speed 1 gives 1000 ms, speed 2 gives 500 ms, speed 3 gives 333 ms.
            uiHandler.postDelayed(this, 1000 / speed);
            LogUtils.error(1000 / speed + "");
        }
    };
    public ConstraintLayout autoPushTipsLayout;
    public boolean autoPushAllowed = true;
    public TextView timeView;
    public TextView timeDescView;
    public TextView charterTimeView;
    public TextView charterTimeDescView;
    /**
     * Used only to set autoPushAllowed back to true after it was cleared when auto play was
     * cancelled.
     */
    public Runnable enableAutoPushRunnable = new Runnable() {
        @Override
        public void run() {
            autoPushAllowed = true;
        }
    };
    /**
     * Receives upload results posted from the onSaveSuccess thread, plus the delayed message from
     * sendRefreshMessage, and acts on them on this handler's looper thread.
     */
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 调用父类方法
            super.handleMessage(msg);
            // 获得从子线程传递过来的msg对象
            Bundle b = msg.getData();
            String image_url = b.getString("img_url");
            // The token goes through the activity first; a null result drops the message.
            String saveparam = activity.normalizeReservedToken(b.getString("saveparam"));
            if (saveparam == null) {
                return;
            }
            // Machine-fault screenshot: a report is sent only when the upload returned a URL.
            if (saveparam.equals("fixmachine")) {
                if (!TextUtils.isEmpty(image_url)) {
                    viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((BouncingBallActivity) activity).fixMsgData, image_url);
                }
            } else if (saveparam.equals("start")) {
                // Screenshot taken at game start is attached to the current log only when a URL
                // came back.
                if (!TextUtils.isEmpty(image_url)) {
                    viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), image_url);
                }
            } else if (saveparam.equals("end")) {
                // The ticket name is cleared first, so a failed upload (empty url) leaves it empty,
                // sends no cash-out command and closes the loading dialog.
                AppGlobals.setTicketName("");
                if (!TextUtils.isEmpty(image_url)) {
                    AppGlobals.setTicketName(image_url);
                    viewModel.stopSwing(MachineCommand.TTG_OUT_GAME.getCode(), gameItem);
                } else {
                    hideLoadingDialog();
                }
            } else if (saveparam.equals("refreshBtnPos")) {

                hideAutoPush();
            } else {
                // Any other token is passed to the activity as a panel request, together with the
                // URL, which may be empty.
                activity.onOpenPanel(saveparam, image_url);

            }
        }
    };

    /**
     * Clears the input box before sending; if gameItem is null the text is discarded and nothing
     * is sent.
     */
    private void sendComment(String content) {
        viewDelegate.cleanCommentContent();

        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(), gameItem.data.getUser_code(), content, gameItem.data.getMachine_group_num());
            viewDelegate.setShowSoftDisk(false);
        }
    }

    /**
     * The "start" token matches the branch in messageHandler that uploads the game-start image.
     */
    private void sitGameSavePic() {
        if (activity != null) {
            activity.sendVideoCommand("start");
        }

    }

    /**
     * Sends the reservation only on ACTION_UP; returning true claims the whole gesture so the UP
     * event reaches this listener.
     */
    private boolean onReservationTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (gameItem != null) {
                viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
            }
        }
        return true;
    }

    /**
     * Same pattern as onReservationTouch, but sends the cancel-reservation event.
     */
    private boolean onCancelReservationTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (gameItem != null) {
                viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
            }
        }
        return true;
    }

    /**
     * Stamps the time on DOWN; on UP it closes the dialog state and measures how long the press
     * lasted.
     */
    private boolean onTracerouteTouch(View v, MotionEvent e) {

        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_UP) {
            viewModel.setDialogState(false, "");
            // If GameActivity.machineFragment is set, this UP only resets the room views and
            // clears that field; no coin is pushed.
            if (GameActivity.machineFragment != null) {
                ((BouncingBallActivity) activity).resetRoomViews();
                GameActivity.machineFragment = null;
                return false;
            }
            // The push runs only when position choice is 1 and NoLook mode is on; e.g. DOWN at t
            // and UP at t+1500 passes 1500 ms.
            if (activity.getPosChoose() == 1 && viewModel.isNoLookEnabled()) {
                long duration = System.currentTimeMillis() - touchDownTime;
                onCircuseeTouchUp(duration);
            }
        }
        // Returns false so the event is not consumed here.
        return false;
    }

    /**
     * Restarts the countdown from its full length, but only while the fragment is attached and
     * NoLook mode is on.
     */
    @Override
    public void onReset() {
        if (!isAdded()) {
            return;
        }
        if (viewModel != null && viewModel.isNoLookEnabled()) {
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }

    }

    /**
     * Also called from GameCountDownTimer.onTick when the activity reports isXiaJiPaused, which
     * stops that timer from inside its own tick.
     */
    @Override
    public void onDismiss() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }


        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }

    }

    /**
     * The old timer is cancelled before the item is replaced, so two timers never run at once. If
     * the item or its data is null, or the fragment is detached, countdownTimer still points at
     * the cancelled timer. Example: countDown 90 gives a 90000 ms timer with 1 s ticks.
     */
    @Override
    public void onItemSelected(GameItem item) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        this.gameItem = item;
        if (gameItem == null || item.data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        long countdownMillis = (item.data.getCountDown() * 1000);
        countdownTimer = new GameCountDownTimer(countdownMillis, 1000, requireActivity());
    }

    /**
     * Cancel and then start restarts the timer from its full length instead of resuming it.
     */
    @Override
    public void onRetry() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.start();
        }
    }

    /**
     * Stops the timer, closes the countdown dialog and removes both uiHandler runnables.
     */
    @Override
    public void onClear() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (viewDelegate != null) {
            viewDelegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }


    /**
     * Asks the ViewModel to show its dialog, with a fixed label.
     */
    private void onCoinClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    /**
     * First step of outMoney: it unregisters this fragment from the activity, stops the timer and
     * all repeating work, and marks the game not running.
     */
    public void releaseGame() {
        if (activity != null) {
            activity.removeFragmentCallback(this);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        viewModel.setGameRunning(false);
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();

    }

    /**
     * OUT_ROOM is reported before the activity finishes, while gameItem is still valid.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * The reset flag is not used; a click in the cash-out result dialog hands over to the
     * activity's onOutGame.
     */
    public final void onOutMoneyClear(boolean reset) {
        activity.onOutGame();

    }

    private void onLotteryClick(View v) {
        viewModel.setCoinRefresh(true);
    }

    /**
     * Posts a "refreshBtnPos" message one second later through messageHandler, which then hides
     * the auto-push tips.
     */
    public void sendRefreshMessage() {
        Message message = new Message();
        Bundle b = new Bundle(); // 存放数据
        b.putString("img_url", "");
        b.putString("saveparam", "refreshBtnPos");
        message.setData(b);
        messageHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Pending runs are removed first, so repeated calls never start two chains; speed is stored
     * before posting because the runnable reads it on each run.
     */
    public void setAutoPushEnabled(boolean enabled, int speed) {
        LogUtils.error(speed + "");
        uiHandler.removeCallbacks(autoPushRunnable);
        this.speed = speed;
        if (enabled) {
            uiHandler.post(autoPushRunnable);
            setAutoPushVisibility(View.VISIBLE);
        } else {
            setAutoPushVisibility(View.GONE);
        }
    }

    public void setAutoPushVisibility(int visibility) {
        if (autoPushTipsLayout != null) {
            autoPushTipsLayout.setVisibility(visibility);
        }
    }

    /**
     * Both views are looked up in the activity's layout, not in the fragment's.
     */
    public void setBaojiButtonVisibility(int visibility) {
        View items = activity.findViewById(R.id.push_coin_machine_baoji_btn);
        items.setVisibility(visibility);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);

    }

    /**
     * Formats whole seconds with the default locale, e.g. 90 becomes "90s"; the enabled flag does
     * not change the result.
     */
    public void updateClockText(boolean enabled, int seconds) {
        int countDownTime = seconds;
        viewDelegate.getBinding().operationArea.clockTv.setText(String.format(Locale.getDefault(), "%ds", countDownTime));
    }

    /**
     * Stops both repeating runnables on the static uiHandler.
     */
    public void removerAutoRunnable() {
        uiHandler.removeCallbacks(searchCoinRunnable);
        uiHandler.removeCallbacks(autoPushRunnable);
    }

    /**
     * Only positive counts are shown: event 10 goes to gameCallback and the coin-return animation
     * plays toward the non-swing target view.
     */
    public void onAddCoinCount(long coinCount) {

        if (coinCount > 0) {
            GameCallback callback = gameCallback;
            if (callback != null) {
                gameCallback.onGameEvent(10);
            }
            viewDelegate.setGameReturn(coinCount, false, activity.getAnimationTargetView(false, false));

        }

    }

    /**
     * Empty strings count as 0; any other text must parse as a long. Any payout restarts the timer
     * and resets the clock. The animation plays only in NoLook mode, and coins win over tickets:
     * coins 5 and tickets 3 animate only the 5 coins.
     */
    public void onCoinSwingCount(String coinCount, String ticketCount) {
        LogUtils.error("操做指令");
        long coinCountl = TextUtils.isEmpty(coinCount) ? 0 : Long.parseLong(coinCount);
        long ticketCountl = TextUtils.isEmpty(ticketCount) ? 0 : Long.parseLong(ticketCount);

        if (coinCountl > 0 || ticketCountl > 0) {
            GameCallback callback = gameCallback;
            if (callback != null) {
                gameCallback.onGameEvent(10);
            }
            // countdownTimer must be non-null here; it is only set to null in onDestroy.
            countdownTimer.cancel();
            countdownTimer.start();
            updateClockText(true, (int) gameItem.data.getCountDown());
            if (!viewModel.isNoLookEnabled()) {
                return;
            }
            if (coinCountl > 0) {
                viewDelegate.setGameReturn(coinCountl, true, activity.getAnimationTargetView(true, false));
            } else if (ticketCountl > 0) {
                viewDelegate.setCqReturn(ticketCountl, true, activity.getAnimationTargetView(true, true));
            }
        }
    }

    /**
     * Same as onAddCoinCount but for tickets from a string; empty counts as 0 and a non-positive
     * value does nothing.
     */
    public void onAddTicketCount(String ticketCount) {
        LogUtils.error("操做指令");
        long tickets = TextUtils.isEmpty(ticketCount) ? 0 : Long.parseLong(ticketCount);
        if (tickets > 0) {
            GameCallback callback = gameCallback;
            if (callback != null) {
                gameCallback.onGameEvent(10);
            }
            viewDelegate.setCqReturn(tickets, false, activity.getAnimationTargetView(false, true));
        }
    }

    public void onScoreGameClick() {
        viewModel.stopSwing(MachineCommand.TTG_GET_SCORE_GAME.getCode(), gameItem);
    }

    /**
     * The dialog cannot be cancelled, so the player leaves it through its clearing click, which
     * calls onOutMoneyClear.
     */
    public void showOutMoneyResult(String message) {
        OutMoneyResultDialog dialog = new OutMoneyResultDialog();
        dialog.setOnClearingClickListener(this::onOutMoneyClear);
        Bundle arguments = new Bundle();
        arguments.putString("text", message);
        dialog.setArguments(arguments);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), dialog.toString());
    }

    /**
     * When the balance is below the price, only actionCallback.onConfirm runs. Otherwise a sound
     * plays and event 11 fires if sound is enabled and a callback exists. Then the press either
     * turns off a running auto play or makes one push through startCountdown.
     */
    public void onCircuseeTouchUp(long duration) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (actionCallback != null) {
                actionCallback.onConfirm();
            }
            return;
        }

        GameCallback callback = gameCallback;
        if (callback != null && activity.soundEffectPlayer.isEnabled()) {
            activity.soundEffectPlayer.playCoinDown();
            gameCallback.onGameEvent(11);
        }

        // 只有在长按时候释放才会触发，duration >= 1000 只有你长按判断
        if (duration >= 1000) {
            if (actionCallback != null && viewDelegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
                actionCallback.onCancel();
            }
        }

        // Turns a running auto play fully off: stops the chain, hides the tips, blocks auto push
        // and clears autoPlay.
        if (viewModel.isGameRunning()) {
            viewModel.setGameRunning(false);
            ToastUtils.showLong(getContext(), "取消自动上票");
            setAutoPushVisibility(View.GONE);
            uiHandler.removeCallbacks(autoPushRunnable);
            autoPushAllowed = false;
            setAutoPushEnabled(false, 0);
            autoPlay = false;
        } else {
            startCountdown();
        }
    }

    /**
     * The chosen item is kept for jumpOtherGame, and the activity leaves the room or enters
     * another one depending on NoLook mode.
     */
    public final boolean teleportTo(GameItem item) {
        pendingGameItem = item;
        if (activity != null) {
            ((BouncingBallActivity) activity).leaveOrEnterRoom(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public final boolean onYuYueSuccessConfirm() {
        startGameAndHideButton();
        return true;
    }

    /**
     * The room number is kept for onStartGameData, which enters it after the leave step comes
     * back.
     */
    public final boolean teleportToRoom(String roomNumber) {
        this.pendingRoomId = roomNumber;
        if (activity != null) {
            ((BouncingBallActivity) activity).leaveOrEnterRoom(viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * The text depends on whether the activity reports isBaojiActive; the same lazily built dialog
     * is shown each time.
     */
    public Dialog showLoadingDialog() {
        Dialog dialog = getLoadingDialog();
        TextView msg = dialog.findViewById(R.id.tv_loadingmsg);
        if (activity.isBaojiActive()) {
            msg.setText("包机出票中\n请勿离开...");
        } else {
            msg.setText("出票中\n请勿离开...");
        }
        dialog.show();
        return dialog;
    }

    /**
     * Built once with the fragment's activity and made non-cancelable, so only hideLoadingDialog
     * closes it.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireActivity(), R.style.progress_dialog);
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
     * Code 0 is skipped; every other code is sent to the machine through viewModel.stopSwing.
     */
    public void dispatchCommand(int commandCode, GameItem item) {
        if (commandCode == 0) {
            return;
        }
        viewModel.stopSwing(commandCode, item);
    }


    /**
     * Observers are tied to this fragment's view lifecycle, and the ViewModel is shared at
     * activity scope.
     */
    private void observeViewModel() {
        viewModel.getIntoRoomLiveData().observe(getViewLifecycleOwner(), this::onIntoRoomData);
        viewModel.getOperationVisibleLiveData().observe(getViewLifecycleOwner(), this::updateOperationVisibility);
        viewModel.getRefreshRoomLiveData().observe(getViewLifecycleOwner(), this::onRefreshRoomData);
        viewModel.getGameStatusLiveData().observe(getViewLifecycleOwner(), this::onGameStatusData);
        viewModel.getStartGameLiveData().observe(getViewLifecycleOwner(), this::onStartGameData);
        viewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), balance -> {
        });
        viewModel.getCoinSwingLiveData().observe(getViewLifecycleOwner(), this::onCoinSwingResult);
        viewModel.getGameInfoLiveData().observe(getViewLifecycleOwner(), this::onGameInfoData);
        viewModel.getPropsHiddenLiveData().observe(getViewLifecycleOwner(), this::updatePropsVisibility);
    }

    /**
     * The flag is inverted: true hides the props with INVISIBLE, which keeps their layout space.
     * The change applies only in NoLook mode.
     */
    private void updatePropsVisibility(Boolean show) {
        int visibility = show ? View.INVISIBLE : View.VISIBLE;
        if (viewModel.isNoLookEnabled()) {
            viewDelegate.getBinding().operationArea.props.setVisibility(visibility);
            viewDelegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Shows the stored price, balance and points from the arguments before the first room response
     * arrives.
     */
    private void bindOperationButtons() {
        if (gameItem != null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        viewDelegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCoinClick);
        viewDelegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
    }

    /**
     * Acts only on a response with CORRECT_CODE. handleRoomInfo runs first because it may switch
     * NoLook mode on, which this code checks next.
     */
    private void onIntoRoomData(GameStartReturn response) {
        if (response != null && GameStartReturn.CORRECT_CODE == response.getResultCode()) {
            LogUtils.errorWithTag("BouncingBallFragment", "IntoRoomLiveData RoomData size=" + response.getRoomData().size());
            handleRoomInfo(response);
            if (viewModel.isNoLookEnabled()) {
                countdownTimer.cancel();
                countdownTimer.start();
                if (exchangeListener != null) {
                    // Removing before posting keeps a single coin-search chain even when room data
                    // arrives more than once.
                    uiHandler.removeCallbacks(searchCoinRunnable);
                    uiHandler.post(searchCoinRunnable);
                }
                // A non-blank channel code is saved once as the log id, then cleared below so
                // later room responses do not save it again.
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                updateClockText(true, (int) gameItem.data.getCountDown());
            }
            sendRefreshMessage();
            AppGlobals.setChannelCode("");
        }
    }

    public int initCountdownTime() {
        return (int) gameItem.data.getCountDown();
    }

    /**
     * Each call restarts the full countdown, sends PUSH_COIN and resets the clock, so pushing
     * keeps the session from timing out.
     */
    public void startCountdown() {
        countdownTimer.cancel();
        countdownTimer.start();
        viewDelegate.getBinding().operationArea.clockTv.setText(String.format("%ss", gameItem.data.getCountDown()));
        viewModel.stopSwing(MachineCommand.PUSH_COIN.getCode(), gameItem);
        countdownSeconds = initCountdownTime();
        updateClockText(true, countdownSeconds);
    }

    /**
     * Sends START_GAME and hides the start button without the balance check done in
     * onStartGameClick.
     */
    public void startGameAndHideButton() {
        countdownSeconds = initCountdownTime();
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        viewDelegate.getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs only when a queued state was recorded; the flag is cleared before the dialog is built,
     * so repeated room refreshes show it once.
     */
    public void showYuYueSuccessTips() {
        if (!queued) {
            return;
        }
        queued = false;

        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(this::onYuYueSuccessConfirm)
                .show(requireActivity().getSupportFragmentManager(), "预约");
    }

    /**
     * Applies one room response: balance, start and queue buttons, play mode, view timer, the
     * forced-exit flag and chat history. The start view depends on is_gameUser matching the
     * RESERVE code as a string.
     */
    private void handleRoomInfo(GameStartReturn response) {
        gameItem.data.setUser_cost(response.getUserCost());

        if (viewDelegate != null) {
            viewDelegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(response.getIs_gameUser()), viewModel.isOldModelChosen());
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(response.getUserCost());
            viewDelegate.setUserAccountIntegral(response.getUserIntegral());
            viewDelegate.getBinding().operationArea.commonLottery.lotteryBg.setText("" + response.getTicketCost());
            viewDelegate.hideYuYueAndQuXiaoBtn();
            // NoLook mode is reset on each response and set again only in the branch below.
            viewModel.setNoLookEnabled(false);
            String gameUser = response.getGameUser().getIs_queue();
            if (response.getIs_gameUser().equals("1")) {
                // is_gameUser "1" with is_my_game "0" turns on NoLook play: the start view is
                // hidden and the swing and coin view is shown.
                if (response.getIs_my_game().equals("0")) {
                    viewModel.setNoLookEnabled(true);
                    viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    viewDelegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    viewDelegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    // A non-empty queue flag shows the queue buttons: "1" means queued, with the
                    // cancel button; anything else shows the reserve button. The start view stays
                    // hidden.
                    if (!TextUtils.isEmpty(gameUser)) {
                        if (response.getGameUser().getIs_queue().equals("1")) {
                            queued = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(response.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        viewDelegate.getStartGameView().setVisibility(View.VISIBLE);
                        viewDelegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                        viewDelegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                // && binds tighter than ||, so the tips appear for flag "1" with 1 queued or flag
                // "0" with 0 queued. E.g. flag "1" with 3 queued shows the cancel button and a
                // count of 3.
                int i = response.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(gameUser)) {

                    if (gameUser.equals("1") && i == 1 || gameUser.equals("0") && i == 0) {
                        showYuYueSuccessTips();
                    } else {
                        if (gameUser.equals("1")) {
                            queued = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(response.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        // "n" hides the viewing-time views, any other non-empty text is shown, and an empty value
        // leaves them as they were.
        String time = response.getRoomTimeNum();
        if (!TextUtils.isEmpty(time)) {
            if (time.equals("n")) {
                timeView.setVisibility(View.GONE);
                timeDescView.setVisibility(View.GONE);
            } else {
                timeView.setVisibility(View.VISIBLE);
                timeDescView.setVisibility(View.VISIBLE);
                timeView.setText(time);
            }
        }
        String isStop = response.getRoomTimeOut();
        // "-1" ends the room: closeActivity reports OUT_ROOM and finishes the activity.
        if (!TextUtils.isEmpty(isStop) && isStop.equals("-1")) {
            if (activity != null && !activity.isFinishing()) {
                closeActivity();
            }
        }

        List<GameStartReturn.ChatDataBean> roomData = response.getChatData();
        // The chat list is replaced only when the newest entry's info id changes; an empty list
        // leaves the old chat in place.
        if (!roomData.isEmpty() && !lastInfoId.equals(roomData.get(0).getInfo_id())) {
            chatList.clear();
            chatList.addAll(roomData);
            viewDelegate.setChatRecordAdapter(chatList, response.getUser_img());
            viewModel.setSwingEnabled(!chatList.isEmpty());
            lastInfoId = roomData.get(0).getInfo_id();
        }
    }

    /**
     * The clock and operation area follow the flag; the props follow it only while vibration is
     * off.
     */
    private void updateOperationVisibility(Boolean show) {
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        viewDelegate.getBinding().operationArea.clockLy.setVisibility(visibility);
        viewDelegate.getBinding().operationArea.operation.setVisibility(visibility);
        if (!viewModel.isVibrateOn()) {
            viewDelegate.getBinding().operationArea.props.setVisibility(visibility);
            viewDelegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * A low balance goes to actionCallback instead of starting; otherwise START_GAME is sent and
     * event 11 fires.
     */
    private void onStartGameClick(View v) {
        if (gameItem == null) {
            return;
        }
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (actionCallback != null) {
                actionCallback.onConfirm();
            }
            return;
        }
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        GameCallback callback = gameCallback;
        if (callback != null) {
            gameCallback.onGameEvent(11);
        }
    }

    /**
     * Same push or cancel toggle as onCircuseeTouchUp, without sound, the long-press check or
     * resetting speed; the low-balance toast shows only when actionCallback exists.
     */
    private void onAttackClick(View v) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (actionCallback != null) {
                ToastUtils.showLong(getContext(), "金币不足");
                actionCallback.onConfirm();
            }
            return;
        }
        if (viewModel.isGameRunning()) {
            viewModel.setGameRunning(false);
            ToastUtils.showLong(getContext(), "取消自动上票");
            setAutoPushVisibility(View.GONE);
            uiHandler.removeCallbacks(autoPushRunnable);
            autoPushAllowed = false;
            autoPlay = false;
        } else {
            startCountdown();
        }

    }

    private void onScoreClick(View v) {
        onScoreGameClick();
    }

    private void onSendCommentClick(View v) {
        showChatDialog();
    }

    /**
     * Empty input only shows a toast; non-empty input is sent and the comment controls are
     * toggled.
     */
    private void onSendClick(View v) {
        String content = viewDelegate.getCommentContent();
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            viewDelegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    /**
     * Callbacks are kept in fields only, not in the arguments, so a fragment rebuilt from its
     * arguments alone has them null. The GameItem must be Serializable.
     */
    public static Fragment newInstance(GameItem gameItem, GameCallback gameCallback, ActionCallback actionCallback, ExchangeListener exchangeListener) {
        BouncingBallFragment fragment = new BouncingBallFragment();
        fragment.gameCallback = gameCallback;
        fragment.actionCallback = actionCallback;
        fragment.exchangeListener = exchangeListener;

        Bundle args = new Bundle();
        args.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Status "0" starts play: NoLook mode, timer, play views, coin search when an exchangeListener
     * exists, and the "start" screenshot. "-2" finishes the activity, "1" stops the timer, and
     * "-1" reports a low balance. Other values do nothing.
     */
    private void handleGameStatus(String status, String message) {
        if ("0".equals(status)) {
            viewModel.setNoLookEnabled(true);
            countdownTimer.start();
            viewDelegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            viewDelegate.showStartGameView(false);
            if (exchangeListener != null) {
                uiHandler.post(searchCoinRunnable);
            }
            sitGameSavePic();
            updateClockText(true, (int) gameItem.data.getCountDown());
        }
        if ("-2".equals(status)) {
            ToastUtils.showLong(getContext(), message);
            requireActivity().finish();
        }
        if ("1".equals(status)) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            ToastUtils.showLong(getContext(), message);

        }
        if ("-1".equals(status)) {
            if (actionCallback != null) {
                actionCallback.onConfirm();
            }
        }
    }

    /**
     * Starts the item kept by teleportTo and clears it, so it is used once.
     */
    public void jumpOtherGame() {
        if (pendingGameItem != null) {
            GameNavigator.startGame(activity, pendingGameItem);
            pendingGameItem = null;
        }
    }

    /**
     * The added coin and ticket animations play only outside NoLook mode; in NoLook mode payouts
     * arrive through onCoinSwingResult.
     */
    private void onRefreshRoomData(GameStartReturn response) {
        if (response != null && GameStartReturn.CORRECT_CODE == response.getResultCode()) {
            LogUtils.errorWithTag("BouncingBallFragment", "RefreshRoom RoomData size=" + response.getRoomData().size());
            handleRoomInfo(response);
            if (!viewModel.isNoLookEnabled()) {
                onAddCoinCount(response.getAddCoinCount());
                onAddTicketCount(response.getAddTicketCount() + "");
            }

        }
    }

    private void onGameStatusData(GameStartReturn response) {
        if (response == null) {
            return;
        }
        handleGameStatus(response.getIs_game(), response.getInfo());
    }

    /**
     * The response body is not read. The screen returns to the non-play layout, then a room kept
     * by teleportToRoom is entered and cleared.
     */
    private void onStartGameData(GameStartReturn response) {
        viewModel.setNoLookEnabled(false);
        viewDelegate.setStartGameView(false, viewModel.isOldModelChosen());
        viewDelegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
        setBaojiButtonVisibility(View.GONE);
        setAutoPushVisibility(View.GONE);
        if (pendingRoomId != null) {
            ((BouncingBallActivity) activity).enterRoom(pendingRoomId);
            pendingRoomId = null;
        }
    }

    /**
     * Error results and results without a cost are dropped. The message type is handled before the
     * balance update, so a cash-out result closes the loading dialog first. The cost must parse as
     * a long.
     */
    private void onCoinSwingResult(CoinAndSwingBean response) {
        LogUtils.error("操做指令");
        if (response == null) {
            return;
        }
        LogUtils.errorWithTag("BouncingBallFragment", response.getMessage() + "code" + response.getResultCode());
        if (response.getResultCode() == CoinAndSwingBean.ERROR_CODE || response.getCost() == null) {
            return;
        }
        handleCoinSwingMessage(response.getMessage(), response);
        long userCost = Long.parseLong(response.getCost());
        onCoinSwingCount(response.getCionCount(), response.getTicketCount());
        autoPlay = true;
        gameItem.data.setUser_cost(userCost);
        viewDelegate.setUserAccountBalance(userCost);
    }

    /**
     * Only status "1" shows the info text.
     */
    private void onGameInfoData(GameStartReturn response) {
        String status = response.getIs_game();
        if ("1".equals(status)) {
            ToastUtils.showLong(getContext(), response.getInfo());
        }
    }

    /**
     * Cash-out order: release the game, show the loading dialog, then request the "end"
     * screenshot. Its upload reaches the "end" branch of messageHandler, which sends TTG_OUT_GAME.
     * That result comes back through handleCoinSwingMessage, which shows the result dialog.
     */
    public void outMoney() {
        releaseGame();
        showLoadingDialog();
        if (activity != null) {
            activity.sendVideoCommand("end");
        }
    }

    @Override
    public Class getDelegateClass() {
        return BouncingBallFragmentDelegate.class;
    }

    /**
     * Reads the activity field, so activity must be assigned before this runs; onViewCreated sets
     * it before calling super.
     */
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onSendCommentClick);
        viewDelegate.get(R.id.test_chat_send).setOnClickListener(this::onSendClick);
        viewDelegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);
        viewDelegate.getBinding().operationArea.attack.setOnClickListener(this::onAttackClick);
        viewDelegate.getBinding().operationArea.score.setOnClickListener(this::onScoreClick);
        autoPushTipsLayout = (ConstraintLayout) viewDelegate.get(R.id.autoPushTipsLy);
        viewDelegate.getBinding().operationArea.reservation.setOnTouchListener((v, event) -> onReservationTouch(v, event));
        viewDelegate.getBinding().operationArea.cancelReservationCl.setOnTouchListener((v, event) -> onCancelReservationTouch(v, event));
        viewDelegate.getBinding().tracerouteRootview.setOnTouchListener((v, event) -> onTracerouteTouch(v, event));
        timeView = (TextView) viewDelegate.get(R.id.tv_see_time);
        timeDescView = (TextView) viewDelegate.get(R.id.tv_see_time_desc);
        charterTimeView = (TextView) viewDelegate.get(R.id.tv_charter_time);
        charterTimeDescView = (TextView) viewDelegate.get(R.id.tv_charter_time_desc);
    }

    public void refreshUi() {
        // Resets the sound button icon only when the delegate and that view both exist.
        if (viewDelegate != null && viewDelegate.get(R.id.push_coin_sound) != null) {
            viewDelegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }
    }

    public void hideAutoPush() {
        setAutoPushVisibility(View.GONE);
    }

    /**
     * Hides the tips and stops the auto-push chain with speed 0.
     */
    public void resetAutoPush() {
        setAutoPushVisibility(View.GONE);
        uiHandler.removeCallbacks(autoPushRunnable);
        setAutoPushEnabled(false, 0);
    }

    /**
     * Confirming moves to the given item through teleportTo.
     */
    public void showTeleportDialog(GameItem item) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> teleportTo(item))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Confirming moves to the given room number through teleportToRoom.
     */
    public void showChuanSongTip(String roomNumber) {
        new TipsDialog("提示", "是否传送?", "确定")
                .setConfirmListener(() -> teleportToRoom(roomNumber))
                .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public void showChatDialog() {
        BarrageSendDialog send = new BarrageSendDialog(activity, gameItem);
        send.show();
    }

    /**
     * The message type is compared with command codes as strings. A TTG_OUT_GAME result closes the
     * loading dialog and shows the result. A PUSH_COIN result with status "-1" shows its info and
     * stops auto push.
     */
    public void handleCoinSwingMessage(String messageType, CoinAndSwingBean response) {
        LogUtils.errorWithTag("BouncingBallFragment", "退币---->: returnCheckBalances" + messageType);
        if (messageType.equals(String.valueOf(MachineCommand.TTG_OUT_GAME.getCode()))) {
            hideLoadingDialog();
            showOutMoneyResult(response.getInfo());
        } else if (messageType.equals(String.valueOf(MachineCommand.PUSH_COIN.getCode()))) {
            if (response.getStatus().equals("-1")) {
                ToastUtils.showLong(getContext(), response.getInfo());
                setAutoPushEnabled(false, 0);
            }
        }
    }

    /**
     * Clears the timer and the static uiHandler runnables, and drops pending upload messages so
     * none are handled after destroy.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters: activity and gameItem are set before super.onViewCreated, which may bind
     * listeners that use them. The ViewModel comes next, then a timer unless onItemSelected
     * already built one. Observers are attached after the timer exists, because their handlers
     * restart it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        activity = (GameActivity) requireActivity();

        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();
        if (countdownTimer == null) {
            long countdownMillis = (gameItem.data.getCountDown() * 1000);
            countdownTimer = new GameCountDownTimer(countdownMillis, 1000, requireActivity());
        }
        observeViewModel();
        bindOperationButtons();
        activity.initChatViews();
        if (requireActivity() != null) {
            ((BouncingBallActivity) requireActivity()).setSaveCallback(this);
        }
    }

    /**
     * Saving and uploading run on a new thread. The file is named with the current millis plus
     * ".png" under path. Success and failure both post the same saveparam to messageHandler;
     * failure sends an empty URL.
     */
    @Override
    public void onSaveSuccess(String path, Bitmap bitmap, String saveparam) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long timestamp = System.currentTimeMillis();
                String imgname = timestamp + ".png";
                ImageSaver imagesaver = new ImageSaver();
                imagesaver.saveBitmap(path, imgname, bitmap, activity);
                PicUploadCallback callback = new PicUploadCallback() {
                    @Override
                    public void onFailure() {
                        Message message = new Message();
                        Bundle b = new Bundle(); // 存放数据
                        b.putString("img_url", "");
                        b.putString("saveparam", saveparam);
                        message.setData(b);
                        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveparam);
                        messageHandler.sendMessage(message);

                    }

                    @Override
                    public void onSuccess(String image_url) {
                        Message message = new Message();
                        Bundle b = new Bundle(); // 存放数据
                        b.putString("img_url", image_url);
                        b.putString("saveparam", saveparam);
                        message.setData(b);
                        LogUtils.infoWithTag("onSaveSuccess", "request=" + image_url + "===" + saveparam);
                        messageHandler.sendMessage(message);
                    }
                };
                imagesaver.uploadImage(activity, path + "/" + imgname, saveparam, callback);
            }
        }).start();
    }

    /**
     * An inner class, so it reads the fragment's fields and views directly; it holds only a weak
     * reference to the activity it was given.
     */
    public class GameCountDownTimer extends CountDownTimer {
        public final WeakReference<Activity> activityRef;

        public GameCountDownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            // Paused, gone or finishing activities skip cash-out. Otherwise it cashes out, resets
            // the views to the start state and stops the coin search.
            if (activity.isXiaJiPaused()) {
                return;
            }
            if (activityRef.get() == null) {
                return;
            }
            if (activityRef.get().isFinishing()) {
                return;
            }

            outMoney();
            viewDelegate.closeCountdownDialog();
            viewDelegate.showStartGameView(true);
            viewDelegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
            uiHandler.removeCallbacks(searchCoinRunnable);

        }

        /**
         * Pausing cancels the timer through onDismiss. isBaojiActive cancels it and shows the full
         * countdown. Otherwise whole seconds are shown, e.g. 20999 ms gives 20.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            BouncingBallActivity bouncingBallActivity = (BouncingBallActivity) activity;
            if (bouncingBallActivity.isBaojiActive()) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                viewDelegate.getBinding().operationArea.clockTv.setText(String.format("%ss", gameItem.data.getCountDown()));
                return;
            }
            if (activityRef.get() == null) {
                return;
            }
            long remainingSeconds = millisUntilFinished / 1000;
            viewDelegate.getBinding().operationArea.clockTv.setText(String.format("%ss", remainingSeconds));
            // The dialog opens only on a tick whose whole-seconds value is exactly 20. From 20
            // down the dialog text updates, and at 10 or less the warning sound plays on each tick
            // if sound is enabled.
            if (remainingSeconds == 20) {
                viewDelegate.showCountdownDialog(getChildFragmentManager(), this::checkCoinAndRestart, this::exitRoom);
            }
            if (remainingSeconds <= 20) {
                viewDelegate.setCountdownText(remainingSeconds);
                if (activity.soundEffectPlayer.isEnabled() && remainingSeconds <= 10) {
                    activity.soundEffectPlayer.playLastTime();
                }
            }
        }

        /**
         * The balance must be positive and at least the price: cost 150 with price 100 pushes
         * again, but cost 50 with price 100 reports a low balance and turns auto push off.
         */
        public final void checkCoinAndRestart() {
            if (gameItem.data.getUser_cost() > 0 && gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                startCountdown();
            } else {
                if (actionCallback != null) {
                    actionCallback.onConfirm();
                }
                setAutoPushEnabled(false, 0);
            }
        }

        /**
         * Leaving from the countdown dialog is handed to the activity's downMachine.
         */
        public final void exitRoom() {
            activity.downMachine();
        }
    }
}
