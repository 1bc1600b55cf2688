/*
 * Turns a ranking-list JSON response into a BanDanList holding a status code, info text, one
 * GameUserMap entry (the one the comment below calls "mine") and an ordered list of
 * GameUserItemBean entries. getBanDanList does all the parsing. It reads the top-level object with
 * org.json and hands the "userMap" text and each "dataList" element to GsonUtils for mapping. It
 * then gives each list entry its array position as its ranking. The two nested types carry the
 * same eight fields but are separate classes, so one can't be passed where the other is expected.
 */
package com.bean;

import com.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BanDanList {

    private String code;
    private List<GameUserItemBean> dataList;
    private String info;
    private GameUserMap userMap;

    /**
     * Throws JSONException when resultData is not a JSON object, or when "dataList" is absent or
     * not array text. A missing key makes optString return an empty string, and the JSONArray
     * constructor rejects that; both steps run outside the try below.
     */
    public static BanDanList getBanDanList(String resultData) throws JSONException {
        JSONObject json = new JSONObject(resultData);
        List<GameUserItemBean> dataList = new ArrayList<>();
        BanDanList banDanLists = new BanDanList();

        // optString reads "userMap" as text, so a missing key hands GsonUtils an empty string
        // rather than null.
        GameUserMap gameUserMap = GsonUtils.fromJsonClass(json.optString("userMap"), GameUserMap.class);

        String dateResult = json.optString("dataList");
        JSONArray jsonArray = new JSONArray(dateResult);
        // Any exception while mapping an element ends the loop without being rethrown. Entries
        // added before it stay in the list, so the result can hold fewer items than the array.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                GameUserItemBean gameUserItemBean = GsonUtils.fromJsonClass(jsonArray.getString(i), GameUserItemBean.class);
                // The ranking is the zero-based array index and replaces any user_ranking the
                // element carried: the first element gets 0 and the third gets 2. Rankings
                // therefore follow the order of the response array.
                gameUserItemBean.setUser_ranking(i);
                dataList.add(gameUserItemBean);

            }
        } catch (Exception ex) {
        }
        // Missing "code" or "info" keys become empty strings through optString, not null.
        banDanLists.setCode(json.optString("code"));
        banDanLists.setInfo(json.optString("info"));
        banDanLists.setUserMap(gameUserMap);
        // dataList is never null at this point, though it can be empty; userMap is whatever
        // GsonUtils returned for the "userMap" text.
        banDanLists.setDataList(dataList);

        return banDanLists;
    }

    public String getCode() {
        return code;
    }


    public List<GameUserItemBean> getDataList() {
        return dataList;
    }

    public String getInfo() {
        return info;
    }

    public GameUserMap getUserMap() {
        return userMap;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataList(List<GameUserItemBean> dataList) {
        this.dataList = dataList;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUserMap(GameUserMap userMap) {
        this.userMap = userMap;
    }

    /**
     * 我的
     */

    public static class GameUserMap {

        /**
         * Same field set as GameUserItemBean, but user_ranking here comes only from the JSON,
         * because getBanDanList stamps rankings on list items alone.
         */
        private int log_num;
        private int num;
        private int user_code;
        private String user_id;
        private String user_img;
        private String user_nickname;
        private int user_prize_num;
        private int user_ranking;

        public int getLog_num() {
            return log_num;
        }

        public int getNum() {
            return num;
        }

        public int getUser_code() {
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

        public int getUser_prize_num() {
            return user_prize_num;
        }

        public int getUser_ranking() {
            return user_ranking;
        }

        public void setLog_num(int log_num) {
            this.log_num = log_num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setUser_code(int user_code) {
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

        public void setUser_prize_num(int user_prize_num) {
            this.user_prize_num = user_prize_num;
        }

        public void setUser_ranking(int user_ranking) {
            this.user_ranking = user_ranking;
        }
    }

    /**
     * 排名列表
     */

    public static class GameUserItemBean {
        /**
         * After mapping, getBanDanList overwrites user_ranking with the item's array index, so the
         * value read back never comes from the JSON.
         */
        private int log_num;
        private int num;
        private int user_code;
        private String user_id;
        private String user_img;
        private String user_nickname;
        private int user_prize_num;
        private int user_ranking;

        public int getLog_num() {
            return log_num;
        }

        public int getNum() {
            return num;
        }

        public int getUser_code() {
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

        public int getUser_prize_num() {
            return user_prize_num;
        }

        public int getUser_ranking() {
            return user_ranking;
        }


        public void setLog_num(int log_num) {
            this.log_num = log_num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setUser_code(int user_code) {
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

        public void setUser_prize_num(int user_prize_num) {
            this.user_prize_num = user_prize_num;
        }

        public void setUser_ranking(int user_ranking) {
            this.user_ranking = user_ranking;
        }

    }
}
