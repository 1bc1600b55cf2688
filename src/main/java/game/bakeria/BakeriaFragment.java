/*
 * Runs the screen for one machine room: it reads a GameItem from its arguments, shares an
 * activity-scoped GameViewModel, and reacts to its LiveData results for entering and refreshing
 * the room, starting and leaving a game, coin results and reservations. A turn countdown is kept
 * by CountDownHelper timers, each tagged with timerGeneration; startCountdown and resetCountdown
 * bump that counter so callbacks from replaced timers are dropped. Push-coin commands come from
 * the fire button, from autoFireTask repeating on sharedHandler, and from the countdown dialog,
 * while searchCoinTask polls once a second; removerAutoRunnable stops both loops. Screenshot
 * uploads finish on a worker thread and come back through SaveCallback to messageHandler, which
 * branches on the "saveparam" string.
 */
package game.bakeria;

import app.base.GameActivity;
import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.listener.ConfirmListener2;
import base.BaseFragment;
import app.game.cache.GameState;
import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;
import ub.GameViewModel;
import app.norrator.GameNavigator;
import image.ImageSaver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bean.CoinAndSwingBean;
import com.bean.URLConfig;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.game.verticalGame.bakeria.BakeriaActivity;
import com.game.verticalGame.bakeria.BakeriaFragmentDelegate;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BakeriaFragment extends BaseFragment<BakeriaFragmentDelegate> implements app.callback2.SaveCallback, GameItemCallback, PanelCallback {
    /**
     * Static, so every instance posts autoFireTask and searchCoinTask to this one handler; removal
     * is by Runnable identity, so each instance only removes its own tasks. The no-argument
     * constructor binds it to the looper of the thread that first loads the class.
     */
    public static final Handler sharedHandler = new Handler();
    public GameActivity activity;
    public GameViewModel viewModel;
    public GameItem gameItem;
    public CountDownHelper countDownTimer;
    public TextView fireButton;
    public TextView seeTimeView;
    public TextView seeTimeDescView;
    public GameCallback actionListener;
    public ActionCallback outOfCoinListener;
    public ExchangeListener gameListener;

    // Bumped on every countdown restart or reset so ticks of older timers are ignored
    public int timerGeneration = 0;
    /**
     * Used by startCountdown to move itself onto the main thread when called from elsewhere.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Info id of the first chat entry last shown; updateRoomInfo rebuilds the chat list only when
     * the first entry of new data has a different id.
     */
    public String lastChatId = "";
    public final List chatList = new ArrayList<>();
    /**
     * Set by onTransferConfirmed and consumed once by jumpOtherGame.
     */
    public GameItem pendingGame = null;
    /**
     * Set by the showChuanSongTip dialog and consumed once by onLeaveGame, which enters that room
     * after the current game is left.
     */
    public String pendingRoom = null;
    public boolean autoFlag = false;
    public long touchDownTime = 0L;

    /**
     * These static accessors let the inner listener, timer and runnable classes read or write
     * fields of the given instance; each only forwards to the field or method.
     */
    public static int getFireRate(BakeriaFragment fragment) {
        return fragment.fireRate;
    }

    public static GameCallback getActionListener(BakeriaFragment fragment) {
        return fragment.actionListener;
    }

    public static long getFireStartTime(BakeriaFragment fragment) {
        return fragment.fireStartTime;
    }

    public static ActionCallback getOutOfCoinListener(BakeriaFragment fragment) {
        return fragment.outOfCoinListener;
    }

    /**
     * Returns the live generation that CountDownHelper compares against its own to tell whether it
     * is still the current timer.
     */
    public static int getCounter(BakeriaFragment fragment) {
        return fragment.timerGeneration;
    }

    public static GameViewModel getViewModel(BakeriaFragment fragment) {
        return fragment.viewModel;
    }

    public static void setFireStartTime(BakeriaFragment fragment, long t) {
        fragment.fireStartTime = t;
    }

    public static void resetCountdownFor(BakeriaFragment fragment, boolean reset) {
        fragment.resetCountdown(reset);
    }

    public static Handler getUiHandler() {
        return sharedHandler;
    }

    private void onCommentClicked(View view) {
        showChatDialog();
    }

    /**
     * Starts a game only when the balance covers one play; for example user_cost 50 with
     * machine_price 100 goes to the out-of-coin listener instead of sending START_GAME.
     */
    private void onStartGameClicked(View view) {
        if (gameItem == null) return;
        if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
            viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
            if (actionListener != null) actionListener.onAction(11);
        } else {
            if (outOfCoinListener != null) outOfCoinListener.onConfirm();
        }
    }

    /**
     * On release this clears the dialog state; if a machine fragment is showing, it resets the
     * room views, clears that static reference and consumes the event, otherwise it returns false
     * so the touch keeps propagating.
     */
    private boolean onTracerouteTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_UP) {
            viewModel.setDialogState(false, "");
            if (GameActivity.machineFragment != null) {
                activity.resetRoomViews();
                GameActivity.machineFragment = null;
                return true;
            }
        }
        return false;
    }

    private void onPropsClicked(View view) {
        viewModel.setTipVisible(true);
    }

    private void onCoinClicked(View view) {
        viewModel.setDialogState(true, "豪华连购");
    }

    private void onLotteryClicked(View view) {
        viewModel.setCoinRefresh(true);
    }

    /**
     * Fills price, balance and points from the GameItem when one exists; the coin and lottery
     * click handlers are bound either way.
     */
    private void bindOperationArea() {
        if (gameItem != null) {
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(gameItem.data.getUser_cost());
            delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        delegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCoinClicked);
        delegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClicked);
    }

    /**
     * Sends OUT_ROOM first, then finishes the activity only if it is not already finishing.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * All observers use the view lifecycle, so they are removed when this view is destroyed.
     */
    private void observeLiveData() {
        viewModel.getEnterRoomReturn().observe(this.getViewLifecycleOwner(), (entered) -> this.onEnterRoom(entered));

        viewModel.getNoLookState().observe(this.getViewLifecycleOwner(), (isNoLook) -> this.updateClockVisibility(isNoLook));

        viewModel.getTimedRefreshReturn().observe(this.getViewLifecycleOwner(), (it) -> this.onRefreshRoom(it));

        viewModel.getStartGameReturn().observe(this.getViewLifecycleOwner(), (it) -> this.onGameStatus(it));

        viewModel.getOutGameReturn().observe(this.getViewLifecycleOwner(), (it) -> this.onLeaveGame(it));

        // The leave-room result is observed but not acted on.
        viewModel.getOutRoomReturn().observe(this.getViewLifecycleOwner(), (it) -> {});

        viewModel.getCoinSwingResult().observe(this.getViewLifecycleOwner(), (data) -> this.handleCoinResult(data));

        viewModel.getAppointReturn().observe(this.getViewLifecycleOwner(), (data) -> this.showGameInfoToast(data));

        viewModel.getOldModelState().observe(this.getViewLifecycleOwner(), (isOld) -> this.onMyGameChanged(isOld));

        // These two observers only log their values.
        viewModel.getAutoPushState().observe(this.getViewLifecycleOwner(), (running) -> LogUtils.errorWithTag("BakeriaFragment", "isAutoPush:" + running));

        viewModel.getRoomTime().observe(this.getViewLifecycleOwner(), (roomTime) -> LogUtils.errorWithTag("BakeriaFragment", "autoPushCoinNums:" + roomTime));

        viewModel.getVibrateOn().observe(this.getViewLifecycleOwner(), (vibrating) -> this.updatePropsVisibility(vibrating));
    }

    /**
     * The emitted value is ignored; the delegate gets the current no-look flag read from the view
     * model.
     */
    private void onMyGameChanged(Boolean isOld) {
        delegate.myGame(viewModel.isNoLookEnabled());
    }

    /**
     * Only applies in no-look mode: props and their label are hidden while vibrating and shown
     * otherwise.
     */
    private void updatePropsVisibility(Boolean isVibrating) {
        int visibility = isVibrating ? View.INVISIBLE : View.VISIBLE;
        if (viewModel.isNoLookEnabled()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Nothing happens for a null result, the error code or a missing cost; the cost string is the
     * new balance and is parsed with Long.parseLong, so a non-numeric value throws. Return
     * animations run before the balance is stored.
     */
    public final void handleCoinResult(CoinAndSwingBean data) {
        LogUtils.error("操做指令");
        if (data == null || data.getResultCode() == CoinAndSwingBean.ERROR_CODE) return;
        if (data.getCost() == null) return;
        long cost = Long.parseLong(data.getCost());
        showReturns(data.getCionCount(), data.getTicketCount());
        gameItem.data.setUser_cost(cost);
        delegate.setUserAccountBalance(cost);
    }

    /**
     * Only successful results are used. In no-look mode this restarts the countdown, restarts the
     * polling loop and stores the trimmed channel code as the log id; the channel code is cleared
     * at the end in every case, so it is used for a single room entry.
     */
    private void onEnterRoom(GameStartReturn entered) {
        if (entered == null || GameStartReturn.CORRECT_CODE != entered.getResultCode()) return;
        LogUtils.errorWithTag("BakeriaFragment", "IntoRoomLiveData RoomData size=" + entered.getRoomData().size());
        updateRoomInfo(entered);
        if (viewModel.isNoLookEnabled()) {
            startCountdown();
            if (gameListener != null) {
                Handler handler = sharedHandler;
                // Removing before posting keeps a single polling loop running when the room is
                // entered again.
                handler.removeCallbacks(this.searchCoinTask);
                handler.post(this.searchCoinTask);
            }
            if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().isEmpty()) {
                viewModel.saveLogId(AppGlobals.getChannelCode().trim());
            }
        }
        scheduleRefresh();
        AppGlobals.setChannelCode("");
    }

    /**
     * The clock follows no-look mode; props and their label follow it too unless the view model
     * reports VIP hidden or none.
     */
    private void updateClockVisibility(Boolean isNoLook) {
        int visibility = isNoLook ? View.VISIBLE : View.INVISIBLE;
        delegate.getBinding().operationArea.clockLy.setVisibility(visibility);
        if (!viewModel.isVipHiddenOrNone()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Coin and ticket animations are shown here only outside no-look mode; in no-look mode returns
     * arrive through handleCoinResult and showReturns.
     */
    private void onRefreshRoom(GameStartReturn it) {
        if (it == null || GameStartReturn.CORRECT_CODE != it.getResultCode()) return;
        LogUtils.errorWithTag("BakeriaFragment", "RefreshRoom RoomData size=" + it.getRoomData().size());
        updateRoomInfo(it);
        if (!viewModel.isNoLookEnabled()) {
            showCoinReturn(it.getAddCoinCount());
            showTicketReturn("" + it.getAddTicketCount());
        }
    }

    private void onGameStatus(GameStartReturn it) {
        if (it == null) return;
        handleGameStatus(it.getIs_game(), it.getInfo());
    }

    /**
     * Leaves no-look mode, restores the start view and clears the push and auto-attack controls; a
     * room stored by a transfer dialog is entered now and then cleared.
     */
    private void onLeaveGame(GameStartReturn it) {
        viewModel.setNoLookEnabled(false);
        delegate.setStartGameView(false, viewModel.isOldModelChosen());
        setPushCoinBtnVisible(View.GONE);
        setAutoAttackVisible(View.GONE);
        String pr = pendingRoom;
        if (pr != null) {
            activity.enterRoom(pr);
            pendingRoom = null;
        }
    }

    /**
     * A toast appears only when is_game is "1".
     */
    private void showGameInfoToast(GameStartReturn it) {
        if ("1".equals(it.getIs_game())) {
            ToastUtils.showLong(getContext(), it.getInfo());
        }
    }

    /**
     * Only the GameItem goes into the arguments Bundle; the three listeners are plain fields, so
     * they stay null in any instance created without this method.
     */
    public static Fragment newInstance(GameItem item, GameCallback callback,
                                       ActionCallback outcallback, ExchangeListener gameListener) {
        BakeriaFragment fragment = new BakeriaFragment();
        fragment.actionListener = callback;
        fragment.outOfCoinListener = outcallback;
        fragment.gameListener = gameListener;
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ITEM_BUNDLE", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (GameActivity) requireActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with the host and any
        // other fragment using that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.resetView();
        // The timer built here is not started; startCountdown later replaces it. getCountDown is
        // in seconds, so 30 gives 30000 ms with one-second ticks, under the current generation.
        if (countDownTimer != null) countDownTimer.cancel();
        int generation = timerGeneration;
        countDownTimer = new CountDownHelper(gameItem.data.getCountDown() * 1000L, 1000L, getActivity(), generation);
        observeLiveData();
        bindOperationArea();
        activity.initChatViews();
        ((BakeriaActivity) this.requireActivity()).setSaveCallback(this);
        // These activity-level buttons start hidden; setPushCoinBtnVisible shows or hides the
        // first two later.
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(View.GONE);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(View.GONE);
        activity.findViewById(R.id.pushCoinMachineFixBtn).setVisibility(View.GONE);
        activity.findViewById(R.id.pushCoinMachineFixBtn_word).setVisibility(View.GONE);
    }

    /**
     * Asks the activity to send the "start" video command when a game begins.
     */
    private void sitGameSavePic() {
        if (activity != null) activity.sendVideoCommand("start");
    }

    /**
     * Each status string is checked on its own: "0" enters no-look mode, starts the countdown,
     * swaps the views, starts polling and sends the start command; "-2" shows the info and closes
     * the activity; "1" stops the countdown and shows the info; "-1" calls the out-of-coin
     * listener. Any other value does nothing.
     */
    private void handleGameStatus(String gameState, String info) {
        if ("0".equals(gameState)) {
            viewModel.setNoLookEnabled(true);
            startCountdown();
            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);
            if (gameListener != null) sharedHandler.post(searchCoinTask);
            sitGameSavePic();
        }
        if ("-2".equals(gameState)) {
            ToastUtils.showLong(getContext(), info);
            requireActivity().finish();
        }
        if ("1".equals(gameState)) {
            resetCountdown(false);
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(gameState)) {
            if (outOfCoinListener != null) outOfCoinListener.onConfirm();
        }
    }

    /**
     * Pushes per second for autoFireTask, which waits 1000 / fireRate ms between pushes; 4 gives
     * 250 ms, and integer division makes 3 give 333 ms.
     */
    public int fireRate = 1;

    /**
     * Like setAutoFire, but it also seeds the local balance from userCost and publishes it through
     * setRoomTime; pending auto-fire posts are removed first so only one loop runs.
     */
    public void startAutoFire(boolean autoOn, int fireRate, long userCost) {
        LogUtils.error("" + fireRate);
        viewModel.setGameRunning(autoOn);
        sharedHandler.removeCallbacks(this.autoFireTask);
        this.fireRate = fireRate;
        balance = userCost;
        viewModel.setRoomTime(userCost);
        if (autoOn) {
            sharedHandler.post(this.autoFireTask);
            setAutoAttackVisible(View.VISIBLE);
        } else {
            setAutoAttackVisible(View.GONE);
        }
    }

    /**
     * Pending auto-fire posts are removed before the new state applies, so calling this repeatedly
     * never stacks loops; passing false stops the loop and deselects the label.
     */
    public void setAutoFire(boolean autoOn, int fireRate) {
        viewModel.setGameRunning(autoOn);
        LogUtils.error("" + fireRate);
        sharedHandler.removeCallbacks(this.autoFireTask);
        this.fireRate = fireRate;
        if (autoOn) {
            sharedHandler.post(this.autoFireTask);
            setAutoAttackVisible(View.VISIBLE);
        } else {
            setAutoAttackVisible(View.GONE);
        }
    }

    /**
     * Only the selected state of the auto-attack label changes: GONE deselects it, and any other
     * value selects it.
     */
    public void setAutoAttackVisible(int visibility) {
        if (visibility == View.GONE) {
            delegate.getBinding().operationArea.autoAttackFont.setSelected(false);
        } else {
            delegate.getBinding().operationArea.autoAttackFont.setSelected(true);
        }
    }

    public void setPushCoinBtnVisible(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
    }

    /**
     * isStop is not used; the text is always the seconds followed by "s".
     */
    public void setClockText(boolean isStop, int seconds) {
        delegate.getBinding().operationArea.clockTv.setText(seconds + "s");
    }

    /**
     * Counts of zero or less show nothing; otherwise action 10 is reported and the coin animation
     * runs in its non-no-look form.
     */
    public void showCoinReturn(long cionCount) {
        if (cionCount > 0) {
            if (actionListener != null) actionListener.onAction(10);
            delegate.setGameReturn(cionCount, false, activity.getAnimationTargetView(false, false), requireActivity());
        }
    }

    public void showTicketReturn(String ticketCount) {
        LogUtils.error("操做指令");
        // An empty string counts as zero; a non-numeric string makes Long.parseLong throw.
        long tic = TextUtils.isEmpty(ticketCount) ? 0 : Long.parseLong(ticketCount);
        if (tic > 0) {
            if (actionListener != null) actionListener.onAction(10);
            delegate.setCqReturn(tic, false, activity.getAnimationTargetView(false, true), requireActivity());
        }
    }

    /**
     * Any positive coin or ticket return reports action 10 and restarts the countdown. The
     * animation runs only in no-look mode and shows coins in preference to tickets, so coin 5 with
     * ticket 3 animates only the coins.
     */
    public void showReturns(String cionCount, String ticketCount) {
        long coin = TextUtils.isEmpty(cionCount) ? 0 : Long.parseLong(cionCount);
        long tic = TextUtils.isEmpty(ticketCount) ? 0 : Long.parseLong(ticketCount);
        if (coin > 0 || tic > 0) {
            if (actionListener != null) actionListener.onAction(10);
            startCountdown();
            if (viewModel.isNoLookEnabled()) {
                if (coin > 0) {
                    delegate.setGameReturn(coin, true, activity.getAnimationTargetView(true, false), requireActivity());
                } else if (tic > 0) {
                    delegate.setCqReturn(tic, true, activity.getAnimationTargetView(true, true), requireActivity());
                }
            }
        }
    }

    /**
     * Resets the sound button image when the delegate and that view exist.
     */
    public void refreshUi() {
        if (delegate != null && delegate.get(R.id.push_coin_sound) != null) {
            delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }
    }

    /**
     * The transfer only runs once the dialog is confirmed, through onTransferConfirmed.
     */
    public void showTransferDialog(GameItem bean) {
        TipsDialog dialog = new TipsDialog("提示", "是否传送?", "确定");
        dialog.setConfirmListener(() -> onTransferConfirmed(bean));
        dialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Unregisters from the activity, stops the countdown without dropping the timer object, clears
     * the running flag and closes the dialog before stopping both handler loops.
     */
    public void exitGame() {
        if (activity != null) activity.removeFragmentCallback(this);
        resetCountdown(false);
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * The generation rises before cancelling, so a tick or finish already queued from the old
     * timer fails its generation check. Passing true also drops the timer, which makes onReset and
     * onRetry do nothing until a new timer is built.
     */
    public final void resetCountdown(boolean clearTimer) {
        timerGeneration++;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            if (clearTimer) countDownTimer = null;
        }
    }

    @Override
    public void onReset() {
        // This restarts the countdown with a fresh timer under a new generation, and only while
        // added and in no-look mode.
        if (isAdded() && viewModel != null && viewModel.isNoLookEnabled() && countDownTimer != null) {
            startCountdown();
        }
    }

    /**
     * Cancels the timer and closes the dialog without changing the generation or starting a new
     * timer.
     */
    @Override
    public void onDismiss() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (delegate != null) delegate.closeCountdownDialog();
    }

    /**
     * Builds a new unstarted timer from the new item under the current generation; if the item or
     * its data is null, or the fragment is not added, the field keeps the cancelled old timer.
     */
    @Override
    public void onItemSelected(GameItem newGameItem) {
        if (countDownTimer != null) countDownTimer.cancel();
        gameItem = newGameItem;
        if (gameItem != null && gameItem.data != null && isAdded()) {
            countDownTimer = new CountDownHelper(gameItem.data.getCountDown() * 1000L, 1000L, getActivity(), timerGeneration);
        }
    }

    /**
     * Restarts the countdown only if a timer object still exists.
     */
    @Override
    public void onRetry() {
        if (countDownTimer != null) startCountdown();
    }

    /**
     * Stops the timer, the dialog and both handler loops, like onDismiss plus removerAutoRunnable.
     */
    @Override
    public void onClear() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (delegate != null) delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Starts the game stored by the transfer dialog once, then clears it so a second call does
     * nothing.
     */
    public void jumpOtherGame() {
        GameItem game = pendingGame;
        if (game != null) {
            GameNavigator.startGame(activity, game);
            pendingGame = null;
        }
    }

    /**
     * Kept in a field so the same instance can be removed from sharedHandler by
     * removerAutoRunnable and onFinish.
     */
    public Runnable searchCoinTask = new TimerTask();

    @Override
    public void bindEventListener() {
        super.bindEventListener();
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClicked);
        delegate.getBinding().chatArea.testChatSend.setOnClickListener(view -> {});
        delegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClicked);
        fireButton = delegate.getBinding().operationArea.openFireBtn;
        // The listener gets autoFireTask so a tap can cancel a running auto-fire loop.
        fireButton.setOnTouchListener(new FireTouchListener(this.autoFireTask));
        // The reservation and cancel buttons send their room events only when a GameItem is
        // loaded.
        delegate.getBinding().operationArea.reservationCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        delegate.getBinding().operationArea.cancelReservationCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameItem != null) {
                    viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
                }
            }
        });
        delegate.getBinding().tracerouteRootview.setOnTouchListener((view, event) -> onTracerouteTouch(view, event));

        // These two views are looked up by id once the delegate exists.
        seeTimeView = (TextView) delegate.get(R.id.tv_see_time);
        seeTimeDescView = (TextView) delegate.get(R.id.tv_see_time_desc);
        delegate.getBinding().operationArea.props.setOnClickListener(this::onPropsClicked);
    }

    public void showChatDialog() {
        new BarrageSendDialog(activity, gameItem).show();
    }

    /**
     * Stores the chosen game for jumpOtherGame and reports the current no-look state to the
     * activity; returning true is passed back to the dialog's confirm listener.
     */
    public final boolean onTransferConfirmed(GameItem bean) {
        this.pendingGame = bean;
        if (this.activity != null) {
            ((BakeriaActivity) this.activity).onMachineStateChanged(this.viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * Sends START_GAME for the current item; it is called from the reservation dialog's confirm
     * button.
     */
    public final boolean startGameFromTip() {
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        return true;
    }

    /**
     * Handles the fire button: press shrinks it, gives haptic feedback and records the start time;
     * release restores the size and, when the balance allows, plays the sound, then either
     * switches to auto mode, cancels a running auto-fire, or pushes one coin.
     */
    public class FireTouchListener implements View.OnTouchListener {
        public final Runnable fireTask;

        public FireTouchListener(Runnable fireTask) {
            this.fireTask = fireTask;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int viewId = view.getId();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                view.animate().scaleX(0.88f).scaleY(0.88f).setDuration(80).start();
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                delegate.getBinding().operationArea.autoAttackFont.setSelected(false);
                setFireStartTime(BakeriaFragment.this, System.currentTimeMillis());
            } else if (action == MotionEvent.ACTION_UP) {
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80).start();
                long pressDuration = System.currentTimeMillis() - getFireStartTime(BakeriaFragment.this);
                // Checked before any sound or command; a short balance calls the out-of-coin
                // listener and consumes the release.
                if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                    if (getOutOfCoinListener(BakeriaFragment.this) != null) getOutOfCoinListener(BakeriaFragment.this).onConfirm();
                    return true;
                }
                if (getActionListener(BakeriaFragment.this) != null) {
                    // For the coin button with sound disabled only a log line runs, so neither the
                    // sound nor action 11 happens in that case.
                    if (viewId == R.id.pushCoinMachineCoinBtn && !((BakeriaActivity) activity).soundEffectPlayer.isEnabled()) {
                        LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn1");
                    } else {
                        LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn2");
                        activity.soundEffectPlayer.playCoinDown();
                        getActionListener(BakeriaFragment.this).onAction(11);
                    }
                }
                // A long press switches to auto mode
                if (pressDuration >= 1000 && getOutOfCoinListener(BakeriaFragment.this) != null && delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
                    delegate.getBinding().operationArea.autoAttackFont.setSelected(true);
                    getOutOfCoinListener(BakeriaFragment.this).onCancel();
                }

                // While auto-fire is running, a release stops it instead of pushing another coin,
                // deselecting the label and removing the pending task.
                if (getViewModel(BakeriaFragment.this).isGameRunning()) {
                    getViewModel(BakeriaFragment.this).setGameRunning(false);
                    ToastUtils.showLong(getContext(), "取消自动上票");
                    setAutoAttackVisible(View.GONE);
                    getUiHandler().removeCallbacks(this.fireTask);
                    return true;
                }
                pushCoin();
            }
            return true;
        }
    }

    /**
     * Puts a "refreshBtnPos" message on messageHandler one second later, through the same routing
     * as upload results; handleMessage first passes it through the activity's
     * normalizeReservedToken before branching.
     */
    public void scheduleRefresh() {
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", "");
        data.putString("saveparam", "refreshBtnPos");
        message.setData(data);
        messageHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Each push sends PUSH_COIN through stopSwing and restarts the countdown, so the turn timer
     * starts over after every push.
     */
    public void pushCoin() {
        viewModel.stopSwing(MachineCommand.PUSH_COIN.getCode(), gameItem);
        startCountdown();
    }

    /**
     * Local funds estimate used only by auto-fire; it is lowered by one machine price per push and
     * is separate from gameItem.data's user_cost, which comes from server results.
     */
    public long balance = 0L;

    /**
     * A command code of zero is ignored.
     */
    public void sendMachineCommand(int command, GameItem gameItem) {
        if (command == 0) return;
        viewModel.stopSwing(command, gameItem);
    }

    /**
     * One auto push per run. With balance 300 and price 100: push to 200 and reschedule, push to
     * 100 and reschedule, push to 0 and stop because 0 is below the price. The server-side
     * user_cost is checked first and stops the loop when short.
     */
    public Runnable autoFireTask = new Runnable() {
        @Override
        public void run() {
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (getOutOfCoinListener(BakeriaFragment.this) != null) {
                    getOutOfCoinListener(BakeriaFragment.this).onConfirm();
                }
                getUiHandler().removeCallbacks(this);
                getViewModel(BakeriaFragment.this).setGameRunning(false);
                setAutoFire(false, 0);
                return;
            }
            pushCoin();
            balance -= gameItem.data.getMachine_price();
            getViewModel(BakeriaFragment.this).setRoomTime(balance);
            if (balance < gameItem.data.getMachine_price()) {
                getUiHandler().removeCallbacks(this);
                setAutoFire(false, 0);
                return;
            }
            int rate = getFireRate(BakeriaFragment.this);
            // A rate of zero ends the loop after this push and avoids dividing by zero.
            if (rate == 0) return;
            getUiHandler().postDelayed(this, 1000 / rate);
            LogUtils.error("" + 1000 / rate);
        }
    };

    /**
     * Removes both repeating tasks from the static handler; each reposts itself, so without this
     * they keep running after the view is gone.
     */
    public void removerAutoRunnable() {
        Handler handler = sharedHandler;
        handler.removeCallbacks(this.searchCoinTask);
        handler.removeCallbacks(this.autoFireTask);
    }

    /**
     * Routes upload results by saveparam: "fixmachine" and "start" act only on a non-empty URL,
     * "end" uploads when there is a URL and always sends OUT_GAME, "refreshBtnPos" deselects
     * auto-attack, and any other value opens an activity panel. A null parameter after normalizing
     * is ignored.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("img_url");
            String param = bundle.getString("saveparam");
            param = activity.normalizeReservedToken(param);
            if (param != null) {
                if (param.equals("fixmachine")) {
                    if (!TextUtils.isEmpty(result)) {
                        viewModel.reportMachineFault(getContext(),
                                gameItem.data.getMachine_id(), gameItem.data.getMachine_name(),
                                gameItem.data.getUser_id(), ((BakeriaActivity) activity).fixMsgHolder, result);
                    }
                } else if (param.equals("start")) {
                    if (!TextUtils.isEmpty(result)) {
                        viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), result);
                    }
                } else if (param.equals("end")) {
                    if (!TextUtils.isEmpty(result)) {
                        viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), result);
                    }
                    viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
                } else if (param.equals("refreshBtnPos")) {
                    hideAutoAttack();
                } else {
                    activity.onOpenPanel(param, result);
                }
            }
        }
    };

    public void hideAutoAttack() {
        setAutoAttackVisible(View.GONE);
    }

    /**
     * Deselects the label, removes pending auto-fire posts and turns the running flag off through
     * setAutoFire.
     */
    public void resetView() {
        setAutoAttackVisible(View.GONE);
        sharedHandler.removeCallbacks(this.autoFireTask);
        setAutoFire(false, 0);
    }

    /**
     * Turn countdown that keeps its creation generation and a weak reference to the activity.
     * Callbacks check the generation against the live counter, so a timer that was replaced stops
     * acting even if its callbacks are still delivered.
     */
    public class CountDownHelper extends CountDownTimer {
        public final WeakReference activityRef;
        public final int generation;

        public CountDownHelper(long millisInFuture, long countDownInterval, Activity activity, int gen) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
            generation = gen;
        }

        public final void reloadRoom() {
            activity.downMachine();
        }

        /**
         * Used as one of the countdown dialog's actions: it pushes only when the balance is
         * positive and covers the price, otherwise it calls the out-of-coin listener and turns
         * auto-fire off.
         */
        public final void autoPushCoin() {
            if (gameItem.data.getUser_cost() > 0 && gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                pushCoin();
            } else {
                if (getOutOfCoinListener(BakeriaFragment.this) != null) {
                    getOutOfCoinListener(BakeriaFragment.this).onConfirm();
                }
                setAutoFire(false, 0);
            }
        }

        /**
         * Does nothing once the reserved period has ended or when a newer timer exists; otherwise,
         * if the activity is still alive, it takes the machine down and stops coin polling.
         */
        @Override
        public void onFinish() {
            if (activity.isReservedEnded()) return;
            if (generation != getCounter(BakeriaFragment.this)) return;
            if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
                activity.downMachine();
                getUiHandler().removeCallbacks(searchCoinTask);
            }
        }

        /**
         * Once the reserved period ends this closes the timer and dialog through onDismiss; stale
         * generations are dropped before any UI work.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.isReservedEnded()) {
                onDismiss();
                return;
            }
            if (generation != getCounter(BakeriaFragment.this)) return;

            // While paused, the countdown is reset, which bumps the generation so this timer's
            // later ticks are ignored, and the clock shows the full countdown value again.
            if (activity.isXiaJiPaused()) {
                resetCountdownFor(BakeriaFragment.this, false);
                delegate.getBinding().operationArea.clockTv.setText(gameItem.data.getCountDown() + "s");
                return;
            }

            if (activityRef.get() != null) {
                // Integer division truncates, so 20999 ms left shows as 20.
                long seconds = millisUntilFinished / 1000;
                delegate.getBinding().operationArea.clockTv.setText(seconds + "s");

                // When verification is enabled, the dialog opens when the shown value is 20,
                // offering an auto push or a reload of the room.
                if (seconds == 20 && AppGlobals.isEnableVerify()) {
                    CountDownHelper countDownHelper = this;
                    delegate.showCountdownDialog(getChildFragmentManager(), () -> countDownHelper.autoPushCoin(), () -> countDownHelper.reloadRoom());
                }

                // From 20 seconds down the delegate's countdown text follows each tick, and from
                // 10 down the last-time sound plays on each tick if sound is enabled.
                if (seconds <= 20) {
                    delegate.setCountdownText(seconds);
                    if (activity.soundEffectPlayer.isEnabled()) {
                        if (seconds <= 10) activity.soundEffectPlayer.playLastTime();
                    }
                }
            }
        }
    }

    /**
     * Callers on any thread end up here on the main thread through mainHandler. It needs a
     * GameItem and an attached activity, bumps the generation before cancelling the old timer,
     * starts a fresh one and shows the full value at once, for example "30s".
     */
    public void startCountdown() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::startCountdown);
            return;
        }
        if (gameItem == null) return;
        FragmentActivity host = getActivity();
        if (host == null) return;
        timerGeneration++;
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownHelper(gameItem.data.getCountDown() * 1000L, 1000L, host, timerGeneration);
        countDownTimer.start();
        setClockText(true, (int) gameItem.data.getCountDown());
    }

    /**
     * Drops the timer object and also clears queued messages, including a pending refreshBtnPos
     * message, before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        resetCountdown(true);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stops the countdown but keeps the timer object, so onReset and onRetry can still restart it
     * if the view comes back.
     */
    @Override
    public void onDestroyView() {
        resetCountdown(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Confirming stores the room for onLeaveGame and reports the current no-look state to the
     * activity.
     */
    public void showChuanSongTip(String roomId) {
        new TipsDialog("提示", "是否传送?", "确定")
        .setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                pendingRoom = roomId;
                if (activity != null) {
                    ((BakeriaActivity) activity).onMachineStateChanged(viewModel.isNoLookEnabled());
                }
                return true;
            }
        })
        .show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * Applies a room result: it stores the new balance, refreshes the operation area, picks
     * between the start, reserve and cancel-reservation controls, updates the watch time, closes
     * the room on a timeout, and refreshes chat.
     */
    private void updateRoomInfo(GameStartReturn it) {
        gameItem.data.setUser_cost(it.getUserCost());
        if (delegate != null) {
            // The start view is on when is_gameUser matches the RESERVE code, compared as a
            // string.
            delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(it.getIs_gameUser()), viewModel.isOldModelChosen());
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(it.getUserCost());
            delegate.setUserAccountIntegral(it.getUserIntegral());
            // 更新彩票按钮
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText("" + it.getTicketCost());

            delegate.hideYuYueAndQuXiaoBtn();
            String is_queue = it.getGameUser().getIs_queue();
            String is_gameUser = it.getIs_gameUser();

            // When is_gameUser is "1" the choice depends on is_my_game; otherwise it depends on
            // the queue state. An empty is_queue shows the reservation success tip, which only
            // appears if queued was set earlier.
            if (is_gameUser.equals("1")) {
                String is_my_game = it.getIs_my_game();

                if (is_my_game.equals("0")) {
                    // 不是自己游戏
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());

                    // 是自己的游戏
                    if (!TextUtils.isEmpty(is_queue)) {
                        if (it.getGameUser().getIs_queue().equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(it.getGameUser().getQueue_nums());

                        // 隐藏开始游戏按钮
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.getPushCoinView().setVisibility(View.INVISIBLE);
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                int queue_nums = it.getGameUser().getQueue_nums();

                if (!TextUtils.isEmpty(is_queue)) {
                    // Queue state "1" with one person, or "0" with none, counts as a finished
                    // reservation and shows the success tip; any other pair shows the matching
                    // reserve or cancel button, the queue count and hides the start view.
                    if ((is_queue.equals("1") && queue_nums == 1) || (is_queue.equals("0") && queue_nums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (is_queue.equals("1")) {
                            queued = true;
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            queued = false;
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(it.getGameUser().getQueue_nums());

                        // 隐藏开始游戏按钮
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }

        // "n" hides the watch-time views; any other non-empty value shows them with that text, and
        // an empty value leaves them as they are.
        String roomTimeNum = it.getRoomTimeNum();
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
            delegate.getBinding().showTime.tvSeeTime.setVisibility(View.GONE);
            delegate.getBinding().showTime.tvSeeTimeDesc.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(roomTimeNum)) {
            delegate.getBinding().showTime.tvSeeTime.setVisibility(View.VISIBLE);
            delegate.getBinding().showTime.tvSeeTimeDesc.setVisibility(View.VISIBLE);
            delegate.getBinding().showTime.tvSeeTime.setText(roomTimeNum);
        }

        String roomTimeOut = it.getRoomTimeOut();
        // A timeout of "-1" leaves the room and closes the activity.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1")) {
            if (activity != null && !activity.isFinishing()) {
                closeActivity();
            }
        }

        List<GameStartReturn.ChatDataBean> chatData = it.getChatData();
        // The adapter is rebuilt only when the newest entry's id changes, so repeated refreshes
        // with the same chat data do nothing.
        if (!chatData.isEmpty() && !lastChatId.equals(chatData.get(0).getInfo_id())) {
            chatList.clear();
            chatList.addAll(chatData);
            delegate.setChatRecordAdapter(chatList, it.getUser_img());
            viewModel.setSwingEnabled(!chatList.isEmpty());
            lastChatId = chatData.get(0).getInfo_id();
        }
    }

    /**
     * Set when the cancel-reservation button is shown and cleared when the reserve button is
     * shown; the success tip runs only while it is true and clears it, so the tip appears once per
     * reservation.
     */
    public boolean queued = false;
    public void showYuYueSuccessTips() {
        if (!queued) return;
        queued = false;
        new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false)
                .setConfirmListener(() -> startGameFromTip()).show(requireActivity().getSupportFragmentManager(), "预约");
    }

    /**
     * Press start time in ms, written on ACTION_DOWN; a release 1000 ms or more later counts as a
     * long press.
     */
    public long fireStartTime = 0L;

    /**
     * Saving and uploading run on a new thread to stay off the main thread; the result returns
     * through SaveCallback to messageHandler.
     */
    @Override
    public void onSaveSuccess(String type, Bitmap bitmap, String saveParam) {
        new Thread(() -> saveAndUploadPic(type, bitmap, saveParam)).start();
    }

    /**
     * The file is named from the current time in ms with ".png" and uploaded from the path type +
     * "/" + name, carrying saveParam so the handler can route the result.
     */
    public final void saveAndUploadPic(String type, Bitmap bitmap, String saveParam) {
        String name = System.currentTimeMillis() + ".png";
        ImageSaver imageSaver = new ImageSaver();
        imageSaver.saveBitmap(type, name, bitmap, activity);
        imageSaver.uploadImage(activity, type + "/" + name, saveParam,
                new SaveCallback(this, saveParam));
    }

    @Override
    public Class getDelegateClass() {
        return BakeriaFragmentDelegate.class;
    }

    /**
     * Sends SEARCH_COIN and reposts itself every second with no exit of its own; only removal from
     * sharedHandler stops it.
     */
    public class TimerTask implements Runnable {
        @Override
        public void run() {
            sendMachineCommand(MachineCommand.SEARCH_COIN.getCode(), gameItem);
            getUiHandler().postDelayed(this, 1000);
        }
    }
}
