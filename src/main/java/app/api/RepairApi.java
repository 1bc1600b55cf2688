package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class RepairApi {

    public static final RepairApi INSTANCE = new RepairApi();

    public static final sj.i_2 fetchUnderRepair(String machineId, String machineAlias, String userCode) {
        yk.o_2.f(machineId, "machineId");
        yk.o_2.f(machineAlias, "machineAlias");
        yk.o_2.f(userCode, "userCode");
        HttpBody body = HttpBody.getBody();
        yk.o_2.c(body);
        // These fields use put rather than add. The key machineAlias is camelCase, while
        // machine_id and user_code are snake_case.
        body.put("machine_id", machineId);
        body.put("user_code", userCode);
        body.put("machineAlias", machineAlias);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .selectUnderRepair(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
