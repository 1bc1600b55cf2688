package app.base;

import android.util.Log;

import com.sybelix.bean.GameItem;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to leaving the current machine on the way to the reserved one: if the room is still in
 * the switch it started (same token, item and machine), it goes on to check the target machine.
 */
public class SwitchRoomCallback implements Callback<ResponseBody> {

    private final GameActivity activity;
    private final long token;
    private final GameItem item;
    private final String machineId;
    private final String targetMachineId;

    public SwitchRoomCallback(GameActivity activity, long token, GameItem item, String machineId, String targetMachineId) {
        this.activity = activity;
        this.token = token;
        this.item = item;
        this.machineId = machineId;
        this.targetMachineId = targetMachineId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.body() != null) {
            response.body().close();
        }
        if (activity.isCurrentRoom(token, item, machineId)) {
            activity.checkLoginAndRoom(targetMachineId);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("SwitchRoomCallback", "leaving the machine failed", t);
    }
}
