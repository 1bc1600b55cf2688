/*
 * Turns one server reply for starting a game into a GameStartReturn. getStartGameReturnInfo reads
 * the "data" object with org.json, builds the nested beans by hand or through GsonUtils, and then
 * copies every value into the result through its setters. Parsing also touches shared state. It
 * stores the last "baojiend" bean in GameState, can add one prompt chat entry and flip GameState's
 * ready flag, and compares UserSession's user id with each position entry. getRoomData and
 * getPositionDataA filter the stored lists each time they are read, while the other getters return
 * fields as they were stored.
 */
package com.game.bean;

import android.text.TextUtils;
import android.util.Log;

import app.game.cache.GameState;
import app.session.UserSession;

import com.common.utils.GsonUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.Task;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sybelix.bean.IndexBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One parsed start reply. getStartGameReturnInfo writes every field except resultCode and log_id,
 * and it writes is_my_game only when is_gameUser is "1". Callers may still change any field
 * through the public setters afterwards.
 */
public class GameStartReturn {

    /**
     * Default value of resultCode. Because the parser never calls setResultCode, a parsed reply
     * keeps this value unless a caller sets another one.
     */
    public static final int CORRECT_CODE = -10;
    private int resultCode = CORRECT_CODE;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Read with optInt from "fall_ball_count", so it is 0 when the key is missing or is not a
     * number.
     */
    private int fall_ball_count;

    /**
     * Read with optInt from "relief_trigger". The matching text comes from "relief_trigger_info"
     * via optString, which yields empty text rather than null when that key is absent.
     */
    private int relief_trigger;

    private String relief_trigger_info;

    /**
     * Stays null unless the reply has a "gadget_suo_machine" object. In that case it is filled
     * field by field in getStartGameReturnInfo, not by Gson.
     */
    private GadgetSuoMachine gadgetSuoMachine;

    /**
     * Stays null unless "gadget_payback_info" is a JSON object. When present, its text is handed
     * to GsonUtils with a TypeToken-built type.
     */
    private GadgetPaybackInfo gadgetPaybackInfo;

    //宣告 开始

    private List<GlobalAnnounce> globalAnnounce;

    public GadgetPaybackInfo getGadgetPaybackInfo() {
        return gadgetPaybackInfo;
    }

    public void setGadgetPaybackInfo(GadgetPaybackInfo gadgetPaybackInfo) {
        this.gadgetPaybackInfo = gadgetPaybackInfo;
    }

    public int getRelief_trigger() {
        return relief_trigger;
    }

    public void setRelief_trigger(int relief_trigger) {
        this.relief_trigger = relief_trigger;
    }

    public String getRelief_trigger_info() {
        return relief_trigger_info;
    }

    public void setRelief_trigger_info(String relief_trigger_info) {
        this.relief_trigger_info = relief_trigger_info;
    }

    public GadgetSuoMachine getGadgetSuoMachine() {
        return gadgetSuoMachine;
    }

    public void setGadgetSuoMachine(GadgetSuoMachine gadgetSuoMachine) {
        this.gadgetSuoMachine = gadgetSuoMachine;
    }

    public int getFall_ball_count() {
        return fall_ball_count;
    }

    public void setFall_ball_count(int fall_ball_count) {
        this.fall_ball_count = fall_ball_count;
    }

    /**
     * Stays null unless "appointInfo" is present as an object. It is then converted with
     * GsonUtils.fromJsonClass into AppointInfoResponse.
     */
    private AppointInfoResponse appointInfo;

    public AppointInfoResponse getAppointInfo() {
        return appointInfo;
    }

    public void setAppointInfo(AppointInfoResponse appointInfo) {
        this.appointInfo = appointInfo;
    }

    /**
     * Plain integer from "gadget_suo", kept separate from the gadget_suo value inside
     * gadgetSuoMachine. The two can differ, because each is read from its own place in the reply.
     */
    private int gadget_suo;

    //时时播报编辑器
    private List<Announce> announce;

    public int getGadget_suo() {
        return gadget_suo;
    }

    public void setGadget_suo(int gadget_suo) {
        this.gadget_suo = gadget_suo;
    }


    /**
     * Read from the key "no_look", which has an underscore unlike the field name. It is 0 when
     * absent.
     */
    private int noLook;

    public int getNoLook() {
        return noLook;
    }

    public void setNoLook(int noLook) {
        this.noLook = noLook;
    }

    /**
     * This counter and the three cost fields below are read with an explicit default of 0. That
     * gives the same result as plain optLong when the key is missing.
     */
    private long exchangeCardCount;

    private long marbleCount;

    private long exchangeCardCost;

    private long marbleCost;

    /**
     * Read from "ticketCost" without an explicit default, so a missing key also gives 0.
     */
    private long ticketCost;

    public long getExchangeCardCount() {
        return exchangeCardCount;
    }

    public void setExchangeCardCount(long exchangeCardCount) {
        this.exchangeCardCount = exchangeCardCount;
    }

    public long getMarbleCount() {
        return marbleCount;
    }

    public void setMarbleCount(long marbleCount) {
        this.marbleCount = marbleCount;
    }

    public long getExchangeCardCost() {
        return exchangeCardCost;
    }

    public void setExchangeCardCost(long exchangeCardCost) {
        this.exchangeCardCost = exchangeCardCost;
    }

    public long getMarbleCost() {
        return marbleCost;
    }

    public void setMarbleCost(long marbleCost) {
        this.marbleCost = marbleCost;
    }

    public long getTicketCost() {
        return ticketCost;
    }

    public void setTicketCost(long ticketCost) {
        this.ticketCost = ticketCost;
    }

    /**
     * Filled from the key "integral", and userCost from "cost". Both are longs read with optLong.
     */
    private long userIntegral;
    private long userCost;
    /**
     * Always non-null after parsing, because the parser creates it up front. When is_gameUser is
     * not "1", it carries only the queue fields and any timing copied from the current user's
     * position entry.
     */
    private GameUserBean gameUser;
    private String info;
    private String is_game;
    private String is_gameUser;
    private String is_my_game;//room_data_exit是否存在我自己的数据
    /**
     * Elements of the "roomData" array, each converted to RoomDataBean. Read it through
     * getRoomData, which can leave out the current game user's own entry.
     */
    private List<RoomDataBean> roomData;//房间人数PositionData
    /**
     * Built from the "machine_group_data" array, not from a key called positionData. Entries are
     * kept in server order, and each one's in-baoji flag is already set.
     */
    private List<PositionDataBean> positionData;
    /**
     * Built from the "infoList" array. The list can end with one locally built prompt entry, added
     * after all server messages.
     */
    private List<ChatDataBean> chatData;
    private String user_come_log_id;
    private String user_cost_log_id;
    /**
     * The parser never sets this field, so it is null unless setLog_id is called.
     */
    private String log_id;
    private String info_data;
    private String user_nickname;
    private String user_img;
    private String user_is_bad;//是否是dnf黑名单用户
    private String service_time;
    /**
     * Starts as empty text. The parser then overwrites it with optString("roomTimeNum"), which is
     * also empty text when the key is missing.
     */
    private String roomTimeNum = "";//剩余大房间时间
    private String roomTimeOut;//剩余大房间时间
    private int dragon_ball_raffle_num;
    private GameUserBaoJiStart baoJiStart;
    private GameUserBaoJiEnd baoJiEnd;
    /**
     * Raw "wawa" text from the reply. getWawaReconnectInfo hides a null value from callers.
     */
    private String wawa;
    private int error; //有游戏币领取0 无游戏币领取1
    private IndexBean.OnlineTipMail onlineTipMail;
    /**
     * Set from "appointMaxSecond", or -1 when that key is absent. It stays 0 only on an instance
     * that was never parsed.
     */
    private int appointMaxSecond;   // 最大等待时长
    /**
     * Set from "appointLimitLevel", with the same -1 fallback in the parser.
     */
    private int appointLimitLevel;  // 定币机当前充值等级
    private int machineTypes;       //娃娃机的类型: 1-定币机, 2-普通机, 3-宣传机, 4-封闭机

    public int getAppointMaxSecond() {
        return appointMaxSecond;
    }

    public void setAppointMaxSecond(int appointMaxSecond) {
        this.appointMaxSecond = appointMaxSecond;
    }

    public int getAppointLimitLevel() {
        return appointLimitLevel;
    }

    public void setAppointLimitLevel(int appointLimitLevel) {
        this.appointLimitLevel = appointLimitLevel;
    }

    public IndexBean.OnlineTipMail getOnlineTipMail() {
        return onlineTipMail;
    }

    public void setOnlineTipMail(IndexBean.OnlineTipMail onlineTipMail) {
        this.onlineTipMail = onlineTipMail;
    }

    public Task getWelfareTask() {
        return welfareTask;
    }

    private Task welfareTask;

    public void setWelfareTask(Task welfareTask) {
        this.welfareTask = welfareTask;
    }

    public int getDragon_ball_raffle_num() {
        return dragon_ball_raffle_num;
    }

    public void setDragon_ball_raffle_num(int dragon_ball_raffle_num) {
        this.dragon_ball_raffle_num = dragon_ball_raffle_num;
    }

    /**
     * Never returns null: an unset value comes back as empty text, so callers can compare or test
     * length without a null check.
     */
    public String getWawaReconnectInfo() {
        if (this.wawa == null) return "";
        return this.wawa;
    }

    public void setWawaReconnectInfo(String wawaString) {
        this.wawa = wawaString;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Filled from the reply key spelled "cionCount". A change to that key's spelling on either
     * side would silently leave the value at 0.
     */
    public long getAddCoinCount() {
        return addCoinCount;
    }

    private long addCoinCount;
    public void setAddCoinCount(long addCoinCount) {
        this.addCoinCount = addCoinCount;
    }

    /**
     * Filled from "ticketCount" by optLong, so it is 0 when missing.
     */
    public long getAddTicketCount() {
        return addTicketCount;
    }

    private long addTicketCount;
    public void setAddTicketCount(long addTicketCount) {
        this.addTicketCount = addTicketCount;
    }

    /**
     * The reply carries this value as a string; it is stored and returned without any conversion
     * to a number.
     */
    public String getRoomTimeNum() {
        return roomTimeNum;
    }

    public void setRoomTimeNum(String roomTimeNum) {
        this.roomTimeNum = roomTimeNum;
    }

    public String getRoomTimeOut() {
        return roomTimeOut;
    }

    public void setRoomTimeOut(String roomTimeOut) {
        this.roomTimeOut = roomTimeOut;
    }

    public GameUserBaoJiStart getBaoJiStart() {
        return baoJiStart;
    }

    public void setBaoJiStart(GameUserBaoJiStart baoJiStart) {
        this.baoJiStart = baoJiStart;
    }

    public GameUserBaoJiEnd getBaoJiEnd() {
        return baoJiEnd;
    }

    public void setBaoJiEnd(GameUserBaoJiEnd baoJiEnd) {
        this.baoJiEnd = baoJiEnd;
    }

    /**
     * Created only when the "baojistart" text is non-empty; otherwise getBaoJiStart returns null.
     * The text is converted through GsonUtils.fromJsonClass, so the JSON keys are expected to
     * match the field names below.
     */
    public static class GameUserBaoJiStart {
        /*
         * 暴击开始参数
         * 	baojistartbd 没有暴击的0 為1 1%暴击概率 名称 【全国娃娃币一条线】
         * 	baojistartinfo 开始暴击播报
         * 	baojistartsj   开始暴击时间
         * 	baojistartsrc  开始暴击图
         * */
        private String baojistartbd;
        private String baojistartinfo;
        private String baojistartsj;
        private String baojistartsrc;

        public String getBaojistartbd() {
            return baojistartbd;
        }

        public void setBaojistartbd(String baojistartbd) {
            this.baojistartbd = baojistartbd;
        }

        public String getBaojistartinfo() {
            return baojistartinfo;
        }

        public void setBaojistartinfo(String baojistartinfo) {
            this.baojistartinfo = baojistartinfo;
        }

        public String getBaojistartsj() {
            return baojistartsj;
        }

        public void setBaojistartsj(String baojistartsj) {
            this.baojistartsj = baojistartsj;
        }

        public String getBaojistartsrc() {
            return baojistartsrc;
        }

        public void setBaojistartsrc(String baojistartsrc) {
            this.baojistartsrc = baojistartsrc;
        }
    }


    /**
     * Parsed from "baojiend" only when that text is non-empty. The same instance is also handed to
     * GameState, so changes made through one reference are seen through the other.
     */
    public static class GameUserBaoJiEnd {
        /*
         * 暴击结束参数
         * 	baojiendbd 没有暴击的0 為1 1%暴击概率 名称 【全国娃娃币一条线】
         * 	baojiendinfo 暴击结束播报
         * 	baojiendsj   结束暴击时间
         * 	baojiendsrc  结束暴击图
         * 	baojiendzongshu 暴击最总所获取娃娃币数量！ 用于判定是否成功，用最后一场暴击时间大于暴击开始时间 可用于判定是否成功
         * */
        private String baojiendbd;
        private String baojiendinfo;
        private String baojiendsj;
        private String baojiendsrc;
        private String baojiendzongshu;

        public String getBaojiendbd() {
            return baojiendbd;
        }

        public void setBaojiendbd(String baojiendbd) {
            this.baojiendbd = baojiendbd;
        }

        public String getBaojiendinfo() {
            return baojiendinfo;
        }

        public void setBaojiendinfo(String baojiendinfo) {
            this.baojiendinfo = baojiendinfo;
        }

        /**
         * Gives empty text instead of null so that comparisons on the end time do not need a null
         * check.
         */
        public String getBaojiendsj() {
            if (baojiendsj == null) return "";
            return baojiendsj;
        }

        public void setBaojiendsj(String baojiendsj) {
            this.baojiendsj = baojiendsj;
        }

        public String getBaojiendsrc() {
            return baojiendsrc;
        }

        public void setBaojiendsrc(String baojiendsrc) {
            this.baojiendsrc = baojiendsrc;
        }

        public String getBaojiendzongshu() {
            return baojiendzongshu;
        }

        public void setBaojiendzongshu(String baojiendzongshu) {
            this.baojiendzongshu = baojiendzongshu;
        }
    }

    /**
     * Never null after parsing. An absent or non-array "announce" leaves this as an empty list.
     */
    public List<Announce> getAnnounce() {
        return announce;
    }

    public void setAnnounce(List<Announce> announce) {
        this.announce = announce;
    }

    /**
     * Same rule as getAnnounce: it is empty rather than null when "global_announce" is missing.
     */
    public List<GlobalAnnounce> getGlobalAnnounce() {
        return globalAnnounce;
    }

    public void setGlobalAnnounce(List<GlobalAnnounce> globalAnnounce) {
        this.globalAnnounce = globalAnnounce;
    }

    /**
     * Parses the reply text tec. A missing "data" object, malformed top-level text, a malformed
     * roomData, machine_group_data or infoList array, and a gadget_suo_machine object that lacks a
     * required key all throw JSONException out of this method. A non-object gameUser also throws,
     * but only when is_gameUser is "1". Element-level failures inside the three arrays are caught
     * instead, leaving the beans parsed so far. The method writes to GameState and reads
     * UserSession and GameState along the way.
     */
    public static GameStartReturn getStartGameReturnInfo(String tec) throws JSONException {
        // data里面
        JSONObject msgObject = new JSONObject(tec);
        // optJSONObject returns null both when "data" is missing and when it is not an object.
        // Either case ends at the throw in the else branch.
        JSONObject msgDetail = msgObject.optJSONObject("data");
        // These containers are created before any parsing, so the result never holds null lists or
        // a null gameUser, even when an array is absent.
        GameUserBean gameUserBean = new GameUserBean();
        List<RoomDataBean> roomDataBean = new ArrayList<>();
        List<PositionDataBean> positionDataBean = new ArrayList<>();
        List<ChatDataBean> chatDataBean = new ArrayList<>();
        GameStartReturn gameStartReturn = new GameStartReturn();
        if (msgDetail != null) {
            // The opt getters never throw here. Numbers default to 0, and strings default to empty
            // text, so the equals call on is_gameUser later cannot hit null.
            long userCost = msgDetail.optLong("cost");
            long userIntegral = msgDetail.optLong("integral");
            String is_gameUser = msgDetail.optString("is_gameUser");
            String is_game = msgDetail.optString("is_game");
            // optString on an array value returns the array's JSON text. The text is parsed again
            // into a JSONArray further down, and empty text skips that step.
            String room_data_exit = msgDetail.optString("roomData");
            String machine_group_data_exit = msgDetail.optString("machine_group_data");
            String info_list_exit = msgDetail.optString("infoList");
            String info = msgDetail.optString("info");//房间播报参数
            String user_come_log_id = msgDetail.optString("user_come_log_id");
            String user_cost_log_id = msgDetail.optString("user_cost_log_id");
            String info_data = msgDetail.optString("info_data");
            String user_nickname = msgDetail.optString("user_nickname");
            String user_img = msgDetail.optString("user_img");
            String roomTimeNum = msgDetail.optString("roomTimeNum");
            String roomTimeOut = msgDetail.optString("roomTimeOut");
            String userIsBad = msgDetail.optString("user_is_bad");
            String serviceTime = msgDetail.optString("service_time");
            // The queue values are not stored on GameStartReturn itself; they are copied onto
            // gameUserBean after the gameUser branch.
            String is_queue = msgDetail.optString("is_queue");
            int queue_nums = msgDetail.optInt("queue_nums");
            String baoJiStart = msgDetail.optString("baojistart");
            String baoJiEnd = msgDetail.optString("baojiend");
            String wawa = msgDetail.optString("wawa");
            int error = msgDetail.optInt("error");//是否领取游戏币
            int dragon_ball_raffle_num = msgDetail.optInt("dragon_ball_raffle_num");
            int fall_ball_count = msgDetail.optInt("fall_ball_count");
            // The key really is spelled "cionCount" in the reply. The result ends up in
            // addCoinCount.
            long addCoinCount = msgDetail.optLong("cionCount");
            long ticketCost = msgDetail.optLong("ticketCost");
            long addTicketCount = msgDetail.optLong("ticketCount");
            int noLook = msgDetail.optInt("no_look");
            int gadget_suo = msgDetail.optInt("gadget_suo");
            GadgetSuoMachine gadgetSuoMachine = null;
            long exchangeCardCount = msgDetail.optLong("exchangeCardCount", 0);
            long marbleCount = msgDetail.optLong("marbleCount", 0);
            long exchangeCardCost = msgDetail.optLong("exchangeCardCost", 0);
            long marbleCost = msgDetail.optLong("marbleCost", 0);
            String likaJintouStr = msgDetail.optString("relief_trigger_info");
            int reliefTrigger = msgDetail.optInt("relief_trigger");

            // 获取 gadget_suo_machine 的数据【钥匙卡袋机相关信息】
            JSONObject gadgetSuoMachineJson = msgDetail.optJSONObject("gadget_suo_machine");
            // Inside this block, every getInt and getString call throws JSONException when its key
            // is missing or has the wrong type. That aborts the whole parse, because no try
            // surrounds it. Only gadgets_id is optional, falling back to -1.
            if (gadgetSuoMachineJson != null) {
                gadgetSuoMachine = new GadgetSuoMachine();
                int gadgetSuoValue = gadgetSuoMachineJson.getInt("gadget_suo");
                int gadgetsIdValue = gadgetSuoMachineJson.optInt("gadgets_id", -1);
                String userIdValue = gadgetSuoMachineJson.getString("user_id");
                String gadgetSuoLrsjValue = gadgetSuoMachineJson.getString("gadget_suo_lrsj");
                int gadgetSuoGadgetsTimesValue = gadgetSuoMachineJson.getInt("gadget_suo_gadgets_times");
                int gadgetSuoLeftSecondsValue = gadgetSuoMachineJson.getInt("gadget_suo_leftseconds");
                int smallGadgetsTypeValue = gadgetSuoMachineJson.getInt("small_gadgets_type");
                gadgetSuoMachine.setGadgetSuo(gadgetSuoValue);
                gadgetSuoMachine.setGadgetsId(gadgetsIdValue);
                gadgetSuoMachine.setUserId(userIdValue);
                gadgetSuoMachine.setGadgetSuoLrsj(gadgetSuoLrsjValue);
                gadgetSuoMachine.setGadgetSuoGadgetsTimes(gadgetSuoGadgetsTimesValue);
                gadgetSuoMachine.setGadgetSuoLeftSeconds(gadgetSuoLeftSecondsValue);
                gadgetSuoMachine.setSmallGadgetsType(smallGadgetsTypeValue);
            }

            // 获取时时播报消息
            List<Announce> announce = new ArrayList<>();
            JSONArray announceJson = msgDetail.optJSONArray("announce");
            // A missing or non-array "announce" leaves the list empty. When present, the array is
            // turned back into text and converted as a whole list.
            if (announceJson != null) {
                String announceString = announceJson.toString();
                // The anonymous TypeToken subclass keeps the generic element type List<Announce>,
                // which a plain class literal cannot express.
                Type announceListType = new TypeToken<List<Announce>>() {}.getType();
                announce.clear();
                announce.addAll(GsonUtils.<List<Announce>>fromJsonType(announceString, announceListType));
            }

            //解析战绩播报参数
            List<GlobalAnnounce> globalAnnounce = new ArrayList<>();
            // Same pattern as announce, applied to "global_announce" with the GlobalAnnounce
            // element type.
            JSONArray globalAnnounceJson = msgDetail.optJSONArray("global_announce");
            if (globalAnnounceJson != null) {
                String globalAnnounceString = globalAnnounceJson.toString();
                Type globalAnnounceListType = new TypeToken<List<GlobalAnnounce>>() {}.getType();
                globalAnnounce.addAll(GsonUtils.<List<GlobalAnnounce>>fromJsonType(globalAnnounceString, globalAnnounceListType));
            }

            //进币反赠信息
            GadgetPaybackInfo gadgetPaybackInfo = null;
            JSONObject gadgetPaybackInfoJson = msgDetail.optJSONObject("gadget_payback_info");
            if (gadgetPaybackInfoJson != null) {
                Type gadgetPaybackInfoType = new TypeToken<GadgetPaybackInfo>() {}.getType();
                gadgetPaybackInfo = GsonUtils.fromJsonType(gadgetPaybackInfoJson.toString(), gadgetPaybackInfoType);
            }

            // 福利任务
            Task welfareTask = null;
            // The welfare task stays null unless "welfare_task" is an object. When present, it is
            // converted through its class, with no TypeToken needed.
            JSONObject welfareTaskJson = msgDetail.optJSONObject("welfare_task");
            if (welfareTaskJson != null) {
                welfareTask = GsonUtils.fromJsonClass(welfareTaskJson.toString(), Task.class);
            }

            // 定币信息
            AppointInfoResponse appointInfoResponse = null;
            JSONObject appointInfoJson = msgDetail.optJSONObject("appointInfo");
            if (appointInfoJson != null) {
                appointInfoResponse = GsonUtils.fromJsonClass(appointInfoJson.toString(), AppointInfoResponse.class);
            }

            // 上线提示邮件
            IndexBean.OnlineTipMail onlineTipMail = null;
            // The online tip mail stays null unless "onlineTipMail" is an object. Its nested type
            // IndexBean.OnlineTipMail is passed as a TypeToken type.
            final JSONObject onlineTipMailJson = msgDetail.optJSONObject("onlineTipMail");
            if (onlineTipMailJson != null) {
                final Type type = new TypeToken<IndexBean.OnlineTipMail>() {}.getType();
                onlineTipMail = GsonUtils.fromJsonType(onlineTipMailJson.toString(), type);
            }

            // 开始解析 newAppoint
            int newAppointMaxSecond = msgDetail.optInt("appointMaxSecond", -1);//最大等待时间
            int newAppointLimitLevel = msgDetail.optInt("appointLimitLevel", -1);//定币机的当前等级
            int newErrorCode = msgDetail.optInt("remainWaitTime", -1);//预留字段，目前没用处！
            String newErrorMessage = msgDetail.optString("appointMachineId", "");//预留字段，目前没用处！
            String appointMachineName = msgDetail.optString("appointMachineName", "");//预留字段，目前没用处！
            int waitTime = msgDetail.optInt("appointWaitTime", -1);//定币的预留时间是多少
            int appointZt = msgDetail.optInt("appointZt", -1);// 5定币机排队中, 6定币机游戏中
            int appointMaxTime = msgDetail.optInt("appointMaxTime", -1);// 最大的等待时间

            //娃娃机的类型，新版本娃娃机接口返回的信息
            int machineTypes = msgDetail.optInt("machine_types", 0);

            //有暴击数据
            if (!TextUtils.isEmpty(baoJiStart)) {
                //bean解析
                GameUserBaoJiStart baoJiStartBean = GsonUtils.fromJsonClass(baoJiStart, GameUserBaoJiStart.class);
                // Set only when the text is non-empty, so an earlier value on this instance is not
                // cleared. On a fresh instance that means the value stays null.
                gameStartReturn.setBaoJiStart(baoJiStartBean);
            }
            //有暴击数据
            if (!TextUtils.isEmpty(baoJiEnd)) {
                //bean解析
                GameUserBaoJiEnd baoJiStartBean = GsonUtils.fromJsonClass(baoJiEnd, GameUserBaoJiEnd.class);
                gameStartReturn.setBaoJiEnd(baoJiStartBean);
                // The global copy is replaced only when this reply carries "baojiend". A reply
                // without it leaves the previous reply's bean in GameState untouched.
                GameState.setUserBaoJiEnd(baoJiStartBean);
            }
            //解析房间列表数据
            if (!TextUtils.isEmpty(room_data_exit)) {

                // The JSONArray is built outside the try, so malformed array text escapes as
                // JSONException. A failure inside the loop is caught, keeping the elements already
                // added and dropping the rest.
                JSONArray jsonArray = new JSONArray(room_data_exit);

                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getString(i) yields each element's JSON text, which GsonUtils then maps
                        // onto RoomDataBean.
                        roomDataBean.add(GsonUtils.fromJsonClass(jsonArray.getString(i), RoomDataBean.class));
                    }
                } catch (Exception e) {
                    //需要的话打印日志
                }

            }
            //解析家族列表数据
            if (!TextUtils.isEmpty(machine_group_data_exit)) {
                // Same rule as roomData: bad array text throws out of the method, while element
                // errors stop the loop quietly.
                JSONArray jsonArray = new JSONArray(machine_group_data_exit);
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PositionDataBean temp_postion = GsonUtils.fromJsonClass(jsonArray.getString(i), PositionDataBean.class);
                        try {
                            // The entry is added before the checks below. If a check throws, the
                            // entry stays in the list, and the break skips every later element.
                            // For example, a failure on element 2 of 5 keeps elements 0 to 2 and
                            // drops 3 and 4.
                            positionDataBean.add(temp_postion);
                            // currentTime is not read by any of the following checks.
                            long currentTime = System.currentTimeMillis();
                            // getBaoji_cutdown_time returns the translation field, or empty text
                            // when it is null. So any entry with a non-empty translation is marked
                            // as in baoji.
                            if (!temp_postion.getBaoji_cutdown_time().equals("")){
                                temp_postion.setIs_in_baoji(true);
                                // Only the entry whose user_id matches the session user copies its
                                // timing onto gameUserBean. When several entries match, the last
                                // one processed wins.
                                if (UserSession.getInstance().getUserId().equals(temp_postion.getUser_id())) {
                                    // The end time comes from end_time, and the cutdown time from
                                    // translation, through the two getters that map null to empty
                                    // text.
                                    gameUserBean.setBaoji_end_time(temp_postion.getBaoJi_end_time());
                                    gameUserBean.setBaoji_cutdown_time(temp_postion.getBaoji_cutdown_time());
                                }
                            }
                        } catch (Exception e) {
                            //出错时停止解析
                            break;
                        }
                    }
                } catch (Exception e) {
                    //需要的话打印日志
                }
            }
            //解析聊天室列表数据
            if (!TextUtils.isEmpty(info_list_exit)) {
                // Chat messages follow the same parsing rules as roomData. Bad array text throws,
                // and element errors stop the loop with the partial list kept.
                JSONArray jsonArray = new JSONArray(info_list_exit);

                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        chatDataBean.add(GsonUtils.fromJsonClass(jsonArray.getString(i), ChatDataBean.class));
                    }
                } catch (Exception e) {
                    //需要的话打印日志
                }

            }

            //提示
            if(GameState.getGameItem() != null && !GameState.getGameItem().getData().getBz().isEmpty() && !GameState.isDataReady()){
                // This block runs only when a game item with non-empty getBz text exists and
                // GameState is not yet marked ready. Marking it ready first means later replies
                // skip the prompt, so it is added at most once until something resets the flag.
                Log.d("getBz = ",  GameState.getGameItem().getData().getBz());
                GameState.setDataReady(true);
                // The synthetic message is built with the static setters, because ChatDataBean has
                // no constructor arguments. It is appended after the server messages, so it is the
                // last element of chatData.
                ChatDataBean ChatDataBean2 = new ChatDataBean();
                // info_id and user_id are both set to "-1", which is the same user id that the
                // privilege-logo getters of the other beans treat specially.
                ChatDataBean.setInfo_id2(ChatDataBean2,"-1");
                ChatDataBean.setUser_id2(ChatDataBean2,"-1");
                ChatDataBean.setMachine_id2(ChatDataBean2,"");
                ChatDataBean.setInfo_text2(ChatDataBean2,GameState.getGameItem().getData().getBz());
                ChatDataBean.setLrsj2(ChatDataBean2,"");
                ChatDataBean.setUser_img2(ChatDataBean2,"");
                // The fixed nickname "提示" labels the entry in the chat list, and user_is_watch is
                // set to "0".
                ChatDataBean.setUser_nickname2(ChatDataBean2,"提示");
                ChatDataBean.setLevel_logo2(ChatDataBean2,"");
                ChatDataBean.setPrivilege_logo2(ChatDataBean2,"");
                ChatDataBean.setPrivilege_id2(ChatDataBean2,"");
                ChatDataBean.setUser_is_watch2(ChatDataBean2,"0");
                chatDataBean.add(ChatDataBean2);
            }


            // is_my_game and the gameUser object are read only when is_gameUser is exactly "1". In
            // every other case, gameUserBean keeps only its queue and timing values.
            if (is_gameUser.equals("1")) {
                String is_my_game = msgDetail.optString("is_my_game");//room_data_exit是否存在我自己的数据
                String gameUser = msgDetail.optString("gameUser");
                gameStartReturn.setIs_my_game(is_my_game);
                // new JSONObject throws JSONException when the gameUser text is not a JSON object,
                // and that aborts the whole parse.
                JSONObject jsonObject = new JSONObject(gameUser);
                // Each field uses optString, so keys missing inside gameUser become empty text
                // rather than null.
                gameUserBean.setUser_img(jsonObject.optString("user_img"));
                gameUserBean.setUser_nickname(jsonObject.optString("user_nickname"));
                gameUserBean.setGrade_icon(jsonObject.optString("grade_icon"));
                gameUserBean.setPrivilege_logo(jsonObject.optString("privilege_logo"));
                gameUserBean.setUser_id(jsonObject.optString("user_id"));
                gameUserBean.setUser_is_watch(jsonObject.optString("user_is_watch"));
                gameUserBean.setMember_level_logo(jsonObject.optString("member_level_logo"));
            }

            // The queue values are applied whether or not a game user was parsed, so they are
            // always present on the result.
            gameUserBean.setIs_queue(is_queue);
            gameUserBean.setQueue_nums(queue_nums);

            // From here to the end of the branch, the locally read values are copied onto the
            // result. A field added to the class must also get a line here, or it stays at its
            // default.
            gameStartReturn.setUserIntegral(userIntegral);
            gameStartReturn.setUserCost(userCost);
            gameStartReturn.setGameUser(gameUserBean);
            gameStartReturn.setInfo(info);
            gameStartReturn.setIs_game(is_game);
            gameStartReturn.setIs_gameUser(is_gameUser);
            gameStartReturn.setRoomData(roomDataBean);
            gameStartReturn.setPositionData(positionDataBean);
            gameStartReturn.setChatData(chatDataBean);
            gameStartReturn.setUser_come_log_id(user_come_log_id);
            gameStartReturn.setUser_cost_log_id(user_cost_log_id);
            gameStartReturn.setInfo_data(info_data);
            gameStartReturn.setUser_nickname(user_nickname);
            gameStartReturn.setUser_img(user_img);
            gameStartReturn.setUser_is_bad(userIsBad);
            gameStartReturn.setService_time(serviceTime);
            gameStartReturn.setRoomTimeNum(roomTimeNum);
            gameStartReturn.setRoomTimeOut(roomTimeOut);
            // The wawa text goes into the field that getWawaReconnectInfo reads.
            gameStartReturn.setWawaReconnectInfo(wawa);
            gameStartReturn.setError(error);
            gameStartReturn.setDragon_ball_raffle_num(dragon_ball_raffle_num);
            gameStartReturn.setFall_ball_count(fall_ball_count);
            gameStartReturn.setGadget_suo(gadget_suo);
            gameStartReturn.setGadgetSuoMachine(gadgetSuoMachine);
            gameStartReturn.setAnnounce(announce);
            gameStartReturn.setGlobalAnnounce(globalAnnounce);
            gameStartReturn.setGadgetPaybackInfo(gadgetPaybackInfo);
            gameStartReturn.setWelfareTask(welfareTask);
            gameStartReturn.setAppointInfo(appointInfoResponse);
            // The -1 fallbacks chosen above reach the result here when the appoint keys are
            // absent.
            gameStartReturn.setAppointMaxSecond(newAppointMaxSecond);
            gameStartReturn.setAppointLimitLevel(newAppointLimitLevel);
            gameStartReturn.setMachineTypes(machineTypes);
            gameStartReturn.setRelief_trigger_info(likaJintouStr);
            gameStartReturn.setRelief_trigger(reliefTrigger);
            gameStartReturn.setAddCoinCount(addCoinCount);
            gameStartReturn.setTicketCost(ticketCost);
            gameStartReturn.setAddTicketCount(addTicketCount);
            gameStartReturn.setNoLook(noLook);
            gameStartReturn.setExchangeCardCount(exchangeCardCount);
            gameStartReturn.setMarbleCount(marbleCount);
            gameStartReturn.setExchangeCardCost(exchangeCardCost);
            gameStartReturn.setMarbleCost(marbleCost);
            gameStartReturn.setOnlineTipMail(onlineTipMail);
        } else {
            // This is reached only when "data" is missing or is not an object. Callers must handle
            // JSONException in that case, as with any other parse failure.
            throw new JSONException("");
        }

        // The returned object is always fully built on success. The exceptions above are the only
        // way this method leaves early.
        return gameStartReturn;
    }

    public int getMachineTypes() {
        return machineTypes;
    }

    public void setMachineTypes(int machineTypes) {
        this.machineTypes = machineTypes;
    }

    public long getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(long userIntegral) {
        this.userIntegral = userIntegral;
    }

    public long getUserCost() {
        return userCost;
    }

    public void setUserCost(long userCost) {
        this.userCost = userCost;
    }

    public GameUserBean getGameUser() {
        return gameUser;
    }

    public void setGameUser(GameUserBean gameUser) {
        this.gameUser = gameUser;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIs_game() {
        return is_game;
    }

    public void setIs_game(String is_game) {
        this.is_game = is_game;
    }

    public String getIs_gameUser() {
        return is_gameUser;
    }

    public void setIs_gameUser(String is_gameUser) {
        this.is_gameUser = is_gameUser;
    }

    public String getIs_my_game() {
        return is_my_game;
    }

    public void setIs_my_game(String is_my_game) {
        this.is_my_game = is_my_game;
    }

    /**
     * When is_gameUser is "1" and gameUser is set, this returns a new list without the entries
     * whose user_id equals the game user's. For example, ids 1, 2 and 3 with game user 2 give 1
     * and 3. Otherwise it returns the stored list itself, so changes to that list affect this
     * object.
     */
    public List<RoomDataBean> getRoomData() {
        List<RoomDataBean> roomDataBeanList = new ArrayList<>();//房间人数PositionData
        if ("1".equals(getIs_gameUser()) && getGameUser() != null) {
            for (int i = 0; i < this.roomData.size(); i++) {
                // The comparison calls equals on the game user's id. That id comes from optString
                // during parsing, so it is never null on a parsed reply.
                if (!getGameUser().getUser_id().equals(this.roomData.get(i).getUser_id())) {
                    roomDataBeanList.add(this.roomData.get(i));
                }
            }
            return roomDataBeanList;
        }
        return this.roomData;
    }

    public void setRoomData(List<RoomDataBean> roomData) {
        this.roomData = roomData;
    }

    /**
     * Builds a fresh list on every call that holds every position entry whose zt is not "5".
     * Because getZt maps null to "2", entries without a zt are kept. For example, zt values "1",
     * "5" and null give the first and third entries.
     */
    public List<PositionDataBean> getPositionDataA() {

        List<PositionDataBean> roomDataBeanList = new ArrayList<>();//房间人数PositionData

        for (int i = 0; i < this.positionData.size(); i++) {

            PositionDataBean tmpPositionData = this.positionData.get(i);

            if(!tmpPositionData.getZt().equals("5")){//被踢了
                roomDataBeanList.add(tmpPositionData);
            }
        }
        return roomDataBeanList;
    }

    /**
     * Returns the stored list unfiltered, including entries with zt "5". Use getPositionDataA for
     * the filtered view.
     */
    public List<PositionDataBean> getPositionData() {
        return positionData;
    }

    public void setPositionData(List<PositionDataBean> positionData) {
        this.positionData = positionData;
    }

    public List<ChatDataBean> getChatData() {
        return chatData;
    }

    public void setChatData(List<ChatDataBean> chatData) {
        this.chatData = chatData;
    }

    public String getUser_come_log_id() {
        return user_come_log_id;
    }

    public void setUser_come_log_id(String user_come_log_id) {
        this.user_come_log_id = user_come_log_id;
    }

    public String getUser_cost_log_id() {
        return user_cost_log_id;
    }

    public void setUser_cost_log_id(String user_cost_log_id) {
        this.user_cost_log_id = user_cost_log_id;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getInfo_data() {
        return info_data;
    }

    public void setInfo_data(String info_data) {
        this.info_data = info_data;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_is_bad() {
        return user_is_bad;
    }

    public void setUser_is_bad(String user_is_bad) {
        this.user_is_bad = user_is_bad;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    /**
     * The game user's details, filled by hand from the "gameUser" object and the queue keys. The
     * baoji timing is copied from the matching position entry.
     */
    public static class GameUserBean {

        /**
         * user_id : 1
         * user_nickname : 123456
         * user_is_watch : 1
         * queue_nums : 1
         * cost : 50
         * is_queue : 1
         */

        private String user_id;
        private String user_nickname;
        private String user_img;
        private String grade_icon;
        private String privilege_logo;
        private String user_is_watch;
        private int queue_nums;
        private int cost;
        private int cost1;
        private String is_queue;
        private String member_level_logo;

        /**
         * Both baoji strings are written only when the session user's position entry has a
         * non-empty translation. Their getters map null to empty text.
         */
        private String baoji_cutdown_time;
        private String baoji_end_time;
        /**
         * Starts false and is never set by the parser; only callers change it.
         */
        private boolean is_show_out_baoji_tip = false;

        public String getBaoji_cutdown_time() {
            if (baoji_cutdown_time == null) return "";
            return baoji_cutdown_time;
        }

        public void setBaoji_cutdown_time(String baoji_cutdown_time) {
            this.baoji_cutdown_time = baoji_cutdown_time;
        }

        public String getBaoji_end_time() {
            if (baoji_end_time == null) return "";
            return baoji_end_time;
        }

        public void setBaoji_end_time(String baoji_end_time) {
            this.baoji_end_time = baoji_end_time;
        }

        public String getMember_level_logo() {
            return member_level_logo;
        }

        public void setMember_level_logo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getGrade_icon() {
            return grade_icon;
        }

        public void setGrade_icon(String grade_icon) {
            this.grade_icon = grade_icon;
        }

        /**
         * Gives empty text for user id "-1". Otherwise it returns the member_level_logo value, not
         * the privilege_logo field.
         */
        public String getPrivilege_logo() {
            if (this.user_id.equals("-1")) {
                return "";
            }
            return getMember_level_logo();
        }

        public void setPrivilege_logo(String privilege_logo) {
            this.privilege_logo = privilege_logo;
        }

        public String getUser_is_watch() {
            return user_is_watch;
        }

        public void setUser_is_watch(String user_is_watch) {
            this.user_is_watch = user_is_watch;
        }

        public int getQueue_nums() {
            return queue_nums;
        }

        public void setQueue_nums(int queue_nums) {
            this.queue_nums = queue_nums;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getCost1() {
            return cost1;
        }

        public void setCost1(int cost1) {
            this.cost1 = cost1;
        }

        public String getIs_queue() {
            return is_queue;
        }

        public void setIs_queue(String is_queue) {
            this.is_queue = is_queue;
        }

        public boolean getIs_show_out_baoji_tip(){
            return is_show_out_baoji_tip;
        }
        public void setIs_show_out_baoji_tip(boolean is_show_out_baoji_tip2){
            is_show_out_baoji_tip = is_show_out_baoji_tip2;
        }
    }

    /**
     * One room entry, converted from an element of the "roomData" array by GsonUtils. The field
     * names match the JSON keys.
     */
    public static class RoomDataBean {

        private String user_id;
        private String user_nickname;
        private String user_img;
        private String grade_icon;
        private String privilege_logo;
        private String privilege_id;
        private String user_is_watch;
        private String member_level_logo;

        /**
         * Parses json, takes the value under key as text, and converts it with a new Gson
         * instance. On JSONException, from bad json or a missing key, it prints the stack trace
         * and returns null, so callers must check for null.
         */
        public static RoomDataBean objectFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), RoomDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getGrade_icon() {
            return grade_icon;
        }

        public void setGrade_icon(String grade_icon) {
            this.grade_icon = grade_icon;
        }

        /**
         * Same rule as in GameUserBean: user id "-1" gives empty text, and other ids give
         * member_level_logo.
         */
        public String getPrivilege_logo() {
            if (this.user_id.equals("-1")) {
                return "";
            }
            return getMember_level_logo();
        }

        public void setPrivilege_logo(String privilege_logo) {
            this.privilege_logo = privilege_logo;
        }

        public String getPrivilege_id() {
            return privilege_id;
        }

        public void setPrivilege_id(String privilege_id) {
            this.privilege_id = privilege_id;
        }

        public String getUser_is_watch() {
            return user_is_watch;
        }

        public void setUser_is_watch(String user_is_watch) {
            this.user_is_watch = user_is_watch;
        }

        public String getMember_level_logo() {
            return member_level_logo;
        }

        public void setMember_level_logo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }
    }

    /**
     * One seat or position entry from "machine_group_data". After parsing, isInBaoJi is true
     * exactly when the translation value is non-empty.
     */
    public static class PositionDataBean {


        /**
         * user_id : 1
         * user_is_watch : 1
         * machine_id : 1
         * machine_number : 0
         */

        private String user_id;
        private String user_img;
        private String grade_icon;
        private String privilege_logo;
        private String user_is_watch;
        private String machine_id;
        private String machine_number;
        private String machine_alias;
        private String member_level_logo;
        /**
         * No setter exists, so zt is set only by deserialization. getZt reports "2" when it is
         * missing.
         */
        private String zt;
        private String end_time; //暴击结束的时间
        private String translation; //动画需要播放的时间
        /**
         * Defaults to false and is set to true by getStartGameReturnInfo. No code here sets it
         * back to false.
         */
        private boolean isInBaoJi = false;

        public void setBaoJi_end_time(String end_time){
            this.end_time = end_time;
        }

        public String getBaoJi_end_time(){
            if (end_time == null) return "";
            return end_time;
        }

        public void setIs_in_baoji(boolean isInBaoJi){
            this.isInBaoJi = isInBaoJi;
        }

        public boolean getIs_in_baoji(){
            return this.isInBaoJi;
        }

        /**
         * Despite its name, this getter returns the translation field. Null is mapped to empty
         * text, which is the form the parser tests.
         */
        public String getBaoji_cutdown_time(){
            if (translation == null) return "";
            return translation;
        }

        public String getZt() {
            if ( zt == null)
                return "2";
            return zt;
        }

        public String getMachine_alias() {
            return machine_alias;
        }

        public void setMachine_alias(String machine_alias) {
            this.machine_alias = machine_alias;
        }

        public String getMember_level_logo() {
            return member_level_logo;
        }

        public void setMember_level_logo(String member_level_logo) {
            this.member_level_logo = member_level_logo;
        }

        public static PositionDataBean objectFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);
                return new Gson().fromJson(jsonObject.getString(key), PositionDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getGrade_icon() {
            return grade_icon;
        }

        public void setGrade_icon(String grade_icon) {
            this.grade_icon = grade_icon;
        }

        /**
         * Here the literal comes first in equals, so a null user_id gives member_level_logo
         * instead of throwing.
         */
        public String getPrivilege_logo() {
            if ("-1".equals(this.user_id)) {
                return "";
            }
            return getMember_level_logo();
        }

        public void setPrivilege_logo(String privilege_logo) {
            this.privilege_logo = privilege_logo;
        }

        public String getUser_is_watch() {
            return user_is_watch;
        }

        public void setUser_is_watch(String user_is_watch) {
            this.user_is_watch = user_is_watch;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public String getMachine_number() {
            return machine_number;
        }

        public void setMachine_number(String machine_number) {
            this.machine_number = machine_number;
        }
    }

    /**
     * One chat message, either converted from an "infoList" element or built locally as the prompt
     * entry through the static setters.
     */
    public static class ChatDataBean {

        /**
         * info_id : 2b574f6578bbb933d402250b4aa178f9
         * user_id : 1
         * machine_id : 1
         * info_text : 欢迎入房
         * privilege_id : 1
         * user_is_watch : 1
         */

        private String info_id;
        private String user_id;
        private String machine_id;
        private String info_text;
        private String lrsj;
        private String user_img;
        private String level_logo;
        private String privilege_logo;
        private String user_nickname;
        private String privilege_id;
        private String user_is_watch;

        /**
         * Has only a getter, so it is 0 unless deserialization fills it.
         */
        private int member_level_id;

        /**
         * The static setters take the target bean as their first argument and write its private
         * field directly. getStartGameReturnInfo uses them to build the prompt entry.
         */
        public static void setInfo_id2(ChatDataBean self,String info_id) {
            self.info_id = info_id;
        }

        public static void setUser_id2(ChatDataBean self,String user_id) {
            self.user_id = user_id;
        }

        public static void setMachine_id2(ChatDataBean self,String machine_id) {
            self.machine_id = machine_id;
        }

        public static void setInfo_text2(ChatDataBean self,String info_text) {
            self.info_text = info_text;
        }

        public static void setLrsj2(ChatDataBean self,String lrsj) {
            self.lrsj = lrsj;
        }

        public static void setUser_img2(ChatDataBean self,String user_img) {
            self.user_img = user_img;
        }

        public static void setLevel_logo2(ChatDataBean self,String level_logo) {
            self.level_logo = level_logo;
        }

        public static void setPrivilege_logo2(ChatDataBean self,String privilege_logo) {
            self.privilege_logo = privilege_logo;
        }

        public static void setUser_nickname2(ChatDataBean self,String user_nickname) {
            self.user_nickname = user_nickname;
        }

        public static void setPrivilege_id2(ChatDataBean self,String privilege_id) {
            self.privilege_id = privilege_id;
        }

        public static void setUser_is_watch2(ChatDataBean self,String user_is_watch) {
            self.user_is_watch = user_is_watch;
        }

        /**
         * Works like RoomDataBean.objectFromData. It returns null after printing the stack trace
         * when json cannot be parsed or key is missing.
         */
        public static ChatDataBean objectFromData(String json, String key) {

            try {
                JSONObject jsonObject = new JSONObject(json);

                return new Gson().fromJson(jsonObject.getString(key), ChatDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public String getInfo_text() {
            return info_text;
        }

        public void setInfo_text(String info_text) {
            this.info_text = info_text;
        }

        public String getLrsj() {
            return lrsj;
        }

        public void setLrsj(String lrsj) {
            this.lrsj = lrsj;
        }

        public String getUser_img() {
            return user_img;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public String getLevel_logo() {
            return level_logo;
        }

        public void setLevel_logo(String level_logo) {
            this.level_logo = level_logo;
        }

        public String getPrivilege_logo() {
            return privilege_logo;
        }

        public void setPrivilege_logo(String privilege_logo) {
            this.privilege_logo = privilege_logo;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getPrivilege_id() {
            return privilege_id;
        }

        public void setPrivilege_id(String privilege_id) {
            this.privilege_id = privilege_id;
        }

        public String getUser_is_watch() {
            return user_is_watch;
        }

        public void setUser_is_watch(String user_is_watch) {
            this.user_is_watch = user_is_watch;
        }

        public int getMemberLevelId() {
            return member_level_id;
        }
    }

    /**
     * One live broadcast item from the "announce" array. The SerializedName annotations fix the
     * JSON keys, so renaming a field does not change which key it reads.
     */
    public static class Announce {
        /**
         * id and timestamp are boxed Longs, so they stay null when absent. userId is a primitive
         * int and falls back to 0.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("content")
        private String content;
        @SerializedName("timestamp")
        private Long timestamp;
        @SerializedName("userId")
        private int userId;
        @SerializedName("userAvatar")
        private String userAvatar;
        @SerializedName("userNickname")
        private String userNickname;
        @SerializedName("announceUrl")
        private String announceUrl;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getAnnounceUrl() {
            return announceUrl;
        }

        public void setAnnounceUrl(String announceUrl) {
            this.announceUrl = announceUrl;
        }
    }

    /**
     * 全局战绩播报参数
     */
    public static class GlobalAnnounce {
        /**
         * id : 3
         * type : BIG_BINGO
         * rankingName : 大去血
         * rank : 3
         * timestamp : 32534534
         * scoreLabel : 当前值(DPS/攻击/暴击率/套装..)
         * subjectScore : 20
         */
        @SerializedName("id")
        private long id;
        /**
         * type is kept as free text, and this class does not check it against any fixed set of
         * values.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("rankingName")
        private String rankingName;
        @SerializedName("rank")
        private int rank;
        @SerializedName("timestamp")
        private long timestamp;
        /**
         * subject and target are nested AnnounceUser objects, and each stays null when its key is
         * absent.
         */
        @SerializedName("subject")
        private AnnounceUser subject;
        @SerializedName("target")
        private AnnounceUser target;
        @SerializedName("scoreLabel")
        private String scoreLabel;
        /**
         * An int score, so a missing key gives 0 and cannot be told apart from a real score of 0.
         */
        @SerializedName("subjectScore")
        private int subjectScore;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRankingName() {
            return rankingName;
        }

        public void setRankingName(String rankingName) {
            this.rankingName = rankingName;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public AnnounceUser getSubject() {
            return subject;
        }

        public void setSubject(AnnounceUser subject) {
            this.subject = subject;
        }

        public AnnounceUser getTarget() {
            return target;
        }

        public void setTarget(AnnounceUser target) {
            this.target = target;
        }

        public String getScoreLabel() {
            return scoreLabel;
        }

        public void setScoreLabel(String scoreLabel) {
            this.scoreLabel = scoreLabel;
        }

        public int getSubjectScore() {
            return subjectScore;
        }

        public void setSubjectScore(int subjectScore) {
            this.subjectScore = subjectScore;
        }
    }

    /**
     * A user shown in a global announcement. Its keys are bound by SerializedName, including
     * nickname, which is not listed in the sample above.
     */
    public static class AnnounceUser {
        /**
         * userId : 4
         * avatar :
         * levelLogo :
         * announceUrl :
         * modelCode :
         * modelFrontUrl :
         * modelBackUrl :
         */
        @SerializedName("userId")
        private int userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("levelLogo")
        private String levelLogo;
        @SerializedName("announceUrl")
        private String announceUrl;
        @SerializedName("modelCode")
        private String modelCode;
        @SerializedName("modelFrontUrl")
        private String modelFrontUrl;
        @SerializedName("modelBackUrl")
        private String modelBackUrl;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevelLogo() {
            return levelLogo;
        }

        public void setLevelLogo(String levelLogo) {
            this.levelLogo = levelLogo;
        }

        public String getAnnounceUrl() {
            return announceUrl;
        }

        public void setAnnounceUrl(String announceUrl) {
            this.announceUrl = announceUrl;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getModelFrontUrl() {
            return modelFrontUrl;
        }

        public void setModelFrontUrl(String modelFrontUrl) {
            this.modelFrontUrl = modelFrontUrl;
        }

        public String getModelBackUrl() {
            return modelBackUrl;
        }

        public void setModelBackUrl(String modelBackUrl) {
            this.modelBackUrl = modelBackUrl;
        }
    }

    /**
     * Filled by hand in getStartGameReturnInfo from "gadget_suo_machine". Every field except
     * gadgetsId must be present there, or the parse fails.
     */
    public static class GadgetSuoMachine {

        private int gadgetSuo;
        /**
         * Set to -1 by the parser when "gadgets_id" is missing, and 0 only on an instance built
         * outside the parser.
         */
        private int gadgetsId;
        private String userId;
        private String gadgetSuoLrsj;
        private int gadgetSuoGadgetsTimes;
        /**
         * The left-seconds count is copied as it was sent; nothing here counts it down over time.
         */
        private int gadgetSuoLeftSeconds;
        private int smallGadgetsType;

        public int getGadgetSuo() {
            return gadgetSuo;
        }

        public void setGadgetSuo(int gadgetSuo) {
            this.gadgetSuo = gadgetSuo;
        }

        public int getGadgetsId() {
            return gadgetsId;
        }

        public void setGadgetsId(int gadgetsId) {
            this.gadgetsId = gadgetsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGadgetSuoLrsj() {
            return gadgetSuoLrsj;
        }

        public void setGadgetSuoLrsj(String gadgetSuoLrsj) {
            this.gadgetSuoLrsj = gadgetSuoLrsj;
        }

        public int getGadgetSuoGadgetsTimes() {
            return gadgetSuoGadgetsTimes;
        }

        public void setGadgetSuoGadgetsTimes(int gadgetSuoGadgetsTimes) {
            this.gadgetSuoGadgetsTimes = gadgetSuoGadgetsTimes;
        }

        public int getGadgetSuoLeftSeconds() {
            return gadgetSuoLeftSeconds;
        }

        public void setGadgetSuoLeftSeconds(int gadgetSuoLeftSeconds) {
            this.gadgetSuoLeftSeconds = gadgetSuoLeftSeconds;
        }

        public int getSmallGadgetsType() {
            return smallGadgetsType;
        }

        public void setSmallGadgetsType(int smallGadgetsType) {
            this.smallGadgetsType = smallGadgetsType;
        }
    }

}
