/*
 * Holds one user's profile and account state as a mutable bean: plain fields, mostly strings, each
 * read and written through a getter/setter pair with no validation or conversion. Callers fill it
 * field by field and read it back; no method depends on another or on call order. Numeric-looking
 * values such as balances, counts and flags stay as strings, so any arithmetic or comparison
 * happens in the caller. A few getters return a fixed default in place of null, and is_real_name
 * starts at "0", so those values differ from an unset field.
 */
package com.sybelix.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds null strings, zero
 * numbers and the one is_real_name default until setters or the two public fields are used.
 */
public class UserInfo {

    /**
     * Public, and also wrapped by setIs_new and getIs_new further down, so a direct assignment and
     * the setter change the same value.
     */
    public String is_new;
    //充值金额
    private String user_recommend;
    //用户id
    private String user_id;
    //用户金币
    private String user_cost;

    private String is_admin;
    /**
     * Starts as "0" rather than null, so getIs_real_name returns "0" for an object whose setter
     * was never called; passing null to the setter removes that default.
     */
    private String is_real_name = "0";
    /**
     * Balance is held as text; nothing in this class parses or rounds it, so numeric checks and
     * formatting fall to whoever sets or reads it, and the same holds for the coin, integral and
     * diamond fields.
     */
    private String user_money;//用户余额
    private String user_nickname;//用户昵称
    private String user_phone;//用户手机号
    private String user_paw;//用户提现密码
    private String user_img;//用户头像
    private String user_shake;//用户摇一摇抽奖次数
    private String user_integral;//用户积分
    private String user_code;//唯一识别码
    private String user_cost_get;//用户已获得币
    private String user_cost_lose;//用户已消耗币
    private String user_sex;//用户性别
    private String user_is_watch;//用户是否关注微信公众号 0未关注1已关注
    private String user_is_hide;//是否隐藏IP 0:隐藏 1:展示
    private String user_days;//连续签到天数
    private String user_game_music;//背景音乐调节 0:关闭 1:开启
    private String user_game_sound;//游戏音效调节 0:关闭 1:开启
    private String user_cost_diamond;//钻石
    private String user_system_inform;//业务开关
    private String qsn_open;// 是否开启前三mp4视频
    private String user_activity_message;// 是否活动有消息
    /**
     * Public and readable through getUser_up_id, but the class declares no setter, so the value
     * can only be placed by assigning the field directly.
     */
    public String user_up_id;// 上级id
    private String is_expiration;// 折扣券是否过期 1：未过期 2：已过期
    private String is_comment;// 是否评论过
    private String is_like;// 是否点赞
    /**
     * Kept as long, 0 when never set; its accessors use camel-case names getExpireTime and
     * setExpireTime rather than the field name, and refresh_time follows the same scheme with
     * getRefreshTime and setRefreshTime.
     */
    private long expire_time;// 折扣券时间截
    private long refresh_time;// 折扣券时间截s 刷新tips时间
    /**
     * Reached through getIsNewUser and setIsNewUser, so code that looks for an accessor spelled
     * like the field will not find one.
     */
    private int is_newr_user;// 是否新注册玩家
    /**
     * These three counters are ints, so an unset value reads as 0, whereas an unset String field
     * reads as null.
     */
    private int phone_valid_rewards;
    private int is_phone_valid;
    /**
     * Set through setRenameCardCount but read through getRename_card_count; both touch this one
     * field.
     */
    private int rename_card_count;

    private String vip_code2;
    private String ticketCost;

    private String user_is_hide_vip;// 是否隐藏在线用户火箭发射 0:隐藏 1:展示

    /**
     * The setter stores whatever it receives, including null, while getToken hides null from
     * readers.
     */
    private String token;

    /**
     * The experience and member level accessors here use fields declared lower in the class; Java
     * resolves instance fields regardless of where they are declared.
     */
    public String getExperience_cumulative_value() {
        return experience_cumulative_value;
    }

    public void setExperience_cumulative_value(String experience_cumulative_value) {
        this.experience_cumulative_value = experience_cumulative_value;
    }

    public String getExperience_level_id() {
        return experience_level_id;
    }

    public void setExperience_level_id(String experience_level_id) {
        this.experience_level_id = experience_level_id;
    }

    public String getExperience_level_logo() {
        return experience_level_logo;
    }

    public void setExperience_level_logo(String experience_level_logo) {
        this.experience_level_logo = experience_level_logo;
    }

    public String getExperience_level_name() {
        return experience_level_name;
    }

    public void setExperience_level_name(String experience_level_name) {
        this.experience_level_name = experience_level_name;
    }

    public String getLevel_cost() {
        return level_cost;
    }

    public void setLevel_cost(String level_cost) {
        this.level_cost = level_cost;
    }

    public String getLevel_difference() {
        return level_difference;
    }

    public void setLevel_difference(String level_difference) {
        this.level_difference = level_difference;
    }

    public String getLevel_max() {
        return level_max;
    }

    public void setLevel_max(String level_max) {
        this.level_max = level_max;
    }

    public String getLevel_total() {
        return level_total;
    }

    public void setLevel_total(String level_total) {
        this.level_total = level_total;
    }

    public String getMember_cumulative_value() {
        return member_cumulative_value;
    }

    public void setMember_cumulative_value(String member_cumulative_value) {
        this.member_cumulative_value = member_cumulative_value;
    }

    public String getMember_level_id() {
        return member_level_id;
    }

    public void setMember_level_id(String member_level_id) {
        this.member_level_id = member_level_id;
    }

    public String getMember_level_logo() {
        // An unset logo comes back as an empty string, so a caller can pass the result on without
        // a null check; the other member level getters still return null when unset.
        if (member_level_logo == null) {
            return "";
        }
        return member_level_logo;
    }

    public void setMember_level_logo(String member_level_logo) {
        this.member_level_logo = member_level_logo;
    }

    public String getMember_level_name() {
        return member_level_name;
    }

    public void setMember_level_name(String member_level_name) {
        this.member_level_name = member_level_name;
    }

    public String getMember_level_num() {
        return member_level_num;
    }

    public void setMember_level_num(String member_level_num) {
        this.member_level_num = member_level_num;
    }

    /**
     * Every level field is a String with no initial value, so each reads as null until its setter
     * runs; only the member logo getter substitutes a default.
     */
    private String experience_cumulative_value;
    private String experience_level_id;
    private String experience_level_logo;
    private String experience_level_name;
    private String level_cost;
    private String level_difference;
    private String level_max;
    private String level_total;
    private String member_cumulative_value;
    private String member_level_id;
    private String member_level_logo;
    private String member_level_name;
    private String member_level_num;

    public String getToken() {
        // Returns an empty string when no token has been stored, so callers never receive null
        // from this getter.
        if(token != null){
            return token;
        }
        return "";
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTicketCost() {
        return ticketCost;
    }

    public void setTicketCost(String ticketCost) {this.ticketCost = ticketCost;}

    public String getUser_is_hide_vip() {
        // An unset value reads as "1", the value the field comment gives for showing; any stored
        // string, including "0", is returned as it is.
        if (user_is_hide_vip == null){
            return "1";
        }
        return user_is_hide_vip;
    }

    public void setUser_is_hide_vip(String user_is_hide_vip) {
        this.user_is_hide_vip = user_is_hide_vip;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getVip_code2() {
        return vip_code2;
    }

    public void setVip_code2(String vip_code2) {
        this.vip_code2 = vip_code2;
    }

    /**
     * Returns 0 until setRenameCardCount has stored a count.
     */
    public int getRename_card_count() {
        return rename_card_count;
    }

    public void setRenameCardCount(int rename_card_count) {
        this.rename_card_count = rename_card_count;
    }

    public String getIs_real_name() {
        return is_real_name;
    }

    public void setIs_real_name(String is_real_name) {
        this.is_real_name = is_real_name;
    }

    /**
     * Camel-case accessor pair for the field is_phone_valid; phone_valid_rewards likewise uses
     * getPhoneValidRewards and setPhoneValidRewards.
     */
    public int getIsPhoneValid() {
        return is_phone_valid;
    }

    public void setIsPhoneValid(int isPhoneValid) {
        this.is_phone_valid = isPhoneValid;
    }

    public int getPhoneValidRewards() {
        return phone_valid_rewards;
    }

    public void setPhoneValidRewards(int phone_valid_rewards) {
        this.phone_valid_rewards = phone_valid_rewards;
    }

    /**
     * Returns the int field is_newr_user, 0 unless setIsNewUser has stored another value.
     */
    public int getIsNewUser() {
        return is_newr_user;
    }

    public void setIsNewUser(int isNewUser) {
        this.is_newr_user = isNewUser;
    }

    public long getExpireTime() {
        return expire_time;
    }

    /**
     * Stores the long as given, with no unit conversion or range check; the class never compares
     * it with the current time.
     */
    public void setExpireTime(long time) {
        this.expire_time = time;
    }

    public long getRefreshTime() {
        return refresh_time;
    }

    /**
     * Same plain store as setExpireTime, for the separate refresh_time field.
     */
    public void setRefreshTime(long time) {
        this.refresh_time = time;
    }

    public String getIs_like() {
        return is_like;
    }

    // 是否点赞
    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_comment() {
        return is_comment;
    }

    // 是否评论了
    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public String getIs_expiration() {
        return is_expiration;
    }

    // 是否过期
    public void setIs_expiration(String is_expiration) {
        this.is_expiration = is_expiration;
    }

    /**
     * Returns null until the public field has been assigned.
     */
    public String getUser_up_id() {
        return user_up_id;
    }

    public String getUser_activity_message() {
        return user_activity_message;
    }

    public void setUser_activity_message(String user_activity_message) {
        this.user_activity_message = user_activity_message;
    }

    public String getUser_recommend() {
        return user_recommend;
    }

    public void setUser_recommend(String user_recommend) {
        this.user_recommend = user_recommend;
    }

    /**
     * 设置用户id
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 获取用户id
     */
    public String getUser_id() {
        return user_id;
    }

    /**
     * 获取用户识别码
     */
    public String getUser_code() {
        return user_code;
    }

    /**
     * 设置用户识别码
     */
    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    /**
     * 获取用户余额
     */
    public String getUser_money() {
        return user_money;
    }

    /**
     * 设置用户余额
     */
    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    /**
     * 获取用户昵称
     */
    public String getUser_nickname() {
        return user_nickname;
    }

    /**
     * 设置用户昵称
     */
    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * 获取用户手机号
     */
    public String getUser_phone() {
        return user_phone;
    }

    /**
     * 设置用户手机号
     */
    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * 获取用户头像
     */
    public String getUser_img() {
        return user_img;
    }

    /**
     * 设置用户头像
     */
    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    /**
     * 获取用户摇一摇次数
     */
    public String getUser_shake() {
        return user_shake;
    }

    /**
     * 设置用户摇一摇次数
     */
    public void setUser_shake(String user_shake) {
        this.user_shake = user_shake;
    }

    /**
     * @return the user_cost_get
     */
    public String getUser_cost_get() {
        return user_cost_get;
    }

    /**
     * @param user_cost_get the user_cost_get to set
     */
    public void setUser_cost_get(String user_cost_get) {
        this.user_cost_get = user_cost_get;
    }

    /**
     * @return the user_cost_lose
     */
    public String getUser_cost_lose() {
        return user_cost_lose;
    }

    /**
     * @param user_cost_lose the user_cost_lose to set
     */
    public void setUser_cost_lose(String user_cost_lose) {
        this.user_cost_lose = user_cost_lose;
    }

    /**
     * @return the user_cost
     */
    public String getUser_cost() {
        return user_cost;
    }

    /**
     * @param user_cost the user_cost to set
     */
    public void setUser_cost(String user_cost) {
        this.user_cost = user_cost;
    }

    /**
     * @return the user_integral
     */
    public String getUser_integral() {
        return user_integral;
    }

    /**
     * @param user_integral the user_integral to set
     */
    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    /**
     * @return the user_paw
     */
    public String getUser_paw() {
        return user_paw;
    }

    /**
     * @param user_paw the user_paw to set
     */
    public void setUser_paw(String user_paw) {
        this.user_paw = user_paw;
    }

    /**
     * @return the user_sex
     */
    public String getUser_sex() {
        return user_sex;
    }

    /**
     * @param user_sex the user_sex to set
     */
    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    /**
     * Writes the same public field that callers may assign directly.
     */
    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_new() {
        return is_new;
    }


    /**
     * @return the user_is_watch
     */
    public String getUser_is_watch() {
        return user_is_watch;
    }


    /**
     * @param user_is_watch the user_is_watch to set
     */
    public void setUser_is_watch(String user_is_watch) {
        this.user_is_watch = user_is_watch;
    }


    /**
     * @return the user_is_hide
     */
    public String getUser_is_hide() {
        // Substitutes "1" when the field is null, so callers reading this getter cannot tell an
        // unset value from an explicit "1".
        if (user_is_hide == null) {
            return "1";
        }
        return user_is_hide;
    }


    /**
     * @param user_is_hide the user_is_hide to set
     */
    public void setUser_is_hide(String user_is_hide) {
        // Storing null here makes the getter report "1" again.
        this.user_is_hide = user_is_hide;
    }


    /**
     * @return the user_days
     */
    public String getUser_days() {
        return user_days;
    }


    /**
     * @param user_days the user_days to set
     */
    public void setUser_days(String user_days) {
        this.user_days = user_days;
    }


    /**
     * @return the user_game_music
     */
    public String getUser_game_music() {
        return user_game_music;
    }


    /**
     * @param user_game_music the user_game_music to set
     */
    public void setUser_game_music(String user_game_music) {
        this.user_game_music = user_game_music;
    }


    /**
     * @return the user_game_sound
     */
    public String getUser_game_sound() {
        return user_game_sound;
    }


    /**
     * @param user_game_sound the user_game_sound to set
     */
    public void setUser_game_sound(String user_game_sound) {
        this.user_game_sound = user_game_sound;
    }


    /**
     * @return the user_cost_diamond
     */
    public String getUser_cost_diamond() {
        return user_cost_diamond;
    }


    /**
     * @param user_cost_diamond the user_cost_diamond to set
     */
    public void setUser_cost_diamond(String user_cost_diamond) {
        this.user_cost_diamond = user_cost_diamond;
    }

    /**
     * Stored and returned as an opaque string; this class gives no meaning to its contents.
     */
    public String getUser_system_inform() {
        return user_system_inform;
    }

    public void setUser_system_inform(String user_system_inform) {
        this.user_system_inform = user_system_inform;
    }

    /**
     * The accessor pair named qsn_lock reads and writes the field qsn_open; no accessor carries
     * the field's own name.
     */
    public String getQsn_lock() {
        return qsn_open;
    }

    /**
     * Assigns the argument straight to qsn_open without checking its value.
     */
    public void setQsn_lock(String lock) {
        this.qsn_open = lock;
    }

    public String getPrivilege_id() {
        return privilege_id;
    }

    /**
     * Stores the argument as given, without trimming or validation.
     */
    public void setPrivilege_id(String privilege_id) {
        this.privilege_id = privilege_id;
    }

    public String getUser_autograph() {
        return user_autograph;
    }

    public void setUser_autograph(String user_autograph) {
        this.user_autograph = user_autograph;
    }

    /**
     * Declared after the accessors that use them; both are strings that stay null until set.
     */
    private String privilege_id;// 专属特权id
    private String user_autograph;// 个性签名
}
