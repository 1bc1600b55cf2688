package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

import sl.e0_2;

public final class RoomRepository {
    public static final RoomRepository instance = new RoomRepository();
    
    public static final qn.b_2 exitThirdRoom2(String machineId, String userId, String gameId) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_id", userId);
        body.add("", gameId);
        qn.b_2<e0_2> exitThirdRoom = ApiUtil.getTtlApi().exitThirdRoom(body.toJson());
        return exitThirdRoom;
    }
    
    public static final qn.b_2 findMachineById2(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        qn.b_2<e0_2> findMachineById2 = ApiUtil.getTtlApi().findMachineById(body.toJson());
        return findMachineById2;
    }
    
    public static final sj.i_2 findMachineByCode(String machineId, String userCode) {
        HttpBody body = HttpBody.getBody();
        body.add("machine_id", machineId);
        body.add("user_code", userCode);
        sj.i_2 observeOn = ApiUtil.getTtlApi().findMachineById2(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
}
