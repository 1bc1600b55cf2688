package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class CarnivalApi {

    public static final CarnivalApi INSTANCE = new CarnivalApi();

    /**
     * Loads the seven-day carnival for userId. Rewards are claimed separately with
     * receiveSevenDayReward2.
     */
    public static final sj.i_2 fetchSevenDayCarnival(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getSevenDayCarnival(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }

    /**
     * taskId is sent under task_id as its decimal string, so 3 becomes "3".
     */
    public static final sj.i_2 receiveSevenDayReward2(String userId, int taskId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("task_id", String.valueOf(taskId));
        sj.i_2 observable = ApiUtil.getTtlApi()
                .receiveSevenDayReward(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
