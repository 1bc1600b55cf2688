/*
 * Holds one machine entry as Gson fills it from a machineList array. Each JSON key maps to the
 * property of the same name. Every property has an initializer, so the class has a no-arg
 * constructor and keys the server leaves out keep these defaults. Most properties are @JvmField,
 * giving Java callers plain public fields, while the rest go through getters and setters. The
 * current players on a machine arrive as a list of IndexBean.GroupList.GroupUserList entries.
 */
package com.data.response

import com.sybelix.bean.IndexBean

class EvviZaData {
    /**
     * The setter is private, so other code can only read this value, and only this class or
     * reflective deserialization can write it.
     */
    var zt: String? = null
        private set

    /**
     * Nullable with no starting value, so a missing key leaves it null.
     */
    @JvmField
    var group_id:String? = null


    //是否加入过金桔
    var gadget_suo: Int = 0
        /**
         * Like zt, it can be written from outside only through reflection, and it stays 0 when the
         * key is missing.
         */
        private set


    /**
     * "基础信息"
     */
    //机台ID
    @JvmField
    var machine_id: String = ""

    //螺杆编号
    @JvmField
    var machine_branch_num:Int=0
    //机台名称
    @JvmField
    var machine_name:String=""

    //机台别名
    @JvmField
    var machine_alias: String? = null

    /**
     * Nullable but starts as an empty string, so an absent key gives "" and only an explicit JSON
     * null gives null.
     */
    @JvmField
    var linkage_name: String? = ""

    //进入机台还是下载机台
    @JvmField
    var machine_type:String? = null

    //机台是第几个
    @JvmField
    var machine_position:Int=1

    //当前玩家数量
    @JvmField
    var machine_group_num: String = ""
    //"当前玩家头像"
    @JvmField
    var gameUserImg: MutableList<IndexBean.GroupList.GroupUserList> = mutableListOf()

    /**
     * The type is inferred as Int. It is stored apart from gameUserImg, and nothing here ties it
     * to that list's size.
     */
    @JvmField
    var gameUserCount = 0

    /**
     * "机台信息"
     */
    //机台封面图
    @JvmField
    var machine_logo: String? = null

    //路由码
    @JvmField
    var machine_number: String? = null

    //是否收藏
    var isCollect: Boolean = false

    //机台是否开始旋转
    @JvmField
    var machine_flip: String? = null

    //用户时长
    @JvmField
    var machine_user_time: String? = null

    //游戏今日盈利
    @JvmField
    var machine_reward_num:Int = 0

    //已历史盈利
    @JvmField
    var machine_reward_achieve_num:Int = 0

    //沃点获得者用户id
    @JvmField
    var machine_bonus_user_id: String? = null

    @JvmField
    var machine_bonus_times: String? = null

    //幸运树
    @JvmField
    var tbjjp: TbjJPInfo? = null

    //幸运卡
    var jpDetail: HappyTimeJPInfo? = null

    //机台音频
    @JvmField
    var machine_mp3: String? = null

    //用户信息
    @JvmField
    var machine_user_info: String? = null

    //直播视频地址1
    @JvmField
    var machine_live_url1: String? = null
    //直播视频地址2
    @JvmField
    var machine_live_url2: String? = null

   /**
    * A primitive Int, so a missing or null key leaves it at 0.
    */
   @JvmField
   var machine_is_privilege:Int=0

    //抓取成功push
    @JvmField
    var machine_push_get: String? = null

    //抓取失败push
    @JvmField
    var machine_push_lose: String? = null


    //机台列表type
    @JvmField
    var machine_types: String? = null

    //抓满人时长
    @JvmField
    var machine_time: String? = null

    //法币转金币
    @JvmField
    var machine_price: Int = 0

    //机台时间转金币
    @JvmField
    var machine_time_price: Int = 0

    //机台详情图
    @JvmField
    var machine_detail_img: String? = null

    //用户币值
    @JvmField
    var user_price: String? = null

    //机台排序
    @JvmField
    var machine_order:String? = null

    //用户ID
    @JvmField
    var user_id: String? = null

    //玩游戏时长
    @JvmField
    var machine_watch_time: String? = null

    //玩游戏价格
    @JvmField
    var machine_entry_cost: Long = 0

    //用于判断房间是否属于特殊房间
    @JvmField
    var machine_type_cost:Int=0

    //判断段位
    @JvmField
    var member_level: Int = 0

    var machine_zone_level : Int = 0

    //分流信息
    @JvmField
    var machine_fenliu_ip: String? = null

    //标记是新人机台
    @JvmField
    var first_user_use_tag: String? = null

    //标记新人机台剩余天数
    @JvmField
    var new_user_use_day: Int = 0

    //游戏时长
    @JvmField
    var machine_prize_time: String? = null
}
