/*
 * Holds a list of mails and derives two views from it. getPopupMails keeps the mails whose zt is 2
 * and whose login_tip is "1". isShowTips reports whether any mail has zt 2. Each HomeEmailList
 * carries text fields, some of which read back as "" instead of null, and a list of RewardData
 * items. Both derived methods loop over mailList directly, so it must be set before either is
 * called.
 */
package com.sybelix.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeEmailData {

    /**
     * Stays null until it is set; getMailList returns it as it is, null included.
     */
    private List<HomeEmailList> mailList;

    public List<HomeEmailList> getMailList() {
        return mailList;
    }

    /**
     * Builds a new list on each call and keeps the original order. For example, given three mails
     * (zt 2, tip "1"), (zt 2, tip "0") and (zt 1, tip "1"), only the first is returned. An empty
     * mailList gives an empty result.
     */
    public List<HomeEmailList> getPopupMails() {
        List<HomeEmailList> popupMails = new ArrayList<>();
        for (int i = 0; i < mailList.size(); i++) {
            // login_tip is checked for null first so that equals is never called on null; a mail
            // with no login_tip is skipped.
            if (mailList.get(i).getLogin_tip() != null && mailList.get(i).getZt() == 2 && mailList.get(i).getLogin_tip().equals("1"))
                popupMails.add(mailList.get(i));
        }
        return popupMails;
    }

    /**
     * Returns true at the first mail with zt 2, whatever its login_tip is, so it can be true while
     * getPopupMails is empty. An empty list gives false.
     */
    public boolean isShowTips() {
        for (int i = 0; i < mailList.size(); i++) {
            if (mailList.get(i).getZt() == 2) return true;
        }
        return false;
    }

    public void setMailList(List<HomeEmailList> mailList) {
        this.mailList = mailList;
    }

    public static class HomeEmailList {

        private String login_tip;
        private String mail_accessory_gold;
        private String mail_id;
        private String mail_content;
        private String jzsj;
        /**
         * An int that reads 0 when absent, so a mail with no zt key never matches 2 in either
         * filter.
         */
        private int zt;
        private String lrsj, mail_name, mail_send_time;
        private List<RewardData> reward_list;

        /**
         * jzsj, lrsj and mail_name read back as "" in place of null.
         */
        public String getJzsj() {
            return jzsj == null ? "" : jzsj;
        }

        public String getLogin_tip() {
            return login_tip;
        }

        public String getLrsj() {
            return lrsj == null ? "" : lrsj;
        }

        public String getMail_accessory_gold() {
            return mail_accessory_gold;
        }

        public String getMail_content() {
            return mail_content;
        }

        public String getMail_id() {
            return mail_id;
        }

        public String getMail_name() {
            return mail_name == null ? "" : mail_name;
        }

        public String getMail_send_time() {
            return mail_send_time;
        }

        public List<RewardData> getReward_list() {
            // When the field is null, each call returns a fresh empty list, so anything added to
            // it is not kept in the mail.
            return reward_list == null ? new ArrayList<>() : reward_list;
        }

        public int getZt() {
            return zt;
        }

        public void setJzsj(String jzsj) {
            this.jzsj = jzsj;
        }

        public void setLogin_tip(String login_tip) {
            this.login_tip = login_tip;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setMail_accessory_gold(String mail_accessory_gold) {
            this.mail_accessory_gold = mail_accessory_gold;
        }

        public void setMail_content(String mail_content) {
            this.mail_content = mail_content;
        }

        public void setMail_id(String mail_id) {
            this.mail_id = mail_id;
        }

        public void setMail_send_time(String mail_send_time) {
            this.mail_send_time = mail_send_time;
        }

        public void setReward_list(List<RewardData> reward_list) {
            this.reward_list = reward_list;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }

        /**
         * One reward item inside a mail. item_num reads 0 when its key is absent, and the text
         * fields read null.
         */
        public static class RewardData {

            private String item_desc;
            private String item_icon;
            private String item_name;
            private int item_num;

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
}
