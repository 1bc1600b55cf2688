/*
 * Lists message kinds, each pairing a numeric id with a readable description. The ids start at
 * 10001 but skip values such as 10006 and 10025, so code that maps an id back to a constant must
 * search the values rather than index by offset.
 */
package com.gz.common.ui.utils;

public enum MessageType {
    Activity(10001, "活动列表"),
    RefreshLuckyTree(10002, "刷新摇钱树信息"),
    RewardLuckyTree(10003, "摇钱树领奖"),
    RewardLuckyTreeFail(10004, "摇钱树领奖失败"),
    StopXiaJiTime(10005, "暂停下机倒计时"),
    ClosePayDialog(10007, "关闭充值框"),
    OpenXiaJiTime(10008, "开始下机倒计时"),
    FrameReFresh(10009, "界面刷新"),
    MqttService_TiXing(10010, "提醒服务"),
    MqttService_OpenKongXianMachine(10011, "打开选择空闲机器弹窗"),
    MqttService_JumpMachine(10012, "跳转到机器"),
    FrameReFreshEmailRedPoint(10021, "刷新邮件红点"),
    FrameReFreshTaskRedPoint(10022, "刷新任务红点"),
    FrameReFresh_Collect(10023, "刷新收藏界面"),
    FrameReFresh_InGame_Collect(10024, "刷新游戏内收藏界面"),
    Show_Machine_List_YuYue_Btn(10026, "显示预约按钮"),
    Show_Email_List(10027, "显示实时邮件"),
    KeFu_UnreadCount_Tip(10028, "未读客服消息提醒"),
    Bottom_ShopUnRead_Tip(10029,"底部商城红点");

    public String description;
    public int id;

    MessageType(int id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns values(), which hands back a new array on each call.
     */
    public static MessageType[] allValues() {
        return MessageType.values();
    }

    public int getId() {
        return this.id;
    }
}
