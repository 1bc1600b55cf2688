/*
 * Models a server reply: a string status code, message text, a token and a nested DataBean that
 * describes one machine and the user's state at it. Gson binds each class by field name.
 * objectFromData, on either class, parses a JSON document, takes the text stored under one key and
 * deserializes it. It returns null when org.json cannot parse the outer text or read the key. isOK
 * compares code with SUCCESS. GameItem, DataBean and LoginF4Data all implement Serializable, so a
 * parsed instance can be written whole by Java serialization.
 */
package com.sybelix.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameItem implements Serializable {

    /**
     * isOK compares this with code as text. A JSON number 200 is read by Gson into the String
     * field as "200", so it still matches.
     */
    public static final String SUCCESS = "200";
    public static final String EXISTENCE = "600";

    /**
     * Gson binds by field name, so the JSON keys must be exactly code and brck_url.
     */
    private String code, brck_url;
    /**
     * This field is public as well as reachable through getData and setData, so callers may also
     * write it directly.
     */
    public DataBean data;
    /**
     * The "" initializer covers a reply with no token key. getToken still guards against null,
     * because an explicit JSON null makes Gson set the field to null.
     */
    private String info, realName, token = "";

    /**
     * Parses str as a JSON object, reads the value under key as a string, and hands that text to
     * Gson as the JSON of a GameItem. A str that is not a JSON object, or a key that is absent,
     * raises JSONException; the stack trace is printed and the method falls through to return
     * null.
     */
    public static GameItem objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only JSONException is caught, so an exception Gson raises on malformed inner text
            // goes on to the caller.
            return new Gson().fromJson(jsonObject.getString(key), GameItem.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Callers must check for null before using the result.
        return null;
    }

    public String getBrck_url() {
        return brck_url;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        // Maps a null token to "", so callers can use the result without a null check.
        return token == null ? "" : token;
    }

    public boolean isOK() {
        // A null code gives false, because SUCCESS.equals(null) is false.
        return SUCCESS.equals(code);
    }

    public void setBrck_url(String brck_url) {
        this.brck_url = brck_url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Holds the fields found under the data key. Each field name is its JSON key. Numeric fields
     * left absent stay 0, and String, Boolean and Object fields left absent stay null.
     */
    public static class DataBean implements Serializable {

        private int machine_entry_cost;
        private int machine_order, machine_types, origin_machine_types;
        /**
         * These are declared as Object, so Gson fills them with whatever JSON type arrives: a
         * number becomes a Double, a string a String, an object a map and an array a list. Callers
         * must check the runtime type before casting.
         */
        private Object machine_bonus_times, machine_bonus_user_id, machine_prize_time;
        private String user_id, machine_id;
        /**
         * A Boolean wrapper lets an absent key stay null, separate from false; getCollect_status
         * turns that null into false.
         */
        private Boolean collect_status;
        private String machine_alias, group_id;
        private String machine_flip, bz, lrzh, lrsj, user_code;
        private String zt, gxsj;
        private String user_is_music;
        private String machine_mp3;
        /**
         * The fields ending in 1 and those ending in 2 form two parallel sets of live url, sig and
         * key. Only the two url fields have setters, so sig and key values come only from parsing.
         */
        private String machine_logo, machine_live_url1, machine_live_sig1, machine_live_key1;
        private LoginF4Data loginF4Data;
        /**
         * User_music starts with a capital letter, so Gson expects the JSON key User_music in
         * exactly that case.
         */
        private String machine_live_url2, machine_live_sig2, machine_live_key2, User_music;
        private String machine_type;
        /**
         * cost and integral are exposed as getUser_cost and getUser_integral, but Gson still reads
         * them from the keys cost and integral. Every one of these longs reads 0 when its key is
         * absent.
         */
        private long machine_integral, integral, machine_price, cost, marbleCost, marbleCount, exchangeCardCost, exchangeCardCount, countDown;
        private String seat, user_over_time;
        private String machine_position, seeTime;
        private int machine_push_lose;
        private long member_level;
        private String machine_group_num;
        private int machine_push_get;
        private String machine_detail_img;
        private String machine_number, machine_name, userStatus;
        /**
         * Gson builds each entry from a JSON object in an array and keeps its values as strings.
         */
        private List<Map<String, String>> machine_detail_imgs;
        private String kf_url;
        private int watch_times;
        private String gadget_suo_machine;
        private int userd_watch_times;

        /**
         * Follows the same steps and null-on-JSONException rule as GameItem.objectFromData, but
         * deserializes the text under key straight into a DataBean, with no status wrapper.
         */
        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getBz() {
            // Maps a null bz to "", so callers can use string methods on it directly.
            return bz == null ? "" : bz;
        }

        public Boolean getCollect_status() {
            // Returns false when the field is null, so the result can be unboxed safely. Because
            // of this, setCollect_status(null) reads back as false.
            return collect_status == null ? false : collect_status;
        }

        public long getCountDown() {
            return countDown;
        }

        public long getExchangeCardCost() {
            return exchangeCardCost;
        }

        public long getExchangeCardCount() {
            return exchangeCardCount;
        }

        public String getGadget_suo_machine() {
            return gadget_suo_machine;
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

        public LoginF4Data getLoginF4Data() {
            return loginF4Data;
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

        /**
         * Returns the raw value Gson stored, which may be a Double, String, map, list or null.
         */
        public Object getMachine_bonus_times() {
            return machine_bonus_times;
        }

        public Object getMachine_bonus_user_id() {
            return machine_bonus_user_id;
        }

        public String getMachine_detail_img() {
            return machine_detail_img;
        }

        public List<Map<String, String>> getMachine_detail_imgs() {
            return machine_detail_imgs;
        }

        public int getMachine_entry_cost() {
            return machine_entry_cost;
        }

        public String getMachine_flip() {
            return machine_flip;
        }

        public String getMachine_group_num() {
            return machine_group_num;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public long getMachine_integral() {
            return machine_integral;
        }

        public String getMachine_live_key1() {
            return machine_live_key1;
        }

        public String getMachine_live_key2() {
            return machine_live_key2;
        }

        public String getMachine_live_sig1() {
            return machine_live_sig1;
        }

        public String getMachine_live_sig2() {
            return machine_live_sig2;
        }

        public String getMachine_live_url1() {
            return machine_live_url1;
        }

        public String getMachine_live_url2() {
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

        public String getMachine_position() {
            return machine_position;
        }

        public long getMachine_price() {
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

        public long getMarbleCost() {
            return marbleCost;
        }

        public long getMarbleCount() {
            return marbleCount;
        }

        public long getMember_level() {
            return member_level;
        }

        public int getOrigin_machine_types() {
            return origin_machine_types;
        }

        public String getSeat() {
            return seat;
        }

        public String getSeeTime() {
            return seeTime;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUser_code() {
            return user_code;
        }

        /**
         * The getter name differs from the field: it returns cost, which is filled from the JSON
         * key cost.
         */
        public long getUser_cost() {
            return cost;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * It returns integral, which is filled from the JSON key integral, not user_integral.
         */
        public long getUser_integral() {
            return integral;
        }

        public String getUser_is_music() {
            return user_is_music;
        }

        /**
         * It reads the field User_music, whose name starts with a capital letter.
         */
        public String getUser_music() {
            return User_music;
        }

        public String getUser_over_time() {
            return user_over_time;
        }

        public int getUserd_watch_times() {
            return userd_watch_times;
        }

        public int getWatch_times() {
            return watch_times;
        }

        public String getZt() {
            return zt;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setCollect_status(Boolean collect_status) {
            this.collect_status = collect_status;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setExchangeCardCost(long exchangeCardCost) {
            this.exchangeCardCost = exchangeCardCost;
        }

        public void setExchangeCardCount(long exchangeCardCount) {
            this.exchangeCardCount = exchangeCardCount;
        }

        public void setGadget_suo_machine(String gadget_suo_machine) {
            this.gadget_suo_machine = gadget_suo_machine;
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

        public void setLoginF4Data(LoginF4Data loginF4Data) {
            this.loginF4Data = loginF4Data;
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

        public void setMachine_detail_imgs(List<Map<String, String>> machine_detail_imgs) {
            this.machine_detail_imgs = machine_detail_imgs;
        }

        public void setMachine_entry_cost(int machine_entry_cost) {
            this.machine_entry_cost = machine_entry_cost;
        }

        public void setMachine_flip(String machine_flip) {
            this.machine_flip = machine_flip;
        }

        public void setMachine_group_num(String machine_group_num) {
            this.machine_group_num = machine_group_num;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_integral(long machine_integral) {
            this.machine_integral = machine_integral;
        }

        public void setMachine_live_url1(String machine_live_url1) {
            this.machine_live_url1 = machine_live_url1;
        }

        public void setMachine_live_url2(String machine_live_url2) {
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

        public void setMachine_position(String machine_position) {
            this.machine_position = machine_position;
        }

        public void setMachine_price(long machine_price) {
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

        public void setMarbleCost(long marbleCost) {
            this.marbleCost = marbleCost;
        }

        public void setMarbleCount(long marbleCount) {
            this.marbleCount = marbleCount;
        }

        public void setMember_level(long member_level) {
            this.member_level = member_level;
        }

        public void setOrigin_machine_types(int origin_machine_types) {
            this.origin_machine_types = origin_machine_types;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public void setSeeTime(String seeTime) {
            this.seeTime = seeTime;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        /**
         * Writes the cost field, which getUser_cost reads back.
         */
        public void setUser_cost(long cost) {
            this.cost = cost;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Writes the integral field, which getUser_integral reads back.
         */
        public void setUser_integral(long integral) {
            this.integral = integral;
        }

        public void setUser_is_music(String user_is_music) {
            this.user_is_music = user_is_music;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment targets the field User_music without needing this.
         */
        public void setUser_music(String user_music) {
            User_music = user_music;
        }

        public void setUser_over_time(String user_over_time) {
            this.user_over_time = user_over_time;
        }

        public void setUserd_watch_times(int userd_watch_times) {
            this.userd_watch_times = userd_watch_times;
        }

        public void setWatch_times(int watch_times) {
            this.watch_times = watch_times;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        /**
         * Nested object read from the key loginF4Data. It holds its own token, a gameId and an int
         * v, and is kept apart from GameItem's top-level token.
         */
        public static class LoginF4Data implements Serializable {
            private String token, gameId;
            /**
             * Reads 0 when v is absent from the JSON.
             */
            private int v;

            public String getGameId() {
                return gameId;
            }

            public String getToken() {
                return token;
            }

            public int getV() {
                return v;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setV(int v) {
                this.v = v;
            }
        }
    }
}
