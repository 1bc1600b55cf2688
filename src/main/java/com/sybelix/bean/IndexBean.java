/*
 * Holds the home-screen data as plain fields and nested row types, and derives per-section views
 * from them on every call without caching. A single flat icon list feeds a family of filters that
 * select entries by their string login_tip code, for example "0" for banners or "2" for at most
 * four game icons. The two ranking lists are combined tbj first, then wsy, either merged into one
 * list or wrapped side by side. getLaiTaiPkList pairs up to three random ranking rows with up to
 * three random group members, turning each member into a ranking row. Fields must be set before
 * the derived getters run; groupList has no default, so it must be set before getLaiTaiPkList is
 * called.
 */
package com.sybelix.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class IndexBean {
    private String task_img;// 任务模块背景图
    private String novice_img;// 新手模块背景图
    private String rank_img;// 排行榜模块背景图
    private String jackpot_img;// 水池奖池模块背景图
    private String gadget_suo_machine_id;
    private int is_only_use_alipay;// 是否只用支付宝充值
    private int reward_id;// 邀请码领取的活动id
    private int reward_num;// 活动能领取到的数量
    private int is_show_real_name;
    private int is_required_real_name;
    private int wx_pay_is_hidden;
    private int phoneVerifyReword;
    private UserInfo userMap;
    /**
     * This one list serves every section: the filtering getters below pick entries by their
     * login_tip code (see the IndexIconList field comment) and rebuild their results on each call.
     */
    private List<IndexIconList> indexIconList;
    private List<OnlineUser> online_user;
    /**
     * Starts as an empty list so getReWanList and getLaiTaiPkList can merge it before any setter
     * runs; passing null to setWsyRankList makes their addAll calls throw.
     */
    private List<WsyRankList> wsyRankList = new ArrayList<>();
    private int is_signin;// 是否签到
    private int signin_day;// 连续签到天数
    private List<SigninList> signinList;// 签到数组
    private List<PrizeList> prizeList;// 奖励数组列表
    /**
     * Goes ahead of wsyRankList wherever the two ranking lists are combined; like that list, it
     * starts empty so merging works before a setter runs.
     */
    private List<WsyRankList> tbjRankList = new ArrayList<>();
    private int mailNum;
    private String payway;// 支持充值类型
    private int showBindInvite;
    private List<PaywayCommentList> paywayComment;
    private int acceptInviteGetNum;
    /**
     * Read by getLaiTaiPkList, which flattens every group's user list into one pool; it has no
     * default value, so it must be set before that call.
     */
    private List<GroupList> groupList;
    private OnlineTipMail onlineTipMail;
    private FestivalHallBean festival_hall;

    public int getIs_signin() {
        return is_signin;
    }

    public int getSignin_day() {
        return signin_day;
    }

    public String getNovice_img() {
        return novice_img;
    }

    public String getRank_img() {
        return rank_img;
    }

    public String getJackpot_img() {
        return jackpot_img;
    }

    public List<SigninList> getSigninList() {
        return signinList;
    }

    public List<PrizeList> getPrizeList() {
        return prizeList;
    }

    public String getTask_img() {
        return task_img;
    }

    public UserInfo getUserMap() {
        return userMap;
    }

    public int getIs_required_real_name() {
        return is_required_real_name;
    }

    public int getIs_show_real_name() {
        return is_show_real_name;
    }

    public List<OnlineUser> getOnline_user() {
        // A null list yields a new empty list on each call, so items added to that result are not
        // kept in the bean.
        return online_user == null ? new ArrayList<>() : online_user;
    }

    public List<WsyRankList> getWsyRankList() {
        return wsyRankList;
    }

    /**
     * Builds a new list with the tbj rows first, then the wsy rows: 2 tbj rows and 3 wsy rows give
     * 5 entries, with the tbj rows at indexes 0 and 1. The row objects are shared with the bean,
     * not copied.
     */
    public List<WsyRankList> getReWanList() {
        List<WsyRankList> mTempList = new ArrayList<>();
        mTempList.addAll(tbjRankList);
        mTempList.addAll(wsyRankList);
        return mTempList;
    }

    public String getGadget_suo_machine_id() {
        return gadget_suo_machine_id;
    }

    /**
     * Keeps the entries whose login_tip is "0", in list order. A null icon list gives an empty
     * result, but every entry needs a non-null login_tip because equals is called on it.
     */
    public List<IndexIconList> getBannerIconList() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("0")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * General form of the fixed-code filters. equals is called on the argument, so entries with a
     * null login_tip are skipped instead of failing, while type itself must not be null. For
     * example, type "3" returns the same entries as getActivityIcon0List.
     */
    public List<IndexIconList> getIndexIconList(String type) {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (type.equals(indexIconList.get(i).getLogin_tip())) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Overload with the code fixed at "1". Like the other fixed-code filters, it needs a non-null
     * login_tip on every entry.
     */
    public List<IndexIconList> getIndexIconList() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("1")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Always returns three maps, one per row. Key "0" holds a random, distinct entry from the
     * merged ranking rows (tbj, then wsy). Key "1" holds a new WsyRankList built from a random,
     * distinct member pooled from all groups. A side gets null when it has no pick for that row:
     * with 2 ranking rows and 5 group members, row 2 holds null under "0" and a member under "1".
     */
    public List<HashMap<String, WsyRankList>> getLaiTaiPkList() {
        List<HashMap<String, WsyRankList>> returnList = new ArrayList<>();
        List<WsyRankList> mTempList = new ArrayList<>();
        mTempList.addAll(tbjRankList);
        mTempList.addAll(wsyRankList);
        // Picks are read in the set's iteration order, not in draw order, so which pick lands in
        // which row does not follow the draw sequence.
        HashSet<Integer> hashSet = getPkRandom3(mTempList.size());
        List<WsyRankList> list = new ArrayList<>();
        for (Integer index : hashSet) {
            list.add(mTempList.get(index));
        }

        List<GroupList.GroupUserList> mTemGroupList = new ArrayList<>();
        // groupList and each group's user list are read without null checks, so both must be
        // non-null here.
        for (int j = 0; j < groupList.size(); j++) {
            mTemGroupList.addAll(groupList.get(j).getUserList());
        }
        HashSet<Integer> hashSet2 = getPkRandom3(mTemGroupList.size());
        List<GroupList.GroupUserList> list2 = new ArrayList<>();
        for (Integer index : hashSet2) {
            list2.add(mTemGroupList.get(index));
        }
        // The row count is fixed at three whatever the number of picks, so callers can read
        // indexes 0 to 2 but must handle null values in the maps.
        for (int i = 0; i < 3; i++) {
            HashMap<String, WsyRankList> mapData = new HashMap<>();
            if (i < list.size()) {
                mapData.put("0", list.get(i));
            } else {
                mapData.put("0", null);
            }
            if (i < list2.size()) {
                // A group member becomes a rank row with its nickname, its image, an integral
                // fixed at "0" and a rebuilt level name; user_id and user_code stay null.
                WsyRankList badminRankList = new WsyRankList();
                WsyRankList.setUser_nickname3(badminRankList, list2.get(i).getUser_nickname());
                WsyRankList.setUser_img3(badminRankList, list2.get(i).getUser_img());
                WsyRankList.setUser_integral2(badminRankList, "0");
                // The number part is stored with a "VIP" prefix, as in ranking rows: "VIP3" is
                // stored as "VIP3", and a missing or non-VIP name is stored as "VIP0".
                WsyRankList.setMember_level_name2(badminRankList, "VIP" + list2.get(i).getMember_level_name());
                mapData.put("1", badminRankList);
            } else {
                mapData.put("1", null);
            }
            returnList.add(mapData);
        }
        return returnList;
    }

    // Picks up to 3 distinct random indices below size, giving up after 20 draws
    private HashSet getPkRandom3(int size) {
        // Size 0 returns the empty set before Random.nextInt is called, because that call rejects
        // a bound of 0. With size 1 or 2 the set can never hold three indices, so all 20 draws
        // run. For size 3 or more, repeated draws can still leave fewer than three indices after
        // 20 tries.
        HashSet hashSet = new HashSet<>();
        if (size == 0) {
            return hashSet;
        }

        Random rand = new Random();
        for (int i = 0; i < 20; i++) {
            int randomInt = rand.nextInt(size);
            System.out.println("生成的randomInt=" + randomInt);
            if (!hashSet.contains(randomInt)) {
                hashSet.add(randomInt);
                System.out.println("添加进HashSet的randomInt=" + randomInt);
            } else {
                System.out.println("该数字已经被添加,不能重复添加");
            }
            // Stopping at three keeps the set at three indices at most, however large size is.
            if (hashSet.size() == 3) {
                break;
            }
        }
        return hashSet;
    }

    public List<WsyRankList> getTbjRankList() {
        return tbjRankList;
    }

    /**
     * Returns the bean's own list objects inside a new outer list, so changes made through the
     * inner lists also change tbjRankList and wsyRankList. Index 0 is the tbj list and index 1 is
     * the wsy list.
     */
    public List<List<WsyRankList>> getMainRankList() {
        List<List<WsyRankList>> mList = new ArrayList<>();
        mList.add(tbjRankList);
        mList.add(wsyRankList);
        return mList;
    }

    /**
     * Same shape as getMainRankList but holds only the tbj list, so the outer list has just index
     * 0.
     */
    public List<List<WsyRankList>> getMainYYBRankList() {
        List<List<WsyRankList>> mList = new ArrayList<>();
        mList.add(tbjRankList);
        return mList;
    }

    /**
     * Keeps only the first four entries with code "2", in list order. Six such entries yield the
     * first four; the loop still scans the rest but adds nothing more.
     */
    public List<IndexIconList> getGameIconList() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("2")) {
                    if (mIndexIconList.size() < 4) {
                        mIndexIconList.add(indexIconList.get(i));
                    }
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Returns the code "3" entries. getActivityIconUrl1List filters the same code in the same
     * order, so position i in both results refers to the same entry.
     */
    public List<IndexIconList> getActivityIcon0List() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("3")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Returns the code "4" entries, position-aligned with getActivityIconUrl2List, which filters
     * the same code.
     */
    public List<IndexIconList> getActivityIcon1List() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("4")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Ignores indexIconList and returns a single new entry whose icon_img is set to an empty
     * string. Its other fields keep their defaults, so promotion_id is -1 and getLink_fun returns
     * "-1".
     */
    public List<IndexIconList> getActivityIcon2List() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        IndexIconList indexIconList2 = new IndexIconList();
        IndexIconList.setIcon_img2(indexIconList2, "");
        mIndexIconList.add(indexIconList2);
        return mIndexIconList;
    }

    /**
     * Returns the code "5" entries. The method names are offset from the codes: Icon3 reads "5",
     * while Icon0 and Icon1 read "3" and "4".
     */
    public List<IndexIconList> getActivityIcon3List() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("5")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Returns the code "11" entries, a code that the IndexIconList field comment does not list.
     */
    public List<IndexIconList> getBannerExchangeIconList() {
        List<IndexIconList> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("11")) {
                    mIndexIconList.add(indexIconList.get(i));
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Maps each code "3" entry to its icon_img. A null image is added as null, which keeps
     * positions aligned with getActivityIcon0List.
     */
    public List<String> getActivityIconUrl1List() {
        List<String> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("3")) {
                    mIndexIconList.add(indexIconList.get(i).getIcon_img());
                }
            }
        }
        return mIndexIconList;
    }

    /**
     * Same projection as getActivityIconUrl1List for code "4", aligned with getActivityIcon1List.
     */
    public List<String> getActivityIconUrl2List() {
        List<String> mIndexIconList = new ArrayList<>();
        if (indexIconList != null) {
            for (int i = 0; i < indexIconList.size(); i++) {
                if (indexIconList.get(i).getLogin_tip().equals("4")) {
                    mIndexIconList.add(indexIconList.get(i).getIcon_img());
                }
            }
        }
        return mIndexIconList;
    }

    public void setGadget_suo_machine_id(String gadget_suo_machine_id) {
        this.gadget_suo_machine_id = gadget_suo_machine_id;
    }

    public int getWxPayIsHidden() {
        return wx_pay_is_hidden;
    }

    public int getIs_only_use_alipay() {
        return is_only_use_alipay;
    }

    public int getPhoneVerifyReword() {
        return phoneVerifyReword;
    }

    public int getShowBindInvite() {
        return showBindInvite;
    }

    public String getPayway() {
        return payway;
    }

    public List<PaywayCommentList> getPaywayComment() {
        return paywayComment;
    }

    public int getAcceptInviteGetNum() {
        return acceptInviteGetNum;
    }

    public List<GroupList> getGroupList() {
        return groupList;
    }

    public int getReward_id() {
        return reward_id;
    }

    public int getReward_num() {
        return reward_num;
    }

    public int getMailNum() {
        return mailNum;
    }

    public OnlineTipMail getOnlineTipMail() {
        return onlineTipMail;
    }

    public FestivalHallBean getFestival_hall() {
        return festival_hall;
    }

    public void setNovice_img(String novice_img) {
        this.novice_img = novice_img;
    }

    public void setRank_img(String rank_img) {
        this.rank_img = rank_img;
    }

    public void setJackpot_img(String jackpot_img) {
        this.jackpot_img = jackpot_img;
    }

    public void setPrizeList(List<PrizeList> prizeList) {
        this.prizeList = prizeList;
    }

    public void setTask_img(String task_img) {
        this.task_img = task_img;
    }

    public void setSigninList(List<SigninList> signinList) {
        this.signinList = signinList;
    }

    public void setIs_signin(int is_signin) {
        this.is_signin = is_signin;
    }

    public void setSignin_day(int signin_day) {
        this.signin_day = signin_day;
    }

    public void setUserMap(UserInfo userMap) {
        this.userMap = userMap;
    }

    public void setOnline_user(List<OnlineUser> online_user) {
        this.online_user = online_user;
    }

    public void setWsyRankList(List<WsyRankList> wsyRankList) {
        this.wsyRankList = wsyRankList;
    }

    public void setPhoneVerifyReword(int phoneVerifyReword) {
        this.phoneVerifyReword = phoneVerifyReword;
    }

    /**
     * Despite its parameter name, this sets tbjRankList. A null value makes getReWanList and
     * getLaiTaiPkList throw on addAll.
     */
    public void setTbjRankList(List<WsyRankList> wsyRankList) {
        this.tbjRankList = wsyRankList;
    }

    public void setIndexIconList(List<IndexIconList> indexIconList) {
        this.indexIconList = indexIconList;
    }

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    public void setMailNum(int mailNum) {
        this.mailNum = mailNum;
    }


    /**
     * One home-screen icon or banner entry. login_tip holds its section code as a string, such as
     * "2", and the IndexBean filters compare against that code.
     */
    public static class IndexIconList {
        private String login_tip;
        //0Banner区 1首页图标 2游戏模块 3赛事活动模块 4更多活动 5福利活动
        private String icon_img;// 前台banner图标或者tips图标
        private String link_fun;// 链接方法
        private String icon_explain;// icon说明文字
        private String machine_id;// 娃娃机的machine_id
        private String image;// 娃娃机的图片
        /**
         * Starts at -1, not 0, when no value is set; the two int fields below start at 0.
         */
        private int promotion_id = -1;
        private int popup_close_mode = 0;
        private int browser_jump = 0;

        /**
         * A null link_fun becomes "-1", so callers never receive null; getReminderStr and the
         * getActivityIcon2List placeholder both show this default.
         */
        public String getLink_fun() {
            return link_fun == null ? "-1" : link_fun;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public String getLogin_tip() {
            return login_tip;
        }

        public int getBrowser_jump() {
            return browser_jump;
        }

        public String getIcon_explain() {
            return icon_explain == null ? "" : icon_explain;
        }

        public String getMachine_id() {
            return machine_id;
        }

        /**
         * Static helper that writes the field of the given instance; it has the same effect as
         * setIcon_img and is used by getActivityIcon2List.
         */
        public static void setIcon_img2(IndexIconList indexIconList, String icon_img) {
            indexIconList.icon_img = icon_img;
        }

        public void setLink_fun(String link_fun) {
            this.link_fun = link_fun;
        }

        public void setIcon_explain(String icon_explain) {
            this.icon_explain = icon_explain;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }

        public void setLogin_tip(String login_tip) {
            this.login_tip = login_tip;
        }

        public void setBrowser_jump(int browser_jump) {
            this.browser_jump = browser_jump;
        }

        public int getPromotionId() {
            return promotion_id;
        }

        /**
         * Despite its name, this reads popup_close_mode; setRemindId writes the same field.
         */
        public int getRemindId() {
            return popup_close_mode;
        }

        public void setPromotionId(int promotion_id) {
            this.promotion_id = promotion_id;
        }

        public void setRemindId(int popup_close_mode) {
            this.popup_close_mode = popup_close_mode;
        }

        /**
         * Joins both parts with no separator, after their null substitutions: link_fun "7" and
         * explain "abc" give "7abc", and both null give "-1".
         */
        public String getReminderStr() {
            return getLink_fun() + getIcon_explain();
        }
    }

    /**
     * One ranking row. getLaiTaiPkList also builds these from group members through the static
     * setters below.
     */
    public static class WsyRankList {
        private String user_id;
        private String user_code;
        private String member_level_name;
        private String user_img;
        private String user_integral;// 用户积分
        private String user_nickname;

        /**
         * The static setters in this class write into the given row and have the same effect as
         * the matching instance setters.
         */
        public static void setMember_level_name2(WsyRankList wsyRankList, String member_level_name) {
            wsyRankList.member_level_name = member_level_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getMember_level_name() {
            return member_level_name;
        }

        public static void setUser_img3(WsyRankList wsyRankList, String user_img) {
            wsyRankList.user_img = user_img;
        }

        public String getUser_img() {
            return user_img;
        }

        public static void setUser_integral2(WsyRankList wsyRankList, String user_integral) {
            wsyRankList.user_integral = user_integral;
        }

        public String getUser_integral() {
            return user_integral;
        }

        /**
         * When the name contains "VIP", the text after its first three characters is parsed as the
         * level, so "VIP3" gives 3; a name without "VIP" gives 0. member_level_name must not be
         * null here.
         */
        public int getVipLevel() {
            member_level_name.indexOf("VIP");
            if (member_level_name.indexOf("VIP") != -1) {
                return Integer.parseInt(member_level_name.substring(3));
            }
            return 0;
        }

        public static void setUser_nickname3(WsyRankList wsyRankList, String user_nickname) {
            wsyRankList.user_nickname = user_nickname;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setMember_level_name(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_integral(String user_integral) {
            this.user_integral = user_integral;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    public static class OnlineUser {
        private String user_img;
        private String user_nickname;

        public String getUser_img() {
            return user_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    /**
     * One cumulative sign-in milestone. Every value except vip_level is kept as a string,
     * including the day count and the achieved flag.
     */
    public static class SigninList {
        private String cumulative_id;// 累计签到记录表id
        private String cumulative_num;// 累计天数数
        private String cumulative_time;// 累计时间
        private String unlock_info;// 累计解锁说明
        private String extra_info;// 累计额外说明
        private String image;// 累计图片
        private String is_true;// 是否达成条件
        private String novice_img;
        private String jackpot_img;
        private int vip_level;

        public int getVip_level() {
            return vip_level;
        }

        public String getCumulative_id() {
            return cumulative_id;
        }

        public String getUnlock_info() {
            return unlock_info;
        }

        public String getNovice_img() {
            return novice_img;
        }

        public String getJackpot_img() {
            return jackpot_img;
        }

        public String getIs_true() {
            return is_true;
        }

        public String getCumulative_num() {
            return cumulative_num;
        }

        public String getCumulative_time() {
            return cumulative_time;
        }

        public String getExtra_info() {
            return extra_info;
        }

        public String getImage() {
            return image;
        }

        public void setCumulative_id(String cumulative_id) {
            this.cumulative_id = cumulative_id;
        }

        public void setUnlock_info(String unlock_info) {
            this.unlock_info = unlock_info;
        }

        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }

        public void setNovice_img(String novice_img) {
            this.novice_img = novice_img;
        }

        public void setJackpot_img(String jackpot_img) {
            this.jackpot_img = jackpot_img;
        }

        public void setCumulative_num(String cumulative_num) {
            this.cumulative_num = cumulative_num;
        }

        public void setCumulative_time(String cumulative_time) {
            this.cumulative_time = cumulative_time;
        }

        public void setExtra_info(String extra_info) {
            this.extra_info = extra_info;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }
    }

    public static class PrizeList {
        private String user_id;
        private String user_code;
        private String machine_id;
        private String user_img;
        private String user_name;
        private String title;
        private int get_coin;
        private String content;

        public String getTitle() {
            return title;
        }

        /**
         * A null user_name becomes an empty string; the other getters in this class return their
         * raw values.
         */
        public String getUser_name() {
            return user_name == null ? "" : user_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public int getGet_coin() {
            return get_coin;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setGet_coin(int get_coin) {
            this.get_coin = get_coin;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class PaywayCommentList {
        private String channel;// 渠道
        private String comment;// 介绍

        public String getChannel() {
            return channel;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * A group and its members. getLaiTaiPkList pools userList from every group, so each group's
     * userList must be non-null when that method runs.
     */
    public static class GroupList {
        private String group_id;
        private String group_name;
        private String group_logo;
        private String online_num;
        private String group_type;
        private String tag;
        private List<GroupUserList> userList;
        private List<MachineCategory> machine_categories;

        public String getGroup_id() {
            return group_id;
        }

        public String getTag() {
            return tag;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_logo() {
            return group_logo;
        }

        public String getOnline_num() {
            return online_num;
        }

        public String getGroup_type() {
            return group_type;
        }

        public List<GroupUserList> getUserList() {
            return userList;
        }

        public List<MachineCategory> getMachineCategories() {
            return machine_categories;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_logo(String group_logo) {
            this.group_logo = group_logo;
        }

        public void setOnline_num(String online_num) {
            this.online_num = online_num;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public void setUserList(List<GroupUserList> userList) {
            this.userList = userList;
        }

        public void setMachineCategories(List<MachineCategory> machine_categories) {
            this.machine_categories = machine_categories;
        }

        public static class GroupUserList {
            private String user_id;
            private String user_code;
            private String user_img;
            private String user_nickname;
            private String member_level_name;
            private int member_level_id;
            private String member_level_logo;
            private String is_game;
            private Costume costume;

            public String getUser_id() {
                return user_id;
            }

            /**
             * A null user_code becomes an empty string, and getUser_img does the same for the
             * image. getLaiTaiPkList copies the image through that getter, so rows it builds never
             * carry a null image.
             */
            public String getUser_code() {
                return user_code == null ? "" : user_code;
            }

            public String getUser_img() {
                return user_img == null ? "" : user_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getMember_level_id() {
                return member_level_id;
            }

            public String getMember_level_logo() {
                return member_level_logo;
            }

            /**
             * Strips the first three characters when the name contains "VIP", so "VIP5" gives "5";
             * null or any other name gives "0". The result is the bare level text, not the stored
             * name.
             */
            public String getMember_level_name() {
                if (member_level_name != null && member_level_name.indexOf("VIP") != -1) {
                    return member_level_name.substring(3);
                }
                return "0";
            }

            public String getIs_Game() {
                return is_game;
            }

            public Costume getCostume() {
                return costume;
            }


            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_code(String user_code) {
                this.user_code = user_code;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setMember_level_id(int member_level_id) {
                this.member_level_id = member_level_id;
            }

            public void setMember_level_logo(String member_level_logo) {
                this.member_level_logo = member_level_logo;
            }

            public void setMember_level_name(String member_level_name) {
                this.member_level_name = member_level_name;
            }

            public void setIs_Game(String is_game) {
                this.is_game = is_game;
            }

            public void setCostume(Costume costume) {
                this.costume = costume;
            }
        }

        public static class MachineCategory {
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public void setName(String name) {
                this.name = name;
            }


            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    public static class OnlineTipMail {
        private List<EmailDetailData> mailInfoList;
        private int has_online_tip;

        public int getHas_online_tip() {
            return has_online_tip;
        }

        /**
         * A null list yields a new empty list on each call, so items added to that result are not
         * stored.
         */
        public List<EmailDetailData> getMailInfoList() {
            return mailInfoList == null ? new ArrayList<>() : mailInfoList;
        }

        public void setHas_online_tip(int has_online_tip) {
            this.has_online_tip = has_online_tip;
        }

        public void setMailInfoList(List<EmailDetailData> mailInfoList) {
            this.mailInfoList = mailInfoList;
        }
    }

    public static class EmailDetailData {
        private String mail_id;
        private String mail_name;//邮件主题
        private String mail_send_time;//邮件创建时间
        private String mail_cost;
        private String mail_accessory_gold;
        private String mail_integral;
        private String mail_content;//邮件内容
        private String lrsj;
        private String lrzh;
        private String bz;
        private String zt;
        private String receive_state;//是否领取附件奖励
        private String is_button;
        private List<HomeEmailData.HomeEmailList.RewardData> reward_list;

        /**
         * A null reward list yields a new empty list on each call, so items added to it are not
         * stored.
         */
        public List<HomeEmailData.HomeEmailList.RewardData> getReward_list() {
            return reward_list == null ? new ArrayList<>() : reward_list;
        }

        public String getBz() {
            return bz;
        }

        public String getZt() {
            return zt;
        }

        public String getMail_content() {
            return mail_content;
        }

        public String getMail_id() {
            return mail_id;
        }

        /**
         * Exposes receive_state under the name is_get; setIs_get writes the same field.
         */
        public String getIs_get() {
            return receive_state;
        }

        public String getIs_button() {
            return is_button;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getLrzh() {
            return lrzh;
        }

        public String getMail_accessory_gold() {
            return mail_accessory_gold;
        }

        /**
         * A null mail_name becomes an empty string; the other getters in this class return their
         * raw values.
         */
        public String getMail_name() {
            return mail_name == null ? "" : mail_name;
        }

        public String getMail_cost() {
            return mail_cost;
        }

        public String getMail_integral() {
            return mail_integral;
        }

        public String getMail_send_time() {
            return mail_send_time;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setMail_id(String mail_id) {
            this.mail_id = mail_id;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public void setMail_content(String mail_content) {
            this.mail_content = mail_content;
        }

        public void setMail_cost(String mail_cost) {
            this.mail_cost = mail_cost;
        }

        public void setMail_integral(String mail_integral) {
            this.mail_integral = mail_integral;
        }

        public void setMail_send_time(String mail_send_time) {
            this.mail_send_time = mail_send_time;
        }

        public void setIs_button(String is_button) {
            this.is_button = is_button;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setLrzh(String lrzh) {
            this.lrzh = lrzh;
        }

        public void setIs_get(String is_get) {
            this.receive_state = is_get;
        }

        public void setMail_accessory_gold(String mail_accessory_gold) {
            this.mail_accessory_gold = mail_accessory_gold;
        }

        public void setReward_list(List<HomeEmailData.HomeEmailList.RewardData> reward_list) {
            this.reward_list = reward_list;
        }
    }
}
