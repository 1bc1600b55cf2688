/*
 * Holds a coin amount and a list of named voucher counts, exposed only through getters. No setters
 * exist, so the values can only be set by reflection or by code inside the class.
 */
package com.example.bean;

import java.util.List;

public class XuHangGiftBoxBean {

    private int get_coin;
    private List<VoucherListBean> voucher_list;

    public int getGetCoin() {
        return get_coin;
    }

    /**
     * Unlike the other getters, this one has no get prefix; it returns the stored list reference,
     * which may be null.
     */
    public List<VoucherListBean> voucherList() {
        return voucher_list;
    }

    public static class VoucherListBean {

        private String voucher_name;
        private int voucher_count;

        public int getVoucherCount() {
            return voucher_count;
        }

        public String getVoucherName() {
            return voucher_name;
        }
    }
}
