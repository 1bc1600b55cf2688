/*
 * Models a member-centre response: a UserMap with the current user's profile and level standing,
 * and a list of MemberCenterData level entries. Each level entry may carry its own list of
 * PrivilegeList items. The top-level list is exposed as getPrivilege/setPrivilege, although the
 * field is named list. All three nested classes are plain holders with no validation and no
 * derived values; level numbers and progress values are ints, while most other values are strings.
 */
package com.example.http.bean;

import java.util.List;

public class MemberCenterBean {
    /**
     * Single user block, separate from the per-level list; null until set.
     */
    private UserMap userMap;
    /**
     * Backing field for getPrivilege and setPrivilege; no accessor uses the name list.
     */
    private List<MemberCenterData> list;

    /**
     * Returns the stored list reference itself, so changes made by a caller to the list are seen
     * by every later reader.
     */
    public List<MemberCenterData> getPrivilege() {
        return list;
    }

    public UserMap getUserMap() {
        return userMap;
    }

    /**
     * Replaces the whole list. The parameter name differs from the field, so this assignment is
     * the only link between the privilege accessors and list.
     */
    public void setPrivilege(List<MemberCenterData> privilege) {
        this.list = privilege;
    }

    public void setUserMap(UserMap userMap) {
        this.userMap = userMap;
    }

    /**
     * One entry per level. It carries the level's identity, its logo and money figure, a single
     * privilege summary, and a nested list of further privileges.
     */
    public static class MemberCenterData {

        /**
         * Id and name are strings, while the level number below is an int.
         */
        private String member_level_id;
        private String member_level_name;

        /**
         * These four fields hold one privilege directly on the level entry, alongside the fuller
         * privilegeList.
         */
        private String member_level_logo;
        private String privilege_img;
        private String privilege_title;
        private String privilege_describe;

        /**
         * Kept as a string like the other counts, so it is never parsed here.
         */
        private String member_reward_num;
        private String pic;

        /**
         * Same name and type as UserMap.member_level_num; nothing in this class links the two.
         */
        private int member_level_num;

        /**
         * A money figure stored as a string with no numeric checks.
         */
        private String member_level_money;

        /**
         * An int here, whereas UserMap keeps next_level_difference as a string.
         */
        private int level_difference;

        /**
         * Plain int with no range enforced; defaults to 0 when never set.
         */
        private int progress;
        /**
         * Nested list of privileges for this level; null unless set.
         */
        private List<PrivilegeList> privilegeList;

        public int getLevel_difference() {
            return level_difference;
        }

        public String getMember_level_id() {
            return member_level_id;
        }

        public String getMember_level_logo() {
            return member_level_logo;
        }

        public String getMember_level_money() {
            return member_level_money;
        }

        public String getMember_level_name() {
            return member_level_name;
        }

        public int getMember_level_num() {
            return member_level_num;
        }

        public String getMember_reward_num() {
            return member_reward_num;
        }

        public String getPic() {
            return pic;
        }

        /**
         * Returns the stored reference, which is null when the response had no nested privileges.
         */
        public List<PrivilegeList> getPrivilegeList() {
            return privilegeList;
        }

        public String getPrivilege_describe() {
            return privilege_describe;
        }

        public String getPrivilege_img() {
            return privilege_img;
        }

        public String getPrivilege_title() {
            return privilege_title;
        }

        /**
         * Returns the raw int with no clamping, so any bounds check is left to the reader.
         */
        public int getProgress() {
            return progress;
        }

        public void setLevel_difference(int level_difference) {
            this.level_difference = level_difference;
        }

        public void setMember_level_id(String member_level_id) {
            this.member_level_id = member_level_id;
        }

        public void setMember_level_logo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public void setMember_level_money(String member_level_money) {
            this.member_level_money = member_level_money;
        }

        public void setMember_level_name(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        public void setMember_level_num(int member_level_num) {
            this.member_level_num = member_level_num;
        }

        public void setMember_reward_num(String member_reward_num) {
            this.member_reward_num = member_reward_num;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrivilegeList(List<PrivilegeList> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public void setPrivilege_describe(String privilege_describe) {
            this.privilege_describe = privilege_describe;
        }

        public void setPrivilege_img(String privilege_img) {
            this.privilege_img = privilege_img;
        }

        public void setPrivilege_title(String privilege_title) {
            this.privilege_title = privilege_title;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        /**
         * Static nested inside MemberCenterData, so items can be built without an enclosing
         * instance. It repeats the image, title and description fields of its parent and adds bz.
         */
        public static class PrivilegeList {
            private String privilege_img;
            private String privilege_title;
            private String privilege_describe;
            /**
             * Held and returned as-is with no interpretation in this class.
             */
            private String bz;

            public String getBz() {
                return bz;
            }

            public String getPrivilege_describe() {
                return privilege_describe;
            }

            public String getPrivilege_img() {
                return privilege_img;
            }

            public String getPrivilege_title() {
                return privilege_title;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public void setPrivilege_describe(String privilege_describe) {
                this.privilege_describe = privilege_describe;
            }

            public void setPrivilege_img(String privilege_img) {
                this.privilege_img = privilege_img;
            }

            public void setPrivilege_title(String privilege_title) {
                this.privilege_title = privilege_title;
            }
        }

    }

    /**
     * The current user's identity, profile image and nickname, current level, next-level target,
     * progress and cost or price figures.
     */
    public static class UserMap {
        private String user_id;
        private String user_code;

        private String user_img;

        private String user_nickname;

        /**
         * Current level name; the next level is described separately by next_level_name and
         * next_level_difference.
         */
        private String member_level_name;
        /**
         * Typed as String despite Map in its name, and never parsed into a map here; the same
         * holds for userPriceMap.
         */
        private String sumPriceMap;
        private String userPriceMap;
        /**
         * A cost figure stored as a string.
         */
        private String user_cost;

        private String next_level_name;
        /**
         * A string here, unlike MemberCenterData.level_difference, which is an int.
         */
        private String next_level_difference;

        /**
         * Int level number that can be compared with MemberCenterData.member_level_num by callers.
         */
        private int member_level_num;
        /**
         * A string rather than a boolean; any comparison against a flag value is left to readers.
         */
        private String is_max_level;

        /**
         * An int with no range enforced; defaults to 0.
         */
        private int next_progress;

        // 累计充值金额
        private String member_cumulative_value;

        /**
         * Returns the raw string, which may be null if it was never set.
         */
        public String getIs_max_level() {
            return is_max_level;
        }

        /**
         * Returns the stored string exactly as given to the setter.
         */
        public String getMember_cumulative_value() {
            return member_cumulative_value;
        }

        public String getMember_level_name() {
            return member_level_name;
        }

        public int getMember_level_num() {
            return member_level_num;
        }

        /**
         * Returns the stored string; nothing converts it to a number.
         */
        public String getNext_level_difference() {
            return next_level_difference;
        }

        public String getNext_level_name() {
            return next_level_name;
        }

        /**
         * Returns the stored int, which is 0 when never set.
         */
        public int getNext_progress() {
            return next_progress;
        }

        public String getSumPriceMap() {
            return sumPriceMap;
        }

        public String getUserPriceMap() {
            return userPriceMap;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getUser_cost() {
            return user_cost;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setIs_max_level(String is_max_level) {
            this.is_max_level = is_max_level;
        }

        public void setMember_cumulative_value(String member_cumulative_value) {
            this.member_cumulative_value = member_cumulative_value;
        }

        public void setMember_level_name(String member_level_name) {
            this.member_level_name = member_level_name;
        }

        /**
         * Accepts any int with no check against the level list.
         */
        public void setMember_level_num(int member_level_num) {
            this.member_level_num = member_level_num;
        }

        public void setNext_level_difference(String next_level_difference) {
            this.next_level_difference = next_level_difference;
        }

        public void setNext_level_name(String next_level_name) {
            this.next_level_name = next_level_name;
        }

        /**
         * Stores the value unchanged; nothing here clamps it.
         */
        public void setNext_progress(int next_progress) {
            this.next_progress = next_progress;
        }

        public void setSumPriceMap(String sumPriceMap) {
            this.sumPriceMap = sumPriceMap;
        }

        public void setUserPriceMap(String userPriceMap) {
            this.userPriceMap = userPriceMap;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setUser_cost(String user_cost) {
            this.user_cost = user_cost;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
