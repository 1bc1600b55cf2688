/*
 * Holds the state behind the open-fire game screen and turns player input into machine commands
 * and server requests. Screen state is published through LiveData fields (game status, no-look and
 * watch status, panel and timer visibility, coin text per activity index, activities, start
 * results), and request callbacks write back into them. init builds the SoundPool that the play
 * methods use, so it has to run before any sound plays. The move methods share four direction
 * flags so that a held direction sends one command until another direction or stopMove resets
 * them. NewCqg coin text is guarded by a per-index enabled flag and version counter; onCleared
 * disposes pending requests, cancels the countdown and releases the SoundPool.
 */
package com.game.openFire;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.game.command.MachineCommand;
import app.game.command.RoomEvent;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.DateUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.CountDownManager;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.CircuseeResponse;
import com.data.response.NewCqgResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.bean.GadgetPaybackInfo;
import com.game.bean.GameStartReturn;
import com.gz.common.service.PollingService;
import com.gz.common.ui.dialog.TipsDialog;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.GameItem;
import com.sybelix.config.ActivityTypeEnum;

import app.api.ActivityApi;
import app.api.PollingApi;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.game.countdown.TimeSpan;
import app.game.model.CircusEeStatus;
import app.game.order.AccountHelper;
import app.session.UserSession;
import event.EventBusHelper;
import payment.GameStateEvent;

import app.callback.RouteCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenFireViewModel extends MessageViewModel {
    public final String TAG = "OpenFireGameViewModel";
    /**
     * Lets the anonymous callback in fetchActivities reach activitiesLive through a static call on
     * the outer instance.
     */
    public static MutableLiveData liveActivities(OpenFireViewModel openFireViewModel) {
        return openFireViewModel.activitiesLive;
    }

    public final MutableLiveData mainStateLive = new MutableLiveData(new GameStatus());
    public final MutableLiveData watchStateLive = new MutableLiveData(new CircusEeStatus(false));
    public final MutableLiveData panelVisibleLive = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData loadingLive = new MutableLiveData(Boolean.FALSE);
    /**
     * The move methods keep at most one of these four flags set, and stopMove clears all of them.
     */
    public boolean moveLeft = false;
    public boolean moveRight = false;
    public boolean moveBottom = false;
    public boolean moveTop = false;
    public int lastTimeSoundId;

    public MutableLiveData getMainLive() {
        return this.mainStateLive;
    }

    public MutableLiveData getPanelVisibleLive() {
        return this.panelVisibleLive;
    }

    public MutableLiveData getLoadingLive() {
        return this.loading;
    }

    /**
     * Turns loading and the timer on, then a background thread clears loading about three seconds
     * later; the timer flag is left on.
     */
    private void startRefreshCycle() {
        setLoading(true);
        setTimerVisible(true);
        new Thread(new Runnable() {
                        @Override
                        public final void run() {
                                waitAndStopLoading();
                            }
                    }).start();
    }

    /**
     * Filled by fetchActivities and starts with no value, so observers see nothing until the first
     * successful response.
     */
    public final MutableLiveData activitiesLive = new MutableLiveData();
    public final MutableLiveData gameStartResult = new MutableLiveData();
    public SoundPool soundPool;
    public int fireSoundId;
    public int coinSoundId;
    public int pushCoinSoundId;
    /**
     * Gates playFireSound and playCoinSound; loadSettings sets it from preferences, where it
     * defaults to true.
     */
    public boolean effectEnabled = false;
    public GameItem currentGame = null;
    public boolean extraFlag = false;
    public final MutableLiveData musicEnabledLive = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData timerVisibleLive = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts with a wrapper holding null; setGadgetMachine posts a new wrapper for each gadget, so
     * every posting is a distinct value.
     */
    public final MutableLiveData gadgetMachineLive = new MutableLiveData(new ConsumableValue(null, true));
    public String pendingMachineId = null;

    /**
     * Only the entering-the-room event updates the no-look flag, taken as true when getNoLook()
     * equals 1; the start result is posted for every event.
     */
    public void handleStartEvent(GameStartReturn gameStartReturn, RoomEvent roomEvent) {
        if (RoomEvent.ENTERING_THE_ROOM == roomEvent) {
            updateWatchState(gameStartReturn.getNoLook() == 1);
        }
        this.gameStartResult.postValue(gameStartReturn);
    }

    public MutableLiveData getMusicEnabledLive() {
        return this.musicEnabledLive;
    }

    public void setTimerVisible(boolean visible) {
        postValue(this.timerVisibleLive, Boolean.valueOf(visible));
    }

    public MutableLiveData getTimerVisibleLive() {
        return this.timerVisibleLive;
    }

    public final MutableLiveData noLookLive = new MutableLiveData(Boolean.FALSE);
    public boolean machineSelected = false;
    public boolean roomLocked = false;
    public int machineIndex = 0;

    /**
     * resetRoomState clears the first three of these but keeps machineIndex.
     */
    public void setRoomState(boolean machineSelected, boolean roomLocked, String pendingMachineId, int machineIndex) {
        this.machineSelected = machineSelected;
        this.roomLocked = roomLocked;
        this.pendingMachineId = pendingMachineId;
        this.machineIndex = machineIndex;
    }

    public void setNoLook(boolean noLook) {
        postValue(this.noLookLive, noLook);
    }

    public MutableLiveData getNoLookLive() {
        return this.noLookLive;
    }

    public MutableLiveData getGameStartResult() {
        return this.gameStartResult;
    }

    /**
     * Maps an activity index to the coin text shown for it; updateCoinText replaces the whole map
     * instead of editing the posted one.
     */
    public final MutableLiveData coinTextMap = new MutableLiveData(new HashMap());
    /**
     * Per activity index: whether the NewCqg lookup is on, and a counter that setCqgEnabled bumps
     * on every change. Each request captures the counter when it is sent.
     */
    public final Map<Integer, Boolean> cqgEnabledMap = new HashMap();
    public final Map<Integer, Long> cqgVersionMap = new HashMap();
    /**
     * The single outstanding NewCqg request; it is set back to null when its result or error
     * arrives.
     */
    public Disposable cqgRequest;

    /**
     * Copies the current map so observers get a new instance. Empty or null text removes the
     * entry: with {3:"20"}, updateCoinText(3, "") posts {}, and updateCoinText(3, "15") posts
     * {3:"15"}.
     */
    public final void updateCoinText(int index, String text) {
        Map<Integer, String> map = new HashMap<>();
        Map<Integer, String> current = (Map<Integer, String>) this.coinTextMap.getValue();
        if (current != null) {
            map.putAll(current);
        }
        if (TextUtils.isEmpty(text)) {
            map.remove(index);
        } else {
            map.put(index, text);
        }
        this.coinTextMap.postValue(map);
    }

    /**
     * Example: a request leaves with version 1, then the flag is switched off and on so the stored
     * version is 3. The response carrying 1 is dropped, and because the flag is on again,
     * fetchCqgInfo sends a fresh request carrying 3.
     */
    public final void handleCqgResult(int index, long version, JsonResult<NewCqgResponse> result) {
        long latestVersion = this.cqgVersionMap.getOrDefault(index, 0L);
        // A stale response is dropped; a new request is made while the activity is still enabled
        if (version != latestVersion) {
            if (Boolean.TRUE.equals(this.cqgEnabledMap.get(index))) {
                fetchCqgInfo();
            }
            return;
        }
        NewCqgResponse cqgResponse = result == null ? null : result.getData();
        // A null result after an error, an unsuccessful result, missing data or a closed activity
        // all clear the text for the index instead of leaving an older value.
        if (result != null && result.isSuccess() && cqgResponse != null && cqgResponse.isActivityOpen()) {
            updateCoinText(index, String.valueOf(cqgResponse.getPaid().getExtractCoin()));
        } else {
            updateCoinText(index, null);
        }
    }

    /**
     * Settings load first so effectEnabled is known, then the sounds are built, then the loading
     * cycle starts.
     */
    public void init(Context context) {
        loadSettings();
        initSounds(context);
        startRefreshCycle();
    }

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both preferences default to true when they have never been saved.
     */
    public void loadSettings() {
        postValue(this.musicEnabledLive, PreferenceUtils.getBoolean("tbj_music_choose", true));
        boolean effect = PreferenceUtils.getBoolean("tbj_effect_choose", true);
        this.effectEnabled = effect;
        setEffectEnabled(effect);
    }

    public final void initSounds(Context context) {
        // Up to 10 sounds can play at once.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
        // SoundPool loads samples asynchronously, so a play call made right after init may find a
        // sample not yet ready and play nothing.
        this.soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
        this.fireSoundId = this.soundPool.load(context, R.raw.open_fire_btn, 1);
        this.coinSoundId = this.soundPool.load(context, R.raw.game_win_coin, 1);
        this.pushCoinSoundId = this.soundPool.load(context, R.raw.push_coin_btn, 1);
        this.lastTimeSoundId = this.soundPool.load(context, R.raw.lasttime, 1);
    }

    public boolean isLoading() {
        return Boolean.TRUE.equals(this.loading.getValue());
    }

    public boolean isBeanAvailable(GameItem.DataBean bean) {
        return MachineNameMatcher.matchesPresetMachineName(bean);
    }

    public boolean isMachineSelected() {
        return this.machineSelected;
    }

    public boolean isRoomLocked() {
        return this.roomLocked;
    }

    public final CountDownManager countDownTimer = new CountDownManager();

    /**
     * Always returns true so the call can serve as the dialog's confirm-listener result; the
     * request itself completes later.
     */
    public final boolean applyNoLook(boolean watch) {
        requestNoLook(watch);
        return true;
    }

    /**
     * The data is read before the success check. Success with watch true marks no-look on and
     * refreshes the watch counts; success with watch false only clears no-look. Either way the
     * info is shown and a TIMED_REFRESH room order is submitted.
     */
    public final void handleNoLookResult(boolean watch, JsonResult<CircuseeResponse> result) {
        CircuseeResponse d = result.getData();
        if (result.isSuccess()) {
            if (watch) {
                updateWatchTimes(true, d.getUserdWatchTimes(), d.getWatchTimes(), false);
            } else {
                updateWatchState(false);
            }
            postSingleMessage(result.getInfo());
            AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(RoomEvent.TIMED_REFRESH);
            return;
        }
        // Code "600" with data marks no-look off with the server's needPay flag and shows no
        // message; without data only the info is shown. Other failure codes change nothing.
        if ("600".equals(result.getCode())) {
            if (d != null) {
                updateNeedPay(false, d.getNeedPay());
                return;
            }
            postSingleMessage(result.getInfo());
        }
    }

    /**
     * Shows the throwable's message; the watch state is left as it was.
     */
    public final void handleNoLookError(Throwable throwable) {
        postSingleMessage(throwable.getMessage());
    }

    /**
     * A successful result with an empty machine id shows a "no appointment" message; otherwise the
     * data goes onto the event bus as a GameStateEvent. Unsuccessful results are ignored.
     */
    public final void handleAppointResult(JsonResult<AppointInfoResponse> result) {
        if (result.isSuccess()) {
            AppointInfoResponse d = result.getData();
            if (TextUtils.isEmpty(d.getMachineId())) {
                postSingleMessage("暂无预约信息");
                return;
            }
            GameStateEvent event = new GameStateEvent(d);
            EventBusHelper.post(event);
        }
    }

    public final void onCqgSuccess(int index, long version, JsonResult<NewCqgResponse> result) {
        // Cleared before handling, so a fetchCqgInfo call that handleCqgResult makes for a stale
        // result is not blocked by this finished request.
        this.cqgRequest = null;
        handleCqgResult(index, version, result);
    }

    public final void onCqgError(int index, long version, Throwable throwable) {
        this.cqgRequest = null;
        // A null result makes handleCqgResult clear the coin text, unless the version is stale.
        handleCqgResult(index, version, null);
    }

    /**
     * Runs on the thread started by startRefreshCycle. If the sleep is interrupted, the
     * RuntimeException ends that thread before setLoading(false) runs.
     */
    public final void waitAndStopLoading() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        setLoading(false);
    }

    public void moveBottom(MachineCommand command) {
        // A repeated call for the direction already held sends nothing, so a button that fires
        // repeatedly yields one command. The other flags are cleared so that switching direction
        // sends the new command.
        if (!this.moveBottom) {
            this.moveBottom = true;
            this.moveLeft = false;
            this.moveRight = false;
            this.moveTop = false;
            playFireSound();
            sendMove(command);
        }
    }

    public void moveLeft(MachineCommand command) {
        if (!this.moveLeft) {
            this.moveLeft = true;
            this.moveRight = false;
            this.moveBottom = false;
            this.moveTop = false;
            playFireSound();
            sendMove(command);
        }
    }

    public void sendMove(MachineCommand command) {
        sendCommand(command);
    }

    public void moveRight(MachineCommand command) {
        if (!this.moveRight) {
            this.moveRight = true;
            this.moveLeft = false;
            this.moveBottom = false;
            this.moveTop = false;
            playFireSound();
            sendMove(command);
        }
    }

    /**
     * Clears every flag so the next move in any direction is sent again; the stop order is sent
     * even when no move was held.
     */
    public void stopMove() {
        this.moveRight = false;
        this.moveLeft = false;
        this.moveBottom = false;
        this.moveTop = false;
        LogUtils.errorWithTag(TAG, "move---->停止移动");
        sendCommand(MachineCommand.MJ_STOP_ORDER);
    }

    public void moveTop(MachineCommand command) {
        if (!this.moveTop) {
            this.moveTop = true;
            this.moveBottom = false;
            this.moveLeft = false;
            this.moveRight = false;
            playFireSound();
            LogUtils.errorWithTag("move---->", "moveTop");
            sendMove(command);
        }
    }

    /**
     * A missing status counts as no-look off. Turning no-look off asks for confirmation first,
     * while turning it on sends the request at once.
     */
    public void onNoLookClicked(FragmentActivity activity) {
        CircusEeStatus circuseeStatus = (CircusEeStatus) this.watchStateLive.getValue();
        CircusEeStatus status = circuseeStatus == null ? new CircusEeStatus() : circuseeStatus;
        boolean currentNoLook = status.isNoLook();
        boolean targetNoLook = !currentNoLook;
        if (currentNoLook) {
            new TipsDialog("提示", "是否确认关闭谢绝围观？关闭后他人可围观您的房间。", "取消", "确定", false)
                    .setConfirmListener(() -> applyNoLook(targetNoLook))
                    .setCancelListener(() -> true).show(activity.getSupportFragmentManager(), "传送");
        } else {
            requestNoLook(targetNoLook);
        }
    }

    public void requestNoLook(boolean watching) {
        String userId = UserSession.getInstance().getUserId();
        // Sends 1 to turn no-look on and 0 to turn it off. Results are handled on the main thread,
        // and the subscription is kept so onCleared can dispose it.
        Disposable s = ApiUtil.getTtlApi().noLookMachine(userId, watching ? 1 : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleNoLookResult(watching, result), throwable -> handleNoLookError(throwable));
        this.disposables.add(s);
    }

    public void playFireSound() {
        if (this.effectEnabled) {
            this.soundPool.play(this.fireSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public void playCoinSound() {
        if (this.effectEnabled) {
            this.soundPool.play(this.coinSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Errors are swallowed by the empty consumer, so a failed poll shows nothing.
     */
    public void fetchAppointInfo() {
        Disposable s = PollingApi.poll(UserSession.getInstance().getUserInfo().getUser_code())
                .subscribe(result -> handleAppointResult(result), throwable -> {});
        this.disposables.add(s);
    }

    public MutableLiveData getActivitiesCenterList() {
        return this.activitiesLive;
    }

    /**
     * Only two codes act: YUYUE_GAME force-starts polling and QUXIAO_YUYUE_GAME stops it. A null
     * context or any other code does nothing.
     */
    public void handleGameStatus(Context context, int code) {
        if (context == null) {
            return;
        }
        if (code != RoomEvent.YUYUE_GAME.getCode()) {
            if (code != RoomEvent.QUXIAO_YUYUE_GAME.getCode()) {
                return;
            }
            PollingService.stopPolling(context);
        } else {
            PollingService.forceStart(context);
        }
    }

    public void sendCommand(MachineCommand command) {
        // Every plain command goes out with the fixed second and third arguments 2 and 0.
        AccountHelper.INSTANCE.getOrderManager().sendGameOperation(command, 2, 0);
    }

    public void sendCommandWithCallback(MachineCommand command, long betAmount,
            OpenFireGameFragment.ResultCallback callback) {
        // A zero bet sends 0 as the second argument and any other bet sends 1; for example, a bet
        // of 50 sends 1 together with 50 as the amount.
        int switchIntent = betAmount == 0 ? 0 : 1;
        AccountHelper.INSTANCE.getOrderManager().sendGameOperation(command, switchIntent, 0, betAmount, callback);
    }

    public void sendState(RoomEvent event) {
        AccountHelper.INSTANCE.getOrderManager().submitRoomOrder(event);
    }

    /**
     * Reports a machine fault with the player's message and the screenshot taken for it; the
     * player is thanked once the server has taken it.
     */
    public void submitMachineFault(Context context, String machineId, String machineName, String userId,
                                   String message, String imgUrl) {
        JSONObject json = new JSONObject();
        try {
            json.put("machine_id", machineId);
            json.put("machine_name", machineName);
            json.put("user_id", userId);
            json.put("user_context", message);
            json.put("img_url", imgUrl);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were set.
            e.printStackTrace();
        }
        ApiUtil.getTtlApi().fixMachine(json.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an HTTP success status thanks the player; failed calls and error statuses
                // show nothing.
                if (response.isSuccessful()) {
                    ToastUtils.showLong(context, "上报成功，感谢您的反馈！");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public void fetchCqgInfo() {
        // Only the NewCqg index is fetched here, and nothing is sent unless setCqgEnabled has
        // turned it on.
        int index = ActivityTypeEnum.NewCqg.getIndex();
        if (!Boolean.TRUE.equals(this.cqgEnabledMap.get(index))) {
            return;
        }
        // A held request that is not yet disposed blocks a second one. A null request means none
        // is outstanding.
        if (this.cqgRequest != null && !this.cqgRequest.isDisposed()) {
            return;
        }
        // The version read now travels with both callbacks, so handleCqgResult can tell whether
        // the flag changed while the request was out. The call runs on the io scheduler and
        // reports on the main thread.
        long version = this.cqgVersionMap.getOrDefault(index, 0L);
        HttpBody params = HttpBody.getBody();
        params.add("user_id", UserSession.getInstance().getUserId());
        this.cqgRequest = ApiUtil.getTtlApi().getNewCqgInfo(params.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCqgSuccess(index, version, result),
                        throwable -> onCqgError(index, version, throwable));
    }

    /**
     * Uses the same endpoint and keys as submitMachineFault, with reportCategory under
     * user_context and reportContent under img_url.
     */
    public void reportMachine(final Context context, String machineId, String machineName, String userId,
            String reportCategory, String reportContent) {
        JSONObject json = new JSONObject();
        try {
            json.put("machine_id", machineId);
            json.put("machine_name", machineName);
            json.put("user_id", userId);
            json.put("user_context", reportCategory);
            json.put("img_url", reportContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi().fixMachine(json.toString()).enqueue(new Callback() {
            // Any HTTP response, including an error status, shows the thanks toast, because the
            // status is not checked here.
            @Override
            public void onResponse(Call call, Response response) {
                ToastUtils.showLong(context, "上报成功，感谢您的反馈！");
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * machineIndex is kept, so the last index survives a reset.
     */
    public void resetRoomState() {
        this.machineSelected = false;
        this.roomLocked = false;
        this.pendingMachineId = null;
    }

    public void togglePanelVisible() {
        boolean current = Boolean.TRUE.equals(this.panelVisibleLive.getValue());
        postValue(this.panelVisibleLive, !current);
    }

    @Override
    public void onCleared() {
        // cqgRequest is never added to disposables, so it has to be disposed on its own.
        if (this.cqgRequest != null) {
            this.cqgRequest.dispose();
        }
        this.disposables.clear();
        super.onCleared();
        this.countDownTimer.cancel();
        // The null check covers a view model whose init never ran.
        if (this.soundPool != null) {
            this.soundPool.release();
        }
    }

    public void toggleTimerVisible() {
        // A missing value counts as false, so the first toggle posts true.
        boolean current = Boolean.TRUE.equals(this.timerVisibleLive.getValue());
        postValue(this.timerVisibleLive, !current);
    }

    public void submitComment(final Context context, String roomId, String userId, String userCode, String startTime,
            String endTime) {
        // The keys are user_id, machine_id, user_code, message and machine_group_num, filled from
        // the parameters in that order.
        try {
            JSONObject json = new JSONObject();
            json.put("user_id", userId);
            json.put("machine_id", roomId);
            json.put("user_code", userCode);
            json.put("message", startTime);
            json.put("machine_group_num", endTime);
            ApiUtil.getTtlApi().addComment(json.toString()).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (response.isSuccessful()) {
                            // The body is read once as a string and parsed as JSON. Only code
                            // "600" shows its info as a toast; other codes, error statuses and
                            // parse failures stay silent apart from a printed trace.
                            String raw = ((ResponseBody) response.body()).string();
                            JSONObject json = new JSONObject(raw);
                            String code = json.optString("code");
                            String message = json.optString("info");
                            if (code.equals("600")) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a real change is recorded, and the first call for an index counts as one. Example: an
     * unset index enabled gives version 1; enabling again does nothing; disabling gives version 2
     * and clears the coin text. No request is started here; fetchCqgInfo has to be called.
     */
    public void setCqgEnabled(int index, boolean enabled) {
        Boolean oldValue = this.cqgEnabledMap.get(index);
        if (oldValue == null || oldValue != enabled) {
            this.cqgEnabledMap.put(index, enabled);
            this.cqgVersionMap.put(index, this.cqgVersionMap.getOrDefault(index, 0L) + 1);
            if (!enabled)
                updateCoinText(index, null);
        }
    }

    /**
     * A null machine is ignored; otherwise the counts are taken from the machine with no-look and
     * needPay both false.
     */
    public void updateWatchInfo(GameItem.DataBean machine) {
        if (machine != null) {
            updateWatchTimes(false, machine.getUserd_watch_times(), machine.getWatch_times(), false);
        }
    }

    public void startCountDown(GameStartReturn data, RouteCallback callback) {
        long time = 0;
        try {
            // If parsing fails, time stays 0 and the countdown starts with zero duration.
            time = DateUtils.parseDurationSeconds(data.getRoomTimeNum());
        } catch (Exception e) {
        }
        LogUtils.errorWithTag("countDownTimerUtil", "time:" + time);
        this.countDownTimer.start(time * 1000, 1000L,
                millis -> {
                    LogUtils.errorWithTag("countDownTimerUtil", "time:" + (Long) millis / 1000L);
                    // Millis are cut to whole seconds by integer division, so a tick of 45999
                    // passes 45 seconds to the callback.
                    callback.onResult(TimeSpan.fromSecondsWithinDay((Long) millis / 1000L));
                    return false;
                },
                () -> {
                    LogUtils.errorWithTag("countDownTimerUtil", "onFinish");
                });
    }

    /**
     * An existing status is changed in place and the same instance is posted again. Turning
     * no-look on clears needPay, while turning it off keeps the current needPay.
     */
    public void updateWatchState(boolean noLook) {
        CircusEeStatus current = (CircusEeStatus) this.watchStateLive.getValue();
        CircusEeStatus updated;
        if (current == null) {
            updated = new CircusEeStatus(noLook);
        } else {
            current.setNoLook(noLook);
            updated = current;
        }
        if (noLook) {
            updated.setNeedPay(false);
        }
        postValue(this.watchStateLive, updated);
    }

    public MutableLiveData getCoinTextMapLive() {
        return this.coinTextMap;
    }

    public final void updateWatchTimes(boolean noLook, int used, int total, boolean needPay) {
        CircusEeStatus current = (CircusEeStatus) this.watchStateLive.getValue();
        CircusEeStatus updated;
        if (current == null) {
            // A new status stores the remaining count as total minus used: 2 used of 5 gives 3. An
            // existing status receives the raw used and total values.
            updated = new CircusEeStatus(noLook, total - used, total, needPay);
        } else {
            current.update(noLook, used, total, needPay);
            updated = current;
        }
        postValue(this.watchStateLive, updated);
    }

    public void fetchActivities() {
        String userId = UserSession.getInstance().getUserId();
        ActivityApi.fetchActivityList(userId).enqueue(new MyRetrofitCallback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean data, String message) {
                // Failures are ignored, so the last posted list stays visible.
                liveActivities(OpenFireViewModel.this).postValue(data.getActivityList());
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * Unlike updateWatchState, needPay is set from the argument whatever the no-look value.
     */
    public void updateNeedPay(boolean noLook, boolean needPay) {
        CircusEeStatus current = (CircusEeStatus) this.watchStateLive.getValue();
        CircusEeStatus updated;
        if (current == null) {
            updated = new CircusEeStatus(noLook);
        } else {
            current.setNoLook(noLook);
            updated = current;
        }
        updated.setNeedPay(needPay);
        postValue(this.watchStateLive, updated);
    }

    public MutableLiveData getWatchStateLive() {
        return this.watchStateLive;
    }

    public void setEffectEnabled(boolean enabled) {
        this.effectEnabled = enabled;
    }

    public final MutableLiveData gadgetPaybackLive = new MutableLiveData(null);

    public MutableLiveData getGadgetPaybackLive() {
        return this.gadgetPaybackLive;
    }

    public void setGadgetPayback(GadgetPaybackInfo info) {
        this.gadgetPaybackLive.postValue(info);
    }

    public MutableLiveData getGadgetMachineLive() {
        return this.gadgetMachineLive;
    }

    public void setGadgetMachine(GameStartReturn.GadgetSuoMachine gadget) {
        postValue(this.gadgetMachineLive, new ConsumableValue(gadget));
    }

    public void setMainState(GameStatus state) {
        postValue(this.mainStateLive, state);
    }

    public GameStatus getMainState() {
        GameStatus s = (GameStatus) this.mainStateLive.getValue();
        // Never returns null; the default used in place of a missing value is not stored in the
        // LiveData.
        return s == null ? new GameStatus() : s;
    }
}
