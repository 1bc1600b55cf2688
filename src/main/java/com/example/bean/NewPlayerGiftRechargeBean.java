/*
 * Holds a recharge offer summary: overall discount and money figures as strings, several integer
 * flags and counts, and a list of RechargeList entries, each describing one purchasable item. Each
 * accessor returns its field as stored except RechargeList.getList_earnings, which turns null into
 * an empty string. In particular getRechargeList can return null, so callers must check it before
 * iterating. Setters store what they are given without validation or copying.
 */
package com.example.bean;

import java.util.List;

public class NewPlayerGiftRechargeBean {
    /**
     * all_discount, all_discount_money and all_list_money are strings, so any sum or comparison on
     * them needs the caller to parse them first.
     */
    private String all_discount;
    private String all_discount_money;
    private String all_list_money;
    private int discount_disappear;                                                                 //优惠消失时间，为0时代表永久存在
    private int getALL;                                                                             //是否领取完全部总优惠  1：优惠已领取完 无优惠
    private int getNum;
    /**
     * Starts as null and is never replaced with an empty list, unlike the list getters in
     * NewHomeTaskBean.
     */
    private List<RechargeList> rechargeList;

    public String getAll_discount() {
        return all_discount;
    }

    public String getAll_discount_money() {
        return all_discount_money;
    }

    public String getAll_list_money() {
        return all_list_money;
    }

    public int getDiscount_disappear() {
        return discount_disappear;
    }

    public int getGetALL() {
        return getALL;
    }

    public int getGetNum() {
        return getNum;
    }

    /**
     * Returns the stored reference, which is null when never set; edits to a non-null result
     * change this bean's list.
     */
    public List<RechargeList> getRechargeList() {
        return rechargeList;
    }

    public void setAll_discount(String all_discount) {
        this.all_discount = all_discount;
    }

    public void setAll_discount_money(String all_discount_money) {
        this.all_discount_money = all_discount_money;
    }

    public void setAll_list_money(String all_list_money) {
        this.all_list_money = all_list_money;
    }

    public void setDiscount_disappear(int discount_disappear) {
        this.discount_disappear = discount_disappear;
    }

    public void setGetALL(int getALL) {
        this.getALL = getALL;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getRechargeList.
     */
    public void setRechargeList(List<RechargeList> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /**
     * One recharge item. The money amounts and the gold bonus are strings, while isget,
     * list_get_num and list_sort are ints, so ordering by list_sort compares numbers rather than
     * text.
     */
    public static class RechargeList {
        private String discount_money;                                                              //减免金额
        private int isget;                                                                          //是否全部领取完   1: 领取完      0：未领取完
        private String list_earnings;                                                               //收益金额  数字的字符串类型
        private String list_extra_gold;                                                             //赠送金币 数字的字符串类型
        private int list_get_num;                                                                   //总额未领取完优惠可领取的总次数
        private String list_id;                                                                     //总优惠列表ID
        private String list_img;                                                                    //第一个图为官方推荐以及第二个图为第一个图被点开时的图片显示
        private String list_img2;                                                                   //第二个图为第一个图被点开时的图片显示
        private String list_ios_id;                                                                 //苹果端计费点id
        private String list_label;                                                                  //标签
        /**
         * Stored as a string like the other money fields, and its getter gives no default, so it
         * may return null.
         */
        private String list_money;
        private String list_name;
        private int list_sort;                                                                      //排序
        private String list_type;                                                                   //是否饼干充值   0：关闭   1：开启
        private String oneclick_purchase_discount;                                                  //一件购减免金额

        public String getDiscount_money() {
            return discount_money;
        }

        public int getIsget() {
            return isget;
        }

        /**
         * The only getter here with a null default: a missing value reads as "", so display code
         * never sees null. An empty string still has to be handled before any numeric parse.
         */
        public String getList_earnings() {
            return list_earnings == null ? "" : list_earnings;
        }

        /**
         * Unlike getList_earnings, this returns null when unset, even though the value is also a
         * numeric string.
         */
        public String getList_extra_gold() {
            return list_extra_gold;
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

        public String getList_img2() {
            return list_img2;
        }

        public String getList_ios_id() {
            return list_ios_id;
        }

        public String getList_label() {
            return list_label;
        }

        public String getList_money() {
            return list_money;
        }

        public String getList_name() {
            return list_name;
        }

        public int getList_sort() {
            return list_sort;
        }

        public String getList_type() {
            return list_type;
        }

        public String getOneclick_purchase_discount() {
            return oneclick_purchase_discount;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setIsget(int isget) {
            this.isget = isget;
        }

        public void setList_earnings(String list_earnings) {
            this.list_earnings = list_earnings;
        }

        public void setList_extra_gold(String list_extra_gold) {
            this.list_extra_gold = list_extra_gold;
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

        public void setList_img2(String list_img2) {
            this.list_img2 = list_img2;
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

        public void setList_sort(int list_sort) {
            this.list_sort = list_sort;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public void setOneclick_purchase_discount(String oneclick_purchase_discount) {
            this.oneclick_purchase_discount = oneclick_purchase_discount;
        }
    }

}
