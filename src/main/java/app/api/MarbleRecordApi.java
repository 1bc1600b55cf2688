package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MarbleRecordApi {

    public static final MarbleRecordApi INSTANCE = new MarbleRecordApi();

    /**
     * Requests one page of a user's marble records. The page number is sent as its decimal string.
     */
    public static final sj.i_2 fetchMarbleRecordDetail(String userId, int page) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("page", String.valueOf(page));
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getUserMarbleRecordDetail(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
