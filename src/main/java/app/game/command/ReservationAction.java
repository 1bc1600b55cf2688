/*
 * Enumerates reservation actions whose codes 0, 1 and 2 follow declaration order; allValues
 * returns a new array holding all three.
 */
package app.game.command;

public enum ReservationAction {
    START(0, "开始"),
    RESERVE(1, "预约"),
    CANCEL(2, "取消预约");

    public int code;
    public String label;

    ReservationAction(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ReservationAction[] allValues() {
        return new ReservationAction[]{
                START,
                RESERVE,
                CANCEL
        };
    }

    public int getCode() {
        return code;
    }
}
