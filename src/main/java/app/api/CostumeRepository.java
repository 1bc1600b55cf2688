/*
 * Builds request bodies for the costume endpoints and sends them through the shared TTL API from
 * ApiUtil. Each method fills an HttpBody with the user id and any extra fields, then serializes it
 * with toJson. It returns the API's Observable with observeOn switched to the Android main thread,
 * so subscribers can touch views in their callbacks. Nothing is sent until the caller subscribes,
 * and the methods keep no state between calls.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class CostumeRepository {
    /**
     * Shared instance; every method here is static, so callers can invoke them without it.
     */
    public static final CostumeRepository instance = new CostumeRepository();
    
    /**
     * Equip and avatar-equip send the same two fields, user_id and costume_code, and differ only
     * in which API endpoint receives them.
     */
    public static final Observable costumeEquip(String userId, String costumeCode) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("costume_code", costumeCode);
        return ApiUtil.getTtlApi().costumeEquip(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable costumeEquipAvatar(String userId, String costumeCode) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("costume_code", costumeCode);
        return ApiUtil.getTtlApi().costumeEquipAvatar(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable costumeSetAnnounceShow(String userId, boolean showAnnounce) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The flag goes out as a string: true becomes "1" and false becomes "0".
        body.add("show_announce", showAnnounce ? "1" : "0");
        return ApiUtil.getTtlApi().costumeSetAnnounceShow(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    /**
     * This and the following list getters send only user_id and differ only in which endpoint they
     * call.
     */
    public static final Observable getCostumeAnnounceList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getCostumeAnnounceList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getCostumeAvatarFrameList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getCostumeAvatarFrameList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getCostumeAvatarList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getCostumeAvatarList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getCostumeChatFrameList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getCostumeChatFrameList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
    
    public static final Observable getCostumeModelList(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        return ApiUtil.getTtlApi().getCostumeModelList(body.toJson()).observeOn(AndroidSchedulers.mainThread());
    }
}
