package com.example.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon list plus rules that tie a coupon's voucher_num to a minimum order amount (nowMoney).
 * Every voucher_num read here must parse as a float; a null value or non-numeric text throws.
 */
public class CouponBean {
    private List<CouponData> voucherList;

    /**
     * Returns a warning text when the order amount is too low for this coupon, otherwise "". Tiers
     * by voucher_num: below 50, never limited; 50 to below 100 needs nowMoney of at least 98; 100
     * to below 200 needs 298; 200 and up needs 998. For example, num 80 with money 90 returns the
     * 98 tip, and num 80 with money 150 returns "".
     */
    public String getVoucherLimitTips(float nowMoney, CouponData couponData) {
        if (Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() < 50.0f) {
            return "";
        }
        if (Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() >= 50.0f && Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() < 100.0f && nowMoney < 98.0f) {
            return "¥98以上商品才可使用此加成券";
        }
        if (Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() >= 100.0f && Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() < 200.0f && nowMoney < 298.0f) {
            return "¥298以上商品才可使用此加成券";
        }
        if (Float.valueOf(CouponData.getVoucherNum(couponData)).floatValue() >= 200.0f && nowMoney < 998.0f) {
            return "¥998以上商品才可使用此加成券";
        }
        return "";
    }

    public List<CouponData> getVoucherList() {
        return voucherList;
    }

    /**
     * Filters the coupons usable for nowMoney; the result is always a new list, never null. With
     * no list set, it returns an empty list.
     */
    public List<CouponData> getVoucherListByMoney(float nowMoney) {
        List<CouponData> couponDataList = new ArrayList<>();
        if (this.voucherList == null) {
            return couponDataList;
        }
        // Maps the amount to the upper bound on voucher_num. Below 98 the cap is 50, from 98 to
        // below 298 it is 100, from 298 to below 998 it is 200, and 998 and up there is no cap.
        // For example, nowMoney 300 keeps coupons with num below 200. These bounds mirror
        // getVoucherLimitTips, so both must change together.
        float voucherNumber = nowMoney < 98.0f ? 50.0f : nowMoney < 298.0f ? 100.0f : nowMoney < 998.0f ? 200.0f : Float.MAX_VALUE;
        for (int i = 0; i < this.voucherList.size(); i++) {
            // The comparison is exclusive, so a coupon exactly at the cap is dropped.
            if (Float.valueOf(this.voucherList.get(i).getVoucher_num()).floatValue() < voucherNumber) {
                couponDataList.add(this.voucherList.get(i));
            }
        }
        return couponDataList;
    }

    public void setVoucherList(List<CouponData> voucherList) {
        this.voucherList = voucherList;
    }

    public static class CouponData {
        private String user_id;
        private String voucher_expire_time;
        private String voucher_explain;
        private String voucher_id;
        private String voucher_name;
        private String voucher_num;
        private String voucher_time;
        private String voucher_type;

        /**
         * Static accessor that reads voucher_num directly; couponData must be non-null.
         */
        public static String getVoucherNum(CouponData couponData) {
            return couponData.voucher_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVoucher_expire_time() {
            return voucher_expire_time;
        }

        public String getVoucher_explain() {
            return voucher_explain;
        }

        public String getVoucher_id() {
            return voucher_id;
        }

        public String getVoucher_name() {
            return voucher_name;
        }

        public String getVoucher_num() {
            return voucher_num;
        }

        public String getVoucher_time() {
            return voucher_time;
        }

        public String getVoucher_type() {
            return voucher_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVoucher_expire_time(String voucher_expire_time) {
            this.voucher_expire_time = voucher_expire_time;
        }

        public void setVoucher_explain(String voucher_explain) {
            this.voucher_explain = voucher_explain;
        }

        public void setVoucher_id(String voucher_id) {
            this.voucher_id = voucher_id;
        }

        public void setVoucher_name(String voucher_name) {
            this.voucher_name = voucher_name;
        }

        public void setVoucher_num(String voucher_num) {
            this.voucher_num = voucher_num;
        }

        public void setVoucher_time(String voucher_time) {
            this.voucher_time = voucher_time;
        }

        public void setVoucher_type(String voucher_type) {
            this.voucher_type = voucher_type;
        }
    }
}
