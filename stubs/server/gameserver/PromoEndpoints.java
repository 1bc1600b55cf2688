package gameserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Game-server stand-in endpoints of part P08 (promotions, tasks, ranks and membership): the
 * activity centre, welfare tasks, VIP supplies, member centre, JP rank likes and the old points
 * rank. The promotions' own data (task lists, supply boxes, ...) lives in a {@link Promo} kept per
 * server {@link State}, which tests read and change through {@link #promo(State)}; what a user
 * owns or has claimed lives on the user (balances, ledger, claimedOn).
 */
final class PromoEndpoints {
    private PromoEndpoints() {
    }

    /** A welfare task: its period (reward time 1 daily, 2 recharge, 3 weekly), kind (reward type) and goal. */
    static final class WelfareTask {
        final int id, period, type, goal;
        final String name;
        final long coins;

        WelfareTask(int id, int period, int type, String name, int goal, long coins) {
            this.id = id;
            this.period = period;
            this.type = type;
            this.name = name;
            this.goal = goal;
            this.coins = coins;
        }
    }

    /** A VIP-supplies box: its code, name, the VIP level it needs, the tickets one draw costs and its prizes (coins). */
    static final class SupplyBox {
        final String code, name;
        final int vip, cost;
        final long[] prizes;

        SupplyBox(String code, String name, int vip, int cost, long... prizes) {
            this.code = code;
            this.name = name;
            this.vip = vip;
            this.cost = cost;
            this.prizes = prizes;
        }
    }

    /** A VIP-supplies task: a daily time window (minutes of the day) in which its tickets can be claimed. */
    static final class SupplyTask {
        final int id, from, to, tickets;

        SupplyTask(int id, int from, int to, int tickets) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.tickets = tickets;
        }
    }

    /** The promotions' data of one server. */
    static final class Promo {
        /** Activity-centre entries in the app's Promotion shape (link_fun = the code the entry opens). */
        final List<Map<String, Object>> centre = new ArrayList<>();
        final List<WelfareTask> welfareTasks = new ArrayList<>();
        final List<SupplyBox> supplyBoxes = new ArrayList<>();
        final List<SupplyTask> supplyTasks = new ArrayList<>();
        /** VIP-supplies draw tickets per user id. */
        final Map<Integer, Integer> supplyTickets = new LinkedHashMap<>();
        /** Coins the first JP-rank like of a day gives. */
        long likeCoins = 10;

        Promo() {
            centre.add(entry(1, "任务福利", "13"));
            centre.add(entry(2, "VIP物资", "23"));
            centre.add(entry(3, "七日狂欢", "29"));
            centre.add(entry(4, "每日礼包", "108"));
            welfareTasks.add(new WelfareTask(101, 1, 3, "完成1局游戏", 1, 20));
            welfareTasks.add(new WelfareTask(102, 1, 3, "完成5局游戏", 5, 60));
            welfareTasks.add(new WelfareTask(201, 2, 2, "累计充值6元", 6, 60));
            welfareTasks.add(new WelfareTask(202, 2, 2, "累计充值30元", 30, 300));
            welfareTasks.add(new WelfareTask(301, 3, 16, "绑定手机号", 1, 100));
            supplyBoxes.add(new SupplyBox("box1", "初级物资", 0, 1, 10, 20, 30, 50, 80, 100));
            supplyBoxes.add(new SupplyBox("box2", "中级物资", 2, 2, 50, 80, 100, 150, 200, 300));
            supplyBoxes.add(new SupplyBox("box3", "高级物资", 4, 3, 100, 200, 300, 500, 800, 1000));
            supplyTasks.add(new SupplyTask(1, 0, 12 * 60, 1));
            supplyTasks.add(new SupplyTask(2, 12 * 60, 18 * 60, 1));
            supplyTasks.add(new SupplyTask(3, 18 * 60, 24 * 60, 2));
        }

        private static Map<String, Object> entry(int id, String name, String linkFun) {
            return State.map("channel_group_id", 0, "icon_id", id, "icon_img", "/img/promo" + id + ".png", "icon_name", name,
                    "promotion_id", id, "promotion_time", "长期有效", "start_time", "", "end_time", "", "link_fun", linkFun,
                    "icon_explain", "");
        }
    }

    private static final Map<State, Promo> PROMOS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The promotions' data of a server's state. */
    static Promo promo(State state) {
        return PROMOS.computeIfAbsent(state, s -> new Promo());
    }

    static void register(GameServer s) {
        s.on("query_promotion_center.do", PromoEndpoints::centre);
        s.on("welfare/task_list.do", PromoEndpoints::welfareTasks);
        s.on("welfare/task_get.do", c -> claimWelfare(c, t -> t.id == c.num("task_id", -1)));
        s.on("welfare/task_get_all.do", c -> claimWelfare(c, t -> t.period == c.num("reward_time", -1)));
        s.on("userIndex_getMemberCenter_new.do", PromoEndpoints::memberCentre);
        s.on("jp_ranking_like.do", PromoEndpoints::like);
        s.on("task_getDailyPoints.do", PromoEndpoints::pointsRank);
        s.on("supply_promotion_detail.do", PromoEndpoints::supplyDetail);
        s.on("supply_promotion_task.do", PromoEndpoints::supplyTasks);
        s.on("get_supply_task_reward.do", PromoEndpoints::supplyTaskReward);
        s.on("supply_promotion_lottery.do", PromoEndpoints::supplyLottery);
    }

    static long startOfDay(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String week() {
        return LocalDate.now().with(DayOfWeek.MONDAY).toString();
    }

    /** Credits coins to a user and records them in the ledger. */
    static void credit(State.User u, String content, long coins) {
        u.coins += coins;
        u.log("活动奖励", content, coins);
    }

    static Map<String, Object> coinPrize(Call c, long coins) {
        return State.map("award_count", coins, "award_name", "金币", "award_type", 1, "image", c.url("/img/coin.png"));
    }

    private static Object centre(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> e : promo(c.state).centre) {
            Map<String, Object> m = new LinkedHashMap<>(e);
            m.put("icon_img", c.url((String) e.get("icon_img")));
            list.add(m);
        }
        return State.map("promotions", list);
    }

    // Welfare tasks (task centre).

    private static String periodKey(int period) {
        return period == 1 ? RechargeEndpoints.today() : period == 3 ? week() : "all";
    }

    private static String claimKey(WelfareTask t) {
        return "welfare:" + t.id + ":" + periodKey(t.period);
    }

    private static int progress(State.User u, WelfareTask t) {
        switch (t.type) {
            case 2:
                return (int) u.recharged;
            case 16:
                return u.phone.isEmpty() ? 0 : 1;
            case 3: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 21:
                return u.gameLogs.size();
            default:
                return 0;
        }
    }

    /** 0 claimed, 1 reached (claim), 2 not reached (go). */
    private static int status(State.User u, WelfareTask t) {
        if (u.claimedOn.containsKey(claimKey(t))) return 0;
        return progress(u, t) >= t.goal ? 1 : 2;
    }

    private static final String[] PERIOD_NAMES = {"", "每日任务", "充值任务", "每周任务"};

    private static Object welfareTasks(Call c) {
        State.User u = c.user();
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        List<Object> groups = new ArrayList<>();
        for (int period = 1; period <= 3; period++) {
            List<Object> tasks = new ArrayList<>();
            boolean claimable = false;
            for (WelfareTask t : promo(c.state).welfareTasks) {
                if (t.period != period) continue;
                int status = status(u, t);
                claimable |= status == 1;
                tasks.add(State.map("awardlist", List.of(State.map("award", t.coins, "image", c.url("/img/coin.png"))),
                        "begin_vip", 0, "childnodes", List.of(), "progress", Math.min(progress(u, t), t.goal), "reward_achieve", t.goal,
                        "reward_id", t.id, "reward_level", 0, "reward_name", t.name, "main_reward_name", t.name,
                        "reward_time", period, "reward_type", t.type, "reward_url", "", "status", status, "parent_id", 0));
            }
            long end = period == 1 ? startOfDay(today.plusDays(1)) : startOfDay(today.with(DayOfWeek.MONDAY).plusWeeks(1));
            groups.add(State.map("name", PERIOD_NAMES[period], "rewardTime", period, "status", claimable ? 1 : 0, "task", tasks,
                    "dataAttrMap", State.map("start_time_millis", startOfDay(today), "end_time_millis", end,
                            "left_time_millis", end - now, "recharge_num", (int) u.recharged)));
        }
        return State.map("userTask", groups);
    }

    /** Claims every reached, unclaimed task the filter picks; refused when there is none. */
    private static Object claimWelfare(Call c, java.util.function.Predicate<WelfareTask> pick) {
        State.User u = c.user();
        List<Object> prizes = new ArrayList<>();
        for (WelfareTask t : promo(c.state).welfareTasks) {
            if (!pick.test(t) || status(u, t) != 1) continue;
            u.claimedOn.put(claimKey(t), RechargeEndpoints.today());
            credit(u, t.name, t.coins);
            prizes.add(coinPrize(c, t.coins));
        }
        if (prizes.isEmpty()) throw Call.refuse("暂无可领取的奖励");
        return State.map("prizelist", prizes);
    }

    // Member centre.

    private static Object memberCentre(Call c) {
        State.User u = c.user();
        int[] levels = c.state.vipThresholds;
        List<Object> list = new ArrayList<>();
        for (int v = 0; v < levels.length; v++) {
            long reward = v * 100L;
            list.add(State.map("awardsList", v == 0 ? List.of() : List.of(State.map("privilege_img", c.url("/img/coin.png"),
                            "privilege_left_tips", "升级奖励金币", "privilege_num", reward)),
                    "bz", "", "channel_ids2", "", "channel_ids3", "", "cpbl", "", "cqg", "", "cqg_describe", "", "drp", "",
                    "dsfl", "", "dsfl_describe", "",
                    "earningsList", List.of(State.map("privilege_left_tips", "充值额外赠送", "privilege_right_tips", v + "%")),
                    "functionsList", List.of(State.map("privilege_left_tips", "可收藏机器", "privilege_right_tips", (5 + v) + "台")),
                    "gxsj", "", "jjj", "", "level_difference", Math.max(0, levels[v] - u.recharged), "level_rules", "",
                    "lrsj", "", "lrzh", "", "machine_favorite_limit", 5 + v, "machine_leisure_warn_limit", 1,
                    "member_level_id", v, "member_level_logo", c.url("/img/vip" + v + ".png"), "member_level_logo2", "",
                    "member_level_logo3", "", "member_level_money", levels[v], "member_level_name", "VIP" + v,
                    "member_level_num", v, "member_reward_num", reward, "pic", c.url("/img/vip" + v + ".png"), "pic2", "",
                    "progress", 0, "qd", "", "recharge_extra_ratio", v, "recharge_gift_num", 0, "sj", "", "sj_describe", "",
                    "ticket_convert_ratio", 1, "watch_times", 0, "watch_type", 0, "zkyk", "", "zt", 1));
        }
        boolean max = u.vipLevel >= levels.length - 1;
        Map<String, Object> userMap = State.map("channel_id", 0, "is_max_level", max ? 1 : 0,
                "member_cumulative_value", (double) u.recharged, "member_level_name", "VIP" + u.vipLevel,
                "member_level_num", u.vipLevel, "next_level_difference", max ? 0 : Math.max(0, levels[u.vipLevel + 1] - u.recharged),
                "next_level_name", max ? "" : "VIP" + (u.vipLevel + 1), "next_progress", 0, "ticketCost", String.valueOf(u.points),
                "user_code", u.code, "user_cost", u.coins, "user_id", u.uid, "user_img", c.url(u.avatar), "user_is_hide", u.hide,
                "user_is_hide_vip", u.hideVip, "user_nickname", u.nickname);
        return State.map("list", list, "userMap", userMap);
    }

    // JP rank like and the old points rank.

    /** Likes a ranked user once a day; the day's first like gives coins. */
    private static Object like(Call c) {
        State.User u = c.user();
        State.User target = c.state.userById(c.str("target_user_id"));
        if (target == null) throw Call.refuse("用户不存在");
        String key = "jplike:" + target.uid;
        if (RechargeEndpoints.today().equals(u.claimedOn.get(key))) throw Call.refuse("今天已经点过赞了");
        boolean first = !RechargeEndpoints.today().equals(u.claimedOn.get("jplike:first"));
        u.claimedOn.put(key, RechargeEndpoints.today());
        target.jpLikes++;
        long coins = 0;
        if (first) {
            u.claimedOn.put("jplike:first", RechargeEndpoints.today());
            coins = promo(c.state).likeCoins;
            credit(u, "排行榜点赞", coins);
        }
        return State.map("coin_count", coins, "first_like", first, "like_count", target.jpLikes, "message", "点赞成功", "success", true);
    }

    /** Users by points, most first. */
    private static Object pointsRank(Call c) {
        c.user();
        List<State.User> ranked = new ArrayList<>(c.state.users);
        ranked.sort(Comparator.comparingLong((State.User u) -> -u.points).thenComparingInt(u -> u.uid));
        List<Object> list = new ArrayList<>();
        for (State.User u : ranked) {
            if (u.points <= 0) continue;
            list.add(State.map("member_level_logo", c.url("/img/vip" + u.vipLevel + ".png"), "member_level_name", "VIP" + u.vipLevel,
                    "reward_money", "0", "user_code", u.code, "user_id", String.valueOf(u.uid), "user_img", c.url(u.avatar),
                    "user_integral", String.valueOf(u.points), "user_nickname", u.nickname));
        }
        return State.map("dataList", list);
    }

    // VIP supplies.

    private static int tickets(Call c, State.User u) {
        return promo(c.state).supplyTickets.getOrDefault(u.uid, 0);
    }

    private static Object supplyDetail(Call c) {
        State.User u = c.user();
        List<Object> boxes = new ArrayList<>();
        for (SupplyBox b : promo(c.state).supplyBoxes) {
            List<Object> awards = new ArrayList<>();
            for (int i = 0; i < b.prizes.length; i++) {
                awards.add(State.map("award_count", b.prizes[i], "award_name", "金币", "id", i + 1, "image", c.url("/img/coin.png")));
            }
            boxes.add(State.map("awardList", awards, "box_code", b.code, "box_name", b.name, "box_text", "VIP" + b.vip + "可抽",
                    "expend", b.cost, "member_level_num", b.vip));
        }
        List<Object> announces = new ArrayList<>();
        for (State.User other : c.state.users) {
            if (other.jpPoints > 0) announces.add(State.map("get_coin", other.jpPoints, "user_img", c.url(other.avatar), "user_nickname", other.nickname));
        }
        return State.map("announces", announces, "boxList", boxes, "propNum", tickets(c, u), "ruleText", "完成任务领取抽奖券，消耗抽奖券抽取物资",
                "vipLevel", u.vipLevel);
    }

    /** zt: "0" not started, "1" claimable, "2" claimed, "3" expired. */
    private static String supplyState(State.User u, SupplyTask t) {
        if (RechargeEndpoints.today().equals(u.claimedOn.get("supply:" + t.id))) return "2";
        java.time.LocalTime now = java.time.LocalTime.now();
        int minute = now.getHour() * 60 + now.getMinute();
        return minute < t.from ? "0" : minute < t.to ? "1" : "3";
    }

    private static Object supplyTasks(Call c) {
        State.User u = c.user();
        long day = startOfDay(LocalDate.now());
        List<Object> list = new ArrayList<>();
        for (SupplyTask t : promo(c.state).supplyTasks) {
            list.add(State.map("award", t.tickets, "end_time", day + t.to * 60_000L, "id", t.id, "image", c.url("/img/ticket.png"),
                    "start_time", day + t.from * 60_000L, "task_name", "物资券", "zt", supplyState(u, t)));
        }
        return State.map("taskList", list);
    }

    private static Object supplyTaskReward(Call c) {
        State.User u = c.user();
        for (SupplyTask t : promo(c.state).supplyTasks) {
            if (t.id != c.num("task_id", -1)) continue;
            if (!"1".equals(supplyState(u, t))) throw Call.refuse("当前不可领取");
            u.claimedOn.put("supply:" + t.id, RechargeEndpoints.today());
            promo(c.state).supplyTickets.merge(u.uid, t.tickets, Integer::sum);
            return List.of(State.map("image", c.url("/img/ticket.png"), "name", "抽奖券", "num", t.tickets, "id", -1));
        }
        throw Call.refuse("任务不存在");
    }

    /** One draw from a box: costs its tickets, gives one of its prizes at random. */
    private static Object supplyLottery(Call c) {
        State.User u = c.user();
        for (SupplyBox b : promo(c.state).supplyBoxes) {
            if (!b.code.equals(c.str("box_code"))) continue;
            if (u.vipLevel < b.vip) throw Call.refuse("VIP等级不足");
            int tickets = tickets(c, u);
            if (tickets < b.cost) throw Call.refuse("抽奖券不足");
            promo(c.state).supplyTickets.put(u.uid, tickets - b.cost);
            int i = java.util.concurrent.ThreadLocalRandom.current().nextInt(b.prizes.length);
            credit(u, b.name, b.prizes[i]);
            return List.of(State.map("image", c.url("/img/coin.png"), "name", "金币", "num", b.prizes[i], "id", i + 1));
        }
        throw Call.refuse("物资箱不存在");
    }
}
