/*
 * Carries a list of card recharge entries, each a flat record of prices, discounts, award amounts,
 * day counts and display text. Both getter names read the one cardList field and give an empty
 * list in place of null, and both setter names write that same field. Each entry is a
 * CardRechargeList, which adds two nested CardRechargeInfo records of the same shape.
 * CardRechargeInfo returns most fields as stored, but turns null strings into empty strings and
 * offers two prices as plain decimal text.
 */
package com.example.bean;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class CardRechargeBean {

    /**
     * The outer class's only state. It stays null until one of the two setters runs, and the
     * getters hide that null from callers.
     */
    private List<CardRechargeList> cardList;

    public List<CardRechargeList> getCardList() {
        // Delegates so both names share the same null handling, which lives only in
        // getCardRechargeList.
        return getCardRechargeList();
    }

    public List<CardRechargeList> getCardRechargeList() {
        // With no list set this returns Collections.EMPTY_LIST, a shared immutable list, so a
        // caller that adds to the result gets UnsupportedOperationException. A set list is
        // returned itself rather than copied, so changes made through it reach the bean.
        return cardList == null ? Collections.EMPTY_LIST : cardList;
    }

    /**
     * Writes the same field as setCardRechargeList, so whichever setter runs last wins. Passing
     * null brings back the empty-list result of the getters.
     */
    public void setCardList(List<CardRechargeList> cardList) {
        this.cardList = cardList;
    }

    public void setCardRechargeList(List<CardRechargeList> cardList) {
        this.cardList = cardList;
    }

    /**
     * One card offer held as a plain record. Numeric fields stay 0 until set, and none of its
     * String getters returns null.
     */
    public static class CardRechargeInfo {
        private long award_cost;
        private String card_desc;
        private int card_type;
        private long daily_award_cost;
        /**
         * Read by both getDayDiscount and getXuFeiDiscount, which return the same value, one as a
         * primitive and one boxed.
         */
        private double day_discount;
        private double discount;
        /**
         * Read by both getDiscountMoney and getXuFeiPrice, which return the same value in
         * primitive and boxed form.
         */
        private double discount_money;
        private double discount_price;
        /**
         * The expired_* fields come in four pairs of discount and price, for today and for days
         * one, two and three. Each field has its own plain getter and setter, with no checks
         * linking them.
         */
        private double expired_day_one_discount;
        private double expired_day_one_price;
        private double expired_day_three_discount;
        private double expired_day_three_price;
        private double expired_day_two_discount;
        private double expired_day_two_price;
        private double expired_today_discount;
        private double expired_today_price;
        private int is_first;
        private int is_show_continue_btn;
        private String list_earnings;
        private int list_id;
        private int member_level_id;
        private String month_card_name;
        private String month_card_pic;
        private double org_price;
        private double price;
        private int remain_day_count;
        private int state;
        private long total_award_cost;
        private int total_get_days;
        private int type;
        private long vip_award_cost;

        /**
         * Turns a double into text with no trailing zeros and no exponent form. BigDecimal.valueOf
         * goes through Double.toString, so 19.9 stays 19.9 rather than its full binary expansion.
         * stripTrailingZeros then turns 30.0 into 30; for 100.0 it gives 1E+2, which toPlainString
         * writes back as 100. NaN or an infinite value makes BigDecimal.valueOf throw
         * NumberFormatException.
         */
        private String formatPrice(double value) {
            return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        }

        /**
         * Maps null to the empty string so callers can use the string getters' results without
         * null checks; any other value passes through unchanged.
         */
        private String getSafeString(String value) {
            return value == null ? "" : value;
        }

        public long getAward_cost() {
            return this.award_cost;
        }

        public String getCard_desc() {
            return getSafeString(this.card_desc);
        }

        public int getCard_type() {
            return this.card_type;
        }

        public long getDaily_award_cost() {
            return this.daily_award_cost;
        }

        public double getDayDiscount() {
            return this.day_discount;
        }

        public double getDiscount() {
            return this.discount;
        }

        public double getDiscountMoney() {
            return this.discount_money;
        }

        public double getDiscount_price() {
            return this.discount_price;
        }

        public double getExpired_day_one_discount() {
            return this.expired_day_one_discount;
        }

        public double getExpired_day_one_price() {
            return this.expired_day_one_price;
        }

        public double getExpired_day_three_discount() {
            return this.expired_day_three_discount;
        }

        public double getExpired_day_three_price() {
            return this.expired_day_three_price;
        }

        public double getExpired_day_two_discount() {
            return this.expired_day_two_discount;
        }

        public double getExpired_day_two_price() {
            return this.expired_day_two_price;
        }

        public double getExpired_today_discount() {
            return this.expired_today_discount;
        }

        public double getExpired_today_price() {
            return this.expired_today_price;
        }

        public int getIs_first() {
            return this.is_first;
        }

        public int getIs_show_continue_btn() {
            return this.is_show_continue_btn;
        }

        public String getList_earnings() {
            return getSafeString(this.list_earnings);
        }

        public int getList_id() {
            return this.list_id;
        }

        public int getMember_level_id() {
            return this.member_level_id;
        }

        public String getMonth_card_name() {
            return getSafeString(this.month_card_name);
        }

        public String getMonth_card_pic() {
            return getSafeString(this.month_card_pic);
        }

        /**
         * Text form of org_price via formatPrice; for example 128.0 gives 128 and 0.5 gives 0.5.
         */
        public String getOrgPriceText() {
            return formatPrice(this.org_price);
        }

        public double getOrg_price() {
            return this.org_price;
        }

        public double getPrice() {
            return this.price;
        }

        /**
         * Text form of price via formatPrice, so 68.0 shows as 68 and 9.90 as 9.9.
         */
        public String getPriceText() {
            return formatPrice(this.price);
        }

        public int getRemain_day_count() {
            return this.remain_day_count;
        }

        public int getState() {
            return this.state;
        }

        public long getTotal_award_cost() {
            return this.total_award_cost;
        }

        public int getTotal_get_days() {
            return this.total_get_days;
        }

        public int getType() {
            return this.type;
        }

        public long getVip_award_cost() {
            return this.vip_award_cost;
        }

        /**
         * Boxes day_discount, so the result is never null and always equals getDayDiscount.
         */
        public Double getXuFeiDiscount() {
            return Double.valueOf(this.day_discount);
        }

        /**
         * Boxes discount_money, so the result is never null and always equals getDiscountMoney.
         */
        public Double getXuFeiPrice() {
            return Double.valueOf(this.discount_money);
        }

        public void setAward_cost(long award_cost) {
            this.award_cost = award_cost;
        }

        public void setCard_desc(String card_desc) {
            this.card_desc = card_desc;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }

        public void setDaily_award_cost(long daily_award_cost) {
            this.daily_award_cost = daily_award_cost;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public void setExpired_day_one_discount(double expired_day_one_discount) {
            this.expired_day_one_discount = expired_day_one_discount;
        }

        public void setExpired_day_one_price(double expired_day_one_price) {
            this.expired_day_one_price = expired_day_one_price;
        }

        public void setExpired_day_three_discount(double expired_day_three_discount) {
            this.expired_day_three_discount = expired_day_three_discount;
        }

        public void setExpired_day_three_price(double expired_day_three_price) {
            this.expired_day_three_price = expired_day_three_price;
        }

        public void setExpired_day_two_discount(double expired_day_two_discount) {
            this.expired_day_two_discount = expired_day_two_discount;
        }

        public void setExpired_day_two_price(double expired_day_two_price) {
            this.expired_day_two_price = expired_day_two_price;
        }

        public void setExpired_today_discount(double expired_today_discount) {
            this.expired_today_discount = expired_today_discount;
        }

        public void setExpired_today_price(double expired_today_price) {
            this.expired_today_price = expired_today_price;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public void setIs_show_continue_btn(int is_show_continue_btn) {
            this.is_show_continue_btn = is_show_continue_btn;
        }

        public void setList_earnings(String list_earnings) {
            this.list_earnings = list_earnings;
        }

        public void setList_id(int list_id) {
            this.list_id = list_id;
        }

        public void setMember_level_id(int member_level_id) {
            this.member_level_id = member_level_id;
        }

        public void setMonth_card_name(String month_card_name) {
            this.month_card_name = month_card_name;
        }

        public void setMonth_card_pic(String month_card_pic) {
            this.month_card_pic = month_card_pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRemain_day_count(int remain_day_count) {
            this.remain_day_count = remain_day_count;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotal_award_cost(long total_award_cost) {
            this.total_award_cost = total_award_cost;
        }

        public void setTotal_get_days(int total_get_days) {
            this.total_get_days = total_get_days;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVip_award_cost(long vip_award_cost) {
            this.vip_award_cost = vip_award_cost;
        }
    }

    /**
     * The element type of the outer list. It has every CardRechargeInfo field and accessor itself,
     * plus two nested records. Those nested records are plain CardRechargeInfo, so they carry no
     * further stack fields.
     */
    public static class CardRechargeList extends CardRechargeInfo {
        /**
         * Each nested record stays null until set, and its getter returns it as is, unlike the
         * string getters of CardRechargeInfo.
         */
        private CardRechargeInfo stack_three;
        private CardRechargeInfo stack_two;

        public CardRechargeInfo getStack_three() {
            return this.stack_three;
        }

        public CardRechargeInfo getStack_two() {
            return this.stack_two;
        }

        public void setStack_three(CardRechargeInfo stack_three) {
            this.stack_three = stack_three;
        }

        public void setStack_two(CardRechargeInfo stack_two) {
            this.stack_two = stack_two;
        }
    }
}
