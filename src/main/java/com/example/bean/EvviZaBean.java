/*
 * Turns a flat list of machine entries into one representative entry per group number. Each
 * representative carries per-seat maps of machine ids, status values, seated player images and
 * frames, plus a list of watchers. setMachineList supplies the raw entries. analysisMachineList or
 * analysisCollectMachineList builds the grouped list once and caches it in analysisMachineList.
 * The level, free-seat and choose-level queries all read that cache, so one of the two builders
 * must run before them. The nested EvviZaData type holds the per-machine fields and the aggregated
 * seat data, while HappyTimeJPInfo and TbjJPInfo each expose four integer amounts.
 */
package com.example.bean;

import com.sybelix.bean.IndexBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Holds the raw and grouped machine lists. The grouped list is computed lazily and nothing here
 * resets it, so every reader sees the same entry instances, and a change to one returned entry
 * shows up in every later query.
 */
@Deprecated
public class EvviZaBean {

    /**
     * Raw entries in input order. It must be set before the first build, because the builders call
     * size on it, and each element's game user list must be non-null too.
     */
    private List<EvviZaData> machineList;
    /**
     * Cache of group representatives, null until a builder runs. Both builders fill and return
     * this same field, so whichever runs first decides whether the entries are sorted and whether
     * they get flagged as collected.
     */
    private List<EvviZaData> analysisMachineList;

    /**
     * Replaces the raw list but leaves the cache alone, so after a build the getters keep
     * returning groups built from the earlier list.
     */
    public void setMachineList(List<EvviZaData> machineList) {
        this.machineList = machineList;
    }

    /**
     * One machine entry as received, plus the seat-level data the outer builders gather onto the
     * first entry of each group. For the other members of a group, those aggregate fields are left
     * as they were.
     */
    public static class EvviZaData {

        private String machine_flip;

        public String getMachine_flip() {
            return machine_flip;
        }

        public void setMachine_flip(String machine_flip) {
            this.machine_flip = machine_flip;
        }

        private String machine_alias;

        public String getMachine_alias() {
            return machine_alias;
        }

        public void setMachine_alias(String machine_alias) {
            this.machine_alias = machine_alias;
        }

        /**
         * 是否是给 新手使用的
         */
        private String first_user_use_tag;


        public String getFirst_user_use_tag() {
            return first_user_use_tag;
        }

        public void setFirst_user_use_tag(String first_user_use_tag) {
            this.first_user_use_tag = first_user_use_tag;
        }

        /**
         * True when the tag is present and non-empty. The outer sort uses it to move these entries
         * to the front or the back, depending on first_user.
         */
        public  boolean isNewPlayerMachine(){
            return first_user_use_tag != null && !first_user_use_tag.isEmpty();
        }

        private String machine_bonus_times;
        private String machine_bonus_user_id;
        private String machine_detail_img;
        private String machine_entry_cost;
        private String machine_fenliu_ip;
        private String machine_group_num;
        private String machine_id;
        private String machine_live_url1;
        private String machine_live_url2;
        private String machine_logo;
        private String machine_mp3;
        private String machine_name;
        private String machine_number;
        private String machine_order;
        private String machine_position;
        private int machine_price;
        private String machine_prize_time;
        private String machine_push_get;
        private String machine_push_lose;
        private String zt;

        public int getMachine_reward_num() {
            return machine_reward_num;
        }

        public void setMachine_reward_num(int machine_reward_num) {
            this.machine_reward_num = machine_reward_num;
        }

        private int machine_reward_num;

        public int getMachine_time_price() {
            return machine_time_price;
        }

        public void setMachine_time_price(int machine_time_price) {
            this.machine_time_price = machine_time_price;
        }

        private int machine_time_price;
        private String machine_time;
        private String machine_type;
        private int machine_reward_achieve_num;
        private int machine_branch_num;
        private int machine_is_privilege;
        private String machine_user_info;
        private String group_id;
        private String machine_user_time;
        private String machine_watch_time;
        private String user_id;
        private String user_price;
        private int machine_type_cost;
        private String machine_types;
        private int member_level;

        /**
         * Of the two builders, only analysisCollectMachineList sets this; analysisMachineList
         * leaves it unchanged.
         */
        private boolean machineIsCollect = false;

        private int gameUserCount;

        /**
         * Raw users for this entry, read by the builders. Users whose getIs_Game is "1" fill the
         * seat maps, and the rest are appended to the representative's lookUserImg. It must be
         * non-null before a build.
         */
        private List<IndexBean.GroupList.GroupUserList> gameUserImg;//坐上游戏用户的图标；
        /**
         * The builders set and fill this only on group representatives. They append through
         * getLookUserImgOf, so the three-item cap in getLookUserImg does not apply while building.
         */
        private List<IndexBean.GroupList.GroupUserList> lookUserImg;//观战的用户图标；

        /**
         * An empty string here marks a seat without a seated player, which getZhiKanKongXian
         * counts as free.
         */
        private HashMap<String,String> seatUserImg; //座位索引; 用户图片
        /**
         * Maps a position key to the machine_id of the group member at that position; it is built
         * on the representative.
         */
        private HashMap<String,String> machine_id_array;

        /**
         * Maps a position key to that member's zt value. getZhiKanKongXian never counts a seat as
         * free when this value is "0".
         */
        private HashMap<String,String> machine_zt;

        private HashMap<String,String> seatUserFrameImg; //座位索引; 用户图片头像框

        /**
         * These static accessors read and write the raw fields directly, so the builders work on
         * the full lists rather than the capped view from getLookUserImg.
         */
        public static List<IndexBean.GroupList.GroupUserList> getLookUserImgOf(EvviZaData data) {
            return data.lookUserImg;
        }

        public static String getMachineIdOf(EvviZaData data) {
            return data.machine_id;
        }

        public static HashMap<String, String> getMachineIdArrayOf(EvviZaData data) {
            return data.machine_id_array;
        }

        public static HashMap<String, String> getMachineZtOf(EvviZaData data) {
            return data.machine_zt;
        }

        public static HashMap<String, String> getSeatUserFrameImgOf(EvviZaData data) {
            return data.seatUserFrameImg;
        }

        public static HashMap<String, String> getSeatUserImgOf(EvviZaData data) {
            return data.seatUserImg;
        }

        public static String getZtOf(EvviZaData data) {
            return data.zt;
        }

        public static void setLookUserImgOf(EvviZaData data, List<IndexBean.GroupList.GroupUserList> lookUserImg) {
            data.lookUserImg = lookUserImg;
        }

        public static void setMachineIdArrayOf(EvviZaData data, HashMap<String, String> machine_id_array) {
            data.machine_id_array = machine_id_array;
        }

        public static void setMachineZtOf(EvviZaData data, HashMap<String, String> machine_zt) {
            data.machine_zt = machine_zt;
        }

        public static void setSeatUserFrameImgOf(EvviZaData data, HashMap<String, String> seatUserFrameImg) {
            data.seatUserFrameImg = seatUserFrameImg;
        }

        public static void setSeatUserImgOf(EvviZaData data, HashMap<String, String> seatUserImg) {
            data.seatUserImg = seatUserImg;
        }


        public HappyTimeJPInfo getJpDetail() {
            return jpDetail;
        }

        public void setJpDetail(HappyTimeJPInfo jpDetail) {
            this.jpDetail = jpDetail;
        }

        private HappyTimeJPInfo jpDetail;


        private TbjJPInfo tbjjp;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getGameUserCount() {
            return gameUserCount;
        }

        public void setGameUserCount(int gameUserCount) {
            this.gameUserCount = gameUserCount;
        }

        public boolean isMachineIsCollect() {
            return machineIsCollect;
        }

        public void setMachineIsCollect(boolean machineIsCollect) {
            this.machineIsCollect = machineIsCollect;
        }

        public HashMap<String, String> getSeatUserFrameImg() {
            return seatUserFrameImg;
        }

        public List<IndexBean.GroupList.GroupUserList> getGameUserImg() {
            return gameUserImg;
        }

        public void setGameUserImg(List<IndexBean.GroupList.GroupUserList> gameUserImg) {
            this.gameUserImg = gameUserImg;
        }

        public HashMap<String, String> getSeatUserImg() {
            return seatUserImg;
        }

        /**
         * Returns the same map as machine_id_array under another name.
         */
        public HashMap<String, String> getMachineIdS() {
            return machine_id_array;
        }

        /**
         * Returns at most the first three watchers; a longer list is returned as a subList view
         * backed by the stored list, so adding to the stored list later makes that view fail on
         * use. It throws while lookUserImg is still null, which is the case for entries that never
         * became a representative.
         */
        public List<IndexBean.GroupList.GroupUserList> getLookUserImg() {

            if (lookUserImg.size() > 3){
                return lookUserImg.subList(0,3);
            }

            return lookUserImg;
        }

        public HashMap<String, String> getMachineZt() {
            return machine_zt;
        }

        public String getMachine_user_time() {
            return machine_user_time;
        }

        public void setMachine_user_time(String machine_user_time) {
            this.machine_user_time = machine_user_time;
        }

        public String getMachine_watch_time() {
            return machine_watch_time;
        }

        public void setMachine_watch_time(String machine_watch_time) {
            this.machine_watch_time = machine_watch_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_price() {
            return user_price;
        }

        public void setUser_price(String user_price) {
            this.user_price = user_price;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public String getMachine_user_info() {
            return machine_user_info;
        }

        public void setMachine_user_info(String machine_user_info) {
            this.machine_user_info = machine_user_info;
        }

        public String getMachine_bonus_times() {
            return machine_bonus_times;
        }

        public void setMachine_bonus_times(String machine_bonus_times) {
            this.machine_bonus_times = machine_bonus_times;
        }

        public String getMachine_bonus_user_id() {
            return machine_bonus_user_id;
        }

        public void setMachine_bonus_user_id(String machine_bonus_user_id) {
            this.machine_bonus_user_id = machine_bonus_user_id;
        }

        public String getMachine_detail_img() {
            return machine_detail_img;
        }

        public void setMachine_detail_img(String machine_detail_img) {
            this.machine_detail_img = machine_detail_img;
        }

        public String getMachine_entry_cost() {
            return machine_entry_cost;
        }

        public void setMachine_entry_cost(String machine_entry_cost) {
            this.machine_entry_cost = machine_entry_cost;
        }

        public String getMachine_fenliu_ip() {
            return machine_fenliu_ip;
        }

        public void setMachine_fenliu_ip(String machine_fenliu_ip) {
            this.machine_fenliu_ip = machine_fenliu_ip;
        }

        public String getMachine_group_num() {
            return machine_group_num;
        }

        public void setMachine_group_num(String machine_group_num) {
            this.machine_group_num = machine_group_num;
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

        public String getMachine_name() {
            return machine_name;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public String getMachine_number() {
            return machine_number;
        }

        public void setMachine_number(String machine_number) {
            this.machine_number = machine_number;
        }

        public String getMachine_order() {
            return machine_order;
        }

        public void setMachine_order(String machine_order) {
            this.machine_order = machine_order;
        }

        public String getMachine_position() {
            return machine_position;
        }

        public void setMachine_position(String machine_position) {
            this.machine_position = machine_position;
        }

        public int getMachine_price() {
            return machine_price;
        }

        public void setMachine_price(int machine_price) {
            this.machine_price = machine_price;
        }

        public String getMachine_prize_time() {
            return machine_prize_time;
        }

        public void setMachine_prize_time(String machine_prize_time) {
            this.machine_prize_time = machine_prize_time;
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

        public String getMachine_time() {
            return machine_time;
        }

        public void setMachine_time(String machine_time) {
            this.machine_time = machine_time;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public int getMachine_type_cost() {
            return machine_type_cost;
        }

        public void setMachine_type_cost(int machine_type_cost) {
            this.machine_type_cost = machine_type_cost;
        }

        public String getMachine_types() {
            return machine_types;
        }

        public void setMachine_types(String machine_types) {
            this.machine_types = machine_types;
        }

        public int getMember_level() {
            return member_level;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public String getZt() {
            return zt;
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

        public int getMachine_is_privilege() {
            return machine_is_privilege;
        }

        public void setMachine_is_privilege(int machine_is_privilege) {
            this.machine_is_privilege = machine_is_privilege;
        }

        public TbjJPInfo gettbjjp() {
            return tbjjp;
        }
    }

    /**
     * Delegates to analysisCollectMachineList. If getMachineList already filled the cache, the
     * sorted list comes back and no entry is flagged as collected.
     */
    public List<EvviZaData> getCollectMachineList() {
        return analysisCollectMachineList();
    }


    public List<EvviZaData> analysisCollectMachineList(){

        // The cached result wins, so a second call does no work and ignores any change to
        // machineList.
        if (analysisMachineList != null)return analysisMachineList;

        // The list being built also serves as the lookup table for group numbers seen so far.
        analysisMachineList = new ArrayList<>();

        // Example: A (group "7", position "1", id "a"), B (group "7", position "2", id "b") and C
        // (null group) yield [A, C], with A's machine_id_array being {"1":"a","2":"b"} and C
        // holding only its own seat.
        for (int i = 0; i < machineList.size(); i++) {

            String machineGroupNum = machineList.get(i).getMachine_group_num();

            EvviZaData evviZaData = null;
            // Linear scan for an earlier representative with an equal group number. A null group
            // number never matches, so each such entry stands alone. The cost grows with the
            // number of entries times the number of groups.
            for (int j = 0; j < analysisMachineList.size(); j++) {

                if (machineGroupNum != null && machineGroupNum.equals(analysisMachineList.get(j).getMachine_group_num())){

                    evviZaData = analysisMachineList.get(j);
                    break;
                }

            }

            // Every raw entry is flagged, representatives and group members alike.
            machineList.get(i).setMachineIsCollect(true);

            // No representative yet, so this entry becomes one and its five aggregate containers
            // are emptied.
            if (evviZaData == null){

                // The five containers are always created together here, so checking seatUserImg
                // alone decides between creating and clearing. Clearing drops data left on the
                // same objects by an earlier pass.
                if (EvviZaData.getSeatUserImgOf(machineList.get(i)) == null){
                    EvviZaData.setSeatUserImgOf(machineList.get(i), new HashMap<>());
                    EvviZaData.setMachineIdArrayOf(machineList.get(i), new HashMap<>());
                    EvviZaData.setLookUserImgOf(machineList.get(i), new ArrayList<>());
                    EvviZaData.setSeatUserFrameImgOf(machineList.get(i), new HashMap<>());

                    EvviZaData.setMachineZtOf(machineList.get(i), new HashMap<>());

                }else {

                    EvviZaData.getSeatUserImgOf(machineList.get(i)).clear();
                    EvviZaData.getMachineIdArrayOf(machineList.get(i)).clear();
                    EvviZaData.getLookUserImgOf(machineList.get(i)).clear();
                    EvviZaData.getSeatUserFrameImgOf(machineList.get(i)).clear();

                    EvviZaData.getMachineZtOf(machineList.get(i)).clear();
                }

                // Representatives are appended in input order; this builder does not sort.
                evviZaData = machineList.get(i);
                analysisMachineList.add(machineList.get(i));

            }

            //对整串娃娃机的座位初始化；
            EvviZaData.getMachineIdArrayOf(evviZaData).put(machineList.get(i).getMachine_position(), EvviZaData.getMachineIdOf(machineList.get(i)));

            // Keys are machine_position values, so two group members sharing a position overwrite
            // each other's id and zt, and the later entry wins.
            EvviZaData.getMachineZtOf(evviZaData).put(machineList.get(i).getMachine_position(), EvviZaData.getZtOf(machineList.get(i)));

            // Users marked "1" take the seat image and frame at this position. All other users go
            // to the representative's watcher list, which grows across the whole group.
            if (machineList.get(i).getGameUserImg().size() > 0) {

                boolean ExistGameUser = false;

                for (int j = 0; j < machineList.get(i).getGameUserImg().size(); j++) {

                    if ("1".equals(machineList.get(i).getGameUserImg().get(j).getIs_Game())) {

                        // If several users are marked "1", the image and frame of the last one
                        // remain.
                        EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), machineList.get(i).getGameUserImg().get(j).getUser_img());
                        EvviZaData.getSeatUserFrameImgOf(evviZaData).put(machineList.get(i).getMachine_position(), machineList.get(i).getGameUserImg().get(j).getMember_level_logo());

                        ExistGameUser = true;

                    } else {
                        EvviZaData.getLookUserImgOf(evviZaData).add(machineList.get(i).getGameUserImg().get(j));
                    }

                }


                // With no seated player, the seat is stored as an empty string so it exists in
                // seatUserImg and can count as free; the frame map gets no entry.
                if (!ExistGameUser) {
                    EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), "");
                }

            }

             else {
                 // An empty user list also leaves the seat present but empty.
                 EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), "");
            }

        }

        return analysisMachineList;
    }

    /**
     * Walks the cached list in its current order, counting each time member_level rises above the
     * highest level seen so far, and returns that level at the number-th rise. Example: levels 0,
     * 2, 1, 3, 5 with number 2 rise at 2 and then at 3, so 3 is returned. With number 5 there are
     * only three rises, so the running maximum 5 is returned. It returns 0 when no level exceeds
     * 0, and throws if no builder has run.
     */
    public int getChooseLevel(int number) {

        int targetNumber = 0 ;
        int actualNumber = 0;
        for (int i = 0; i < analysisMachineList.size(); i++) {
            if (analysisMachineList.get(i).getMember_level() > targetNumber){
                targetNumber = analysisMachineList.get(i).getMember_level();
                actualNumber ++;

                if (actualNumber == number)return targetNumber;
            }
        }

        return targetNumber;
    }


    /**
     * Four amounts with read-only accessors.
     */
    public static class HappyTimeJPInfo{


        private int jpAll;

        public int getAll() {
            return jpAll;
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

        private int jp1;
        private int jp2;
        private int jp3;

        /**
         * Builds a new list on each call in a fixed order: total, then jp1, jp2, jp3. For example,
         * jpAll 100 with 10, 20, 30 gives [100, 10, 20, 30].
         */
        public List<Integer> getList(){

            List<Integer> jpList = new ArrayList<>();

            jpList.add(jpAll);

            jpList.add(jp1);
            jpList.add(jp2);
            jpList.add(jp3);
            return jpList;
        }
    }

    /**
     * Level 0 means no filter and returns the cached list itself, so a caller that mutates it
     * changes the cache. Any other level yields a new list of representatives whose member_level
     * matches exactly, in cached order. Throws if no builder has run.
     */
    public List<EvviZaData> getMachineListByLevel(int level){
        if (level == 0)return analysisMachineList;

        List<EvviZaData> analysisMachineByLevelList = new ArrayList<>();

        for (int i = 0; i < analysisMachineList.size(); i++) {
            if (analysisMachineList.get(i).getMember_level() == level){
                analysisMachineByLevelList.add(analysisMachineList.get(i));
            }
        }

        return analysisMachineByLevelList;
    }


    /**
     * jp信息
     */
    public static class TbjJPInfo{

        private int all;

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

        private int jp1;
        private int jp2;
        private int jp3;

    }

    /**
     * Keeps machines with at least one free seat, then orders them by ascending member_level. A
     * seat is free when its image is an empty string and its zt is not "0". Example: seatUserImg
     * {"1":"","2":"x"} with machine_zt {"1":"1","2":"1"} has one free seat and is kept; with
     * machine_zt {"1":"0","2":"1"} it has none and is skipped. Entries must be representatives
     * from a build, or their maps are null.
     */
    public List<EvviZaData> getZhiKanKongXian(List<EvviZaData> originalData) {

        List<EvviZaData> zhiKanKongXian = new ArrayList<>();

        for (int i = 0; i < originalData.size(); i++) {

            HashMap<String, String> machineIdArray = originalData.get(i).getSeatUserImg();

            HashMap<String, String> machineZt = originalData.get(i).getMachineZt();

            int Number = 0;
            // The builders put the same position keys into both maps, so the zt lookup finds an
            // entry. A null image or a null zt for a seat throws here.
            for (Map.Entry<String, String> entry : machineIdArray.entrySet()){

                if (entry.getValue().isEmpty() && !machineZt.get(entry.getKey()).equals("0")){
                    Number++;
                }

            }

            // Any count above zero is enough to keep the machine.
            if (Number == 0)continue;

            zhiKanKongXian.add(originalData.get(i));
        }

        // Collections.sort is stable, so machines on the same level keep the order they had in
        // originalData, such as the group and new-player order from getMachineList.
        Collections.sort(zhiKanKongXian, (o1,o2)->{
            if (o1.getMember_level() < o2.getMember_level()){
                return -1;
            }else if (o1.getMember_level() == o2.getMember_level()){
                return 0;
            }else {
                return 1;
            }
        });

        return zhiKanKongXian;
    }

    /**
     * Runs the sorting builder if the cache is empty, then filters the result for free seats. If
     * analysisCollectMachineList filled the cache first, its unsorted list is filtered instead.
     */
    public List<EvviZaData> getKongXianList() {

        return getZhiKanKongXian(getMachineList());
    }

    /**
     * 新手娃娃机排在最前面的标志
     */
    private boolean first_user = false;

    public boolean isFirst_user() {
        return first_user;
    }

    /**
     * Takes effect only if set before the first build, because the sorted order is computed once
     * and cached.
     */
    public void setFirst_user(boolean first_user) {
        this.first_user = first_user;
    }

    /**
     * Delegates to analysisMachineList, which returns the cache unchanged if
     * analysisCollectMachineList already built it.
     */
    public List<EvviZaData> getMachineList() {
        return analysisMachineList();
    }

    public List<EvviZaData> analysisMachineList(){

        // Caches the same way as analysisCollectMachineList: the first builder's result is
        // returned, unsorted if the collect builder ran first.
        if (analysisMachineList != null)return analysisMachineList;

        analysisMachineList = new ArrayList<>();

        for (int i = 0; i < machineList.size(); i++) {

            String machineGroupNum = machineList.get(i).getMachine_group_num();

            EvviZaData evviZaData = null;
            for (int j = 0; j < analysisMachineList.size(); j++) {

                // A null group number ends the search at once, so the entry becomes its own
                // representative, the same outcome as in the collect builder.
                if (machineGroupNum == null)break;
                if (machineGroupNum.equals(analysisMachineList.get(j).getMachine_group_num())){

                    evviZaData = analysisMachineList.get(j);
                    break;
                }

            }

            //对整串娃娃机的座位和用户界面初始化；
            if (evviZaData == null){

                // Same create-or-clear rule as the collect builder, except that entries here are
                // not flagged as collected.
                if (EvviZaData.getSeatUserImgOf(machineList.get(i)) == null){

                    EvviZaData.setSeatUserImgOf(machineList.get(i), new HashMap<>());

                    EvviZaData.setMachineIdArrayOf(machineList.get(i), new HashMap<>());

                    EvviZaData.setLookUserImgOf(machineList.get(i), new ArrayList<>());

                    EvviZaData.setSeatUserFrameImgOf(machineList.get(i), new HashMap<>());

                    EvviZaData.setMachineZtOf(machineList.get(i), new HashMap<>());



                }else {

                    EvviZaData.getSeatUserImgOf(machineList.get(i)).clear();
                    EvviZaData.getMachineIdArrayOf(machineList.get(i)).clear();
                    EvviZaData.getLookUserImgOf(machineList.get(i)).clear();
                    EvviZaData.getSeatUserFrameImgOf(machineList.get(i)).clear();
                    EvviZaData.getMachineZtOf(machineList.get(i)).clear();

                }

                evviZaData = machineList.get(i);
                analysisMachineList.add(machineList.get(i));

            }

            // Seat, frame and watcher handling matches analysisCollectMachineList step for step;
            // only the sorting after the loop differs.
            EvviZaData.getMachineIdArrayOf(evviZaData).put(machineList.get(i).getMachine_position(), EvviZaData.getMachineIdOf(machineList.get(i)));
            EvviZaData.getMachineZtOf(evviZaData).put(machineList.get(i).getMachine_position(), EvviZaData.getZtOf(machineList.get(i)));


            if (!machineList.get(i).getGameUserImg().isEmpty()) {

                boolean ExistGameUser = false;

                for (int j = 0; j < machineList.get(i).getGameUserImg().size(); j++) {

                    if ("1".equals(machineList.get(i).getGameUserImg().get(j).getIs_Game())) {

                        EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), machineList.get(i).getGameUserImg().get(j).getUser_img());
                        EvviZaData.getSeatUserFrameImgOf(evviZaData).put(machineList.get(i).getMachine_position(), machineList.get(i).getGameUserImg().get(j).getMember_level_logo());
                        ExistGameUser = true;

                    } else {

                        EvviZaData.getLookUserImgOf(evviZaData).add(machineList.get(i).getGameUserImg().get(j));
                    }

                }

                if (!ExistGameUser) {
                    EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), "");
                }

            }

            else {
                EvviZaData.getSeatUserImgOf(evviZaData).put(machineList.get(i).getMachine_position(), "");
            }

        }


        /**
         * 按组号排序；
         */
        Collections.sort(analysisMachineList,(o1,o2)->{
            // Kotlin compareValues orders a null group number before any string and otherwise uses
            // String.compareTo. That compares text, not numbers, so "10" sorts before "9".
            return  ComparisonsKt.compareValues(o1.getMachine_group_num(),o2.getMachine_group_num());
        });


        // The second sort is stable, so it only splits new-player machines from the rest, and each
        // part keeps the group order from the first sort. Example: groups "1" (new), "2" and "3"
        // (new) give 1, 3, 2 when first_user is true.
        if (isFirst_user()){

            Collections.sort(analysisMachineList, ( o1, o2) -> {

                if (o1.isNewPlayerMachine() && !o2.isNewPlayerMachine()){
                    return -1 ;
                }else if ((!o1.isNewPlayerMachine() && o2.isNewPlayerMachine())){
                    return 1;
                }else {
                    return 0;
                }

            });
        }

        else {
            // Otherwise new-player machines move to the end, so the same input gives 2, 1, 3.
            Collections.sort(analysisMachineList, ( o1, o2) -> {

                if (o1.isNewPlayerMachine() && !o2.isNewPlayerMachine()){
                    return 1;
                }else if ((!o1.isNewPlayerMachine() && o2.isNewPlayerMachine())){
                    return -1;
                }else {
                    return 0;
                }

            });
        }

        return analysisMachineList;
    }

    /**
     * Applies the same level filter as getMachineListByLevel(int), optionally followed by the
     * free-seat filter. With the free-seat filter on, a new sorted list is returned even for level
     * 0, so the cache itself is not handed out in that case.
     */
    public List<EvviZaData> getMachineListByLevel(int level, boolean isZhiKanKongXian){
        if (level == 0){
            if (isZhiKanKongXian){
                return getZhiKanKongXian(analysisMachineList);
            }else {
                return analysisMachineList;
            }
        }

        List<EvviZaData> analysisMachineByLevelList = new ArrayList<>();

        for (int i = 0; i < analysisMachineList.size(); i++) {
            if (analysisMachineList.get(i).getMember_level() == level){
                analysisMachineByLevelList.add(analysisMachineList.get(i));
            }
        }

        if (isZhiKanKongXian){
            return getZhiKanKongXian(analysisMachineByLevelList);
        }else {
            return analysisMachineByLevelList;
        }

    }


}
