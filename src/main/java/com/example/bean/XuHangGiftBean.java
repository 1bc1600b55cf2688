/*
 * Holds one response: a day count, a list of per-day entries, and daily package and voucher
 * fields, all read through getters. Each RcInfoListBean entry pairs a recharge day with one
 * GiftPackage and one TreasureBox. No method here writes any field, so a fresh instance reads
 * null, 0 or 0.0 for each.
 */
package com.example.bean;

import java.util.List;

public class XuHangGiftBean {

    /**
     * 天数
     */
    private int number_of_days;

    /**
     * 充值信息列表
     */
    private List<RcInfoListBean> rc_info_list;

    /**
     * 回馈比率文本
     */
    private String return_rate_text;

    /**
     * Public, unlike every other field, so it can be read or replaced directly as well as through
     * getDailyFreeCoin.
     */
    public HaoHuaPayBean.DailyFreeCoin daily_free_coin;

    /**
     * 每日礼包优惠券id
     */
    private String daily_pkg_voucher_id;

    /**
     * 每日礼包id
     */
    private int daily_pkg_id;

    /**
     * 每日礼包是否已经购买
     */
    private int is_daily_pkg_bought;

    /**
     * 每日礼包优惠券图片
     */
    private String daily_pkg_voucher_img;

    /**
     * 每日礼包优惠券标签
     */
    private String daily_pkg_voucher_labale;

    /**
     * 每日礼包优惠券金额
     */
    private double daily_pkg_voucher_money;

    /**
     * 每日礼包优惠券类型
     */
    private int daily_pkg_voucher_type;

    /**
     * 活动规则文案
     */
    private String promotion_rule;

    public HaoHuaPayBean.DailyFreeCoin getDailyFreeCoin() {
        return daily_free_coin;
    }

    public int getNumOfDays() {
        return number_of_days;
    }

    public List<RcInfoListBean> getRcInfoList() {
        return rc_info_list;
    }

    public String getReturnRateText() {
        return return_rate_text;
    }

    public int getDailyPkgId() {
        return daily_pkg_id;
    }

    /**
     * Returned as a raw int flag rather than a boolean; the class does not interpret it.
     */
    public int getIsDailyPkgBought() {
        return is_daily_pkg_bought;
    }

    public String getDailyPkgVoucherId() {
        return daily_pkg_voucher_id;
    }

    public String getDailyPkgVoucherImg() {
        return daily_pkg_voucher_img;
    }

    public String getDailyPkgVoucherLabale() {
        return daily_pkg_voucher_labale;
    }

    /**
     * Held as a double, so an amount such as 9.9 is not exact in binary and needs rounding before
     * display or comparison.
     */
    public double getDailyPkgVoucherMoney() {
        return daily_pkg_voucher_money;
    }

    public int getDailyPkgVoucherType() {
        return daily_pkg_voucher_type;
    }

    public String getPromotionRule() {
        return promotion_rule;
    }

    /**
     * Per-day box data with getters only; status and index stay raw ints with no checks or mapping
     * here.
     */
    public static class TreasureBox {

        /**
         * 赠送给用户的币数
         */
        private int given_coin;

        /**
         * 宝箱图片url
         */
        private String treasure_box_img;

        /**
         * 宝箱序号
         */
        private int treasure_box_index;

        /**
         * 宝箱文本
         */
        private String treasure_box_text;

        /**
         * 宝箱状态
         */
        private int treasure_status;

        public int getGivenCoin() {
            return given_coin;
        }

        public String getTreasureBoxImg() {
            return treasure_box_img;
        }

        public int getTreasureBoxIndex() {
            return treasure_box_index;
        }

        public String getTreasureBoxText() {
            return treasure_box_text;
        }

        public int getTreasureStatus() {
            return treasure_status;
        }
    }

    /**
     * Per-day package data. recharge_amount is a double while return_rate stays a String, so
     * nothing here derives the rate from the amount and the coin count.
     */
    public static class GiftPackage {

        /**
         * 礼包赠送的币数
         */
        private int given_coin;

        /**
         * 礼包图片url
         */
        private String package_img;

        /**
         * 礼包购买状态
         */
        private int purchase_status;

        /**
         * 充值金额
         */
        private double recharge_amount;

        /**
         * 充值回馈比率
         */
        private String return_rate;

        public int getGivenCoin() {
            return given_coin;
        }

        public String getPackageImg() {
            return package_img;
        }

        public int getPurchaseStatus() {
            return purchase_status;
        }

        public double getRechargeAmount() {
            return recharge_amount;
        }

        public String getReturnRate() {
            return return_rate;
        }
    }

    /**
     * One entry of rc_info_list. The package and box references are returned as stored and are
     * null unless set.
     */
    public static class RcInfoListBean {

        /**
         * 充值天数
         */
        private int day_of_recharge;

        /**
         * 礼包信息
         */
        private GiftPackage gift_package;

        /**
         * 宝箱信息
         */
        private TreasureBox treasure_box;

        /**
         * Raw day number for this entry; nothing here checks it against number_of_days or its
         * position in the list.
         */
        public int getDayOfRecharge() {
            return day_of_recharge;
        }

        public GiftPackage getGiftPackage() {
            return gift_package;
        }

        public TreasureBox getTreasureBox() {
            return treasure_box;
        }
    }
}
