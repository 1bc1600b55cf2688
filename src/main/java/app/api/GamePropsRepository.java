package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class GamePropsRepository {
    public static final GamePropsRepository instance = new GamePropsRepository();
    
    public static final sj.i_2 buyAndUseGameProps2(String json) {
        sj.i_2 observeOn = ApiUtil.getTtlApi().buyAndUseGameProps(json).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getGadgetsPayList2(String userId, String type) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("type", type);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getGadgetsPayList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getGameProps2(String json) {
        sj.i_2 observeOn = ApiUtil.getTtlApi().getGameProps(json).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getGameStoreProps2(String json) {
        sj.i_2 observeOn = ApiUtil.getTtlApi().getGameStoreProps(json).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 stopGadgets2(String json) {
        sj.i_2 observeOn = ApiUtil.getTtlApi().stopGadgets(json).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 useGameProps2(String json) {
        sj.i_2 observeOn = ApiUtil.getTtlApi().useGameProps(json).g(rj.b_2.d());
        return observeOn;
    }
}
