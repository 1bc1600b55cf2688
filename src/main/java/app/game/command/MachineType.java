/*
 * Defines device types as code and label pairs; codes may be negative, and TBJ and TBJ_NYB carry
 * the same label, so only the code separates them.
 */
package app.game.command;

/**
 * 设备
 */
public enum MachineType {
    TBJ(1, "推币机"),
    TBJ_NYB(2, "推币机"),

    DZJ(-2, "弹珠"),
    MJ(-3, "魔界"),
    ;

    public int code;
    public String label;

    MachineType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static MachineType[] allValues() {
        return new MachineType[]{
                TBJ,
                TBJ_NYB,

                DZJ,
                MJ,
        };
    }
}
