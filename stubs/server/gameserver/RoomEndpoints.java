package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Game-server stand-in endpoints of the game room: finding a machine, the room orders
 * (enter, refresh, start, leave the machine, leave the room, reserve, cancel), the machine
 * commands (insert coin, push, fire, cash out, balance), the room chat and bullet comments,
 * fault reports, idle-machine reminders, the pictures of a game's record and the in-room dialogs'
 * lists. A room's play state lives in {@link Room}: the player on the machine, the game record id
 * and the credits the player has put into the machine; balances are the {@link State.User}'s.
 */
public final class RoomEndpoints {
    /** Room order states as the app sends them (RoomEvent). */
    static final int START = 1, ENTER = 2, REFRESH = 0, OUT_GAME = -2, OUT_ROOM = -1, RESERVE = 4, CANCEL_RESERVE = -4;
    /** Seconds one game lasts before the app ends it unless the player goes on. */
    static final int GAME_SECONDS = 60;
    /** Marble machines (弹珠) play for marbles rather than coins (MachineEndpoints.marble). */
    static final int MARBLE_MACHINE_TYPE = 9044;
    /** Third-party H5 game rooms (ThirdGameActivity). */
    static final int THIRD_GAME_TYPE = 80101;
    /** Machine type whose camera AI counts the tickets at the end (魔鬼城ai控制板), and its recounts. */
    static final int AI_MACHINE_TYPE = 9046, AI_RETRIES = 3;
    /** Longest a reservation waits for its machine, in seconds. */
    static final int APPOINT_MAX_SECONDS = 1800;

    private static final Map<State, Map<String, Room>> ROOMS = new WeakHashMap<>();


    /** Play state of one machine. */
    public static final class Room {
        /** The current game record id, "" when nobody plays. */
        String logId = "";
        /** Credits the player has put into the machine and not cashed out. */
        public long credits;
        /** Chat lines of the room, oldest first: {id, user_id, user_nickname, user_img, info_text, lrsj}. */
        public final List<Map<String, Object>> chat = new ArrayList<>();
        /** Fault reports, oldest first, as selectUnderRepair returns them (RepairData). */
        final List<Map<String, Object>> faults = new ArrayList<>();
        /** AI counts of the current game left before the player must settle by hand. */
        int aiRetries = AI_RETRIES;
        /** Idle reminders: user id -> minutes. */
        public final Map<String, Integer> reminders = new HashMap<>();
    }

    private static int nextLogId = 70001;

    private RoomEndpoints() {
    }

    /** The play state of a machine of this server's state (tests read and change it). */
    public static Room room(State state, String machineId) {
        synchronized (ROOMS) {
            return ROOMS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(machineId, k -> new Room());
        }
    }

    static void register(GameServer s) {
        s.on("doll_updateDollData.do", RoomEndpoints::roomOrder);
        s.on("doll_TuiBiJi.do", c -> new GameServer.Raw(command(c, false)));
        s.on("doll_WanShengYe.do", c -> new GameServer.Raw(command(c, true)));
        s.on("doll_addMsgFix.do", RoomEndpoints::comment);
        s.on("gameRoomChitchat/getGameRoomChitchatList.do", RoomEndpoints::chatList);
        s.on("doll_addMachineService.do", RoomEndpoints::fault);
        s.on("selectUnderRepair.do", RoomEndpoints::underRepair);
        s.on("doll_AiSettlePre.do", RoomEndpoints::aiSettlePre);
        s.on("doll_AiSettleConfirm.do", RoomEndpoints::aiSettleConfirm);
        s.on("query_machine_idle_reminder.do", RoomEndpoints::reminder);
        s.on("set_machine_idle_reminder.do", RoomEndpoints::setReminder);
        s.on("cancel_machine_idle_reminder.do", RoomEndpoints::cancelReminder);
        s.on("machine_getUtilPlayInstructions.do", RoomEndpoints::playInstructions);
        s.on("collect_machine.do", RoomEndpoints::collect);
        s.on("doll_updateUserMachineGameLog.do", RoomEndpoints::gamePicture);
        s.on("no_look_machine.do", RoomEndpoints::noLook);
        s.on("machine_drp_set.do", RoomEndpoints::autoFireChoices);
        s.on("get_gadgets_pay_list.do", RoomEndpoints::gadgets);
        s.on("jp_photo_audit_detail.do", c -> State.map("rule_text", "中奖后请上传中奖画面截图，客服审核后发放奖励。",
                "photo_types", List.of(1, 2, 3)));
    }

    static State.Machine machine(Call c) {
        for (State.Machine m : c.state.machines) if (m.id.equals(c.str("machine_id"))) return m;
        throw Call.refuse("机器不存在");
    }

    /** The calling user: by user_code, else by user_id. */
    static State.User player(Call c) {
        State.User user = c.state.userByCode(c.str("user_code"));
        if (user == null) user = c.state.userById(c.str("user_id"));
        if (user == null) throw new Call.Refusal("401", "登录已失效，请重新登录");
        return user;
    }

    /**
     * What a room needs of a machine beyond the lobby's details (LobbyEndpoints.findMachine adds
     * these): the caller's balances, the game time, the video room and the picture's orientation.
     */
    static Map<String, Object> roomFields(Call c, State.Machine m, State.User u) {
        Map<String, Object> fields = State.map(
                "machine_alias", "m" + m.id, "machine_number", m.id, "origin_machine_types", m.types,
                "cost", u.coins, "integral", u.points, "marbleCost", u.marbles, "machine_flip", "0", "countDown", GAME_SECONDS,
                // A TRTC room (a signature and an app id) is what the app's video stand-in plays.
                "machine_live_url1", "room" + m.id, "machine_live_sig1", "sig" + m.id, "machine_live_key1", "1400000001",
                "collect_status", u.favourites.contains(LobbyEndpoints.groupNum(m)),
                "bz", "", "watch_times", -1, "userd_watch_times", 0, "seat", "", "machine_mp3", "");
        // A third-party (H5) game room signs in to the game's own server with this ticket.
        if (m.types == THIRD_GAME_TYPE) fields.put("loginF4Data", State.map("token", "h5" + u.uid + "-" + m.id, "gameId", "g" + m.id, "v", 1));
        return fields;
    }

    /** A room order: reply with the room as GameStartReturn reads it. */
    private static Object roomOrder(Call c) {
        State.Machine m = machine(c);
        State.User u = player(c);
        Room room = room(c.state, m.id);
        int state = c.num("state", REFRESH);
        String isGame = "";
        switch (state) {
            case START:
                if (m.playerUid != null && m.playerUid != u.uid) {
                    isGame = "1";
                    c.info = "机器已被占用，请稍后再试";
                } else if ((m.types == MARBLE_MACHINE_TYPE ? u.marbles : u.coins) < m.coin) {
                    isGame = "1";
                    c.info = m.types == MARBLE_MACHINE_TYPE ? "弹珠不足，请先充值" : "金币不足，请先充值";
                } else {
                    if (m.playerUid == null) {
                        room.logId = String.valueOf(nextLogId++);
                        room.credits = 0;
                        room.aiRetries = AI_RETRIES;
                        // The game's record (GameRecordData), with the log id its pictures are sent under.
                        u.gameLogs.add(0, State.map("log_id", room.logId, "group_id", m.groupId, "group_name", m.groupName,
                                "group_type", m.type, "machine_id", m.id, "machine_name", m.name, "lrsj", MainEndpoints.time(System.currentTimeMillis()),
                                "gxsj", "", "log_num", "0", "log_integral", 0, "user_ticket_get", "0", "log_img_in", "", "log_img", ""));
                    }
                    m.playerUid = u.uid;
                    u.playingMachineId = m.id;
                    u.gameLogId = room.logId;
                    isGame = "0";
                    c.info = "上机成功";
                }
                break;
            case OUT_GAME:
                if (m.playerUid != null && m.playerUid == u.uid) {
                    release(m, u, room);
                    c.info = "下机成功";
                }
                isGame = "1";
                break;
            case RESERVE:
                if (m.playerUid == null || m.playerUid == u.uid) {
                    c.info = "机器空闲，可直接上机";
                } else {
                    // Queued behind the others who reserved this machine; the room calls within maxTime seconds.
                    long ahead = c.state.users.stream().filter(o -> o != u && o.appointment != null && m.id.equals(o.appointment.get("machineId"))).count();
                    u.appointment = State.map("machineId", m.id, "machineName", m.name, "waitTime", 120,
                            "remainWaitTime", null, "appointZt", 5, "ranking", ahead + 1, "maxTime", APPOINT_MAX_SECONDS);
                    c.info = "预约成功";
                }
                break;
            case CANCEL_RESERVE:
                u.appointment = null;
                c.info = "已取消预约";
                break;
            default:
                break;
        }
        Map<String, Object> data = roomData(c, m, u, room, isGame);
        if (state == START && isGame.equals("0")) data.put("onlineTipMail", HomeEndpoints.onlineTipMail(c, u));
        return data;
    }

    /** Frees the seat; the settle gives the credits still in the machine back to the player as coins. */
    static void release(State.Machine m, State.User u, Room room) {
        u.coins += room.credits;
        room.credits = 0;
        m.playerUid = null;
        u.playingMachineId = null;
        u.gameLogId = null;
        room.logId = "";
    }

    static Map<String, Object> roomData(Call c, State.Machine m, State.User u, Room room, String isGame) {
        State.User p = m.playerUid == null ? null : c.state.userById(String.valueOf(m.playerUid));
        boolean reserved = u.appointment != null && m.id.equals(u.appointment.get("machineId"));
        Map<String, Object> data = State.map(
                "cost", u.coins, "integral", u.points, "marbleCost", u.marbles, "is_game", isGame,
                "is_gameUser", p == null ? "0" : "1", "is_my_game", p == u ? "0" : "1",
                "is_queue", reserved ? "1" : "0", "queue_nums", reserved ? 1 : 0,
                "user_cost_log_id", p == u ? room.logId : "", "user_come_log_id", room.logId,
                "info", c.info, "info_data", "", "no_look", 0, "roomTimeNum", "0", "service_time", MainEndpoints.time(System.currentTimeMillis()),
                "cionCount", room.credits, "roomData", p == null ? List.of() : List.of(seat(c, p)),
                "machine_group_data", List.of(), "infoList", room.chat, "machine_types", m.types, "appointInfo", u.appointment);
        if (p != null) data.put("gameUser", seat(c, p));
        return data;
    }

    private static Map<String, Object> seat(Call c, State.User p) {
        return State.map("user_id", String.valueOf(p.uid), "user_nickname", p.nickname, "user_img", c.url(p.avatar),
                "grade_icon", "", "privilege_logo", "", "user_is_watch", "0",
                "member_level_logo", c.url("/img/vip" + p.vipLevel + ".png"));
    }

    /**
     * A machine command, answered flat as the app's CoinAndSwingBean and order callbacks read it,
     * with the command (message) echoed, by which the rooms tell the replies apart.
     * Inserting coins takes the machine's price from the player's coins and puts it into the
     * machine as credits; cashing out gives the credits back as coins and frees the seat. A refused
     * command answers status "-1", as the rooms read a refusal. cionCount, which the rooms take for
     * a game return (and restart their clock on), counts the coins the sky tower's ADD_COIN adds (it
     * plays its exchange on them); a push, a poll or a cash-out returns none.
     */
    static Map<String, Object> command(Call c, boolean arcade) {
        State.Machine m = machine(c);
        State.User u = player(c);
        Room room = room(c.state, m.id);
        String message = c.str("message");
        int code = 0;
        try {
            code = Integer.parseInt(message.length() > 1 && message.endsWith("1") && arcade ? message.substring(0, message.length() - 1) : message);
        } catch (NumberFormatException ignored) {
            // "auto" (stop the server's auto operation) changes nothing.
        }
        // is_repeat 0 stops the machine's repeating of the command (the rooms' 取消自动投币): nothing goes in.
        if (arcade && "0".equals(c.str("is_repeat"))) code = 0;
        if (!arcade && m.types == MARBLE_MACHINE_TYPE && (code == 9 || code == 10)) return MachineEndpoints.marble(c, m, u, code);
        boolean playing = m.playerUid != null && m.playerUid == u.uid;
        String status = "1";
        String info = "操作成功";
        long counted = 0;
        // Arcade rooms insert with 5, the gold-legend family (GL_PUSH_COIN) with 36; the sky tower
        // adds coins with 4 (ADD_COIN).
        boolean insert = arcade ? code == 5 || code == 36 : code == 1 || code == 4;
        // Cash-out: MJ_OUT_MONEY (9) on the arcade path, OUT_GAME (5) and TTG_OUT_GAME (7) on the pusher's.
        boolean cashOut = arcade ? code == 9 : code == 5 || code == 7;
        boolean balance = arcade ? code == 8 : code == 3;
        if ((insert || cashOut) && !playing) {
            status = "-1";
            info = "您还未上机";
        } else if (insert) {
            int times = Math.max(1, c.num("num_repeat", 1));
            long price = (long) m.coin * times;
            if (u.coins < price) {
                status = "-1";
                info = "金币不足，请先充值";
            } else {
                u.coins -= price;
                room.credits += price;
                if (code == 4) counted = price;
            }
        } else if (cashOut) {
            long back = room.credits;
            release(m, u, room);
            info = "退币成功，共退回" + back + "金币";
        } else if (!balance && !playing && !arcade && code != 2) {
            status = "-1";
            info = "您还未上机";
        }
        return State.map("code", "200", "info", info, "status", status, "message", message, "cionCount", String.valueOf(counted),
                "cost", String.valueOf(u.coins), "integral", String.valueOf(u.points), "ticketCount", "0");
    }

    /** A bullet comment: it joins the room's chat, which the room's chat poll and refresh show. */
    private static Object comment(Call c) {
        State.Machine m = machine(c);
        State.User u = player(c);
        String text = c.str("info_text").trim();
        if (text.isEmpty()) throw new Call.Refusal("600", "发送内容不能为空");
        Room room = room(c.state, m.id);
        room.chat.add(State.map("id", c.state.nextChatId++, "info_id", String.valueOf(c.state.nextChatId), "user_id", String.valueOf(u.uid),
                "user_nickname", u.nickname, "user_img", c.url(u.avatar), "info_text", text, "machine_id", m.id,
                "lrsj", MainEndpoints.time(System.currentTimeMillis()), "user_is_watch", "0"));
        return Map.of();
    }

    /** The room's chat lines after lastId, in the app's GameRoomChitchatMessage shape (a comment is a text bullet). */
    private static Object chatList(Call c) {
        long lastId = c.num("lastId", 0);
        String machineId = c.str("machineId").isEmpty() ? c.str("machine_id") : c.str("machineId");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> line : room(c.state, machineId).chat) {
            if (((Number) line.get("id")).longValue() <= lastId) continue;
            list.add(State.map("id", line.get("id"), "userId", line.get("user_id"), "userNickname", line.get("user_nickname"),
                    "userImg", line.get("user_img"), "memberLevelName", line.getOrDefault("memberLevelName", ""),
                    "bulletId", line.getOrDefault("bulletId", 0), "bulletType", line.getOrDefault("bulletType", 1),
                    "content", line.get("info_text"), "createTime", line.getOrDefault("createTime", 0L), "machineId", machineId));
        }
        return list;
    }

    private static Object fault(Call c) {
        State.Machine m = machine(c);
        State.User u = player(c);
        List<Map<String, Object>> faults = room(c.state, m.id).faults;
        // zt "1": reported and waiting for the repairer, whom this stand-in has not.
        faults.add(State.map("logId", faults.size() + 1, "machineId", m.id, "machineName", m.name,
                "userCode", u.code, "userNickname", u.nickname, "userContext", c.str("user_context"),
                "urgencyLevel", c.num("urgency_level", 1), "imgUrl", c.str("img_url"),
                "lrsj", MainEndpoints.time(System.currentTimeMillis()), "zt", "1"));
        c.info = "报修成功，请耐心等待";
        return Map.of();
    }

    /** The AI's count of the game's credits, which the player then confirms or cancels. */
    private static Object aiSettlePre(Call c) {
        State.Machine m = machine(c);
        State.User u = player(c);
        if (m.playerUid == null || m.playerUid != u.uid) throw Call.refuse("您还未上机");
        Room room = room(c.state, m.id);
        if (room.aiRetries > 0) room.aiRetries--;
        return State.map("ai", m.types == AI_MACHINE_TYPE, "score", room.credits, "retry_left", room.aiRetries,
                "settle_status", 1, "log_num", room.logId, "ticket_count", room.credits);
    }

    /** action 1 confirms the count: the credits come back as coins; action 2 cancels and changes nothing. */
    private static Object aiSettleConfirm(Call c) {
        State.Machine m = machine(c);
        State.User u = player(c);
        Room room = room(c.state, m.id);
        if (c.num("action", 0) != 1) {
            c.info = "已取消结算";
            return State.map("ai", true, "score", room.credits, "retry_left", room.aiRetries, "settle_status", 6);
        }
        long back = room.credits;
        u.coins += back;
        room.credits = 0;
        room.aiRetries = AI_RETRIES;
        c.info = "结算成功";
        return State.map("ai", true, "score", back, "retry_left", 0, "settle_status", 2, "reward_data", back == 0 ? List.of()
                : List.of(State.map("reward_type", 1, "reward_value", back, "reward_type_name", "金币", "reward_name", "金币")));
    }

    /** The machine's latest urgent report (urgency level 2), if any, with the rule for urgent repairs. */
    private static Object underRepair(Call c) {
        Map<String, Object> latest = null;
        for (Map<String, Object> f : room(c.state, c.str("machine_id")).faults) {
            if (Integer.valueOf(2).equals(f.get("urgencyLevel"))) latest = f;
        }
        return State.map("repairPrompt", "紧急报修后请勿下机，维修期间游戏时间暂停计算。", "repairData", latest);
    }

    private static Object reminder(Call c) {
        State.User u = player(c);
        Integer minutes = room(c.state, c.str("machine_group_num")).reminders.get(String.valueOf(u.uid));
        return State.map("is_reminder", minutes == null ? 0 : 1, "reminder_time", minutes == null ? 0 : minutes);
    }

    private static Object setReminder(Call c) {
        State.User u = player(c);
        int minutes = c.num("reminder_time", 0);
        if (minutes <= 0) throw Call.refuse("请选择提醒时间");
        room(c.state, c.str("machine_group_num")).reminders.put(String.valueOf(u.uid), minutes);
        c.info = "设置提醒成功";
        return Map.of();
    }

    private static Object cancelReminder(Call c) {
        State.User u = player(c);
        room(c.state, c.str("machine_group_num")).reminders.remove(String.valueOf(u.uid));
        c.info = "已取消提醒";
        return Map.of();
    }

    private static Object playInstructions(Call c) {
        State.Machine m = machine(c);
        return State.map("playList", List.of(
                State.map("instructions_id", "1", "instructions_name", "玩法说明",
                        "instructions_content", m.name + "：投币后推动金币，掉落的金币归您所有。", "link_url", ""),
                State.map("instructions_id", "2", "instructions_name", "注意事项",
                        "instructions_content", "每次投币消耗" + m.coin + "金币，下机前可退币。", "link_url", "")));
    }

    /** A picture of the machine at the start (log_img_in) or the end (log_img) of the caller's game log_id. */
    private static Object gamePicture(Call c) {
        for (Map<String, Object> log : c.user().gameLogs) {
            if (!c.str("log_id").equals(log.get("log_id"))) continue;
            for (String key : new String[]{"log_img_in", "log_img"}) if (!c.str(key).isEmpty()) log.put(key, c.str(key));
            return null;
        }
        throw Call.refuse("游戏记录不存在");
    }

    /** A favourite is kept by machine group, as the app sends it and cancel_collect drops it. */
    private static Object collect(Call c) {
        String group = c.str("machine_group_num");
        if (c.state.machines.stream().noneMatch(m -> LobbyEndpoints.groupNum(m).equals(group))) throw Call.refuse("机器不存在");
        player(c).favourites.add(group);
        c.info = "收藏成功";
        return Map.of();
    }

    /** Turning no-look (no spectators) on or off for the user's room; it is free here. */
    private static Object noLook(Call c) {
        State.User u = player(c);
        boolean on = c.num("status", 0) == 1;
        c.info = on ? "已开启谢绝围观" : "已关闭谢绝围观";
        return State.map("userd_watch_times", on ? 1 : 0, "watch_times", -1, "needpay", false);
    }

    /** Auto-fire speeds and durations; the longer ones need a higher VIP level. */
    private static Object autoFireChoices(Call c) {
        player(c);
        List<Object> speeds = List.of(
                State.map("id", 1, "drp_name", "慢速", "drp_speed", 1, "bz", "1次/秒", "sort", 1, "zt", 1),
                State.map("id", 2, "drp_name", "中速", "drp_speed", 2, "bz", "2次/秒", "sort", 2, "zt", 1),
                State.map("id", 3, "drp_name", "快速", "drp_speed", 3, "bz", "3次/秒", "sort", 3, "zt", 1));
        List<Object> times = List.of(
                State.map("id", 1, "drp_name", "5分钟", "drp_time", 5, "begin_vip", 0, "end_vip", 10, "bz", "", "member_level_num", 0, "sort", 1, "status", 1, "zt", 1),
                State.map("id", 2, "drp_name", "30分钟", "drp_time", 30, "begin_vip", 3, "end_vip", 10, "bz", "VIP3及以上可用", "member_level_num", 3, "sort", 2, "status", 1, "zt", 1),
                State.map("id", 3, "drp_name", "不限时", "drp_time", -1, "begin_vip", 6, "end_vip", 10, "bz", "VIP6及以上可用", "member_level_num", 6, "sort", 3, "status", 1, "zt", 1));
        return State.map("drp_speed_list", speeds, "drp_time_list", times);
    }

    /** The props the room sells: type 0 locks the machine, otherwise it clears the spectators. */
    private static Object gadgets(Call c) {
        player(c);
        boolean lock = "0".equals(c.str("type"));
        return List.of(
                State.map("list_id", lock ? 11 : 21, "list_name", lock ? "锁机卡(10分钟)" : "清场卡", "list_money", 6.0,
                        "list_img", c.url(lock ? "/img/lock.png" : "/img/clear.png"), "list_type", lock ? "0" : "1",
                        "list_ios_id", "", "dfw_list_ios_id", ""),
                State.map("list_id", lock ? 12 : 22, "list_name", lock ? "锁机卡(30分钟)" : "清场卡x3", "list_money", 18.0,
                        "list_img", c.url(lock ? "/img/lock.png" : "/img/clear.png"), "list_type", lock ? "0" : "1",
                        "list_ios_id", "", "dfw_list_ios_id", ""));
    }
}
