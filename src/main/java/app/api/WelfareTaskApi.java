package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class WelfareTaskApi {

    public static final WelfareTaskApi INSTANCE = new WelfareTaskApi();

    /**
     * Lists the user's welfare tasks. Only user_id is sent.
     */
    public static final sj.i_2 fetchWelfareTaskList(String userId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getWelfareTaskList(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }

    /**
     * Requests a single task through welfareTaskGet, with task_id set to the decimal string of
     * taskId.
     */
    public static final sj.i_2 getWelfareTask(String userId, int taskId) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("task_id", String.valueOf(taskId));
        sj.i_2 observable = ApiUtil.getTtlApi()
                .welfareTaskGet(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }

    /**
     * This bulk variant sends no task_id. It sends reward_time as a decimal string instead.
     */
    public static final sj.i_2 getAllWelfareTasks(String userId, int rewardTime) {
        yk.o_2.f(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("reward_time", String.valueOf(rewardTime));
        sj.i_2 observable = ApiUtil.getTtlApi()
                .welfareTaskGetAll(body.toJson())
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
