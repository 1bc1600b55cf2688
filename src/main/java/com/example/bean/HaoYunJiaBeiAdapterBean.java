package com.example.bean;

import java.util.List;

/**
 * The digits shown on one reel of the lucky-double wheels. The list is null until set.
 */
public class HaoYunJiaBeiAdapterBean {
    private List<HaoYunJiaBeiNumsBean> haoYunJiaBeiNums;

    public List<HaoYunJiaBeiNumsBean> getHaoYunJiaBeiNums() {
        return haoYunJiaBeiNums;
    }

    public static class HaoYunJiaBeiNumsBean {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
