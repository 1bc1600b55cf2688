/*
 * Holds a list of BaoJiGifData entries. Each entry has five string fields: a list item's id, money
 * and name, plus a voucher number and a voucher time. Both the outer and nested classes implement
 * Serializable, so instances can go through Java serialization as long as the list implementation
 * is serializable too.
 */
package com.example.http.bean;

import java.io.Serializable;
import java.util.List;

public class BaoJiGifBean implements Serializable {

    private List<BaoJiGifData> rechargeList;

    public List<BaoJiGifData> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<BaoJiGifData> rechargeList) {
        this.rechargeList = rechargeList;
    }

    /**
     * This class must stay Serializable. Otherwise serializing the outer bean throws
     * NotSerializableException once the list holds entries.
     */
    public static class BaoJiGifData implements Serializable {
        /**
         * All values are kept as strings, including money and counts; no numeric parsing happens
         * here.
         */
        private String list_id;
        private String list_money;
        private String list_name;
        private String voucher_num;
        private String voucher_time;

        public String getList_id() {
            return list_id;
        }

        public String getList_money() {
            return list_money;
        }

        public String getList_name() {
            return list_name;
        }

        public String getVoucher_num() {
            return voucher_num;
        }

        public String getVoucher_time() {
            return voucher_time;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        /**
         * The parameter is named money rather than list_money, but it still writes list_money.
         */
        public void setList_money(String money) {
            this.list_money = money;
        }

        public void setList_name(String list_name) {
            this.list_name = list_name;
        }

        public void setVoucher_num(String voucher_num) {
            this.voucher_num = voucher_num;
        }

        public void setVoucher_time(String voucher_time) {
            this.voucher_time = voucher_time;
        }
    }

}
