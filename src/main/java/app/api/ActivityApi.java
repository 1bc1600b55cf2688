/*
 * Builds request bodies keyed by "user_id" and hands them to the shared Ttl API for activity,
 * index and machine-coin-interval data. The first two methods return an unstarted Retrofit Call,
 * so nothing is sent until the caller executes or enqueues it. The third returns an Observable
 * whose results are delivered on the Android main thread once it is subscribed.
 */
package app.api;

import retrofit2.Call;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.IndexBean;

public final class ActivityApi {

    public static final ActivityApi INSTANCE = new ActivityApi();

    public static final Call fetchActivityList(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The Call is returned as it is, so the caller is responsible for running it and for
        // cancelling it.
        Call<JsonResult<ActivityBean>> activityCall = ApiUtil.getTtlApi().activityList(body.toJson());
        Intrinsics.checkNotNullExpressionValue(activityCall, "activityList(...)");
        return activityCall;
    }

    public static final Call fetchIndexData(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Call<JsonResult<IndexBean>> indexData = ApiUtil.getTtlApi().getIndexData(body.toJson());
        Intrinsics.checkNotNullExpressionValue(indexData, "getIndexData(...)");
        return indexData;
    }

    /**
     * observeOn only moves downstream delivery to the main thread. Where the request itself runs
     * is decided by the Observable that the API returns.
     */
    public static final Observable fetchMachineCoinInterval(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Observable observable = ApiUtil.getTtlApi()
                .getMachineCoinInterval(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
