/*
 * Holds the user record and a list of personal-page icons, and filters the icons on the way out.
 * setMyIndexIcon stores the full list, while getMyIndexIcon builds a new list on each call that
 * leaves out any icon whose icon_id is "4". A list set and then read back can therefore be shorter
 * than what was stored. UserInfo is passed through unchanged.
 */
package com.example.bean;

import com.sybelix.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalBean {
    private List<PersonalIndex> iconList;
    private UserInfo userMap;

    /**
     * Walks iconList in order and copies each entry except those with icon_id "4" into a fresh
     * list, keeping the order. Example: ids ["1","4","7"] give ["1","7"]. A null iconList gives an
     * empty list, and changes to the result do not affect this bean.
     */
    public List<PersonalIndex> getMyIndexIcon() {
        List<PersonalIndex> list = new ArrayList<>();
        if (iconList != null) {
            for (int i = 0; i < iconList.size(); i++) {
                if (!iconList.get(i).getIcon_id().equals("4"))
                    list.add(iconList.get(i));
            }
        }
        return list;
    }

    public UserInfo getUserMap() {
        return userMap;
    }

    public void setMyIndexIcon(List<PersonalIndex> iconList) {
        this.iconList = iconList;
    }

    public void setUserMap(UserInfo userInfo) {
        this.userMap = userInfo;
    }

    /**
     * Icon entry whose values, including the sort key, are all strings, so ordering by icon_sort
     * as text would put "10" before "9".
     */
    public static class PersonalIndex {
        private String icon_id;
        private String icon_img;
        private String icon_link;
        private String icon_name;
        private String icon_sort;
        private String is_authentication;
        private String is_outer_chain;
        private String is_show;

        public String getIcon_id() {
            return icon_id;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public String getIcon_link() {
            return icon_link;
        }

        public String getIcon_name() {
            return icon_name;
        }

        public String getIcon_sort() {
            return icon_sort;
        }

        public String getIs_authentication() {
            return is_authentication;
        }

        public String getIs_outer_chain() {
            return is_outer_chain;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIcon_id(String icon_id) {
            this.icon_id = icon_id;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }

        public void setIcon_link(String icon_link) {
            this.icon_link = icon_link;
        }

        public void setIcon_name(String icon_name) {
            this.icon_name = icon_name;
        }

        public void setIcon_sort(String icon_sort) {
            this.icon_sort = icon_sort;
        }

        public void setIs_authentication(String is_authentication) {
            this.is_authentication = is_authentication;
        }

        public void setIs_outer_chain(String is_outer_chain) {
            this.is_outer_chain = is_outer_chain;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }
    }
}
