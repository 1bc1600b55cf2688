/*
 * Holds a reward result: an integer award and a list of Item entries, each with a description,
 * image reference and count, all stored and returned as set.
 */
package com.example.bean;

import java.util.List;

public class RewardBean {
    private int award;
    /**
     * Null until setRewardList is called. The getter returns this same list.
     */
    private List<Item> rewardList;

    public int getAward() {
        return award;
    }

    public List<Item> getRewardList() {
        return rewardList;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setRewardList(List<Item> rewardList) {
        this.rewardList = rewardList;
    }

    public static class Item {

        private String desc;
        private String img;
        /**
         * Defaults to 0 when unset.
         */
        private int num;

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public int getNum() {
            return num;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
