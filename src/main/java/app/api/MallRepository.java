/*
 * Talks to the exchange-mall endpoints: listing exchangeable items, placing an exchange, paging
 * through past exchanges, and reading or saving the user's address details. Unlike the other
 * repositories here, these are instance methods, so callers go through the instance field. Each
 * method builds an HttpBody, serializes it and returns an Observable observed on the Android main
 * thread.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class MallRepository {
    public static final MallRepository instance = new MallRepository();
    
    /**
     * All six values go out as strings, so exchangeCount must already be formatted by the caller;
     * the name, phone and detail fields are the same ones saveUserAddress sends.
     */
    public final Observable exchangeMall(String userId, String mallId, String exchangeCount, String userRealName, String userPhone, String detail) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("mall_id", mallId);
        body.add("exchange_count", exchangeCount);
        body.add("user_real_name", userRealName);
        body.add("user_phone", userPhone);
        body.add("detail", detail);
        return ApiUtil.getTtlApi().exchangeMall(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public final Observable getExchangeCardMallList(String userId, String categoryType) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("category_type", categoryType);
        return ApiUtil.getTtlApi().getExchangeCardMallList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public final Observable getExchangeRecordList(String userId, int page, String categoryType) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The page number is sent as its decimal string, so page 2 goes out as "2".
        body.add("page", String.valueOf(page));
        body.add("category_type", categoryType);
        return ApiUtil.getTtlApi().getExchangeRecordList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public final Observable getUserAddress(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getUserAddress(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public final Observable saveUserAddress(String userId, String userRealName, String userPhone, String detail) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("user_real_name", userRealName);
        body.add("user_phone", userPhone);
        body.add("detail", detail);
        return ApiUtil.getTtlApi().saveUserAddress(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
}
