/*
 * Registers start-up and login handlers on the server. The phone and WeChat paths check a code
 * held in the state's `smsCodes` or `wechatCodes` map, then either create an account and report
 * its registration gift through `signIn`, or reuse the existing account through `login`. Both
 * return the account in `userInfo`'s shape.
 */
package gameserver;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Game-server stand-in endpoints of start-up and login: the app configuration check,
 * SMS codes, phone / token / WeChat login and the agreement texts.
 */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(GameServer s) {
        s.on("app_upgrade_check.do", c -> version(c.state, null));
        s.on("userIndex_megSendCode.do", StartEndpoints::sendCode);
        s.on("phone_login.do", StartEndpoints::phoneLogin);
        s.on("login_by_code.do", c -> login(c, c.user()));
        s.on("login_by_weixin.do", StartEndpoints::wechatByCode);
        s.on("login_loginIdentifyingDataWX.do", StartEndpoints::wechatByOpenid);
        s.on("util_getUtilInitData.do", StartEndpoints::page);
    }

    /** The app configuration (VersionBean); for a signed-in user also whether the account is sealed. */
    static Map<String, Object> version(State s, State.User user) {
        boolean newer = !s.newVersion.isEmpty();
        return State.map(
                "isUpdate", s.forceUpdate ? 1 : 0,
                "version_url", s.versionUrl,
                "new_version", s.newVersion,
                "new_version_url", newer ? s.versionUrl : "",
                "new_title", newer ? "发现新版本 " + s.newVersion : "",
                "new_content", "",
                "new_icon_url", "",
                "public_notice", s.publicNotice,
                "is_system_maintain", s.maintenance ? 1 : 0,
                "isSealedNumber", user != null && user.sealed ? 1 : 0,
                "isOpenPhoneLoginOneTime", false,
                "isOpenShenFenJudge", s.openShenFenJudge,
                "loginMethods", State.map("sms_login", s.smsLoginHidden, "h5_sms_login", 0, "wechat_login", s.wechatLoginHidden),
                "isUsePlatMachineList", s.usePlatMachineList,
                "layout_type", s.layoutType,
                "isOpenDuiHuan", s.openDuiHuan);
    }

    private static String phone(Call c) {
        String phone = c.str("user_phone").trim();
        if (!phone.matches("1\\d{10}")) throw Call.refuse("手机号码有误");
        return phone;
    }

    private static Object sendCode(Call c) {
        String phone = phone(c);
        // The code is only stored in state, keyed by phone, and no SMS is sent, unlike a real SMS
        // login. Tests read the code from `smsCodes`, and a new request replaces the previous
        // code.
        c.state.smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        c.info = "验证码已发送";
        return null;
    }

    private static Object phoneLogin(Call c) {
        if (c.str("loginMethod").equals("jgOcl")) throw Call.refuse("一键登录不可用，请使用验证码登录");
        String phone = phone(c);
        String code = c.state.smsCodes.get(phone);
        if (code == null || !code.equals(c.str("code").trim())) throw Call.refuse("验证码错误");
        c.state.smsCodes.remove(phone);
        State.User user = c.state.userByPhone(phone);
        if (user == null) {
            user = c.state.register();
            user.phone = phone;
            return signIn(c, user);
        }
        return login(c, user);
    }

    private static Object wechatByCode(Call c) {
        String openid = c.state.wechatCodes.remove(c.str("code"));
        if (openid == null) throw Call.refuse("微信授权失败，请重试");
        State.User user = c.state.userByOpenid(openid);
        if (user == null) {
            user = c.state.register();
            user.openid = openid;
            return signIn(c, user);
        }
        return login(c, user);
    }

    /** The openid path: known openids, or one that a WeChat code in state stands for, sign in. */
    private static Object wechatByOpenid(Call c) {
        String openid = c.str("user_openid");
        State.User user = openid.isEmpty() ? null : c.state.userByOpenid(openid);
        if (user != null) return login(c, user);
        if (openid.isEmpty() || !c.state.wechatCodes.values().remove(openid)) throw Call.refuse("微信授权失败，请重试");
        user = c.state.register();
        user.openid = openid;
        if (!c.str("user_nickname").isEmpty()) user.nickname = c.str("user_nickname");
        if (!c.str("user_img").isEmpty()) user.avatar = c.str("user_img");
        return signIn(c, user);
    }

    /** A returning user: the registration gift is reported no more, and a new session starts. */
    private static Object login(Call c, State.User user) {
        user.newGift = 0;
        if (!c.path.equals("login_by_code.do")) c.state.issueToken(user);
        c.info = "登录成功";
        return userInfo(c, user);
    }

    /** A user just registered: reports the registration gift. */
    private static Object signIn(Call c, State.User user) {
        c.state.issueToken(user);
        c.info = "登录成功";
        return userInfo(c, user);
    }

    /** A user in the app's UserInfo shape. */
    static Map<String, Object> userInfo(Call c, State.User u) {
        int[] levels = c.state.vipThresholds;
        return State.map(
                "user_id", String.valueOf(u.uid),
                "user_code", u.code,
                "user_nickname", u.nickname,
                "user_img", c.url(u.avatar),
                "user_phone", u.phone,
                "user_cost", String.valueOf(u.coins),
                "user_integral", String.valueOf(u.points),
                "ticketCost", String.valueOf(u.points),
                "user_cost_diamond", String.valueOf(u.diamonds),
                "member_level_id", String.valueOf(u.vipLevel),
                "member_level_num", String.valueOf(u.vipLevel),
                "member_level_name", "VIP" + u.vipLevel,
                "member_level_logo", c.url("/img/vip" + u.vipLevel + ".png"),
                "member_cumulative_value", String.valueOf(u.recharged),
                "level_max", String.valueOf(levels.length - 1),
                "is_real_name", u.realName ? "1" : "0",
                "is_new", String.valueOf(u.newGift),
                "is_newr_user", u.newGift > 0 ? 1 : 0,
                "is_phone_valid", u.phone.isEmpty() ? 1 : 0,
                "phone_valid_rewards", u.phoneRewardClaimed ? 0 : c.state.phoneRewardCoins,
                "qsn_open", u.teenLock,
                "user_game_music", u.music,
                "user_game_sound", u.sound,
                "user_shake", u.shake,
                "user_is_hide", u.hide,
                "user_is_hide_vip", u.hideVip,
                "user_sex", u.sex,
                "rename_card_count", u.renameCards,
                "user_up_id", u.inviter,
                "vip_code2", "",
                "token", u.token,
                "expire_time", u.tokenExpireAt,
                "refresh_time", u.tokenExpireAt - c.state.tokenLifetimeMillis / 2);
    }

    private static Object page(Call c) {
        String id = c.str("init_id");
        String[] page = c.state.pages.get(id);
        if (page == null) throw Call.refuse("内容不存在");
        return State.map("init_id", id, "init_name", page[0], "init_key", page[1], "init_type_id", id);
    }
}
