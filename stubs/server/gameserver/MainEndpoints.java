package gameserver;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Game-server stand-in endpoints of the main screen's first calls: home data,
 * version check, mail and voucher lists, unfinished game, promotion switches, device match, the
 * JP rank headline poll, reservation polling, the phone-binding reward and the balances.
 */
final class MainEndpoints {
    /** Promotion id of the JP rank (ActivityTypeEnum.JPExpert). */
    private static final int JP_RANK_PROMOTION = 26;

    private MainEndpoints() {
    }

    static void register(GameServer s) {
        s.on("machine_getMachineCoinInterval.do", MainEndpoints::coinIntervals);
        s.on("index_getIndex.do", MainEndpoints::index);
        s.on("login_updateVersion.do", MainEndpoints::updateVersion);
        s.on("mail_getMailList.do", MainEndpoints::mails);
        s.on("userIndex_getUserCardVoucher.do", MainEndpoints::vouchers);
        s.on("login_checkUserGame.do", MainEndpoints::unfinishedGame);
        s.on("query_promotion_valid.do", MainEndpoints::promotions);
        s.on("terminalFingerprint/match.do", MainEndpoints::matchDevice);
        s.on("jp_ranking.do", MainEndpoints::jpRank);
        s.on("machine_myAppointment.do", c -> {
            State.User user = c.userByCode();
            return user.appointment == null ? Map.of() : user.appointment;
        });
        s.on("task_addTask.do", MainEndpoints::claimPhoneReward);
        s.on("userIndex_getUserCurrency.do", MainEndpoints::currency);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** One coin-price interval per price the machines charge. */
    private static Object coinIntervals(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        TreeSet<Integer> prices = new TreeSet<>();
        for (State.Machine m : c.state.machines) prices.add(m.coin);
        for (int price : prices) list.add(State.map("start", price, "end", price));
        return State.map("list", list);
    }

    private static Object index(Call c) {
        State s = c.state;
        State.User u = c.user();
        List<Object> online = new ArrayList<>();
        for (State.User other : s.users) {
            if (s.userByToken(other.token) == other) online.add(State.map("user_img", c.url(other.avatar), "user_nickname", other.nickname));
        }
        int unread = 0;
        for (State.Mail mail : u.mails) if (!mail.read) unread++;
        return State.map(
                "gadget_suo_machine_id", u.lockedMachineId == null ? "" : u.lockedMachineId,
                "is_only_use_alipay", 0,
                "reward_id", s.phoneRewardId,
                "reward_num", s.phoneRewardCoins,
                "is_show_real_name", s.askRealName && !u.realName ? 1 : 0,
                "is_required_real_name", 0,
                "wx_pay_is_hidden", s.wxPayHidden,
                "phoneVerifyReword", u.phoneRewardClaimed ? 1 : 0,
                "userMap", StartEndpoints.userInfo(c, u),
                "indexIconList", s.indexIcons,
                "online_user", online,
                "mailNum", unread,
                "payway", s.payway,
                "showBindInvite", 0,
                "acceptInviteGetNum", s.inviteBindCoins,
                "paywayComment", List.of(),
                "groupList", groups(c));
    }

    /** The machine groups, with the players now on their machines. */
    private static List<Object> groups(Call c) {
        Map<String, List<State.Machine>> byGroup = new LinkedHashMap<>();
        for (State.Machine m : c.state.machines) byGroup.computeIfAbsent(m.groupId, k -> new ArrayList<>()).add(m);
        List<Object> groups = new ArrayList<>();
        byGroup.forEach((id, machines) -> {
            List<Object> players = new ArrayList<>();
            for (State.Machine m : machines) {
                State.User p = m.playerUid == null ? null : c.state.userById(String.valueOf(m.playerUid));
                if (p != null) players.add(State.map("user_id", String.valueOf(p.uid), "user_code", p.code, "user_img", c.url(p.avatar),
                        "user_nickname", p.nickname, "member_level_name", "VIP" + p.vipLevel, "member_level_id", p.vipLevel,
                        "member_level_logo", c.url("/img/vip" + p.vipLevel + ".png"), "is_game", "1"));
            }
            groups.add(State.map("group_id", id, "group_name", machines.get(0).groupName, "group_logo", c.url("/img/group" + id + ".png"),
                    "online_num", String.valueOf(players.size()), "group_type", machines.get(0).type, "tag", String.valueOf(machines.get(0).hall),
                    "userList", players, "machine_categories", List.of()));
        });
        return groups;
    }

    private static Object updateVersion(Call c) {
        State.User u = c.user();
        if (u.sealed) c.info = "您的账号存在异常，已被封禁";
        return StartEndpoints.version(c.state, u);
    }

    /** The user's mails, 10 a page from page 0; zt 2 unread, 1 read with a reward to claim, 0 done. */
    private static Object mails(Call c) {
        List<Object> list = new ArrayList<>();
        for (State.Mail m : c.user().mails) {
            list.add(State.map("mail_id", m.id, "mail_name", m.title, "mail_content", m.content,
                    "mail_accessory_gold", String.valueOf(m.gold), "mail_send_time", time(m.sentAt), "lrsj", time(m.sentAt), "jzsj", "",
                    "zt", !m.read ? 2 : m.gold > 0 && !m.claimed ? 1 : 0, "login_tip", m.popup ? "1" : "0", "reward_list", HomeEndpoints.rewards(c, m)));
        }
        int from = Math.min(list.size(), Math.max(0, c.num("page", 0)) * 10);
        return State.map("mailList", list.subList(from, Math.min(list.size(), from + 10)));
    }

    /** The user's vouchers of the asked type and use status, a page at a time. */
    private static Object vouchers(Call c) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.Voucher v : u.vouchers) {
            if (!c.str("type").isEmpty() && !c.str("type").equals(v.type)) continue;
            if (!c.str("use_status").isEmpty() && !c.str("use_status").equals(v.status)) continue;
            list.add(State.map("voucher_id", v.id, "user_id", String.valueOf(u.uid), "voucher_name", v.name, "voucher_explain", v.explain,
                    "voucher_type", v.type, "voucher_num", String.valueOf(v.num), "voucher_expire_time", time(v.expireAt),
                    "voucher_time", time(v.expireAt), "lrsj", time(System.currentTimeMillis()), "zt", v.status));
        }
        // 10 a page from page 0; the app asks for pages until one comes back empty.
        int from = Math.min(list.size(), Math.max(0, c.num("page", 0)) * 10);
        return State.map("voucherList", list.subList(from, Math.min(list.size(), from + 10)));
    }

    /** bool -1: no unfinished game; otherwise its machine and game record. */
    private static Object unfinishedGame(Call c) {
        State.User u = c.userByCode();
        if (u.playingMachineId == null) return State.map("bool", -1);
        return State.map("bool", 1, "machine_id", u.playingMachineId, "user_cost_log_id", u.gameLogId);
    }

    private static Object promotions(Call c) {
        c.user();
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (State.Promotion p : c.state.promotions) {
            boolean active = p.open && p.startAt <= now && now < p.endAt;
            list.add(State.map("promotion_id", p.id, "need_countdown", p.needCountdown ? 1 : 0, "need_dialog", p.needDialog ? 1 : 0,
                    "show_icon_in_game", p.iconInGames, "red_hot", p.redDot ? 1 : 0, "countdown_timestamp", Math.max(0, p.endAt - now),
                    "end_time", p.endAt, "start_time", time(p.startAt), "is_active", active ? "1" : "0"));
        }
        return State.map("promotion_info", list);
    }

    private static Object matchDevice(Call c) {
        State.User u = c.user();
        Map<String, String> device = new LinkedHashMap<>();
        c.args.entrySet().forEach(e -> device.put(e.getKey(), c.str(e.getKey())));
        device.put("userid", String.valueOf(u.uid));
        c.state.devices.add(device);
        return null;
    }

    private static final String[] BOARDS = {"南瓜英雄榜", "JP大师榜", "时来运转榜"};
    private static final String[] BOARD_RULES = {"今日南瓜数越多排名越前", "本期JP积分越高排名越前", "今日盈利越多排名越前"};
    private static Map<String, Object> rankUser(Call c, State.User u, int points, int ranking) {
        return State.map("user_id", u.uid, "user_nickname", u.nickname, "user_img", c.url(u.avatar), "get_points", points,
                "ranking", ranking, "member_level_id", u.vipLevel, "member_level_num", u.vipLevel,
                "member_level_logo", c.url("/img/vip" + u.vipLevel + ".png"), "model_code", "", "model_front_url", "",
                "model_back_url", "", "rewards", List.of());
    }

    /**
     * A rank board (rankType) for the period the app asks (type, last_period): users with points
     * in it, most first, with the headlines of big wins; countdown_timestamp is the time left in
     * that period (0 once it is over).
     */
    private static Object jpRank(Call c) {
        State.User me = c.user();
        int board = Math.max(1, Math.min(3, c.num("rankType", 1)));
        int type = c.num("type", 1);
        int back = c.num("last_period", 0);
        String key = State.rankPeriod(board, type, back);
        List<State.User> ranked = new ArrayList<>();
        for (State.User u : c.state.users) if (u.rankPoints.getOrDefault(key, 0) > 0) ranked.add(u);
        ranked.sort(Comparator.comparingInt((State.User u) -> -u.rankPoints.get(key)).thenComparingInt(u -> u.uid));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> entry = rankUser(c, ranked.get(i), ranked.get(i).rankPoints.get(key), i + 1);
            entry.put("like_count", ranked.get(i).jpLikes);
            entry.put("first_time", time(System.currentTimeMillis()));
            list.add(entry);
        }
        int myRank = ranked.indexOf(me) + 1;
        int myPoints = me.rankPoints.getOrDefault(key, 0);
        Map<String, Object> myInfo = rankUser(c, me, myPoints, myRank);
        myInfo.put("gap_to_list", myRank > 0 ? 0 : 1);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate[] days = State.rankDays(board, type, back);
        long start = days[0].atStartOfDay(zone).toInstant().toEpochMilli();
        long end = days[1].atStartOfDay(zone).toInstant().toEpochMilli() - 1000;
        String name = BOARDS[board - 1];
        String rule = BOARD_RULES[board - 1];
        Map<String, Object> promotion = State.map("promotionId", JP_RANK_PROMOTION, "name", name, "ruleText", rule,
                "startTime", time(start), "endTime", time(end), "lrsj", time(start), "gxsj", time(start), "lrzh", "", "bz", "",
                "extend", "", "phaseNum", 1, "status", 1, "type", board, "zt", 1);
        return State.map("current_ranking_points", myPoints, "start_time", time(start), "end_time", time(end),
                "countdown_timestamp", Math.max(0, end - System.currentTimeMillis()), "first_like", false,
                "global_announce", c.state.jpAnnounces, "my_info", myInfo,
                "period_key", key, "promotion", promotion, "promotion_id", JP_RANK_PROMOTION, "ranking_list", list,
                "ranking_type", board, "ranking_type_name", name, "rule_text", rule, "vip_limit", 0);
    }

    /** The phone-binding reward: once, for a user with a phone. */
    private static Object claimPhoneReward(Call c) {
        State.User u = c.user();
        if (c.num("reward_id", -1) != c.state.phoneRewardId) throw Call.refuse("任务不存在");
        if (u.phone.isEmpty()) throw Call.refuse("请先绑定手机号");
        if (u.phoneRewardClaimed) throw Call.refuse("奖励已领取");
        u.phoneRewardClaimed = true;
        u.coins += c.state.phoneRewardCoins;
        c.info = "领取成功";
        return null;
    }

    /** Balances, with the VIP standing (UserCurrency). */
    private static Object currency(Call c) {
        State.User u = c.user();
        int[] levels = c.state.vipThresholds;
        boolean max = u.vipLevel >= levels.length - 1;
        long next = max ? u.recharged : levels[u.vipLevel + 1];
        Map<String, Object> userMap = State.map("channel_id", 0, "is_max_level", max ? 1 : 0,
                "member_cumulative_value", u.recharged, "member_level_name", "VIP" + u.vipLevel, "member_level_num", u.vipLevel,
                "next_level_difference", Math.max(0, next - u.recharged), "next_level_name", max ? "" : "VIP" + (u.vipLevel + 1),
                "next_progress", max || next == 0 ? 100 : (int) Math.min(100, u.recharged * 100 / next),
                "ticketCost", String.valueOf(u.points), "user_code", u.code, "user_cost", u.coins, "user_id", u.uid,
                "user_img", c.url(u.avatar), "user_is_hide", "1", "user_is_hide_vip", "1", "user_nickname", u.nickname);
        return State.map("coin", u.coins, "ticket", u.points, "diamond", u.diamonds, "marble", u.marbles, "exchangeCard", 0,
                "userMap", userMap);
    }
}
