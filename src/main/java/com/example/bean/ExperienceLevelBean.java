/*
 * Pairs a list of experience level entries with a UserInfo object. Beyond plain accessors, it can
 * give the level list without its first entry and look up a level's logo by id through a linear
 * scan. Both helpers call size() on the list, so they throw NullPointerException until
 * setExperienceLevelList has set a non-null list.
 */
package com.example.bean;

import com.sybelix.bean.UserInfo;

import java.util.List;

public class ExperienceLevelBean {
    /**
     * Null until set. getExperienceLevelList returns it as is, and the setter does not copy it, so
     * outside changes show through.
     */
    private List<ExperienceLevelData> experienceLevelList;
    private UserInfo userMap;

    /**
     * Drops the first entry: with entries A, B and C it returns a view of B and C. A list of 0 or
     * 1 entries comes back whole, so a single entry is kept. The subList result is a view backed
     * by the stored list, so writes through it change that list. A structural change to the stored
     * list makes later use of the view fail, typically with ConcurrentModificationException.
     */
    public List<ExperienceLevelData> getExExperienceLevelList() {
        return this.experienceLevelList.size() <= 1 ? this.experienceLevelList : this.experienceLevelList.subList(1, this.experienceLevelList.size());
    }

    public List<ExperienceLevelData> getExperienceLevelList() {
        return this.experienceLevelList;
    }

    /**
     * Returns the logo of the first entry, in list order, whose id equals the argument. equals is
     * called on the stored id, so reaching an entry with a null id throws NullPointerException,
     * while a null argument just matches nothing.
     */
    public String getExperience_level_logoById(String experience_level_id) {
        for (int i = 0; i < this.experienceLevelList.size(); i++) {
            if (this.experienceLevelList.get(i).getExperience_level_id().equals(experience_level_id)) {
                // The logo itself may be null, so a match does not guarantee a non-null result.
                return this.experienceLevelList.get(i).getExperience_level_logo();
            }
        }
        // No match, including an empty list, gives the empty string.
        return "";
    }

    public UserInfo getUserMap() {
        return this.userMap;
    }

    public void setExperienceLevelList(List<ExperienceLevelData> experienceLevelList) {
        this.experienceLevelList = experienceLevelList;
    }

    public void setUserMap(UserInfo userMap) {
        this.userMap = userMap;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing ExperienceLevelBean and is
     * created as outer.new ExperienceLevelData(). Its own methods read no state of the outer bean.
     */
    public class ExperienceLevelData {
        private String bz;
        private int experience_level_experience;
        private String experience_level_id;
        private String experience_level_logo;
        private String experience_level_name;
        private String experience_level_num;
        private int experience_reward_num;
        private int experience_reward_type;
        private int is_card;
        private String is_reward;
        private String lrzh;
        private int voucher_id;
        private String voucher_name;
        private int zt;

        public String getBz() {
            return this.bz;
        }

        public int getExperience_level_experience() {
            return this.experience_level_experience;
        }

        public String getExperience_level_id() {
            return this.experience_level_id;
        }

        public String getExperience_level_logo() {
            return this.experience_level_logo;
        }

        public String getExperience_level_name() {
            return this.experience_level_name;
        }

        public String getExperience_level_num() {
            return this.experience_level_num;
        }

        public int getExperience_reward_num() {
            return this.experience_reward_num;
        }

        public int getExperience_reward_type() {
            return this.experience_reward_type;
        }

        public int getIs_card() {
            return this.is_card;
        }

        public String getIs_reward() {
            return this.is_reward;
        }

        public String getLrzh() {
            return this.lrzh;
        }

        public int getVoucher_id() {
            return this.voucher_id;
        }

        public String getVoucher_name() {
            return this.voucher_name;
        }

        public int getZt() {
            return this.zt;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setExperience_level_experience(int experience_level_experience) {
            this.experience_level_experience = experience_level_experience;
        }

        public void setExperience_level_id(String experience_level_id) {
            this.experience_level_id = experience_level_id;
        }

        public void setExperience_level_logo(String experience_level_logo) {
            this.experience_level_logo = experience_level_logo;
        }

        public void setExperience_level_name(String experience_level_name) {
            this.experience_level_name = experience_level_name;
        }

        public void setExperience_level_num(String experience_level_num) {
            this.experience_level_num = experience_level_num;
        }

        public void setExperience_reward_num(int experience_reward_num) {
            this.experience_reward_num = experience_reward_num;
        }

        public void setExperience_reward_type(int experience_reward_type) {
            this.experience_reward_type = experience_reward_type;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public void setIs_reward(String is_reward) {
            this.is_reward = is_reward;
        }

        public void setLrzh(String lrzh) {
            this.lrzh = lrzh;
        }

        public void setVoucher_id(int voucher_id) {
            this.voucher_id = voucher_id;
        }

        public void setVoucher_name(String voucher_name) {
            this.voucher_name = voucher_name;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }
}
