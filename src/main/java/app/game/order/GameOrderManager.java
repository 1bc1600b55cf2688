/*
 * Builds JSON requests from the stored machine and user details, sends them through the shared API
 * client, and turns the replies into calls on listeners looked up in EventRegistry or on callbacks
 * the caller supplies. Every request except the sit image upload reads sessionSeq when it is
 * built, and its reply handlers compare that value again. After bumpSessionSeq, any reply still in
 * flight is dropped and its body closed instead of reaching a listener. Room requests also bump
 * orderSeq for events that start or leave a game. Log ids saved from room replies live in static
 * fields shared by all instances, and later room, state and image requests send them back.
 */
package app.game.order;

import com.sybelix.BaseAndroidViewModel;
import app.game.command.MachineCommand;
import app.game.command.RoomEvent;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bean.URLConfig;
import com.example.http.retrofit.ApiUtil;
import com.game.bean.GameStartReturn;
import com.game.openFire.OpenFireGameFragment;
import com.gz.common.ui.utils.AppGlobals;

import app.game.callback.OrderCallback;
import app.game.callback.RoomOrderCallback;
import app.game.callback.OutMoneyCallback;
import app.proxy.EventRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.RouteCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Game operations, coin orders and room orders report to OrderCallback, OutMoneyCallback and
 * RoomOrderCallback, while coin-out requests report through a Consumer passed by the caller.
 */
public class GameOrderManager extends BaseAndroidViewModel {

    /**
     * Generation counter for request validity: handlers compare the value captured at send time
     * with the current one, so incrementing it through bumpSessionSeq invalidates every request
     * still in flight.
     */
    public final AtomicLong sessionSeq = new AtomicLong();
    /**
     * Counts room events that start or leave a game; this class only increments and exposes it and
     * never compares it, so it does not decide whether any reply here is handled.
     */
    public final AtomicLong orderSeq = new AtomicLong();
    /**
     * Static, so an id set from one room reply is seen by every instance; it is sent with room
     * requests of code -1 or -2, state requests of code 3 and the sit image upload.
     */
    public static String costLogId;
    /**
     * Static like costLogId; sent with room requests of code -1 and state requests of code 3.
     */
    public static String comeLogId;

    public GameOrderManager(@NonNull Application application) {
        super(application);
    }

    public void bumpOrderSeq() {
        orderSeq.incrementAndGet();
    }

    /**
     * Bumps orderSeq only for START_GAME, OUT_GAME and OUT_ROOM; every other event leaves it
     * unchanged. It never touches sessionSeq, so the room request methods can call it after
     * capturing the session without dropping their own replies.
     */
    public final void bumpOnRoomState(RoomEvent event) {
        switch (event) {
            case START_GAME:
            case OUT_GAME:
            case OUT_ROOM:
                bumpOrderSeq();
                break;
            default:
                break;
        }
    }

    public long getOrderSeq() {
        return orderSeq.get();
    }

    public long getSessionSeq() {
        return sessionSeq.get();
    }

    @Nullable
    public String getComeLogId() {
        return comeLogId;
    }

    @Nullable
    public String getCostLogId() {
        return costLogId;
    }

    /**
     * Invalidates all pending requests, because every session check compares against the new
     * value; a coin-out retry that postOperation has not yet sent is skipped as well.
     */
    public void bumpSessionSeq() {
        sessionSeq.incrementAndGet();
    }

    /**
     * Sends a plain operation with coinCount -1, so no coin_count field is added, and with no
     * result callback, so every reply goes to OrderCallback.
     */
    public synchronized void sendGameOperation(MachineCommand order, int isRepeat, int numRepeat) {
        sendGameOperation(order, isRepeat, numRepeat, -1, null);
    }


    /**
     * isRepeat selects the message format: 1 adds num_repeat and is_repeat, 0 adds only is_repeat,
     * 2 encodes the mode in the message text, and any other value sends no message at all. The
     * lock covers only building and enqueueing; the reply handlers run later, outside it.
     */
    public synchronized void sendGameOperation(MachineCommand order, int isRepeat, int numRepeat, long coinCount, OpenFireGameFragment.ResultCallback resultCallback) {
        // Captured before the request is built; replies compare it with sessionSeq and are ignored
        // once it has moved on.
        final long session = sessionSeq.get();

        String uri = URLConfig.getWanShengYeUrl();
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            jsonObject.put("machine_id", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            jsonObject.put("machine_alias", AccountHelper.INSTANCE.getMachineInfoStore().getMachineAlias());
            jsonObject.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());
            // Random six-digit value: Math.random() is in [0, 1), so (r * 9 + 1) * 100000 lies in
            // [100000, 1000000) and the int cast gives 100000 to 999999; for example r = 0.5 gives
            // 550000.
            jsonObject.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
            // A negative count, including the -1 from the short overload, leaves coin_count out of
            // the body.
            if (coinCount >= 0) {
                jsonObject.put("coin_count", coinCount);
            }
            if (isRepeat == 1) {
                jsonObject.put("num_repeat", numRepeat);
                jsonObject.put("message", order.getCode() + "");
                jsonObject.put("is_repeat", isRepeat);
            } else if (isRepeat == 0) {
                jsonObject.put("message", order.getCode() + "");
                jsonObject.put("is_repeat", isRepeat);
            } else if (isRepeat == 2) {
                // In mode 2 these three commands send their code with the text 1 appended, so a
                // code of 7 becomes the message 71; the stop service auto command sends the text
                // auto instead.
                if (order == MachineCommand.MJ_PUSH_COIN || order == MachineCommand.MJ_OPEN_FIRE || order == MachineCommand.MJ_UPGRADE_CANNON) {
                    jsonObject.put("message", order.getCode() + "1");
                } else if (order == MachineCommand.MJ_STOP_SERVICE_AUTO) {
                    jsonObject.put("message", "auto");
                } else {
                    // Other commands in mode 2 put the code as getCode returns it, without the
                    // string conversion used by the other branches.
                    jsonObject.put("message", order.getCode());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jsonObject.toString());
        // A JSONException above is only printed, so the request still goes out with whatever
        // fields were set before it.
        ApiUtil.getTtlApi().gameOperation(uri, jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A newer session has started; drop this response
                if (session != sessionSeq.get()) {
                    // A dropped reply is never read, so its body is closed here to release the
                    // underlying connection.
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;
                }
                try {
                    // When response.isSuccessful() is false, no listener is told anything.
                    if (response.isSuccessful()) {
                        // A null body on a successful reply throws here and ends in
                        // onGameOrderFail through the catch below.
                        String resultString = ((ResponseBody) response.body()).string();
                        // An empty body or the literal text error counts as a rejection: an open
                        // fire order reports onGameOrderOpenFires, and any other order reports
                        // onGameOrderFail.
                        if (TextUtils.isEmpty(resultString) || TextUtils.equals(resultString, "error")) {
                            if (order == MachineCommand.MJ_OPEN_FIRE) {
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderOpenFires();
                            } else {
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                            }

                        } else {
                            JSONObject jsonObject = new JSONObject(resultString);
                            // A push coin order with a result callback reports only to that
                            // callback; any other order, or one without a callback, goes to
                            // onGameOrderSuc. Because optString is used, missing keys arrive as
                            // empty strings, and the coin count is read from the key cionCount.
                            if (resultCallback != null && order == MachineCommand.MJ_PUSH_COIN) {
                                resultCallback.onResult(order.getCode(), jsonObject.optString("info"), jsonObject.optString("status"));
                            } else {
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderSuc(jsonObject.optString("info"), jsonObject.optString("status"), jsonObject.optString("cionCount"), jsonObject.optString("cost"), order);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unparsable JSON, or an exception thrown by a listener inside the try, also
                    // lands here and reports a failure.
                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {
                // Once the session matches, a network failure for an out money order first
                // notifies OutMoneyCallback, and then every order reports onGameOrderFail.
                if (session != sessionSeq.get()) {
                    return;
                }
                if (MachineCommand.MJ_OUT_MONEY == order) {
                    EventRegistry.INSTANCE.get(OutMoneyCallback.class).onOutMoney();
                }
                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
            }
        });
    }

    /**
     * Sends a coin order and, for select icon and out money orders, treats a negative coin count
     * in the reply as a signal to resend with index 1. Unlike sendGameOperation, it is not
     * synchronized.
     */
    public void sendCoinOrder(MachineCommand order, int coinCount, String coinUrl, int index) {
        final long session = sessionSeq.get();
        String uri = URLConfig.getWanShengYeUrl();
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            jsonObject.put("machine_id", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            jsonObject.put("machine_alias", AccountHelper.INSTANCE.getMachineInfoStore().getMachineAlias());
            // obtainCoin is sent as text, so a count of 25 goes as the string 25.
            jsonObject.put("obtainCoin", String.valueOf(coinCount));
            jsonObject.put("message", order.getCode() + "");
            jsonObject.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());
            jsonObject.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
            // The url, index and machine type and position are sent only with a non-empty url.
            // With a null or empty url the index never reaches the server, so a retry differs from
            // the first request only in rand.
            if (coinUrl != null && !coinUrl.isEmpty()) {
                jsonObject.put("game_url", coinUrl);
                jsonObject.put("index", index);
                jsonObject.put("machine_types", AccountHelper.INSTANCE.getMachineInfoStore().getMachineTypes());
                jsonObject.put("machine_position", AccountHelper.INSTANCE.getMachineInfoStore().getMachinePosition());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both handlers use the same session guard as sendGameOperation, closing the body of a
        // stale reply.
        ApiUtil.getTtlApi().gameOperation(uri, jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (session != sessionSeq.get()) {
                    return;
                }
                if (MachineCommand.MJ_OUT_MONEY == order) {
                    EventRegistry.INSTANCE.get(OutMoneyCallback.class).onOutMoney();
                }
                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (session != sessionSeq.get()) {
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;
                }

                try {
                    if (response.isSuccessful()) {
                        String resultString = ((ResponseBody) response.body()).string();
                        if (TextUtils.isEmpty(resultString) || TextUtils.equals(resultString, "error")) {
                            if (order == MachineCommand.MJ_OPEN_FIRE) {
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderOpenFires();
                            } else {
                                EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderFail();
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject(resultString);
                            // Only select icon and out money replies are acted on here; a
                            // non-empty reply to any other order notifies no listener.
                            if (order == MachineCommand.MJ_SELECT_ICON || order == MachineCommand.MJ_OUT_MONEY) {
                                // The coin count must be numeric: a missing key gives an empty
                                // string, so parseLong throws and the catch reports
                                // onGameOrderFail. A count of 0 or more is success and is passed
                                // on as text. Each negative reply triggers another request, which
                                // captures the session current at that moment.
                                long cionCount = Long.parseLong(jsonObject.optString("cionCount"));
                                if (cionCount >= 0) {
                                    EventRegistry.INSTANCE.get(OrderCallback.class).onGameOrderSuc(jsonObject.optString("info"), jsonObject.optString("status"), cionCount + "", jsonObject.optString("cost"), order);
                                } else {
                                    // Negative coin count: send the order again with index 1
                                    sendCoinOrder(order, coinCount, coinUrl, 1);
                                }
                            }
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
     * Posts a room order without a consumer, so the entering-room consumer step never runs.
     */
    public void submitRoomOrder(RoomEvent roomEvent) {
        postRoomOrder(roomEvent, null);
    }

    /**
     * Posts a state order whose route callback ignores the response and returns false.
     */
    public void submitStateOrder(RoomEvent roomEvent, String machineId) {
        postStateOrder(roomEvent, machineId, response -> false);
    }

    /**
     * Reports to RoomOrderCallback and then hands the raw response to routeCallback, which must be
     * non-null because it is called on every reply that passes the session check.
     */
    public void postStateOrder(RoomEvent roomEvent, String machineId, RouteCallback routeCallback) {
        // Captured before bumpOnRoomState; that call changes only orderSeq, so the handlers'
        // comparison still matches unless bumpSessionSeq runs in the meantime.
        final long session = sessionSeq.get();
        bumpOnRoomState(roomEvent);
        String uri = URLConfig.getGameRoomOrderUrl();
        Map<String, JSONObject> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        AccountHelper.INSTANCE.getMachineInfoStore();
        roomEvent.getCode();
        roomEvent.getCode();
        try {
            jsonObject.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            // machine_id comes from the argument while machine_id_come is the stored machine, so a
            // state can be posted for a machine other than the stored one.
            jsonObject.put("machine_id", machineId);
            jsonObject.put("machine_id_come", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            jsonObject.put("state", roomEvent.getCode() + "");
            jsonObject.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());
            // State code 3 also sends both log ids. With org.json, putting a null value removes
            // the key, so an id not yet received is left out of the body.
            if (roomEvent.getCode() == 3) {
                jsonObject.put("user_come_log_id", getComeLogId());
                jsonObject.put("user_cost_log_id", getCostLogId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jsonObject);
        Map<String, String> params = new HashMap<>();
        params.put("map", map.toString());
        // Posted through gameOperation to the room order url, unlike postRoomOrder, which uses the
        // gameRoomOrder call.
        ApiUtil.getTtlApi().gameOperation(uri, jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (session != sessionSeq.get()) {
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;
                }
                // Success is reported for any response, without looking at response.isSuccessful() or the
                // body.
                EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderSuc();
                // routeCallback receives the response even for an error status, and whatever it
                // returns is ignored here.
                routeCallback.onResult(response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (session != sessionSeq.get()) {
                    return;
                }
                // The failure carries an empty code and message plus the event code as text, the
                // same shape postRoomOrder uses for its generic failures.
                EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("", "", "" + roomEvent.getCode());
            }
        });
    }


    /**
     * Sends a room state change and routes the reply by its is_game and is_gameUser fields; the
     * consumer is optional and is only used on a successful room entry.
     */
    public void postRoomOrder(RoomEvent roomEvent, Consumer<GameStartReturn> consumer) {
        final long session = sessionSeq.get();
        bumpOnRoomState(roomEvent);

        Map<String, JSONObject> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", AccountHelper.INSTANCE.getMachineInfoStore().getUserId());
            jsonObject.put("machine_id", AccountHelper.INSTANCE.getMachineInfoStore().getMachineId());
            jsonObject.put("state", roomEvent.getCode() + "");
            jsonObject.put("user_code", AccountHelper.INSTANCE.getMachineInfoStore().getUserCode());
            jsonObject.put("machine_group_num", AccountHelper.INSTANCE.getMachineInfoStore().getMachineGroupNum());
            // Code -1 sends both log ids and code -2 only the cost log id; as in postStateOrder, a
            // null id drops out of the body.
            if (roomEvent.getCode() == -1) {
                jsonObject.put("user_come_log_id", getComeLogId());
                jsonObject.put("user_cost_log_id", getCostLogId());
            }
            if (roomEvent.getCode() == -2) {
                jsonObject.put("user_cost_log_id", getCostLogId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jsonObject);
        // Uses the dedicated room order call rather than posting to a url.
        ApiUtil.getTtlApi().gameRoomOrder(jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (session != sessionSeq.get()) {
                    return;
                }
                EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("", "", "" + roomEvent.getCode());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (session != sessionSeq.get()) {
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;

                }
                try {
                    if (response.isSuccessful()) {
                        String resultString = ((ResponseBody) response.body()).string();
                        if (!TextUtils.equals(resultString, "error") && !TextUtils.isEmpty(resultString)) {
                            JSONObject jsonObjects = new JSONObject(resultString);

                            // data may be missing: optJSONObject then returns null, optString
                            // throws NullPointerException, and the catches keep the defaults of
                            // cost 0 and an empty service time. If data exists but lacks cost,
                            // optString gives an empty string, not 0.
                            JSONObject jsonObjectData = jsonObjects.optJSONObject("data");
                            String userCost = "0";
                            try {
                                userCost = jsonObjectData.optString("cost");
                            } catch (Exception e) {
                                // no "data" object: keep the default
                            }
                            String serviceTime = "";
                            try {
                                serviceTime = jsonObjectData.optString("service_time");
                            } catch (Exception e) {
                                // no "data" object: keep the default
                            }

                            // The typed reply is parsed from the full text, separately from the
                            // JSONObject above.
                            GameStartReturn startGameReturnInfo = GameStartReturn.getStartGameReturnInfo(resultString);
                            // Blank or missing ids keep the previous values, so a reply without
                            // them does not clear ids saved from an earlier reply. Ids are stored
                            // trimmed, before any listener is notified.
                            if (startGameReturnInfo.getUser_come_log_id() != null && !startGameReturnInfo.getUser_come_log_id().trim().isEmpty()) {
                                GameOrderManager.this.setComeLogId(startGameReturnInfo.getUser_come_log_id().trim());
                            }

                            if (startGameReturnInfo.getUser_cost_log_id() != null && !startGameReturnInfo.getUser_cost_log_id().trim().isEmpty()) {
                                GameOrderManager.this.setCostLogId(startGameReturnInfo.getUser_cost_log_id().trim());
                            }

                            String oStatue = startGameReturnInfo.getIs_game();
                            // is_game decides the outcome. Any non-empty value other than 0 and 2
                            // is a refusal, reported with code 888 for -2 and 666 otherwise, so 1
                            // gives 666. In that case YUYUE_GAME and QUXIAO_YUYUE_GAME replies
                            // notify neither success nor failure. An empty, 0 or 2 value falls
                            // through to the is_gameUser check.
                            if (!TextUtils.isEmpty(oStatue) && !TextUtils.equals(oStatue, "0") && !TextUtils.equals(oStatue, "2")) {
                                if (roomEvent != RoomEvent.YUYUE_GAME && roomEvent != RoomEvent.QUXIAO_YUYUE_GAME) {
                                    if (TextUtils.equals(oStatue, "-2")) {
                                        EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("888", startGameReturnInfo.getInfo(), "" + roomEvent.getCode());
                                    } else {
                                        EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("666", startGameReturnInfo.getInfo(), "" + roomEvent.getCode());
                                    }
                                }
                            } else if (!TextUtils.isEmpty(startGameReturnInfo.getIs_gameUser())) {
                                // Success needs a non-empty is_gameUser; the flag passed on is
                                // true only for exactly 1, and the machine id is the stored one.
                                EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderSuc(AccountHelper.INSTANCE.getMachineInfoStore().getMachineId(), roomEvent, startGameReturnInfo.getIs_gameUser().equals("1") ? true : false, startGameReturnInfo.getIs_game(), startGameReturnInfo, serviceTime, userCost);
                            } else {
                                // A reply that is neither a refusal nor carries an is_gameUser
                                // value is reported as a generic failure.
                                EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("", "", "" + roomEvent.getCode());
                            }

                            // Runs for every parsed reply, after the success or failure callback,
                            // whichever branch was taken.
                            EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrder(roomEvent, startGameReturnInfo);
                            // The consumer fires only for ENTERING_THE_ROOM and only when the
                            // top-level code is the text 200; this check does not depend on
                            // is_game, so a refusal carrying code 200 still reaches it.
                            if (consumer != null && roomEvent == RoomEvent.ENTERING_THE_ROOM && "200".equals(jsonObjects.optString("code"))) {
                                consumer.accept(startGameReturnInfo);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers a null body, bad JSON, a parse failure in GameStartReturn and any
                    // exception thrown by a listener.
                    EventRegistry.INSTANCE.get(RoomOrderCallback.class).onGameRoomOrderFail("", "", "" + roomEvent.getCode());
                }
            }
        });
    }

    public void setComeLogId(String comeLogId) {
        // Writes the static field, so every instance sees the new id.
        this.comeLogId = comeLogId;
    }

    /**
     * Storing a cost log id also resets the global channel code to an empty string, which happens
     * each time a room reply carries a non-blank id.
     */
    public void setCostLogId(String costLogId) {
        this.costLogId = costLogId;
        AppGlobals.setChannelCode("");
    }

    /**
     * Sends an out money order for currentMachineId and reports to onResult: null means success,
     * an empty string means failure, and -2, -3 or -4 pass the server status through. If the
     * machine is no longer the stored one, onResult gets an empty string at once and nothing is
     * sent.
     */
    public void sendCoinOut(String currentMachineId, int coinCount, String coinUrl, Consumer<String> onResult) {
        if (!TextUtils.equals(currentMachineId, AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
            onResult.accept("");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            MachineInfoStore store = AccountHelper.INSTANCE.getMachineInfoStore();
            jsonObject.put("user_id", store.getUserId());
            jsonObject.put("user_code", store.getUserCode());
            jsonObject.put("machine_id", currentMachineId);
            jsonObject.put("machine_alias", store.getMachineAlias());
            jsonObject.put("obtainCoin", String.valueOf(coinCount));
            jsonObject.put("message", MachineCommand.MJ_OUT_MONEY.getCode() + "");
            jsonObject.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
            // Unlike sendCoinOrder, the url and index 0 are always put, although a null url
            // removes the game_url key.
            jsonObject.put("game_url", coinUrl);
            jsonObject.put("index", 0);
            jsonObject.put("machine_types", store.getMachineTypes());
            jsonObject.put("machine_position", store.getMachinePosition());
        } catch (JSONException e) {
            // A build error reports failure and sends nothing, unlike the other builders, which
            // only print the exception.
            onResult.accept("");
            return;
        }

        // The session is read now, so a bumpSessionSeq before the reply arrives suppresses
        // onResult.
        postOperation(URLConfig.getWanShengYeUrl(), jsonObject, sessionSeq.get(), onResult);
    }

    /**
     * Sends jsonObject and reports through result. Before sending, and again in both handlers, it
     * checks that the session and the body's machine_id still match the current state; when either
     * check fails, result is not called at all. Retries reuse and change the same jsonObject.
     */
    public final void postOperation(String uri, JSONObject jsonObject, long session, Consumer<String> result) {
        // Only send while the session and the current machine are unchanged
        if (session != sessionSeq.get()) {
            return;
        }

        // Compares the machine id inside the body with the stored one, so a change of stored
        // machine after the request was built cancels it.
        if (!TextUtils.equals(jsonObject.optString("machine_id"), AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
            return;
        }

        ApiUtil.getTtlApi().gameOperation(uri, jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (session != sessionSeq.get()) {
                    return;
                }

                // A network failure reports an empty string only while the body's machine is still
                // the stored one.
                if (TextUtils.equals(jsonObject.optString("machine_id"), AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
                    result.accept("");
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (session != sessionSeq.get()) {
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;
                }

                if (!TextUtils.equals(jsonObject.optString("machine_id"), AccountHelper.INSTANCE.getMachineInfoStore().getMachineId())) {
                    if (response.body() != null) {
                        ((ResponseBody) response.body()).close();
                    }
                    return;
                }
                try {
                    // A non-2xx status or a missing body reports an empty string.
                    if (!response.isSuccessful() || response.body() == null) {
                        result.accept("");
                    } else {
                        JSONObject jsonObjects = new JSONObject(((ResponseBody) response.body()).string());
                        String status = jsonObjects.optString("status");
                        // Statuses -2, -3 and -4 go to the caller unchanged and skip the coin
                        // count check.
                        if ("-2".equals(status) || "-3".equals(status) || "-4".equals(status)) {
                            result.accept(status);
                        } else {
                            // getString throws when cionCount is missing and parseLong throws on
                            // non-numeric text; both reach the catch and report an empty string.
                            long cionCount = Long.parseLong(jsonObjects.getString("cionCount"));
                            if (cionCount <0) {
                                // Negative coin count: retry with index 1 and a new rand
                                jsonObject.put("index", 1);
                                // For a negative count the body is changed in place to index 1
                                // with a fresh rand and posted again under the same session, so
                                // the retry is skipped if the session or machine has changed. Only
                                // a count of 0 or more reports null.
                                jsonObject.put("rand", (int) ((Math.random() * 9 + 1) * 100000));
                                postOperation(uri, jsonObject, session, result);
                            } else {
                                result.accept(null);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing the reply reports an empty string.
                    result.accept("");
                }
            }
        });
    }

    /**
     * Uploads the sit image together with the current cost log id. The reply is only logged under
     * the tag updateMachineOrder and notifies no listener, and there is no session check, so it is
     * logged even after bumpSessionSeq.
     */
    public void uploadSitImage(String logImage) {
        String uri = URLConfig.getSitImgUploadUrl();
        Map<String, JSONObject> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        AccountHelper.INSTANCE.getMachineInfoStore();
        try {
            jsonObject.put("log_img_in", logImage);
            // A null cost log id removes log_id from the body.
            jsonObject.put("log_id", getCostLogId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("mapStr", jsonObject);
        Map<String, String> params = new HashMap<>();
        params.put("map", map.toString());
        ApiUtil.getTtlApi().gameOperation(uri, jsonObject.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e("updateMachineOrder", "onError=" + t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        Log.e("updateMachineOrder", "response=" + ((ResponseBody) response.body()).string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
