/*
 * Asks the TTL API for the online customer-service entry and returns a Retrofit Call that has not
 * yet been executed.
 */
package app.api;

import retrofit2.Call;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class OnlineServiceRepository {
    public static final OnlineServiceRepository instance = new OnlineServiceRepository();
    
    public static final Call getOnlineCustomService(String userId, String channelId) {
        HttpBody body = HttpBody.getBody();
        // Only one identifier is sent: user_id whenever it is non-null, even if empty, and
        // otherwise channel_id.
        if (userId != null) {
            body.add("user_id", userId);
        } else {
            body.add("channel_id", channelId);
        }
        return ApiUtil.getTtlApi().getOnlineCustomService(body.toJson());
    }
}
