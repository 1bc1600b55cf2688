/*
 * Read-only holder of time bounds, a member level, weekly totals and a promotion flag. It has no
 * setters, so until the fields are filled from outside the numbers are 0, the flag is false and
 * the level is null. Getter names do not all follow the field names.
 */
package com.example.bean;

public class CunQianGuanBean {

    private long get_end_time;
    private long get_start_time;
    private String member_level;
    private int next_week_external_coin;
    private int next_week_total;
    private long promotion_end;
    private long promotion_end_time;
    private boolean promotion_is_enabled;

    private long promotion_start;
    private long promotion_start_time;
    private int this_week_got;
    private int this_week_total;


    public long getGetEndTime() {
        return this.get_end_time;
    }

    public long getGetStartTime() {
        return this.get_start_time;
    }

    public String getMemberLevel() {
        return this.member_level;
    }

    public int getNextWeekTotal() {
        return this.next_week_total;
    }

    public long getPromotionEnd() {
        return this.promotion_end;
    }

    public long getPromotionEndTime() {
        return this.promotion_end_time;
    }

    public boolean getPromotionIsEnabled() {
        return this.promotion_is_enabled;
    }

    public long getPromotionStart() {
        return this.promotion_start;
    }

    public long getPromotionStartTime() {
        return this.promotion_start_time;
    }

    /**
     * Returns next_week_external_coin; the getter name does not match the field, so trace it by
     * the field name.
     */
    public int getSendGuabi() {
        return this.next_week_external_coin;
    }

    public int getThisWeekGot() {
        return this.this_week_got;
    }

    public int getThisWeekTotal() {
        return this.this_week_total;
    }
}
