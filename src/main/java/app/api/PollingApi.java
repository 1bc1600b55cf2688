package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class PollingApi {

    public static final PollingApi INSTANCE = new PollingApi();

    /**
     * The body is keyed by user_code, not user_id as in the other APIs, so pass the user code.
     */
    public static final sj.i_2 poll(String userCode) {
        yk.o_2.f(userCode, "userCode");
        HttpBody body = HttpBody.getBody();
        body.add("user_code", userCode);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .polling(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
