/*
 * Holds two lists of play records, one named for machines and one for groups, both built from the
 * nested GameRecordData type. That type carries user, machine, group, image and numeric values for
 * each record. Callers fill the data through the setters and read it back through the getters. The
 * outer class adds no logic and keeps whatever list reference it is given, null included. Only two
 * getters in the nested type change a value on the way out: a missing log_num reads as "0" and a
 * missing machine_type reads as "".
 */
package com.example.bean;

import java.util.List;

public class GameRecordBean {

    /**
     * Stays null until setMachineList is called; getMachineList returns the stored reference, so
     * changes a caller makes to that list show through this bean.
     */
    private List<GameRecordData> machineList;

    /**
     * Uses the same record type as machineList, so code that shows one list can show the other
     * with the same row logic.
     */
    private List<GameRecordData>  groupList;

    public List<GameRecordData> getGroupList() {
        return groupList;
    }

    public List<GameRecordData> getMachineList() {
        return machineList;
    }

    public void setGroupList(List<GameRecordData> groupList) {
        this.groupList = groupList;
    }

    public void setMachineList(List<GameRecordData> machineList) {
        this.machineList = machineList;
    }

    /**
     * One record row; every field has a getter, and every field except is_grant has a setter.
     */
    public static class GameRecordData {
        private String group_id;
        private String group_name;
        private String group_type;
        private String gxsj;
        /**
         * Held as an int, so an unset value reads as 0 rather than null, unlike the String fields.
         */
        private int is_grant;
        private String log_img;
        private String log_img_in;
        /**
         * Also an int defaulting to 0, so a record missing this value cannot be told apart from
         * one holding 0.
         */
        private int log_integral;
        private String log_num;
        private String lrsj;
        private String machine_id;
        private String machine_logo;
        private String machine_name;
        private String machine_type;
        private String user_code;
        private String user_id;
        private String user_nickname;
        private String user_ticket_get;
        private String wawa_result;

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_type() {
            return group_type;
        }

        public String getGxsj() {
            return gxsj;
        }

        public int getIs_grant() {
            return is_grant;
        }

        public String getLog_img() {
            return log_img;
        }

        public String getLog_img_in() {
            return log_img_in;
        }

        public int getLog_integral() {
            return log_integral;
        }

        /**
         * Null falls back to "0" so a caller can show or parse the value without a null check; an
         * empty string is returned as is, not replaced.
         */
        public String getLog_num() {
            return log_num == null ? "0" : log_num;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_logo() {
            return machine_logo;
        }

        public String getMachine_name() {
            return machine_name;
        }

        /**
         * Null becomes "", so calling equals on the result never throws, and setMachine_type(null)
         * reads back as "".
         */
        public String getMachine_type() {
            return machine_type == null ? "" : machine_type;
        }

        public String getUser_code() {
            return user_code;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_ticket_get() {
            return user_ticket_get;
        }

        public String getWawa_result() {
            return wawa_result;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }

        public void setLog_img(String log_img) {
            this.log_img = log_img;
        }

        public void setLog_img_in(String log_img_in) {
            this.log_img_in = log_img_in;
        }

        public void setLog_integral(int log_integral) {
            this.log_integral = log_integral;
        }

        /**
         * Stores null as given; the fallback to "0" happens only on read, in getLog_num.
         */
        public void setLog_num(String log_num) {
            this.log_num = log_num;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_logo(String machine_logo) {
            this.machine_logo = machine_logo;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_ticket_get(String user_ticket_get) {
            this.user_ticket_get = user_ticket_get;
        }

        public void setWawa_result(String wawa_result) {
            this.wawa_result = wawa_result;
        }

    }
}
