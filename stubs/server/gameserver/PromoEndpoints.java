/*
 * Registers handlers for promotion, task, rank, sign-in, lottery and lucky-packet request paths on
 * a GameServer, and each handler builds its reply as nested maps. One Promo per server State is
 * created lazily by promo() and held in a synchronized WeakHashMap; it keeps the configurable
 * rewards and per-user counters keyed "uid:name". What a user has claimed is kept in the user's
 * claimedOn map, dated with RechargeEndpoints.today(). Daily limits compare that stored date with
 * today, so a new day resets them. Rewards go through credit(), which adds coins and writes a
 * ledger entry, and rejected requests throw Call.refuse.
 */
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
 * Game-server stand-in endpoints of promotions, tasks, ranks and membership: the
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

    /** A lucky packet: sender, coins and shares, and the grabs so far (user id -> coins). */
    public static final class Packet {
        public final String id;
        public final State.User sender;
        public final String skin;
        public final long totalCoin;
        public final int count, grabVip;
        public final long sentAt = System.currentTimeMillis();
        public long expireAt;
        public final Map<Integer, Long> grabs = new LinkedHashMap<>();

        public Packet(String id, State.User sender, String skin, long totalCoin, int count, int grabVip) {
            this.id = id;
            this.sender = sender;
            this.skin = skin;
            this.totalCoin = totalCoin;
            this.count = count;
            this.grabVip = grabVip;
            this.expireAt = sentAt + 24L * 3600 * 1000;
        }

        long remainCoin() {
            return totalCoin - grabs.values().stream().mapToLong(Long::longValue).sum();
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
        /** The JP wheel: jackpot shown, tickets (成长值) one spin costs; tickets per user are the counter "wheel:points". */
        public long wheelJackpot = 888888;
        public int wheelCost = 10;
        /** Coins on the three JP wheels; 0 is the slot that moves on to the next wheel. */
        public long[][] wheelCoins = {{0, 10, 20, 30, 50, 80, 100, 150}, {0, 100, 200, 300, 500, 800, 1000, 1500}, {1000, 2000, 3000, 5000, 8000, 10000, 20000, 50000}};
        /** Lucky double / dragon ball: rolls a day and the multipliers of lucky double's special reel (the dragon ball has none). */
        public int luckRollsPerDay = 3;
        public String[] luckSpecials = {"*1", "*2", "*3", "*5"};
        /** 时来运转: coins bet and won per prize type (4 JP1, 5 JP2, 6 JP3, 7 ALL), challenge minutes; hits per user id. */
        public long[][] slyzOptions = {{4, 100, 300}, {5, 200, 800}, {6, 500, 3000}, {7, 1000, 10000}};
        public long slyzMinutes = 30;
        public final Map<Integer, List<Integer>> slyzHits = new LinkedHashMap<>();
        /** Relief gift: offers as {list_id, price (yuan, 0 = free), coins}. */
        public double[][] reliefOffers = {{1, 0, 50}, {2, 6, 1000}, {3, 30, 6000}};
        /** Novice welfare (by days since joining) and recharge (by recharge days) rewards: {id, day, coins}. */
        public long[][] noviceWelfare = {{1, 1, 50}, {2, 2, 80}, {3, 3, 120}};
        public long[][] noviceRecharge = {{1, 1, 200}, {2, 3, 600}};
        /** New-player gift packs: {list_id, price, coins}. */
        public double[][] newerPacks = {{1, 1, 100}, {2, 6, 800}, {3, 30, 4500}};
        /** The new-player play card: seconds it lasts and the VIP levels it opens. */
        public long playCardSeconds = 3 * 24 * 3600;
        public List<Integer> playCardVips = List.of(1, 2, 3);
        /** The VIP upgrade gift offered one level up: price and coins. */
        public String upgradeGiftPrice = "30";
        public long upgradeGiftCoins = 3000;
        /** Seven-day carnival: experience of each daily task and the experience the progress rewards need. */
        public int carnivalTaskExp = 10;
        public int[] carnivalScheduleExp = {20, 50, 100};
        /** Lucky packets on offer (see {@link #send}) and the grab rules. */
        public final List<Packet> packets = new ArrayList<>();
        public int packetGrabLimit = 5, packetSendLimit = 3, packetSendVip = 1;
        public long packetMinCoin = 100, packetMaxCoin = 100000;
        public int packetMinCount = 1, packetMaxCount = 50;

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
        s.on("jp_lottery_detail.do", PromoEndpoints::wheel);
        s.on("jp_lottery.do", c -> wheelRoll(c, 1));
        s.on("jp_lottery_multi.do", c -> State.map("results", wheelRoll(c, 10)));
        s.on("luck_lottery_detail.do", c -> luck(c, "luck"));
        s.on("luck_lottery.do", c -> luckRoll(c, "luck"));
        s.on("dragonBall_lottery_detail.do", c -> luck(c, "dragon"));
        s.on("dragonBall_lottery.do", c -> luckRoll(c, "dragon"));
        s.on("promotion/slyz/detail.do", PromoEndpoints::slyz);
        s.on("promotion/slyz/start.do", PromoEndpoints::slyzStart);
        s.on("promotion/slyz/claim.do", PromoEndpoints::slyzClaim);
        s.on("userrelief/userrelief_homepage_istan.do", c -> State.map("isTan", c.user().coins < c.state.reliefLine ? 1 : 0));
        s.on("userrelief/userrelief_getRechargeList.do", PromoEndpoints::reliefList);
        s.on("userrelief/userrelief_getfree.do", PromoEndpoints::reliefFree);
        s.on("task_getUtilNoviceWelfare.do", c -> novice(c, "welfare", promo(c.state).noviceWelfare));
        s.on("task_getUtilNoviceRecharge.do", c -> novice(c, "recharge", promo(c.state).noviceRecharge));
        s.on("task_updateUtilNoviceWelfare.do", c -> noviceClaim(c, "welfare", promo(c.state).noviceWelfare, "novice_welfare_id"));
        s.on("task_updateUtilNoviceRecharge.do", c -> noviceClaim(c, "recharge", promo(c.state).noviceRecharge, "novice_recharge_id"));
        s.on("usernewer_getRechargeList.do", PromoEndpoints::newerPacks);
        s.on("newPlayCard/status.do", c -> playCard(c, c.user()));
        s.on("newPlayCard/activate.do", PromoEndpoints::activatePlayCard);
        s.on("newPlayCard/reminder.do", PromoEndpoints::playCardReminder);
        s.on("vipUpgradeGift/info.do", PromoEndpoints::upgradeGift);
        s.on("promotion/sevennewhappy/homepage.do", PromoEndpoints::carnival);
        s.on("promotion/sevennewhappy/task_get.do", PromoEndpoints::carnivalClaim);
        s.on("luckyPacket/config.do", PromoEndpoints::packetConfig);
        s.on("luckyPacket/list.do", PromoEndpoints::packetList);
        s.on("luckyPacket/my.do", PromoEndpoints::packetMine);
        s.on("luckyPacket/detail.do", PromoEndpoints::packetDetail);
        s.on("luckyPacket/grab.do", PromoEndpoints::grab);
        s.on("luckyPacket/send.do", PromoEndpoints::send);
        s.on("query_rc_gift_detail.do", PromoEndpoints::xuHang);
        s.on("get_rc_gift_treasure_box.do", PromoEndpoints::xuHangBox);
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

    static java.util.concurrent.ThreadLocalRandom random() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }

    // JP wheel (JP大转盘): three wheels; the first wheel's 0 slot moves on to the next one, which VIP opens.

    private static final int[] WHEEL_VIP = {0, 2, 4};

    private static Object wheel(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        String[] names = {"first_level", "second_level", "third_level"};
        Map<String, Object> bean = State.map("jackpot", p.wheelJackpot, "consume", p.wheelCost, "points", p.get(u, "wheel:points"),
                "announces", List.of(), "rule_text", "每次抽奖消耗" + p.wheelCost + "张奖券");
        for (int w = 0; w < 3; w++) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < p.wheelCoins[w].length; i++) {
                long coins = p.wheelCoins[w][i];
                items.add(State.map("id", w * 100 + i + 1, "text", coins == 0 ? "进阶" : String.valueOf(coins), "img", c.url("/img/coin.png")));
            }
            bean.put(names[w], State.map("status", u.vipLevel >= WHEEL_VIP[w] ? 1 : 0, "unlock_info", "VIP" + WHEEL_VIP[w] + "解锁", "items", items));
        }
        return bean;
    }

    /** Spins the wheels times times; each spin costs the tickets of one (ten spins cost five). */
    private static Object wheelRoll(Call c, int times) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long cost = times == 1 ? p.wheelCost : p.wheelCost * 5L;
        if (p.get(u, "wheel:points") < cost) throw Call.refuse("奖券不足");
        p.put(u, "wheel:points", p.get(u, "wheel:points") - cost);
        List<Object> results = new ArrayList<>();
        for (int t = 0; t < times; t++) {
            int[] ids = new int[3];
            long coins = 0;
            for (int w = 0; w < 3; w++) {
                int i = random().nextInt(p.wheelCoins[w].length);
                ids[w] = w * 100 + i + 1;
                coins = p.wheelCoins[w][i];
                if (coins != 0 || w == 2 || u.vipLevel < WHEEL_VIP[w + 1]) break;
            }
            if (coins > 0) credit(u, "JP大转盘", coins);
            results.add(State.map("flag", coins > 0 ? 1 : 0, "get_coin", coins, "first_level_id", ids[0], "second_level_id", ids[1],
                    "third_level_id", ids[2], "extra_info", ""));
        }
        return times == 1 ? results.get(0) : results;
    }

    // Lucky double (好运加倍, "luck") and dragon ball (龙珠转盘, "dragon"): three digits and a multiplier.

    private static Object luck(Call c, String kind) {
        State.User u = c.user();
        Promo p = promo(c.state);
        return State.map("skip_url", "", "announces", List.of(), "rule_text", "每日可抽" + p.luckRollsPerDay + "次",
                "special_digit", State.map("status", u.vipLevel >= 2 ? 1 : 0, "unlock_info", "VIP2解锁"),
                "hundreds_digit", State.map("status", u.vipLevel >= 1 ? 1 : 0, "unlock_info", "VIP1解锁"),
                "special_digit_list", kind.equals("luck") ? List.of(p.luckSpecials) : List.of(), "times", p.luckRollsPerDay - rolled(u, p, kind));
    }

    private static long rolled(State.User u, Promo p, String kind) {
        return RechargeEndpoints.today().equals(u.claimedOn.get(kind + ":day")) ? p.get(u, kind + ":rolls") : 0;
    }

    private static Object luckRoll(Call c, String kind) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long rolled = rolled(u, p, kind);
        if (rolled >= p.luckRollsPerDay) throw Call.refuse("今日次数已用完");
        u.claimedOn.put(kind + ":day", RechargeEndpoints.today());
        p.put(u, kind + ":rolls", rolled + 1);
        int hundreds = u.vipLevel >= 1 ? random().nextInt(10) : 0, tens = random().nextInt(10), ones = random().nextInt(1, 10);
        int special = kind.equals("luck") && u.vipLevel >= 2 ? random().nextInt(p.luckSpecials.length) : 0;
        long coins = (hundreds * 100L + tens * 10L + ones) * Long.parseLong(p.luckSpecials[special].substring(1));
        credit(u, kind.equals("luck") ? "好运加倍" : "龙珠转盘", coins);
        return State.map("get_coin", coins, "hundreds_digit", hundreds, "tens_digit", tens, "ones_digit", ones,
                "special_digit", p.luckSpecials[special], "special_digit_index", special);
    }

    // 时来运转: predict which room jackpots hit within the challenge; hits (Promo.slyzHits) win their coins.

    private static Map<String, Object> challenge(Call c, State.User u) {
        Promo p = promo(c.state);
        long start = p.get(u, "slyz:start");
        if (start == 0) return null;
        long end = start + p.slyzMinutes * 60_000;
        long now = System.currentTimeMillis();
        List<Integer> predicted = new ArrayList<>();
        for (long[] o : p.slyzOptions) if ((p.get(u, "slyz:types") & (1L << o[0])) != 0) predicted.add((int) o[0]);
        List<Integer> hits = new ArrayList<>(p.slyzHits.getOrDefault(u.uid, List.of()));
        hits.retainAll(predicted);
        boolean claimed = p.get(u, "slyz:claimed") == 1;
        return State.map("challenge_id", start, "status", now < end ? 2 : 3, "predict_types", predicted, "hit_types", hits,
                "cost_coin", p.get(u, "slyz:cost"), "rest_remain_seconds", 0, "remain_seconds", Math.max(0, (end - now) / 1000),
                "start_time", start, "end_time", end, "claim_status", claimed ? 2 : now < end ? 0 : 1);
    }

    private static Object slyz(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        List<Object> options = new ArrayList<>();
        for (long[] o : p.slyzOptions) options.add(State.map("prize_type", o[0], "bet_amount", o[1], "win_amount", o[2]));
        Map<String, Object> ch = challenge(c, u);
        int button = ch == null || (int) ch.get("claim_status") == 2 ? 0 : (int) ch.get("status") == 2 ? 1 : 2;
        return State.map("rule_text", "选择奖项并投入金币，时限内命中即可领取奖励", "rest_seconds", 0, "duration_minutes", p.slyzMinutes,
                "prize_options", options, "extra_multi", State.map("two", 2, "three", 3, "four", 4), "challenge", ch, "button_state", button);
    }

    private static Object slyzStart(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        Map<String, Object> running = challenge(c, u);
        if (running != null && (int) running.get("status") == 2) throw Call.refuse("挑战进行中");
        long cost = 0, types = 0;
        for (String t : c.str("predict_types").split(",")) {
            for (long[] o : p.slyzOptions) {
                if (t.trim().equals(String.valueOf(o[0]))) {
                    cost += o[1];
                    types |= 1L << o[0];
                }
            }
        }
        if (types == 0) throw Call.refuse("请选择奖项");
        if (u.coins < cost) throw Call.refuse("金币不足");
        u.coins -= cost;
        u.log("时来运转", "挑战投入", -cost);
        long start = System.currentTimeMillis();
        p.put(u, "slyz:start", start);
        p.put(u, "slyz:types", types);
        p.put(u, "slyz:cost", cost);
        p.put(u, "slyz:claimed", 0);
        p.slyzHits.remove(u.uid);
        Map<String, Object> ch = challenge(c, u);
        return State.map("challenge_id", start, "status", 2, "rest_seconds", 0, "remain_seconds", ch.get("remain_seconds"),
                "start_time", start, "end_time", ch.get("end_time"), "cost_coin", cost, "user_coin", u.coins);
    }

    @SuppressWarnings("unchecked")
    private static Object slyzClaim(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        Map<String, Object> ch = challenge(c, u);
        if (ch == null || !String.valueOf(ch.get("challenge_id")).equals(c.str("challenge_id"))) throw Call.refuse("挑战不存在");
        if ((int) ch.get("claim_status") != 1) throw Call.refuse((int) ch.get("claim_status") == 2 ? "奖励已领取" : "挑战尚未结束");
        List<Object> rewards = new ArrayList<>();
        for (long[] o : p.slyzOptions) {
            if (((List<Integer>) ch.get("hit_types")).contains((int) o[0])) {
                credit(u, "时来运转", o[2]);
                rewards.add(State.map("reward_value", (int) o[2], "reward_name", "金币", "reward_icon", c.url("/img/coin.png")));
            }
        }
        if (rewards.isEmpty()) throw Call.refuse("本次挑战未命中");
        p.put(u, "slyz:claimed", 1);
        return State.map("reward_list", rewards);
    }

    // Relief gift (救济礼包): offers for a user short of coins; the free one is claimed here, the others paid.

    private static Object reliefList(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        List<Object> list = new ArrayList<>();
        for (double[] o : p.reliefOffers) {
            boolean got = RechargeEndpoints.today().equals(u.claimedOn.get("relief:" + (int) o[0]));
            list.add(State.map("bz", "", "get_times", got ? 1 : 0, "is_first", 0, "isget", got ? 1 : 0, "limit_times", 1,
                    "list_earnings", "", "list_get_num", (int) o[2], "list_id", (int) o[0], "list_img", c.url("/img/coin.png"),
                    "list_label", "", "list_money", o[1], "list_name", o[1] == 0 ? "免费救济金" : "救济礼包", "list_type", "8",
                    "member_level_id", u.vipLevel, "vip_name", "VIP" + u.vipLevel, "original_money", o[1], "reward_time", 0,
                    "vip_award_cost", 0, "vipExtracoinList", java.util.stream.IntStream.rangeClosed(1, 3).mapToObj(v -> State.map("member_level_id", v, "vip_name", "VIP" + v,
                            "pic", c.url("/img/vip" + v + ".png"), "vip_award_cost", (int) (o[2] * v / 10))).toList()));
        }
        long now = System.currentTimeMillis();
        long end = startOfDay(LocalDate.now().plusDays(1));
        return State.map("limitmin", (int) c.state.reliefLine, "rechargeList", list, "rule_text", "金币不足时可领取救济礼包，每日每档限领一次",
                "trigger_time", MainEndpoints.time(now), "left_time_millis", end - now, "trigger_time_millis", now);
    }

    private static Object reliefFree(Call c) {
        State.User u = c.user();
        for (double[] o : promo(c.state).reliefOffers) {
            if ((int) o[0] != c.num("list_id", -1)) continue;
            if (o[1] > 0) throw Call.refuse("该礼包需付费购买");
            if (RechargeEndpoints.today().equals(u.claimedOn.get("relief:" + (int) o[0]))) throw Call.refuse("今日已领取");
            u.claimedOn.put("relief:" + (int) o[0], RechargeEndpoints.today());
            credit(u, "救济金", (long) o[2]);
            return State.map("list_get_num", (int) o[2]);
        }
        throw Call.refuse("礼包不存在");
    }

    // Novice gift bag: welfare by days since the account was made, recharge rewards by recharge.

    /** Days since the user first saw a promotion (the key's first day is day 1). */
    static long dayOf(State.User u, String key) {
        String first = u.claimedOn.computeIfAbsent(key, k -> RechargeEndpoints.today());
        return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(first), LocalDate.now()) + 1;
    }

    /** Welfare: the day since joining; recharge: the number of recharges. */
    private static long noviceProgress(State.User u, String kind) {
        return kind.equals("welfare") ? dayOf(u, "novice:start") : u.recharges.size();
    }

    private static Object novice(Call c, String kind, long[][] rewards) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (long[] r : rewards) {
            String state = u.claimedOn.containsKey("novice:" + kind + ":" + r[0]) ? "2" : noviceProgress(u, kind) >= r[1] ? "1" : "0";
            list.add(State.map("is_card", "0", "is_pay", state, "is_receive", state, "is_true", state.equals("0") ? "0" : "1",
                    "novice_recharge_id", String.valueOf(r[0]), "novice_welfare_id", String.valueOf(r[0]), "recharge_day", String.valueOf(r[1]),
                    "recharge_num", String.valueOf(r[2]), "recharge_type", "1", "voucher_name", "", "voucher_num", 0,
                    "welfare_money", String.valueOf(r[2]), "welfare_name", "第" + r[1] + "天", "welfare_num", (int) r[2], "welfare_type", "1", "zt", "1"));
        }
        return list;
    }

    private static Object noviceClaim(Call c, String kind, long[][] rewards, String idKey) {
        State.User u = c.user();
        for (long[] r : rewards) {
            if (!String.valueOf(r[0]).equals(c.str(idKey))) continue;
            if (u.claimedOn.containsKey("novice:" + kind + ":" + r[0])) throw Call.refuse("奖励已领取");
            if (noviceProgress(u, kind) < r[1]) throw Call.refuse("未达到领取条件");
            u.claimedOn.put("novice:" + kind + ":" + r[0], RechargeEndpoints.today());
            credit(u, "新手福利", r[2]);
            return null;
        }
        throw Call.refuse("奖励不存在");
    }

    /** New-player gift packs; bought through the pay endpoints, which never pay here. */
    private static Object newerPacks(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (double[] o : promo(c.state).newerPacks) {
            total += o[1];
            list.add(State.map("discount_money", RechargeEndpoints.money(o[1]), "isget", 0, "list_earnings", "", "list_extra_gold", "0",
                    "list_get_num", (int) o[2], "list_id", String.valueOf((int) o[0]), "list_img", c.url("/img/coin.png"), "list_img2", "",
                    "list_ios_id", "", "list_label", "", "list_money", RechargeEndpoints.money(o[1]), "list_name", "新手礼包" + (int) o[0],
                    "list_sort", (int) o[0], "list_type", "9"));
        }
        return State.map("all_discount", "9", "all_discount_money", RechargeEndpoints.money(Math.round(total * 90) / 100.0), "all_list_money", RechargeEndpoints.money(total),
                "discount_disappear", 0, "getALL", 0, "getNum", 0, "rechargeList", list, "oneclick_purchase_discount", "9折");
    }

    // The new-player play card (畅玩卡): state 1 offered, 2 active, 3 expired.

    private static Object playCard(Call c, State.User u) {
        Promo p = promo(c.state);
        long now = System.currentTimeMillis();
        long expire = p.get(u, "card:expire");
        int state = expire == 0 ? 1 : expire > now ? 2 : 3;
        long remaining = state == 1 ? p.playCardSeconds : Math.max(0, (expire - now) / 1000);
        return State.map("state", state, "registerTime", now, "expireTime", expire == 0 ? null : expire,
                "activateTime", expire == 0 ? null : expire - p.playCardSeconds * 1000, "serverTime", now, "remainingSeconds", remaining,
                "vipLevels", p.playCardVips, "reminderBeforeSeconds", 3600);
    }

    private static Object activatePlayCard(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        if (p.get(u, "card:expire") != 0) throw Call.refuse("畅玩卡已激活");
        p.put(u, "card:expire", System.currentTimeMillis() + p.playCardSeconds * 1000);
        return playCard(c, u);
    }

    private static Object playCardReminder(Call c) {
        State.User u = c.user();
        long expire = promo(c.state).get(u, "card:expire");
        long remaining = Math.max(0, (expire - System.currentTimeMillis()) / 1000);
        int[] levels = c.state.vipThresholds;
        int target = Math.min(u.vipLevel + 1, levels.length - 1);
        return State.map("showReminder", expire != 0 && remaining < 3600, "reminderBeforeSeconds", 3600, "remainingSeconds", remaining,
                "showUpgrade", u.vipLevel < levels.length - 1, "targetVipLevel", target, "targetVipName", "VIP" + target,
                "requiredRechargeAmount", Math.max(0, levels[target] - u.recharged));
    }

    /** The gift that lifts the user one VIP level; bought through the pay endpoints. */
    private static Object upgradeGift(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        int target = u.vipLevel + 1;
        // Asked before entering a machine (member_level given), it offers nothing to a user whose level already reaches it.
        boolean show = target <= 7 && (c.str("member_level").isEmpty() || u.vipLevel < c.num("member_level", 0));
        return State.map("show", show ? 1 : 0, "tier_id", target, "list_type", 10, "target_vip", target, "need_money", p.upgradeGiftPrice,
                "base_coin", p.upgradeGiftCoins, "gift_coin", 0, "extra_coin", 0, "total_coin", p.upgradeGiftCoins, "profit_rate", 100,
                "privilege_desc", "直升VIP" + target, "privilege_icons", List.of(c.url("/img/vip" + target + ".png")));
    }

    // Seven-day carnival (七日狂欢): a day's tasks open one day at a time; claims add experience for the progress rewards.
    // A task's status is read as the app's adapters read it: 0 claimed, 1 to claim, 5 not reached (a locked day);
    // award_left/award_right is its progress and target (a day's login, or the experience a progress reward needs).

    private static Map<String, Object> sevenAward(Call c, long coins) {
        return State.map("award_count", (int) coins, "award_image", c.url("/img/coin.png"), "award_name", "金币", "award_type", 1);
    }

    private static Object carnival(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        int unlocked = (int) Math.min(7, dayOf(u, "carnival:start"));
        long exp = p.get(u, "carnival:exp");
        List<Object> daily = new ArrayList<>(), gifts = new ArrayList<>(), schedule = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            int id = 1000 + d, giftId = 2000 + d;
            int st = claimed(u, id) ? 0 : d <= unlocked ? 1 : 5;
            int gst = claimed(u, giftId) ? 0 : d <= unlocked ? 1 : 5;
            int done = d <= unlocked ? 1 : 0;
            List<Object> tasks = List.of(State.map("award_left", done, "award_right", 1, "award_list", List.of(sevenAward(c, 10L * d)),
                    "id", id, "type", 1, "name", "第" + d + "天登录", "status", st));
            List<Object> giftTasks = List.of(State.map("award_list", List.of(sevenAward(c, 50L * d)), "discounts_rate", "", "id", giftId,
                    "name", "第" + d + "天礼包", "price", 0.0, "list_type", 0, "state", 1, "status", gst, "task_type", 0,
                    "award_left", done, "award_right", 1, "type", 0));
            daily.add(State.map("day_num", d, "hasGet", st == 0, "id", d, "islock", d > unlocked, "lrsj", "", "name", "第" + d + "天",
                    "status", st, "tasks", tasks, "zt", 1));
            gifts.add(State.map("day_num", d, "hasGet", gst == 0, "id", d, "islock", d > unlocked, "lrsj", "", "name", "第" + d + "天",
                    "status", gst, "tasks", giftTasks, "zt", 1));
        }
        for (int i = 0; i < p.carnivalScheduleExp.length; i++) {
            int id = 3000 + i;
            schedule.add(State.map("award_left", Math.min(exp, p.carnivalScheduleExp[i]), "award_list", List.of(sevenAward(c, 200L * (i + 1))),
                    "award_right", p.carnivalScheduleExp[i], "id", id, "name", p.carnivalScheduleExp[i] + "经验", "status",
                    claimed(u, id) ? 2 : exp >= p.carnivalScheduleExp[i] ? 1 : 0));
        }
        long start = startOfDay(LocalDate.now());
        return State.map("daily_task_list", daily, "gift_list", gifts, "schedule_task_list", schedule, "hasGet", false,
                "rulesdesc", "每天解锁新的任务，领取奖励获得经验", "startTime", MainEndpoints.time(start),
                "endTime", MainEndpoints.time(start + 7L * 24 * 3600 * 1000), "exrp", (int) exp, "unlockDay", unlocked);
    }

    private static boolean claimed(State.User u, int id) {
        return u.claimedOn.containsKey("carnival:" + id);
    }

    private static Object carnivalClaim(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        int id = c.num("task_id", -1);
        int unlocked = (int) Math.min(7, dayOf(u, "carnival:start"));
        long coins;
        if (id > 1000 && id <= 1007 || id > 2000 && id <= 2007) {
            int day = id % 1000;
            if (day > unlocked) throw Call.refuse("尚未解锁");
            coins = id < 2000 ? 10L * day : 50L * day;
            if (id < 2000) p.put(u, "carnival:exp", p.get(u, "carnival:exp") + p.carnivalTaskExp);
        } else if (id >= 3000 && id < 3000 + p.carnivalScheduleExp.length) {
            if (p.get(u, "carnival:exp") < p.carnivalScheduleExp[id - 3000]) throw Call.refuse("经验不足");
            coins = 200L * (id - 2999);
        } else {
            throw Call.refuse("任务不存在");
        }
        if (claimed(u, id)) throw Call.refuse("奖励已领取");
        u.claimedOn.put("carnival:" + id, RechargeEndpoints.today());
        credit(u, "七日狂欢", coins);
        return List.of(State.map("award_count", (int) coins, "award_name", "金币", "award_type", 1, "image", c.url("/img/coin.png"),
                "util_game_gadgets_id", null, "validity_days", null));
    }

    // Lucky packets (红包): users send coins in shares; others grab one share each.

    private static Object packetConfig(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        return State.map("default_coin", p.packetMinCoin * 10, "default_count", 10, "min_coin", p.packetMinCoin, "max_coin", p.packetMaxCoin,
                "min_count", p.packetMinCount, "max_count", p.packetMaxCount, "expire_hours", 24, "send_vip_level", p.packetSendVip,
                "tab_min_vip", 0, "entry_send_open", 1, "entry_my_open", 1, "skin_names", List.of("恭喜发财", "大吉大利"),
                "user_vip_level", u.vipLevel, "grab_limit", p.packetGrabLimit, "today_grab_count", (int) counted(u, p, "packet:grabs"),
                "daily_send_limit", p.packetSendLimit, "today_send_count", (int) counted(u, p, "packet:sends"),
                "today_got_coin", counted(u, p, "packet:got"), "privilege_rules", "VIP" + p.packetSendVip + "及以上可发红包");
    }

    /** A per-day counter: zero on a new day. */
    private static long counted(State.User u, Promo p, String name) {
        return RechargeEndpoints.today().equals(u.claimedOn.get(name)) ? p.get(u, name) : 0;
    }

    private static void count(State.User u, Promo p, String name, long add) {
        p.put(u, name, counted(u, p, name) + add);
        u.claimedOn.put(name, RechargeEndpoints.today());
    }

    private static Map<String, Object> packetItem(Call c, Packet k, State.User viewer) {
        long now = System.currentTimeMillis();
        int status = k.grabs.size() >= k.count ? 1 : k.expireAt <= now ? 2 : 0;
        return State.map("packet_id", k.id, "skin_name", k.skin, "send_type", 1, "send_nickname", k.sender.nickname,
                "total_coin", k.totalCoin, "total_count", k.count, "remain_coin", k.remainCoin(), "remain_count", k.count - k.grabs.size(),
                "status", status, "expire_time", k.expireAt / 1000, "open_time", 0, "grab_vip_level", k.grabVip,
                "is_grabbed", k.grabs.containsKey(viewer.uid) ? 1 : 0, "send_time", k.sentAt / 1000, "user_img", c.url(k.sender.avatar),
                "avatar_frame", "", "member_level_name", "VIP" + k.sender.vipLevel, "per_coin", k.totalCoin / k.count);
    }

    private static <T> List<T> page(List<T> all, Call c) {
        int page = Math.max(0, c.num("page", 0)), size = Math.max(1, c.num("page_size", 10));
        return new ArrayList<>(all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size)));
    }

    private static Object packetList(Call c) {
        State.User u = c.user();
        List<Object> all = new ArrayList<>();
        for (Packet k : promo(c.state).packets) all.add(packetItem(c, k, u));
        return State.map("list", page(all, c), "total", all.size(), "page", c.num("page", 0), "page_size", c.num("page_size", 10));
    }

    private static Object packetMine(Call c) {
        State.User u = c.user();
        List<Object> sent = new ArrayList<>(), grabbed = new ArrayList<>();
        for (Packet k : promo(c.state).packets) {
            if (k.sender == u) sent.add(packetItem(c, k, u));
            Long coin = k.grabs.get(u.uid);
            if (coin != null) grabbed.add(State.map("packet_id", k.id, "skin_name", k.skin, "send_type", 1, "coin", coin, "receive_time", k.sentAt / 1000));
        }
        return State.map("sent_list", page(sent, c), "sent_total", sent.size(), "grab_list", page(grabbed, c), "grab_total", grabbed.size());
    }

    private static Packet packet(Call c) {
        for (Packet k : promo(c.state).packets) if (k.id.equals(c.str("packet_id"))) return k;
        throw Call.refuse("红包不存在");
    }

    private static Object packetDetail(Call c) {
        State.User u = c.user();
        Packet k = packet(c);
        Map<String, Object> detail = packetItem(c, k, u);
        long best = k.grabs.values().stream().mapToLong(Long::longValue).max().orElse(-1);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> g : k.grabs.entrySet()) {
            State.User who = c.state.userById(String.valueOf(g.getKey()));
            list.add(State.map("user_id", (long) g.getKey(), "user_nickname", who == null ? "" : who.nickname, "member_level_name",
                    who == null ? "" : "VIP" + who.vipLevel, "coin", g.getValue(), "is_luckiest", g.getValue() == best && k.grabs.size() >= k.count ? 1 : 0,
                    "receive_time", k.sentAt / 1000, "user_img", who == null ? "" : c.url(who.avatar), "avatar_frame", ""));
        }
        detail.put("received_count", k.grabs.size());
        detail.put("list", list);
        return detail;
    }

    static Object grab(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        Packet k = packet(c);
        if (k.grabs.containsKey(u.uid)) throw Call.refuse("已经抢过这个红包了");
        if (k.expireAt <= System.currentTimeMillis()) throw Call.refuse("红包已过期");
        if (k.grabs.size() >= k.count) throw Call.refuse("红包被抢光了");
        if (u.vipLevel < k.grabVip) throw Call.refuse("VIP等级不足");
        if (counted(u, p, "packet:grabs") >= p.packetGrabLimit) throw Call.refuse("今日领取次数已用完");
        int left = k.count - k.grabs.size();
        long remain = k.remainCoin();
        long coin = left == 1 ? remain : Math.max(1, Math.min(remain - (left - 1), random().nextLong(1, Math.max(2, 2 * remain / left))));
        k.grabs.put(u.uid, coin);
        count(u, p, "packet:grabs", 1);
        count(u, p, "packet:got", coin);
        credit(u, "抢红包", coin);
        return State.map("packet_id", k.id, "coin", coin, "remain_count", k.count - k.grabs.size());
    }

    /** Sends a packet: its coins leave the sender's balance at once. */
    public static Object send(Call c) {
        State.User u = c.user();
        Promo p = promo(c.state);
        long total;
        int count;
        try {
            total = Long.parseLong(c.str("total_coin"));
            count = Integer.parseInt(c.str("count"));
        } catch (NumberFormatException e) {
            throw Call.refuse("参数错误");
        }
        if (u.vipLevel < p.packetSendVip) throw Call.refuse("当前VIP等级暂不能发红包");
        if (counted(u, p, "packet:sends") >= p.packetSendLimit) throw Call.refuse("今日发红包次数已达上限");
        if (total < p.packetMinCoin || total > p.packetMaxCoin || count < p.packetMinCount || count > p.packetMaxCount || total < count) {
            throw Call.refuse("红包金币或份数不合法");
        }
        if (u.coins < total) throw Call.refuse("金币不足");
        u.coins -= total;
        u.log("发红包", c.str("skin_name"), -total);
        count(u, p, "packet:sends", 1);
        Packet k = new Packet("p" + (p.packets.size() + 1), u, c.str("skin_name"), total, count, 0);
        p.packets.add(0, k);
        return State.map("packet_id", k.id, "total_coin", total, "count", count, "expire_time", k.expireAt / 1000);
    }

    // Consecutive-day gift (续航好礼): one pack a day, paid; each day bought in a row ("xuhang:days") opens that day's box.

    /** The days of the consecutive-day gift: {day, price (yuan), coins of the pack, coins of the day's box}. */
    public static final long[][] XUHANG_DAYS = {{1, 6, 600, 60}, {2, 6, 700, 100}, {3, 6, 800, 200}};

    private static Object xuHang(Call c) {
        State.User u = c.user();
        long days = promo(c.state).get(u, "xuhang:days");
        boolean boughtToday = RechargeEndpoints.today().equals(u.claimedOn.get("xuhang:bought"));
        int today = (int) Math.min(XUHANG_DAYS.length, boughtToday ? days : days + 1);
        List<Object> list = new ArrayList<>();
        for (long[] d : XUHANG_DAYS) {
            boolean opened = u.claimedOn.containsKey("xuhang:box:" + d[0]);
            list.add(State.map("day_of_recharge", d[0], "gift_package", State.map("given_coin", d[2], "package_img", c.url("/img/coin.png"),
                    "purchase_status", d[0] <= days ? 1 : 0, "recharge_amount", d[1], "return_rate", d[2] / d[1] + "%"),
                    "treasure_box", State.map("given_coin", d[3], "treasure_box_img", c.url("/img/box.png"), "treasure_box_index", d[0],
                            "treasure_box_text", "连续购买" + d[0] + "天可开启", "treasure_status", opened ? 2 : d[0] <= days ? 1 : 0)));
        }
        long[] pack = XUHANG_DAYS[today - 1];
        // Today's pack is paid as the recharge product of that day; the recharge centre's tab also shows the daily free coins.
        return State.map("number_of_days", today, "rc_info_list", list, "return_rate_text", "连续购买收益更高", "daily_pkg_voucher_id", "",
                "daily_pkg_id", Long.parseLong(RechargeEndpoints.products(c, RechargeEndpoints.GIFT_PACKS).get(today - 1).id),
                "daily_free_coin", RechargeEndpoints.freeCoins(c, u, "giftFree"), "is_daily_pkg_bought", boughtToday ? 1 : 0, "daily_pkg_voucher_img", "", "daily_pkg_voucher_labale",
                "续航好礼", "daily_pkg_voucher_money", pack[1], "daily_pkg_voucher_type", 11, "promotion_rule", "每日限购一次，连续购买可开启宝箱");
    }

    private static Object xuHangBox(Call c) {
        State.User u = c.user();
        int day = c.num("day_of_recharge", -1);
        for (long[] d : XUHANG_DAYS) {
            if (d[0] != day) continue;
            if (day > promo(c.state).get(u, "xuhang:days")) throw Call.refuse("连续购买" + day + "天可开启");
            if (u.claimedOn.putIfAbsent("xuhang:box:" + day, RechargeEndpoints.today()) != null) throw Call.refuse("宝箱已开启");
            credit(u, "续航好礼宝箱", d[3]);
            return State.map("get_coin", d[3], "voucher_list", List.of());
        }
        throw Call.refuse("宝箱不存在");
    }
}
