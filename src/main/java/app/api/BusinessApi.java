package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class BusinessApi {

    public static final BusinessApi INSTANCE = new BusinessApi();

    /**
     * This is an instance method, so callers reach it through INSTANCE. The body carries only
     * user_id.
     */
    public final sj.i_2 fetchBusiness(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .businessGet(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
