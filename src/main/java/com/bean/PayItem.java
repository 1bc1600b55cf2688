/*
 * Holds one recharge option, storing all of its values as strings, plus a check flag that tracks
 * whether the item is selected. The no-arg constructor leaves every field unset for filling
 * through setters. The six-argument constructor sets every field except check.
 */
package com.bean;

public class PayItem {

    private String recharge_type_id;
    private String recharge_num;
    private String give_num;
    private String type;
    private String recharge_money;
    private String bz;
    /**
     * Neither constructor sets check, so every new item starts with check false.
     */
    private boolean check;

    /**
     * Leaves every string field null and check false.
     */
    public PayItem() {
    }

    public String getBz() {
        return bz;
    }

    public String getGive_num() {
        return give_num;
    }

    public String getRecharge_money() {
        return recharge_money;
    }

    public String getRecharge_num() {
        return recharge_num;
    }

    public String getRecharge_type_id() {
        return recharge_type_id;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setGive_num(String give_num) {
        this.give_num = give_num;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public void setRecharge_num(String recharge_num) {
        this.recharge_num = recharge_num;
    }

    public void setRecharge_type_id(String recharge_type_id) {
        this.recharge_type_id = recharge_type_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the six arguments exactly as given; no value is parsed, trimmed or validated.
     */
    public PayItem(String recharge_type_id, String recharge_num,
                   String give_num, String type, String recharge_money, String bz) {
        // This only calls the Object constructor, which Java would call implicitly anyway.
        super();
        this.recharge_type_id = recharge_type_id;
        this.recharge_num = recharge_num;
        this.give_num = give_num;
        this.type = type;
        this.recharge_money = recharge_money;
        this.bz = bz;
    }
}
