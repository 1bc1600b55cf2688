package app.api;

import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class CostumeRepository {
    public static final CostumeRepository instance = new CostumeRepository();
    
    public static final sj.i_2 costumeEquip2(String userId, String costumeCode) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("costume_code", costumeCode);
        sj.i_2 observeOn = ApiUtil.getTtlApi().costumeEquip(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 costumeEquipAvatar2(String userId, String costumeCode) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("costume_code", costumeCode);
        sj.i_2 observeOn = ApiUtil.getTtlApi().costumeEquipAvatar(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 costumeSetAnnounceShow2(String userId, boolean showAnnounce) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("show_announce", showAnnounce ? "1" : "0");
        sj.i_2 observeOn = ApiUtil.getTtlApi().costumeSetAnnounceShow(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getCostumeAnnounceList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getCostumeAnnounceList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getCostumeAvatarFrameList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getCostumeAvatarFrameList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getCostumeAvatarList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getCostumeAvatarList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getCostumeChatFrameList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getCostumeChatFrameList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
    
    public static final sj.i_2 getCostumeModelList2(String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        sj.i_2 observeOn = ApiUtil.getTtlApi().getCostumeModelList(body.toJson()).g(rj.b_2.d());
        return observeOn;
    }
}
