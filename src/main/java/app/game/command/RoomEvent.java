/*
 * Names room events as code and label pairs, with getters for both; some leaving actions use
 * negative codes.
 */
package app.game.command;

public enum RoomEvent {
    START_GAME(1, "开始游戏"),
    ENTERING_THE_ROOM(2, "进入房间"),
    OUT_ROOM(-1, "退出房间"),
    OUT_GAME(-2, "下机"),
    TIMED_REFRESH(0, "刷新"),
    ROOM_DUMP(3, "房间跳转"),
    /**
     * Cancelling a reservation uses the negated code, 4 versus -4, while TIMED_REFRESH takes 0.
     */
    YUYUE_GAME(4, "预约游戏"),
    QUXIAO_YUYUE_GAME(-4, "取消预约游戏"),
    ;

    public int code;
    public String label;

    RoomEvent(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static RoomEvent[] allValues() {
        return new RoomEvent[]{
                START_GAME,
                ENTERING_THE_ROOM,
                OUT_ROOM,
                OUT_GAME,
                TIMED_REFRESH,
                ROOM_DUMP,
                YUYUE_GAME,
                QUXIAO_YUYUE_GAME,
        };
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
