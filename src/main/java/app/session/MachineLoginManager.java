/*
 * Looks up a machine by id over the network and, when the server reports it valid, hands the raw
 * response to GameRoomLauncher to enter the room. findMachineById makes the request.
 * findMachineWithDefaults lets callers replace chosen arguments with defaults selected by bits of
 * defaultsMask, and the two verify methods are presets over it. A validator can discard a response
 * that arrives after the user changed or the page closed; onInvalid is then skipped as well.
 */
package app.session;

import android.app.Activity;
import android.content.Context;

import app.api.RoomRepository;
import app.route.GameRoomLauncher;
import app.callback.RouteCallback;

import com.common.utils.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.sybelix.bean.GameItem;

import java.io.IOException;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 机台查找/验证工具（单例）。
 */
public final class MachineLoginManager {

    public static final MachineLoginManager instance = new MachineLoginManager();

    /** 查找机台；返回时若用户已变化、页面已关闭或 condition 不成立，则放弃处理结果 */
    public static final void verifyMachine(Context context, String machineId,
                                           Runnable onInvalid, BooleanSupplier condition) {
        // The id is captured now so that isStillValid can compare it with the id that is current
        // when the response arrives.
        String userId = UserSession.getInstance().getUserId();
        // Mask 12 sets bits 4 and 8: autoEnter becomes true and the default finishing callback
        // replaces null. checkValid, onInvalid and the validator are kept.
        findMachineWithDefaults(context, machineId, false, null, true, onInvalid,
                () -> isStillValid(userId, context, condition), 12, null);
    }

    public static final boolean isStillValid(String originalUserId, Context context,
                                             BooleanSupplier condition) {
        // Objects.equals treats two null ids as equal, so a request started and finished while
        // logged out still passes this check.
        if (Objects.equals(originalUserId, UserSession.getInstance().getUserId())) {
            if (context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return false;
            }
            return condition == null || condition.getAsBoolean();
        }
        return false;
    }

    /** 带 RouteCallback 的机台验证 */
    public static final void verifyMachineWithListener(Context context, String machineId,
                                                       boolean autoEnter, RouteCallback callback) {
        // Mask 112 sets bits 0x10, 0x20 and 0x40: checkValid becomes false and onInvalid and the
        // validator become null, so the response is always processed.
        findMachineWithDefaults(context, machineId, autoEnter, callback, false, null, null, 112, null);
    }

    /** 通过机器ID查找房间 */
    public static final void findMachineById(Context context, String machineId, boolean autoEnter,
                                             RouteCallback callback, boolean checkValid,
                                             Runnable onInvalid, BooleanSupplier validator) {
        // Requires a stored user, since getUserInfo returns null when none is saved.
        String userCode = UserSession.getInstance().getUserInfo().getUser_code();
        RoomRepository.findMachineById2(machineId, userCode).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (checkValid && validator != null && !validator.getAsBoolean()) {
                    // The unread body is closed before returning so that OkHttp can release the
                    // connection.
                    ResponseBody body = (ResponseBody) response.body();
                    if (body != null) body.close();
                    return;
                }
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    // ResponseBody.string() reads the body fully and closes it, so the body can be
                    // read only once.
                    String content = body != null ? body.string() : null;
                    if (content == null) {
                        if (onInvalid != null) onInvalid.run();
                        return;
                    }
                    GameItem game = GsonUtils.fromJsonClass(content, GameItem.class);
                    if (game.isOK()) {
                        // The raw JSON, not the parsed GameItem, is passed on.
                        GameRoomLauncher.enterRoom(content, autoEnter, callback, checkValid);
                        return;
                    }
                    // A machine the server rejects triggers onInvalid and shows the server's info
                    // text.
                    if (onInvalid != null) onInvalid.run();
                    ToastUtils.showToastOnUiContext(context, game.getInfo());
                } catch (IOException | JsonSyntaxException e) {
                    if (onInvalid != null) onInvalid.run();
                    e.printStackTrace();
                    LogUtils.error("findMachineById JSONException= " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (checkValid && validator != null && !validator.getAsBoolean()) return;
                if (onInvalid != null) onInvalid.run();
                ToastUtils.showToastOnUiContext(context, t.getMessage());
            }
        });
    }

    /** 带默认参数的 findMachineById，defaultsMask 中置位的参数使用默认值 */
    public static void findMachineWithDefaults(Context context, String machineId, boolean autoEnter,
                                               RouteCallback callback, boolean checkValid,
                                               Runnable onInvalid, BooleanSupplier validator,
                                               int defaultsMask, Object unused) {
        // Bits 1 and 2 of defaultsMask are not read, and the last parameter is ignored.
        findMachineById(context, machineId,
                (defaultsMask & 4) != 0 ? true : autoEnter,
                (defaultsMask & 8) != 0 ? (RouteCallback) result -> {
                    // 默认回调：结果为 false 时关闭当前页面
                    if (!(Boolean) result) {
                        // The cast to Boolean means result must be a non-null Boolean here, or
                        // unboxing throws.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                    // The default callback returns false whatever the result.
                    return false;
                } : callback,
                (defaultsMask & 0x10) != 0 ? false : checkValid,
                (defaultsMask & 0x20) != 0 ? null : onInvalid,
                (defaultsMask & 0x40) != 0 ? null : validator);
    }
}
