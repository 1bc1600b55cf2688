/*
 * Holds a payment offer page: timing values as text and as milliseconds, a list of recharge
 * entries with their levels, a daily free coin, and a weekly progress with day-based rewards. Most
 * fields are public and also have getters, so code may read them either way. rechargeList is
 * private and reachable only through its getter and setter. getLevelinfo, getRewards and
 * getReward_data return an empty list for null, and getProgress_tip returns "". getTitleNameList
 * and isAllGet derive their results by walking the stored lists.
 */
package com.example.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HaoHuaPayBean {

    /**
     * Public and also exposed through getDaily_free_coin, so a write through either path changes
     * the same reference.
     */
    public DailyFreeCoin daily_free_coin;
    public String endTime;
    /**
     * Times are kept twice, as strings and as long millisecond counts; nothing here keeps the two
     * in step, so a caller reading both must fill both.
     */
    public long end_time_millis;
    public long left_time_millis;
    public String member_level_num;
    public float vip_extra_rate;
    public String rulesdesc;
    public String startTime;
    public String vip;

    public long start_time_millis;
    /**
     * Private unlike its sibling fields; getRechargeList returns the stored reference, null
     * included, while getTitleNameList treats null as empty.
     */
    private List<HaoHuaPayList> rechargeList;
    public WeekProgress week_progress;

    /**
     * One recharge entry; its levelinfo list feeds both getLevelinfo and isAllGet.
     */
    public static class HaoHuaPayList {

        public String bz;
        public int count;
        public String gxsj;
        public String income_rate;
        public String income_rate2;
        public String income_rate3;
        public int is_limit;

        /**
         * Public, so direct readers see the stored order while getLevelinfo returns the reverse;
         * keep the two apart when indexing levels.
         */
        public List<LevelInfo> levelinfo;

        public int list_channel;

        public long list_get_num;
        public long list_get_num2;

        public long list_get_num3;
        public String list_id;
        public String list_img;
        public String list_ios_id;
        public String list_label;
        /**
         * Boxed Double, so it can be null, and unboxing it into a double throws
         * NullPointerException when no value was set.
         */
        public Double list_money;
        public String list_name;
        public int list_sort;
        public String list_type;
        public String lrsj;
        public String lrzh;
        public int zt;

        public String getBz() {
            return bz;
        }

        public int getCount() {
            return count;
        }

        public String getGxsj() {
            return gxsj;
        }

        public String getIncome_rate() {
            return income_rate;
        }

        public String getIncome_rate2() {
            return income_rate2;
        }

        public String getIncome_rate3() {
            return income_rate3;
        }

        public int getIs_limit() {
            return is_limit;
        }

        /**
         * Returns the stored levels reversed, leaving levelinfo itself in its original order;
         * stored levels [A, B, C] come back as [C, B, A]. A null field gives a fresh empty list.
         */
        public List<LevelInfo> getLevelinfo() {
            if(levelinfo == null){
                return new ArrayList<>();
            }
            // The copy is shallow: the LevelInfo objects are shared with the field, but adding,
            // removing or reordering items in the result does not touch the field.
            ArrayList<LevelInfo> xxList = new ArrayList<>(levelinfo);
            Collections.reverse(xxList);
            return xxList;
        }

        public int getList_channel() {
            return list_channel;
        }

        public long getList_get_num() {
            return list_get_num;
        }

        public long getList_get_num2() {
            return list_get_num2;
        }

        public long getList_get_num3() {
            return list_get_num3;
        }

        public String getList_id() {
            return list_id;
        }

        public String getList_img() {
            return list_img;
        }

        public String getList_ios_id() {
            return list_ios_id;
        }

        public String getList_label() {
            return list_label;
        }

        public Double getList_money() {
            return list_money;
        }

        public String getList_name() {
            return list_name;
        }

        public int getList_sort() {
            return list_sort;
        }

        public String getList_type() {
            return list_type;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getLrzh() {
            return lrzh;
        }

        public int getZt() {
            return zt;
        }
        /**
         * True only when the list has at least one element and no non-null element has isget equal
         * to 0; null and empty lists give false. For isget values 1 and 2 the result is true; for
         * 1 and 0 it is false. Null elements are skipped, so a list holding only nulls gives true.
         */
        public boolean isAllGet() {
            if(levelinfo == null || levelinfo.isEmpty()){
                return false;
            }
            for (LevelInfo info : levelinfo) {
                // Any isget other than 0, negative values included, counts as received.
                if(info != null && info.isget == 0){
                    return false;
                }
            }
            return true;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }

        public void setIncome_rate(String income_rate) {
            this.income_rate = income_rate;
        }

        public void setIncome_rate2(String income_rate2) {
            this.income_rate2 = income_rate2;
        }

        public void setIncome_rate3(String income_rate3) {
            this.income_rate3 = income_rate3;
        }

        public void setIs_limit(int is_limit) {
            this.is_limit = is_limit;
        }

        /**
         * Stores the reference as given, so later changes to that list show up in getLevelinfo and
         * isAllGet.
         */
        public void setLevelinfo(List<LevelInfo> levelinfo) {
            this.levelinfo = levelinfo;
        }

        public void setList_channel(int list_channel) {
            this.list_channel = list_channel;
        }

        public void setList_get_num(long list_get_num) {
            this.list_get_num = list_get_num;
        }

        public void setList_get_num2(long list_get_num2) {
            this.list_get_num2 = list_get_num2;
        }

        public void setList_get_num3(long list_get_num3) {
            this.list_get_num3 = list_get_num3;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public void setList_ios_id(String list_ios_id) {
            this.list_ios_id = list_ios_id;
        }

        public void setList_label(String list_label) {
            this.list_label = list_label;
        }

        public void setList_money(Double list_money) {
            this.list_money = list_money;
        }

        public void setList_name(String list_name) {
            this.list_name = list_name;
        }

        public void setList_sort(int list_sort) {
            this.list_sort = list_sort;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setLrzh(String lrzh) {
            this.lrzh = lrzh;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }


        /**
         * One level of a recharge entry; isget is the value isAllGet inspects.
         */
        public static class LevelInfo {

            public String income_rate;
            public int isget;
            public long list_get_num;
            public long list_get_num_total;
            public String list_img;

            /**
             * Not used for ordering: getLevelinfo only reverses the stored order and never sorts.
             */
            public int serinum;

            public String getIncome_rate() {
                return income_rate;
            }

            public int getIsget() {
                return isget;
            }

            public long getList_get_num() {
                return list_get_num;
            }

            public long getList_get_num_total() {
                return list_get_num_total;
            }

            public String getList_img() {
                return list_img;
            }

            public int getSerinum() {
                return serinum;
            }

            public void setIncome_rate(String income_rate) {
                this.income_rate = income_rate;
            }

            public void setIsget(int isget) {
                this.isget = isget;
            }

            public void setList_get_num(long list_get_num) {
                this.list_get_num = list_get_num;
            }

            public void setList_get_num_total(long list_get_num_total) {
                this.list_get_num_total = list_get_num_total;
            }

            public void setList_img(String list_img) {
                this.list_img = list_img;
            }

            public void setSerinum(int serinum) {
                this.serinum = serinum;
            }
        }


    }

    /**
     * Returns the stored list or null; unlike getTitleNameList, it does not substitute an empty
     * list.
     */
    public List<HaoHuaPayList> getRechargeList() {
        return rechargeList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStart_time_millis() {
        return start_time_millis;
    }

    public long getEnd_time_millis() {
        return end_time_millis;
    }
    /**
     * Collects list_name from each recharge entry in order and returns a new list on each call,
     * empty when rechargeList is null. Null entries and null names are skipped, so index i in the
     * result need not match index i in rechargeList. With names "A", null and "C", the result is
     * ["A", "C"], so "C" sits at 1 while its entry is at 2.
     */
    public List<String> getTitleNameList(){
        List<String> titleNameList = new ArrayList<>();
        if(rechargeList != null){
            for (HaoHuaPayList payList : rechargeList) {
                if(payList != null && payList.list_name != null){
                    titleNameList.add(payList.list_name);
                }
            }
        }
        return titleNameList;
    }
    public long getLeft_time_millis() {
        return left_time_millis;
    }

    public void setDaily_free_coin(DailyFreeCoin daily_free_coin) {
        this.daily_free_coin = daily_free_coin;
    }

    public void setEnd_time_millis(long end_time_millis) {
        this.end_time_millis = end_time_millis;
    }

    public void setLeft_time_millis(long left_time_millis) {
        this.left_time_millis = left_time_millis;
    }

    public void setRechargeList(List<HaoHuaPayList> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public void setStart_time_millis(long start_time_millis) {
        this.start_time_millis = start_time_millis;
    }

    public DailyFreeCoin getDaily_free_coin() {
        return daily_free_coin;
    }

    public WeekProgress getWeek_progress() {
        return week_progress;
    }

    public void setWeek_progress(WeekProgress week_progress) {
        this.week_progress = week_progress;
    }
    /**
     * Weekly progress: buy_days and max_day_threshold are held as ints, and each Reward carries
     * its own day_threshold to compare against them.
     */
    public static class WeekProgress {
        public int buy_days;
        public List<WeekProgress.Reward> rewards;
        public int max_day_threshold;
        public String progress_tip;
        /**
         * Null becomes "" so the tip can be shown without a check.
         */
        public String getProgress_tip(){
            return progress_tip == null ? "" : progress_tip;
        }
        public int getMax_day_threshold() {
            return max_day_threshold;
        }
        public int getBuy_days() {
            return buy_days;
        }
        /**
         * When rewards is null, a new empty list is returned on each call and never stored, so
         * items added to it are lost; call setRewards to keep a list.
         */
        public List<WeekProgress.Reward> getRewards() {
            return rewards == null ? new ArrayList<>() : rewards;
        }
        public void setBuy_days(int buy_days) {
            this.buy_days = buy_days;
        }
        public void setRewards(List<Reward> rewards) {
            this.rewards = rewards;
        }
        /**
         * One reward in the weekly progress, with its item list, a gift box flag, an int status
         * and a day threshold.
         */
        public static class Reward{
            public List<RewardData> reward_data;
            public boolean is_gift_box;

            public int status;
            public int day_threshold;

            public int getDay_threshold() {
                return day_threshold;
            }

            /**
             * Same rule as getRewards: a null field yields a new, unstored empty list.
             */
            public List<RewardData> getReward_data() {
                return reward_data == null ? new ArrayList<>() : reward_data;
            }

            public int getStatus() {
                return status;
            }

            public boolean isIs_gift_box() {
                return is_gift_box;
            }

            public void setDay_threshold(int day_threshold) {
                this.day_threshold = day_threshold;
            }

            public void setIs_gift_box(boolean is_gift_box) {
                this.is_gift_box = is_gift_box;
            }

            public void setReward_data(List<RewardData> reward_data) {
                this.reward_data = reward_data;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One item inside a reward: name, count, description and icon, all returned without
         * defaulting.
         */
        public static class RewardData{
            public String item_name;
            public int item_num;
            public String item_desc;
            public String item_icon;

            public String getItem_desc() {
                return item_desc;
            }

            public String getItem_icon() {
                return item_icon;
            }

            public String getItem_name() {
                return item_name;
            }

            public int getItem_num() {
                return item_num;
            }
            public void setItem_desc(String item_desc) {
                this.item_desc = item_desc;
            }

            public void setItem_icon(String item_icon) {
                this.item_icon = item_icon;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setItem_num(int item_num) {
                this.item_num = item_num;
            }

        }
    }
    /**
     * Free coin amount and status as ints, both 0 when never set.
     */
    public static class DailyFreeCoin {
        public int coin;
        public int status;
        public int getCoin() {
            return coin;
        }
        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
