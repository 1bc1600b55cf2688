/*
 * Fetches one page of a user's marble record detail. The user id and page number go into a JSON
 * body, and the Observable delivers the result on the Android main thread once subscribed.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MarbleRecordApi {

    public static final MarbleRecordApi INSTANCE = new MarbleRecordApi();

    public static final Observable fetchMarbleRecordDetail(String userId, int page) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The page number is sent as text, so page 2 becomes "2".
        body.add("page", String.valueOf(page));
        Observable observable = ApiUtil.getTtlApi()
                .getUserMarbleRecordDetail(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
