/*
 * Runs a vertical game room screen: it hosts an operation fragment, plays one or two live video
 * streams, runs a once-per-second play countdown on the main thread, and routes view-model updates
 * to overlays and button states. Starting and ending a game both go through sendVideoCommand,
 * which tags a snapshot with a unique key, has the base player save it, and hands the bitmap to a
 * single-thread executor for upload; UploadCallback posts the result back to handleUploadResult on
 * the main thread. A generation counter bumped in onDestroy, plus the pending start and end keys,
 * lets late upload results be dropped. Ending sets endingGame, arms a 15-second fallback and sends
 * the out-game request once, guarded by endSent.
 */
package com.game.verticalGame.standard;

import app.game.command.RoomEvent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bean.URLConfig;
import com.common.utils.ToastUtils;
import com.game.bean.GameStartReturn;
import com.game.dialog.GadgetsPayDialog;
import com.game.dialog.GameDescriptionDialog;
import com.gz.common.ui.dialog.SystemSettingDialogTbjDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BaseRightButtonBinding;
import com.midalor.live.qisheng.databinding.CommonGameBinding;
import com.midalor.live.qisheng.databinding.CommonVerticalGameActivityBinding;
import com.midalor.live.qisheng.databinding.GameShowTimeBinding;
import com.sybelix.bean.GameItem;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;
import com.util.GrayService;

import game.BaseOperationFragment;
import game.GameStartState;
import game.LiveStreamPlayer;
import game.LiveUrlHelper;
import game.RoleIconFragment;
import app.video.VideoUtil;
import app.util.GrayServiceChecker;
import app.game.countdown.TimeSpan;
import app.route.AppRouter;
import app.base.GameActivity;
import image.ImageSaver;
import app.callback2.SaveCallback;
import app.event.DefaultHolder;
import app.game.model.CircusEeStatus;
import ub.GameViewModel;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ActivityCallback;

/**
 * Registers itself as the snapshot save callback in onCreate and clears that registration in
 * onDestroy.
 */
public class StandardGameActivity extends GameActivity implements ActivityCallback, SaveCallback {
    /**
     * UI hops, countdown ticks and the end fallback all run through this main-looper handler;
     * onDestroy removes every pending message from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so screenshot save-and-upload jobs run one at a time in submission order;
     * after onDestroy shuts it down, onSaveSuccess stops queuing uploads.
     */
    public final ExecutorService imageExecutor = Executors.newSingleThreadExecutor();
    // 截图上传超时后不带图片结束游戏
    public final Runnable endTimeoutTask = this::onEndTimeout;
    /**
     * Measures the real time since the last tick instead of assuming 1000 ms, so a late post does
     * not slow the clock.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop; only startCountdown starts it again.
            if (!isAliveForUi() || !gameViewModel.isNoLookEnabled() || endingGame) return;
            long now = SystemClock.elapsedRealtime();
            // Clamped at zero in case lastTickTime is later than now.
            long delta = Math.max(0L, now - lastTickTime);
            lastTickTime = now;
            // While paused or in push-coin mode the elapsed time is consumed but not deducted, so
            // the countdown freezes and later resumes without a jump.
            if (!isXiaJiPaused() && !gameViewModel.isPushCoinEnabled()) {
                countdownMillis = Math.max(0L, countdownMillis - delta);
            }
            // Ceiling division: 1500 ms left shows 2 s, 1 ms shows 1 s, and only exactly 0 ms
            // shows 0.
            remainingSeconds = (countdownMillis + 999L) / 1000L;
            updateOperationTime();
            // Reaching zero ends the game through downMachine and stops ticking; when frozen at
            // zero the loop keeps rescheduling instead.
            if (remainingSeconds == 0L && !isXiaJiPaused() && !gameViewModel.isPushCoinEnabled()) {
                downMachine();
                return;
            }
            mainHandler.postDelayed(this, 1000L);
        }
    };

    /**
     * Main stream player; only its snapshots are forwarded to onSaveSuccess, and
     * GameActivity.currentVideo points to it while it plays.
     */
    public LiveStreamPlayer baseVideoPlayer;
    /**
     * Created only when both stream URLs are present; null otherwise.
     */
    public LiveStreamPlayer topVideoPlayer;
    /**
     * Receives the remaining seconds through updateOperationTime; after recreation it is the
     * restored fragment found by tag.
     */
    public BaseOperationFragment operationFragment;
    /**
     * startGrayService does not assign it when GrayServiceChecker reports the service already
     * running.
     */
    public Intent grayServiceIntent;
    /**
     * Millisecond balance of the play countdown; the only value the tick decrements.
     */
    public long countdownMillis;
    /**
     * Whole seconds derived from countdownMillis, rounded up, and shown by the operation fragment.
     */
    public long remainingSeconds;
    /**
     * elapsedRealtime of the previous tick, used to measure each tick's real delta.
     */
    public long lastTickTime;
    /**
     * True between onResume and onPause; playback, snapshots and player callbacks all check it.
     */
    public boolean resumed;
    /**
     * Blocks a second start request until handleStartResult clears it.
     */
    public boolean startRequested;
    /**
     * Set by downMachine while the end snapshot is pending; blocks new starts, countdown ticks and
     * repeated ends.
     */
    public boolean endingGame;
    /**
     * Makes the out-game request go out once per end, whether triggered by the upload result or by
     * the fallback timeout.
     */
    public boolean endSent;
    /**
     * Key of the start snapshot; a matching upload result attaches its image to the current log.
     */
    public String pendingStartId;
    /**
     * Key of the end snapshot; a matching upload result or the fallback timeout sends the out-game
     * request.
     */
    public String pendingEndId;
    /**
     * Incremented in onDestroy; uploads capture it, and their results are ignored once it has
     * changed.
     */
    public int generation;
    /**
     * Keeps snapshot keys unique across start and end, e.g. standard-start-1 followed by
     * standard-end-2.
     */
    public int actionCounter;

    /**
     * The operation fragment is committed with commitNow so it already exists when the observers
     * registered below push times to it, and enterRoomIfNeeded runs only after every observer is
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.setCurrentActivity(this);
        soundEffectPlayer.setEnabled(true);
        gameViewModel.loadOldModelChoice();
        setSaveCallback(this);
        // After recreation the fragment manager restores the earlier fragment, so it is reused
        // instead of adding a second one.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("standardOperation");
        if (fragment instanceof BaseOperationFragment) {
            operationFragment = (BaseOperationFragment) fragment;
        } else {
            operationFragment = createOperationFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(com.midalor.live.qisheng.R.id.game_content_fl, operationFragment, "standardOperation")
                    .commitNow();
        }
        initChatViews();
        observeGameState();
        observeRoomState();
        enterRoomIfNeeded();
    }

    /**
     * Subclasses can override this to supply a different operation panel.
     */
    public BaseOperationFragment createOperationFragment() {
        return new RoleIconFragment();
    }

    /**
     * Wires each right-bar button to its handler; the transport button and its label are hidden
     * for user type 2, and the push-coin-specific controls listed last are always hidden on this
     * screen.
     */
    @Override
    public void initActivityViews() {
        super.initActivityViews();
        CommonGameBinding game = ((StandardGameDelegate) viewDelegate).getBinding().commonGame;
        BaseRightButtonBinding right = game.baseRightButton;
        game.baseTitleIbtBack.setOnClickListener(this::onBackClicked);
        game.hideChatList.setOnClickListener(this::onHideChatClicked);
        right.pushCoinMachineHide.setOnClickListener(this::onPushCoinClicked);
        right.showmore.setOnClickListener(this::onShowMoreClicked);
        right.spreadAndFold.setOnClickListener(this::onSpreadClicked);
        right.btnRefresh.setOnClickListener(this::onRefreshClicked);
        right.pushCoinGameTip.setOnClickListener(this::onGameTipClicked);
        right.btnKefu.setOnClickListener(this::onKefuClicked);
        right.pushCoinSet.setOnClickListener(this::onSetClicked);
        right.reservation.setOnClickListener(this::onReservationClicked);
        right.btnChuansong.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        right.btnChuansongWord.setVisibility(AppGlobals.isUserType2() ? View.GONE : View.VISIBLE);
        right.btnChuansong.setOnClickListener(this::onTransportClicked);
        right.btnShoucang.setOnClickListener(this::onCollectClicked);
        right.btnFaquan.setOnClickListener(this::onFaquanClicked);
        right.circusee.setOnClickListener(this::onCircuseeClicked);
        right.lockMachine.setOnClickListener(this::onLockMachineClicked);
        right.btnAutoCoin.setVisibility(View.GONE);
        right.wiper.setVisibility(View.GONE);
        right.pushCoinMachineBaojiBtn.setVisibility(View.GONE);
        right.pushCoinMachineBaojiBtnWord.setVisibility(View.GONE);
        right.pushCoinMachineFixBtn.setVisibility(View.GONE);
        right.pushCoinMachineFixBtnWord.setVisibility(View.GONE);
        right.jkpotBtn.setVisibility(View.GONE);
        right.jkpotBtnWord.setVisibility(View.GONE);
        ((StandardGameDelegate) viewDelegate).getBinding().getRoot().setOnClickListener(this::onRootClicked);
    }

    @Override
    public Class getDelegateClass() {
        return StandardGameDelegate.class;
    }

    /**
     * Clears the shared current-video reference and shows the top video view only when both stream
     * URLs exist; the base view is always shown.
     */
    public void updateGameVideos() {
        GameActivity.currentVideo = null;
        boolean dualVideo = LiveUrlHelper.hasBothUrls(gameItem.data);
        ((StandardGameDelegate) viewDelegate).getBinding().topGameVideo
                .setVisibility(dualVideo ? View.VISIBLE : View.GONE);
        ((StandardGameDelegate) viewDelegate).getBinding().baseGameVideo
                .setVisibility(View.VISIBLE);
    }

    /**
     * Ignored while paused or when the UI is gone; otherwise both players are rebuilt from
     * scratch.
     */
    @Override
    public void refreshVideo() {
        if (!resumed || !isAliveForUi()) return;
        startVideoPlayback();
    }

    /**
     * startCountdown resets first, so this restarts the countdown from the item's full value
     * rather than resuming it.
     */
    @Override
    public void onFragmentsClosed() {
        startCountdown();
    }

    /**
     * The top player's mute state is set to unmuted here regardless of status; applyRotation sets
     * it again on the stream's next rotation callback.
     */
    @Override
    public void setMusicEnabled(boolean status) {
        super.setMusicEnabled(status);
        if (topVideoPlayer != null) {
            topVideoPlayer.setMuted(false);
        }
    }

    /**
     * Clears any running countdown, then starts a new one only in no-look mode with no end in
     * progress; a negative countdown from the item is clamped to zero.
     */
    public void startCountdown() {
        resetCountdown();
        if (!gameViewModel.isNoLookEnabled() || endingGame) return;
        remainingSeconds = Math.max(0L, gameItem.data.getCountDown());
        // The cap keeps the multiplication by 1000 below Long.MAX_VALUE, so an extreme server
        // value cannot overflow into a negative time.
        countdownMillis = Math.min(remainingSeconds, 9223372036854774L) * 1000L;
        lastTickTime = SystemClock.elapsedRealtime();
        updateOperationTime();
        // The first tick comes after one second, and each tick then reposts itself.
        mainHandler.postDelayed(countdownTask, 1000L);
    }

    /**
     * Room label actions use the same snapshot-and-upload path as start and end.
     */
    @Override
    public void onAction(String roomLabelId) {
        sendVideoCommand(roomLabelId);
    }

    /**
     * Only start and end get generated keys and are recorded as pending; any other action string
     * is used as the key itself and, after upload, reaches onOpenPanel. Without a resumed base
     * player no image is taken, and onSaveSuccess receives a null bitmap, which becomes an empty
     * result for that key, so a pending end still proceeds to the out-game request.
     */
    @Override
    public void sendVideoCommand(String action) {
        String filename = action;
        if ("start".equals(action)) {
            // The counter is shared with end keys, so after standard-start-1 the next end is
            // standard-end-2.
            filename = "standard-start-" + (++actionCounter);
            pendingStartId = filename;
        } else if ("end".equals(action)) {
            filename = "standard-end-" + (++actionCounter);
            pendingEndId = filename;
        }
        if (baseVideoPlayer != null && resumed) {
            baseVideoPlayer.saveImage(filename);
        } else {
            onSaveSuccess("", null, filename);
        }
    }

    /**
     * resumed is cleared before releasing, so player callbacks still in flight fail isVideoActive.
     */
    @Override
    public void onPause() {
        resumed = false;
        releaseVideoPlayers();
        super.onPause();
    }

    /**
     * Players are released before super.onResume and rebuilt only after resumed is set, because
     * startVideoPlayback and the player callbacks depend on resumed being true.
     */
    @Override
    public void onResume() {
        releaseVideoPlayers();
        GameActivity.currentVideo = null;
        super.onResume();
        resumed = true;
        startVideoPlayback();
    }

    /**
     * Bumping generation first makes every upload still in flight fail its generation check; then
     * all pending handler work, including countdown and end fallback, is dropped and the executor
     * is interrupted.
     */
    @Override
    public void onDestroy() {
        generation++;
        mainHandler.removeCallbacksAndMessages(null);
        imageExecutor.shutdownNow();
        setSaveCallback(null);
        releaseVideoPlayers();
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
        super.onDestroy();
    }

    /**
     * The back key is consumed and handled exactly like the back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDownMachineClick(gameViewModel.isNoLookEnabled());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startGrayService() {
        if (GrayServiceChecker.isRunning()) return;
        grayServiceIntent = new Intent(this, GrayService.class);
        startService(grayServiceIntent);
    }

    @Override
    public void stopGrayService() {
        if (grayServiceIntent != null) {
            stopService(grayServiceIntent);
        }
    }

    /**
     * Entry point for every snapshot result, whether from a player on any thread or from
     * sendVideoCommand directly. Off the main thread it re-posts itself; on the main thread it
     * captures the current generation, turns a missing or recycled bitmap into an empty result,
     * and otherwise queues the save-and-upload on imageExecutor.
     */
    @Override
    public void onSaveSuccess(String savePath, Bitmap bitmap, String url) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> onImageSavedOnUi(savePath, bitmap, url));
            return;
        }
        if (!isAliveForUi()) return;
        int currentGeneration = generation;
        if (bitmap == null || bitmap.isRecycled()) {
            // Reported as an empty value, so handleUploadResult treats it as a result with no
            // image rather than waiting for the fallback timeout.
            mainHandler.post(() -> onUploadFailed(currentGeneration, url));
            return;
        }
        // A shut-down executor would reject the job, so after onDestroy the upload is simply
        // dropped.
        if (imageExecutor.isShutdown()) return;
        imageExecutor.execute(() -> uploadScreenshot(savePath, bitmap, url, currentGeneration));
    }

    public final void onImageSavedOnUi(String savePath, Bitmap bitmap, String url) {
        onSaveSuccess(savePath, bitmap, url);
    }

    /**
     * Runs on imageExecutor: writes the bitmap as a nanoTime-named PNG in the given directory,
     * then uploads that file under the snapshot key, with UploadCallback carrying key and
     * generation back to the main thread. Any exception is reported on the main thread as an empty
     * result.
     */
    public final void uploadScreenshot(String directory, Bitmap bitmap, String key, int currentGeneration) {
        try {
            String filename = System.nanoTime() + ".png";
            ImageSaver imageSaver = new ImageSaver();
            imageSaver.saveBitmap(directory, filename, bitmap, getApplicationContext());
            imageSaver.uploadImage(getApplicationContext(), directory + "/" + filename, key,
                    new UploadCallback(this, currentGeneration, key));
        } catch (Exception e) {
            Log.e("StandardGame", "截图上传失败", e);
            mainHandler.post(() -> onUploadError(currentGeneration, key));
        }
    }

    /**
     * Both failure paths pass an empty value, which handleUploadResult treats as having no image.
     */
    public final void onUploadFailed(int currentGeneration, String key) {
        handleUploadResult(currentGeneration, key, "");
    }

    public final void onUploadError(int currentGeneration, String key) {
        handleUploadResult(currentGeneration, key, "");
    }

    /**
     * The dialog's callback applies the chosen options through applySystemSettings.
     */
    public final void showSystemSettingsDialog() {
        SystemSettingDialogTbjDialog dialog = new SystemSettingDialogTbjDialog();
        dialog.doSomething(this::applySystemSettings);
        dialog.show(getSupportFragmentManager(), "系统设置");
    }

    /**
     * The fourth value from the dialog is not used.
     */
    public final void applySystemSettings(boolean promptEnabled, boolean audioEnabled,
                                          boolean fullscreenEnabled, int ignoredRate) {
        setMusicEnabled(promptEnabled);
        soundEffectPlayer.setEnabled(audioEnabled);
        gameViewModel.setOldModelChosen(fullscreenEnabled);
    }

    /**
     * Pairing is by role rather than by name: enter-room results go to handleStartResult,
     * timed-refresh results to onEndGameResult, start-game results to onKickOutResult, and no-look
     * changes trigger a video refresh.
     */
    public final void observeGameState() {
        gameViewModel.getGameReturn().observe(this, this::onGameInfo);

        gameViewModel.getEnterRoomReturn().observe(this, this::handleStartResult);

        gameViewModel.getTimedRefreshReturn().observe(this, this::onEndGameResult);

        gameViewModel.getStartGameReturn().observe(this, this::onKickOutResult);

        gameViewModel.getNoLookEnabled().observe(this, this::onRefreshEvent);

        // A null collect status counts as not collected.
        collectResultChanged(Boolean.TRUE.equals(gameItem.data.getCollect_status()));
    }

    /**
     * Dialog state opens the coin recharge overlay, coin refresh the lottery recharge overlay, tip
     * visibility the backpack, swing the chat panel, start loading the right bar, and watch state
     * the watch controls.
     */
    public final void observeRoomState() {
        gameViewModel.getDialogState().observe(this, this::onCoinRechargeEvent);

        gameViewModel.getCoinRefresh().observe(this, this::onLotteryRechargeEvent);

        gameViewModel.getTipVisible().observe(this, this::onBackpackEvent);

        gameViewModel.getSwingEnabled().observe(this, this::onChatVisibleChanged);
        gameViewModel.getStartLoading().observe(this, this::onRightButtonsExpanded);

        gameViewModel.getVibrateOn().observe(this, this::onVibrateModeChanged);
        gameViewModel.getWatchState().observe(this, this::onCircuseeStatusChanged);
    }

    /**
     * No-look mode is on only when is_gameUser is "1" and is_my_game is "0". The countdown starts
     * only on the switch into no-look, so repeated updates do not reset it, and stops whenever
     * no-look is off; the room watch countdown runs only outside no-look when a room time is
     * given.
     */
    public final void onGameInfo(GameStartReturn gameStart) {
        if (!GameStartState.isResultValid(gameStart)) return;
        // Read before setNoLookEnabled so the off-to-on switch can be detected below.
        boolean wasNoLook = gameViewModel.isNoLookEnabled();
        boolean noLook = "1".equals(gameStart.getIs_gameUser()) && "0".equals(gameStart.getIs_my_game());
        GameStartReturn.GameUserBean gameUser = gameStart.getGameUser();
        setGameStartReturn(gameStart);
        gameItem.data.setUser_cost(gameStart.getUserCost());
        gameItem.data.setUser_integral(gameStart.getUserIntegral());
        gameViewModel.setNoLookEnabled(noLook);
        // Push-coin mode follows a positive cutdown time, and while it is on the play countdown
        // stays frozen.
        gameViewModel.setPushCoinEnabled(hasCutdownTime(gameUser));
        ((StandardGameDelegate) viewDelegate).setAnnouncement(gameStart.getInfo_data());
        ((StandardGameDelegate) viewDelegate).setGameUserData("1".equals(gameStart.getIs_gameUser()), gameUser,
                gameStart.getUser_nickname(), gameStart.getUser_img());
        ((StandardGameDelegate) viewDelegate).setRoomPeopleAdapter(
                gameStart.getRoomData() == null ? Collections.emptyList() : gameStart.getRoomData(),
                gameStart.getUser_nickname(), gameStart.getUser_img(), gameStart.getNoLook() == 1,
                gameUser == null ? 0 : gameUser.getQueue_nums());
        ((StandardGameDelegate) viewDelegate).setBaoJiUserInfo(gameStart);
        CommonGameBinding game = ((StandardGameDelegate) viewDelegate).getBinding().commonGame;
        game.time.setText(gameStart.getService_time());
        updateControlVisibility();
        if (noLook && !wasNoLook) {
            startCountdown();
        } else if (!noLook) {
            resetCountdown();
        }
        if (!noLook && !TextUtils.isEmpty(gameStart.getRoomTimeNum())) {
            gameViewModel.startRoomCountDown(gameStart, this::updateCountdownView);
        } else {
            game.gameShowTime.countdown.setVisibility(View.GONE);
        }
    }

    /**
     * A success (correct code and error not 1) clears the countdown; otherwise the server message
     * is shown and the countdown restarts from full. Either way the end state and fallback are
     * cleared first, so a new end can begin.
     */
    public final void onEndGameResult(GameStartReturn gameEnd) {
        endingGame = false;
        endSent = false;
        mainHandler.removeCallbacks(endTimeoutTask);
        pendingEndId = null;
        if (gameEnd != null && gameEnd.getResultCode() == GameStartReturn.CORRECT_CODE && gameEnd.getError() != 1) {
            resetCountdown();
            return;
        }
        if (gameEnd != null) showInfoMessage(gameEnd.getInfo());
        startCountdown();
    }

    /**
     * is_game "-2" shows the message and closes the screen; any other value is ignored.
     */
    public final void onKickOutResult(GameStartReturn resp) {
        if (resp != null && "-2".equals(resp.getIs_game())) {
            showInfoMessage(resp.getInfo());
            finish();
        }
    }

    public final void onRefreshEvent(Boolean refresh) {
        refreshVideo();
    }

    /**
     * A true flag opens the coin recharge overlay labelled with the holder's value, which is cast
     * to String; false removes the current overlay.
     */
    public final void onCoinRechargeEvent(DefaultHolder result) {
        if (result == null) return;
        if (result.isFlag()) {
            navigateToFragment("/home/f_game_coin_recharge", (String) result.getValue());
        } else {
            dismissOverlay();
        }
    }

    public final void onLotteryRechargeEvent(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            navigateToFragment("/home/f_game_lottery_recharge", "");
        } else {
            dismissOverlay();
        }
    }

    /**
     * The backpack receives the machine id and whether watching is locked; a null watch state
     * counts as unlocked.
     */
    public final void onBackpackEvent(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            Bundle bundle = new Bundle();
            bundle.putString("machineId", gameItem.data.getMachine_id());
            bundle.putBoolean("isLockMachine",
                    gameViewModel.getWatchState().getValue() != null
                            && gameViewModel.getWatchState().getValue().isLocked());
            Object destination = AppRouter.buildPostcard("/home/f_backpack").with(bundle).navigation();
            if (destination instanceof Fragment) {
                showOverlay((Fragment) destination);
            }
        } else {
            dismissOverlay();
        }
    }

    public final void onChatVisibleChanged(Boolean enabled) {
        toggleSidePanel(Boolean.TRUE.equals(enabled),
                ((StandardGameDelegate) viewDelegate).getBinding().commonGame.chatLin,
                ((StandardGameDelegate) viewDelegate).getBinding().commonGame.hideChatList);
    }

    /**
     * A null flag counts as collapsed, and the button icon is switched to match the new state.
     */
    public final void onRightButtonsExpanded(Boolean enabled) {
        BaseRightButtonBinding right = ((StandardGameDelegate) viewDelegate)
                .getBinding().commonGame.baseRightButton;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) right.linRight.getLayoutParams();
        // Expanded pins the bar's end to the parent; collapsed puts its start at the parent's end,
        // moving it past the right edge.
        params.startToEnd = Boolean.TRUE.equals(enabled) ? ConstraintLayout.LayoutParams.UNSET : ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = Boolean.TRUE.equals(enabled) ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET;
        right.linRight.setLayoutParams(params);
        right.spreadAndFold.setImageResource(Boolean.TRUE.equals(enabled)
                ? R.drawable.icon_fold
                : R.drawable.icon_expand);
    }

    public final void onVibrateModeChanged(Boolean enabled) {
        updateControlVisibility();
    }

    /**
     * A pay-required status clears the second watch flag, keeps the lock flag and opens the pay
     * dialog with type 4 instead of updating the watch button.
     */
    public final void onCircuseeStatusChanged(CircusEeStatus status) {
        if (status == null) return;
        if (status.isPayRequired()) {
            gameViewModel.updateWatchFlags(status.isLocked(), false);
            onCommand("needPay:4");
            return;
        }
        BaseRightButtonBinding right = ((StandardGameDelegate) viewDelegate)
                .getBinding().commonGame.baseRightButton;
        right.circusee.setImageResource(status.isLocked()
                ? R.drawable.common_icon_gbwg
                : R.drawable.common_icon_kqwg);
        // A watch limit of -1 hides the count label; otherwise it reads like (3/10).
        right.tvCircusee.setVisibility(status.getWatchLimit() == -1 ? View.GONE : View.VISIBLE);
        right.tvCircusee.setText(String.format(Locale.getDefault(), "(%s/%s)",
                status.getWatchCount(), status.getWatchLimit()));
    }

    /**
     * In vibrate mode the controls become INVISIBLE and keep their layout space; the four
     * no-look-only controls are GONE whenever no-look is off, whatever the vibrate mode.
     */
    public final void updateControlVisibility() {
        CommonGameBinding game = ((StandardGameDelegate) viewDelegate).getBinding().commonGame;
        int visibility = gameViewModel.isVibrateOn() ? View.INVISIBLE : View.VISIBLE;
        game.operateLayout.getRoot().setVisibility(visibility);
        game.title.setVisibility(visibility);
        game.clSpare.setVisibility(visibility);
        game.llNetword.setVisibility(visibility);
        game.time.setVisibility(visibility);
        game.listOfViewers.setVisibility(visibility);
        game.hideChatList.setVisibility(visibility);
        game.hideChatListWord.setVisibility(visibility);
        game.baseRightButton.showmore.setVisibility(visibility);
        game.baseRightButton.showmoreWord.setVisibility(visibility);
        game.baseRightButton.spreadAndFold.setVisibility(visibility);
        game.baseRightButton.btnFaquan.setVisibility(gameViewModel.isNoLookEnabled() ? visibility : View.GONE);
        game.baseRightButton.circuseeGroup.setVisibility(gameViewModel.isNoLookEnabled() ? visibility : View.GONE);
        game.baseRightButton.lockMachine.setVisibility(gameViewModel.isNoLookEnabled() ? visibility : View.GONE);
        game.baseRightButton.lockMachineWord.setVisibility(gameViewModel.isNoLookEnabled() ? visibility : View.GONE);
        game.baseRightButton.pushCoinMachineHide.setBackgroundResource(gameViewModel.isVibrateOn()
                ? R.drawable.btn_re_spyx_yc
                : R.drawable.btn_spyx_yc);
    }

    /**
     * Shows the watch countdown only in its last 10 seconds and only outside no-look mode, e.g. 11
     * s hides it and 10 s shows it; the text is updated on each call even while hidden, and false
     * is returned on every path.
     */
    public final boolean updateCountdownView(TimeSpan timeSpan) {
        if (!isAliveForUi()) return false;
        GameShowTimeBinding show = ((StandardGameDelegate) viewDelegate).getBinding().commonGame.gameShowTime;
        show.countdown.setVisibility(timeSpan.toTotalSeconds() <= 10L && !gameViewModel.isNoLookEnabled()
                ? View.VISIBLE
                : View.GONE);
        show.countdown.setText(String.format(Locale.getDefault(), "围观倒计时 %s 秒", timeSpan.toTotalSecondsString()));
        return false;
    }

    /**
     * This screen has no auto push-coin handling, so this and the next callback do nothing.
     */
    @Override
    public void autoPushCoinNum(long countDown) {
    }

    @Override
    public void autoPushChanged() {
    }

    @Override
    public void collectResultChanged(boolean isCollected) {
        setCollectIcon(isCollected);
    }

    /**
     * Committing after state is saved would throw IllegalStateException, so the overlay is left in
     * place in that case.
     */
    public final void dismissOverlay() {
        if (getSupportFragmentManager().isStateSaved()) return;
        Fragment overlay = getSupportFragmentManager().findFragmentByTag("standardOverlay");
        if (overlay != null) {
            getSupportFragmentManager().beginTransaction().remove(overlay).commit();
        }
    }

    /**
     * Passes the push-coin flag and the label as arguments; a destination that is not a Fragment
     * is ignored.
     */
    public final void navigateToFragment(String route, String value) {
        Object destination = AppRouter.buildPostcard(route)
                .withBoolean("is_baoji", gameViewModel.isPushCoinEnabled())
                .withString("labelName", value)
                .navigation();
        if (destination instanceof Fragment) {
            showOverlay((Fragment) destination);
        }
    }

    /**
     * replace swaps out whatever is in the container, and the shared tag is what dismissOverlay
     * later looks up.
     */
    public final void showOverlay(Fragment fragment) {
        if (getSupportFragmentManager().isStateSaved()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(com.midalor.live.qisheng.R.id.otherFragment, fragment, "standardOverlay")
                .commit();
    }

    /**
     * Same path as the back key.
     */
    public final void onBackClicked(View view) {
        onDownMachineClick(gameViewModel.isNoLookEnabled());
    }

    public final void onHideChatClicked(View view) {
        gameViewModel.toggleSwing();
    }

    public final void onPushCoinClicked(View view) {
        gameViewModel.toggleVibrateMode();
    }

    /**
     * Both this button and the spread button flip the same start-loading flag, which
     * onRightButtonsExpanded turns into the bar's position.
     */
    public final void onShowMoreClicked(View view) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    public final void onSpreadClicked(View view) {
        gameViewModel.setStartLoading(!gameViewModel.isStartLoading());
    }

    public final void onRefreshClicked(View view) {
        refreshVideo();
    }

    public final void onGameTipClicked(View view) {
        if (gameItem == null) return;
        new GameDescriptionDialog(this, gameItem.data.getMachine_id()).show();
    }

    public final void onKefuClicked(View view) {
        AppGlobals.clearKefuUnread();
        CustomerServiceLauncher.openCustomerService(this);
    }

    public final void onSetClicked(View view) {
        showSystemSettingsDialog();
    }

    /**
     * Only fetches user info; requestReservation is what sends the reserve or cancel event.
     */
    public final void onReservationClicked(View view) {
        gameViewModel.fetchUserInfo();
    }

    public final void requestReservation(boolean cancel) {
        gameViewModel.refreshGameState((cancel ? RoomEvent.QUXIAO_YUYUE_GAME : RoomEvent.YUYUE_GAME).getCode(), gameItem);
    }

    public final void onTransportClicked(View view) {
        AppRouter.showDialogFragmentByPath("/game_machine/df_portal_page",
                getSupportFragmentManager(), "传送");
    }

    /**
     * A null collect status counts as not collected, so a tap collects.
     */
    public final void onCollectClicked(View view) {
        if (Boolean.TRUE.equals(gameItem.data.getCollect_status())) {
            cancelCollectMachine(gameItem.data.getMachine_group_num());
        } else {
            collectMachine(gameItem.data.getMachine_group_num());
        }
    }

    /**
     * Goes through onAction, so it takes a snapshot keyed showGame that, after upload, reaches
     * onOpenPanel with that key.
     */
    public final void onFaquanClicked(View view) {
        onAction("showGame");
    }

    public final void onCircuseeClicked(View view) {
        gameViewModel.toggleWatchPermission(gameItem, this);
    }

    public final void onLockMachineClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("machineId", gameItem.data.getMachine_id());
        AppRouter.showDialogFragment("/home/df_lock_machine_settings", bundle,
                getSupportFragmentManager(), "锁机设置");
    }

    /**
     * Closes all three overlay sources in the view model and removes the current overlay.
     */
    public final void onRootClicked(View view) {
        gameViewModel.setDialogState(false, "");
        gameViewModel.setCoinRefresh(false);
        gameViewModel.setTipVisible(false);
        dismissOverlay();
    }

    public void setCollectIcon(boolean collect) {
        ((StandardGameDelegate) viewDelegate).getBinding().commonGame
                .baseRightButton.btnShoucang.setImageResource(collect
                ? R.drawable.game_icon_collection_yi
                : R.drawable.game_icon_collection);
    }

    /**
     * Existing players are always torn down first, so at most one base and one top player exist.
     * The loading view stays until an active stream reports an error or the base stream reports a
     * rotation, and currentVideo is set before initPlayer.
     */
    public final void startVideoPlayback() {
        releaseVideoPlayers();
        updateGameVideos();
        ((StandardGameDelegate) viewDelegate).getBinding().loading
                .setVisibility(View.VISIBLE);
        baseVideoPlayer = createVideoPlayer(
                ((StandardGameDelegate) viewDelegate).getBinding().baseGameVideo,
                LiveUrlHelper.normalizeUrl(gameItem.data), true);
        GameActivity.currentVideo = baseVideoPlayer;
        if (LiveUrlHelper.hasBothUrls(gameItem.data)) {
            topVideoPlayer = createVideoPlayer(
                    ((StandardGameDelegate) viewDelegate).getBinding().topGameVideo,
                    LiveUrlHelper.useSecondarySource(gameItem.data), false);
        }
        baseVideoPlayer.initPlayer();
        if (topVideoPlayer != null) {
            topVideoPlayer.initPlayer();
        }
    }

    /**
     * Error and rotation handling is moved onto the UI thread, while snapshots go straight to
     * onSaveSuccess, which moves itself; every callback checks isVideoActive, so late events from
     * a released player are ignored.
     */
    public final LiveStreamPlayer createVideoPlayer(LEBWebRTCSurfaceView surfaceView,
                                                    GameItem.DataBean data, boolean isBase) {
        LiveStreamPlayer player = new LiveStreamPlayer(this, surfaceView, data);
        player.setListener(new VideoUtil.PlayerListener() {
            @Override
            public void onError() {
                runOnUiThread(() -> hideLoadingIfActive(player, isBase));
            }

            @Override
            public void onFlipChanged(int rotation) {
                runOnUiThread(() -> applyRotation(player, isBase, rotation));
            }

            @Override
            public void onSnapshotSaved(String savePath, Bitmap bitmap, String url) {
                // Top-player snapshots are dropped, and a base player that has since been replaced
                // fails the identity check.
                if (isBase && isVideoActive(player, true)) {
                    onSaveSuccess(savePath, bitmap, url);
                }
            }

            public final void hideLoadingIfActive(LiveStreamPlayer source, boolean base) {
                if (isVideoActive(source, base)) {
                    ((StandardGameDelegate) viewDelegate).getBinding().loading
                            .setVisibility(View.GONE);
                }
            }

            public final void applyRotation(LiveStreamPlayer source, boolean base, int rotation) {
                if (!isVideoActive(source, base)) return;
                source.setRotation2(rotation);
                // Only the base stream follows the mute setting; the top stream is always muted
                // here.
                source.setMuted(base && isMusicChoose());
                if (base) {
                    ((StandardGameDelegate) viewDelegate).getBinding().loading
                            .setVisibility(View.GONE);
                }
            }
        });
        return player;
    }

    /**
     * Compares by identity: a player counts as active only while it is still the current field for
     * its role, the screen is resumed and the UI is alive.
     */
    public final boolean isVideoActive(LiveStreamPlayer source, boolean base) {
        LiveStreamPlayer expected = base ? baseVideoPlayer : topVideoPlayer;
        return isAliveForUi() && resumed && source == expected;
    }

    /**
     * currentVideo is cleared only if it still points at this base player, so a reference set
     * elsewhere is kept.
     */
    public final void releaseVideoPlayers() {
        if (GameActivity.currentVideo == baseVideoPlayer) {
            GameActivity.currentVideo = null;
        }
        if (baseVideoPlayer != null) {
            baseVideoPlayer.release();
        }
        if (topVideoPlayer != null) {
            topVideoPlayer.release();
        }
        baseVideoPlayer = null;
        topVideoPlayer = null;
    }

    /**
     * Only one start may be in flight, and none while ending or already in no-look mode.
     */
    public final void requestStartGame() {
        if (startRequested || endingGame || gameViewModel.isNoLookEnabled()) return;
        startRequested = true;
        gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), gameItem);
    }

    /**
     * Success needs the correct code, error not 1 and is_game "0", and then starts the countdown
     * and calls sendGameStart. is_game "-1" sets the dialog state to true with its label, which
     * opens the coin recharge overlay; other failures only show the message.
     */
    public final void handleStartResult(GameStartReturn result) {
        startRequested = false;
        if (result == null) return;
        if (result.getResultCode() == GameStartReturn.CORRECT_CODE && result.getError() != 1
                && "0".equals(result.getIs_game())) {
            endingGame = false;
            startCountdown();
            sendGameStart();
            return;
        }
        if ("-1".equals(result.getIs_game())) {
            gameViewModel.setDialogState(true, "豪华连购");
        } else {
            showInfoMessage(result.getInfo());
        }
    }

    /**
     * Always runs on the main thread; results from an old generation, with a null key or after the
     * UI is gone are dropped. A start key attaches a non-empty image to the current log; an end
     * key, only while ending and only once, cancels the fallback, attaches any image and sends the
     * out-game event, so an empty value still ends the game.
     */
    public final void handleUploadResult(int currentGeneration, String key, String value) {
        // key is null when the fallback fires with no pending end.
        if (!isAliveForUi() || currentGeneration != generation || key == null) return;
        if (key.equals(pendingStartId)) {
            pendingStartId = null;
            if (!TextUtils.isEmpty(value)) {
                gameViewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(), value);
            }
        } else if (key.equals(pendingEndId)) {
            if (!endingGame || endSent) return;
            endSent = true;
            mainHandler.removeCallbacks(endTimeoutTask);
            if (!TextUtils.isEmpty(value)) {
                gameViewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(), value);
            }
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), gameItem);
        } else if (key.startsWith("standard-start-") || key.startsWith("standard-end-")) {
            // Keys from earlier starts or ends that no longer match a pending id land here and
            // must not reach onOpenPanel.
            return;
        } else {
            onOpenPanel(key, value);
        }
    }

    /**
     * Stops the tick loop and shows 0 on the operation panel.
     */
    private void resetCountdown() {
        mainHandler.removeCallbacks(countdownTask);
        remainingSeconds = 0L;
        countdownMillis = 0L;
        updateOperationTime();
    }

    /**
     * A null user, or a cutdown time that does not parse as a number, counts as none; e.g. "30"
     * gives true, "0" or "-5" false.
     */
    public final boolean hasCutdownTime(GameStartReturn.GameUserBean gameUser) {
        if (gameUser == null) return false;
        try {
            return Long.parseLong(gameUser.getBaoji_cutdown_time()) > 0L;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public final void updateOperationTime() {
        if (operationFragment != null) {
            operationFragment.updateClock(remainingSeconds);
        }
    }

    /**
     * Passes the current generation so the check succeeds, and an empty value so the game ends
     * without an image.
     */
    public final void onEndTimeout() {
        handleUploadResult(generation, pendingEndId, "");
    }

    /**
     * Outside no-look it only leaves the room. In no-look it enters the ending state, drops any
     * pending start key so a late start upload is ignored, stops the countdown and service, arms
     * the 15-second fallback, then takes the end snapshot; the out-game request follows from
     * handleUploadResult.
     */
    @Override
    public void downMachine() {
        if (isReservedEnded() || endingGame) return;
        if (!gameViewModel.isNoLookEnabled()) {
            onOutRoom();
            return;
        }
        endingGame = true;
        endSent = false;
        pendingStartId = null;
        resetCountdown();
        stopGrayService();
        mainHandler.postDelayed(endTimeoutTask, 15000L);
        sendVideoCommand("end");
    }

    /**
     * Restarts the countdown from full only once a game-start result has been stored.
     */
    @Override
    public void onXiaJiCancelled() {
        super.onXiaJiCancelled();
        if (gameStartReturn != null) {
            startCountdown();
        }
    }

    /**
     * Clears every end and snapshot field so leftovers from the previous game cannot trigger an
     * out-game request.
     */
    @Override
    public void resetRoomViews() {
        super.resetRoomViews();
        resetCountdown();
        mainHandler.removeCallbacks(endTimeoutTask);
        pendingEndId = null;
        pendingStartId = null;
        endingGame = false;
        endSent = false;
    }

    public final long getRemainingSeconds() {
        return remainingSeconds;
    }

    public final GameViewModel getViewModel() {
        return gameViewModel;
    }

    public final void showInfoMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLong(this, message);
        }
    }

    /**
     * startGame and onDownMachine map to the request methods; needPay:N opens the pay dialog only
     * when N parses as an int, e.g. needPay:4 passes type "4". Any other key is ignored.
     */
    @Override
    public void onCommand(String key) {
        if ("startGame".equals(key)) {
            requestStartGame();
            return;
        }
        if ("onDownMachine".equals(key)) {
            downMachine();
            return;
        }
        if (key.startsWith("needPay:")) {
            try {
                // 8 is the length of the needPay: prefix.
                String payType = key.substring(8);
                Integer.parseInt(payType);
                GadgetsPayDialog.newInstance(payType).show(getSupportFragmentManager(), "调起支付列表");
            } catch (NumberFormatException e) {
                Log.w("StandardGame", "无效道具支付类型", e);
            }
        }
    }
}
