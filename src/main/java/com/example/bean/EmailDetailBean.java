/*
 * Wraps one mail record, the mapMail field, whose fields are mostly strings with plain getters and
 * setters. Only two getters change what they return: getMail_name gives an empty string for null
 * and getReward_list gives an empty list for null. The reward list reuses the RewardData type
 * nested in HomeEmailData. The receive_state field is read and written under the name Is_get.
 */
package com.example.bean;

import com.sybelix.bean.HomeEmailData;

import java.util.ArrayList;
import java.util.List;

public class EmailDetailBean {

    /**
     * Null until setMapMail runs. getMapMail returns it unchanged, so callers must check it before
     * reading mail fields.
     */
    private EmailDetailData mapMail;

    public EmailDetailData getMapMail() {
        return mapMail;
    }

    public void setMapMail(EmailDetailData mapMail) {
        this.mapMail = mapMail;
    }

    public static class EmailDetailData {
        private String bz;
        private String is_button;
        private String lrsj;
        private String lrzh;
        private String mail_accessory_gold;
        private String mail_content;
        private String mail_cost;
        private String mail_id;
        private String mail_integral;
        private String mail_name;
        private String mail_send_time;
        private String receive_state;
        private String zt;

        private List<HomeEmailData.HomeEmailList.RewardData> reward_list;

        public String getBz() {
            return bz;
        }

        public String getIs_button() {
            return is_button;
        }

        /**
         * Returns receive_state even though the method name differs from the field; setIs_get
         * writes the same field.
         */
        public String getIs_get() {
            return receive_state;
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

        public String getMail_content() {
            return mail_content;
        }

        public String getMail_cost() {
            return mail_cost;
        }

        public String getMail_id() {
            return mail_id;
        }

        public String getMail_integral() {
            return mail_integral;
        }

        /**
         * Maps null to the empty string. Every other String getter in this class returns null when
         * its field is unset.
         */
        public String getMail_name() {
            return mail_name == null ? "" : mail_name;
        }

        public String getMail_send_time() {
            return mail_send_time;
        }

        /**
         * When no list is set this builds a new empty ArrayList on every call without storing it,
         * so items added to the result are lost and two calls give different objects. A set list
         * is returned itself.
         */
        public List<HomeEmailData.HomeEmailList.RewardData> getReward_list() {
            return reward_list == null ? new ArrayList<>() : reward_list;
        }

        public String getZt() {
            return zt;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setIs_button(String is_button) {
            this.is_button = is_button;
        }

        /**
         * Stores into receive_state, the field read by getIs_get.
         */
        public void setIs_get(String receive_state) {
            this.receive_state = receive_state;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setLrzh(String lrzh) {
            this.lrzh = lrzh;
        }

        public void setMail_accessory_gold(String mail_accessory_gold) {
            this.mail_accessory_gold = mail_accessory_gold;
        }

        public void setMail_content(String mail_content) {
            this.mail_content = mail_content;
        }

        public void setMail_cost(String mail_cost) {
            this.mail_cost = mail_cost;
        }

        public void setMail_id(String mail_id) {
            this.mail_id = mail_id;
        }

        public void setMail_integral(String mail_integral) {
            this.mail_integral = mail_integral;
        }

        public void setMail_send_time(String mail_send_time) {
            this.mail_send_time = mail_send_time;
        }

        public void setReward_list(List<HomeEmailData.HomeEmailList.RewardData> reward_list) {
            this.reward_list = reward_list;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
