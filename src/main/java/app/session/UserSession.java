/*
 * Keeps the logged-in user in preferences rather than in fields. The singleton holds no state, and
 * each read parses the stored JSON again. Saving and updating write the user JSON and the online
 * flag together and push the user id to ApiUtil. Logout removes the user JSON and finishes every
 * activity on the stack.
 */
package app.session;

import com.common.utils.EmptyUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ActivityStack;
import com.data.response.UserMap;
import com.example.http.retrofit.ApiUtil;
import com.google.gson.Gson;
import com.gz.common.ui.views.changwan.PlayCardManager;
import com.sybelix.bean.UserInfo;

import java.io.Serializable;

/**
 * 用户会话管理
 * 单例模式管理当前登录用户信息，通过 PreferenceUtils 持久化
 */
public class UserSession implements Serializable {

    public static UserSession instance = null;

    /**
     * 获取单例
     */
    public static synchronized UserSession getInstance() {
        // Creating the instance lazily inside the synchronized method keeps two threads from
        // building separate instances.
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 获取 H5 游戏 ID
     */
    public String getH5GameId() {
        return PreferenceUtils.getString("h5_in_gameid", "-1");
    }

    /**
     * 获取当前用户 ID（未登录返回 null）
     */
    public String getUserId() {
        return isOnline() ? getUserInfo().getUser_id() : null;
    }

    /**
     * 获取用户信息（未登录返回 null）
     */
    public UserInfo getUserInfo() {
        String json = PreferenceUtils.getString("user_sp", null);
        // Each call returns a new UserInfo, so changes to it are lost unless they are written back
        // with saveUserInfo.
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    /**
     * 判断是否已登录
     */
    public boolean isOnline() {
        // The flag defaults to true when absent, so a stored user with a non-empty id counts as
        // online unless the flag was set to false. After logout the missing user record makes this
        // false.
        boolean isOnline = PreferenceUtils.getBoolean("user_isonline", true);
        return getUserInfo() != null && !EmptyUtils.isEmpty(getUserInfo().getUser_id()) && isOnline;
    }

    /**
     * 登出——清除用户信息并结束所有页面
     */
    public void logout() {
        PreferenceUtils.delete("user_sp");
        PlayCardManager.setUser(null);
        ActivityStack.getInstance().finishAll();
    }

    /**
     * 保存 vip_code2
     */
    public void saveVipCode(UserInfo userInfo) {
        String vipCode = userInfo.getVip_code2();
        // Null and empty codes are both stored as an empty string.
        if (vipCode == null || vipCode.isEmpty()) {
            PreferenceUtils.putString("vip_code2", "");
        } else {
            PreferenceUtils.putString("vip_code2", vipCode);
        }
    }

    /**
     * 更新用户信息——从 UserMap 同步字段后保存
     */
    public void updateUserInfo(UserMap userMap) {
        UserInfo userInfo = getUserInfo();
        // Does nothing when no user is stored. Numeric fields become strings by concatenation, so
        // user id 42 is saved as 42.
        if (userInfo != null) {
            userInfo.setMember_cumulative_value("" + userMap.getMemberCumulativeValue());
            userInfo.setMember_level_name(userMap.getMemberLevelName());
            userInfo.setMember_level_num("" + userMap.getMemberLevelNum());
            userInfo.setUser_code(userMap.getUserCode());
            userInfo.setUser_cost("" + userMap.getUserCost());
            userInfo.setUser_id("" + userMap.getUserId());
            userInfo.setUser_img(userMap.getUserImg());
            userInfo.setUser_is_hide(userMap.getUserIsHide());
            userInfo.setUser_is_hide_vip(userMap.getUserIsHideVip());
            userInfo.setUser_nickname(userMap.getUserNickname());
            ApiUtil.setUserId(userInfo.getUser_id());
            PreferenceUtils.putString("user_sp", new Gson().toJson(userInfo));
            PreferenceUtils.putBoolean("user_isonline", true);
        }
    }

    /**
     * 保存用户信息——登录成功后调用
     */
    public void saveUserInfo(UserInfo userInfo) {
        ApiUtil.setUserId(userInfo.getUser_id());
        PreferenceUtils.putString("user_sp", new Gson().toJson(userInfo));
        PreferenceUtils.putBoolean("user_isonline", true);
        // Unlike updateUserInfo, this also registers the id with PlayCardManager, which logout
        // clears.
        PlayCardManager.setUser(userInfo.getUser_id());
    }
}
