/*
 * Holds a list of home task groups, each with its own task entries and treasure boxes, and answers
 * questions about them without handing callers a null list. The outer list getter and the two list
 * getters of HomeTaskBean return a fresh empty ArrayList when their field is null. isShowTips and
 * getTaskListByIndex are built on those getters, so they can walk the data without null checks on
 * the lists. BoxInfo and TaskList are plain holders reached through HomeTaskBean, and TaskList's
 * zt is the only field read for logic.
 */
package com.example.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeTaskBean {

    /**
     * Set only through setNewHomeTaskBeanList and may stay null, which each reader in this class
     * treats as an empty list.
     */
    private List<HomeTaskBean> userTask;

    /**
     * Returns the stored list itself when set, so edits to the result change this bean; when null
     * it returns a new empty list on each call, and edits to that list are lost.
     */
    public List<HomeTaskBean> getNewHomeTaskBeanList() {
        if (userTask == null)
            return new ArrayList<>();
        return userTask;
    }

    /**
     * Expects a non-negative index because only the upper bound is checked. For example, with two
     * groups, index 1 returns the second group's tasks and index 2 returns an empty list.
     */
    public List<TaskList> getTaskListByIndex(int index) {
        if (userTask != null && userTask.size() > index) {
            return userTask.get(index).getTaskList();
        }
        return new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference rather than a copy; null is accepted and reads back as
     * empty.
     */
    public void setNewHomeTaskBeanList(List<HomeTaskBean> homeTaskBeanList) {
        this.userTask = homeTaskBeanList;
    }

    /**
     * Scans groups in order and returns true at the first task whose zt equals "1", skipping null
     * groups and null tasks. With no groups or no match it returns false. Example: groups [[zt
     * "0"], [null, zt "1"]] return true on the second group's second entry. Writing
     * "1".equals(...) also copes with a null zt.
     */
    public boolean isShowTips() {
        for (HomeTaskBean bean : getNewHomeTaskBeanList()) {
            if (bean != null) {
                for (TaskList tl : bean.getTaskList()) {
                    if (tl != null && "1".equals(tl.getZt())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static class HomeTaskBean {
        private String name;
        private int progress;
        private List<BoxInfo> treasures;
        private int rewardTime;
        private List<TaskList> taskList;
        private int totalPoint;

        public String getName() {
            return name;
        }

        public int getProgress() {
            return progress;
        }

        public int getRewardTime() {
            return rewardTime;
        }

        /**
         * When taskList is null this returns a throwaway empty list, which isShowTips and
         * getTaskListByIndex rely on to never see null.
         */
        public List<TaskList> getTaskList() {
            if (taskList == null) {
                return new ArrayList<>();
            }
            return taskList;
        }

        public int getTotalPoint() {
            return this.totalPoint;
        }

        /**
         * Uses the same null-to-empty rule as getTaskList, so callers can iterate boxes without a
         * null check.
         */
        public List<BoxInfo> getTreasures() {
            if (treasures == null) {
                return new ArrayList<>();
            }
            return treasures;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setRewardTime(int rewardTime) {
            this.rewardTime = rewardTime;
        }

        public void setTaskList(List<TaskList> taskList) {
            this.taskList = taskList;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }

        public void setTreasures(List<BoxInfo> treasures) {
            this.treasures = treasures;
        }
    }

    /**
     * The fields are package-private, so classes in com.example.bean can reach them directly as
     * well as through the accessors. progress and status are declared at the end but are ordinary
     * fields like the rest.
     */
    public static class BoxInfo {
        int id;

        int points;

        int givenCoin;

        String coinIcon;

        int voucherCount;

        String voucherIcon;

        public String getCoinIcon() {
            return coinIcon;
        }

        public int getGivenCoin() {
            return givenCoin;
        }

        public int getId() {
            return id;
        }

        public int getPoints() {
            return points;
        }

        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }

        public int getVoucherCount() {
            return voucherCount;
        }

        public String getVoucherIcon() {
            return voucherIcon;
        }

        public void setCoinIcon(String coinIcon) {
            this.coinIcon = coinIcon;
        }

        public void setGivenCoin(int givenCoin) {
            this.givenCoin = givenCoin;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVoucherCount(int voucherCount) {
            this.voucherCount = voucherCount;
        }

        public void setVoucherIcon(String voucherIcon) {
            this.voucherIcon = voucherIcon;
        }

        int progress;

        int status;
    }


    /**
     * Single task entry whose accessors store and return values with no defaults; zt is the one
     * field this file tests.
     */
    public static class TaskList {
        private String zt;
        private String reward_type;
        private String reward_icon;
        private String reward_achieve;
        private String reward_name;
        private String reward_progress;
        private String reward_num;
        private String reward_id;
        private String point_icon;
        private int point_num;
        private int progress;

        public String getPoint_icon() {
            return point_icon;
        }

        public int getPoint_num() {
            return point_num;
        }

        public int getProgress() {
            return progress;
        }

        public String getReward_achieve() {
            return reward_achieve;
        }

        public String getReward_icon() {
            return reward_icon;
        }

        public String getReward_id() {
            return reward_id;
        }

        public String getReward_name() {
            return reward_name;
        }

        public String getReward_num() {
            return reward_num;
        }

        public String getReward_progress() {
            return reward_progress;
        }

        public String getReward_type() {
            return reward_type;
        }

        public String getZt() {
            return zt;
        }

        public void setPoint_icon(String point_icon) {
            this.point_icon = point_icon;
        }

        public void setPoint_num(int point_num) {
            this.point_num = point_num;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setReward_achieve(String reward_achieve) {
            this.reward_achieve = reward_achieve;
        }

        public void setReward_icon(String reward_icon) {
            this.reward_icon = reward_icon;
        }

        public void setReward_id(String reward_id) {
            this.reward_id = reward_id;
        }

        public void setReward_name(String reward_name) {
            this.reward_name = reward_name;
        }

        public void setReward_num(String reward_num) {
            this.reward_num = reward_num;
        }

        public void setReward_progress(String reward_progress) {
            this.reward_progress = reward_progress;
        }

        public void setReward_type(String reward_type) {
            this.reward_type = reward_type;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
