/*
 * Wraps a list of record rows, each a set of string fields with plain getters and setters. Nothing
 * here parses or checks the values, so numeric content such as log_num must be converted by the
 * caller.
 */
package com.example.bean;

import java.util.List;

public class WWJRecord {

    /**
     * Null until setDataList is called; the getter returns the same list object without copying
     * it.
     */
    private List<WWJRecordData> dataList;

    public List<WWJRecordData> getDataList() {
        return dataList;
    }

    public void setDataList(List<WWJRecordData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One record row. Every field is a String and defaults to null, the id and count fields
     * included.
     */
    public static class WWJRecordData {

        private String log_id;// 记录id
        private String log_num;// 数量
        private String lrsj;// 时间
        private String user_code;// 用户编码
        private String user_id;// 用户id
        private String user_img;// 用户头像
        private String user_nickname;// 用户昵称

        public String getLog_id() {
            return log_id;
        }

        public String getLog_num() {
            return log_num;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getUser_code() {
            return user_code;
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

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public void setLog_num(String log_num) {
            this.log_num = log_num;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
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
