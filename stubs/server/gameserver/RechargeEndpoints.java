package gameserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Game-server stand-in endpoints of recharge and payment: the recharge lists (coins, diamonds, marbles,
 * week/month cards, luxury tiers; the consecutive gift packs are PromoEndpoints'), the pay-order endpoints of every
 * channel, the daily rewards, the points exchange and ticket centre, the exchange mall with its
 * delivery address and records, and the props shop and backpack with the machine lock.
 * <p>
 * A pay endpoint only creates an order ({@link State#orders}) and answers what its channel
 * launches; no order is ever paid here, so no balance grows from a purchase.
 */
final class RechargeEndpoints {
    static final int TIMED_LOCK_MINUTES = 10, TIMED_LOCK_DIAMONDS = 10;
    static final String COINS = "1", DIAMONDS = "2", MARBLES = "3", CARDS = "4", LUXURY = "5", GIFT_PACKS = "6", RENTALS = "7";

    private RechargeEndpoints() {
    }

    static void register(GameServer s) {
        s.on("userIndex_getRechargeList.do", c -> "4".equals(c.str("is_baoji")) ? rentals(c) : rechargeList(c, COINS));
        s.on("diamond_getRechargeList.do", c -> rechargeList(c, DIAMONDS));
        s.on("marble_getRechargeList.do", c -> rechargeList(c, MARBLES));
        s.on("new_wm_card_list.do", RechargeEndpoints::cards);
        s.on("get_wm_card_by_id.do", RechargeEndpoints::claimCard);
        s.on("luxuryConPurchase/luxuryConPurchase_getRechargeList.do", RechargeEndpoints::luxury);
        s.on("luxuryConPurchase/luxuryConPurchase_claimDailyFreeCoin.do", c -> claimFreeCoins(c, "luxuryFree"));
        s.on("luxuryConPurchase/luxuryConPurchase_claimWeekReward.do", c -> {
            c.user();
            throw Call.refuse("未达到领取条件");
        });
        // The consecutive-day packs themselves (query_rc_gift_detail.do, its boxes) are PromoEndpoints'.
        s.on("get_rc_daily_free_coin.do", c -> claimFreeCoins(c, "giftFree"));
        s.on("userIndex_getIntegralConversion.do", RechargeEndpoints::pointsExchange);
        s.on("userIndex_updateExchangeGold.do", RechargeEndpoints::exchangePoints);
        s.on("userIndex_getTicketCenter.do", RechargeEndpoints::ticketCenter);
        s.on("userIndex_exchangeTicketToCoin.do", RechargeEndpoints::exchangeTickets);

        s.on("ali_pay.do", c -> {
            State.Order o = order(c);
            // The order string has only the app id, the order id and the amount, with no sign or
            // sign_type, unlike the signed order string that Alipay's app payment requires, so the
            // Alipay SDK cannot open a real payment from it.
            return new GameServer.Raw("app_id=standin&out_trade_no=" + o.id + "&total_amount=" + o.money);
        });
        s.on("union_payApp.do", c -> new GameServer.Raw(State.map("tn", order(c).id)));
        s.on("kq_payApp.do", RechargeEndpoints::miniProgramOrder);
        s.on("hftx_payApp.do", RechargeEndpoints::miniProgramOrder);
        s.on("wx_payApp.do", c -> new GameServer.Raw(wechatOrder(order(c))));
        s.on("wx_online_payApp.do", c -> wechatOrder(order(c)));
        s.on("wx_yumo_online_payApp.do", c -> wechatOrder(order(c)));
        s.on("xcx_pay.do", c -> State.map("userName", "gh_standin", "path", "pages/pay/index?orderId=" + order(c).id));
        s.on("fuyou_payApp.do", c -> State.map("payUrl", c.url("/pay/" + order(c).id)));
        s.on("yibao_payApp.do", c -> {
            State.Order o = order(c);
            return new GameServer.Raw(State.map("code", "00000", "miniProgramOrgId", "gh_standin", "prePayTn",
                    "H5_PAY".equals(c.str("payway")) ? c.url("/pay/" + o.id) : "pages/pay/index?orderId=" + o.id));
        });
        for (String path : List.of("yinsheng_payApp.do", "yinsheng_datu_payApp.do", "yinsheng_yumo_payApp.do")) {
            s.on(path, c -> {
                State.Order o = order(c);
                return new GameServer.Raw(State.map("code", "200", "userName", "gh_standin",
                        "params", "ALIPAY".equals(o.channel) ? c.url("/pay/" + o.id) : "orderId=" + o.id));
            });
        }

        s.on("exchangeCard_getMallList.do", RechargeEndpoints::mall);
        s.on("exchangeCard_exchangeItem.do", RechargeEndpoints::exchangeItem);
        s.on("exchangeCard_getUserExchangeLog.do", RechargeEndpoints::exchangeLog);
        s.on("user_getUserAddress.do", c -> State.map("address", address(c.user())));
        s.on("user_saveUserAddress.do", RechargeEndpoints::saveAddress);

        s.on("game_gadgets_List.do", RechargeEndpoints::storeProps);
        s.on("user_game_gadgets_List.do", RechargeEndpoints::userProps);
        s.on("buyAndUse_game_gadgets.do", RechargeEndpoints::buyAndUse);
        s.on("use_game_gadgets.do", RechargeEndpoints::useProps);
        s.on("stop_gadgets.do", c -> {
            State.User u = c.user();
            if (!c.str("machine_id").equals(u.lockedMachineId)) throw Call.refuse("当前没有锁机");
            u.lockedMachineId = null;
            c.info = "已解除锁机";
            return State.map("leftTime", 0);
        });
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static State.Product product(Call c, String id) {
        for (State.Product p : c.state.products) if (p.id.equals(id)) return p;
        throw Call.refuse("商品不存在");
    }

    static List<State.Product> products(Call c, String type) {
        List<State.Product> list = new ArrayList<>();
        for (State.Product p : c.state.products) if (p.type.equals(type)) list.add(p);
        return list;
    }

    /** A package list (RechargeBean) with the user's VIP standing. */
    private static Object rechargeList(Call c, String type) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.Product p : products(c, type)) {
            list.add(State.map("list_id", p.id, "list_type", p.type, "list_name", p.name, "list_money", money(p.money),
                    "list_get_num", p.amount, "list_data_num", String.valueOf(p.amount), "list_extra_gold", 0,
                    "list_img", c.url("/img/recharge" + p.id + ".png"), "list_label", "", "income_rate", "",
                    "is_first", "0", "is_limit", "0", "hasbuy", "0"));
        }
        int[] levels = c.state.vipThresholds;
        boolean max = u.vipLevel >= levels.length - 1;
        return State.map("user_cost", String.valueOf(u.coins), "is_max_level", max ? "1" : "0",
                "level_difference", max ? "0" : String.valueOf(Math.max(0, levels[u.vipLevel + 1] - u.recharged)),
                "level_name", max ? "" : "VIP" + (u.vipLevel + 1), "rechargeList", list);
    }

    /** The machine rentals (包机, BaoJiGifBean): pay list_money, play voucher_time minutes, keep voucher_num coins on a loss. */
    private static Object rentals(Call c) {
        c.user();
        List<Object> list = new ArrayList<>();
        for (State.Product p : products(c, RENTALS)) {
            list.add(State.map("list_id", p.id, "list_money", money(p.money), "list_name", p.name,
                    "voucher_num", String.valueOf(p.amount), "voucher_time", String.valueOf(p.days)));
        }
        return State.map("rechargeList", list);
    }

    static String money(double yuan) {
        return yuan == Math.floor(yuan) ? String.valueOf((long) yuan) : String.valueOf(yuan);
    }

    /** The discount (in tenths, 9 = 9折) a held card is renewed at. */
    static final double RENEW_DISCOUNT = 9;

    /**
     * Week/month cards: state 0 not held (buy), 1 held with today's coins to claim, 2 claimed today.
     * A held card offers its renewal (is_show_continue_btn) at day_discount, for discount_money.
     */
    private static Object cards(Call c) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.Product p : products(c, CARDS)) {
            Integer days = u.cards.get(p.id);
            int state = days == null || days <= 0 ? 0 : today().equals(u.claimedOn.get("card:" + p.id)) ? 2 : 1;
            list.add(State.map("list_id", Integer.parseInt(p.id), "type", Integer.parseInt(p.type), "card_type", list.size() + 1,
                    "month_card_name", p.name, "month_card_pic", c.url("/img/card" + p.id + ".png"),
                    "card_desc", "每日领取" + p.amount + "金币，共" + p.days + "天", "price", p.money, "org_price", p.money,
                    "daily_award_cost", p.amount, "total_award_cost", p.amount * p.days, "award_cost", p.amount,
                    "remain_day_count", days == null ? 0 : days, "state", state, "total_get_days", p.days,
                    "is_show_continue_btn", state == 0 ? 0 : 1, "day_discount", RENEW_DISCOUNT,
                    "discount_money", Math.round(p.money * RENEW_DISCOUNT * 10) / 100.0));
        }
        return State.map("cardList", list);
    }

    private static Object claimCard(Call c) {
        State.User u = c.user();
        State.Product p = product(c, c.str("list_id"));
        Integer days = u.cards.get(p.id);
        if (days == null || days <= 0) throw Call.refuse("请先购买" + p.name);
        if (today().equals(u.claimedOn.get("card:" + p.id))) throw Call.refuse("今日已领取");
        u.claimedOn.put("card:" + p.id, today());
        u.coins += p.amount;
        c.info = "领取成功，获得" + p.amount + "金币";
        return null;
    }

    /** The daily free coins: status 1 to claim, 2 claimed today. */
    static Map<String, Object> freeCoins(Call c, State.User u, String key) {
        return State.map("coin", c.state.dailyFreeCoins, "status", today().equals(u.claimedOn.get(key)) ? 2 : 1);
    }

    private static Object claimFreeCoins(Call c, String key) {
        State.User u = c.user();
        if (today().equals(u.claimedOn.get(key))) throw Call.refuse("今日已领取");
        u.claimedOn.put(key, today());
        u.coins += c.state.dailyFreeCoins;
        return State.map("reward_list", List.of(State.map("reward_value", c.state.dailyFreeCoins, "reward_name", "金币",
                "reward_icon", c.url("/img/coin.png"))));
    }

    /** The luxury consecutive purchase (HaoHuaPayBean): its tiers, the free coins and the week's progress. */
    private static Object luxury(Call c) {
        State.User u = c.user();
        List<Object> tiers = new ArrayList<>();
        for (State.Product p : products(c, LUXURY)) {
            tiers.add(State.map("list_id", p.id, "list_type", p.type, "list_name", p.name, "list_money", p.money,
                    "list_get_num", p.amount, "list_img", c.url("/img/luxury" + p.id + ".png"), "income_rate", "",
                    "levelinfo", List.of(State.map("serinum", 1, "list_get_num", p.amount, "list_get_num_total", p.amount,
                            "income_rate", "", "isget", 0, "list_img", c.url("/img/coin.png")))));
        }
        List<Object> rewards = new ArrayList<>();
        for (int day : new int[]{3, 7}) {
            rewards.add(State.map("day_threshold", day, "status", 0, "is_gift_box", day == 7,
                    "reward_data", List.of(State.map("item_name", "金币", "item_num", day * 100, "item_desc", "",
                            "item_icon", c.url("/img/coin.png")))));
        }
        long weekLeft = 7L * 24 * 3600 * 1000;
        return State.map("rechargeList", tiers, "daily_free_coin", freeCoins(c, u, "luxuryFree"),
                "week_progress", State.map("buy_days", 0, "max_day_threshold", 7, "progress_tip", "本周已购买0天", "rewards", rewards),
                "left_time_millis", weekLeft, "end_time_millis", System.currentTimeMillis() + weekLeft,
                "vip", "VIP" + u.vipLevel, "member_level_num", String.valueOf(u.vipLevel), "rulesdesc", "每日购买任意档位累计天数领取周奖励");
    }

    /** Points to coins: how many coins the user's points buy. */
    private static Object pointsExchange(Call c) {
        State.User u = c.user();
        return State.map("integral", String.valueOf(u.points), "cost", String.valueOf(u.points / c.state.pointsPerCoin),
                "proportion", String.valueOf(c.state.pointsPerCoin));
    }

    private static Object exchangePoints(Call c) {
        State.User u = c.user();
        int coins = c.num("user_cost", -1);
        if (coins <= 0) throw Call.refuse("兑换数量有误");
        long points = (long) coins * c.state.pointsPerCoin;
        if (points > u.points) throw Call.refuse("积分不足");
        u.points -= points;
        u.coins += coins;
        c.info = "兑换成功，获得" + coins + "金币";
        return String.valueOf(u.coins);
    }

    /** The ticket centre (TicketCenterBean): the exchange rate and the most the user can exchange now. */
    private static Object ticketCenter(Call c) {
        State.User u = c.user();
        long coins = u.points / c.state.pointsPerCoin;
        return State.map("id", 1, "cost_ticket", (double) c.state.pointsPerCoin, "get_coin", 1.0, "extra_rate", 0,
                "max_exchange_ticket", coins * c.state.pointsPerCoin, "max_exchange_coin", coins,
                "member_level_id", u.vipLevel, "member_level_name", "VIP" + u.vipLevel, "gxsj", "");
    }

    /** Exchanges all the points that make whole coins. */
    private static Object exchangeTickets(Call c) {
        State.User u = c.user();
        long coins = u.points / c.state.pointsPerCoin;
        if (coins <= 0) throw Call.refuse("积分不足");
        u.points -= coins * c.state.pointsPerCoin;
        u.coins += coins;
        return State.map("get_coin", coins);
    }

    /**
     * Creates the order of a pay call for the package in list_id, paid through the endpoint's
     * channel. A voucher must be the user's own.
     */
    static State.Order order(Call c) {
        State.User u = c.user();
        State.Product p = product(c, c.str("list_id"));
        String voucher = c.str("voucher_id");
        if (!voucher.isEmpty() && !voucher.equals("0") && u.vouchers.stream().noneMatch(v -> v.id.equals(voucher))) {
            throw Call.refuse("优惠券不可用");
        }
        State.Order o = new State.Order("P" + (100000 + c.state.orders.size()), u.uid, c.path, p.id, c.str("type"),
                c.str("channel"), voucher, p.money);
        c.state.orders.add(o);
        return o;
    }

    private static Object miniProgramOrder(Call c) {
        return new GameServer.Raw(State.map("miniGId", "gh_standin", "fullPage", "pages/pay/index?orderId=" + order(c).id));
    }

    /** The WeChat app-pay order (WechatBean). */
    private static Map<String, Object> wechatOrder(State.Order o) {
        // The prepay id is made from the order id instead of coming from WeChat Pay's unified
        // order, and the sign is fixed text instead of a signature computed over these fields, so
        // the WeChat SDK's pay request built from this reply cannot reach a real payment.
        return State.map("appid", "wxstandin", "partnerid", "standin", "prepayid", "wx" + o.id, "noncestr", o.id,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned", "package", "Sign=WXPay");
    }

    /** The exchange mall (ExchangeRechargeResponse) with the user's cards, coins and marbles. */
    private static Object mall(Call c) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.MallItem m : c.state.mallItems) {
            int exchanged = 0;
            for (Map<String, Object> log : u.exchangeLog) if (log.get("mall_id").equals(m.id)) exchanged += (int) log.get("mall_item_count");
            int remain = m.limit < 0 ? -1 : Math.max(0, m.limit - exchanged);
            long balance = m.exchangeType == 0 ? u.exchangeCards : u.coins;
            boolean can = balance >= m.cost && remain != 0 && m.stock != 0 && u.vipLevel >= m.minLevel;
            list.add(State.map("mall_id", m.id, "mall_name", m.name, "mall_desc", "", "mall_image", c.url("/img/mall" + m.id + ".png"),
                    "mall_type", m.mallType, "exchange_type", m.exchangeType, "mall_cost_card", m.cost, "mall_item_count", m.itemCount,
                    "mall_stock", m.stock, "mall_limit_count", m.limit, "mall_limit_type", m.limit < 0 ? 0 : 1, "remain_count", remain,
                    "user_exchanged_count", exchanged, "min_member_level", m.minLevel, "can_exchange", can,
                    "button_status", can ? "兑换" : "暂不可兑换", "address_snapshot", m.mallType == 15 ? snapshot(u) : null));
        }
        return State.map("category_type", c.num("category_type", 0), "mallList", list, "rule_text", "奖励卡可在兑换商城兑换商品",
                "user_card_count", u.exchangeCards, "user_gold_count", u.coins, "user_marble_count", u.marbles, "user_member_level", u.vipLevel);
    }

    private static Map<String, Object> snapshot(State.User u) {
        if (u.address == null) return null;
        return State.map("user_real_name", u.address[0], "user_phone", u.address[1], "detail", u.address[2],
                "province", "", "city", "", "district", "", "areacode", "");
    }

    private static Object exchangeItem(Call c) {
        State.User u = c.user();
        State.MallItem m = null;
        for (State.MallItem item : c.state.mallItems) if (String.valueOf(item.id).equals(c.str("mall_id"))) m = item;
        if (m == null) throw Call.refuse("商品不存在");
        int count = c.num("exchange_count", 0);
        if (count <= 0) throw Call.refuse("兑换数量有误");
        if (m.stock >= 0 && m.stock < count) throw Call.refuse("库存不足");
        if (m.mallType == 15 && c.str("detail").isEmpty()) throw Call.refuse("请填写收货地址");
        long cost = (long) m.cost * count;
        if (m.exchangeType == 0) {
            if (u.exchangeCards < cost) throw Call.refuse("奖励卡不足");
            u.exchangeCards -= cost;
        } else {
            if (u.coins < cost) throw Call.refuse("金币不足");
            u.coins -= cost;
        }
        if (m.stock >= 0) m.stock -= count;
        if (m.mallType == 1) u.coins += (long) m.itemCount * count;
        Map<String, Object> address = m.mallType == 15 ? State.map("user_real_name", c.str("user_real_name"),
                "user_phone", c.str("user_phone"), "detail", c.str("detail")) : null;
        u.exchangeLog.add(0, State.map("log_id", c.state.orders.size() + u.exchangeLog.size() + 1, "mall_id", m.id, "mall_name", m.name,
                "mall_type", m.mallType, "mall_image_snapshot", c.url("/img/mall" + m.id + ".png"), "mall_item_count", count,
                "cost_card_count", (int) cost, "exchange_status", m.mallType == 15 ? 0 : 1, "remark", "",
                "lrsj", MainEndpoints.time(System.currentTimeMillis()), "address_snapshot", address));
        c.info = "兑换成功";
        return State.map("mall_name", m.name, "mall_item_count", (long) m.itemCount * count, "cost_card_count", cost,
                "remaining_card_count", u.exchangeCards);
    }

    /** The user's exchange records, 10 a page from page 0. */
    private static Object exchangeLog(Call c) {
        List<Map<String, Object>> log = c.user().exchangeLog;
        int page = Math.max(0, c.num("page", 0));
        int from = Math.min(log.size(), page * 10), to = Math.min(log.size(), from + 10);
        return State.map("page", page, "hasMore", to < log.size(), "logList", new ArrayList<>(log.subList(from, to)));
    }

    private static Map<String, Object> address(State.User u) {
        if (u.address == null) return null;
        return State.map("user_id", u.uid, "user_real_name", u.address[0], "user_phone_show", u.address[1], "detail", u.address[2],
                "province", "", "city", "", "district", "", "areacode", "", "lrsj", "");
    }

    private static Object saveAddress(Call c) {
        State.User u = c.user();
        if (c.str("user_real_name").isEmpty() || c.str("user_phone").isEmpty() || c.str("detail").isEmpty()) {
            throw Call.refuse("请填写完整的收货信息");
        }
        u.address = new String[]{c.str("user_real_name"), c.str("user_phone"), c.str("detail")};
        c.info = "保存成功";
        return State.map("address", address(u));
    }

    /** A prop in the app's PropsLockingCard1 shape (its serialized names); leftcount is the user's count, or null in the shop. */
    private static Map<String, Object> gadget(Call c, State.Gadget g, Integer left) {
        return State.map("gadgets_id", g.id, "gadgets_name", g.name, "gadgets_label", "", "gadgets_type", g.type,
                "small_gadgets_type", g.smallType, "gadgets_times", g.minutes, "diamond_num", g.diamonds,
                "gadgets_img", c.url("/img/gadget" + g.id + ".png"), "leftcount", left, "is_effect", 1, "list_sort", g.id,
                "lrsj", "", "send_times", 0, "usedTimes", 0, "stack_num", 1, "vip_limit", 0);
    }

    /** The timed lock paid in diamonds (gadgets1), priced by the minute. */
    private static Map<String, Object> timedLock() {
        return State.map("gadgets_id", 100, "gadgets_name", "限时锁机", "gadgets_label", "", "gadgets_type", 1,
                "small_gadgets_type", 1, "gadgets_times", TIMED_LOCK_MINUTES, "diamond_num", TIMED_LOCK_DIAMONDS, "is_effect", 1, "list_sort", 0,
                "lrsj", "", "send_times", 0, "stack_num", 1, "vip_limit", 0);
    }

    /** The free lock of VIP players (gadgets2): three a day from VIP2; viplock 0 opens it to the user, as the app reads it. */
    private static Map<String, Object> freeLock(State.User u) {
        return State.map("gadgets_id", 101, "gadgets_name", "VIP锁机", "gadgets_label", "", "gadgets_type", 1,
                "small_gadgets_type", 2, "gadgets_times", 10, "diamond_num", 0, "is_effect", 1, "list_sort", 0, "lrsj", "",
                "send_times", u.vipLevel >= 2 ? 3 : 0, "usedTimes", today().equals(u.claimedOn.get("freeLock")) ? u.freeLocksUsed : 0, "stack_num", 1, "vip_limit", 3,
                "viplock", u.vipLevel >= 2 ? 0 : 1);
    }

    private static Object storeProps(Call c) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.Gadget g : c.state.gadgets) list.add(gadget(c, g, null));
        return State.map("gadgetsList0", list, "gadgets1", timedLock(), "gadgets2", freeLock(u), "gadgets5", List.of(),
                "userCostDiamond", u.diamonds);
    }

    private static Object userProps(Call c) {
        State.User u = c.user();
        List<Object> mine = new ArrayList<>(), locks = new ArrayList<>(), noLook = new ArrayList<>();
        for (State.Gadget g : c.state.gadgets) {
            int left = u.gadgets.getOrDefault(g.id, 0);
            if (left <= 0) continue;
            mine.add(gadget(c, g, left));
            (g.type == 1 ? locks : noLook).add(gadget(c, g, left));
        }
        return State.map("userCostDiamond", u.diamonds, "description", "锁机期间其他玩家不能进入该机台", "gadgets1", timedLock(),
                "gadgets2", freeLock(u), "memberLevelID", u.vipLevel, "userGadgetsList", locks, "userWeiGuanGadgetsList", noLook,
                "allGadgetsList", mine);
    }

    /** What a used prop does (UseGamePropsBean); a lock holds the machine for the user. */
    private static Object used(Call c, State.User u, int type, int minutes) {
        if (type == 1) u.lockedMachineId = c.str("machine_id");
        c.info = "使用成功";
        return State.map("gadgets_times", minutes, "gadgets_type", type, "is_off", false, "needpay", false);
    }

    /** Too few diamonds: code 600 with needpay, which sends the app to the diamond recharge. */
    private static GameServer.Raw needPay(int type, int minutes) {
        return new GameServer.Raw(State.map("code", "600", "info", "钻石不足，请先充值", "data",
                State.map("gadgets_times", minutes, "gadgets_type", type, "is_off", false, "needpay", true)));
    }

    /** Buys a prop of the shop with diamonds and uses it on the machine at once. */
    private static Object buyAndUse(Call c) {
        State.User u = c.user();
        State.Gadget g = null;
        for (State.Gadget item : c.state.gadgets) if (String.valueOf(item.id).equals(c.str("gadgets_id"))) g = item;
        if (g == null) throw Call.refuse("道具不存在");
        if (u.diamonds < g.diamonds) return needPay(g.type, g.minutes);
        u.diamonds -= g.diamonds;
        return used(c, u, g.type, g.minutes);
    }

    /** Locks the machine: with a held lock prop (type 0), for diamonds by the minute (1) or with a free VIP lock (2). */
    private static Object useProps(Call c) {
        State.User u = c.user();
        switch (c.num("type", -1)) {
            case 0 -> {
                for (State.Gadget g : c.state.gadgets) {
                    if (String.valueOf(g.id).equals(c.str("gadgets_id")) && u.gadgets.getOrDefault(g.id, 0) > 0) {
                        u.gadgets.merge(g.id, -1, Integer::sum);
                        return used(c, u, g.type, g.minutes);
                    }
                }
                throw Call.refuse("没有该道具");
            }
            case 1 -> {
                int minutes = c.num("times", 0);
                if (minutes <= 0) throw Call.refuse("请选择锁机时长");
                long cost = Math.round((double) minutes * TIMED_LOCK_DIAMONDS / TIMED_LOCK_MINUTES);
                if (u.diamonds < cost) return needPay(1, minutes);
                u.diamonds -= cost;
                return used(c, u, 1, minutes);
            }
            case 2 -> {
                if (!today().equals(u.claimedOn.put("freeLock", today()))) u.freeLocksUsed = 0;
                if (u.vipLevel < 2 || u.freeLocksUsed >= 3) throw Call.refuse("今日免费锁机次数已用完");
                u.freeLocksUsed++;
                return used(c, u, 1, 10);
            }
            default -> throw Call.refuse("锁机类型有误");
        }
    }
}
