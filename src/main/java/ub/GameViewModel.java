/*
 * Holds the LiveData state of a game room screen and sends the HTTP requests that drive a remote
 * machine, turning the replies into posted values or OrderCallback events. Room events such as
 * enter, timed refresh, start, leave game, leave room and appointment go through requestStartGame
 * or requestEnterRoomWithId. Their replies are parsed into GameStartReturn and fanned out by
 * dispatchGameReturn, while the sessionId and stopped pair drops replies from an earlier session.
 * Machine commands report through OrderCallback from EventRegistry, or through dollResult and
 * coinSwingResult. The NewCqg extract-coin loading keeps an enabled flag and a version counter per
 * index so that stale results are dropped, and the static currentLogId, taken from replies, is
 * shared by screenshot uploads and inspect commands.
 */
package ub;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.game.command.ClawAction;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;

import app.game.callback.OrderCallback;

import app.proxy.EventRegistry;
import app.game.model.CircusEeStatus;

import com.bean.CoinAndSwingBean;
import com.bean.DollMachineBean;
import com.bean.GoldLegendBean;
import com.common.utils.CountDownManager;
import com.common.utils.DateUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.CircuseeResponse;
import com.data.response.NewCqgResponse;
import com.data.response.WelfareGetResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.bean.GadgetPaybackInfo;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import app.api.ActivityApi;
import app.api.MarbleRepository;
import app.api.PollingApi;
import app.api.WelfareTaskApi;

import app.game.countdown.TimeSpan;

import app.session.UserSession;

import event.EventBusHelper;

import org.json.JSONException;
import org.json.JSONObject;

import callback.DismissCallback;
import app.callback.RouteCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.faultreport.UserContext;

import okhttp3.ResponseBody;

import app.event.ConsumableValue;
import app.event.DefaultHolder;
import app.event.MessageViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import payment.GameStateEvent;

import app.game.order.AccountHelper;

public class GameViewModel extends MessageViewModel {
    /**
     * Handle of the running NewCqg request. When it is non-null and not disposed, loadNewCqgInfo
     * refuses to start another request. Both result handlers set it back to null, and onCleared
     * disposes it.
     */
    public Disposable newCqgDisposable;
    /**
     * Static, so it is shared by every instance of this class and outlives any one ViewModel. It
     * is written by saveLogId from any room reply that carries a non-blank user_cost_log_id, and
     * sent as log_id or user_cost_log_id by the upload, inspect and room requests.
     */
    public static String currentLogId;
    /**
     * Counts only START_GAME, OUT_GAME and OUT_ROOM requests, through countGameAction.
     * getRequestCount reads it. It is never reset here.
     */
    public final AtomicLong requestCount = new AtomicLong();
    /**
     * Holds the Rx subscriptions from loadWelfareInfo and fetchUserInfo, so that onCleared can
     * clear them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * While true, requestStartGame and requestEnterRoomWithId send nothing, and replies that are
     * still in flight are dropped. It is volatile because network callbacks read it.
     */
    public volatile boolean stopped;
    /**
     * Raised by beginSession. Each room request captures the value it had when sent and drops its
     * reply if the value has changed since.
     */
    public volatile long sessionId;
    /**
     * Starts as a ConsumableValue with null content and the second flag true. After that, only
     * onWelfareLoaded replaces it, with the data of a successful reply.
     */
    public final MutableLiveData<ConsumableValue> welfareInfo = new MutableLiveData<>(new ConsumableValue(null, true));
    public final MutableLiveData<List<ActivityBean.ActivityData>> activitiesCenter = new MutableLiveData<>();
    /**
     * Maps an activity index to its extract-coin text. putExtractCoin always posts a new copy of
     * the map and never changes the posted one, so observers get a new instance on each change.
     */
    public final MutableLiveData<Map<Integer, String>> extractCoinMap = new MutableLiveData<>(new HashMap<>());
    /**
     * Per-index flag read by loadNewCqgInfo and handleNewCqgResult. Only setCqgEnabled writes it.
     * A missing entry counts as disabled.
     */
    public final Map<Integer, Boolean> cqgEnabled = new HashMap<>();
    /**
     * Per-index counter raised by setCqgEnabled on each real change of the flag. A missing entry
     * reads as 0. A NewCqg result is applied only while the counter still equals the value
     * captured when the request was sent.
     */
    public final Map<Integer, Long> cqgVersions = new HashMap<>();
    public final MutableLiveData<Boolean> swingEnabled = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> noLookEnabled = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> pushCoinEnabled = new MutableLiveData<>(false);
    /**
     * Also returned by getAutoPushState.
     */
    public final MutableLiveData<Boolean> gameRunning = new MutableLiveData<>(false);
    /**
     * Also returned by getBalanceLiveData.
     */
    public final MutableLiveData<Long> roomTime = new MutableLiveData<>(0L);

    /**
     * Loaded from the preference key tbj_old_model_choose by loadOldModelChoice.
     */
    public final MutableLiveData<Boolean> oldModelChosen = new MutableLiveData<>(false);

    /**
     * startLoadingTimer sets it to true, and a background thread clears it 3 seconds later.
     * Turning vibrateOn on also clears it.
     */
    public final MutableLiveData<Boolean> startLoading = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> screenshotEnabled = new MutableLiveData<>(false);

    /**
     * Also returned by getPropsHiddenLiveData and getPropsHideLiveData, and read by isPropsHidden
     * and isVipHiddenOrNone.
     */
    public final MutableLiveData<Boolean> vibrateOn = new MutableLiveData<>(false);
    /**
     * setDialogState replaces it with a new DefaultHolder each time, and never replaces a shown
     * dialog with another shown one.
     */
    public final MutableLiveData<DefaultHolder> dialogState = new MutableLiveData<>(DefaultHolder.getDefaultInstance());

    public final MutableLiveData<Boolean> coinRefresh = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> tipVisible = new MutableLiveData<>(false);
    /**
     * Receives every reply that dispatchGameReturn handles, whatever its event code.
     */
    public final MutableLiveData<GameStartReturn> gameReturn = new MutableLiveData<>();

    public final MutableLiveData<GadgetPaybackInfo> gadgetPayback = new MutableLiveData<>(null);
    /**
     * Posted only for the two appointment event codes, carrying both the code and the reply.
     */
    public final MutableLiveData<AppointEvent> appointEvent = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> enterRoomReturn = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> timedRefreshReturn = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> startGameReturn = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> outGameReturn = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> outRoomReturn = new MutableLiveData<>();
    public final MutableLiveData<GameStartReturn> appointReturn = new MutableLiveData<>();
    public final MutableLiveData<CoinAndSwingBean> coinSwingResult = new MutableLiveData<>();
    public final MutableLiveData<DollMachineBean> dollResult = new MutableLiveData<>();
    public final MutableLiveData<GoldLegendBean> gameHistory = new MutableLiveData<>();
    /**
     * Starts with noLook false. updateCircuseeState, updateWatchPermission and updateWatchFlags
     * change the held object in place and post the same instance again.
     */
    public final MutableLiveData<CircusEeStatus> watchState = new MutableLiveData<>(new CircusEeStatus(false));
    public final MutableLiveData<IndexBean> indexInfo = new MutableLiveData<>();
    /** The same home data under the name some rooms read. */
    public final MutableLiveData<IndexBean> indexData = indexInfo;
    /**
     * One timer for each ViewModel. startRoomCountDown starts it and onCleared cancels it.
     */
    public final CountDownManager countDownTimer = new CountDownManager();

    /**
     * The last GameStartReturn that buildStartSessionTag made a tag for. It is compared by
     * identity, so one reply object yields at most one tag.
     */
    public GameStartReturn lastStartReturn;
    /**
     * The handle is cleared before the result is handled. handleNewCqgResult may call
     * loadNewCqgInfo, which would return at once if the finished handle were still set and not
     * disposed.
     */
    private void onNewCqgSuccess(int index, long version, JsonResult<NewCqgResponse> response) {
        newCqgDisposable = null;
        handleNewCqgResult(index, version, response);
    }

    /**
     * A failure is handled like an empty reply: if the version still matches, the coin entry for
     * the index is removed.
     */
    private void onNewCqgFailure(int index, long version, Throwable throwable) {
        newCqgDisposable = null;
        handleNewCqgResult(index, version, null);
    }

    /**
     * Blocks its thread for 3 seconds, then clears startLoading through postValue.
     * startLoadingTimer runs it on a new thread. An interrupt is rethrown as a RuntimeException,
     * which ends that thread before the flag is cleared.
     */
    private void delayHideStartLoading() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException exception) {
            throw new RuntimeException(exception);
        }
        setStartLoading(false);
    }

    /**
     * Worked case: a request is sent with version 2, and then the flag is turned off and on again,
     * which makes the version 4. The result for 2 is then dropped, and because the flag is on, a
     * new request with version 4 starts.
     */
    private void handleNewCqgResult(int index, long version, JsonResult<NewCqgResponse> response) {
        // A newer enable/disable happened while this request was running: reload if still enabled
        if (version != (long) cqgVersions.getOrDefault(index, 0L)) {
            if (Boolean.TRUE.equals(cqgEnabled.get(index))) {
                loadNewCqgInfo();
            }
            return;
        }

        NewCqgResponse data = response == null ? null : response.getData();
        // A missing response, as on the failure path, counts as not successful.
        boolean success = response != null && response.isSuccess();

        // A coin value is stored only when all three conditions hold. Any other outcome, including
        // a closed activity, removes the index from the map.
        if (success && data != null && data.isActivityOpen()) {
            putExtractCoin(index, String.valueOf(data.getPaid().getExtractCoin()));
        } else {
            putExtractCoin(index, null);
        }
    }

    /**
     * When no state exists yet, a new one is built with remaining watches equal to total minus
     * used. For example, 1 used of 3 gives 2. Otherwise the existing object is updated in place
     * and posted again.
     */
    private void updateCircuseeState(boolean noLook, int usedTimes, int totalTimes, boolean needPay) {
        CircusEeStatus currentState = watchState.getValue();
        if (currentState == null) {
            currentState = new CircusEeStatus(noLook, totalTimes - usedTimes, totalTimes, needPay);
        } else {
            currentState.update(noLook, usedTimes, totalTimes, needPay);
        }
        postValue(watchState,currentState);
    }

    /**
     * Copies the current map, removes the key for a null or empty coin or sets it otherwise, and
     * posts the copy. postValue lets this run from any thread.
     */
    private void putExtractCoin(int index, String coin) {
        Map<Integer, String> input = new HashMap<>();
        Map<Integer, String> currentMap =  extractCoinMap.getValue();
        if (currentMap != null) {
            input.putAll(currentMap);
        }

        if (TextUtils.isEmpty(coin)) {
            input.remove(index);
        } else {
            input.put(index, coin);
        }
        extractCoinMap.postValue(input);
    }
    
    /**
     * A null value counts as false.
     */
    public boolean isOldModelChosen() {
        return Boolean.TRUE.equals(oldModelChosen.getValue());
    }

    /**
     * Sends log_img and the shared current log id as a JSON string to the given URL through
     * gameOperation. A 401 reply ends quietly, and any other reply body is only logged.
     */
    public void uploadMachineLogImage(String url,String log_img) {
        Map<String, Object> map = new HashMap<>();
        JSONObject jo = new JSONObject();
        AccountHelper.INSTANCE.getMachineInfoStore();
        try {
            jo.put("log_img", log_img);
            jo.put("log_id", getCurrentLogId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jo);
        Map<String, String> httpPostparams = new HashMap<>();
        httpPostparams.put("map", map.toString());
        Log.d("updateMachineOrder = ", url + "?mapStr=" + jo.toString());
        ApiUtil.getTtlApi()
                .gameOperation(url, jo.toString())
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("updateMachineOrder", "onError=" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            int code = response.code();
                            // On 401 the body is not read.
                            if (code == 401) {
                                return;
                            }
                            Log.e("updateMachineOrder", "response=" + response.body().string());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("updateMachineOrder", "onError=" + e.getMessage());
                        }
                    }
                });
    }

    public boolean isStartLoading() {
        return Boolean.TRUE.equals(startLoading.getValue());
    }

    /**
     * Fetches the welfare task for the current user and machine. A successful reply goes to
     * onWelfareLoaded, and errors are dropped. The subscription is kept in disposables so that
     * onCleared can dispose it.
     */
    public void loadWelfareInfo(int machineId, GameItem gameItem) {
        Disposable disposable = WelfareTaskApi.getWelfareTask(UserSession.getInstance().getUserInfo().getUser_id(), machineId)
                .subscribe(result -> onWelfareLoaded(gameItem, (JsonResult<WelfareGetResponse>) result), throwable -> {
                });
        disposables.add(disposable);
    }

    /**
     * Always returns true. The TipsDialog confirm listener in toggleWatchPermission returns this
     * value.
     */
    public final boolean confirmNoLookMachine(GameItem item, boolean enable) {
        requestNoLookMachine(item, enable);
        return true;
    }
    /**
     * result.getData() is read before success is checked, so response may be null on a failure.
     * Only code "600" gives the user a message on failure, and every other failure code is silent.
     */
    public final void onCircuseeResult(boolean enable, GameItem gameItem, JsonResult<CircuseeResponse> result) {
        CircuseeResponse response = result.getData();
        if (result.isSuccess()) {
            // Turning the no-look mode on takes the used and total watch counts from the server,
            // with needPay false. Turning it off only clears the noLook flag.
            if (enable) {
                updateCircuseeState(true, response.getUserdWatchTimes(), response.getWatchTimes(), false);
            } else {
                updateWatchPermission(false);
            }
            postSingleMessage(result.getInfo());
            // After either change, a timed refresh reloads the room state.
            refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
            return;
        }
        if ("600".equals(result.getCode())) {
            if (response != null) {
                // On code 600 with data, the no-look flag is cleared and needPay is taken from the
                // server's value.
                updateWatchFlags(false, response.getNeedPay());
                postSingleMessage(result.getInfo());
            } else {
                postSingleMessage(result.getInfo());
            }
        }
    }
    /**
     * Posts the throwable's own message as a one-shot message.
     */
    public final void showErrorMessage(Throwable throwable) {
        postSingleMessage(throwable.getMessage());
    }
    /**
     * A failed reply is ignored. A success with an empty machine id posts a fixed message.
     * Otherwise the appointment data is sent on the event bus as a GameStateEvent.
     */
    public final void onAppointInfo(JsonResult<AppointInfoResponse> result) {
        if (result.isSuccess()) {
            AppointInfoResponse data = result.getData();

            if (TextUtils.isEmpty(data.getMachineId())) {

                postSingleMessage("暂无预约信息");
            } else {
                EventBusHelper.post(new GameStateEvent(data));
            }
        }
    }


    public void incrementRequestCount() {
        requestCount.incrementAndGet();
    }

    /**
     * Blocks its thread for 3 seconds and then clears swingEnabled. startDelayedHide runs it on a
     * new thread, and on the main thread it would freeze the UI for those 3 seconds.
     */
    public final void delayHideLoading() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException exception) {
            throw new RuntimeException(exception);
        }

        setSwingEnabled(false);
    }

    /**
     * Only the start, leave-game and leave-room codes are counted. Enter, refresh and appointment
     * requests are not.
     */
    public final void countGameAction(int eventType) {
        if (eventType == RoomEvent.START_GAME.getCode() || eventType == RoomEvent.OUT_GAME.getCode() || eventType == RoomEvent.OUT_ROOM.getCode()) {
            incrementRequestCount();
        }
    }
    /**
     * A failed reply changes nothing. A success posts the welfare data and then requests a timed
     * refresh of the room.
     */
    public final void onWelfareLoaded(GameItem gameItem, JsonResult<WelfareGetResponse> result) {
        if (result.isSuccess()) {
            postValue(welfareInfo, new ConsumableValue(result.getData()));
            refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), gameItem);
        }
    }

    /**
     * The room time string is parsed into seconds, and any parse failure gives 0, so the timer
     * runs for zero milliseconds. Ticks come every 1000 ms. Each tick passes whole seconds, so
     * 89,500 ms remaining gives 89.
     */
    public void startRoomCountDown(GameStartReturn roomInfo, RouteCallback<TimeSpan> callback) {
        long time;
        try {
            time = DateUtils.parseDurationSeconds(roomInfo.getRoomTimeNum());
        } catch (Exception ex) {
            time = 0;
        }
        LogUtils.errorWithTag("countDownTimerUtil", "time:" + time);
        countDownTimer.start(time * 1000, 1000, millis -> {
            LogUtils.errorWithTag("countDownTimerUtil", "time:" + (Long) millis / 1000);
            callback.onResult(TimeSpan.fromSecondsWithinDay((Long) millis / 1000));
            return false;
        }, () -> {
            LogUtils.errorWithTag("countDownTimerUtil", "onFinish");
        });
    }

    public void toggleWatchPermission(GameItem gameItem, FragmentActivity activity) {
        CircusEeStatus state = watchState.getValue();
        if (state == null) {
            state = new CircusEeStatus();
        }
        boolean current = state.isNoLook();
         // The requested state is the opposite of the current noLook flag.
         boolean newState = !current;
        // Turning no-look off asks for confirmation first, and the request is sent only on
        // confirm. Turning it on sends the request straight away.
        if (current) {
            new TipsDialog("提示", "是否确认关闭谢绝围观？关闭后他人可围观您的房间。", "取消", "确定", false).setConfirmListener(() -> confirmNoLookMachine(gameItem, newState)).setCancelListener(() -> true).show(activity.getSupportFragmentManager(), "传送");
        } else {
            requestNoLookMachine(gameItem, newState);
        }
    }


    /**
     * It is synchronized because it reads and writes lastStartReturn. It returns null unless
     * is_game is "0", the reply is a new object, and the machine id, user id and trimmed log id
     * are all non-empty. Otherwise it returns "start-session:" followed by JSON holding
     * machine_id, user_id and the trimmed log_id.
     */
    public synchronized String buildStartSessionTag(GameStartReturn gameStartReturn, String machineId) {

        if(gameStartReturn == null)
        {
            return null;
        }
        String timeStr = gameStartReturn.getIs_game();
        if(!"0".equals(timeStr))
        {
            return null;
        }

        if (gameStartReturn == this.lastStartReturn) {
            return null;
        }

        String user_cost_log_id = gameStartReturn.getUser_cost_log_id();
        String user_id = UserSession.getInstance().getUserId();

        if (TextUtils.isEmpty(machineId) || TextUtils.isEmpty(user_id) || user_cost_log_id == null || user_cost_log_id.trim().isEmpty()) {
            return null;
        }

        try {
            JSONObject bindPayload = new JSONObject();
            bindPayload.put("machine_id", machineId);
            bindPayload.put("user_id", user_id);
            bindPayload.put("log_id", user_cost_log_id.trim());
            // The reply is remembered only once a tag is built, so a call that returns early does
            // not block a later call with the same object.
            this.lastStartReturn = gameStartReturn;
            return "start-session:" + bindPayload;
        } catch (JSONException e) {
            Log.e("StartScreenshot", "绑定上机截图来源失败", e);
            return null;
        }
    }



    /**
     * Sends 1 to turn no-look on or 0 to turn it off. Results are observed on the main thread and
     * handled by onCircuseeResult, and errors post their message.
     */
    public void requestNoLookMachine(GameItem gameItem, boolean enable) {
        String userId = UserSession.getInstance().getUserId();
        ApiUtil.getTtlApi()
               .noLookMachine(userId, enable ? 1 : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCircuseeResult(enable, gameItem, result), throwable -> showErrorMessage(throwable));
    }


    public void disableScreenshot() {
        postValue(screenshotEnabled, false);
    }


    /**
     * Polls with the current user's code. A reply goes to onAppointInfo, and errors are dropped.
     * The subscription is kept in disposables.
     */
    public void fetchUserInfo() {
        Disposable disposable = PollingApi.poll(UserSession.getInstance().getUserInfo().getUser_code())
                .subscribe(response -> onAppointInfo(response), throwable -> {
                });
        disposables.add(disposable);
    }



    /**
     * Sends the operation code as text in message, with the machine and user fields. A null item
     * sends nothing.
     */
    public void startDollMachine(int operationType, GameItem gameItem) {
        if (gameItem == null) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("message", String.valueOf(operationType));
            jo.put("machine_id", gameItem.data.getMachine_id());
            jo.put("machine_alias", gameItem.data.getMachine_alias());
            jo.put("user_id", UserSession.getInstance().getUserId());
            jo.put("user_code", UserSession.getInstance().getUserInfo().getUser_code());
            // Only INSPECT also carries the shared current log id.
            if (operationType == (ClawAction.INSPECT.getCode())) {
                jo.put("user_cost_log_id", getCurrentLogId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi()
                .dollMachineBigin(jo.toString())
                .enqueue(new Callback<ResponseBody>() {
                    // A network failure posts an error bean with a timeout text. Each error bean
                    // carries the operation type, so observers can tell which operation failed.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.i("GameViewModel", "result=error");
                        DollMachineBean mBean = new DollMachineBean();
                        mBean.setOperationType(operationType);
                        mBean.setInfo("请求超时");
                        mBean.setResultCode(DollMachineBean.ERROR_CODE);
                        postValue(dollResult, mBean);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            response.code();
                            String result = response.body().string();
                            Log.i("GameViewModel", "result=" + result);
                            // For an expired token nothing is posted, so dollResult keeps its
                            // earlier value.
                            if (AppGlobals.isTokenExpired(result)) {
                                return;
                            }
                            if (AppGlobals.isValidInput(result)) {
                                DollMachineBean mBean = GsonUtils.fromJsonClass(result, DollMachineBean.class);
                                // When parsing yields null, an error bean with empty info is
                                // posted instead.
                                if (mBean != null) {
                                    mBean.setOperationType(operationType);
                                } else {
                                    mBean = new DollMachineBean();
                                    mBean.setOperationType(operationType);
                                    mBean.setInfo("");
                                    mBean.setResultCode(DollMachineBean.ERROR_CODE);
                                }
                                postValue(dollResult, mBean);
                            } else {
                                DollMachineBean mBean = new DollMachineBean();
                                mBean.setOperationType(operationType);
                                mBean.setInfo("");
                                mBean.setResultCode(DollMachineBean.ERROR_CODE);
                                postValue(dollResult, mBean);
                            }
                        } catch (Exception e) {
                            // A null body or any other exception while reading leads to the same
                            // timeout error bean as a network failure.
                            e.printStackTrace();
                            DollMachineBean mBean = new DollMachineBean();
                            mBean.setOperationType(operationType);
                            mBean.setInfo("请求超时");
                            mBean.setResultCode(DollMachineBean.ERROR_CODE);
                            postValue(dollResult, mBean);
                        }
                    }
                });
    }

    /**
     * It is synchronized, so two calls never build and send their payloads at once. A code of 0
     * sends nothing.
     */
    public synchronized void stopSwing(int code, GameItem mGameItem) {
        if (code == 0) {
            return;
        }
        // With the push-coin check on, a PUSH_COIN code marks the push coin as sent.
        // dispatchGameReturn resets that mark when a START_GAME reply arrives.
        if (AppGlobals.isPushCoinCheckEnabled() && code == (MachineCommand.PUSH_COIN.getCode())) {
            if (!AppGlobals.isPushCoinSent()) {
                AppGlobals.setPushCoinSent(true);
            }
        }
        Map<String, Object> map = new HashMap<>();
        JSONObject jo = new JSONObject();
        try {
            jo.put("user_id", UserSession.getInstance().getUserId());
            jo.put("machine_id", mGameItem.data.getMachine_id());
            jo.put("machine_alias", mGameItem.data.getMachine_alias());
            jo.put("message", String.valueOf(code));
            jo.put("machine_name", mGameItem.data.getMachine_number());
            jo.put("user_code", UserSession.getInstance().getUserInfo().getUser_code());
            // Random integer from 100000 to 999999: Math.random() is in [0, 1), so the factor is
            // in [1, 10), and times 100000 gives [100000, 1000000) before truncation.
            jo.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
            // A pending global image URL is attached with index 0 and the machine types and
            // position. It is then cleared, so each frame is sent with one stop only.
            if (AppGlobals.getImageUrl() != null && !AppGlobals.getImageUrl().isEmpty()) {

                jo.put("game_url", AppGlobals.getImageUrl());
                jo.put("index", 0);

                jo.put("machine_types", AccountHelper.INSTANCE.getMachineInfoStore().getMachineTypes());
                jo.put("machine_position", AccountHelper.INSTANCE.getMachineInfoStore().getMachinePosition());

                AppGlobals.setImageUrl("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jo.toString());
        ApiUtil.getTtlApi()
                .swingStop(jo.toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The failure is reported through the OrderCallback registered in
                        // EventRegistry.
                        EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            response.code();
                            String result = response.body().string();
                            if (AppGlobals.isTokenExpired(result)) {
                                return;
                            }
                            if (null != coinSwingResult) {
                                // A body that fails the validity check posts nothing.
                                if (AppGlobals.isValidInput(result)) {
                                    // An empty body or the literal "error" posts an error bean.
                                    if (TextUtils.isEmpty(result)
                                            || TextUtils.equals(result, "error")) {
                                        CoinAndSwingBean mBean = new CoinAndSwingBean();
                                        mBean.setResultCode(CoinAndSwingBean.ERROR_CODE);
                                        postValue(coinSwingResult, mBean);
                                        return;
                                    }
                                    CoinAndSwingBean mBean;
                                    try {
                                        // A parse exception also posts an error bean, so observers
                                        // always get a value for a valid body.
                                        mBean = GsonUtils.fromJsonClass(result, CoinAndSwingBean.class);
                                        postValue(coinSwingResult, mBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mBean = new CoinAndSwingBean();
                                        mBean.setResultCode(CoinAndSwingBean.ERROR_CODE);
                                        postValue(coinSwingResult, mBean);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A null body or read failure is reported as an order failure.
                            e.printStackTrace();
                            EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                        }
                    }
                });
    }

    /** A blank GameStartReturn carrying the event code as its result code, so that event's observers still get a value. */
    private void dispatchBlankReturn(int code) {
        // The blank object has only its result code set, so other fields read as the class
        // defaults.
        GameStartReturn blank = new GameStartReturn();
        blank.setResultCode(code);
        dispatchGameReturn(code, blank);
    }

    /**
     * Every reply first goes to gameReturn and then to at most one event-specific LiveData. A code
     * that matches no branch reaches only gameReturn. Blank returns from dispatchBlankReturn take
     * the same path.
     */
    public final void dispatchGameReturn(int code, GameStartReturn responseBody) {

        postValue(gameReturn, responseBody);
        if (code == RoomEvent.ENTERING_THE_ROOM.getCode()) {
            postValue(enterRoomReturn, responseBody);

            // For an enter-room reply, a noLook value of 1 turns the watch permission on, and any
            // other value turns it off.
            updateWatchPermission(responseBody.getNoLook() == 1);
            return;
        }
        if (code == RoomEvent.TIMED_REFRESH.getCode()) {
            postValue(timedRefreshReturn, responseBody);
            return;
        }
        if (code == RoomEvent.START_GAME.getCode()) {
            // The push-coin-sent mark is reset before the start reply is posted, so stopSwing can
            // set it again during the new game.
            AppGlobals.setPushCoinSent(false);
            postValue(startGameReturn, responseBody);
            return;
        }
        if (code == RoomEvent.OUT_GAME.getCode()) {
            postValue(outGameReturn, responseBody);
            return;
        }
        if (code == RoomEvent.OUT_ROOM.getCode()) {
            postValue(outRoomReturn, responseBody);
            return;
        }
        // An appointment posts both appointReturn and appointEvent. Cancelling an appointment
        // posts only appointEvent.
        if (code == RoomEvent.YUYUE_GAME.getCode()) {

            postValue(appointReturn, responseBody);
            postValue(appointEvent, new AppointEvent(code, responseBody));
            return;
        }
        if (code == RoomEvent.QUXIAO_YUYUE_GAME.getCode()) {

            postValue(appointEvent, new AppointEvent(code, responseBody));
            return;
        }
    }

    /**
     * Uses repeat type 2 with count 0, so the message follows the per-operation rules in
     * sendGameOperationWithRepeat.
     */
    public void sendGameOperation(MachineCommand operation, String url) {
        sendGameOperationWithRepeat(operation, url, 2, 0);
    }

    public MutableLiveData<Map<Integer, String>> getExtractCoinMap() {
        return extractCoinMap;
    }

    /**
     * The machine and user fields come from the machine info store, not from UserSession. A
     * repeatType other than 0, 1 or 2 sends no message field.
     */
    public void sendGameOperationWithRepeat(MachineCommand operation, String url, int repeatType, int count) {
        JSONObject jo = new JSONObject();
        try {

            jo.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            jo.put("machine_id", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            jo.put("machine_alias", AccountHelper.INSTANCE.getMachineInfoStore().getMachineAlias());
            jo.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());


            jo.put("rand", (int) ((Math.random() * 9 + 1) * 100000));

            // Type 1 adds the repeat count and is_repeat 1. Type 0 adds only is_repeat 0.
            if (repeatType == 1) {
                jo.put("num_repeat", count);
                jo.put("message", operation.getCode() + "");
                jo.put("is_repeat", repeatType);
            } else if (repeatType == 0) {
                jo.put("message", operation.getCode() + "");
                jo.put("is_repeat", repeatType);
            } else if (repeatType == 2) {
                if (operation == MachineCommand.MJ_PUSH_COIN
                        || operation == MachineCommand.MJ_OPEN_FIRE
                        || operation == MachineCommand.MJ_UPGRADE_CANNON) {
                    // The text "1" is appended to the code, so a code of 5 becomes the text 51.
                    jo.put("message", operation.getCode() + "1");
                } else if (operation == (MachineCommand.MJ_STOP_SERVICE_AUTO)) {
                    jo.put("message", "auto");
                } else {
                    // Here the code goes in as the value returned by getCode(), without being
                    // turned into text as in the other branches.
                    jo.put("message", operation.getCode());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiUtil.getTtlApi()
                .gameOperation(url, jo.toString())
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            response.code();
                            String result = response.body().string();
                            if (AppGlobals.isTokenExpired(result)) {
                                return;
                            }
                            // A non-empty body other than "error" must be JSON. Otherwise
                            // JSONObject throws and the catch reports an order failure.
                            if (!TextUtils.isEmpty(result)
                                    && !TextUtils.equals(result, "error")) {
                                JSONObject js = new JSONObject(result);
                                String status = "";
                                String info = js.optString("info");
                                status = js.optString("status");
                                String cionCount = js.optString("cionCount");
                                String cost = js.optString("cost");
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderSuc(
                                        info, status, cionCount, cost, operation);
                            } else {

                                // An empty or "error" reply to MJ_OPEN_FIRE gets its own callback.
                                // Every other operation reports a failure.
                                if (operation == MachineCommand.MJ_OPEN_FIRE) {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderOpenFires();
                                } else {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                        }
                    }
                });
    }

    /**
     * Fetches the activity list for the current user. A failure is ignored, so activitiesCenter
     * keeps its last value.
     */
    public void loadActivityList() {
        String userId = UserSession.getInstance().getUserId();

        ActivityApi.fetchActivityList(userId).enqueue(new MyRetrofitCallback<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean response, String info) {
                handleActivityList(response, info);
            }

            @Override
            public void onFailure( String code, String info) {
            }
        });
    }

    /**
     * Posts the list from the response, which is used without a null check. info is not used.
     */
    private void handleActivityList(ActivityBean response, String info) {
        activitiesCenter.postValue(response.getActivityList());
    }



    /**
     * Builds the payload from the machine info store. When a frame URL is given, it adds game_url,
     * the given index, and the machine types and position.
     */
    public void sendSwingOperation(MachineCommand operation, String url,
                                   int obtainCoin, String mFrameUrl, int index) {
        Map<String, Object> requestMap = new HashMap<>();
        JSONObject json = new JSONObject();
        try {

            json.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            json.put("machine_id", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            json.put("machine_alias", AccountHelper.INSTANCE.getMachineInfoStore().getMachineAlias());
            json.put("obtainCoin", String.valueOf(obtainCoin));
            json.put("message", operation.getCode() + "");
            json.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());


            json.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
            if (mFrameUrl != null && !mFrameUrl.isEmpty()) {
                json.put("game_url", mFrameUrl);
                json.put("index", index);

                json.put("machine_types", AccountHelper.INSTANCE.getMachineInfoStore().getMachineTypes());
                json.put("machine_position", AccountHelper.INSTANCE.getMachineInfoStore().getMachinePosition());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi()
                .gameOperation(url, json.toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            int code = response.code();
                            // On 401 no callback fires, so the caller gets neither success nor
                            // failure.
                            if (code == 401) {
                                return;
                            }
                            String result = response.body().string();
                            // An empty or "error" body gets the same open-fire or failure split as
                            // in sendGameOperationWithRepeat.
                            if (TextUtils.isEmpty(result)
                                    || TextUtils.equals(result, "error")) {
                                if (operation == MachineCommand.MJ_OPEN_FIRE) {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderOpenFires();
                                } else {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                                }
                                return;
                            }
                            JSONObject js = new JSONObject(result);
                            // Only these two operations produce a success callback. For any other
                            // operation a JSON reply fires no callback.
                            if (operation == MachineCommand.MJ_SELECT_ICON
                                    || operation == MachineCommand.MJ_OUT_MONEY) {
                                String info = js.optString("info");
                                String status = js.optString("status");
                                String cionCount = js.optString("cionCount");
                                String cost = js.optString("cost");
                                // An empty or non-numeric cionCount throws here and is reported as
                                // a failure. For example, "30" gives a success with "30", and "-1"
                                // makes the request repeat.
                                long mIn = Long.parseLong(cionCount);
                                if (mIn < 0) {
                                    // Negative coin count: resend the operation with index 1
                                    sendSwingOperation(operation, url,
                                            obtainCoin, mFrameUrl, 1);
                                } else {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderSuc(
                                            info, status, mIn + "", cost, operation);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                        }
                    }
                });
    }

    public MutableLiveData<GameStartReturn> getGameReturn() {
        return gameReturn;
    }

    /**
     * A room request without a success consumer, used for timed refreshes.
     */
    public void refreshGameState(int type, GameItem gameItem) {
        requestStartGame(type, gameItem, null);
    }

    public MutableLiveData<Long> getRoomTime() {
        return roomTime;
    }

    /**
     * If stopped, nothing is sent and nothing is counted. Otherwise the action is counted before
     * the null check, so a null item is still counted but sends nothing.
     */
    public void requestStartGame(int type, GameItem gameItem, Consumer<GameStartReturn> onSuccess) {
        if (stopped) {
            return;
        }
        // Captured so that the callbacks can tell whether beginSession ran while this request was
        // in flight.
        long currentSession = sessionId;
        countGameAction(type);
        if (gameItem != null) {

            MarbleRepository.createGameRoomOrder(UserSession.getInstance().getUserInfo(), gameItem.data, currentLogId, type)
                    .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable exception) {
                                    // Ignore results that belong to an earlier or stopped session
                                    if (currentSession != sessionId || stopped) {
                                        return;
                                    }

                                    // Observers get a blank return for the event even on network
                                    // failure.
                                    dispatchBlankReturn(type);

                                    // Only these three network errors ask AppGlobals to switch
                                    // host, using the failed request's URL. Other errors only
                                    // dispatch the blank return.
                                    if (exception instanceof UnknownHostException) {
                                        Log.e("Network", "无法解析主机名或找不到主机");
                                        AppGlobals.switchHost(call.request().url().toString());
                                    } else if (exception instanceof ConnectException) {
                                        Log.e("Network", "无法连接到主机");
                                        AppGlobals.switchHost(call.request().url().toString());
                                    } else if (exception instanceof SocketTimeoutException) {
                                        Log.e("Network", "连接超时");
                                        AppGlobals.switchHost(call.request().url().toString());
                                    }
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    if (currentSession != sessionId || stopped) {

                                        if (response.body() != null) {
                                            // A dropped reply still closes its body, so the
                                            // underlying OkHttp connection is released.
                                            response.body().close();
                                        }
                                        return;
                                    }

                                    try {
                                        response.code();
                                        // Retrofit leaves body() null for a non-2xx reply, so such
                                        // replies reach observers as blank returns.
                                        if (response.body() == null) {
                                            dispatchBlankReturn(type);
                                            return;
                                        }
                                        String result = response.body().string();
                                        // An expired token dispatches nothing at all.
                                        if (AppGlobals.isTokenExpired(result)) {
                                            return;
                                        }
                                        if (!TextUtils.isEmpty(result)) {
                                            GameStartReturn parsedResponse = GameStartReturn.getStartGameReturnInfo(result);
                                            dispatchGameReturn(type, parsedResponse);
                                            // A non-blank log id from any event reply replaces the
                                            // shared currentLogId, trimmed. A blank or missing id
                                            // keeps the old one.
                                            String logId = parsedResponse.getUser_cost_log_id();
                                            if (logId != null && !logId.trim().equals("")) {
                                                saveLogId(parsedResponse.getUser_cost_log_id().trim());
                                            }
                                            // onSuccess fires only for ENTERING_THE_ROOM, only
                                            // when response.isSuccessful() is true, and only when the body's
                                            // "code" field is the string "200".
                                            if (onSuccess != null && type == RoomEvent.ENTERING_THE_ROOM.getCode()
                                                    && response.isSuccessful()) {
                                                JSONObject jsonObject = new JSONObject(result);
                                                String resultCode = jsonObject.optString("code");
                                                if ("200".equals(resultCode)) {

                                                    onSuccess.accept(parsedResponse);
                                                }
                                            }
                                        } else {
                                            dispatchBlankReturn(type);
                                        }
                                    } catch (Exception ex) {
                                        // Parse errors are only printed, and whatever was
                                        // dispatched before the failure stays posted.
                                        ex.printStackTrace();
                                    }
                                }
                            }
                    );
        }
    }


    public MutableLiveData<CircusEeStatus> getWatchState() {
        return watchState;
    }


    /**
     * Sends with the machine id from the machine info store and a callback that does nothing.
     */
    public void requestEnterRoom(RoomEvent roomEvent, String roomId) {
        requestEnterRoomWithId(roomEvent,roomId,AccountHelper.INSTANCE.getMachineInfoStore().getMachineId(),  response -> false);
    }

    public MutableLiveData<GameStartReturn> getOutGameReturn() {
        return outGameReturn;
    }

    /**
     * Unlike requestStartGame, this sends the room and machine ids as given and has no null guard.
     * routeCallback gets the raw response for every non-empty reply whose token has not expired,
     * whatever its code. The body has already been read by string(), so the callback cannot read
     * it again.
     */
    public void requestEnterRoomWithId(RoomEvent roomEvent, String roomId,String machineId, RouteCallback<Response<ResponseBody>> routeCallback) {
        if (stopped) {
            return;
        }
        long currentSession = sessionId;
        int eventCode = roomEvent.getCode();
        countGameAction(eventCode);

        MarbleRepository.createGameRoomOrderWithLog(UserSession.getInstance().getUserInfo(), roomId, machineId, currentLogId, eventCode)
                .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                                if (currentSession != sessionId || stopped) {
                                    return;
                                }

                                // As in requestStartGame, a failure dispatches a blank return, and
                                // only the three listed network errors switch host.
                                dispatchBlankReturn(eventCode);

                                if (throwable instanceof UnknownHostException) {
                                    Log.e("Network", "无法解析主机名或找不到主机");
                                    AppGlobals.switchHost(call.request().url().toString());
                                } else if (throwable instanceof ConnectException) {
                                    Log.e("Network", "无法连接到主机");
                                    AppGlobals.switchHost(call.request().url().toString());
                                } else if (throwable instanceof SocketTimeoutException) {
                                    Log.e("Network", "连接超时");
                                    AppGlobals.switchHost(call.request().url().toString());
                                }
                            }

                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Replies from an earlier or stopped session are dropped after
                                // their body is closed.
                                if (currentSession != sessionId || stopped) {

                                    if (response.body() != null) {
                                        response.body().close();
                                    }
                                    return;
                                }

                                try {
                                    response.code();
                                    if (response.body() == null) {
                                        dispatchBlankReturn(eventCode);
                                        return;
                                    }
                                    String result = response.body().string();

                                    if (AppGlobals.isTokenExpired(result)) {
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(result)) {
                                        GameStartReturn returnData = GameStartReturn.getStartGameReturnInfo(result);
                                        dispatchGameReturn(eventCode, returnData);
                                        String logId = returnData.getUser_cost_log_id();
                                        if (logId != null && !logId.trim().equals("")) {
                                            saveLogId(returnData.getUser_cost_log_id().trim());
                                        }

                                        routeCallback.onResult(response);
                                    } else {
                                        dispatchBlankReturn(eventCode);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                );
    }

    public MutableLiveData<GadgetPaybackInfo> getGadgetPayback() {
        return gadgetPayback;
    }


    /**
     * Runs only when the NewCqg index is enabled and no request is running. The request is made on
     * the io scheduler, and results come back on the main thread, where the version check happens.
     */
    public void loadNewCqgInfo() {
        int type = ActivityTypeEnum.NewCqg.getIndex();
        if (!Boolean.TRUE.equals(cqgEnabled.get(type))) {
            return;
        }
        // Both result handlers set newCqgDisposable back to null. A second request is therefore
        // held back until the first has reported, or until isDisposed() on the held handle
        // returns true.
        if (newCqgDisposable != null && !newCqgDisposable.isDisposed()) {
            return;
        }
        // This version is compared in handleNewCqgResult to spot a toggle that happened while the
        // request was running.
        final long version = (long) cqgVersions.getOrDefault(type, 0L);
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        newCqgDisposable = ApiUtil.getTtlApi()
                .getNewCqgInfo(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onNewCqgSuccess(type, version, response), throwable -> onNewCqgFailure(type, version, throwable));
    }

    public MutableLiveData<CoinAndSwingBean> getCoinSwingResult() {
        return coinSwingResult;
    }


    /**
     * Same as submitFaultReport without a dismiss callback.
     */
    public void reportMachineFault(Context context, String machineId, String machineName, String userId,
                                   UserContext userContext, String reportUrl) {
        submitFaultReport(context, machineId, machineName, userId, userContext, reportUrl, null);
    }

    /**
     * Fetches home data for the current user. Failures are ignored.
     */
    public void loadIndexInfo() {
        String userId = UserSession.getInstance().getUserId();

        ActivityApi.fetchIndexData(userId).enqueue(new MyRetrofitCallback<IndexBean>() {
            @Override
            public void onSuccess(IndexBean response, String info) {
                handleIndexInfo(response, info);
            }

            @Override
            public void onFailure( String code, String info) {
            }
        });
    }

    /**
     * A null response is skipped, so indexInfo and its alias indexData keep their earlier value.
     */
    private void handleIndexInfo(IndexBean response, String info) {
        if (response != null) {
            indexInfo.postValue(response);
        }
    }



    /**
     * userContext is dereferenced while building the JSON, so it must be non-null. Its pageNumber
     * is sent as urgency_level.
     */
    public void submitFaultReport(Context context, String machineId, String machineName, String userId,
                                  UserContext userContext, String reportUrl, DismissCallback dataCallback) {
        JSONObject json = new JSONObject();
        try {
            json.put("machine_id", machineId);
            json.put("machine_name", machineName);
            json.put("user_id", userId);
            json.put("user_context", userContext.userContext);
            json.put("urgency_level", userContext.pageNumber);
            json.put("img_url", reportUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi().fixMachine(json.toString())
                .enqueue(new Callback<ResponseBody>() {
                    // A network failure shows nothing and does not call dataCallback.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            int code = response.code();
                            if (code == 401) {
                                return;
                            }
                            String result = response.body().string();
                            if (AppGlobals.isTokenExpired(result)) {
                                return;
                            }
                            // The success toast and dismiss callback run for any reply that is
                            // neither 401 nor an expired token, whatever the body says.
                            ToastUtils.showLong(context, "上报成功，感谢您的反馈！");
                            if (dataCallback != null) {
                                dataCallback.onDismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    public MutableLiveData<GameStartReturn> getEnterRoomReturn() {
        return enterRoomReturn;
    }

    /**
     * Flips vibrateOn based on its current value. Turning it on, when it was false or null, also
     * clears startLoading and swingEnabled. Turning it off changes only vibrateOn.
     */
    public void toggleVibrateMode() {
        boolean enable = Boolean.TRUE.equals(vibrateOn.getValue());
        postValue(vibrateOn, !enable);
        if (!enable) {
            setStartLoading(false);
        }

        if (!enable) {
            setSwingEnabled(false);
        }
    }

    public MutableLiveData<Boolean> getGameRunning() {
        return gameRunning;
    }

    /**
     * A null value counts as false, so the first toggle posts true.
     */
    public void toggleSwing() {
        boolean enable = Boolean.TRUE.equals(swingEnabled.getValue());
        postValue(swingEnabled, !enable);
    }


    public MutableLiveData<Boolean> getVibrateOn() {
        return vibrateOn;
    }

    /**
     * Sends the machine, user and comment text. Only a reply with code "600" shows a toast with
     * its info, and other replies and failures are silent.
     */
    public void addMachineComment(Context context, String machineId, String userId, String userCode, String infoText, String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("machine_id", machineId);

            json.put("user_id", userId);
            json.put("user_code", userCode);
            json.put("info_text", infoText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi().addComment(json.toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            response.code();

                            String result = response.body().string();
                            if (AppGlobals.isTokenExpired(result)) {
                                return;
                            }
                            JSONObject js = new JSONObject(result);
                            String ret_code;
                            String info;
                            ret_code = js.optString("code");
                            js.optString("user_id");
                            info = js.optString("info");
                            if (ret_code.equals("600")) {
                                ToastUtils.showLong(context, info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public MutableLiveData<Boolean> getCoinRefresh() {
        return coinRefresh;
    }

    /**
     * Does nothing when the flag already has this value. Otherwise it stores the flag and raises
     * the version, for example from 0 to 1. Turning a flag off also clears that index's coin.
     * Turning it on does not start a load, so loadNewCqgInfo has to be called afterwards.
     */
    public void setCqgEnabled(int index, boolean enabled) {
        Boolean current = cqgEnabled.get(index);
        if (current != null && current == enabled) {
            return;
        }
        cqgEnabled.put(index, enabled);
        // Bump the version so that in-flight results for the old state are discarded
        cqgVersions.put(index, (long) cqgVersions.getOrDefault(index, 0L) + 1L);
        if (!enabled) {
            putExtractCoin(index, null);
        }
    }

    public MutableLiveData<Boolean> getPushCoinEnabled() {
        return pushCoinEnabled;
    }

    public void setRoomTime(long time) {
        postValue(roomTime, time);
    }

    public MutableLiveData<Boolean> getNoLookEnabled() {
        return noLookEnabled;
    }

    /**
     * A null bean changes nothing. Otherwise noLook and needPay are both set to false, and the
     * watch counts come from the bean.
     */
    public void updateWatchFromBean(GameItem.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        updateCircuseeState(false,  dataBean.getUserd_watch_times(),dataBean.getWatch_times(), false);
    }

    public MutableLiveData<Boolean> getSwingEnabled() {
        return swingEnabled;
    }

    public MutableLiveData<List<ActivityBean.ActivityData>> getActivitiesCenterList() {
        return activitiesCenter;
    }

    /**
     * Turning the permission on also clears needPay. Turning it off leaves needPay as it was.
     */
    public void updateWatchPermission(boolean allowed) {
        CircusEeStatus state = watchState.getValue();
        if (state == null) {
            state = new CircusEeStatus(allowed);
        } else {
            state.setNoLook(allowed);
        }
        if (allowed) {
            state.setNeedPay(false);
        }
        postValue(watchState,state);
    }

    public MutableLiveData<Boolean> getStartLoading() {
        return startLoading;
    }

    public MutableLiveData<Boolean> getTipVisible() {
        return tipVisible;
    }

    /**
     * Sets noLook and needPay together. The second argument is stored as needPay.
     */
    public void updateWatchFlags(boolean allowed, boolean excludeNoLook) {
        CircusEeStatus state = watchState.getValue();
        if (state == null) {
            state = new CircusEeStatus(allowed);
        } else {
            state.setNoLook(allowed);
        }
        state.setNeedPay(excludeNoLook);
        postValue(watchState,state);
    }

    public MutableLiveData<DefaultHolder> getDialogState() {
        return dialogState;
    }

    /**
     * Uses LiveData's own postValue, so a null payback can be posted.
     */
    public void setGadgetPayback(GadgetPaybackInfo payback) {
        gadgetPayback.postValue(payback);
    }
    public MutableLiveData<GameStartReturn> getStartGameReturn() {
        return startGameReturn;
    }

    public void setGameRunning(boolean running) {
        postValue(gameRunning, running);
    }

    public MutableLiveData<Boolean> getOldModelChosen() {
        return oldModelChosen;
    }

    public void setPushCoinEnabled(boolean enabled) {
        postValue(pushCoinEnabled, enabled);
    }


    public MutableLiveData<DollMachineBean> getDollResult() {
        return dollResult;
    }

    public void setNoLookEnabled(boolean enabled) {
        postValue(noLookEnabled, enabled);
    }

    public MutableLiveData<GameStartReturn> getTimedRefreshReturn() {
        return timedRefreshReturn;
    }

    /**
     * Goes through the inherited postValue helper, like the other setters here.
     */
    public void setStartLoading(boolean loading) {
        postValue(startLoading, loading);
    }

    public long getRequestCount() {
        return requestCount.get();
    }

    public void setOldModelChosen(boolean chosen) {
        postValue(oldModelChosen, chosen);
    }

    public MutableLiveData<GameStartReturn> getOutRoomReturn() {
        return outRoomReturn;
    }

    /**
     * Raising the counter drops every reply that is in flight. Passing true also blocks new room
     * requests until a later call with false. For example, requests sent in session 3 are ignored
     * once beginSession(false) moves it to 4.
     */
    public void beginSession(boolean isStop) {
        sessionId++;
        stopped = isStop;
    }


    /**
     * Cancels the countdown, disposes the NewCqg request and clears the kept subscriptions before
     * the base cleanup runs.
     */
    @Override
    public void onCleared() {
        countDownTimer.cancel();
        if (newCqgDisposable != null) {
            newCqgDisposable.dispose();
        }
        disposables.clear();
        super.onCleared();
    }

    public MutableLiveData<ConsumableValue> getWelfareInfo() {
        return welfareInfo;
    }

    public void setSwingEnabled(boolean enabled) {
        postValue(swingEnabled, enabled);
    }

    /**
     * Reads the static value shared by all instances.
     */
    public String getCurrentLogId()
    {
        return currentLogId;
    }
    /**
     * Each save also resets the channel code in AppGlobals to an empty string.
     */
    public void saveLogId(String logId)
    {
        currentLogId = logId;
        AppGlobals.setChannelCode("");
    }

    public MutableLiveData<GoldLegendBean> getGameHistory() {
        return gameHistory;
    }

    public void setCoinRefresh(boolean ended) {
        postValue(coinRefresh, ended);
    }


    public MutableLiveData<GameStartReturn> getAppointReturn() {
        return appointReturn;
    }

    /**
     * A null value counts as false, so the first toggle turns screenshots on.
     */
    public void toggleScreenshot() {
        boolean enable = Boolean.TRUE.equals(screenshotEnabled.getValue());
        postValue(screenshotEnabled, !enable);
    }


    public void setTipVisible(boolean visibility) {
        postValue(tipVisible, visibility);
    }

    /**
     * Returns false only for a tag that is not a start-session tag, so the caller can handle it
     * another way. True means the tag was taken, even if nothing was uploaded because the path was
     * empty, an id was missing, the user differs or the JSON is bad. The upload uses the log id
     * stored in the tag, not the current one.
     */
    public boolean handleStartSessionTag(String imageTag, String filePath, String url) {
        if (imageTag == null || !imageTag.startsWith("start-session:")) {
            return false;
        }
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }
        try {
            JSONObject payload = new JSONObject(imageTag.substring("start-session:".length()));
            String machineId = payload.optString("machine_id");
            String logId = payload.optString("log_id");
            String userId = payload.optString("user_id");
            if (!TextUtils.isEmpty(machineId) && !TextUtils.isEmpty(logId)) {
                // Uploads only when the tag's user matches the signed-in user.
                if (TextUtils.equals(userId, UserSession.getInstance().getUserId())) {
                    uploadLogImage(url, filePath, logId);
                }
            }
        } catch (JSONException e) {
            Log.e("StartScreenshot", "忽略来源无效的上机截图", e);
        }
        return true;
    }

    /**
     * A show request while a dialog is already shown is ignored, so the first content stays. A
     * hide request is always posted with the given content.
     */
    public void setDialogState(boolean visible, String content) {
        DefaultHolder currentState = dialogState.getValue();
        if (visible) {
            if (currentState != null && currentState.isFlag()) {
                return;
            }
            postValue(dialogState,  new DefaultHolder(true, content));
        } else {
            postValue(dialogState,  new DefaultHolder(false, content));
        }
    }

    /**
     * Posts the saved choice, which is false when never saved, and then starts the loading timer.
     */
    public void loadOldModelChoice() {
        boolean chosen = PreferenceUtils.getBoolean("tbj_old_model_choose", false);
        postValue(oldModelChosen, chosen);
        startLoadingTimer();
    }

    /**
     * Sets startLoading and swingEnabled to true. Three seconds later, a new thread clears only
     * startLoading, so swingEnabled stays true.
     */
    public void startLoadingTimer() {
        setStartLoading(true);
        setSwingEnabled(true);
        new Thread(() -> delayHideStartLoading()).start();
    }

    public boolean isGameRunning() {
        return Boolean.TRUE.equals(gameRunning.getValue());
    }

    /**
     * Clears swingEnabled after 3 seconds on a new thread.
     */
    public void startDelayedHide() {
        new Thread(() -> delayHideLoading()).start();
    }

    public boolean isVibrateOn() {
        return Boolean.TRUE.equals(vibrateOn.getValue());
    }

    public boolean isPushCoinEnabled() {
        return Boolean.TRUE.equals(pushCoinEnabled.getValue());
    }


    /**
     * Uses the shared current log id, which may be null if no reply has carried one yet.
     */
    public void uploadImageForCurrentLog(String url, String filePath) {
        uploadLogImage(url, filePath, getCurrentLogId());
    }

    public boolean isNoLookEnabled() {
        return Boolean.TRUE.equals(noLookEnabled.getValue());
    }

    /**
     * Same request as uploadMachineLogImage, but it sends the path as log_img_in with an explicit
     * log id.
     */
    public final void uploadLogImage(String url, String filePath, String logId) {
        Map<String, Object> map = new HashMap<>();
        JSONObject jo = new JSONObject();
        AccountHelper.INSTANCE.getMachineInfoStore();
        try {
            jo.put("log_img_in", filePath);
            jo.put("log_id", logId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jo);
        Map<String, String> httpPostparams = new HashMap<>();
        httpPostparams.put("map", map.toString());
        Log.d("updateMachineOrder = ", url + "?mapStr=" + jo.toString());
        ApiUtil.getTtlApi()
                .gameOperation(url, jo.toString())
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("updateMachineOrder", "onError=" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            int code = response.code();
                            // On 401 nothing is logged.
                            if (code == 401) {
                                return;
                            }
                            Log.e("updateMachineOrder", "response=" + response.body().string());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("updateMachineOrder", "onError=" + e.getMessage());
                        }
                    }
                });
    }

    // The rooms' screens read the states above under these names as well.

    public MutableLiveData<GameStartReturn> getIntoRoomLiveData() {
        return enterRoomReturn;
    }

    public MutableLiveData<Boolean> getOperationVisibleLiveData() {
        return noLookEnabled;
    }

    public MutableLiveData<GameStartReturn> getRefreshRoomLiveData() {
        return timedRefreshReturn;
    }

    public MutableLiveData<GameStartReturn> getGameStartLiveData() {
        return startGameReturn;
    }

    /**
     * Returns the same object as getGameStartLiveData.
     */
    public MutableLiveData<GameStartReturn> getGameStatusLiveData() {
        return startGameReturn;
    }

    /** The reply that ends a game: the screen goes back to not playing. */
    public MutableLiveData<GameStartReturn> getStartGameLiveData() {
        return outGameReturn;
    }

    /**
     * Returns the leave-game object, the same one as getStartGameLiveData. getRoomReturnLiveData
     * returns the leave-room one.
     */
    public MutableLiveData<GameStartReturn> getExitRoomLiveData() {
        return outGameReturn;
    }

    public MutableLiveData<GameStartReturn> getRoomReturnLiveData() {
        return outRoomReturn;
    }

    public MutableLiveData<GameStartReturn> getGameInfoLiveData() {
        return appointReturn;
    }

    /**
     * This and getPropsHideLiveData both return vibrateOn.
     */
    public MutableLiveData<Boolean> getPropsHiddenLiveData() {
        return vibrateOn;
    }

    public MutableLiveData<Boolean> getPropsHideLiveData() {
        return vibrateOn;
    }

    public boolean isPropsHidden() {
        return isVibrateOn();
    }

    public boolean isVipHiddenOrNone() {
        return isVibrateOn();
    }

    /**
     * Returns the room time LiveData.
     */
    public MutableLiveData<Long> getBalanceLiveData() {
        return roomTime;
    }

    public MutableLiveData<CoinAndSwingBean> getCoinSwingLiveData() {
        return coinSwingResult;
    }

    /**
     * Returns gameRunning.
     */
    public MutableLiveData<Boolean> getAutoPushState() {
        return gameRunning;
    }

    public MutableLiveData<Boolean> getNoLookState() {
        return noLookEnabled;
    }

    public MutableLiveData<Boolean> getOldModelState() {
        return oldModelChosen;
    }

    /**
     * Both initialize and resetView reload the saved choice and restart the 3-second loading
     * timer.
     */
    public void initialize() {
        loadOldModelChoice();
    }

    public void resetView() {
        loadOldModelChoice();
    }

    /**
     * Delegates to buildStartSessionTag, so the same reply object yields a tag only once.
     */
    public String getScreenshotParam(GameStartReturn gameStartReturn, String machineId) {
        return buildStartSessionTag(gameStartReturn, machineId);
    }

    public boolean handleUploadedImage(String imageTag, String filePath, String url) {
        return handleStartSessionTag(imageTag, filePath, url);
    }

    /**
     * Delegates to sendSwingOperation with the same arguments.
     */
    public void sendGameOperationWithImage(MachineCommand operation, String url, int obtainCoin, String frameUrl, int index) {
        sendSwingOperation(operation, url, obtainCoin, frameUrl, index);
    }

    public void uploadStartImage(String url, String filePath) {
        uploadImageForCurrentLog(url, filePath);
    }
}
