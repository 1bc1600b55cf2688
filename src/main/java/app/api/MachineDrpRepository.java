/*
 * Sends a body holding only user_id to the API's machineDrpSet endpoint and returns an Observable
 * that emits on the Android main thread; the request starts only when someone subscribes.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MachineDrpRepository {
    public static final MachineDrpRepository instance = new MachineDrpRepository();
    
    public static final Observable setMachineDrp(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().machineDrpSet(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
}
