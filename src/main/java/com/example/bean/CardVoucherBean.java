/*
 * Holds a list of voucher records whose fields are all strings, passed in and out with no
 * conversion or null substitution. Both classes implement Serializable so an instance can go
 * through Java serialization, which also needs the list object that is set to be serializable.
 */
package com.example.bean;

import java.io.Serializable;
import java.util.List;

public class CardVoucherBean implements Serializable {

    /**
     * Stays null until setVoucherList runs.
     */
    private List<CardVoucherData> voucherList;

    /**
     * Returns the stored list itself, so it is null when none was set, and changes made through it
     * reach the bean.
     */
    public List<CardVoucherData> getVoucherList() {
        return voucherList;
    }

    /**
     * Keeps the given list without copying it, so later changes to that list show through
     * getVoucherList.
     */
    public void setVoucherList(List<CardVoucherData> voucherList) {
        this.voucherList = voucherList;
    }

    /**
     * One voucher record. Every field is a String, including the id, number and time fields, so
     * callers must parse them and handle null themselves.
     */
    public static class CardVoucherData implements Serializable {
        private String lrsj;
        private String user_id;
        private String voucher_expire_time;
        private String voucher_explain;
        private String voucher_id;
        private String voucher_name;
        private String voucher_num;
        private String voucher_time;
        private String voucher_type;
        private String zt;

        /**
         * Like every getter in this class, returns the field as stored, which is null when the
         * value was never set.
         */
        public String getLrsj() {
            return lrsj;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public String getVoucher_expire_time() {
            return this.voucher_expire_time;
        }

        public String getVoucher_explain() {
            return this.voucher_explain;
        }

        public String getVoucher_id() {
            return this.voucher_id;
        }

        public String getVoucher_name() {
            return this.voucher_name;
        }

        public String getVoucher_num() {
            return this.voucher_num;
        }

        public String getVoucher_time() {
            return this.voucher_time;
        }

        public String getVoucher_type() {
            return this.voucher_type;
        }

        public String getZt() {
            return this.zt;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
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

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
