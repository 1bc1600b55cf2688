/*
 * Runs one player's session on a coin-pushing machine screen. It reads a GameItem from its
 * arguments, observes LiveData on an activity-scoped GameViewModel, and turns each server result
 * into balance labels, chat records and the visibility of the start, reservation, push and
 * countdown controls. Machine commands such as push coin, stop and search coin go out through
 * viewModel.stopSwing, and room events go out through refreshGameState. A GameCountdownTimer
 * limits idle time: pushCoin restarts it, and when it finishes it calls hostActivity.downMachine.
 * Auto-push and search-coin loops run on a shared static handler and are removed by
 * removerAutoRunnable. Screenshots passed to onSaveSuccess are uploaded on a worker thread and
 * routed back to saveHandler by their "saveparam" tag.
 */
package app.game.fragment;

import app.game.command.MachineCommand;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.game.verticalGame.circus.CircusActivity;
import com.game.verticalGame.circus.CircusFragmentDelegate;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.views.CircleCountDownView;

import base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.base.GameActivity;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import app.callback2.GameItemCallback;

import ub.GameViewModel;
import app.game.cache.GameState;
import app.norrator.GameNavigator;
import image.ImageSaver;

/**
 * Main circus game fragment.
 */
public class CircusFragment extends BaseFragment<CircusFragmentDelegate> implements SaveCallback, GameItemCallback, PanelCallback {


    /**
     * Static, so every CircusFragment instance shares it. A runnable posted by one instance stays
     * queued until it is removed explicitly, which is why each teardown path calls
     * removerAutoRunnable.
     */
    private static final Handler mainHandler = new Handler();

    /**
     * Set only by newInstance and not stored in the arguments Bundle, so a fragment the system
     * recreates has these callbacks null. Every use of them checks for null.
     */
    private GameCallback gameCallback;
    private ActionCallback shortageListener;
    private ExchangeListener reserveListener;

    /**
     * Loaded from the arguments in onViewCreated and replaced by onItemSelected. Many methods read
     * gameItem.data directly, so it has to be set before any push, countdown or touch handling
     * runs.
     */
    public GameItem gameItem;
    /**
     * The one live timer. GameCountdownTimer callbacks compare themselves with this field and
     * return early when they are not current, which silences a timer that has already been
     * replaced.
     */
    private GameCountdownTimer countDownTimer;
    private GameActivity hostActivity;
    private GameViewModel viewModel;

    /**
     * Cleared by setAutoPush and set to true only by applyGameReturn. While it is true, each auto
     * push takes the machine price off coinBalance.
     */
    private boolean autoPushActive;        // Whether auto-push is active or not.
    /**
     * Never negative, because both writes clamp with Math.max(0, ...). sendCoinBalance mirrors it
     * to the view model and the host activity.
     */
    private long coinBalance;        // Virtual coin balance for auto-push.
    /**
     * Pushes per second for the auto-push loop, which re-posts itself after 1000 / pushSpeed ms
     * using integer division. For example, a speed of 3 gives 333 ms, and 0 stops the loop after
     * one push.
     */
    private int pushSpeed = 1;
    private boolean pushCoinEnabled = true;
    /**
     * Set on ACTION_DOWN of the push button so that ACTION_UP can measure how long it was pressed.
     */
    private long touchStartTime = 0;
    /**
     * Press start time for the root touch area, used in the same way to pass a press duration to
     * onSwingRelease.
     */
    private long tracerouteTouchTime = 0;
    /**
     * Stored by onEnterRoomConfirmed, then used and cleared in onEnterRoomResult once the out-game
     * result arrives.
     */
    public String pendingEnterRoomId = null;
    /**
     * showYuYueSuccessTips resets this to false before it shows its dialog, so each true value
     * produces at most one dialog.
     */
    private boolean isQueued = false; // 只在预约流程中为 true
    private boolean isPaused = false;

    /**
     * Sends SEARCH_COIN and re-posts itself every second until removerAutoRunnable or
     * GameCountdownTimer.onFinish removes it. It is posted only when reserveListener is non-null.
     */
    private Runnable searchCoinRunnable = new Runnable() {
        public void run() {
            sendCommand(MachineCommand.SEARCH_COIN.getCode(), gameItem);
            mainHandler.postDelayed(this, 1 * 1000);
        }
    };
    //是否开启自动上币
    public boolean autoPushAllowed = true;
    /**
     * Each run checks the virtual balance first, then the account balance, then pushes and
     * charges. For example, with coinBalance 50 and price 20, the first run pushes and leaves 30,
     * which is still at least 20, so it re-posts. The second run pushes and leaves 10, which is
     * below 20, so auto-push is switched off.
     */
    private Runnable autoPushRunnable = new Runnable() {
        public void run() {

            // Stops before sending anything when the virtual balance cannot pay for another push.
            if (autoPushActive && coinBalance < gameItem.data.getMachine_price()) {
                setAutoPush(false, 0);
                return;
            }
            // An account balance below the machine price notifies the shortage listener and ends
            // auto-push without pushing.
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (shortageListener != null) {
                    shortageListener.onConfirm();
                }

                mainHandler.removeCallbacks(this);
                viewModel.setGameRunning(false);
                setAutoPush(false, 0);
                return;
            }
            pushCoin();

            if (autoPushActive) {
                // The machine price is deducted only while autoPushActive is true. Otherwise the
                // loop pushes without touching coinBalance.
                coinBalance = Math.max(0, coinBalance - gameItem.data.getMachine_price());
                sendCoinBalance();
                if (coinBalance < gameItem.data.getMachine_price()) {
                    setAutoPush(false, 0);
                    return;
                }
            }
            // A speed of 0 ends the loop here, which also keeps the 1000 / pushSpeed division
            // below from dividing by zero.
            if (pushSpeed == 0) {
                return;
            }
            mainHandler.postDelayed(this, (1000 / pushSpeed));
        }
    };
    private Runnable enableAutoPushRunnable = new Runnable() {
        @Override
        public void run() {
            autoPushAllowed = true;
        }
    };


    /**
     * info_id of the first chat entry last shown. applyGameStart rebuilds the chat list only when
     * the first entry's id differs from this.
     */
    private String lastInfoId = "";
    private List chatList = new ArrayList();
    private boolean isBusy = false;


    /**
     * These view references are assigned in bindEventListener and stay null until it runs.
     */
    private TextView charterTimeText;
    private TextView charterTimeDescText;
    private TextView seeTimeText;
    private TextView seeTimeDescText;
    private TextView clockText;
    private TextView pushCoinBtn;
    private TextView pushCoinCostText;
    private ConstraintLayout pushCoinBtnLayout;
    private CircleCountDownView clockView;
    private ConstraintLayout autoPushTipsLayout;

    /**
     * 处理 is_game 状态码
     */
    private void handleIsGame(String isGame, String info) {
        // The four status checks are independent ifs. "0" starts active play: it enables the
        // NoLook flag, restarts the countdown, shows the push controls, starts search polling when
        // a reserve listener exists, sends the "start" video command and starts the clock view.
        if ("0".equals(isGame)) {
            viewModel.setNoLookEnabled(true);
            startCountdown();
            delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
            delegate.showStartGameView(false);
            if (reserveListener != null) {
                mainHandler.post(searchCoinRunnable);
            }
            sitGameSavePic();
            setCountdownView(true, (int) gameItem.data.getCountDown());
        }
        // "-2" shows the server message and closes the host activity.
        if ("-2".equals(isGame)) {
            ToastUtils.showLong(getContext(), info);
            getActivity().finish();
        }
        // "1" stops the countdown and shows the server message, but leaves the controls as they
        // are.
        if ("1".equals(isGame)) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(isGame)) {
            if (shortageListener != null) {
                shortageListener.onConfirm();
            }
        }
    }

    /**
     * 处理游戏启动回调
     */
    private void applyGameStart(GameStartReturn result) {
        // The balance is stored first so that later balance checks, such as onStartGameClick and
        // the push paths, see the server value.
        gameItem.data.setUser_cost(result.getUserCost());
        if (delegate != null) {
            // The start view's reserved state is true when getIs_gameUser equals the RESERVE code
            // written as a decimal string.
            delegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(result.getIs_gameUser()), viewModel.isOldModelChosen());
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(result.getUserCost());
            delegate.setUserAccountIntegral(result.getUserIntegral());
            delegate.getBinding().operationArea.commonLottery.lotteryBg.setText(result.getTicketCost() + "");
            delegate.hideYuYueAndQuXiaoBtn();
            viewModel.setNoLookEnabled(false);
            // An empty is_queue means the result carries no queue state, and those branches fall
            // back to showYuYueSuccessTips.
            String is_queue = result.getGameUser().getIs_queue();
            int is_game = 1;
            // Branches on getIs_gameUser being "1". Inside, getIs_my_game "0" enables the NoLook
            // flag and shows the push controls in place of the start view.
            if (result.getIs_gameUser().equals(is_game + "")) {
                if (result.getIs_my_game().equals("0")) {
                    viewModel.setNoLookEnabled(true);
                    delegate.getStartGameView().setVisibility(View.INVISIBLE);   //设置不可见的状态
                    delegate.showSwingRodAndCoinView(true, viewModel.isOldModelChosen());
                } else {
                    delegate.showSwingRodAndCoinView(false, viewModel.isOldModelChosen());
                    if (!TextUtils.isEmpty(is_queue)) {
                        // Queue flag "1" sets isQueued and shows the cancel button, and any other
                        // value shows the reserve button. The queue count is displayed in both
                        // cases.
                        if (result.getGameUser().getIs_queue().equals(1 + "")) {
                            isQueued = true; // 预约成功，等待开始游戏
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            isQueued = false; // 非预约流程
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(result.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);   //设置不可见的状态
                    } else {
                        showYuYueSuccessTips();
                        delegate.getStartGameView().setVisibility(View.VISIBLE);
                        delegate.getPushCoinView().setVisibility(View.INVISIBLE);
                        delegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                int queue_nums = result.getGameUser().getQueue_nums();
                if (!TextUtils.isEmpty(is_queue)) {
                    // "1" with a count of 1, or "0" with a count of 0, goes to
                    // showYuYueSuccessTips, which does nothing unless an earlier result set
                    // isQueued. For example, an earlier refresh with "1" and a count of 2 sets
                    // isQueued; a later refresh with "1" and a count of 1 then shows the dialog
                    // once.
                    if ((is_queue.equals(1 + "") && queue_nums == 1) || (is_queue.equals(0 + "") && queue_nums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (is_queue.equals(1 + "")) {
                            isQueued = true; // 预约成功，等待开始游戏
                            delegate.showQuXiaoYuYueBtn();
                        } else {
                            isQueued = false; // 非预约流程
                            delegate.showYuYueBtn();
                        }
                        delegate.setYuYuePeople(result.getGameUser().getQueue_nums());
                        delegate.getStartGameView().setVisibility(View.INVISIBLE);   //设置不可见的状态
                    }
                } else {
                    showYuYueSuccessTips();
                }
            }
        }
        String roomTimeNum = result.getRoomTimeNum();
        // "n" hides the see-time labels, and any other non-empty value shows it as text. An empty
        // value leaves the labels as they are.
        if (!TextUtils.isEmpty(roomTimeNum) && roomTimeNum.equals("n")) {
            seeTimeText.setVisibility(View.GONE);
            seeTimeDescText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(roomTimeNum)) {
            seeTimeText.setVisibility(View.VISIBLE);
            seeTimeDescText.setVisibility(View.VISIBLE);
            seeTimeText.setText(roomTimeNum);
        }
        String roomTimeOut = result.getRoomTimeOut();
        if (!TextUtils.isEmpty(roomTimeOut)) {
            // "-1" leaves the room through closeActivity, which sends OUT_ROOM before finishing,
            // unless the host is already finishing.
            if (roomTimeOut.equals("-1")) {
                if (hostActivity != null && !hostActivity.isFinishing()) {
                    this.closeActivity();
                }
            }
        }
        List<GameStartReturn.ChatDataBean> chatData = result.getChatData();
        if (chatData.size() != 0) {
            // Refreshes repeat the same chat data, so the adapter is reset only when the newest
            // entry's id changes.
            if (!lastInfoId.equals(chatData.get(0).getInfo_id())) {
                chatList.clear();
                chatList.addAll(chatData);
                delegate.setChatRecordAdapter(chatList, result.getUser_img());
                viewModel.setSwingEnabled(!chatList.isEmpty());
                lastInfoId = chatData.get(0).getInfo_id();
            }
        }
    }

    /**
     * Shows the price, balance and points from the argument item, then wires the coin and lottery
     * entries.
     */
    private void bindOperationArea() {
        if (gameItem != null) {
            delegate.setMachineConsumption(gameItem.data.getMachine_price());
            delegate.setUserAccountBalance(gameItem.data.getUser_cost());
            delegate.setUserAccountIntegral(gameItem.data.getUser_integral());
        }
        delegate.getBinding().operationArea.commonCoin.getRoot().setOnClickListener(this::onCoinClick);
        delegate.getBinding().operationArea.commonLottery.getRoot().setOnClickListener(this::onLotteryClick);
    }

    /**
     * The observers are tied to the view lifecycle, so they detach in onDestroyView. Each LiveData
     * is routed to one handler below, and the out-room result is observed but ignored.
     */
    private void observeViewModel() {
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(), data -> onIntoRoom(data));
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(), overlay -> updateClockVisibility(overlay));
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(), data -> onRefreshRoom(data));
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(), data -> onGameCommand(data));
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(), data -> onEnterRoomResult(data));
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(), d -> {
        });
        viewModel.getCoinSwingResult().observe(getViewLifecycleOwner(), data -> onCoinResult(data));
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(), data -> onGameInfo(data));
        viewModel.getOldModelChosen().observe(getViewLifecycleOwner(), overlay -> onMyGameChanged(overlay));
        viewModel.getVibrateOn().observe(getViewLifecycleOwner(), overlay -> updatePropsVisibility(overlay));
    }

    private void onCommentClick(View v) {
        showChatDialog();
    }

    /**
     * A non-empty comment is sent and the input is hidden. Empty input only shows a toast.
     */
    private void onCommentSend(View v) {
        String content = delegate.getCommentContent();
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            delegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    /**
     * 调用逻辑代码(关闭Activity)
     */
    private void closeActivity() {
        // OUT_ROOM is sent before finishing so the server is told about the exit even though the
        // activity is going away.
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (hostActivity != null && !hostActivity.isFinishing()) {
            hostActivity.finish();
        }
    }

    /**
     * For example, a balance of 5 against a price of 10 only notifies the shortage listener. With
     * enough balance it sends START_GAME and raises game event 11.
     */
    private void onStartGameClick(View v) {
        if (gameItem != null) {
            if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                if (shortageListener != null) {
                    shortageListener.onConfirm();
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
     * Acts only on ACTION_UP, and it returns true for every event so the view's own click handling
     * never runs.
     */
    private boolean onReserveTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (gameItem != null) {
                viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
            }
        }
        return true;
    }

    private boolean onCancelReserveTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (gameItem != null) {
                viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
            }
        }
        return true;
    }

    /**
     * ACTION_DOWN records the time. On ACTION_UP, a set GameActivity.machineFragment is reset and
     * cleared instead of pushing. Otherwise a release with position choice 1 and the NoLook flag
     * on counts as a push, with its press length.
     */
    private boolean onTracerouteTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracerouteTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                viewModel.setDialogState(false, "");
                if (GameActivity.machineFragment != null) {
                    ((CircusActivity) hostActivity).resetRoomViews();
                    GameActivity.machineFragment = null;
                    return true;
                }
                if (hostActivity.getPosChoose() == 1 && viewModel.isNoLookEnabled()) {
                    onSwingRelease(System.currentTimeMillis() - tracerouteTouchTime);
                }
                break;
        }
        return false;
    }

    /**
     * Only changes the view model's dialog state, giving it a title string.
     */
    private void onCoinClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    private void onLotteryClick(View v) {
        viewModel.setCoinRefresh(true);
    }

    /**
     * Passes both the NoLook flag and the old-model choice to the delegate each time the choice
     * changes.
     */
    private void onMyGameChanged(Boolean option) {
        delegate.myGame(viewModel.isNoLookEnabled(), option);
    }

    /**
     * Inverted mapping: true hides the props. It applies only while the NoLook flag is on, so
     * props are not revealed outside play.
     */
    private void updatePropsVisibility(Boolean visible) {
        int visibility = visible ? View.INVISIBLE : View.VISIBLE;
        if (viewModel.isNoLookEnabled()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Handles the enter-room result. If applyGameStart turned the NoLook flag on, play is resumed:
     * countdown, search polling (removed before posting so two chains never run), channel log id
     * and clock.
     */
    private void onIntoRoom(GameStartReturn result) {
        if (result != null && result.getResultCode() == GameStartReturn.CORRECT_CODE) {
            LogUtils.errorWithTag("CircusFragment", "IntoRoomLiveData RoomData size=" + result.getRoomData().size());
            applyGameStart(result);
            if (viewModel.isNoLookEnabled()) {
                startCountdown();
                if (reserveListener != null) {
                    mainHandler.removeCallbacks(searchCoinRunnable);
                    mainHandler.post(searchCoinRunnable);
                }
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                setCountdownView(true, (int) gameItem.data.getCountDown());
            }
            updatePushCoinView(hostActivity.getPosChoose());
            // Queues the "refreshBtnPos" message for one second later, and saveHandler treats that
            // action as a no-op.
            sendRefreshMessage();
            AppGlobals.setChannelCode("");
        }
    }

    /**
     * The clock area follows the NoLook flag. The props follow it too unless the vibrate flag is
     * on, and updatePropsVisibility handles that case.
     */
    private void updateClockVisibility(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        delegate.getBinding().operationArea.clockLy.setVisibility(visibility);
        if (!viewModel.isVibrateOn()) {
            delegate.getBinding().operationArea.props.setVisibility(visibility);
            delegate.getBinding().operationArea.propsWord.setVisibility(visibility);
        }
    }

    /**
     * Coin and ticket gain animations from a periodic refresh are shown only while the NoLook flag
     * is off. During play, onCoinResult reports gains instead.
     */
    private void onRefreshRoom(GameStartReturn result) {
        if (result != null && result.getResultCode() == GameStartReturn.CORRECT_CODE) {
            LogUtils.errorWithTag("CircusFragment", "RefreshRoom RoomData size=" + result.getRoomData().size());
            applyGameStart(result);
            if (!viewModel.isNoLookEnabled()) {
                showAddCoinReturn(result.getAddCoinCount());
                applyCqReturn(result.getAddTicketCount() + "");
            }
        }
    }

    private void onGameCommand(GameStartReturn result) {
        if (result == null) return;
        handleIsGame(result.getIs_game(), result.getInfo());
    }

    /**
     * Receives the out-game result and resets to the not-playing layout. The value 8 is View.GONE.
     */
    private void onEnterRoomResult(GameStartReturn result) {
        viewModel.setNoLookEnabled(false);
        delegate.setStartGameView(false, viewModel.isOldModelChosen());
        setPushCoinBtnVisibility(8);
        setOperationVisibility(8);
        // A room chosen by onEnterRoomConfirmed is entered only now, after leaving the machine
        // completed, and is cleared so it is used once.
        if (pendingEnterRoomId != null) {
            ((CircusActivity) hostActivity).enterRoom(pendingEnterRoomId);
            pendingEnterRoomId = null;
        }
    }

    /**
     * Drops error results and results without a cost. The cost has to parse as a long, because
     * Long.parseLong throws NumberFormatException on anything else. Gain animations run before the
     * new balance is stored and shown.
     */
    private void onCoinResult(CoinAndSwingBean result) {
        LogUtils.error("操做指令");
        if (result == null || result.getResultCode() == CoinAndSwingBean.ERROR_CODE) return;
        if (result.getCost() == null) return;
        long cost = Long.parseLong(result.getCost());
        applyCoinReturn(result.getCionCount(), result.getTicketCount());
        pushCoinEnabled = true;
        gameItem.data.setUser_cost(cost);
        delegate.setUserAccountBalance(cost);
    }

    private void onGameInfo(GameStartReturn result) {
        String infoCode = result.getIs_game();
        // Only status "1" produces output, a toast with the server message.
        if ("1".equals(infoCode)) {
            String message = result.getInfo();
            ToastUtils.showLong(getContext(), message);
        }
    }

    /**
     * Does nothing while the host reports a pause. Off the main looper it re-posts itself to
     * mainHandler. On it, the previous timer is cancelled and a new one is started for
     * getCountDown seconds with one-second ticks, so a countdown of 60 gives 60000 ms.
     */
    public void startCountdown() {
        if (hostActivity == null || !hostActivity.isXiaJiPaused()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(CircusFragment.this::startCountdown);
            } else {
                Activity activity = getActivity();
                if (activity != null && getView() != null && gameItem != null && gameItem.data != null) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000L, 1000, activity);
                    countDownTimer.start();
                }
            }
        }
    }

    /**
     * The input is cleared even when no item is loaded, but the comment is sent only with an item.
     */
    private void sendComment(String msg) {
        delegate.cleanCommentContent();
        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(), gameItem.data.getUser_code(), msg, gameItem.data.getMachine_group_num());
            delegate.setShowSoftDisk(false);
        }
    }

    private void sitGameSavePic() {
        if (hostActivity != null) {
            hostActivity.sendVideoCommand("start");
        }
    }

    /**
     * Used as the reservation tip's confirm action. It sends START_GAME and returns true.
     */
    private boolean startGameFromTips() {
        viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        return true;
    }

    /**
     * 静态构造器
     */
    public static Fragment newInstance(GameItem mGameItem, GameCallback mGameCallback,
                                       ActionCallback mShortageListener, ExchangeListener mReserveListener) {
        // Only the item goes into the Bundle, as a Serializable, so only it survives recreation.
        // The three callbacks are assigned straight to fields.
        CircusFragment instance = new CircusFragment();
        instance.gameCallback = mGameCallback;
        instance.shortageListener = mShortageListener;
        instance.reserveListener = mReserveListener;

        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ITEM_BUNDLE", mGameItem);
        instance.setArguments(bundle);
        return instance;
    }

    /***
     * 更新上币按钮视图样式
     */
    public void updatePushCoinView(int vicePanel) {
        // Hides the auto-push tips (8 is View.GONE), which shows the push button, then shows the
        // push-coin view only while the NoLook flag is on.
        setOperationVisibility(8);
        View view = delegate.getPushCoinView();
        if (viewModel.isNoLookEnabled()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 停止自动上币
     */
    public void stopAutoPush() {
        setOperationVisibility(8);
        mainHandler.removeCallbacks(autoPushRunnable);
        setAutoPush(false, 0);
    }

    public void sendRefreshMessage() {
        // Sent through saveHandler after one second with an empty URL and the "refreshBtnPos"
        // action.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        msg.setData(bundle);
        saveHandler.sendMessageDelayed(msg, 1000);
    }

    public void setAutoPush(boolean isAuto, int pushSpeedNum) {
        LogUtils.error(pushSpeedNum + "");
        // Always removes the pending run and clears autoPushActive first, so a caller that wants
        // balance deduction must set autoPushActive after this call, as applyGameReturn does.
        mainHandler.removeCallbacks(autoPushRunnable);
        autoPushActive = false;
        viewModel.setGameRunning(isAuto);
        this.pushSpeed = pushSpeedNum;
        if (isAuto) {
            // The first auto push happens on the next main-loop pass, not inside this call.
            // Visibility 0 is View.VISIBLE, which shows the tips layout and hides the push button.
            mainHandler.post(autoPushRunnable);
            setOperationVisibility(0);
        } else {
            setOperationVisibility(8);
        }
    }

    public void applyGameReturn(boolean isAuto, int pushSpeed, long coin) {
        // The order matters: setAutoPush resets autoPushActive, so it is set to true afterwards.
        // The first posted run executes later and sees it as true.
        coinBalance = Math.max(0, coin);
        setAutoPush(isAuto, pushSpeed);
        autoPushActive = isAuto;
        sendCoinBalance();
    }

    public void setOperationVisibility(int visibility) {
        // Both layouts are assigned in bindEventListener, the push button layout first, so this
        // null check covers both. GONE for the tips shows the button, and VISIBLE or INVISIBLE
        // hides it. Position choice 1 hides both.
        if (autoPushTipsLayout != null) {
            autoPushTipsLayout.setVisibility(visibility);
            pushCoinBtnLayout.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            if (hostActivity.getPosChoose() == 1) {
                autoPushTipsLayout.setVisibility(View.GONE);
                pushCoinBtnLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setPushCoinBtnVisibility(int visibility) {
        // The views are looked up on the activity, not through the delegate.
        hostActivity.findViewById(R.id.push_coin_machine_baoji_btn)
                .setVisibility(visibility);
        hostActivity.findViewById(R.id.push_coin_machine_baoji_btn_word)
                .setVisibility(visibility);
    }

    public void setCountdownView(boolean isSecond, int time) {
        // With isSecond false it only sets the time and does not start the clock.
        clockView.setCountdownTime(time);
        if (isSecond) {
            clockView.startCountdown();
        }
    }

    /**
     * 处理加币返回值
     */
    public void showAddCoinReturn(long count) {
        // Zero or negative counts show nothing and raise no game event.
        if (count > 0) {
            if (gameCallback != null) {
                gameCallback.onGameEvent(10);
            }
            delegate.setGameReturn(count, false, hostActivity.getAnimationTargetView(false, false));
        }
    }

    /**
     * Confirming does not start the game here. onJumpConfirmed stores the item and asks the host
     * to leave the machine, and jumpOtherGame launches it later.
     */
    public void showJumpDialog(GameItem item) {
        TipsDialog dialog = new TipsDialog("提示", "是否传送?", "确定");
        dialog.setConfirmListener(() -> onJumpConfirmed(item));
        dialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public void releaseCountdown() {
        // Unregisters from the host, stops the countdown, clears the running flag, closes the
        // countdown dialog and removes both loops.
        if (hostActivity != null) {
            hostActivity.removeFragmentCallback(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.setGameRunning(false);
        delegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    /**
     * Shared release logic for a push. A short balance stops early. Sound and game event 11 fire
     * only when sound effects are enabled. A press of at least 1000 ms while the start area is
     * hidden calls onCancel. A release while auto-push runs cancels auto-push, blocks it, and does
     * not push.
     */
    public void onSwingRelease(long duration) {
        if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
            if (shortageListener != null) {
                shortageListener.onConfirm();
            }
            return;
        }
        if (gameCallback != null) {
            if (hostActivity.soundEffectPlayer.isEnabled()) {
                hostActivity.soundEffectPlayer.playCoinDown();
                gameCallback.onGameEvent(11);
            }
        }
        if (duration >= 1000 && shortageListener != null && delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
            shortageListener.onCancel();
        }
        if (viewModel.isGameRunning()) {
            viewModel.setGameRunning(false);
            ToastUtils.showLong(getContext(), "取消自动上票");
            setOperationVisibility(8);
            mainHandler.removeCallbacks(autoPushRunnable);
            autoPushAllowed = false;
            pushCoinEnabled = false;
            setAutoPush(false, 0);
        } else {
            pushCoin();

        }
    }

    /**
     * Sends the virtual coin balance to the view model, and to the host only when it is a
     * CircusActivity.
     */
    public final void sendCoinBalance() {
        viewModel.setRoomTime(coinBalance);
        if (hostActivity instanceof CircusActivity) {
            ((CircusActivity) hostActivity).autoPushCoinNum(coinBalance);
        }
    }

    @Override
    public void onReset() {
        // CountDownTimer.start restarts from the full duration, so this resets the countdown
        // rather than resuming it.
        if (!isAdded()) return;
        if (viewModel != null && viewModel.isNoLookEnabled()) {
            GameCountdownTimer timer = countDownTimer;
            if (timer != null) {
                timer.start();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Cancels the current timer and closes the dialog, but leaves the auto-push and search
        // loops queued.
        GameCountdownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
    }

    @Override
    public void onItemSelected(GameItem item) {
        // The old timer is cancelled before the item is replaced. The new timer is created but not
        // started, and onRetry or startCountdown starts one later.
        GameCountdownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        gameItem = item;
        if (item == null || item.data == null) return;
        if (isAdded()) {
            countDownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000L, 1000, getActivity());
        }
    }

    @Override
    public void onRetry() {
        // Runs only when a timer exists. startCountdown then replaces it with a fresh one.
        if (countDownTimer != null) {
            startCountdown();
        }
    }

    @Override
    public void onClear() {
        // Same as onDismiss, and it also removes the queued auto-push and search runnables.
        GameCountdownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (delegate != null) {
            delegate.closeCountdownDialog();
        }
        removerAutoRunnable();
    }

    /**
     * Set by onJumpConfirmed and used once by jumpOtherGame.
     */
    public GameItem pendingJumpItem = null;

    /**
     * Returns true as the dialog confirm result. The NoLook flag tells the host whether play is in
     * progress when it leaves the machine.
     */
    public final boolean onJumpConfirmed(GameItem item) {
        pendingJumpItem = item;
        if (hostActivity != null) {
            ((CircusActivity) hostActivity).onDownMachineClick(viewModel.isNoLookEnabled());
        }
        return true;
    }

    /**
     * 启动传送的游戏
     */
    public void jumpOtherGame() {
        // Launches the stored item and then clears it, so a second call does nothing.
        GameItem item = pendingJumpItem;
        if (item != null) {
            GameNavigator.startGame(hostActivity, item);
            pendingJumpItem = null;
        }
    }

    public void showChatDialog() {
        // Opens a new dialog for the current item each time it is called.
        BarrageSendDialog dialog = new BarrageSendDialog(hostActivity, gameItem);
        dialog.show();
    }

    @Override
    public void bindEventListener() {
        // Binds click and touch handlers and caches the view references that the visibility and
        // countdown methods use, so those methods need this call to have run first.
        super.bindEventListener();

        hostActivity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener(this::onCommentClick);
        delegate.get(R.id.test_chat_send).setOnClickListener(this::onCommentSend);
        delegate.getBinding().operationArea.startGameCl.setOnClickListener(this::onStartGameClick);

        // Swing button touch
        delegate.getBinding().operationArea.swingBtn.setOnTouchListener((v, event) -> {
            // Only the release sends STOP, and every event is consumed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (gameItem != null) {
                    viewModel.stopSwing(MachineCommand.STOP.getCode(), gameItem);
                }
            }
            return true;
        });

        // Push coin button
        pushCoinBtnLayout = delegate.getBinding().operationArea.pushCoinMachineCoinBtnLy;
        // The listener gets the same autoPushRunnable instance, so its removeCallbacks cancels the
        // loop that setAutoPush posts.
        pushCoinBtn = delegate.getBinding().operationArea.pushCoinMachineCoinBtn;
        pushCoinBtn.setOnTouchListener(new PushCoinTouchListener(autoPushRunnable));
        pushCoinCostText = delegate.get(R.id.pushCoinMachineCoinBtnCost);
        clockText = delegate.get(R.id.clockTv);

        // Auto push tips button
        delegate.get(R.id.autoPushTipsBtn).setOnTouchListener((v, event) -> {
            // Tapping the tips cancels auto-push and, through setAutoPush(false, 0), shows the
            // push button again.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (autoPushRunnable != null) {
                    mainHandler.removeCallbacks(autoPushRunnable);
                }

                viewModel.setGameRunning(false);
                setAutoPush(false, 0);
            }
            return true;
        });

        // Assigned after pushCoinBtnLayout, which setOperationVisibility relies on when it checks
        // only this field for null.
        autoPushTipsLayout = delegate.get(R.id.autoPushTipsLy);
        clockView = delegate.get(R.id.clock);

        // Reservation
        delegate.getBinding().operationArea.reservationCL.setOnTouchListener(this::onReserveTouch);
        // Reserve and cancel-reserve send their room events only on ACTION_UP, through
        // onReserveTouch and onCancelReserveTouch.
        delegate.getBinding().operationArea.cancelReservationCl.setOnTouchListener(this::onCancelReserveTouch);

        // The root area's touches go to onTracerouteTouch, which can act as a push.
        delegate.getBinding().tracerouteRootview.setOnTouchListener(this::onTracerouteTouch);

        seeTimeText = delegate.get(R.id.tv_see_time);
        seeTimeDescText = delegate.get(R.id.tv_see_time_desc);
        charterTimeText = delegate.get(R.id.tv_charter_time);
        charterTimeDescText = delegate.get(R.id.tv_charter_time_desc);

    }

    @Override
    public void onDestroy() {
        // Messages on saveHandler are cleared only here, not in onDestroyView, so an upload that
        // finishes after the view is gone is still handled until the fragment itself is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        delegate.closeCountdownDialog();
        removerAutoRunnable();
        saveHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancels and drops the timer so callbacks from it cannot touch views that no longer
        // exist.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        removerAutoRunnable();
        delegate.closeCountdownDialog();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showChuanSongTip(String roomId) {
        // Works like showJumpDialog but carries a room id, which is entered after leaving the
        // machine.
        TipsDialog tipsDialog = new TipsDialog("提示", "是否传送?", "确定");
        tipsDialog.setConfirmListener(() -> onEnterRoomConfirmed(roomId));
        tipsDialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }

    public final boolean onEnterRoomConfirmed(String roomId) {
        // Stores the room for onEnterRoomResult and asks the host to leave the machine first.
        pendingEnterRoomId = roomId;
        if (hostActivity != null) {
            ((CircusActivity) hostActivity).onDownMachineClick(viewModel.isNoLookEnabled());
        }
        return true;
    }

    public void showYuYueSuccessTips() {
        // 仅在预约流程中才显示
        if (!isQueued) return;
        // Cleared before the dialog is shown, so repeated refreshes cannot stack dialogs.
        // Confirming sends START_GAME.
        isQueued = false;
        TipsDialog tipsDialog = new TipsDialog("提示", "预约成功，请开始游戏。", "确定", false);
        tipsDialog.setConfirmListener(this::startGameFromTips);
        tipsDialog.show(requireActivity().getSupportFragmentManager(), "预约");
    }

    /**
     * 操作指令返回
     */
    public void applyCqReturn(String addTicketCount) {
        LogUtils.error("操做指令");
        // An empty count is treated as 0. Non-numeric text throws NumberFormatException.
        long count = TextUtils.isEmpty(addTicketCount) ? 0L : Long.parseLong(addTicketCount);
        if (count > 0) {
            if (gameCallback != null) {
                gameCallback.onGameEvent(10);
            }
            delegate.setCqReturn(count, false, hostActivity.getAnimationTargetView(false, true));
        }
    }

    /**
     * 操作指令返回
     */
    public void applyCoinReturn(String addCoinCount, String addTicketCount) {
        LogUtils.error("操做指令");
        // If either count is positive, the countdown restarts. During play the coin animation
        // takes precedence, so coins "3" with tickets "5" animate only the 3 coins.
        long coinCount = TextUtils.isEmpty(addCoinCount) ? 0L : Long.parseLong(addCoinCount);
        long ticketCount = TextUtils.isEmpty(addTicketCount) ? 0L : Long.parseLong(addTicketCount);
        if (coinCount > 0 || ticketCount > 0) {
            if (gameCallback != null) {
                gameCallback.onGameEvent(10);
            }
            startCountdown();
            setCountdownView(true, (int) gameItem.data.getCountDown());
            if (viewModel.isNoLookEnabled()) {
                if (coinCount > 0) {
                    delegate.setGameReturn(coinCount, true, hostActivity.getAnimationTargetView(true, false));
                } else if (ticketCount > 0) {
                    delegate.setCqReturn(ticketCount, true, hostActivity.getAnimationTargetView(true, true));
                }
            }
        }
    }

    /**
     * 上币
     */
    public void pushCoin() {
        // The push goes through stopSwing with the PUSH_COIN code, and then the idle timer and the
        // clock view both restart.
        viewModel.stopSwing(MachineCommand.PUSH_COIN.getCode(), gameItem);
        startCountdown();
        setCountdownView(true, (int) gameItem.data.getCountDown());
    }

    /**
     * 调用逻辑代码
     */
    public void sendCommand(int requestCode, GameItem gameItem) {
        // A code of 0 is ignored and nothing is sent.
        if (requestCode == 0) {
            return;
        }
        viewModel.stopSwing(requestCode, gameItem);
    }


    /**
     * 处理异步代码
     */
    @SuppressLint({"HandlerLeak"})
    private Handler saveHandler = new Handler() {
        // Each message carries "img_url" and "saveparam", and the host normalizes the action
        // first. "fixmachine" and "start" need a URL, "end" always sends OUT_GAME, "jkpot"
        // requires an attached fragment and a live host, and unknown actions go to the host panel.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundlee = msg.getData();
            String img_url = bundlee.getString("img_url");
            String action = hostActivity.normalizeReservedToken(bundlee.getString("saveparam"));
            if (action == null) {
                return;
            }
            switch (action) {
                case "fixmachine":
                    if (TextUtils.isEmpty(img_url)) {
                        return;
                    }
                    viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((CircusActivity) hostActivity).fixMsgState, img_url);
                    break;
                case "start":
                    if (TextUtils.isEmpty(img_url)) {
                        return;
                    }
                    viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), img_url);
                    break;
                case "end":
                    if (!TextUtils.isEmpty(img_url)) {
                        viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), img_url);
                    }
                    viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
                    break;
                case "jkpot":
                    if (isAdded() && !hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        hostActivity.showJackpotDialog(img_url);
                    }
                    break;
                case "refreshBtnPos":
                    break;
                default:
                    hostActivity.onOpenPanel(action, img_url);
                    break;
            }
        }
    };

    @Override
    public void onSaveSuccess(final String saveDirr, final Bitmap bitmap, final String saveParam) {
        //进行保存和上传操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取系统时间作为文件名
                String filename = System.currentTimeMillis() + ".png";
                //保存图片
                final ImageSaver imagesaver = new ImageSaver();
                // Runs off the main thread. The file is named after the current time in
                // milliseconds, and the upload path is built from the same directory and name.
                imagesaver.saveBitmap(saveDirr, filename, bitmap, hostActivity);
                //回调函数
                PicUploadCallback callback = new PicUploadCallback() {

                    @Override
                    public void onSuccess(String result) {
                        // On success the uploaded result is posted to saveHandler with the
                        // original tag.
                        Message msg = new Message();
                        Bundle bundlee = new Bundle();
                        bundlee.putString("img_url", result);
                        bundlee.putString("saveparam", saveParam);
                        msg.setData(bundlee);
                        LogUtils.infoWithTag("onSaveSuccess", "request=" + result + "===" + saveParam);

                        saveHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        // Failure also posts the tag, with an empty URL, so actions such as "end"
                        // still run.
                        Message msg = new Message();
                        Bundle bundlee = new Bundle();
                        bundlee.putString("img_url", "");
                        bundlee.putString("saveparam", saveParam);
                        msg.setData(bundlee);
                        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);

                        saveHandler.sendMessage(msg);
                    }
                };

                imagesaver.upload(hostActivity, saveDirr + "/" + filename, saveParam, callback);
            }

        }).start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host and item are set before super.onViewCreated, and the item is also published to
        // GameState.
        hostActivity = (GameActivity) getActivity();
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so the host and this fragment share one view model and its
        // LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(GameViewModel.class);
        viewModel.loadOldModelChoice();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Created but not started. Play results start it through startCountdown.
        countDownTimer = new GameCountdownTimer(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());

        observeViewModel();
        bindOperationArea();

        hostActivity.initChatViews();

        // Registers this fragment as the host's save callback so saved screenshots reach
        // onSaveSuccess.
        if (getActivity() != null) {
            ((CircusActivity) getActivity()).setSaveCallback(this);
        }
    }


    @Override
    public Class getDelegateClass() {
        return CircusFragmentDelegate.class;
    }

    public void refreshUi() {
        // The sound icon is reset only when the delegate and the view both exist.
        if (delegate != null && delegate.get(R.id.push_coin_sound) != null) {
            delegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
        }
    }

    /**
     * 清除handler
     */
    public void removerAutoRunnable() {
        // Removes both loops and restores the push button to clickable with its default
        // background.
        mainHandler.removeCallbacks(searchCoinRunnable);
        mainHandler.removeCallbacks(autoPushRunnable);
        if (pushCoinBtn != null) {
            pushCoinBtn.setClickable(true);
            pushCoinBtn.setBackgroundResource(R.drawable.btn_spyx_tb_2);
        }
    }


    /**
     * 倒计时
     */
    public class GameCountdownTimer extends CountDownTimer {
        /**
         * Weak, so a pending timer does not keep the activity alive. Tick and finish callbacks
         * stop when it has been cleared.
         */
        private WeakReference activityRef;

        public GameCountdownTimer(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onTick(long millis) {
            // While the host reports a pause, the first tick cancels the current timer through
            // onDismiss.
            if (hostActivity.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            // A timer that startCountdown or onItemSelected has replaced ignores its remaining
            // ticks.
            if (countDownTimer != this) return;
            if (getView() == null) return;

            if (((CircusActivity) hostActivity).isXiaJiPaused()) {
                GameCountdownTimer timer = countDownTimer;
                if (timer != null) timer.cancel();
                clockText.setText(gameItem.data.getCountDown() + "s");
                return;
            }

            Activity activity = (Activity) activityRef.get();
            if (activity == null) return;

            // Whole seconds left, for example 20500 ms gives 20. At 20 the confirmation dialog
            // opens if verification is enabled, from 20 down the delegate shows the count, and
            // from 10 down the warning sound plays on each tick while sound is enabled.
            long seconds = millis / 1000;
            clockText.setText(seconds + "s");

            if (seconds == 20 && AppGlobals.isEnableVerify()) {
                delegate.showCountdownDialog(getChildFragmentManager(), () -> tryPushCoin(), () -> returnToRoom());
            }

            if (seconds <= 20) {
                delegate.setCountdownText(seconds);
                if (hostActivity.soundEffectPlayer.isEnabled() && seconds <= 10) {
                    hostActivity.soundEffectPlayer.playLastTime();
                }
            }
        }

        public final void tryPushCoin() {
            // Requires a balance that is positive and at least the machine price. Otherwise it
            // notifies the shortage listener and turns auto-push off.
            if (gameItem.data.getUser_cost() > 0 && gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                pushCoin();
            } else {
                if (shortageListener != null) {
                    shortageListener.onConfirm();
                }
                setAutoPush(false, 0);
            }
        }

        public final void returnToRoom() {
            // The dialog's second choice leaves the machine immediately.
            hostActivity.downMachine();
        }

        @Override
        public void onFinish() {
            // Running out of time leaves the machine, unless the host is paused, the timer is
            // stale, or the view or activity is gone. Search polling stops as well.
            if (hostActivity.isXiaJiPaused()) return;
            if (countDownTimer != this) return;
            if (getView() == null) return;
            Activity activity = (Activity) activityRef.get();
            if (activity == null || activity.isFinishing()) return;

            hostActivity.downMachine();
            mainHandler.removeCallbacks(searchCoinRunnable);
        }
    }

    /**
     * 上币触碰监听
     */
    public class PushCoinTouchListener implements View.OnTouchListener {
        /**
         * The auto-push runnable that a release removes when it cancels auto mode.
         */
        private Runnable autoRunnable;

        public PushCoinTouchListener(Runnable runnable) {
            this.autoRunnable = runnable;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // Press length from ACTION_DOWN. A press of at least 1000 ms while the start
                    // area is hidden calls onCancel.
                    long duration = System.currentTimeMillis() - touchStartTime;
                    if (gameItem.data.getUser_cost() < gameItem.data.getMachine_price()) {
                        if (shortageListener != null) {
                            shortageListener.onConfirm();
                        }
                        return true;
                    }
                    if (gameCallback != null) {
                        // Any other view always plays the push sound. The push button plays it
                        // only when sound effects are enabled, and game event 11 follows the
                        // sound.
                        if (id != R.id.pushCoinMachineCoinBtn || ((CircusActivity) hostActivity).soundEffectPlayer.isEnabled()) {
                            LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn2");
                            hostActivity.soundEffectPlayer.playCoinDown();
                            gameCallback.onGameEvent(11);
                        } else {
                            LogUtils.errorWithTag("playCoinDownBtn", "playCoinDownBtn1");
                        }
                    }

                    if (duration >= 1000 && shortageListener != null && delegate.getBinding().operationArea.startGameCl.getVisibility() != View.VISIBLE) {
                        shortageListener.onCancel();
                    }
                    // A release while auto-push runs only cancels it and blocks it, and no coin is
                    // pushed. Otherwise a single coin is pushed.
                    if (viewModel.isGameRunning()) {
                        viewModel.setGameRunning(false);
                        ToastUtils.showLong(getContext(), "取消自动上票");
                        setOperationVisibility(8);
                        mainHandler.removeCallbacks(autoRunnable);
                        autoPushAllowed = false;
                        pushCoinEnabled = false;
                    } else {
                        pushCoin();
                    }
                    break;
            }
            return true;
        }
    }
}
