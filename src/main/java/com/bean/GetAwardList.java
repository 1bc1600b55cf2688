/*
 * Parses a JSON response string into a GetAwardList that holds a code, an info string and a list
 * of UserItemBean records. The static getAwardList reads the "dataList" field as text and parses
 * it again as a JSON array. Each element is then converted through GsonUtils into a UserItemBean.
 * The code and info values are copied straight from the top-level object. UserItemBean itself is a
 * plain holder whose fields are filled from each array element.
 */
package com.bean;

import com.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAwardList {

    private String code;

    private List<UserItemBean> dataList;

    private String info;

    // 解析中奖记录列表
    public static GetAwardList getAwardList(String data) throws JSONException {

        // Throws JSONException when data is not a JSON object, so callers must handle that before
        // any field is read.
        JSONObject json = new JSONObject(data);
        String dataList = "";
        List<UserItemBean> userItemBeans = new ArrayList<>();
        GetAwardList awardList = new GetAwardList();
        // optString yields an empty string when "dataList" is absent, and new JSONArray on that
        // text throws JSONException; this happens outside the try, so the exception reaches the
        // caller.
        dataList = json.optString("dataList");
        JSONArray jsonArray = new JSONArray(dataList);
        // The catch ignores any conversion failure, so the list keeps only the items converted
        // before the failing element, and code and info are still set below.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is read with getString and turned into a UserItemBean by GsonUtils;
                // one record is added per element that converts.
                UserItemBean userItemBean = GsonUtils.fromJsonClass(jsonArray.getString(i), UserItemBean.class);
                userItemBeans.add(userItemBean);
            }
        } catch (Exception e) {
        }
        // Missing "code" or "info" keys become empty strings through optString, not null.
        awardList.setCode(json.optString("code"));
        awardList.setInfo(json.optString("info"));
        // The list assigned here is never null after parsing, but it may be empty when the array
        // is empty or the first element fails to convert.
        awardList.setDataList(userItemBeans);
        return awardList;
    }

    public String getCode() {
        return code;
    }

    public List<UserItemBean> getDataList() {
        return dataList;
    }

    public String getInfo() {
        return info;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<UserItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Holds one award-log record; its int fields stay 0 and its string fields stay null unless
     * set.
     */
    public static class UserItemBean {

        private String log_id;
        private int log_num;
        private String log_type;
        private String lrsj;
        private String machine_logo;
        private String machine_name;
        private int user_code;
        private String user_id;
        private int user_prize_num;
        private String zt;

        public String getLog_id() {
            return log_id;
        }

        public int getLog_num() {
            return log_num;
        }

        public String getLog_type() {
            return log_type;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getMachine_logo() {
            return machine_logo;
        }

        public String getMachine_name() {
            return machine_name;
        }

        public int getUser_code() {
            return user_code;
        }


        public String getUser_id() {
            return user_id;
        }

        public int getUser_prize_num() {
            return user_prize_num;
        }

        public String getZt() {
            return zt;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public void setLog_num(int log_num) {
            this.log_num = log_num;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setMachine_logo(String machine_logo) {
            this.machine_logo = machine_logo;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public void setUser_code(int user_code) {
            this.user_code = user_code;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_prize_num(int user_prize_num) {
            this.user_prize_num = user_prize_num;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
