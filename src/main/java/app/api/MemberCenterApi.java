package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MemberCenterApi {

    public static final MemberCenterApi INSTANCE = new MemberCenterApi();

    /**
     * This is an instance method, unlike most helpers here, so call it through INSTANCE. It hits
     * the V3 member-center endpoint.
     */
    public final sj.i_2 fetchMemberCenter(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getMemberCenterV3(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
