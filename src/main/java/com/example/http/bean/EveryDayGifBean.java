/*
 * Holds a list of EveryDayGifData entries plus a payment status string, a payment id string and an
 * int day count. The list is reachable under two names: getDataList/setDataList and
 * getRechargeList/setRechargeList read and write the same dataList field. A write through either
 * setter therefore shows up in both getters.
 */
package com.example.http.bean;

import java.util.List;

public class EveryDayGifBean {

    /**
     * This is the single backing field for both list accessor pairs.
     */
    private List<EveryDayGifData> dataList;

    private String is_pay;
    private String pay_id;
    /**
     * This is the only top-level field that is not a string; it reads 0 when never set.
     */
    private int pay_day;

    public List<EveryDayGifData> getDataList() {
        return dataList;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public int getPay_day() {
        return pay_day;
    }

    public String getPay_id() {
        return pay_id;
    }

    /**
     * Alias of getDataList that returns the same list reference.
     */
    public List<EveryDayGifData> getRechargeList() {
        return dataList;
    }

    public void setDataList(List<EveryDayGifData> dataList) {
        this.dataList = dataList;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setPay_day(int pay_day) {
        this.pay_day = pay_day;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    /**
     * Alias of setDataList that replaces the same field, so whichever of the two setters is called
     * last wins.
     */
    public void setRechargeList(List<EveryDayGifData> dataList) {
        this.dataList = dataList;
    }

    public static class EveryDayGifData {
        private String daily_gifts_id;
        private String gifts_day;
        private String gifts_money;
        private String gifts_num;

        private String discounts_rate;

        public String getDaily_gifts_id() {
            return daily_gifts_id;
        }

        public String getDiscounts_rate() {
            // A null rate becomes an empty string, whereas the other nested getters return null as
            // stored.
            return discounts_rate == null ? "" : discounts_rate;
        }

        public String getGifts_day() {
            return gifts_day;
        }

        public String getGifts_money() {
            return gifts_money;
        }

        public String getGifts_num() {
            return gifts_num;
        }

        public void setDaily_gifts_id(String daily_gifts_id) {
            this.daily_gifts_id = daily_gifts_id;
        }

        public void setDiscounts_rate(String discounts_rate) {
            this.discounts_rate = discounts_rate;
        }

        public void setGifts_day(String gifts_day) {
            this.gifts_day = gifts_day;
        }

        public void setGifts_money(String gifts_money) {
            this.gifts_money = gifts_money;
        }

        public void setGifts_num(String gifts_num) {
            this.gifts_num = gifts_num;
        }
    }
}
