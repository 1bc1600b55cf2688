/*
 * Builds room and machine lookup requests for the TTL API. exitThirdRoom and findMachineById2
 * return Retrofit Calls that have not yet been executed, while findMachineByCode returns an
 * Observable observed on the Android main thread.
 */
package app.api;

import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class RoomRepository {
    public static final RoomRepository instance = new RoomRepository();
    
    public static final Call exitThirdRoom(String machineId, String userId, String gameId) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_id", userId);
        body.add("", gameId);
        return ApiUtil.getTtlApi().exitThirdRoom(body.toJson());
    }
    
    /**
     * Sends machine_id and user_code to the API's findMachineById endpoint as a Call;
     * findMachineByCode below sends the same fields to findMachineById2 as an Observable.
     */
    public static final Call findMachineById2(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        return ApiUtil.getTtlApi().findMachineById(body.toJson());
    }
    
    public static final Observable findMachineByCode(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        return ApiUtil.getTtlApi().findMachineById2(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
}
