/*
 * Carries a list of machine records, each an EvviZaData holding one machine's identity, pricing,
 * state maps, stream addresses and player lists, plus an optional TbjJPInfo of four integer
 * counters. Both classes only store values: setters assign fields and getters return them. The one
 * exception is getLookUserImg, which trims its list to at most three entries. Several fields have
 * getters but no setters here, including the HashMap fields, the TbjJPInfo reference and the
 * watcher list, so they are null unless written some other way. Numeric-looking values are split
 * between strings and ints, so callers must check which type each getter returns.
 */
package com.example.bean;

import com.sybelix.bean.IndexBean;

import java.util.HashMap;
import java.util.List;

public class RemindMachineBean {

    /**
     * Null until setMachineList is called. The getter hands back this same list, not a copy.
     */
    private List<EvviZaData> machineList;

    public List<EvviZaData> getMachineList() {
        return machineList;
    }

    public void setMachineList(List<EvviZaData> machineList) {
        this.machineList = machineList;
    }

    /**
     * One machine record. Fields are declared between their accessors rather than grouped at the
     * top, so look for a field by name, not by position.
     */
    public static class EvviZaData {
        private String machine_user_time;//可玩次数
        private String machine_entry_cost;//上分额度

        /**
         * Returns the id as stored. It is separate from the map returned by getMachineIdS, and
         * nothing here keeps the two in step.
         */
        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        /**
         * Held as text, so a caller testing it compares against "0" or "1" as strings rather than
         * as numbers.
         */
        private String machine_flip;//是否翻转显示   0  1
        private String machine_id;//设备id
        private String machine_alias;//建筑别名

        /**
         * Returns the map itself, so entries added or removed through it change this record. No
         * setter exists, so it is null unless the field is written some other way.
         */
        public HashMap<String, String> getSeatUserImg() {
            return seatUserImg;
        }

        public HashMap<String, String> getSeatUserFrameImg() {
            return seatUserFrameImg;
        }

        /**
         * Keyed and valued by strings. The class never reads or fills either seat map itself.
         */
        private HashMap<String,String> seatUserImg;

        private HashMap<String,String> seatUserFrameImg;

        private String group_id;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        private String machine_user_info;//中奖播报信息



        private String machine_name;//游戏名称

        public String getMachine_name() {
            return machine_name;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public String getMachine_position() {
            return machine_position;
        }

        public void setMachine_position(String machine_position) {
            this.machine_position = machine_position;
        }

        private String machine_position;

        private String machine_number;

        public String getMachine_number() {
            return machine_number;
        }

        public void setMachine_number(String machine_number) {
            this.machine_number = machine_number;
        }
        /**
         * Read through getMachineZt and has no setter; the getter name does not match the field
         * name.
         */
        private HashMap<String,String> machine_zt;
        /**
         * Returns machine_id_array, which is declared below. The getter name does not follow the
         * field name, so search by the field when tracing it.
         */
        public HashMap<String, String> getMachineIdS() {
            return machine_id_array;
        }

        public HashMap<String, String> getMachineZt() {
            return machine_zt;
        }

        private HashMap<String,String> machine_id_array;//  1投币中 2游戏中 3 维护中

        public String getMachine_watch_time() {
            return machine_watch_time;
        }

        public void setMachine_watch_time(String machine_watch_time) {
            this.machine_watch_time = machine_watch_time;
        }

        public String getMachine_push_get() {
            return machine_push_get;
        }

        public void setMachine_push_get(String machine_push_get) {
            this.machine_push_get = machine_push_get;
        }

        public String getMachine_push_lose() {
            return machine_push_lose;
        }

        public void setMachine_push_lose(String machine_push_lose) {
            this.machine_push_lose = machine_push_lose;
        }

        private String machine_watch_time;
        private String machine_push_get;
        private String machine_push_lose;

        /**
         * Lower-case getter name with no matching setter. It returns null when no TbjJPInfo was
         * stored, so callers must check before reading its counters.
         */
        public TbjJPInfo gettbjjp() {
            return tbjjp;
        }

        private TbjJPInfo tbjjp;


        public String getMachine_time() {
            return machine_time;
        }

        public void setMachine_time(String machine_time) {
            this.machine_time = machine_time;
        }

        private String machine_time;

        /**
         * Returns 0 when unset, because int fields default to zero, and this cannot be told apart
         * from a real price of 0.
         */
        public int getMachine_time_price() {
            return machine_time_price;
        }


        public String getMachine_order() {
            return machine_order;
        }

        public void setMachine_order(String machine_order) {
            this.machine_order = machine_order;
        }

        private String machine_order;
        public void setMachine_time_price(int machine_time_price) {
            this.machine_time_price = machine_time_price;
        }

        private int machine_time_price;


        private String machine_logo;//设备头像

        public String getMachine_logo() {
            return machine_logo;
        }

        public void setMachine_logo(String machine_logo) {
            this.machine_logo = machine_logo;
        }

        public String getMachine_user_time() {
            return machine_user_time;
        }

        public void setMachine_user_time(String machine_user_time) {
            this.machine_user_time = machine_user_time;
        }

        public String getMachine_entry_cost() {
            return machine_entry_cost;
        }

        public void setMachine_entry_cost(String machine_entry_cost) {
            this.machine_entry_cost = machine_entry_cost;
        }


        private int member_level;


        public int getMember_level() {
            return member_level;
        }

        /**
         * Stores the value as given with no range check, so negative or out-of-range levels pass
         * straight through.
         */
        public void setMember_level(int value) {
            member_level = value;
        }

        private String machine_mp3;

        public String getMachine_mp3() {
            return machine_mp3;
        }

        public void setMachine_mp3(String value) {
            machine_mp3 = value;
        }


        /**
         * An int, while the related entry-cost and user-price fields are strings, so combining
         * them needs a parse step.
         */
        private int machine_price;//投币分



        public int getMachine_price() {
            return machine_price;
        }

        public void setMachine_price(int value) {
            machine_price = value;
        }


        public String getMachine_bonus_times() {
            return machine_bonus_times;
        }

        public void setMachine_bonus_times(String machine_bonus_times) {
            this.machine_bonus_times = machine_bonus_times;
        }

        private String machine_bonus_times;


        //代表下一个连投模式下的操作
        public int getMachine_branch_num() {
            return machine_branch_num;
        }

        public void setMachine_branch_num(int value) {
            machine_branch_num = value;
        }

        private int machine_branch_num;

        public String getMachine_group_num() {
            return machine_group_num;
        }

        public void setMachine_group_num(String value) {
            machine_group_num = value;
        }

        /**
         * Stored as a string even though it counts rounds, so ordering or incrementing it needs
         * parsing; as text, "10" sorts before "9".
         */
        private String machine_group_num;//当前是第几轮


        private String machine_fenliu_ip;//分流地址

        private String user_price;//上分额度 如：1.00分

        public void setMachine_fenliu_ip(String machine_fenliu_ip) {
            this.machine_fenliu_ip = machine_fenliu_ip;
        }

        public String getMachine_fenliu_ip() {
            return machine_fenliu_ip;
        }

        public String getUser_price() {
            return user_price;
        }

        public void setUser_price(String user_price) {
            this.user_price = user_price;
        }

        public void setMachine_live_url1(String machine_live_url1) {
            this.machine_live_url1 = machine_live_url1;
        }

        public String getMachine_live_url1() {
            return machine_live_url1;
        }

        public void setMachine_live_url2(String machine_live_url2) {
            this.machine_live_url2 = machine_live_url2;
        }

        public String getMachine_live_url2() {
            return machine_live_url2;
        }

        /**
         * Two independent stream addresses with no fallback logic here. Choosing one when the
         * other is null is left to the caller.
         */
        private String machine_live_url1;
        private String machine_live_url2;

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        private String machine_type;


        public int getMachine_is_privilege() {
            return machine_is_privilege;
        }

        public void setMachine_is_privilege(int machine_is_privilege) {
            this.machine_is_privilege = machine_is_privilege;
        }

        private int machine_is_privilege;

        public int getMachine_reward_num() {
            return machine_reward_num;
        }

        public void setMachine_reward_num(int machine_reward_num) {
            this.machine_reward_num = machine_reward_num;
        }

        /**
         * Stored as an int defaulting to 0 and never derived from any other field in this class.
         */
        private int machine_reward_num;//后台抽奖  10投 抽一次


        public void setMachine_prize_time(String machine_prize_time) {
            this.machine_prize_time = machine_prize_time;
        }

        public String getMachine_prize_time() {
            return machine_prize_time;
        }

        public void setMachine_bonus_user_id(String machine_bonus_user_id) {
            this.machine_bonus_user_id = machine_bonus_user_id;
        }

        public String getMachine_bonus_user_id() {
            return machine_bonus_user_id;
        }

        private String machine_prize_time;//拉取中间玩家信息时间
        private String machine_bonus_user_id;//当前中奖玩家id

        public String getMachine_types() {
            return machine_types;
        }

        public void setMachine_types(String machine_types) {
            this.machine_types = machine_types;
        }

        /**
         * Separate from machine_type above. The two are stored independently and nothing here
         * keeps them consistent.
         */
        private String machine_types;//游戏类型  1转鸡蛋娃娃扭蛋机 2转珠机   3= 服务方式  1 投币 2是服务方式

        public int getMachine_type_cost() {
            return machine_type_cost;
        }

        public void setMachine_type_cost(int machine_type_cost) {
            this.machine_type_cost = machine_type_cost;
        }

        private int machine_type_cost;//转珠 次数  钻石

        private String machine_detail_img;

        public void setMachine_detail_img(String machine_detail_img) {
            this.machine_detail_img = machine_detail_img;
        }

        public String getMachine_detail_img() {
            return machine_detail_img;
        }

        /**
         * An int counter that this class only stores. It is not recomputed from machine_reward_num
         * or any other field.
         */
        public int getMachine_reward_achieve_num() {  //距下次必中奖差值
            return machine_reward_achieve_num;
        }

        public void setMachine_reward_achieve_num(int value) {
            machine_reward_achieve_num = value;
        }

        private int machine_reward_achieve_num;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Stored on its own and not derived from the size of gameUserImg, so the count and the
         * list can disagree.
         */
        public int getGameUserCount() {
            return gameUserCount;
        }

        public void setGameUserCount(int gameUserCount) {
            this.gameUserCount = gameUserCount;
        }

        private int gameUserCount;

        public List<IndexBean.GroupList.GroupUserList> getGameUserImg() {
            return gameUserImg;
        }

        public void setGameUserImg(List<IndexBean.GroupList.GroupUserList> gameUserImg) {
            this.gameUserImg = gameUserImg;
        }

        private List<IndexBean.GroupList.GroupUserList> gameUserImg;

        /**
         * No setter exists for this list, so it stays null unless written some other way; its
         * getter caps what it returns.
         */
        private List<IndexBean.GroupList.GroupUserList> lookUserImg;

        // 最多返回前三个观看用户
        public List<IndexBean.GroupList.GroupUserList> getLookUserImg() {
            // subList returns a view backed by the stored list, not a copy. With five users the
            // caller gets entries 0 to 2, and structural changes to the stored list leave that
            // view's behaviour undefined. Lists of three or fewer, and null, are returned
            // unchanged.
            if (lookUserImg != null && lookUserImg.size() > 3) {
                return lookUserImg.subList(0, 3);
            }
            return lookUserImg;
        }


        public String getMachine_user_info() {
            return machine_user_info;
        }

        public void setMachine_user_info(String machine_user_info) {
            this.machine_user_info = machine_user_info;
        }

        /**
         * Declared here but read and written through getUser_id and setUser_id further up.
         */
        private String user_id;

        public void setMachine_flip(String machine_flip) {
            this.machine_flip = machine_flip;
        }

        public String getMachine_flip() {
            return machine_flip;
        }

        public String getMachine_alias() {
            return machine_alias;
        }

        public void setMachine_alias(String machine_alias) {
            this.machine_alias = machine_alias;
        }
    }

    /**
     * Four integer counters with getters only. Each reads 0 unless its field is written some other
     * way, since no constructor or setter assigns them.
     */
    public static class TbjJPInfo {
        /**
         * Nothing here checks that all relates to jp1, jp2 and jp3 by any sum or other rule.
         */
        private int all;
        private int jp1;
        private int jp2;
        private int jp3;

        public int getAll() {
            return all;
        }

        public int getJp1() {
            return jp1;
        }

        public int getJp2() {
            return jp2;
        }

        public int getJp3() {
            return jp3;
        }
    }
}
