/*
 * Drives the welfare task flow: listing a user's tasks, claiming one task by id, and claiming all
 * tasks for a reward time. Each method puts "user_id" and its own numeric field, converted to
 * text, into a JSON body. Each returns an Observable that delivers on the Android main thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class WelfareTaskApi {

    public static final WelfareTaskApi INSTANCE = new WelfareTaskApi();

    public static final Observable fetchWelfareTaskList(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Observable observable = ApiUtil.getTtlApi()
                .getWelfareTaskList(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable getWelfareTask(String userId, int taskId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // taskId 12 is sent as "12" under "task_id".
        body.add("task_id", String.valueOf(taskId));
        Observable observable = ApiUtil.getTtlApi()
                .welfareTaskGet(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable getAllWelfareTasks(String userId, int rewardTime) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // rewardTime is sent as text under "reward_time", so 1 becomes "1". The value is passed on
        // without any range check.
        body.add("reward_time", String.valueOf(rewardTime));
        Observable observable = ApiUtil.getTtlApi()
                .welfareTaskGetAll(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
