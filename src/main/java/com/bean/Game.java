/*
 * Wraps a doll-machine reply: a code and info string plus a data payload of type
 * GameItem.DataBean, with isOK telling whether code equals SUCCESS ("200"). The static
 * objectFromData helpers parse JSON text with org.json and pull the nested JSON string stored
 * under a given key. A fresh Gson then maps that string into GameItem or GameItem.DataBean, and
 * the helpers return null when the outer text or the key can't be read. The nested DataBean holds
 * the machine's flat fields, but it is a different type from GameItem.DataBean, which is what the
 * data field and both helpers produce.
 */
package com.bean;

import com.google.gson.Gson;
import com.sybelix.bean.GameItem;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装娃娃机
 */

public class Game implements Serializable {

    /**
     * Kept as strings because code is a String field and is compared with equals.
     */
    public final static String SUCCESS = "200";
    public final static String EXISTENCE = "600";

    private String code;
    private String info;
    /**
     * Public as well as having accessors, so it can be set directly or through setData with the
     * same effect.
     */
    public GameItem.DataBean data;

    /**
     * Returns null when unset; unlike CoinAndSwingBean.getCode, there is no default here.
     */
    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public boolean isOK()
    {
        // The constant is on the left, so a null code returns false instead of throwing.
        return SUCCESS.equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns a GameItem, not a Game. The value under key is read as a string and that text is
     * mapped; for input {"data":"{...}"} with key "data", Gson sees the inner text. A
     * JSONException from bad outer text or a missing key is printed and becomes null, so callers
     * must check for null. Gson's own parse errors are not caught here and propagate.
     */
    public static GameItem objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GameItem.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException has been caught and printed.
        return null;
    }

    /**
     * Replaces the payload; isOK never looks at data, so a reply can be OK while data is null.
     */
    public void setData(GameItem.DataBean data) {
        this.data = data;
    }

    /**
     * Returns the same object the public data field holds.
     */
    public GameItem.DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Follows the same steps as Game.objectFromData but targets GameItem.DataBean, returning
         * null on the same JSONException failures and letting Gson errors propagate.
         */
        public static GameItem.DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), GameItem.DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A JSON key missing from the input leaves its field at the Java default: null for strings
         * and objects, 0 for ints.
         */
        private String bz;
        private String group_id;
        private String gxsj;
        private String kf_url;
        private String lrsj;
        private String lrzh;
        private String machine_alias;
        /**
         * Object-typed fields accept any JSON value; Gson stores JSON numbers in them as Double
         * and JSON objects as maps, so callers must check the runtime type before casting.
         */
        private Object machine_bonus_times;
        private Object machine_bonus_user_id;
        private String machine_detail_img;
        private int machine_entry_cost;
        private String machine_group_num;
        private String machine_id;
        private String machine_live_url1;
        private Object machine_live_url2;
        private String machine_logo;
        private String machine_mp3;
        private String machine_name;
        private String machine_number;
        private int machine_order;
        private int machine_position;
        private int machine_price;
        private Object machine_prize_time;
        private int machine_push_get;
        private int machine_push_lose;
        private String machine_type;
        /**
         * An int, separate from the String machine_type above; setting one does not affect the
         * other.
         */
        private int machine_types;
        private String userStatus;
        private String user_code;
        private int user_cost;
        private String user_id;
        private String user_is_music;
        private String zt;

        public String getBz() {
            // Only bz maps null to ""; every other getter in this class returns its raw field.
            return bz==null?"":bz;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGxsj() {
            return gxsj;
        }

        public String getKf_url() {
            return kf_url;
        }

        public String getLrsj() {
            return lrsj;
        }

        public String getLrzh() {
            return lrzh;
        }

        public String getMachine_alias() {
            return machine_alias;
        }

        public Object getMachine_bonus_times() {
            return machine_bonus_times;
        }

        public Object getMachine_bonus_user_id() {
            return machine_bonus_user_id;
        }

        public String getMachine_detail_img() {
            return machine_detail_img;
        }

        public int getMachine_entry_cost() {
            return machine_entry_cost;
        }

        public String getMachine_group_num() {
            return machine_group_num;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_live_url1() {
            return machine_live_url1;
        }

        public Object getMachine_live_url2() {
            return machine_live_url2;
        }

        public String getMachine_logo() {
            return machine_logo;
        }

        public String getMachine_mp3() {
            return machine_mp3;
        }

        public String getMachine_name() {
            return machine_name;
        }

        public String getMachine_number() {
            return machine_number;
        }

        public int getMachine_order() {
            return machine_order;
        }

        public int getMachine_position() {
            return machine_position;
        }

        public int getMachine_price() {
            return machine_price;
        }

        public Object getMachine_prize_time() {
            return machine_prize_time;
        }

        public int getMachine_push_get() {
            return machine_push_get;
        }

        public int getMachine_push_lose() {
            return machine_push_lose;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public int getMachine_types() {
            return machine_types;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUser_code() {
            return user_code;
        }

        public int getUser_cost() {
            return user_cost;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_is_music() {
            return user_is_music;
        }

        public String getZt() {
            return zt;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGxsj(String gxsj) {
            this.gxsj = gxsj;
        }

        public void setKf_url(String kf_url) {
            this.kf_url = kf_url;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public void setLrzh(String lrzh) {
            this.lrzh = lrzh;
        }

        public void setMachine_alias(String machine_alias) {
            this.machine_alias = machine_alias;
        }

        public void setMachine_bonus_times(Object machine_bonus_times) {
            this.machine_bonus_times = machine_bonus_times;
        }

        public void setMachine_bonus_user_id(Object machine_bonus_user_id) {
            this.machine_bonus_user_id = machine_bonus_user_id;
        }

        public void setMachine_detail_img(String machine_detail_img) {
            this.machine_detail_img = machine_detail_img;
        }

        public void setMachine_entry_cost(int machine_entry_cost) {
            this.machine_entry_cost = machine_entry_cost;
        }

        public void setMachine_group_num(String machine_group_num) {
            this.machine_group_num = machine_group_num;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_live_url1(String machine_live_url1) {
            this.machine_live_url1 = machine_live_url1;
        }

        public void setMachine_live_url2(Object machine_live_url2) {
            this.machine_live_url2 = machine_live_url2;
        }

        public void setMachine_logo(String machine_logo) {
            this.machine_logo = machine_logo;
        }

        public void setMachine_mp3(String machine_mp3) {
            this.machine_mp3 = machine_mp3;
        }

        public void setMachine_name(String machine_name) {
            this.machine_name = machine_name;
        }

        public void setMachine_number(String machine_number) {
            this.machine_number = machine_number;
        }

        public void setMachine_order(int machine_order) {
            this.machine_order = machine_order;
        }

        public void setMachine_position(int machine_position) {
            this.machine_position = machine_position;
        }

        public void setMachine_price(int machine_price) {
            this.machine_price = machine_price;
        }

        public void setMachine_prize_time(Object machine_prize_time) {
            this.machine_prize_time = machine_prize_time;
        }

        public void setMachine_push_get(int machine_push_get) {
            this.machine_push_get = machine_push_get;
        }

        public void setMachine_push_lose(int machine_push_lose) {
            this.machine_push_lose = machine_push_lose;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setMachine_types(int machine_types) {
            this.machine_types = machine_types;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public void setUser_cost(int user_cost) {
            this.user_cost = user_cost;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_is_music(String user_is_music) {
            this.user_is_music = user_is_music;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }


    }
}
