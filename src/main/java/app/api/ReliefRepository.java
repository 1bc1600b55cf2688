package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class ReliefRepository {
    public static final ReliefRepository instance = new ReliefRepository();
    
    public static final sj.i_2 getFreeReliefGif2(String userId, int listId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("list_id", String.valueOf(listId));
        sj.i_2 observeOn = ApiUtil.getTtlApi().getFreeReliefGif(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getReliefGiftList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("type", "1");
        sj.i_2 observeOn = ApiUtil.getTtlApi().getReliefGiftList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 checkHomepageTan(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().homepageIsTan(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 triggerReliefGif2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().triggerReliefGif(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
}
