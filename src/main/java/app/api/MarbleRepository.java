/*
 * Fetches marble machine records and builds game-room order requests. The record query goes
 * through HttpBody and returns a main-thread Observable. The two order builders assemble an
 * org.json JSONObject themselves and return a raw Retrofit Call, which the caller must still
 * execute or enqueue.
 */
package app.api;

import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;


public final class MarbleRepository {
    public static final MarbleRepository instance = new MarbleRepository();
    
    public static final Observable getMarbleRecord(String machineId, int page) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("page", String.valueOf(page));
        return ApiUtil.getTtlApi().getMarbleRecord(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * userInfo and dataBean must be non-null; a null throws before any Call exists, because only
     * JSONException is caught.
     */
    public static final Call createGameRoomOrder(UserInfo userInfo, GameItem.DataBean dataBean, String userCostLogId, int state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userInfo.getUser_id());
            jsonObject.put("machine_id", dataBean.getMachine_id());
            // user_cost_log_id is included only when state is -2 and an id is present. State -2
            // with id "abc" sends it; state 0 with "abc", or state -2 with an empty id, leaves it
            // out. state itself is always sent as a string, so -2 becomes "-2".
            if (!TextUtils.isEmpty(userCostLogId) && state == -2) {
                jsonObject.put("user_cost_log_id", userCostLogId);
            }
            jsonObject.put("state", String.valueOf(state));
            jsonObject.put("user_code", userInfo.getUser_code());
            jsonObject.put("machine_group_num", dataBean.getMachine_group_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ApiUtil.getTtlApi().gameRoomOrder(jsonObject.toString());
    }
    
    /**
     * Builds the same order body as createGameRoomOrder, but machine id and group number arrive as
     * plain strings, and machine_group_num is left out when it is null.
     */
    public static final Call createGameRoomOrderWithLog(UserInfo userInfo, String machineId, String machine_group_num, String userCostLogId, int state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userInfo.getUser_id());
            jsonObject.put("machine_id", machineId);
            if (!TextUtils.isEmpty(userCostLogId) && state == -2) {
                jsonObject.put("user_cost_log_id", userCostLogId);
            }
            jsonObject.put("state", String.valueOf(state));
            jsonObject.put("user_code", userInfo.getUser_code());
            if (machine_group_num != null) {
                jsonObject.put("machine_group_num", machine_group_num);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ApiUtil.getTtlApi().gameRoomOrder(jsonObject.toString());
    }
}
