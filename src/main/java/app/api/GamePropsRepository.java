/*
 * Wraps the game-prop and gadget endpoints of the TTL API and returns Observables that deliver on
 * the Android main thread. Most methods take a JSON string the caller has already serialized and
 * pass it through untouched. Only getGadgetsPayList builds its own body, from a user id and a
 * type.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class GamePropsRepository {
    public static final GamePropsRepository instance = new GamePropsRepository();
    
    /**
     * The caller owns the JSON format; no field is checked or added here.
     */
    public static final Observable buyAndUseGameProps(String json) {
        return ApiUtil.getTtlApi().buyAndUseGameProps(json).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getGadgetsPayList(String userId, String type) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("type", type);
        return ApiUtil.getTtlApi().getGadgetsPayList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getGameProps(String json) {
        return ApiUtil.getTtlApi().getGameProps(json).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getGameStoreProps(String json) {
        return ApiUtil.getTtlApi().getGameStoreProps(json).observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * Forwards to the API's stopGadgets endpoint; useGameProps2 likewise forwards to useGameProps.
     */
    public static final Observable stopGadgets2(String json) {
        return ApiUtil.getTtlApi().stopGadgets(json).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable useGameProps2(String json) {
        return ApiUtil.getTtlApi().useGameProps(json).observeOn(AndroidSchedulers.mainThread());
    }
}
