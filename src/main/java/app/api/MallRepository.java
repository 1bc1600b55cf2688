package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MallRepository {
    public static final MallRepository instance = new MallRepository();
    
    public final sj.i_2 exchangeMall2(String userId, String mallId, String exchangeCount, String userRealName, String userPhone, String detail) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("mall_id", mallId);
        body.add("exchange_count", exchangeCount);
        body.add("user_real_name", userRealName);
        body.add("user_phone", userPhone);
        body.add("detail", detail);
        sj.i_2 observeOn = ApiUtil.getTtlApi().exchangeMall(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public final sj.i_2 getExchangeCardMallList2(String userId, String categoryType) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("category_type", categoryType);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getExchangeCardMallList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public final sj.i_2 getExchangeRecordList2(String userId, int page, String categoryType) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("page", String.valueOf(page));
        body.add("category_type", categoryType);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getExchangeRecordList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public final sj.i_2 getUserAddress2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getUserAddress(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public final sj.i_2 saveUserAddress2(String userId, String userRealName, String userPhone, String detail) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("user_real_name", userRealName);
        body.add("user_phone", userPhone);
        body.add("detail", detail);
        sj.i_2 observeOn = ApiUtil.getTtlApi().saveUserAddress(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
}
