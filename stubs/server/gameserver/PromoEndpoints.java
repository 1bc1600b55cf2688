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
public final class PromoEndpoints {
    private PromoEndpoints() {
    }

    /** A welfare task: its period (reward time 1 daily, 2 recharge, 3 weekly), kind (reward type) and goal. */
    public static final class WelfareTask {
        public final int id, period, type, goal;
        public final String name;
        public final long coins;

        public WelfareTask(int id, int period, int type, String name, int goal, long coins) {
            this.id = id;
            this.period = period;
            this.type = type;
            this.name = name;
            this.goal = goal;
            this.coins = coins;
        }
    }

    /** A VIP-supplies box: its code, name, the VIP level it needs, the tickets one draw costs and its prizes (coins). */
    public static final class SupplyBox {
        public final String code, name;
        public final int vip, cost;
        public final long[] prizes;

        public SupplyBox(String code, String name, int vip, int cost, long... prizes) {
            this.code = code;
            this.name = name;
            this.vip = vip;
            this.cost = cost;
            this.prizes = prizes;
        }
    }

    /** A VIP-supplies task: a daily time window (minutes of the day) in which its tickets can be claimed. */
    public static final class SupplyTask {
        public final int id, from, to, tickets;

        public SupplyTask(int id, int from, int to, int tickets) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.tickets = tickets;
        }
    }

    /** The promotions' data of one server. */
    public static final class Promo {
        /** Activity-centre entries in the app's Promotion shape (link_fun = the code the entry opens). */
        public final List<Map<String, Object>> centre = new ArrayList<>();
        public final List<WelfareTask> welfareTasks = new ArrayList<>();
        public final List<SupplyBox> supplyBoxes = new ArrayList<>();
        public final List<SupplyTask> supplyTasks = new ArrayList<>();
        /** VIP-supplies draw tickets per user id. */
        public final Map<Integer, Integer> supplyTickets = new LinkedHashMap<>();
        /** Coins the first JP-rank like of a day gives. */
        public long likeCoins = 10;
        /** Coins of each sign-in day (new-player sign-in and the daily sign-in, seven days each). */
        public long[] signCoins = {10, 20, 30, 40, 50, 60, 100};
        /** The daily gift: price (yuan) and coins of the first, second and third-or-later day in a row. */
        public String[] dailyGiftPrices = {"6", "6", "6"};
        public long[] dailyGiftCoins = {600, 800, 1000};
        /** Per-user counters of the promotions: piggy banks, money tree spins, ... keyed "uid:name". */
        public final Map<String, Long> counters = new LinkedHashMap<>();
        /** Money-tree draws per user id, newest first. */
        public final Map<Integer, List<Map<String, Object>>> treeRecords = new LinkedHashMap<>();
        /** Money-box (存钱罐) deposits per user id, newest first, in the app's record shape. */
        public final Map<Integer, List<Map<String, Object>>> boxRecords = new LinkedHashMap<>();
        /** Growth piggy bank: coins a level needs before it can be emptied, and the level's cap. */
        public long[] piggyLevels = {100, 500, 2000};
        /** Money tree prizes (coins), one per slot. */
        public long[] treePrizes = {5, 10, 20, 30, 50, 80, 100, 200, 500, 1000};
        public int treeDailySpins = 3;
        /** Coins of the new piggy bank's free daily claim. */
        public long jbpFreeCoins = 50;

        public long get(State.User u, String name) {
            return counters.getOrDefault(u.uid + ":" + name, 0L);
        }

        public void put(State.User u, String name, long value) {
            counters.put(u.uid + ":" + name, value);
        }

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
    public static Promo promo(State state) {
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
        s.on("getFirstUser_signinList_V2.do", c -> signList(c, "new"));
        s.on("getFirstUser_signinList.do", c -> signList(c, "daily"));
        s.on("userIndex_updateFirstUser_signin_V2.do", c -> sign(c, "new"));
        s.on("userIndex_updateFirstUser_signin.do", c -> sign(c, "daily"));
        s.on("userIndex_getDailyGifts.do", PromoEndpoints::dailyGift);
        s.on("query_money_box_total.do", PromoEndpoints::moneyBox);
        s.on("get_money_box.do", PromoEndpoints::emptyMoneyBox);
        s.on("money_box_instruction.do", c -> State.map("instruction", "充值时按VIP等级存入额外金币，下周可领取上周存入的金币"));
        s.on("query_money_box_detail.do", PromoEndpoints::moneyBoxRecords);
        s.on("promotion/growthpiggy/homepage.do", PromoEndpoints::piggy);
        s.on("promotion/growthpiggy/get_detail_list.do", PromoEndpoints::piggy);
        s.on("promotion/growthpiggy/getAward.do", PromoEndpoints::emptyPiggy);
        s.on("promotion/newpiggy/homepage.do", PromoEndpoints::jbp);
        s.on("promotion/newpiggy/claim_free.do", PromoEndpoints::jbpFree);
        s.on("query_promotion.do", PromoEndpoints::moneyTree);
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

    // Sign-in (new-player "new" and daily "daily"): seven days in a row, one sign a day.

    private static Object signList(Call c, String kind) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long days = p.get(u, "sign:" + kind) % p.signCoins.length;
        boolean signedToday = RechargeEndpoints.today().equals(u.claimedOn.get("sign:" + kind));
        if (signedToday && days == 0) days = p.signCoins.length;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < p.signCoins.length; i++) {
            list.add(State.map("cumulative_id", String.valueOf(i + 1), "cumulative_num", String.valueOf(p.signCoins[i]),
                    "cumulative_time", String.valueOf(i + 1), "unlock_info", "", "extra_info", "", "image", c.url("/img/coin.png"),
                    "is_true", i < days ? "1" : "0", "vip_level", 0));
        }
        return State.map("is_signin", signedToday ? 1 : 0, "signinList", list);
    }

    private static Object sign(Call c, String kind) {
        State.User u = c.user();
        Promo p = promo(c.state);
        if (RechargeEndpoints.today().equals(u.claimedOn.get("sign:" + kind))) throw Call.refuse("今日已签到");
        long days = p.get(u, "sign:" + kind) % p.signCoins.length;
        u.claimedOn.put("sign:" + kind, RechargeEndpoints.today());
        p.put(u, "sign:" + kind, days + 1);
        credit(u, "签到第" + (days + 1) + "天", p.signCoins[(int) days]);
        return null;
    }

    /** The daily gift pack: bought through the pay endpoints; never paid here, so today's pack stays on sale. */
    private static Object dailyGift(Call c) {
        c.user();
        Promo p = promo(c.state);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < p.dailyGiftPrices.length; i++) {
            list.add(State.map("daily_gifts_id", String.valueOf(i + 1), "gifts_day", String.valueOf(i + 1), "gifts_money", p.dailyGiftPrices[i],
                    "gifts_num", String.valueOf(p.dailyGiftCoins[i]), "discounts_rate", "超值"));
        }
        return State.map("dataList", list, "is_pay", "0", "pay_id", "1", "pay_day", 0);
    }

    // Money box (存钱罐): coins stored this week can be taken out from next week's start.

    private static Object moneyBox(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long weekStart = startOfDay(LocalDate.now().with(DayOfWeek.MONDAY));
        long next = weekStart + 7L * 24 * 3600 * 1000;
        return State.map("get_end_time", next - 1000, "get_start_time", weekStart, "member_level", "VIP" + u.vipLevel,
                "next_week_external_coin", 0, "next_week_total", p.get(u, "box:next"), "promotion_end", next,
                "promotion_end_time", next, "promotion_is_enabled", true, "promotion_start", weekStart, "promotion_start_time", weekStart,
                "this_week_got", p.get(u, "box:got"), "this_week_total", p.get(u, "box:this"));
    }

    private static Object emptyMoneyBox(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long coins = p.get(u, "box:this");
        if (coins <= 0) throw Call.refuse("暂无可领取的金币");
        p.put(u, "box:this", 0);
        p.put(u, "box:got", p.get(u, "box:got") + coins);
        credit(u, "存钱罐", coins);
        return State.map("this_week_total", String.valueOf(coins));
    }

    private static Object moneyBoxRecords(Call c) {
        State.User u = c.user();
        List<Map<String, Object>> all = promo(c.state).boxRecords.getOrDefault(u.uid, List.of());
        int page = Math.max(1, c.num("curr_page", 1)), size = Math.max(1, c.num("page_count", 10));
        List<Map<String, Object>> rows = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return State.map("curr_page", page, "data_list", rows, "page_count", size, "total_count", all.size());
    }

    /** Stores coins in a user's money box for next week (tests: a recharge's bonus). */
    public static void deposit(State state, State.User u, long coins, String text) {
        Promo p = promo(state);
        p.put(u, "box:next", p.get(u, "box:next") + coins);
        p.boxRecords.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(0, State.map("given_coin", String.valueOf(coins), "is_validate", 1,
                "lrsj", System.currentTimeMillis(), "recharge_text", text, "vip_level", "VIP" + u.vipLevel));
    }

    // Growth piggy bank (聚宝盆, ChenZhangCunQianGuan): coins collect in levels; a full level is emptied.

    private static Object piggy(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        int lv = (int) Math.min(p.get(u, "piggy:lv"), p.piggyLevels.length - 1);
        long stored = p.get(u, "piggy:coins");
        long need = p.piggyLevels[lv];
        List<Object> details = new ArrayList<>();
        for (int i = 0; i < p.piggyLevels.length; i++) {
            details.add(State.map("act_reach", (int) Math.min(stored, p.piggyLevels[i]), "award_num", (int) p.piggyLevels[i], "channel_id", 0,
                    "id", i + 1, "info", "存满" + p.piggyLevels[i] + "金币", "lrsj", "", "lv", i + 1, "machine_id", null, "machine_name", null,
                    "reach", (int) p.piggyLevels[i], "recordsj", "", "task_id", i + 1, "task_type", 1, "user_id", u.uid));
        }
        Map<String, Object> info = State.map("channel_id", 0, "coin_get", p.get(u, "piggy:got"), "curr_num", (int) stored, "gxsj", "",
                "id", u.uid, "istoget", stored >= need ? 1 : 0, "list_coin_get", (int) stored, "lrsj", "", "lv", lv + 1,
                "lv_next", Math.min(lv + 2, p.piggyLevels.length), "lvsj", "", "next_num", (int) need, "reach", (int) need,
                "recharge_num", (int) u.recharged, "user_id", u.uid, "limitnum", (int) need);
        return State.map("channelId", 0, "detail_list", c.num("pageNum", 0) > 0 ? List.of() : details, "endTime", "", "rulesdesc",
                "游戏中存入金币，存满当前等级后可领取", "startTime", "", "userinfo", info);
    }

    private static Object emptyPiggy(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long stored = p.get(u, "piggy:coins");
        int lv = (int) Math.min(p.get(u, "piggy:lv"), p.piggyLevels.length - 1);
        if (stored <= 0) throw Call.refuse("聚宝盆暂无金币");
        if (stored < p.piggyLevels[lv]) throw Call.refuse("存满后才可领取");
        p.put(u, "piggy:coins", 0);
        p.put(u, "piggy:got", p.get(u, "piggy:got") + stored);
        p.put(u, "piggy:lv", lv + 1);
        credit(u, "聚宝盆", stored);
        return State.map("award", (int) stored, "rewardList", List.of());
    }

    // New piggy bank (NewCqg / JbpDialog): a free daily claim and the stored coins, taken out by paying.

    private static Object jbp(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        boolean claimed = RechargeEndpoints.today().equals(u.claimedOn.get("jbp:free"));
        long stored = p.get(u, "jbp:stored");
        Map<String, Object> paid = State.map("coin_stored", stored, "daily_cap", 10000, "extract_price", "6", "ios_id", "",
                "dfw_list_ios_id", "", "tbgs_list_ios_id", "", "list_id", "jbp", "list_type", "7", "can_extract", stored > 0 ? 1 : 0,
                "extract_coin", stored, "extract_store_date", RechargeEndpoints.today(), "show_popup", stored > 0 ? 1 : 0,
                "vip_level", u.vipLevel, "income_value", 0, "vip_popup_text", "");
        Map<String, Object> free = State.map("can_claim", claimed ? 0 : 1, "claim_coin", p.jbpFreeCoins,
                "today_coin", claimed ? p.jbpFreeCoins : 0);
        return State.map("is_open", 1, "paid", paid, "free", free, "rule_text", "每日可免费领取一次，存入的金币付费后可全部取出");
    }

    private static Object jbpFree(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        if (RechargeEndpoints.today().equals(u.claimedOn.get("jbp:free"))) throw Call.refuse("今日已领取");
        long coins = p.jbpFreeCoins;
        u.claimedOn.put("jbp:free", RechargeEndpoints.today());
        credit(u, "聚宝盆免费领取", coins);
        return State.map("reward_list", List.of(State.map("reward_value", (int) coins, "reward_name", "金币", "reward_icon", c.url("/img/coin.png"))));
    }

    // Money tree (摇钱树): a few spins a day, each wins the coins of one slot.

    private static Object moneyTree(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        boolean today = RechargeEndpoints.today().equals(u.claimedOn.get("tree:day"));
        long used = today ? p.get(u, "tree:used") : 0;
        int won = -1;
        if ("1".equals(c.str("go"))) {
            if (used >= p.treeDailySpins) throw Call.refuse("今日抽奖次数已用完");
            u.claimedOn.put("tree:day", RechargeEndpoints.today());
            p.put(u, "tree:used", ++used);
            won = java.util.concurrent.ThreadLocalRandom.current().nextInt(p.treePrizes.length);
            credit(u, "摇钱树", p.treePrizes[won]);
            p.put(u, "tree:last", won);
            List<Map<String, Object>> records = treeRecords(p, u);
            records.add(0, State.map("user_award_content", "获得" + p.treePrizes[won] + "金币", "user_award_time", System.currentTimeMillis()));
        }
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < p.treePrizes.length; i++) {
            slots.add(State.map("awardNum", String.valueOf(p.treePrizes[i]), "image", c.url("/img/coin.png"), "isAward", i == won ? "1" : "0"));
        }
        long start = startOfDay(LocalDate.now());
        return State.map("promotion_start_time", start, "promotion_end_time", start + 7L * 24 * 3600 * 1000,
                "user_remain_count", String.valueOf(p.treeDailySpins - used),
                "newest_award", won < 0 ? null : slots.get(won), "award_list", treeRecords(p, u), "promotion_product_list", slots);
    }

    private static List<Map<String, Object>> treeRecords(Promo p, State.User u) {
        return p.treeRecords.computeIfAbsent(u.uid, k -> new ArrayList<>());
    }
}
