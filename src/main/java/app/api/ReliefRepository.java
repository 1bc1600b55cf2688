/*
 * Wraps the relief-gift endpoints: listing gifts, claiming one, triggering a gift and the
 * homepageIsTan check. Each call sends user_id plus at most one extra field and returns an
 * Observable delivered on the Android main thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class ReliefRepository {
    public static final ReliefRepository instance = new ReliefRepository();
    
    public static final Observable getFreeReliefGif(String userId, int listId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // listId is sent as its decimal string, so 5 becomes "5".
        body.add("list_id", String.valueOf(listId));
        return ApiUtil.getTtlApi().getFreeReliefGif(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getReliefGiftList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The type field is fixed at "1" for every call; callers cannot choose it.
        body.add("type", "1");
        return ApiUtil.getTtlApi().getReliefGiftList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable checkHomepageTan(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().homepageIsTan(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable triggerReliefGif(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().triggerReliefGif(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
}
