/*
 * Requests member-center data for one user through the Ttl API's V3 endpoint. The id is sent under
 * "user_id" in a JSON body, and the response is delivered on the Android main thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MemberCenterApi {

    public static final MemberCenterApi INSTANCE = new MemberCenterApi();

    /**
     * This is an instance method, so callers reach it through INSTANCE.
     */
    public final Observable fetchMemberCenter(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        Observable observable = ApiUtil.getTtlApi()
                .getMemberCenterV3(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
