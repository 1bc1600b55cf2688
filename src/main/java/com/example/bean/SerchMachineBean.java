/*
 * Groups flat machine rows into one entry per machine_group_num, folding each row's position-keyed
 * data into the first row seen for that group. The three list getters each pass one raw list
 * through analysisMachineList, which rebuilds the shared analysisMachineList field and returns it,
 * so that field keeps only the latest call's result. The rows are reused and changed in place: the
 * first row of each group gets its per-position collections reset and refilled. EvviZaData carries
 * both the row fields and the grouped collections, and TbjJPInfo holds four integer totals read
 * through getters.
 */
package com.example.bean;

import com.sybelix.bean.IndexBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class SerchMachineBean {
    private boolean first_user = false;
    /**
     * Raw rows read by getMachineList; the list itself is not reordered or resized, but its items
     * are changed by the grouping.
     */
    private List<EvviZaData> machineList;
    private List<EvviZaData> recentNewMachineList;
    private List<EvviZaData> recentPlayMachineList;
    /**
     * Result of the most recent analysisMachineList call. Each call replaces it, so
     * getMachineList, getNewMachineList and getPlayMachineList overwrite each other's result here.
     */
    private List<EvviZaData> analysisMachineList;

    /**
     * Walks mList in order and keeps, for each distinct machine_group_num, the first row as the
     * group's representative. Every row, the representative included, then writes its machine_id
     * and zt into the representative's maps under its machine_position. Example: rows A(group 5,
     * pos 1, id 10), B(group 5, pos 2, id 11), C(group 6, pos 1, id 12) give [A, C], with A's id
     * map {1:10, 2:11} and C's {1:12}. When two rows share both group and position, the later
     * row's values stay in the map. A null list yields an empty list.
     */
    public List<EvviZaData> analysisMachineList(List<EvviZaData> mList) {
        analysisMachineList = new ArrayList<>();

        if (mList == null) {
            return analysisMachineList;
        }
        EvviZaData mEvviZaData = null;
        for (int i = 0; i < mList.size(); i++) {
            String machineNum = mList.get(i).machine_group_num;
            mEvviZaData = null;
            // Linear search over the groups found so far, so the work grows with rows times
            // distinct groups.
            for (int j = 0; j < analysisMachineList.size(); j++) {
                if (analysisMachineList.get(j).machine_group_num.equals(machineNum)) {
                    mEvviZaData = analysisMachineList.get(j);
                    break;
                }
            }
            // No earlier row had this group number, so this row becomes the group's representative
            // and is added to the result.
            if (mEvviZaData == null) {
                // The five grouped collections are only created together, here, so seatUserImg
                // alone serves as the check that all of them exist.
                if (mList.get(i).seatUserImg == null) {
                    mList.get(i).seatUserImg = new HashMap<String, String>();
                    mList.get(i).machine_id_array = new HashMap<String, String>();
                    mList.get(i).lookUserImg = new ArrayList<IndexBean.GroupList.GroupUserList>();
                    mList.get(i).seatUserFrameImg = new HashMap<String, String>();
                    mList.get(i).machine_zt = new HashMap<String, String>();
                }
                else {
                    // A row grouped by an earlier call still holds that pass's data. Clearing it
                    // stops repeated calls on the same list from piling up duplicate watchers in
                    // lookUserImg or keeping positions that are gone.
                    mList.get(i).seatUserImg.clear();
                    mList.get(i).machine_id_array.clear();
                    mList.get(i).lookUserImg.clear();
                    mList.get(i).seatUserFrameImg.clear();
                    mList.get(i).machine_zt.clear();
                }
                mEvviZaData = mList.get(i);
                analysisMachineList.add(mList.get(i));
            }
            // Runs for every row, not only for new representatives, so the later rows of a group
            // add their own positions to the representative's maps.
            mEvviZaData.getMachineIdS().put(mList.get(i).machine_position, mList.get(i).machine_id);
            mEvviZaData.getMachineZt().put(mList.get(i).machine_position, mList.get(i).zt);
            // Splits the row's users. Each user whose Is_Game is "1" sets the seat image and frame
            // for this position, and a later such user overwrites an earlier one; every other user
            // is appended to the group's shared watcher list.
            if (mList.get(i).getGameUserImg().size() > 0) {
                boolean isHaveGameUser = false;
                for (int j = 0; j < mList.get(i).getGameUserImg().size(); j++) {
                    if (mList.get(i).getGameUserImg().get(j).getIs_Game().equals("1")) {
                        isHaveGameUser = true;
                        mEvviZaData.seatUserImg.put(mList.get(i).machine_position, mList.get(i)
                                .getGameUserImg().get(j).getUser_img());
                        mEvviZaData.seatUserFrameImg.put(mList.get(i).machine_position, mList.get(i)
                                .getGameUserImg().get(j).getMember_level_logo());
                    } else {
                        mEvviZaData.lookUserImg.add(mList.get(i).getGameUserImg().get(j));
                    }
                }
                // The position had users but none seated, so it still gets an entry, the empty
                // string, keeping every position of the group present in seatUserImg.
                if (!isHaveGameUser) {
                    mEvviZaData.seatUserImg.put(mList.get(i).machine_position, "");
                }
            }
            else {
                // A row with no users also gets an empty-string seat entry for its position,
                // matching the case above.
                mEvviZaData.seatUserImg.put(mList.get(i).machine_position, "");
            }
        }
        return analysisMachineList;
    }

    /**
     * Redoes the full grouping on every call, clearing and refilling the representatives'
     * collections, and stores the result in the shared field.
     */
    public List<EvviZaData> getMachineList() {
        return analysisMachineList(machineList);
    }

    /**
     * Same grouping over recentNewMachineList; the result replaces whatever the other getters left
     * in the shared field.
     */
    public List<EvviZaData> getNewMachineList() {
        return analysisMachineList(recentNewMachineList);
    }

    /**
     * Same grouping over recentPlayMachineList, sharing the same result field.
     */
    public List<EvviZaData> getPlayMachineList() {
        return analysisMachineList(recentPlayMachineList);
    }

    /**
     * One machine row. When analysisMachineList picks it as its group's representative, its five
     * grouped collections hold the whole group's data keyed by machine_position.
     */
    public static class EvviZaData {
        private String group_id;
        private String user_id;
        private String machine_id;
        private String machine_detail_img;
        /**
         * Per-row user list read by analysisMachineList to split seated users from watchers.
         */
        private List<IndexBean.GroupList.GroupUserList> gameUserImg;
        private String machine_group_num;
        private String machine_position;
        /**
         * machine_position to the seated user's image, or the empty string when that position has
         * no seated user.
         */
        private HashMap<String, String> seatUserImg;
        /**
         * machine_position to the seated user's member level logo; positions with no seated user
         * get no entry.
         */
        private HashMap<String, String> seatUserFrameImg;
        /**
         * Non-seated users from every row of the group, in row order; read capped through
         * getLookUserImg.
         */
        private List<IndexBean.GroupList.GroupUserList> lookUserImg;
        /**
         * machine_position to machine_id for every row of the group, exposed through
         * getMachineIdS.
         */
        private HashMap<String, String> machine_id_array;
        /**
         * Copied into the representative's machine_zt map under this row's machine_position.
         */
        private String zt;
        private HashMap<String, String> machine_zt;//状态0开启/1游戏/2维护/3锁定/4关闭
        private String machine_name;
        private String machine_logo;
        private String machine_mp3;
        private String machine_entry_cost;
        private String machine_prize_time;
        private String machine_number;
        private String machine_push_get;
        private String machine_push_lose;
        private String machine_live_url1;
        private String machine_live_url2;
        private String machine_flip;
        private String machine_order;
        private String machine_type;
        private String machine_user_info;
        private String machine_fenliu_ip;
        private int machine_type_cost;
        private String machine_watch_time;
        private int machine_reward_num;
        private int machine_reward_achieve_num;
        private String machine_time;
        private String machine_bonus_times;//奖金倍数
        private String machine_bonus_user_id;
        private String machine_user_time;//机台使用时间
        private int machine_price;
        private int machine_time_price;
        private String machine_alias;

        private int machine_branch_num;
        private int machine_is_privilege;
        private String machine_types;
        private String user_price;
        private int member_level;//会员等级

        private String first_user_use_tag;//新手标记 机台首次启用标记

        private int gameUserCount;

        private boolean machineIsCollect = false;//是否有收藏

        private TbjJPInfo tbjjp;//奖池信息

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_price(String user_price) {
            this.user_price = user_price;
        }

        public String getUser_price() {
            return user_price;
        }

        public void setMachine_is_privilege(int machine_is_privilege) {
            this.machine_is_privilege = machine_is_privilege;
        }

        public void setMachine_order(String machine_order) {
            this.machine_order = machine_order;
        }

        public String getMachine_order() {
            return machine_order;
        }

        /**
         * Returns the live position-to-machine_id map, not a copy; analysisMachineList writes into
         * it through this getter. In the code here only that method creates it.
         */
        public HashMap<String, String> getMachineIdS() {
            return machine_id_array;
        }

        /**
         * Caps the result at the first three watchers, so five watchers give entries 0 to 2. The
         * capped list is a subList view, so changes through it write back to lookUserImg.
         */
        public List<IndexBean.GroupList.GroupUserList> getLookUserImg() {

            if (lookUserImg.size() > 3) {
                return lookUserImg.subList(0, 3);
            }

            return lookUserImg;
        }

        public HashMap<String, String> getSeatUserImg() {
            return seatUserImg;
        }

        public HashMap<String, String> getSeatUserFrameImg() {
            return seatUserFrameImg;
        }

        public String getMachine_detail_img() {
            return machine_detail_img;
        }

        public void setMachine_detail_img(String machine_detail_img) {
            this.machine_detail_img = machine_detail_img;
        }

        public void setMachine_prize_time(String machine_prize_time) {
            this.machine_prize_time = machine_prize_time;
        }

        public String getMachine_prize_time() {
            return machine_prize_time;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public int getMember_level() {
            return member_level;
        }

        public String getMachine_entry_cost() {
            return machine_entry_cost;
        }

        public void setMachine_entry_cost(String machine_entry_cost) {
            this.machine_entry_cost = machine_entry_cost;
        }

        public int getMachine_time_price() {
            return machine_time_price;
        }

        public void setMachine_time_price(int machine_time_price) {
            this.machine_time_price = machine_time_price;
        }

        public int getMachine_price() {
            return machine_price;
        }

        public void setMachine_price(int machine_price) {
            this.machine_price = machine_price;
        }

        public boolean isMachineIsCollect() {
            return machineIsCollect;
        }

        public void setMachineIsCollect(boolean machineIsCollect) {
            this.machineIsCollect = machineIsCollect;
        }

        /**
         * Position-to-zt map filled next to getMachineIdS, using the same position keys.
         */
        public HashMap<String, String> getMachineZt() {
            return machine_zt;
        }

        public int getGameUserCount() {
            return gameUserCount;
        }

        public void setGameUserCount(int gameUserCount) {
            this.gameUserCount = gameUserCount;
        }

        public int getMachine_is_privilege() {
            return machine_is_privilege;
        }

        public String getMachine_user_time() {
            return machine_user_time;
        }

        public void setMachine_user_time(String machine_user_time) {
            this.machine_user_time = machine_user_time;
        }

        public String getMachine_bonus_user_id() {
            return machine_bonus_user_id;
        }

        public void setMachine_bonus_user_id(String machine_bonus_user_id) {
            this.machine_bonus_user_id = machine_bonus_user_id;
        }

        public String getMachine_bonus_times() {
            return machine_bonus_times;
        }

        public void setMachine_bonus_times(String machine_bonus_times) {
            this.machine_bonus_times = machine_bonus_times;
        }

        public String getMachine_alias() {
            return machine_alias;
        }

        public void setMachine_alias(String machine_alias) {
            this.machine_alias = machine_alias;
        }

        public int getMachine_type_cost() {
            return machine_type_cost;
        }

        public void setMachine_type_cost(int machine_type_cost) {
            this.machine_type_cost = machine_type_cost;
        }

        public String getMachine_time() {
            return machine_time;
        }

        public void setMachine_time(String machine_time) {
            this.machine_time = machine_time;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public List<IndexBean.GroupList.GroupUserList> getGameUserImg() {
            return gameUserImg;
        }

        public void setGameUserImg(List<IndexBean.GroupList.GroupUserList> gameUserImg) {
            this.gameUserImg = gameUserImg;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public String getMachine_group_num() {
            return machine_group_num;
        }

        public void setMachine_group_num(String machine_group_num) {
            this.machine_group_num = machine_group_num;
        }

        public String getMachine_position() {
            return machine_position;
        }

        public void setMachine_position(String machine_position) {
            this.machine_position = machine_position;
        }

        public String getMachine_name() {
            return machine_name;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public String getMachine_logo() {
            return machine_logo;
        }

        public void setMachine_logo(String machine_logo) {
            this.machine_logo = machine_logo;
        }

        public String getMachine_mp3() {
            return machine_mp3;
        }

        public void setMachine_mp3(String machine_mp3) {
            this.machine_mp3 = machine_mp3;
        }

        public String getMachine_number() {
            return machine_number;
        }

        public void setMachine_number(String machine_number) {
            this.machine_number = machine_number;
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

        public String getMachine_live_url1() {
            return machine_live_url1;
        }

        public void setMachine_live_url1(String machine_live_url1) {
            this.machine_live_url1 = machine_live_url1;
        }

        public String getMachine_live_url2() {
            return machine_live_url2;
        }

        public void setMachine_live_url2(String machine_live_url2) {
            this.machine_live_url2 = machine_live_url2;
        }

        public String getMachine_flip() {
            return machine_flip;
        }

        public void setMachine_flip(String machine_flip) {
            this.machine_flip = machine_flip;
        }

        public String getMachine_watch_time() {
            return machine_watch_time;
        }

        public void setMachine_watch_time(String machine_watch_time) {
            this.machine_watch_time = machine_watch_time;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public String getMachine_user_info() {
            return machine_user_info;
        }

        public void setMachine_user_info(String machine_user_info) {
            this.machine_user_info = machine_user_info;
        }

        public String getMachine_fenliu_ip() {
            return machine_fenliu_ip;
        }

        public void setMachine_fenliu_ip(String machine_fenliu_ip) {
            this.machine_fenliu_ip = machine_fenliu_ip;
        }

        public int getMachine_reward_num() {
            return machine_reward_num;
        }

        public void setMachine_reward_num(int machine_reward_num) {
            this.machine_reward_num = machine_reward_num;
        }

        public int getMachine_reward_achieve_num() {
            return machine_reward_achieve_num;
        }

        public void setMachine_reward_achieve_num(int machine_reward_achieve_num) {
            this.machine_reward_achieve_num = machine_reward_achieve_num;
        }

        public int getMachine_branch_num() {
            return machine_branch_num;
        }

        public void setMachine_branch_num(int machine_branch_num) {
            this.machine_branch_num = machine_branch_num;
        }

        public String getMachine_types() {
            return machine_types;
        }

        public void setMachine_types(String machine_types) {
            this.machine_types = machine_types;
        }

        public String getFirst_user_use_tag() {
            return first_user_use_tag;
        }

        /**
         * True for any non-empty tag, whatever its content; null or the empty string gives false.
         */
        public boolean isNewPlayerMachine() {
            return first_user_use_tag != null && first_user_use_tag.length() > 0;
        }

        public void setFirst_user_use_tag(String first_user_use_tag) {
            this.first_user_use_tag = first_user_use_tag;
        }

        public TbjJPInfo gettbjjp() {
            return tbjjp;
        }
    }

    /**
     * Holds four integer totals behind getters only; no method here writes them, so a fresh
     * instance reads 0 for each.
     */
    public static class TbjJPInfo {
        private int all;//总奖池
        private int jp1;//奖池1
        private int jp2;//奖池2
        private int jp3;//奖池3

        /**
         * Returned as stored; nothing here checks it against jp1, jp2 and jp3.
         */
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
