/*
 * Runs a game-room screen: onCreate parses the "game_item_data" extra into the static machineGame
 * and GameState, sets app-wide globals, adds header fragments, submits an entering-room order and
 * starts video playback. A refresh runnable on the shared static Handler submits a TIMED_REFRESH
 * order every getRefreshInterval() milliseconds until it is removed. A xia ji flow is driven by
 * EventBus push events through the _xiaJiOpening, _xiaJiSettling and _xiaJiConsuming flags and a
 * ClaimToken bound to the game, machine id, user id and session sequence, which settleXiaJi
 * consumes at most once. End tags built in _send_end are saved as screenshots on a worker thread
 * through VideoUtil or the SaveCallback. Subclasses supply the abstract hooks, such as
 * _start_xiaji, isPlaying and isSeatLocked.
 */
package app.base2;

import app.audio.AudioPlayer;
import app.chat.ChatPanelManager;
import app.coin.ClaimToken;
import app.game.cache.GameState;
import app.game.callback.GameRoomOrderListener;
import app.game.callback.RoomOrderCallback;
import app.game.command.MachineType;
import app.game.command.RoomEvent;
import app.callback2.SaveCallback;
import app.norrator.GameNavigator;
import app.route.AppRouter;
import app.session.MachineLoginManager;
import app.session.UserSession;
import app.video.VideoUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bean.Game;
import com.common.utils.GsonUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.data.response.AppointInfoResponse;
import com.example.bean.TiXingBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.base.frt.BaseGameFragment2;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.ReminderTimeDialog;
import com.gz.common.ui.dialog.ReminderTipDialog;
import com.gz.common.ui.dialog.ShowGameDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.UserInfo;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.game.order.AccountHelper;
import event.EventBusHelper;
import pushevent.PushTimeEvent;
import payment.GameStateEvent;
import payment.PayEventHandler;
import app.reservation.ReservationType;
import org.greenrobot.eventbus.Subscribe;
import app.util.AppFileUtils;

public abstract class BaseGameActivity extends BaseActivity implements RoomOrderCallback, GameRoomOrderListener {

    /**
     * True from onResume until onPause; isForeground reports it.
     */
    public boolean _resumed;
    /**
     * Parsed in onCreate from the machine flip string with Integer.parseInt, so a non-numeric
     * value throws NumberFormatException there.
     */
    public int type = 0;
    /**
     * Set by a StopXiaJiTime event and cleared by OpenXiaJiTime, cancelXiaJiTimer, settleXiaJi and
     * restoreXiaJiState; isXiaJiOn returns it.
     */
    public boolean _xiaJiOpening = false;
    /**
     * Tick counter advanced by checkXiaJiTimeout and reset to 0 whenever the timer is restarted,
     * settled or cancelled.
     */
    public int _xiaJiTime = 0;
    /**
     * checkXiaJiTimeout ends the timer once the counter reaches this value; the real duration
     * depends on how often subclasses call it.
     */
    public final int xia_ji_count = 300;
    /**
     * Static, so every instance posts to the same queue; each instance removes only its own
     * _refresh_runner.
     */
    public static final Handler _handler = new Handler();
    /**
     * Last seat data stored by _set_position_data and read by buildSeatInfo.
     */
    public GameStartReturn positionData;
    public ShowGameDialog showGameDialog = null;
    /**
     * Static and overwritten by each onCreate, which is why isExitStillValid and ClaimToken
     * compare against it.
     */
    public static Game machineGame;
    /**
     * Created by a targeted StopXiaJiTime push event; null when no settlement is pending, and
     * dropped by both settleXiaJi and cancelXiaJiTimer.
     */
    public ClaimToken claimToken;
    /**
     * Epoch of the last StopXiaJiTime push event; a targeted OpenXiaJiTime push event with a
     * different epoch is ignored.
     */
    public long xiaJiEpoch;
    /**
     * Registered on EventBus in onCreate and onResume, and unregistered in onPause and onDestroy.
     */
    public PayEventHandler shareHelper;
    /**
     * Static and replaced by initVideo on every onCreate; saveScreenshot reads it from a worker
     * thread.
     */
    public static VideoUtil videoUtil = null;
    public String path = "";
    /**
     * Receives snapshot results, both from VideoUtil and from the fallback path in saveScreenshot.
     */
    public SaveCallback saveCallback;


    @Override
    public void onNewIntent(Intent intent) {
        // Drops any pending settlement before the new intent is handled, so a token issued for the
        // previous state cannot be consumed later.
        cancelXiaJiTimer();
        super.onNewIntent(intent);
    }

    public void cancelXiaJiTimer() {
        // Returns early unless a settlement is pending, so an opening timer with no token is left
        // running, and a second call is a no-op; otherwise the token is marked consumed and all
        // state is reset.
        if (!_xiaJiSettling && !_xiaJiConsuming) {
            return;
        }
        _xiaJiSettling = false;
        _xiaJiConsuming = false;
        if (claimToken != null) {
            claimToken.markConsumed();
        }
        claimToken = null;
        _xiaJiOpening = false;
        _xiaJiTime = 0;
    }

    public abstract void onActivityEvent();

    public abstract void unReadCountTip(int type);

    public abstract void onLuckyTreeRefresh();

    public abstract void _start_xiaji();

    public abstract MachineType getGameInfoView();

    public abstract Fragment getTitleFragment();

    public abstract boolean isApplyEnded();

    public abstract boolean isPlaying();

    public abstract boolean isSeatLocked();

    public BaseGameFragment2 getBaseGameFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Machine data and globals are set up before super.onCreate so that they are already in
        // place when the base class initialises.
        setContentView(R.layout.base_game_act);
        String stringExtra = getIntent().getStringExtra("game_item_data");
        // The same JSON is parsed twice, as Game for machineGame and as GameItem for GameState;
        // the extra must hold valid game JSON with data, since the following lines dereference
        // machineGame.data.
        machineGame = GsonUtils.fromJsonClass(stringExtra, Game.class);
        GameState.setGameItem(GsonUtils.fromJsonClass(stringExtra, GameItem.class));
        AppGlobals.setExtraInfo(machineGame.data.getMachine_type());
        AppGlobals.setPageIndexAndSize(machineGame.data.getMachine_types(), machineGame.data.getOrigin_machine_types());
        AppGlobals.setMachineName(machineGame.data.getMachine_name());
        super.onCreate(bundle);
        ChangWanActivationViewModel.bindViewModel(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The stored value is the numeric form of the machine flip string.
        type = Integer.parseInt(machineGame.getData().getMachine_flip());
        // The raw extra is saved again so the machine info store holds the same game data.
        AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(getIntent().getStringExtra("game_item_data"));
        // Both the base game fragment and the title fragment go into the same container;
        // getBaseGameFragment returns null here unless a subclass overrides it.
        if (getBaseGameFragment() != null) {
            Log.e("BaseGameActivity", "addHead");
            showFragment(getBaseGameFragment(), R.id.base_game_title_frt);
        }
        if (getTitleFragment() != null) {
            showFragment(getTitleFragment(), R.id.base_game_title_frt);
        }
        enterRoom();
        // Both screenshot paths sit under the same "TuiYou" storage directory.
        File file = AppFileUtils.getStorageDir(this, "TuiYou");
        screenshot_path = file.getPath() + "/screenshot";
        sit_screenshot_path = file.getPath() + "/sitscreenshot";
        // Music is on by default when the preference has never been written.
        musicOpen = PreferenceUtils.getBoolean("tbj_music_choose", true);
        // initVideo needs machineGame.data, so it must run after the parsing above.
        initVideo();
        AppGlobals.setPreviousActivity(this);
        // Registers this activity for its @Subscribe methods; shareHelper is registered
        // separately.
        EventBusHelper.register(this);
        AppGlobals.setMachineSelected(true);
        EventBusHelper.register(shareHelper = new PayEventHandler(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards results to an open share dialog, which started the request.
        if (showGameDialog != null) {
            showGameDialog.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onPause() {
        _resumed = false;
        super.onPause();
        // The audio player is released on pause and recreated by start_music in onResume.
        release_music();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (videoUtil != null) {
            videoUtil.stopPlayback();
        }
        Log.d("BaseGameActivity", "onPause");
        // For special users a pending settlement is started on pause, and only while the token
        // still matches; other users settle through restoreXiaJiState on resume.
        if (AppGlobals.isSpecialUser() && _xiaJiSettling && canXiaJi()) {
            _start_xiaji();
        }
        // Only shareHelper is detached while paused; this activity stays registered until
        // onDestroy, so its event handlers still run in the background.
        if (EventBusHelper.isRegistered(shareHelper)) {
            EventBusHelper.unregister(shareHelper);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        _resumed = true;
        super.onResume();
        start_music();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Releases the static video player on resume; refreshVideo does the same and also shows
        // the loading view.
        if (videoUtil != null) {
            videoUtil.release();
        }
        if (!AppGlobals.isSpecialUser()) {
            restoreXiaJiState();
        }
        // settleXiaJi clears the consuming flag before it returns, so the flag is still set here
        // only if an earlier settle call threw before finishing.
        if (_xiaJiConsuming) {
            settleXiaJi();
        }
        AppGlobals.setMachineSelected(true);
        // The check avoids registering shareHelper twice, since onCreate registers it before the
        // first onResume.
        if (!EventBusHelper.isRegistered(shareHelper)) {
            EventBusHelper.register(shareHelper);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so that no token outlives the activity.
        cancelXiaJiTimer();
        super.onDestroy();
        // The runnable is an inner class that holds this activity, so it must be removed from the
        // static handler or it would keep posting refresh orders after destroy.
        cancelRefresh();
        EventBusHelper.unregister(this);
        Log.d("BaseGameActivity", "onDestroy");
        if (EventBusHelper.isRegistered(shareHelper)) {
            EventBusHelper.unregister(shareHelper);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the flag that onCreate and onResume set to true.
        AppGlobals.setMachineSelected(false);
    }

    @Override
    public void onGameRoomOrderFail(String code, String message, String showToast) {
        // Only code "-2" is handled: the message is shown as a toast when showToast is "0", and
        // then the activity finishes in either case.
        if (TextUtils.equals(code, "-2")) {
            if (showToast.equals("0")) {
                ToastUtils.show(this, message);
            }
            finish();
        }
    }

    @Override
    public void onGameRoomOrderSuc(String code, RoomEvent roomEvent, boolean success, String message,
                                   GameStartReturn gameStartReturn, String machineId, String extra) {
    }

    public void enterRoom() {
        // Unlike reportEnteringRoom, this does not check machineGame, because onCreate has already
        // loaded it.
        AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.ENTERING_THE_ROOM);
    }

    public static void reportEnteringRoom() {
        // Skips the order when no game activity has loaded machine data yet.
        if (machineGame != null) {
            AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.ENTERING_THE_ROOM);
        }
    }


    public void _set_position_data(GameStartReturn ret) {
        positionData = ret;
    }

    /**
     * True from a targeted StopXiaJiTime event until settleXiaJi or cancelXiaJiTimer runs.
     */
    public boolean _xiaJiSettling = false;
    /**
     * Set only for the duration of settleXiaJi.
     */
    public boolean _xiaJiConsuming = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(GameStateEvent event) {
        // The payload must be an AppointInfoResponse, otherwise the cast throws
        // ClassCastException.
        AppointInfoResponse appointInfoResponse = (AppointInfoResponse) event.payload;

        // A non-null remaining wait time shows the success dialog; otherwise the reservation
        // dialog is shown.
        if (appointInfoResponse.getRemainWaitTime() != null) {
            String machineId = AccountHelper.INSTANCE.getMachineInfoStore().getMachineId();

            String nowMachineId = appointInfoResponse.getMachineId();

            // On a reload, no dialog is shown when the reservation is for the machine already in
            // use.
            if (event.reload) {
                if (machineId.equals(nowMachineId)) {
                    return;
                }
            }

            // A response without a machine id shows nothing.
            if(nowMachineId==null){
                return;
            }
            ReservationDialogFragment.newInstance(appointInfoResponse, ReservationType.TYPE_SUCCESS)
                    .setLeftBtnDialogListener(() -> {
                        // The left button cancels the reservation by sending QUXIAO_YUYUE_GAME
                        // with the reserved machine id.
                        AccountHelper.INSTANCE.getOrderManager().submitStateOrder(RoomEvent.QUXIAO_YUYUE_GAME, appointInfoResponse.getMachineId());
                        return true;
                    })
                    .setRightBtnDialogListener(() -> {
                        // The right button moves on to the reserved machine through
                        // handleSettlement.
                        handleSettlement(nowMachineId);
                        return true;
                    })
                    .show(getSupportFragmentManager(), ("预约"));
        } else {
            ReservationDialogFragment.newInstance(appointInfoResponse, ReservationType.TYPE_RESERVATION)
                    .setLeftBtnDialogListener(() -> {
                        AccountHelper.INSTANCE.getOrderManager().submitStateOrder(RoomEvent.QUXIAO_YUYUE_GAME,
                                appointInfoResponse.getMachineId());
                        return true;
                    })
                    .setRightBtnDialogListener(() -> {
                        // The right button here only returns true and sends no order.
                        return true;
                    })
                    .show(getSupportFragmentManager(), ("预约"));
        }
    }

    private boolean handleSettlement(String machineId) {
        // With no current machine, the user goes through exit verification; while the apply phase
        // has not ended nothing is done; otherwise an "end:<id>" tag is sent. Every path returns
        // true.
        String currentMachineId = AccountHelper.INSTANCE.getMachineInfoStore().getMachineId();
        if (TextUtils.isEmpty(currentMachineId)) {
            showConfirmExit(machineId);
        } else if (!isApplyEnded()) {
            return true;
        } else {
            _send_end("end:" + machineId);
        }
        return true;
    }

    public void showConfirmExit(String machineId) {
        // Any pending settlement is cancelled before the session sequence is bumped below.
        cancelXiaJiTimer();
        if (!isFinishing() && !isDestroyed()) {
            cancelRefresh();
            AccountHelper accountHelper = AccountHelper.INSTANCE;
            // Bumping and then capturing the sequence makes this exit the newest: for example, 5
            // becomes 6 and 6 is captured, and if anything bumps it to 7 before confirmation, both
            // callbacks see the mismatch and do nothing.
            accountHelper.getOrderManager().bumpSessionSeq();
            long epoch = accountHelper.getOrderManager().getSessionSeq();
            Game game = machineGame;
            String currentMachineId = accountHelper.getMachineInfoStore().getMachineId();
            // The lambdas capture the game reference, epoch and current machine id so that the
            // callbacks can compare them against the state at the time they run.
            MachineLoginManager.verifyMachine(this, machineId,
                    () -> onExitConfirmed(epoch),
                    () -> isExitStillValid(game, epoch, currentMachineId));
        }
    }

    // 确认时房间状态未变化才重新开始轮询
    public final void onExitConfirmed(long epoch) {
        // Refresh is restarted only while the activity is alive and no newer session sequence has
        // been issued.
        if (!isFinishing() && !isDestroyed() && epoch == AccountHelper.INSTANCE.getOrderManager().getSessionSeq()) {
            restartRefresh();
        }
    }

    /**
     * True only while the activity is alive, the static game is the same object, the session
     * sequence is unchanged and the machine id still matches; TextUtils.equals treats two nulls as
     * equal.
     */
    public final boolean isExitStillValid(Game game, long epoch, String machineId) {
        // game == machineGame compares references, so it also fails after another game activity has
        // replaced the static data.
        if (!isFinishing() && !isDestroyed() && game == machineGame) {
            AccountHelper accountHelper = AccountHelper.INSTANCE;
            if (epoch == accountHelper.getOrderManager().getSessionSeq()
                    && TextUtils.equals(machineId, accountHelper.getMachineInfoStore().getMachineId())) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent event) {
        // Status 9999 copies the refreshed token, refresh time and expiry time from the ApiUtil
        // headers into the stored user info.
        if (event.getStatus() == 9999) {
            UserInfo user = UserSession.getInstance().getUserInfo();
            user.setRefreshTime(ApiUtil.getHeaderTokenRefreshtime());
            user.setExpireTime(ApiUtil.getHeaderTokenExpiretime());
            user.setToken(ApiUtil.getHeaderToken());
            UserSession.getInstance().saveUserInfo(user);
        } else if (event.getStatus() == MessageType.Activity.getId()) {
            onActivityEvent();
        } else if (event.getStatus() == MessageType.RefreshLuckyTree.getId()) {
            onLuckyTreeRefresh();
        } else if (event.getStatus() == MessageType.RewardLuckyTree.getId()) {
            onLuckyTreeRefresh();
        } else if (event.getStatus() == MessageType.StopXiaJiTime.getId()) {
            // Non-push events with this status skip all token handling and only open the timer
            // below.
            if (event instanceof PushTimeEvent) {
                PushTimeEvent xiaJiEvent = (PushTimeEvent) event;
                // Push events aimed at another activity or user are ignored completely.
                if (!xiaJiEvent.isTargetFor(this, UserSession.getInstance().getUserId())) {
                    return;
                }

                final long epoch = xiaJiEvent.getEpoch();
                // A new epoch drops any settlement pending from the previous one; a repeat of the
                // same epoch keeps the pending token until it is replaced below.
                if (epoch != xiaJiEpoch) {
                    cancelXiaJiTimer();
                }
                // The epoch is recorded even when the checks below return, so a later matching
                // OpenXiaJiTime push still reaches settleXiaJi, which then finds nothing pending.
                xiaJiEpoch = epoch;
                if (!isPlaying() || isSeatLocked()) {
                    return;
                }
                // The token binds the current game object, machine id, user id and session
                // sequence; canXiaJi later requires all four to still match.
                claimToken = new ClaimToken(
                        machineGame,
                        AccountHelper.INSTANCE.getMachineInfoStore().getMachineId(),
                        UserSession.getInstance().getUserId(),
                        AccountHelper.INSTANCE.getOrderManager().getSessionSeq()
                );
                _xiaJiSettling = true;
                _xiaJiConsuming = false;
            }
            // Opens the timer from zero, lets the subclass start it, and restarts the refresh loop
            // at once.
            _xiaJiOpening = true;
            _xiaJiTime = 0;
            _start_xiaji();
            Log.d("onGetMessage", "StopXiaJiTime");
            restartRefresh();
        } else if (event.getStatus() == MessageType.OpenXiaJiTime.getId()) {
            // A targeted push event with the current epoch settles the pending token; any other
            // push event is ignored.
            if (event instanceof PushTimeEvent) {
                PushTimeEvent xiaJiEvent = (PushTimeEvent) event;
                if (!xiaJiEvent.isTargetFor(this, UserSession.getInstance().getUserId())
                        || xiaJiEvent.getEpoch() != xiaJiEpoch) {
                    return;
                }
                settleXiaJi();
                return;
            }
            // A non-push event is ignored while a settlement is pending; otherwise the timer is
            // closed and the subclass is told to restart.
            if (_xiaJiSettling || _xiaJiConsuming) {
                return;
            }
            _xiaJiOpening = false;
            _xiaJiTime = 0;
            _start_xiaji();
            Log.d("onGetMessage", "OpenXiaJiTime");
        } else if (event.getStatus() == MessageType.MqttService_TiXing.getId()) {
            showTiXingDialog();
        } else if (event.getStatus() == MessageType.MqttService_OpenKongXianMachine.getId()) {
            // The machine container is emptied before the routed fragment is attached to it.
            clearMachineView();
            AppRouter.attachFragmentToPath("/main/f_remain_game_page_machine", getSupportFragmentManager(), R.id.game_machine);
        } else if (event.getStatus() == MessageType.MqttService_JumpMachine.getId()) {
            startJumpMachine();

        } else if (event.getStatus() == 1001) {
            // 新用户手机验证礼包
            PhoneVerification2Dialog newInstance = PhoneVerification2Dialog.newInstance(true);
            newInstance.show(getSupportFragmentManager(), "新用户手机验证礼包");
        } else if (event.getStatus() == MessageType.Show_Email_List.getId()) {
            showEmailDetail(event.getmMailInfoList());
        } else if (event.getStatus() == MessageType.KeFu_UnreadCount_Tip.getId()) {
            // The event tag is passed on to the subclass as the unread type.
            unReadCountTip(event.getTag());
        }
    }

    public void startJumpMachine() {
        GameNavigator.showTeleportTip(this);
    }

    public void restoreXiaJiState() {
        // A pending settlement takes priority; otherwise an opening timer is restarted from zero.
        // The opening flag is cleared afterwards in every case, and a ClosePayDialog event is
        // posted.
        if (_xiaJiSettling || _xiaJiConsuming) {
            settleXiaJi();
        } else if (_xiaJiOpening) {
            _xiaJiTime = 0;
            _start_xiaji();
        }

        _xiaJiOpening = false;

        // 通知关闭支付弹窗
        EventBusHelper.post(new HttpEvent(MessageType.ClosePayDialog.getId()));
    }

    public static final Handler getHandler() {
        return _handler;
    }

    /**
     * Default refresh period in milliseconds.
     */
    protected final static int REFRESH_INTERVAL = 2000;

    // 每隔 getRefreshInterval() 毫秒获取一次服务器数据
    public Runnable _refresh_runner = new Runnable() {
        @Override
        public void run() {
            // Each run submits one refresh order and then reschedules itself, so the loop
            // continues until removeCallbacks; the interval is read on every tick, so a subclass
            // override takes effect.
            AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.TIMED_REFRESH);
            getHandler().postDelayed(this, getRefreshInterval());
        }
    };

    public void startRefresh() {
        // Removing first keeps only one chain of this runner queued; calling twice without it
        // would double the refresh rate.
        getHandler().removeCallbacks(_refresh_runner);
        getHandler().post(_refresh_runner);
    }

    public void postRefreshDelayed() {
        Handler handler = getHandler();
        handler.removeCallbacks(_refresh_runner);
        // The first tick is delayed by 500 ms instead of running at once.
        handler.postDelayed(_refresh_runner, 500);
    }

    public void restartRefresh() {
        // This is equivalent to startRefresh, which already removes the runner before posting.
        getHandler().removeCallbacks(_refresh_runner);
        startRefresh();
    }

    public void cancelRefresh() {
        getHandler().removeCallbacks(_refresh_runner);
    }

    public void _send_end(String tag) {
        // "end:<id>", "end" and "end_time" are settlement tags, so any pending xia ji settlement
        // is cancelled first.
        if (tag != null && (tag.startsWith("end:") || "end".equals(tag) || "end_time".equals(tag))) {
            cancelXiaJiTimer();
        }
        // Plain "end" and "end_time" tags are dropped while the seat is locked; "end:<id>" tags
        // still go through.
        if (("end".equals(tag) || "end_time".equals(tag)) && isSeatLocked()) {
            return;
        }
        String value = tag;
        // Settlement tags are wrapped as "reserved-settlement:" followed by JSON: for "end:42",
        // with current machine "7" and sequence 3, the fields are target "42", kind "end:42",
        // source "7" and epoch 3; "end" gets an empty target. Other tags are sent unchanged, and a
        // JSONException sends nothing.
        if (tag != null && (tag.startsWith("end:") || "end".equals(tag) || "end_time".equals(tag))) {
            try {
                JSONObject payload = new JSONObject();
                payload.put("target", tag.startsWith("end:") ? tag.substring(4) : "");
                payload.put("kind", tag);
                payload.put("source", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
                payload.put("epoch", AccountHelper.INSTANCE.getOrderManager().getSessionSeq());
                value = "reserved-settlement:" + payload;
            } catch (JSONException e) {
                return;
            }
        }
        // Only "end:<id>" tags count as targeted, which enables the callback fallback in
        // saveScreenshot.
        final boolean hasTarget = tag != null && tag.startsWith("end:");
        final String sentValue = value;
        // 截图在子线程中保存
        new Thread(() -> saveScreenshot(hasTarget,sentValue)).start();
    }

    /**
     * The token must match the same four values it was created with, so bumping the session
     * sequence, switching machine or user, or loading another game invalidates it.
     */
    public final boolean canXiaJi() {
        return !isFinishing()
                && !isDestroyed()
                && !isSeatLocked()
                && isPlaying()
                && claimToken != null
                && claimToken.matches(machineGame, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId(), UserSession.getInstance().getUserId(), AccountHelper.INSTANCE.getOrderManager().getSessionSeq());
    }

    public boolean isForeground() {
        return _resumed;
    }

    public boolean isXiaJiOn() {
        return _xiaJiOpening;
    }

    /**
     * Runs at most once per token: the flags are cleared first, so a repeated call returns early;
     * the token is dropped whether or not consumption succeeds, and _start_xiaji runs only when
     * tryConsume succeeds.
     */
    public final void settleXiaJi() {
        if (!_xiaJiSettling && !_xiaJiConsuming) {
            return;
        }
        _xiaJiSettling = false;
        _xiaJiConsuming = true;
        _xiaJiOpening = false;
        _xiaJiTime = 0;
        boolean ok = canXiaJi() &&
                claimToken.tryConsume(machineGame, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId(), UserSession.getInstance().getUserId(), AccountHelper.INSTANCE.getOrderManager().getSessionSeq());
        _xiaJiConsuming = false;
        claimToken = null;
        if (ok) {
            _start_xiaji();
        }
    }

    /**
     * Loaded from preferences in onCreate and also changed by setMusicEnabled.
     */
    public boolean musicOpen = false;
    /**
     * Created by start_music on the main thread, loaded on a worker thread, and released in
     * onPause.
     */
    public AudioPlayer mediaPlayer;

    public final void playMusic() {
        // A local copy is used because release_music can null the field on the main thread while
        // this runs on a worker thread.
        AudioPlayer player = mediaPlayer;
        if (player != null) {
            player.loadSource(machineGame.data.getMachine_mp3());
        }
    }


    public void release_music() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Used by the video listener to re-apply the stored setting after a flip change.
     */
    public static boolean isMusicEnabled(BaseGameActivity activity) {
        return activity.musicOpen;
    }

    public String sit_screenshot_path;
    public String screenshot_path;


    @Override
    public void findView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Called on a worker thread from _send_end. A targeted value goes to videoUtil.saveImage or,
     * with no video, straight to the callback with a null path and bitmap; a RuntimeException from
     * saveImage is logged and also falls back to the callback. An untargeted value is saved only
     * when video exists.
     */
    public final void saveScreenshot(boolean hasTarget , String value)
    {
        if (hasTarget) {
            try {
                if (BaseGameActivity.videoUtil != null) {
                    BaseGameActivity.videoUtil.saveImage(value);
                    return;
                }
                if (saveCallback != null) {
                    saveCallback.onSaveSuccess(null, null, value);
                    return;
                }
            } catch (RuntimeException e) {
                Log.e("BaseGameActivity", "预约截图失败", e);
                if (saveCallback != null) {
                    saveCallback.onSaveSuccess(null, null, value);
                }
            }
        } else if (BaseGameActivity.videoUtil != null) {
            BaseGameActivity.videoUtil.saveImage(value);
        }
    }


    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    /**
     * Shows the loading view, creates the static VideoUtil on the base_game_video surface with the
     * machine data, and installs a listener that hides the loading view once the first flip change
     * arrives.
     */
    private void initVideo() {
        final View loading = findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }

        videoUtil = new VideoUtil(this, (LEBWebRTCSurfaceView) findViewById(R.id.base_game_video),machineGame.data);
        videoUtil.setListener(new VideoUtil.PlayerListener() {
            @Override
            public void onError() {

                Log.e("BaseGameActivity", "VideoUtil onError");
            }

            @Override
            public void onSnapshotSaved(String path, Bitmap bitmap, String type) {

                Log.e("BaseGameActivity", "VideoUtil onSaveImg: " + path + " - " + bitmap);
                if (saveCallback != null) {
                    // Snapshot results are forwarded only when a callback has been set.
                    saveCallback.onSaveSuccess(path, bitmap, type);
                }
            }

            @Override
            public void onFlipChanged(int rotation) {
                // Re-applies the current musicOpen setting to the video, hides the loading view,
                // and applies only non-zero rotations.
                setMusicEnabled(isMusicEnabled(BaseGameActivity.this));
                final View loading = findViewById(R.id.loading);
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }

                if (rotation != 0) {
                    videoUtil.setRotation2(rotation);
                }
            }
        });
    }

    public void start_music() {
        // A player is started only when music is on, none exists yet and the machine has an mp3
        // source.
        if (musicOpen && mediaPlayer == null ) {
            if (TextUtils.isEmpty(machineGame.data.getMachine_mp3())) {
                return;
            }

            mediaPlayer = new AudioPlayer();

            new Thread(() -> {
                playMusic();
            }).start();
        }
    }

    public void setMusicEnabled(boolean enabled) {
        musicOpen = enabled;
        if (videoUtil != null) {
            // The video mute state is updated together with the flag.
            videoUtil.setMuted(enabled);
        }
    }

    /**
     * 刷新服务器数据的间隔（毫秒）
     */
    public int getRefreshInterval() {
        // Subclasses can override getRefreshInterval to change the period used by _refresh_runner.
        return REFRESH_INTERVAL;
    }

    public void _do_request_tixing(String machineGroup) {
        HttpBody httpBody = HttpBody.getBody();
        // The request carries the logged-in user id and the machine group; on success a
        // ReminderTimeDialog shows the result, and on failure only the code is shown as a toast.
        httpBody.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        httpBody.add("machine_group_num", machineGroup);

        ApiUtil.getTtlApi().queryMachineReminder(httpBody.toJson()).enqueue(new MyRetrofitCallback() {

            @Override
            public void onSuccess(Object data, String code) {
                TiXingBean tiXingBean = (TiXingBean) data;
                new ReminderTimeDialog(BaseGameActivity.this, machineGroup, tiXingBean).show();
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtils.showShortOnActivity(BaseGameActivity.this, code);
            }
        });
    }

    // 计数达到上限时结束下机计时并返回 true
    public boolean checkXiaJiTimeout() {
        // If a settlement is pending but its token no longer matches, the timer is cancelled and
        // false is returned without advancing the counter.
        if (_xiaJiSettling && !canXiaJi()) {
            cancelXiaJiTimer();
            return false;
        }
        // For example, a counter at 299 becomes 300, which reaches xia_ji_count, so the timer is
        // cancelled and true is returned.
        _xiaJiTime++;
        if (_xiaJiTime >= xia_ji_count) {
            cancelXiaJiTimer();
            // Reset explicitly because cancelXiaJiTimer returns early, without resetting the
            // counter, when no settlement is pending.
            _xiaJiTime = 0;
            return true;
        }
        return false;
    }

    public ReminderTipDialog tiXingDialog = null;
    public void showTiXingDialog() {
        // Any reminder dialog still open is dismissed first, so at most one is shown.
        if (tiXingDialog != null) {
            tiXingDialog.dismiss();
            tiXingDialog = null;
        }
        tiXingDialog = new ReminderTipDialog(this);
        tiXingDialog.show();
    }

    private void showEmailDetail(List mailInfoList) {
        // A null list shows nothing; otherwise the list is passed to the routed dialog as JSON
        // under "EmailDetail".
        if (mailInfoList == null) {
            return;
        }
        Bundle vbld = new Bundle();
        vbld.putString("EmailDetail", GsonUtils.toJson(mailInfoList));
        AppRouter.showDialogFragment("/home/df_pop_email_detail",vbld,getSupportFragmentManager(), "实时邮件");
    }

    public void refreshVideo() {

        Log.d("refreshVideo","refreshVideo0");
        // The loading view is shown again only when a player exists; onFlipChanged hides it after
        // playback resumes.
        if (videoUtil != null) {
            videoUtil.release();
            final View loading = findViewById(R.id.loading);
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }
        }
    }

    public void clearMachineView() {
        // Every child is removed so that the next routed fragment does not stack on the old views.
        FrameLayout machineContainer = findViewById(R.id.game_machine);
        machineContainer.removeAllViews();
    }

    public void showShareDialog(String machineId) {
        // Only one share dialog at a time; clearShowGameDialog is handed to the dialog through
        // doSomething, so a new one can open once the dialog calls it.
        if (null == showGameDialog) {
            showGameDialog = new ShowGameDialog(machineId);
            showGameDialog.show(getSupportFragmentManager(), "发圈");
            showGameDialog.doSomething(this::clearShowGameDialog);
        }
    }

    public final void clearShowGameDialog() {
        showGameDialog = null;
    }

    public void shareGameScreen(String machineId) {
        Game game = machineGame;
        // Without game data, only the basic chat panel is opened.
        if (game == null || game.data == null) {
            ChatPanelManager.openChatPanel(this, machineId);
            return;
        }
        // The panel gets a seat snapshot now plus a supplier that rebuilds fresh seat info on each
        // call; the final argument 1 is passed as is.
        Bundle gameInfo = buildSeatInfo();
        ChatPanelManager.openChatPanelFull(this, machineId,
                gameInfo.getString("machineName", ""),
                gameInfo.getString("machineLogo", ""),
                gameInfo.getString("machinePosition", ""),
                gameInfo.getInt("totalSeat", 0),
                gameInfo.getStringArrayList("seatUserImages"),
                gameInfo.getStringArrayList("seatAvatarFrames"),
                () -> buildSeatInfo(), 1);
    }

    public final Bundle buildSeatInfo() {
        Bundle bundle = new Bundle();
        Game game = machineGame;
        // An empty bundle is returned when no game data is loaded.
        if (game == null || game.data == null) {
            return bundle;
        }

        ArrayList<String> seatUserImages = new ArrayList<>();
        ArrayList<String> seatAvatarFrames = new ArrayList<>();
        int joinedSeats = 0;

        GameStartReturn result = positionData;
        if (result != null) {
            // Each position adds one entry to both lists, and null positions add empty strings.
            for (GameStartReturn.PositionDataBean position : result.getPositionDataA()) {
                String userImg = position == null ? "" : position.getUser_img();
                // A watching seat that belongs to another user shows the image from the result
                // instead of the seat's own image.
                if (position != null && "1".equals(position.getUser_is_watch())
                        && !TextUtils.isEmpty(position.getUser_id())
                        && !TextUtils.equals(position.getUser_id(), UserSession.getInstance().getUserId())) {
                    userImg = result.getUser_img();
                }
                // Empty and literal "null" values are stored as empty strings.
                if (TextUtils.isEmpty(userImg) || "null".equals(userImg)) {
                    userImg = "";
                }
                seatUserImages.add(userImg);

                String avatarFrame = position == null ? "" : position.getMember_level_logo();
                if (TextUtils.isEmpty(avatarFrame) || "null".equals(avatarFrame)) {
                    avatarFrame = "";
                }
                seatAvatarFrames.add(avatarFrame);

                // Only seats with an image count as joined: for example, four positions where two
                // have images give totalSeat 4 and joinedSeat 2.
                if (!TextUtils.isEmpty(userImg)) {
                    joinedSeats++;
                }
            }
        }

        int totalSeats = seatUserImages.size();
        bundle.putString("machineName", game.data.getMachine_name());
        bundle.putString("machineLogo", game.data.getMachine_logo());
        bundle.putString("machinePosition", String.valueOf(game.data.getMachine_position()));
        bundle.putInt("totalSeat", totalSeats);
        bundle.putInt("joinedSeat", joinedSeats);
        bundle.putStringArrayList("seatUserImages", seatUserImages);
        bundle.putStringArrayList("seatAvatarFrames", seatAvatarFrames);
        return bundle;
    }


}
