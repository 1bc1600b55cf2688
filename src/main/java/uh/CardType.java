/*
 * Six card kinds, each holding an integer code from 1 to 6 in declaration order and an empty
 * label.
 */
package uh;

public enum CardType {

    WeekCard(1, ""),
    MonthCard(2, ""),
    SuperWeekCard(3, ""),
    SuperMonthCard(4, ""),
    HalfYearCard(5, ""),
    YearCard(6, "");

    public int code;
    public String label;

    CardType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Builds a new array on each call, in the same order as the declarations.
     */
    public static CardType[] getAll() {
        return new CardType[]{WeekCard, MonthCard, SuperWeekCard, SuperMonthCard, HalfYearCard, YearCard};
    }

    public int getCode() {
        return code;
    }
}
