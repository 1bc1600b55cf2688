/*
 * Requests the business data for one user. The id goes into a JSON body under "user_id", and the
 * returned Observable emits a JsonResult of BusinessGetResponse on the Android main thread once a
 * subscriber attaches.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.data.response.BusinessGetResponse;

public final class BusinessApi {

    public static final BusinessApi INSTANCE = new BusinessApi();

    public final Observable<JsonResult<BusinessGetResponse>> fetchBusiness(String userId) {
        // A null userId is rejected here, before the body is built.
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Observable<JsonResult<BusinessGetResponse>> observable = ApiUtil.getTtlApi()
                .businessGet(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
