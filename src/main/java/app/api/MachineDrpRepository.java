package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MachineDrpRepository {
    public static final MachineDrpRepository instance = new MachineDrpRepository();
    
    public static final sj.i_2 setMachineDrp(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().machineDrpSet(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
}
