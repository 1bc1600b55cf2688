/*
 * Wraps the two seven-day carnival calls of the Ttl API: one loads the carnival for a user and the
 * other claims the reward of a single task. Both serialize their fields into a JSON body and
 * return an Observable that delivers on the Android main thread, so nothing is sent until it is
 * subscribed.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class CarnivalApi {

    public static final CarnivalApi INSTANCE = new CarnivalApi();

    /**
     * Loads the seven-day carnival for userId. Rewards are claimed separately with
     * receiveSevenDayReward.
     */
    public static final Observable fetchSevenDayCarnival(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Observable observable = ApiUtil.getTtlApi()
                .getSevenDayCarnival(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable receiveSevenDayReward(String userId, int taskId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The task id is sent as a string next to "user_id". For example, taskId 3 becomes "3"
        // under "task_id".
        body.add("task_id", String.valueOf(taskId));
        Observable observable = ApiUtil.getTtlApi()
                .receiveSevenDayReward(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
