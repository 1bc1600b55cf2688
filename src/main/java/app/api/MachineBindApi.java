/*
 * Binds a machine to a user by packing "user_id" and "machine_id" into a JSON body and returning
 * the Observable that GamePropsRepository.stopGadgets2 produces for that body.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.HttpBody;

public final class MachineBindApi {

    public static final MachineBindApi INSTANCE = new MachineBindApi();

    public static final Observable bindMachine(String machineId, String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("machine_id", machineId);
        String json = body.toJson();
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return GamePropsRepository.stopGadgets2(json);
    }
}
