/*
 * Holds one recharge screen's data as a plain value object. The user's balance and level fields
 * sit beside a list of RechargeList entries, each describing one purchasable option. Values are
 * stored as received and returned unchanged, except that three RechargeList getters turn a missing
 * flag into "0". Amounts such as the balance and prices are kept as strings, so callers must parse
 * them before doing any arithmetic.
 */
package com.example.bean;

import java.util.List;

public class RechargeBean {

    //余额
    private String user_cost;
    /**
     * Has a getter but no setter in this class, so it stays null unless something writes the field
     * directly.
     */
    private String recharge_tk_img;
    private String recharge_day;

    /**
     * A string flag rather than a boolean. The class never interprets it, so callers decide which
     * text means the top level has been reached.
     */
    private String is_max_level;

    //距离最大返水
    private String level_difference;

    //门店等级 如：免费会员
    private String level_name;

    /**
     * Null when no list was supplied. getRechargeList returns this reference itself, so changes
     * made through it alter this bean's list.
     */
    private List<RechargeList> rechargeList;


    public String getIs_max_level() {
        return is_max_level;
    }

    public String getLevel_difference() {
        return level_difference;
    }

    public String getLevel_name() {
        return level_name;
    }

    public List<RechargeList> getRechargeList() {
        return rechargeList;
    }

    public String getRecharge_day() {
        return recharge_day;
    }

    public String getRecharge_tk_img() {
        return recharge_tk_img;
    }

    public String getUser_cost() {
        return user_cost;
    }

    public void setIs_max_level(String is_max_level) {
        this.is_max_level = is_max_level;
    }

    public void setLevel_difference(String level_difference) {
        this.level_difference = level_difference;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setRechargeList(List<RechargeList> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public void setRecharge_day(String recharge_day) {
        this.recharge_day = recharge_day;
    }

    public void setUser_cost(String user_cost) {
        this.user_cost = user_cost;
    }

    /**
     * One purchasable option. Most getters return the field as stored, so unset strings come back
     * null and unset int fields come back 0.
     */
    public static class RechargeList {
        private String income_rate;
        private int is_activity;
        private String list_data_num;
        private int list_extra_gold;
        private String list_get_integral;
        private int list_get_num;
        private String list_id;
        private String list_img;
        private String list_ios_id;
        private String list_label;
        private String list_money;
        private String list_name;
        private String list_sort;
        private String list_type;
        private String hasbuy;
        /**
         * No setter exists for this flag, so getIs_first reports "0" unless the field is written
         * some other way.
         */
        private String is_first;
        private String is_limit;
        private String is_mended;

        /**
         * Reports "0" when no value was set, so callers can compare strings without a null check;
         * a stored "1" comes back as "1".
         */
        public String getHasBuy() {
            return hasbuy==null?"0":hasbuy;
        }

        public String getIncome_rate() {
            return income_rate;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public String getIs_first() {
            return is_first == null ? "0" : is_first;
        }

        public String getIs_limit() {
            return is_limit == null ? "0" : is_limit;
        }

        /**
         * Unlike the other flag getters this one has no "0" fallback, so it returns null when
         * unset.
         */
        public String getIs_mended() {
            return is_mended;
        }

        public String getList_data_num() {
            return list_data_num;
        }

        /**
         * Returns 0 when unset, since int fields default to zero, and a real value of 0 looks the
         * same.
         */
        public int getList_extra_gold() {
            return list_extra_gold;
        }

        public String getList_get_integral() {
            return list_get_integral;
        }

        public int getList_get_num() {
            return list_get_num;
        }

        public String getList_id() {
            return list_id;
        }

        public String getList_img() {
            return list_img;
        }

        public String getList_ios_id() {
            return list_ios_id;
        }

        public String getList_label() {
            return list_label;
        }

        /**
         * Returned as the raw string: a price stored as "6.00" must be parsed by the caller before
         * any arithmetic.
         */
        public String getList_money() {
            return list_money;
        }


        public String getList_name() {
            return list_name;
        }

        public String getList_sort() {
            return list_sort;
        }

        public String getList_type() {
            return list_type;
        }

        public void setHasbuy(String hasbuy) {
            this.hasbuy = hasbuy;
        }

        public void setIncome_rate(String income_rate) {
            this.income_rate = income_rate;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        public void setIs_mended(String is_mended) {
            this.is_mended = is_mended;
        }

        public void setList_data_num(String list_data_num) {
            this.list_data_num = list_data_num;
        }

        public void setList_extra_gold(int list_extra_gold) {
            this.list_extra_gold = list_extra_gold;
        }

        public void setList_get_integral(String list_get_integral) {
            this.list_get_integral = list_get_integral;
        }

        public void setList_get_num(int list_get_num) {
            this.list_get_num = list_get_num;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public void setList_ios_id(String list_ios_id) {
            this.list_ios_id = list_ios_id;
        }

        public void setList_label(String list_label) {
            this.list_label = list_label;
        }

        public void setList_money(String list_money) {
            this.list_money = list_money;
        }

        public void setList_name(String list_name) {
            this.list_name = list_name;
        }

        public void setList_sort(String list_sort) {
            this.list_sort = list_sort;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }


    }
}
