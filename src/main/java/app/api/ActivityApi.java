package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.IndexBean;

public final class ActivityApi {

    public static final ActivityApi INSTANCE = new ActivityApi();

    /**
     * Returns the activityList call as is, with nothing chained onto it, unlike
     * fetchMachineCoinInterval. The caller decides how to run it.
     */
    public static final qn.b_2 fetchActivityList(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        qn.b_2<JsonResult<ActivityBean>> activityCall = ApiUtil.getTtlApi().activityList(body.toJson());
        yk.o_2.e(activityCall, "activityList(...)");
        return activityCall;
    }

    /**
     * Same shape as fetchActivityList, typed for IndexBean. Nothing is chained onto the
     * getIndexData result.
     */
    public static final qn.b_2 fetchIndexData(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        qn.b_2<JsonResult<IndexBean>> indexData = ApiUtil.getTtlApi().getIndexData(body.toJson());
        yk.o_2.e(indexData, "getIndexData(...)");
        return indexData;
    }

    public static final sj.i_2 fetchMachineCoinInterval(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getMachineCoinInterval(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
