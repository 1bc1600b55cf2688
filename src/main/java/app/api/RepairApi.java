/*
 * Queries the under-repair status of a machine. The machine id, alias and user code are checked
 * for null, written into a JSON body and sent to the Ttl API, and the result is delivered on the
 * Android main thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class RepairApi {

    public static final RepairApi INSTANCE = new RepairApi();

    public static final Observable fetchUnderRepair(String machineId, String machineAlias, String userCode) {
        Intrinsics.checkNotNullParameter(machineId, "machineId");
        Intrinsics.checkNotNullParameter(machineAlias, "machineAlias");
        Intrinsics.checkNotNullParameter(userCode, "userCode");
        HttpBody body = HttpBody.getBody();
        // Asserts that the body returned by getBody is non-null before the three fields are
        // written into it with put.
        Intrinsics.checkNotNull(body);
        body.put("machine_id", machineId);
        body.put("user_code", userCode);
        body.put("machineAlias", machineAlias);
        Observable observable = ApiUtil.getTtlApi()
                .selectUnderRepair(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
