/*
 * Holds one newcomer welfare record: identifiers, recharge figures, the reward given and several
 * status flags. Each field is read and written through a plain accessor with no defaults or
 * checks, so an unset string reads back as null and an unset int as 0.
 */
package com.example.bean;

public class NoviceWelfareBean {
    /**
     * These flags are strings rather than ints, so tests against them must compare text, for
     * example "1".equals(getIs_card()), which also tolerates null.
     */
    private String is_card;                 //0没有领取 1已领取
    private String is_pay;
    private String is_receive;              //0没有领取 1已领取
    private String is_true;
    private String novice_recharge_id;      //ID
    private String novice_welfare_id;       //多条为对应天数赠送内容的ID
    /**
     * Kept as a string like recharge_num, so any numeric use needs parsing, and it is null when
     * unset.
     */
    private String recharge_day;
    private String recharge_num;            //充值金额
    private String recharge_type;
    private String voucher_name;            //赠送饼干券名称
    /**
     * voucher_num and welfare_num are the only int fields; when absent they read 0, which cannot
     * be told apart from an explicit zero.
     */
    private int voucher_num;                //赠送饼干券数量
    /**
     * welfare_money is a string while welfare_num is an int, so the amount and the count of the
     * same reward need different handling.
     */
    private String welfare_money;           //赠送金额
    private String welfare_name;            //赠送内容名称
    private int welfare_num;                //赠送数目
    private String welfare_type;            //赠送内容
    /**
     * Shares its name with TaskList.zt in NewHomeTaskBean, but this class runs no test on it;
     * callers decide what its values mean.
     */
    private String zt;

    public String getIs_card() {
        return is_card;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getIs_true() {
        return is_true;
    }

    public String getNovice_recharge_id() {
        return novice_recharge_id;
    }

    public String getNovice_welfare_id() {
        return novice_welfare_id;
    }

    public String getRecharge_day() {
        return recharge_day;
    }

    public String getRecharge_num() {
        return recharge_num;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public int getVoucher_num() {
        return voucher_num;
    }

    public String getWelfare_money() {
        return welfare_money;
    }

    public String getWelfare_name() {
        return welfare_name;
    }

    public int getWelfare_num() {
        return welfare_num;
    }

    public String getWelfare_type() {
        return welfare_type;
    }

    public String getZt() {
        return zt;
    }

    public void setIs_card(String is_card) {
        this.is_card = is_card;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_receive(String is_receive) {
        this.is_receive = is_receive;
    }

    public void setIs_true(String is_true) {
        this.is_true = is_true;
    }

    public void setNovice_recharge_id(String novice_recharge_id) {
        this.novice_recharge_id = novice_recharge_id;
    }

    public void setNovice_welfare_id(String novice_welfare_id) {
        this.novice_welfare_id = novice_welfare_id;
    }

    public void setRecharge_day(String recharge_day) {
        this.recharge_day = recharge_day;
    }

    public void setRecharge_num(String recharge_num) {
        this.recharge_num = recharge_num;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setVoucher_name(String voucher_name) {
        this.voucher_name = voucher_name;
    }

    public void setVoucher_num(int voucher_num) {
        this.voucher_num = voucher_num;
    }

    public void setWelfare_money(String welfare_money) {
        this.welfare_money = welfare_money;
    }

    public void setWelfare_name(String welfare_name) {
        this.welfare_name = welfare_name;
    }

    public void setWelfare_num(int welfare_num) {
        this.welfare_num = welfare_num;
    }

    public void setWelfare_type(String welfare_type) {
        this.welfare_type = welfare_type;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }
}
