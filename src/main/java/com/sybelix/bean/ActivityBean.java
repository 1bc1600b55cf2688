/*
 * Holds a list of promotions that Gson reads from the key promotion_info, where each ActivityData
 * maps snake_case JSON keys to camelCase fields through @SerializedName. Callers get the entries
 * from getActivityList, and isShowIconInGame checks whether a given type value appears in the
 * show_icon_in_game array. Three setters let the countdown and red-dot values be changed locally
 * after parsing.
 */
package com.sybelix.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityBean {

    private List<ActivityData> promotion_info;

    public static class ActivityData {

        @SerializedName("promotion_id")
        private int promotionId;

        @SerializedName("need_countdown")
        private int needCountdown;

        @SerializedName("need_dialog")
        private int needDialog;

        @SerializedName("show_icon_in_game")
        private List<Integer> showIconInGame;

        /**
         * 是否有红点
         */
        @SerializedName("red_hot")
        private int redHot;

        @SerializedName("countdown_timestamp")
        private long countdownTimestamp;

        @SerializedName("end_time")
        private long endTime;

        /**
         * start_time is kept as a String while end_time is a long, so the two cannot be compared
         * without converting one of them.
         */
        @SerializedName("start_time")
        private String startTime;

        @SerializedName("is_active")
        private String isActive;

        public long getCountdownTimestamp() {
            return countdownTimestamp;
        }


        public long getEndTime() {
            return endTime;
        }


        public int getId() {
            return promotionId;
        }


        /**
         * Returns the is_active string unchanged; it is not turned into a boolean.
         */
        public String getIsOpen() {
            return isActive;
        }

        public int getNeedCountdown() {
            return needCountdown;
        }


        public int getNeedDialog() {
            return needDialog;
        }


        public int getRedHot() {
            return redHot;
        }


        public List<Integer> getShowIconInGame() {
            return showIconInGame;
        }


        public String getStartTime() {
            return startTime;
        }

        /**
         * Returns false for a null or empty list. Each Integer element is unboxed before ==, so
         * values compare numerically: for the list [1, 3], type 3 gives true and type 2 gives
         * false.
         */
        public boolean isShowIconInGame(int type) {
            if (showIconInGame == null || showIconInGame.isEmpty()) {
                return false;
            } else {
                for (int i = 0; i < showIconInGame.size(); i++) {
                    if (showIconInGame.get(i) == type) {
                        return true;
                    }
                }
            }
            return false;
        }

        public void setCountdownTimestamp(long countdownTimestamp) {
            this.countdownTimestamp = countdownTimestamp;
        }

        public void setNeedCountdown(int needCountdown) {
            this.needCountdown = needCountdown;
        }

        public void setRedHot(int redHot) {
            this.redHot = redHot;
        }
    }

    public List<ActivityData> getActivityList() {
        return promotion_info;
    }
}
