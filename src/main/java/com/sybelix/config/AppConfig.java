/*
 * Collects string constants used as storage keys: USER_DATA, per its comment, is tied to
 * SharedPreferences, and the rest name single entries of user data and feature switches. It holds
 * no state or logic; code that shares a constant shares the exact key string.
 */
package com.sybelix.config;

public class AppConfig {

    //用户基本数据保存到SharedPreferences
    public static final String USER_DATA = "data";
    //用户基本数据
    public static final String USER_ID = "user_id";//用户id
    public static final String USER_PHONE = "user_phone";//用户手机
    public static final String USER_NAME = "name";//用户用户名
    public static final String DEF_AVATAR = "def_avatar";//用户头像
    public static final String USER_TYPE = "type";//用户type
    public static final String USER_CHANNEL= "user_channel";//渠道号
    public static final String USER_CODE = "code";//二维码key
    public static final String USER_GROUP_ID = "group_id";//群聊id
    public static final String USER_EMAIL_ID = "mail_id";//邮箱id
    public static final String USER_PAGE = "page";//所在界面是那个界面
    public static final String USER_FIRST_LOGIN = "user_first_login";//是否是首次登陆
    public static final String USER_ISONLINE = "user_isonline";//是否在线
    public static final String USER_PAID_ALI = "user_paid_Ali";//用户是否支付宝支付
    public static final String USER_SP = "user_sp";//被邀请的用户sp
    /**
     * Value "user_code" differs from USER_CODE's "code", so the two constants address separate
     * entries.
     */
    public static final String USER_USER_CODE = "user_code";//被邀请用户的Code
    public static final String USER_NAME_FORBID = "user_name_forbid";//被禁用户名
    public static final String USER_VIP_FORBID = "user_vip_forbid";//用户VIP消费券
    public static final String USER_COST = "user_cost";//用户金币
    public static final String USER_CODE_NUM = "code_num";//被邀请成功次数
    public static final String USER_LOGIN_CODE="user_login_code";//登录用户码
    public static final String USER_ID_CARD = "real_idcard";
    /** 限制使用平台限制 */
    public static final String USE_STATUS = "use_status";

    public static final String OPEN_INSTALL = "open_install";
    /**
     * This key and the two IS_OPEN ones below use a value identical to the constant's name, unlike
     * the lower-case keys above.
     */
    public static final String USE_PLAT_MACHINE_LIST = "USE_PLAT_MACHINE_LIST";
    public static final String SHOW_TITLE = "show_title";
    public static final String IS_OPEN_DUI_HUAN = "IS_OPEN_DUI_HUAN";
    public static final String IS_OPEN_SHEN_FEN_JUDGE = "IS_OPEN_SHEN_FEN_JUDGE";
}
