/*
 * Runs one player's screen for a remote machine game. Touch controls send ClawAction codes through
 * the activity-scoped GameViewModel. Observers on its LiveData results then update the delegate's
 * views through applyGameStartReturn, the result handlers and the claw-result path. A per-round
 * CountdownHelper sends LOWER when time runs out, and isDown, currentState and countDownTimer are
 * shared by the timer, the reconnect codes and the touch handlers. When a round's result dialog is
 * shown, the screen is captured 200 ms later, saved and uploaded on a worker thread, and
 * imageHandler then acts on the upload according to its saveparam tag.
 */
package com.game.verticalGame.wawa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bean.DollMachineBean;
import com.bean.URLConfig;
import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.game.bean.GameStartReturn;
import com.game.dialog.BarrageSendDialog;
import com.game.dialog.GameDescriptionDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicUploadCallback;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.views.CircleCountDownView;

import app.game.command.ClawAction;
import app.game.command.ReservationAction;
import app.game.command.RoomEvent;

import base.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.game.cache.GameState;

import app.route.AppRouter;

import app.base.GameActivity;

import image.ImageSaver;

import app.norrator.GameNavigator;

import app.listener.ConfirmListener2;

import app.callback2.ActionCallback;
import app.callback2.ExchangeListener;
import app.callback2.GameCallback;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;

import ub.GameViewModel;

import za.AddFailDialog;
import za.AddSuccessDialog;

public class WaWaJiFragment extends BaseFragment<WaWaJiFragmentDelegate> implements SaveCallback, GameItemCallback, PanelCallback {
    /**
     * Host activity, assigned in onViewCreated. Several paths cast it to WaWaJiActivity, so the
     * host must be that subclass.
     */
    public GameActivity activity;
    /**
     * Receives onAction codes 3 (sound on claw actions), 10 (a result with coins) and 11 (start
     * pressed). It is set only through newInstance, and most call sites allow it to be null.
     */
    public GameCallback gameCallback;
    public GameViewModel viewModel;
    /**
     * info_id of the first chat item last shown. The chat list is rebuilt only when a refresh
     * brings a different first id, so repeated refreshes with the same messages do not reset the
     * adapter.
     */
    public String lastChatId = "";
    /**
     * One list instance is kept and refilled in place, and the same instance is handed to the chat
     * adapter each time.
     */
    public final List<GameStartReturn.ChatDataBean> chatList = new ArrayList<>();
    public AddFailDialog addFailDialog;
    public AddSuccessDialog addSuccessDialog;
    public boolean isNoLook = false;
    public TextView clockText;
    public ActionCallback queueListener;
    /**
     * Per-round timer. It is built with getCountDown() seconds × 1000 ms and a 1000 ms tick, and
     * it is rebuilt in onViewCreated and onItemSelected.
     */
    public CountdownHelper countDownTimer;
    public GameItem gameItem;
    /**
     * Chooses between the two live URLs. switchLiveUrl flips it before use, so starting from true
     * the first switch plays machine_live_url2.
     */
    public boolean isFirstPlayUrl = true;
    /**
     * Static, so a single Handler is shared by every instance of this fragment.
     * removerAutoRunnable removes only this instance's autoRefreshRunnable from it.
     */
    public static final Handler mainHandler = new Handler();
    // shared by the refresh button and the live url switch to throttle clicks
    public static long lastRefreshTime;
    /**
     * Circular countdown display that startCountdown resets to the round length whenever a round
     * starts or restarts.
     */
    public CircleCountDownView countdownView;
    public ExchangeListener listener;
    /**
     * Teleport target saved by showTeleportDialog. jumpOtherGame launches it once and then clears
     * it.
     */
    public GameItem otherGame = null;
    /**
     * Room id from the teleport tip. handleGameStart consumes it once the leave-game result
     * arrives, so the new room is entered only after this game has ended.
     */
    public String pendingRoomId = null;
    /**
     * True while the last refresh showed the user queued. showYuYueSuccessTips reads and clears
     * it, so its tip appears once per change from queued to not queued.
     */
    public boolean isYuYue = false;
    public TextView roomTimeNumText;
    public TextView roomTimeNumDescText;
    public TextView charterTimeText;
    public TextView charterTimeDescText;
    /**
     * Main-thread handler that delays the INSPECT request after a LOWER acknowledgement.
     */
    public Handler handler;
    /**
     * Created in onViewCreated and reused, so removeCallbacks(inspectTask) can cancel a pending
     * inspect before a new one is posted.
     */
    public InspectTask inspectTask;
    /**
     * Time of the last ACTION_DOWN on the root view. Its ACTION_UP subtracts it to get the press
     * duration passed to onCoinPushed.
     */
    public long touchDownTime = 0;
    // set once the claw has been lowered for the current round
    public boolean isDown = false;
    /**
     * Milliseconds between the LOWER acknowledgement and the INSPECT request.
     */
    public int sleepTime = 2000;
    /**
     * Round phase as used here. 3 follows a STATUE5 reconnect and makes onTick count from the
     * stored start time. 1 follows STATUE7 and makes handleRefreshRoom wait for STATUE81/STATUE80.
     * 2 means that result dialog was shown. 0 is set when a game starts or the timer finishes.
     */
    public int currentState = 0;
    /**
     * Toggled by push_coin_machine_hide. When true, the tip, operate layout and comment views are
     * hidden and the alternate background is shown.
     */
    public boolean isKB = false;
    public long remainingTime = 0;
    public boolean isFirstLoad = true;
    public int powerBtnStatus = 1;
    public boolean isLook = true;

    @Override
    public Class getDelegateClass() {
        return WaWaJiFragmentDelegate.class;
    }

    public static Fragment newInstance(GameItem gameItem, GameCallback gameCallback, ActionCallback listener, ExchangeListener exchangeListener) {
        final WaWaJiFragment bundleFragment = new WaWaJiFragment();
        bundleFragment.gameCallback = gameCallback;
        bundleFragment.queueListener = listener;
        bundleFragment.listener = exchangeListener;
        final Bundle in = new Bundle();
        in.putSerializable("GAME_ITEM_BUNDLE", gameItem);
        bundleFragment.setArguments(in);
        return bundleFragment;
    }

    /**
     * Shared by handleIntoRoom and handleRefreshRoom. The user cost is copied into gameItem so the
     * balance checks in onStartGameClick and startGame see the latest value. The delegate is first
     * reset to a cleared state (controls hidden, queue buttons hidden, noLook off), and only one
     * branch's views are then revealed, so each refresh fully replaces the previous mode.
     */
    private void applyGameStartReturn(GameStartReturn gsr) {
        gameItem.data.setUser_cost(gsr.getUserCost());
        if (viewDelegate != null) {
            viewDelegate.setStartGameView(String.valueOf(ReservationAction.RESERVE.getCode()).equals(gsr.getIs_gameUser()));
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gsr.getUserCost());
            viewDelegate.setUserAccountIntegral(gsr.getUserIntegral());
            viewDelegate.get(R.id.switch_btn_ly).setVisibility(View.GONE);
            viewDelegate.showDollMachineLayout(false);
            viewDelegate.hideYuYueAndQuXiaoBtn();
            viewModel.setNoLookEnabled(false);
            String userQueueStatus = gsr.getGameUser().getIs_queue();
            // is_gameUser "1" with is_my_game "0" is the playing case. noLook is enabled, the
            // switch button shows, the start button hides, and the controls reappear unless the
            // claw is already down for this round.
            if (gsr.getIs_gameUser().equals("1")) {
                if (gsr.getIs_my_game().equals("0")) {
                    viewModel.setNoLookEnabled(true);
                    viewDelegate.get(R.id.switch_btn_ly).setVisibility(View.VISIBLE);
                    viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    if (!isDown) {
                        viewDelegate.showDollMachineLayout(true);
                    }
                } else {
                    // A non-empty is_queue means the user is in the queue. "1" shows the cancel
                    // button and marks isYuYue; any other value shows the queue button. The queue
                    // count is displayed in either case.
                    if (!TextUtils.isEmpty(userQueueStatus)) {
                        if (gsr.getGameUser().getIs_queue().equals("1")) {
                            isYuYue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            isYuYue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(gsr.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    } else {
                        showYuYueSuccessTips();
                        viewDelegate.getStartGameView().setVisibility(View.VISIBLE);
                        viewDelegate.getPushCoinView().setVisibility(View.INVISIBLE);
                        viewDelegate.hideYuYueAndQuXiaoBtn();
                    }
                }
            } else {
                // Example: is_queue "1" with queue_nums 1, or "0" with 0, takes the tip path, and
                // the tip shows only if isYuYue was set earlier. is_queue "1" with queue_nums 3
                // shows the cancel button and a count of 3.
                final int yuyNums = gsr.getGameUser().getQueue_nums();
                if (TextUtils.isEmpty(userQueueStatus)) {
                    showYuYueSuccessTips();
                } else {
                    if ((userQueueStatus.equals("1") && yuyNums == 1) ||
                            (userQueueStatus.equals("0") && yuyNums == 0)) {
                        showYuYueSuccessTips();
                    } else {
                        if (userQueueStatus.equals("1")) {
                            isYuYue = true;
                            viewDelegate.showQuXiaoYuYueBtn();
                        } else {
                            isYuYue = false;
                            viewDelegate.showYuYueBtn();
                        }
                        viewDelegate.setYuYuePeople(gsr.getGameUser().getQueue_nums());
                        viewDelegate.getStartGameView().setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        // "n" hides both see-time views. Any other non-empty value shows the value, and an empty
        // value leaves the views as they were.
        String see_time = gsr.getRoomTimeNum();
        if (!TextUtils.isEmpty(see_time) && see_time.equals("n")) {
            roomTimeNumText.setVisibility(View.GONE);
            roomTimeNumDescText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(see_time)) {
            roomTimeNumText.setVisibility(View.VISIBLE);
            roomTimeNumDescText.setVisibility(View.VISIBLE);
            roomTimeNumText.setText(see_time);
        }
        String roomTimeOut = gsr.getRoomTimeOut();
        // A room timeout of "-1" ends the room: closeActivity sends OUT_ROOM and then finishes the
        // host.
        if (!TextUtils.isEmpty(roomTimeOut) && roomTimeOut.equals("-1") && activity != null && !activity.isFinishing()) {
            closeActivity();
        }
        final List<GameStartReturn.ChatDataBean> chatData = gsr.getChatData();
        // The chat is replaced only when the list is non-empty and its first id differs from
        // lastChatId. An empty list keeps the chat already shown.
        if (chatData.size() != 0 && !lastChatId.equals(chatData.get(0).getInfo_id())) {
            chatList.clear();
            chatList.addAll(chatData);
            viewDelegate.setChatRecordAdapter(chatList, gsr.getUser_img());
            viewModel.setSwingEnabled(!chatList.isEmpty());
            lastChatId = chatData.get(0).getInfo_id();
        }
    }

    /**
     * Seeds the price, balance, integral and collect state from the GameItem before any server
     * reply arrives, then wires the buttons that belong to the host activity's layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindClickListeners() {
        if (gameItem!=null) {
            viewDelegate.setMachineConsumption(gameItem.data.getMachine_price());
            viewDelegate.setUserAccountBalance(gameItem.data.getUser_cost());
            viewDelegate.setUserAccountIntegral(gameItem.data.getUser_integral());
            activity.collectResultChanged(gameItem.getData().getCollect_status());
        }
        activity.findViewById(R.id.push_coin_machine_hide).setOnClickListener(v -> {
            // Each press flips isKB and applies the matching visibility and background to every
            // affected view, so the views always agree with the flag.
            isKB = !isKB;
            activity.findViewById(R.id.push_coin_game_tip).setVisibility(isKB?View.GONE:View.VISIBLE);
            activity.findViewById(R.id.operate_layout).setVisibility(isKB?View.GONE:View.VISIBLE);
            activity.findViewById(R.id.push_coin_machine_comment_iv).setVisibility(isKB?View.INVISIBLE:View.VISIBLE);
            activity.findViewById(R.id.push_coin_machine_comment_iv_word).setVisibility(isKB?View.INVISIBLE:View.VISIBLE);
            activity.findViewById(R.id.push_coin_machine_hide).setBackgroundResource(isKB?R.drawable.btn_re_spyx_yc:R.drawable.btn_spyx_yc);
        });
        activity.findViewById(R.id.push_coin_game_tip).setOnClickListener(v -> {
            final GameDescriptionDialog descriptionDialog = new GameDescriptionDialog(getActivity(), gameItem.getData().getMachine_id());
            descriptionDialog.show();
        });
        viewDelegate.getBinding().tvRechargeLy.setOnClickListener((View.OnClickListener) this::onRechargeClick);
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setOnClickListener(v -> getBaoJiInfo());
        activity.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // Three-second throttle on the shared timestamp. Example: a refresh at t=10000 is
                // accepted, a click at t=12000 is ignored, and one at t=13000 refreshes. Because
                // switchLiveUrl writes the same field, a refresh also blocks a URL switch for one
                // second.
                if (now - lastRefreshTime >= 3000) {
                    lastRefreshTime = now;
                    activity.refreshVideo();
                }
            }
        });
        // The button and its label are hidden together for users for whom AppGlobals.isUserType2()
        // is true.
        activity.findViewById(R.id.btn_chuansong).setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.btn_chuansong_word).setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.btn_chuansong).setOnClickListener(v -> {
            final long curTime = System.currentTimeMillis();
            AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page", requireActivity().getSupportFragmentManager(), "传送");

        });
        viewDelegate.get(R.id.switch_btn).setOnClickListener((View.OnClickListener) this::onSwitchClick);
        activity.findViewById(R.id.btn_shoucang).setOnClickListener(v -> {
            // The current collect_status decides between cancelling and adding the collection,
            // keyed by machine group number.
            if (gameItem.getData().getCollect_status()) {
                activity.cancelCollectMachine(gameItem.getData().getMachine_group_num());
            } else {
                activity.collectMachine(gameItem.getData().getMachine_group_num());
            }
        });
        activity.findViewById(R.id.btn_tixing).setOnClickListener(v -> {
            activity.queryReminder(gameItem.getData().getMachine_group_num());
        });
        // This button may be absent from the layout, so it is looked up before a listener is
        // attached.
        if (activity.findViewById(R.id.btn_faquan) != null) {
            activity.findViewById(R.id.btn_faquan).setOnClickListener(v -> {
                activity.sendVideoCommand("showGame");
            });
        }
    }

    /**
     * Must run after viewModel is assigned. Observers are tied to the view lifecycle, so they stop
     * when the view is destroyed. The enter-room, timed-refresh, start-game, claw-result,
     * leave-game and appoint results each go to their own handler below.
     */
    private void observeViewModel() {
        viewModel.getEnterRoomReturn().observe(getViewLifecycleOwner(),
                given -> handleIntoRoom(given));
        viewModel.getNoLookEnabled().observe(getViewLifecycleOwner(),
                given -> setClockVisible(given));
        viewModel.getTimedRefreshReturn().observe(getViewLifecycleOwner(),
                given -> handleRefreshRoom(given));
        viewModel.getStartGameReturn().observe(getViewLifecycleOwner(),
                given -> handleGameReturn(given));
        viewModel.getDollResult().observe(getViewLifecycleOwner(),
                given -> handleDollMachine(given));
        viewModel.getOutGameReturn().observe(getViewLifecycleOwner(),
                given -> handleGameStart(given));
        viewModel.getOutRoomReturn().observe(getViewLifecycleOwner(),
                given -> {
                    // nothing to do when leaving the room
                });
        viewModel.getAppointReturn().observe(getViewLifecycleOwner(),
                given -> handleGameInfo(given));
        viewModel.getVibrateOn().observe(getViewLifecycleOwner(),
                given -> given.booleanValue());
    }

    private void onChatClick(View v) {
        showChatDialog();
    }

    /**
     * Blank input only shows a toast. Otherwise the comment is sent and the input area is toggled
     * back.
     */
    private void onCommentSend(View v) {
        String content = viewDelegate.getCommentContent();
        if (!TextUtils.isEmpty(content)) {
            sendComment(content);
            viewDelegate.setBtnHideShowComment();
        } else {
            ToastUtils.showLong(getContext(), "内容不能为空");
        }
    }

    /**
     * OUT_ROOM is sent before finishing so the server sees the user leave even as the host closes.
     */
    private void closeActivity() {
        viewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void onStartGameClick(View v) {
        if (gameItem != null) {
            // A balance equal to the price is enough. Example: cost 10 with price 10 starts the
            // game, while cost 5 with price 10 calls queueListener.onConfirm.
            if (gameItem.data.getUser_cost() >= gameItem.data.getMachine_price()) {
                viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
                if (gameCallback != null) gameCallback.onAction(11);
            } else {
                if (queueListener != null) {
                    queueListener.onConfirm();
                }
            }
        }
    }

    private void onRechargeClick(View v) {
        viewModel.setDialogState(true, "豪华连购");
    }

    private void onSwitchClick(View v) {
        switchLiveUrl();
    }

    /**
     * Only results with CORRECT_CODE are applied. In playing mode the timer and clock restart, a
     * non-empty channel code is saved once and then cleared, and the reconnect code restores the
     * round phase before the button positions are scheduled for re-layout.
     */
    private void handleIntoRoom(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "IntoRoomLiveData RoomData size=" + gameStartReturn.getRoomData().size());
            LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "IntoRoomLiveData RoomData size=" + gameStartReturn.getWawaReconnectInfo());
            applyGameStartReturn(gameStartReturn);
            if (viewModel.isNoLookEnabled()) {
                countDownTimer.cancel();
                countDownTimer.start();
                startCountdown(true, (int) gameItem.data.getCountDown());
                if (AppGlobals.getChannelCode() != null && !AppGlobals.getChannelCode().trim().equals("")) {
                    viewModel.saveLogId(AppGlobals.getChannelCode().trim());
                }
                if (!gameStartReturn.getWawaReconnectInfo().equals("")) {
                    // STATUE5 sets currentState 3, so onTick computes the remaining time from
                    // wawa_start_time instead of the freshly restarted timer.
                    if (gameStartReturn.getWawaReconnectInfo().equals("STATUE5")) {
                        LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "STATUE5");
                        currentState = 3;
                    } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE6")) {
                        LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "STATUE6");
                    } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE7")) {
                        LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "STATUE7");
                        currentState = 1;
                        viewDelegate.showDollMachineLayoutEnable(false);
                        countDownTimer.cancel();
                        isDown = true;
                    } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE8")) {
                        LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "STATUE8");
                    } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE81")) {
                        isDown = true;
                        showAddSuccessDialog();
                    } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE80")) {
                        isDown = true;
                        showAddFailDialog();
                    }
                }
            }
            scheduleRefreshButtonPosition();
            AppGlobals.setChannelCode("");
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the clock and swing button's space in the layout, so the
     * surrounding views do not shift when playing mode toggles.
     */
    private void setClockVisible(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        viewDelegate.getBinding().clockLy.setVisibility(visibility);
        viewDelegate.getBinding().swingBtn.setVisibility(visibility);
        viewModel.isVibrateOn();
    }

    private void handleRefreshRoom(GameStartReturn gameStartReturn) {
        if (gameStartReturn != null && GameStartReturn.CORRECT_CODE == gameStartReturn.getResultCode()) {
            LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "RefreshRoom RoomData size=" + gameStartReturn.getRoomData().size());
            applyGameStartReturn(gameStartReturn);
            // Spectators get the controls hidden and the tips shown on every refresh, even if an
            // earlier response had shown them.
            if (!viewModel.isNoLookEnabled()) {
                viewDelegate.showDollMachineLayout(false);
                viewDelegate.setZhuaWaWaTips(true);
            }
            LogUtils.errorWithTag(WaWaJiFragment.class.getSimpleName(), "checkOpenWawaResult" + currentState);
            // Only while waiting after a STATUE7 reconnect. The first STATUE81/STATUE80 shows its
            // dialog and moves to state 2, so later refreshes with the same code do not show it
            // again.
            if (currentState == 1) {
                if (gameStartReturn.getWawaReconnectInfo().equals("STATUE81")) {
                    showAddSuccessDialog();
                    currentState = 2;
                } else if (gameStartReturn.getWawaReconnectInfo().equals("STATUE80")) {
                    showAddFailDialog();
                    currentState = 2;
                }
            }
            if (gameStartReturn.getAddCoinCount() > 0) {
                onAddCoin(gameStartReturn.getAddCoinCount());
            }
        }
    }

    /**
     * A null result is ignored. Otherwise the is_game status and info text go to handleGameStatus.
     */
    private void handleGameReturn(GameStartReturn gameStartReturn) {
        if (gameStartReturn == null) return;
        handleGameStatus(gameStartReturn.getIs_game(), gameStartReturn.getInfo());
    }

    /**
     * Handles the leave-game result by returning the screen to spectator mode. A teleport chosen
     * through showChuanSongTip is carried out only here, and pendingRoomId is cleared so it runs
     * once.
     */
    private void handleGameStart(GameStartReturn gameStartReturn) {
        viewDelegate.setStartGameView(false);
        setBaoJiButtonVisible(View.GONE);
        viewDelegate.showDollMachineLayout(false);
        viewDelegate.setZhuaWaWaTips(true);
        if (pendingRoomId != null) {
            ((WaWaJiActivity) activity).enterRoom(pendingRoomId);
            pendingRoomId = null;
        }
    }

    private void handleGameInfo(GameStartReturn gameStartReturn) {
        // The constant-first equals means a null is_game simply shows nothing.
        if ("1".equals(gameStartReturn.getIs_game())) {
            ToastUtils.showLong(getContext(), gameStartReturn.getInfo());
        }
    }

    /**
     * Stores the room first, because the leave-game result that handleGameStart acts on can arrive
     * only after resumeOrEnterRoom has run.
     */
    private boolean onChuanSongConfirm(String roomId) {
        pendingRoomId = roomId;
        if (activity != null) {
            ((WaWaJiActivity) activity).resumeOrEnterRoom(viewModel.isNoLookEnabled());
        }
        return true;
    }

    private void sendComment(String content) {
        // The input is cleared before the item check, so the text is dropped even when gameItem is
        // null.
        viewDelegate.cleanCommentContent();
        if (gameItem != null) {
            viewModel.addMachineComment(getContext(), gameItem.data.getMachine_id(), gameItem.data.getUser_id(), gameItem.data.getUser_code(), content, gameItem.data.getMachine_group_num());
            viewDelegate.setShowSoftDisk(false);
        }
    }

    /**
     * Reposts itself every 1000 ms on mainHandler once handleGameStatus posts it. It keeps running
     * until removerAutoRunnable, which releaseGame, onClear and onDestroy all call.
     */
    public Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mainHandler.postDelayed(this, 1000);
        }
    };

    public Runnable resetLookRunnable = new Runnable() {
        @Override
        public void run() {
            isLook = true;
        }
    };

    /**
     * Inner class, so it reads and writes the fragment's isDown, currentState and views. onFinish
     * is also called directly, after cancel, by the coin button, onCoinPushed and the reconnect
     * expiry, which makes it the single end-of-round path.
     */
    public class CountdownHelper extends CountDownTimer {

        public WeakReference<Activity> activityWeakReference;

        public CountdownHelper(long millisInFuture, long countDownInterval, Activity activity) {
            super(millisInFuture, countDownInterval);
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            // While the host reports isXiaJiPaused, finishing neither resets the phase nor lowers
            // the claw.
            if (activity.isXiaJiPaused()) return;
            currentState = 0;
            if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                // Callers that end the round by hand set isDown and send LOWER before calling
                // onFinish, so this check keeps LOWER from being sent twice.
                if (!isDown) {
                    LogUtils.errorWithTag("downTime", "onFinish");
                    lowerClaw();
                }
            }
            if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                if (viewDelegate != null) {
                    viewDelegate.getBinding().pushCoinMachineCoinBtn.setText("抓取中");
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // A tick arriving while the host is paused cancels the timer and closes the countdown
            // dialog.
            if (activity.isXiaJiPaused()) {
                onDismiss();
                return;
            }
            if (activityWeakReference.get() == null) return;
            viewDelegate.getBinding().pushCoinMachineCoinBtn.setText("抓取");

            // Integer division truncates: 29999 ms left shows "29s".
            clockText.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            // after a reconnect the remaining time is computed from the stored start time
            if (currentState == 3) {
                // Example: a 30 s round stored as starting 12 s ago gives 30000 − 12000 = 18000
                // ms, shown as "18s". Any remainder under 1000 ms truncates to 0 and lowers the
                // claw. If no start time was stored, the default 0 makes the elapsed time huge, so
                // the claw lowers on the first tick.
                long start = PreferenceUtils.getLong("wawa_start_time", 0L);
                long now = System.currentTimeMillis();
                long used = now - start;
                long totalTime = gameItem.data.getCountDown() * 1000L;
                long leftMillis = totalTime - used;
                long leftSeconds = leftMillis / 1000;
                if (leftSeconds <= 0) {
                    isDown = true;
                    lowerClaw();
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                } else {
                    viewDelegate.getBinding().pushCoinMachineCoinBtn.setText(leftSeconds + "s");
                    clockText.setText(leftSeconds + "s");
                }
            }
        }
    }

    /**
     * Detaches from the host's fragment callbacks, stops the timer and the repeating runnable, and
     * marks the game as not running in the view model.
     */
    public void releaseGame() {
        if (activity != null) activity.removeFragmentCallback(this);
        if (countDownTimer != null) countDownTimer.cancel();
        viewModel.setGameRunning(false);
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    public void switchLiveUrl() {
        LogUtils.debugWithTag("switchPlayUrl", "switchPlayUrl");
        long now = System.currentTimeMillis();
        // One-second throttle on the same timestamp as the refresh button. The flag flips even
        // when the chosen URL is empty, so the next accepted press tries the other stream.
        if (now - lastRefreshTime >= 1000) {
            isFirstPlayUrl = !isFirstPlayUrl;
            if (isFirstPlayUrl) {
                if (!TextUtils.isEmpty(gameItem.data.getMachine_live_url1())) {
                    activity.switchPlayUrl(gameItem.data.getMachine_live_url1());
                } else {
                    ToastUtils.showLong(activity, "地址为空");
                }
            } else {
                if (!TextUtils.isEmpty(gameItem.data.getMachine_live_url2())) {
                    activity.switchPlayUrl(gameItem.data.getMachine_live_url2());
                } else {
                    ToastUtils.showLong(activity, "地址为空");
                }
            }
            lastRefreshTime = now;
        }
    }

    public void removerAutoRunnable() {
        mainHandler.removeCallbacks(autoRefreshRunnable);
    }

    public void showChatDialog() {
        BarrageSendDialog rechargeDialog = new BarrageSendDialog(activity, gameItem);
        rechargeDialog.show();
    }

    /**
     * Weakly holds the activity so a task still pending after the activity is collected just
     * returns. Otherwise it asks the machine for the INSPECT result of the current round.
     */
    public class InspectTask implements Runnable {

        public WeakReference<Activity> activityWeakReference;

        public InspectTask(Activity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityWeakReference.get() == null || viewModel == null) return;
            viewModel.startDollMachine(ClawAction.INSPECT.getCode(), gameItem);
        }
    }

    /**
     * Ends the round immediately, in the same way as releasing the coin button: isDown is set
     * before LOWER, and the timer is cancelled and then finished by hand.
     */
    public void onCoinPushed(long coinCount) {
        viewDelegate.getBinding().pushCoinMachineCoinBtn.setBackgroundResource(R.drawable.btn_spyx_tb_2);
        gameCallback.onAction(3);
        isDown = true;
        lowerClaw();
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    /**
     * Builds one image of the screen with the result dialog on top. The dialog's view is drawn
     * onto a copy of the activity window's cache, and the result is saved and uploaded with the
     * tag "end". The copy is needed because the cache bitmap belongs to the view and is released
     * when caching is turned off.
     */
    public void saveViewBitmap(View imgView) {
        //先得到第一层View,也就是根布局
        View screenView = getActivity().getWindow().getDecorView();
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        Bitmap bitmap1 = screenView.getDrawingCache();
        Bitmap bitmapScreen = Bitmap.createBitmap(bitmap1);
        //释放bitmap1的资源
        screenView.setDrawingCacheEnabled(false);

        int screenLoc[] = new int[2];//存放屏幕信息的数组
        screenView.getLocationOnScreen(screenLoc); //获取当前屏幕的绝对位置坐标

        int viewLoc[] = new int[2];//存放当前界面信息的数组
        imgView.getLocationOnScreen(viewLoc); //获取当前界面的绝对位置坐标

        int viewWidth = imgView.getWidth();
        int viewHeight = imgView.getHeight();

        imgView.setDrawingCacheEnabled(true);
        imgView.buildDrawingCache();
        //获取指定大小的的Bitmap对象
        Bitmap bitmapView = Bitmap.createBitmap(imgView.getDrawingCache(), 0, 0, viewWidth, viewHeight);
        //释放
        imgView.setDrawingCacheEnabled(false);

        Canvas canvas = new Canvas(bitmapScreen);
        // The dialog is placed at its position relative to the window. Example: a dialog at (100,
        // 400) on a window at (0, 0) is drawn at (100, 400).
        canvas.drawBitmap(bitmapView, viewLoc[0] - screenLoc[0], viewLoc[1] - screenLoc[1], new Paint());
        screenView.destroyDrawingCache();
        imgView.destroyDrawingCache();
        onSaveSuccess(activity.screenshotPath, bitmapScreen, "end");
    }

    /**
     * Controls are disabled before LOWER is sent, so no direction command can follow the drop.
     */
    public final void lowerClaw() {
        viewDelegate.showDollMachineLayoutEnable(false);
        sendOperation(ClawAction.LOWER.getCode());
    }

    /**
     * Restarts the timer only when the fragment is attached and in playing mode. Fields are read
     * into locals so one null check covers each use.
     */
    @Override
    public void onReset() {
        if (isAdded()) {
            GameViewModel vm = viewModel;
            if (vm != null && vm.isNoLookEnabled()) {
                CountDownTimer ct = countDownTimer;
                if (ct != null) ct.start();
            }
        }
    }

    @Override
    public void onDismiss() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (viewDelegate != null) viewDelegate.closeCountdownDialog();
    }

    /**
     * The old timer is cancelled first. If the new item or its data is null, or the fragment is
     * detached, the cancelled old timer remains in countDownTimer.
     */
    @Override
    public void onItemSelected(GameItem item) {
        if (countDownTimer != null) countDownTimer.cancel();
        gameItem = item;
        if (gameItem == null || gameItem.data == null || !isAdded()) return;
        countDownTimer = new CountdownHelper(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
    }

    /**
     * start() after cancel() restarts the countdown from the full round length, not from where it
     * stopped.
     */
    @Override
    public void onRetry() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public void onClear() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (viewDelegate != null) viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
    }

    public void jumpOtherGame(){
        if(otherGame != null) {
            GameNavigator.startGame(activity,otherGame);
            otherGame = null;
        }
    }

    /**
     * Any result not marked ERROR_CODE goes to handleDollMachineBean. An error shows its info text
     * and sends OUT_GAME.
     */
    public final void handleDollMachine(DollMachineBean bean) {
        if (bean != null && bean.getResultCode() != DollMachineBean.ERROR_CODE) {
            handleDollMachineBean(bean);
        } else {
            ToastUtils.showLong(getContext(), bean.getInfo());
            viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    /**
     * Status "-1" closes the host before any operation type is examined. START opens a round,
     * LOWER schedules the check, and INSPECT shows the outcome.
     */
    public final void handleDollMachineBean(DollMachineBean bean) {
        boolean isLookMode = viewModel.isNoLookEnabled();
        int operationType = bean.getOperationType();
        if ("-1".equals(bean.getStatus())) {
            ToastUtils.showLong(getContext(), "机器故障");
            getActivity().finish();
            return;
        }
        // START cancels any pending inspect, clears isDown, enables controls and restarts both
        // countdowns. The start time is saved to wawa_start_time for onTick to use after a
        // reconnect.
        if (operationType == ClawAction.START.getCode()) {
            handler.removeCallbacks(inspectTask);
            isDown = false;
            viewDelegate.showDollMachineLayout(true);
            viewDelegate.showDollMachineLayoutEnable(true);
            countDownTimer.cancel();
            countDownTimer.start();
            PreferenceUtils.putLong("wawa_start_time", System.currentTimeMillis());
            startCountdown(true, (int) gameItem.data.getCountDown());
        }
        // Any earlier pending inspect is removed first, so only one INSPECT is sent, sleepTime
        // (2000 ms) after the last LOWER acknowledgement.
        if (operationType == ClawAction.LOWER.getCode()) {
            handler.removeCallbacks(inspectTask);
            handler.postDelayed(inspectTask, sleepTime);
        }
        if (operationType == ClawAction.INSPECT.getCode()) {
            viewDelegate.showDollMachineLayoutEnable(false);
            viewDelegate.setZhuaWaWaTips(true);
            LogUtils.debugWithTag("INSPECT", "" + bean.getCionCount());
            // A count other than "0" counts as a catch: the success dialog is shown and
            // onGameReturn handles the count. "0" shows the failure dialog.
            if (!"0".equals(bean.getCionCount())) {
                showAddSuccessDialog();
                onGameReturn(bean.getCionCount());
            } else {
                showAddFailDialog();
            }
        }
    }

    /**
     * When user_music is "1", callback action 3 fires on every command sent, including STOP.
     */
    public final void sendOperation(int operationType) {
        if (gameCallback != null && !TextUtils.isEmpty(gameItem.getData().getUser_music()) && gameItem.getData().getUser_music().equals("1")) {
            gameCallback.onAction(3);
        }
        if (gameItem != null) {
            viewModel.startDollMachine(operationType, gameItem);
        }
    }

    /**
     * ACTION_MOVE sends nothing, so one press produces exactly one direction command and one STOP.
     */
    public final void handleTouch(MotionEvent event, int operationType) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sendOperation(operationType); // 按下时发送方向命令
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sendOperation(ClawAction.STOP.getCode()); // 抬起时发送停止命令
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindEventListener() {
        super.bindEventListener();
        activity.findViewById(R.id.push_coin_machine_comment_iv).setOnClickListener( (View.OnClickListener) this::onChatClick);
        viewDelegate.get(R.id.test_chat_send).setOnClickListener( (View.OnClickListener) this::onCommentSend);
        viewDelegate.get(R.id.push_coin_machine_start_game_btn).setOnClickListener( (View.OnClickListener) this::onStartGameClick);
        // Each direction button swaps its pressed and released drawables and then forwards the
        // event with its own ClawAction code. Returning true keeps the rest of the gesture coming
        // to this listener.
        viewDelegate.get(R.id.doll_machine_upward_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDelegate.get(R.id.doll_machine_upward_btn).setBackgroundResource(R.drawable.btn_spyx_fxshangon);
                        break;
                    case MotionEvent.ACTION_UP:
                        viewDelegate.get(R.id.doll_machine_upward_btn).setBackgroundResource(R.drawable.btn_spyx_fxshangoff);
                        break;
                }
                handleTouch(event, ClawAction.FRONT.getCode());
                return true;
            }

        });
        viewDelegate.get(R.id.doll_machine_down_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDelegate.get(R.id.doll_machine_down_btn).setBackgroundResource(R.drawable.btn_spyx_fxxiaon);
                        break;
                    case MotionEvent.ACTION_UP:
                        viewDelegate.get(R.id.doll_machine_down_btn).setBackgroundResource(R.drawable.btn_spyx_fxxiaoff);
                        break;
                }
                handleTouch(event, ClawAction.REAR.getCode());
                return true;
            }
        });
        viewDelegate.get(R.id.doll_machine_left_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDelegate.get(R.id.doll_machine_left_btn).setBackgroundResource(R.drawable.btn_spyx_fxzuoon);
                        break;
                    case MotionEvent.ACTION_UP:
                        viewDelegate.get(R.id.doll_machine_left_btn).setBackgroundResource(R.drawable.btn_spyx_fxzuooff);
                        break;
                }
                handleTouch(event, ClawAction.LEFT.getCode());
                return true;
            }
        });
        viewDelegate.get(R.id.doll_machine_right_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDelegate.get(R.id.doll_machine_right_btn).setBackgroundResource(R.drawable.btn_spyx_fxyouon);
                        break;
                    case MotionEvent.ACTION_UP:
                        viewDelegate.get(R.id.doll_machine_right_btn).setBackgroundResource(R.drawable.btn_spyx_fxyouoff);
                        break;
                }
                handleTouch(event, ClawAction.RIGHT.getCode());
                return true;
            }

        });
        clockText = viewDelegate.get(R.id.clockTv);
        // Pressing only changes the drawable. Releasing ends the round: optional sound, isDown
        // set, LOWER sent, and the timer cancelled and finished by hand.
        viewDelegate.getBinding().pushCoinMachineCoinBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDelegate.getBinding().pushCoinMachineCoinBtn.setBackgroundResource(R.drawable.btn_spyx_tboff);
                        break;
                    case MotionEvent.ACTION_UP:
                        viewDelegate.getBinding().pushCoinMachineCoinBtn.setBackgroundResource(R.drawable.btn_spyx_tb_2);
                        if (gameCallback != null) {
                            if (!TextUtils.isEmpty(gameItem.data.getUser_music()) && gameItem.getData().getUser_music().equals("1"))
                                gameCallback.onAction(3);
                        }
                        isDown = true;
                        lowerClaw();
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                        break;
                }
                return true;
            }
        });
        countdownView = viewDelegate.get(R.id.clock);
        // The background is restored before the null check, so the button never stays pressed.
        // Release sends YUYUE_GAME, and the cancel button below sends QUXIAO_YUYUE_GAME.
        viewDelegate.get(R.id.pushCoinMachineYuyueGameBtn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.btn_spyx_yyyxoff);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.btn_spyx_yyyx);
                        if (gameItem == null) return true;
                        viewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
                        break;
                }
                return true;
            }
        });
        viewDelegate.get(R.id.push_coin_machine_quxiaoyuyue_game_btn).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.btn_spyx_qxyyoff);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.btn_spyx_qxyy);
                        if (gameItem == null) return true;
                        viewModel.refreshGameState(RoomEvent.QUXIAO_YUYUE_GAME.getCode(), gameItem);
                        break;
                }
                return true;
            }
        });
        viewDelegate.get(R.id.traceroute_rootview).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.currentTimeMillis();
                        break;
                    // Release first closes the dialog state. If a machine fragment is open, the
                    // tap only resets the room views and clears it. Otherwise, with getPosChoose()
                    // 1 in playing mode, a tap anywhere ends the round.
                    case MotionEvent.ACTION_UP:
                        viewModel.setDialogState(false, "");
                        if (GameActivity.machineFragment != null) {
                            ((WaWaJiActivity) activity).resetRoomViews();
                            GameActivity.machineFragment = null;
                            return true;
                        } else if (activity.getPosChoose() == 1) {
                            if (viewModel.isNoLookEnabled()) {
                                long touchUpTime = System.currentTimeMillis();
                                long touchDuration = touchUpTime - touchDownTime;
                                onCoinPushed(touchDuration);
                            }
                        }
                        break;
                }
                // Returning false also passes the event to the root view's own touch handling.
                return false;
            }
        });
        // These views are looked up here, and applyGameStartReturn depends on them being set.
        roomTimeNumText = viewDelegate.get(R.id.tv_see_time);
        roomTimeNumDescText = viewDelegate.get(R.id.tv_see_time_desc);
        charterTimeText = viewDelegate.get(R.id.tv_charter_time);
        charterTimeDescText = viewDelegate.get(R.id.tv_charter_time_desc);
    }

    /**
     * An empty string counts as 0 and a non-numeric one throws. Example: "2" fires action 10,
     * restarts both countdowns and shows 2 through setGameReturn. A count of 0 or less does
     * nothing.
     */
    public void onGameReturn(String roundCount) {
        LogUtils.error("操做指令");
        long round = TextUtils.isEmpty(roundCount) ? 0 : Long.parseLong(roundCount);
        if (round > 0) {
            GameCallback gc = gameCallback;
            if (gc != null) gc.onAction(10);
            countDownTimer.cancel();
            countDownTimer.start();
            viewDelegate.setGameReturn(round);
            startCountdown(true, (int) gameItem.data.getCountDown());
        }
    }

    /**
     * otherGame is set before resumeOrEnterRoom so jumpOtherGame can start it afterwards.
     */
    public void showTeleportDialog(GameItem item) {
        final TipsDialog tipsDialog = new TipsDialog("提示", "是否传送?", "确定");
        tipsDialog.setConfirmListener(() -> {
            otherGame = item;
            if (activity != null) {
                ((WaWaJiActivity) activity).resumeOrEnterRoom(viewModel.isNoLookEnabled());
            }
            return true;
        });
        tipsDialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }

    /**
     * The dialog is created once and reused. The isAdded check stops a second show while it is up,
     * and each show schedules one screen capture. showAddSuccessDialog below follows the same
     * rules.
     */
    public void showAddFailDialog() {
        if (addFailDialog == null) {
            addFailDialog = new AddFailDialog();
            addFailDialog.setDownMachineCallback(this::onDownMachine);
        }
        if (!addFailDialog.isAdded()) {
            addFailDialog.show(getChildFragmentManager(), "addFailDialog");
            activity.runOnUiThread(this::postCaptureAddFailView);
        }
    }

    public void showAddSuccessDialog() {
        if (addSuccessDialog == null) {
            addSuccessDialog = new AddSuccessDialog();
            addSuccessDialog.setDownMachineCallback(this::onDownMachine);
        }
        if (!addSuccessDialog.isAdded()) {
            addSuccessDialog.show(getChildFragmentManager(), "addSuccessDialog");
            activity.runOnUiThread(this::postCaptureAddSuccessView);
        }
    }

    /**
     * Receives save and upload outcomes on the main thread, keyed by the saveparam tag after
     * normalizeReservedToken. "start", "end" and "fixmachine" pass a non-empty URL on to upload or
     * report calls. "refreshBtnPos" re-lays out the buttons. Any other tag goes to onOpenPanel,
     * even with an empty URL. A null tag is ignored.
     */
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String url = bundle.getString("img_url");
            String saveparam = activity.normalizeReservedToken(bundle.getString("saveparam"));
            if (saveparam != null) {
                if (saveparam.equals("start")) {
                    if (!TextUtils.isEmpty(url)) {
                        viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), url);
                    }
                } else if (saveparam.equals("end")) {
                    if (!TextUtils.isEmpty(url)) {
                        viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), url);
                    }
                } else if (saveparam.equals("fixmachine")) {
                    if (!TextUtils.isEmpty(url)) {
                        // The fault report also sends the fixMsgHolder text held by
                        // WaWaJiActivity.
                        viewModel.reportMachineFault(getContext(), gameItem.data.getMachine_id(), gameItem.data.getMachine_name(), gameItem.data.getUser_id(), ((WaWaJiActivity) activity).fixMsgHolder, url);
                    }
                } else if (saveparam.equals("refreshBtnPos")) {
                    layoutButtons(activity.getPosChoose());
                } else {
                    activity.onOpenPanel(saveparam, url);
                }
            }
        }
    };

    public final void captureAddSuccessView() {
        saveViewBitmap(addSuccessDialog.getView());
    }

    public final void captureAddFailView() {
        saveViewBitmap(addFailDialog.getView());
    }

    /**
     * show() commits a fragment transaction, so the dialog's view is not created yet. The 200 ms
     * delay lets it be built and laid out before it is captured.
     */
    public final void postCaptureAddFailView() {
        new Handler().postDelayed(this::captureAddFailView, 200);
    }

    public final void postCaptureAddSuccessView() {
        new Handler().postDelayed(this::captureAddSuccessView, 200);
    }

    /**
     * File writing and upload run on a new thread. Each file is named by the current milliseconds.
     * Success and failure both post a message to imageHandler carrying the tag, and failure sends
     * an empty URL so the upload steps there are skipped.
     */
    @Override
    public void onSaveSuccess(String saveDirPath, Bitmap bitmap, final String saveParam) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileName = System.currentTimeMillis() + ".png";
                ImageSaver imageSaver = new ImageSaver();
                imageSaver.saveBitmap(saveDirPath, fileName, bitmap, activity);
                PicUploadCallback picUploadCallback = new PicUploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_url", url);
                        bundle.putString("saveparam", saveParam);
                        message.setData(bundle);
                        LogUtils.infoWithTag("onSaveSuccess", "request=" + url + "===" + saveParam);
                        imageHandler.sendMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_url", "");
                        bundle.putString("saveparam", saveParam);
                        message.setData(bundle);
                        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
                        imageHandler.sendMessage(message);
                    }
                };
                imageSaver.upload(activity, saveDirPath + "/" + fileName, saveParam, picUploadCallback);
            }
        }).start();
    }

    /**
     * Reuses imageHandler's tag dispatch without an image. The one-second delay lets the views be
     * measured, because layoutButtons copies their current width and height.
     */
    public void scheduleRefreshButtonPosition() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", "refreshBtnPos");
        message.setData(bundle);
        imageHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Callback from both result dialogs. true sends START for another round on the same machine,
     * and false sends OUT_GAME.
     */
    public void onDownMachine(boolean state) {
        LogUtils.errorWithTag("onDownMachine", "isDown=" + state);
        if (state) {
            viewModel.startDollMachine(ClawAction.START.getCode(), gameItem);
        } else {
            viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        viewDelegate.closeCountdownDialog();
        removerAutoRunnable();
        // Removing every pending message stops a late upload result or button re-layout from
        // running after destroy.
        imageHandler.removeCallbacksAndMessages(null);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // activity and gameItem are assigned before super.onViewCreated. bindEventListener dereferences
        // activity.
        activity = (GameActivity) getActivity();
        // The item is read back from the bundle that newInstance filled, and it is also stored in
        // GameState.
        gameItem = (GameItem) getArguments().getSerializable("GAME_ITEM_BUNDLE");
        GameState.setGameItem(gameItem);
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment shares one GameViewModel instance with the
        // host.
        viewModel = new ViewModelProvider(getActivity()).get(GameViewModel.class);
        if (countDownTimer != null) countDownTimer.cancel();
        // Built after gameItem is read, because the round length comes from its data. The handler
        // and inspectTask must exist before any LOWER acknowledgement arrives.
        countDownTimer = new CountdownHelper(gameItem.data.getCountDown() * 1000L, 1000L, getActivity());
        handler = new Handler();
        inspectTask = new InspectTask(getActivity());
        observeViewModel();
        bindClickListeners();
        activity.initChatViews();
        // Registers this fragment as the activity's SaveCallback.
        if (getActivity() != null) ((WaWaJiActivity) getActivity()).setSaveCallback(this);
    }

    public void refreshUi() {
        if (viewDelegate != null && viewDelegate.get(R.id.push_coin_sound) != null)
            viewDelegate.get(R.id.push_coin_sound).setBackgroundResource(R.drawable.push_icon_sound);
    }

    /**
     * Confirming the tip stores the room and asks the activity to resume or enter a room. The
     * switch itself happens in handleGameStart.
     */
    public void showChuanSongTip(String roomId) {
        final TipsDialog tipsDialog = new TipsDialog("提示", "是否传送?", "确定");
        tipsDialog.setConfirmListener(()->{ return onChuanSongConfirm(roomId); });
        tipsDialog.show(requireActivity().getSupportFragmentManager(), "传送");
    }
    /**
     * Shows the tip only once per queue entry, because isYuYue is cleared before the dialog
     * appears. Confirming tries to start the game.
     */
    public void showYuYueSuccessTips() {
        if (!isYuYue) return;
        isYuYue = false;
        final TipsDialog dialog = new TipsDialog("提示", "预约成功，请开始游戏。",
                "确定", false);
        dialog.setConfirmListener(new ConfirmListener2() {
            @Override
            public boolean onConfirm() {
                startGame();
                return true;
            }
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "提示");
    }

    /**
     * Same balance rule as onStartGameClick, equal being enough, but without action 11. A low
     * balance goes to queueListener.
     */
    private void startGame() {
        if (gameItem.getData().getUser_cost() >= gameItem.getData().getMachine_price()) {
            viewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
        } else {
            if (queueListener != null) {
                queueListener.onConfirm();
            }
        }
    }

    /**
     * "0" enters playing mode: the timer starts, START is sent, the repeating runnable is posted
     * when an ExchangeListener exists, "start" is sent to the video, and the phase resets. "-2"
     * shows the info and closes the host, "1" stops the timer and shows the info, and "-1" calls
     * queueListener. Any other status does nothing.
     */
    private void handleGameStatus(String status, String info) {
        if ("0".equals(status)) {
            viewModel.setNoLookEnabled(true);
            countDownTimer.start();
            viewDelegate.showStartGameView(false);
            viewModel.startDollMachine(ClawAction.START.getCode(), gameItem);
            if (listener != null) {
                mainHandler.post(autoRefreshRunnable);
            }
            sitGameSavePic();
            currentState = 0;
            startCountdown(true, (int) gameItem.data.getCountDown());
        }
        if ("-2".equals(status)) {
            ToastUtils.showLong(getContext(), info);
            getActivity().finish();
        }
        if ("1".equals(status)) {
            if (countDownTimer != null) countDownTimer.cancel();
            ToastUtils.showLong(getContext(), info);
        }
        if ("-1".equals(status)) {
            if (queueListener != null) {
                queueListener.onConfirm();
            }
        }
    }

    private void sitGameSavePic() {
        if (activity != null) {
            activity.sendVideoCommand("start");
        }
    }

    public void setBaoJiButtonVisible(int visibility) {
        activity.findViewById(R.id.push_coin_machine_baoji_btn).setVisibility(visibility);
        activity.findViewById(R.id.push_coin_machine_baoji_btn_word).setVisibility(visibility);
    }

    /**
     * The display is always reset to the given seconds, and the flag only decides whether it
     * starts running.
     */
    public void startCountdown(boolean start, int seconds) {
        countdownView.setCountdownTime(seconds);
        if (start) {
            countdownView.startCountdown();
        }
    }

    /**
     * Non-positive counts are ignored. A positive count fires action 10 and shows the count.
     */
    public void onAddCoin(long coinCount) {
        if (coinCount > 0) {
            if (gameCallback != null) gameCallback.onAction(10);
            viewDelegate.setGameReturn(coinCount);
        }
    }

    /**
     * control_ly is shown only in playing mode. Its new LayoutParams copy the views' current size,
     * which is why scheduleRefreshButtonPosition delays this call. Mode 0 centres the queue and
     * start layouts horizontally at the bottom. Modes 2 and 1 put them at bottom right with an 11
     * dp margin.
     */
    public void layoutButtons(int mode) {
        View target = viewDelegate.get(R.id.control_ly);
        if (viewModel.isNoLookEnabled()) target.setVisibility(View.VISIBLE);
        else target.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams trackLp = new RelativeLayout.LayoutParams(target.getWidth(), target.getHeight());
        if (mode == 2) {
            trackLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            trackLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            trackLp.rightMargin = DensityUtils.dp(11);
            target.setLayoutParams(trackLp);
            RelativeLayout.LayoutParams yyLp = new RelativeLayout.LayoutParams(viewDelegate.getBinding().pushCoinMachineYuyueGameLy.getWidth(), viewDelegate.getBinding().pushCoinMachineYuyueGameLy.getHeight());
            yyLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            yyLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            yyLp.rightMargin = DensityUtils.dp(11);
            viewDelegate.getBinding().pushCoinMachineYuyueGameLy.setLayoutParams(yyLp);
            viewDelegate.get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setLayoutParams(yyLp);
            viewDelegate.getBinding().pushCoinMachineStartGameBtnLy.setLayoutParams(yyLp);
        } else {
            if (mode == 0) {
                trackLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                trackLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                trackLp.rightMargin = DensityUtils.dp(11);
            } else {
                trackLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                trackLp.rightMargin = DensityUtils.dp(11);
            }

            // Added for every mode other than 2, so with mode 1 control_ly also ends up at bottom
            // right.
            trackLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            target.setLayoutParams(trackLp);
            RelativeLayout.LayoutParams yyLp = new RelativeLayout.LayoutParams(viewDelegate.getBinding().pushCoinMachineYuyueGameLy.getWidth(), viewDelegate.getBinding().pushCoinMachineYuyueGameLy.getHeight());
            if (mode == 0) {
                yyLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                yyLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                yyLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            } else {
                yyLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                yyLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                yyLp.rightMargin = DensityUtils.dp(11);
            }
            viewDelegate.getBinding().pushCoinMachineYuyueGameLy.setLayoutParams(yyLp);
            viewDelegate.get(R.id.push_coin_machine_quxiaoyuyue_game_ly).setLayoutParams(yyLp);
            viewDelegate.getBinding().pushCoinMachineStartGameBtnLy.setLayoutParams(yyLp);
        }
    }
}
