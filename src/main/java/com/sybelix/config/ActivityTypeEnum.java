/*
 * Lists activity kinds, each pairing a numeric index with a display label; getType(int) maps an
 * index back to its label by scanning every constant.
 */
package com.sybelix.config;

public enum ActivityTypeEnum {
    LuckyTree(1, "摇钱树"),// 每日摇元宝
    CunQianGuan(2, "存钱罐"),// 存钱罐
    XuHangHaoLi(3, "续航礼包"),// 购买大音符获得的礼包
    HaoYunJiaBei(5, "好运加倍"),// 购买参与大音符活动的道具
    LongZhuZhuanPan(7, "龙珠转盘"),// 购买大音符获得转盘
    PlayerSign(9, "新人签到"),// 每日签到领礼包
    NewPlayerSign(13, "新人签到"),// 新手签到弹出
    JPWheel(12, "JP大转盘"),// JP大乱斗活动,转转转
    HappyTime(15, "彩金灯牌"),// 样式不同呈现方式不同
    NewPlayerGift(20, "新手大礼包"),// 新手进大厅弹出
    ReliefGift(21, "救济礼包"),// 救济
    LuxuryGift(24, "豪华连购礼包"),// 连购
    ChenZhangCunQianGuan(25, "聚宝盆"),//聚宝盆
    JPExpert(26, "JP推币达人"),// JP推币达人
    Day7Carnival(32, "7天狂欢"),// 7天狂欢
    OpenJpportPhoto(34, "jp拍照上传"),// 开启摄像头图片上传拍照上传
    Slyz(35, "时来运转"),// 时来运转
    NewCqg(36, "新存钱罐"),// 新存钱罐
    HAOHUAPAY(50001, "超级豪华连购"),// 超级豪华连购
    WSYNGRANK(50002, "南瓜排行榜"),// 南瓜排行榜
    ZSLB(50003, "直升礼包"),// 直升礼包
    ;

    ActivityTypeEnum(int index, String type) {
        this.index = index;
        this.type = type;
    }

    private int index;
    private String type;

    /**
     * Returns null for an index no constant holds, such as 4, since the indexes skip values; 9 and
     * 13 both return 新人签到 because two constants share that label.
     */
    public static String getType(int index) {
        for (ActivityTypeEnum ate : values()) {
            if (ate.getIndex() == index) {
                return ate.type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changes the shared constant for the whole program, so later getType(int) lookups see the new
     * index.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
