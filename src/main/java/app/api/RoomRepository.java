package app.api;

import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

import okhttp3.ResponseBody;

public final class RoomRepository {
    public static final RoomRepository instance = new RoomRepository();
    
    public static final Call exitThirdRoom2(String machineId, String userId, String gameId) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_id", userId);
        body.add("", gameId);
        Call<ResponseBody> exitThirdRoom = ApiUtil.getTtlApi().exitThirdRoom(body.toJson());
        return exitThirdRoom;
    }
    
    public static final Call findMachineById2(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        Call<ResponseBody> findMachineById2 = ApiUtil.getTtlApi().findMachineById(body.toJson());
        return findMachineById2;
    }
    
    public static final Observable findMachineByCode(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        Observable observeOn = ApiUtil.getTtlApi().findMachineById2(body.toJson()).observeOn(AndroidSchedulers.mainThread());
        return observeOn;
    }
}
