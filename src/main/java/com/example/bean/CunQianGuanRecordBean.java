/*
 * One page of records: the current page, page count and total count sit beside the record list.
 * getDataList returns that list as is, so it may be null.
 */
package com.example.bean;

import java.util.List;

public class CunQianGuanRecordBean {

    private int curr_page;
    private List<CunQianGuanRecordData> data_list;
    private int page_count;
    private int total_count;


    public int getCurrPage() {
        return this.curr_page;
    }

    public List<CunQianGuanRecordData> getDataList() {
        return this.data_list;
    }

    public int getPageCount() {
        return this.page_count;
    }

    public int getTotalCount() {
        return this.total_count;
    }

    public static class CunQianGuanRecordData {

        private String given_coin;

        private int is_validate;

        /**
         * A boxed Long, so it can be null, and unboxing it into a long then throws
         * NullPointerException. The int field is_validate, by contrast, defaults to 0.
         */
        private Long lrsj;

        private String recharge_text;

        private String vip_level;


        public String getGivenCoin() {
            return this.given_coin;
        }

        public int getIsValidate() {
            return this.is_validate;
        }

        public Long getLrsj() {
            return this.lrsj;
        }

        public String getRechargeText() {
            return this.recharge_text;
        }

        public String getVipLevel() {
            return this.vip_level;
        }
    }
}
