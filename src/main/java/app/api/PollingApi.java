/*
 * Polls the appointment info for a user code. The code goes into a JSON body under "user_code",
 * and the returned Observable emits a JsonResult of AppointInfoResponse on the Android main
 * thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.data.response.AppointInfoResponse;

public final class PollingApi {

    public static final PollingApi INSTANCE = new PollingApi();

    /**
     * Each call sets up one request, and nothing in this method repeats it.
     */
    public static final Observable<JsonResult<AppointInfoResponse>> poll(String userCode) {
        Intrinsics.checkNotNullParameter(userCode, "userCode");
        HttpBody body = HttpBody.getBody();
        body.add("user_code", userCode);
        Observable<JsonResult<AppointInfoResponse>> observable = ApiUtil.getTtlApi()
                .polling(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
