/*
 * Enumerates claw machine actions, each pairing an integer code with a display label; the codes
 * run 0 to 7 in declaration order.
 */
package app.game.command;

/**
 * 爪机具体动作指令
 */
public enum ClawAction {
    START(0, "开始"),
    FRONT(1, "前"),
    REAR(2, "后"),
    LEFT(3, "左"),
    RIGHT(4, "右"),
    STOP(5, "停止"),
    LOWER(6, "下抓 "),
    INSPECT(7, "检查抓取状态");

    ClawAction(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;
    public String label;

    /**
     * Builds a fresh array on each call, in declaration order, so a caller may change it without
     * affecting other callers.
     */
    public static ClawAction[] allValues() {
        return new ClawAction[]{
                START,
                FRONT,
                REAR,
                LEFT,
                RIGHT,
                STOP,
                LOWER,
                INSPECT,
        };
    }

    public int getCode() {
        return code;
    }
}
