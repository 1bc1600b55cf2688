package gameserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The stand-in game server's in-memory data (part of the {@link GameServer} stand-in): the
 * server-side switches the app reads at start, accounts with their balances and sessions, the SMS
 * and WeChat codes handed out, machines, promotions and rank announcements. Tests read and change
 * it directly; endpoints run one at a time while holding this object's lock.
 */
public final class State {

    // Start-up configuration (app_upgrade_check.do, login_updateVersion.do).
    /** 1 opens the new home page. */
    public int layoutType = 0;
    /** Answers isUpdate 1: the app shows the update dialog and no login. */
    public boolean forceUpdate = false;
    /** Download address sent with an update; the app's update dialog downloads it. */
    public String versionUrl = "";
    /** A newer version's notice; non-empty queues the app's update-notice popup. */
    public String newVersion = "";
    /** Answers is_system_maintain 1 with publicNotice: the app stays on its maintenance notice. */
    public boolean maintenance = false;
    public String publicNotice = "";
    public boolean usePlatMachineList = false;
    public boolean openShenFenJudge = false;
    public boolean openDuiHuan = false;
    /** loginMethods as the app reads them: 1 hides that login button, 0 shows it. */
    public int wechatLoginHidden = 0;
    public int smsLoginHidden = 0;
    /** Endpoint paths (e.g. "app_upgrade_check.do") answered with code 500 instead of data. */
    public final Set<String> failing = new HashSet<>();
    /** Endpoint paths answered with HTTP status 500 (a plain error page) instead of a reply. */
    public final Set<String> httpFailing = new HashSet<>();

    // Accounts.
    /** Coins given at registration; the app's new-player notice shows the amount. */
    public long newUserCoins = 100;
    public long tokenLifetimeMillis = 7L * 24 * 3600 * 1000;
    /** Phone number -> the last SMS code sent to it (and not used yet). */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** WeChat authorization code -> openid; there is no WeChat here, so tests put codes in. */
    public final Map<String, String> wechatCodes = new HashMap<>();
    public final List<User> users = new ArrayList<>();
    /** Texts served by util_getUtilInitData.do: init_id -> {title, body}. */
    public final Map<String, String[]> pages = new HashMap<>();
    /** Device fingerprints posted by terminalFingerprint/match.do. */
    public final List<Map<String, String>> devices = new ArrayList<>();

    // Home data (index_getIndex.do).
    /** Pay channels offered, '#'-separated channel numbers as the app splits them. */
    public String payway = "1#2";
    public int wxPayHidden = 0;
    /** Ask users without real-name verification for it at start. */
    public boolean askRealName = false;
    /** The phone-binding reward: its task id and coins. */
    public int phoneRewardId = 1;
    public long phoneRewardCoins = 50;
    /** Cumulative recharge (yuan) needed for each VIP level, from VIP0. */
    public int[] vipThresholds = {0, 6, 30, 98, 198, 498, 998, 1998, 4998, 9998, 19998};
    /** Home icons, banners and login pop-ups in the app's IndexIconList shape (login_tip, icon_img, link_fun, ...). */
    public final List<Map<String, Object>> indexIcons = new ArrayList<>();
    public final List<Machine> machines = new ArrayList<>();
    /** Coins below which a user short of a machine's entry cost is offered the relief gift (userrelief_trigger.do). */
    public long reliefLine = 10;
    public final List<Promotion> promotions = new ArrayList<>();
    /** JP rank headlines in the app's GlobalAnnounce shape (subject, subjectScore, target, ...). */
    public final List<Map<String, Object>> jpAnnounces = new ArrayList<>();

    // Recharge, payment, shop and backpack.
    /** Packages on sale; list_type says what a package buys (RechargeEndpoints: 1 coins, 2 diamonds, 3 marbles, 4 week/month cards, 5 luxury tiers, 6 gift packs). */
    public final List<Product> products = new ArrayList<>();
    /** Orders the pay endpoints created, in order. None is ever paid here: only a payment provider's notice would pay one. */
    public final List<Order> orders = new ArrayList<>();
    public final List<MallItem> mallItems = new ArrayList<>();
    /** Props on sale in the rooms' props shop, priced in diamonds. */
    public final List<Gadget> gadgets = new ArrayList<>();
    /** Points (tickets) paid for one coin. */
    public int pointsPerCoin = 10;
    /** Coins the luxury and gift-pack pages give once a day. */
    public long dailyFreeCoins = 20;

    // Profile, records and invites.
    /** Personal-centre menu entries (icon_id), in server order. */
    public final List<String> personalIcons = new ArrayList<>(List.of("1", "2", "3", "5", "6", "7", "9", "10", "11", "12"));
    /** Costumes: role models (type 0), avatars (1), avatar frames (2), entry announces (3), chat bubbles (4). */
    public final List<Costume> costumeList = new ArrayList<>();
    /** The rename card sold when a user has none: gadgets id, diamond price. */
    public long renameCardId = 9, renameCardDiamonds = 20;
    /** Uploaded pictures: path ("/upload/<n>.<ext>") -> bytes. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Gift codes (礼品兑奖码) -> coins; a code is used up once redeemed. */
    public final Map<String, Long> giftCodes = new HashMap<>();
    /** Coins for binding an inviter's code (old and new scheme). */
    public long inviteBindCoins = 100;
    /** The recruit programme: on, the recharge (yuan) an invitee needs, coins per such invitee, invitee counts of the levels and their coins. */
    public boolean hiringOpen = true;
    public double hiringRecharge = 6;
    public long hiringInviteeCoins = 200;
    public int[] hiringLevels = {1, 3, 5};
    public long[] hiringLevelCoins = {300, 1000, 2000};
    /** The recruit task: the invitees' total recharge (yuan) and its coins. */
    public double hiringTaskRecharge = 100;
    public long hiringTaskCoins = 500;
    /** Real-name check prompt, and authType 0 (may close) or 1 (must verify). */
    public String realNameTip = "根据相关规定，请完成实名认证";
    public int realNameAuthType = 0;
    /** Experience levels: experience needed and coin reward of each. */
    public int[] levelExperience = {0, 100, 500, 2000};
    public long[] levelCoins = {0, 50, 200, 800};

    // Chat, circle, Q&A, customer service and help.
    /** The circles (community tabs): id -> name, in server order. */
    public final Map<Integer, String> circles = new LinkedHashMap<>();
    /** Circle posts, newest last. */
    public final List<Post> posts = new ArrayList<>();
    /** Q&A groups: id -> name; each group's problems as {question, answer}. */
    public final Map<Integer, String> qaqTypes = new LinkedHashMap<>();
    public final Map<Integer, List<String[]>> qaqProblems = new HashMap<>();
    /** Problem feedback and reports sent (problem_addReport.do): user_id, type, description, contact, img, category. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Business cooperation contact: telephone, working hours, WeChat QR picture. */
    public String businessPhone = "400-000-0000", businessTime = "周一至周五 9:00-18:00", businessQr = "/img/business_qr.png";
    /** Online customer service: web chat link (onLineLink), WeChat Work link, WeChat ids ('#'-separated), hours, message, 1 = use the links. */
    public String serviceLink = "", serviceWorkLink = "", serviceWechat = "kefu01#kefu02", serviceTime = "9:00-23:00",
            serviceMsg = "添加客服微信，为您解答问题", serviceQr = "/img/kefu_qr.png";
    public int serviceRedirectMode = 0;
    /** Chat bullets on offer: text bullets in the app's GameBullet shape, emoji packs in its GameEmojiPack shape. */
    public final List<Map<String, Object>> textBullets = new ArrayList<>();
    public final List<Map<String, Object>> emojiPacks = new ArrayList<>();
    /** Bullet-card packages on sale, in the app's GameBulletCard shape. */
    public final List<Map<String, Object>> bulletCardPackages = new ArrayList<>();
    /** World chat lines in the app's GameRoomChitchatMessage shape, oldest first. */
    public final List<Map<String, Object>> worldChat = new ArrayList<>();
    public final Map<String, LuckyPacket> luckyPackets = new LinkedHashMap<>();
    public long nextChatId = 1;

    private int nextUid = 10001;

    public State() {
        pages.put("110", new String[]{"用户协议", "<h3>用户协议</h3><p>本地服务器未提供协议正文。</p>"});
        pages.put("111", new String[]{"隐私政策", "<h3>隐私政策</h3><p>本地服务器未提供政策正文。</p>"});
        machines.add(new Machine("1", "推币机 1号", 0, "2", 5, "1", "推币机"));
        machines.add(new Machine("2", "推币机 2号", 0, "2", 10, "1", "推币机"));
        machines.add(new Machine("3", "娃娃机 1号", 0, "1", 2, "2", "娃娃机"));
        machines.get(2).hall = 5;
        // The lobby's other halls: a devil city with a four-seat machine (one seat under
        // repair) and a VIP3 two-seat machine, two marble machines and an arcade machine.
        for (int seat = 1; seat <= 6; seat++) {
            Machine m = new Machine(String.valueOf(30 + seat), seat <= 4 ? "魔鬼城 1号" : "魔鬼城 2号", 0, "3", seat <= 4 ? 20 : 50, "3", "魔鬼城");
            m.hall = 3;
            m.groupNum = seat <= 4 ? "301" : "302";
            m.position = seat <= 4 ? seat : seat - 4;
            m.zone = seat <= 4 ? 1 : 2;
            m.vip = seat <= 4 ? 0 : 5;
            m.entryCost = seat <= 4 ? 0 : 500;
            if (seat == 4) m.zt = "0";
            machines.add(m);
        }
        for (int n = 1; n <= 2; n++) {
            Machine m = new Machine(String.valueOf(40 + n), "弹珠机 " + n + "号", 9044, "0", n, "4", "弹珠");
            m.hall = 6;
            m.vip = n == 2 ? 2 : 0;
            machines.add(m);
        }
        Machine arcade = new Machine("51", "街机 1号", 9020, "0", 10, "5", "街机厅");
        arcade.hall = 2;
        machines.add(arcade);
        products.add(new Product("11", "1", "600金币", 6, 600, 0));
        products.add(new Product("12", "1", "3300金币", 30, 3300, 0));
        products.add(new Product("13", "1", "11000金币", 98, 11000, 0));
        products.add(new Product("21", "2", "60钻石", 6, 60, 0));
        products.add(new Product("22", "2", "300钻石", 30, 300, 0));
        products.add(new Product("31", "3", "60弹珠", 6, 60, 0));
        products.add(new Product("32", "3", "300弹珠", 30, 300, 0));
        products.add(new Product("41", "4", "周卡", 30, 100, 7));
        products.add(new Product("42", "4", "月卡", 98, 150, 30));
        products.add(new Product("51", "5", "豪华连购68", 68, 8000, 0));
        products.add(new Product("52", "5", "豪华连购128", 128, 16000, 0));
        products.add(new Product("61", "6", "连续礼包第1天", 6, 800, 1));
        products.add(new Product("62", "6", "连续礼包第2天", 6, 900, 2));
        products.add(new Product("63", "6", "连续礼包第3天", 6, 1000, 3));
        products.add(new Product("71", "7", "包机30分钟", 30, 300, 30));
        products.add(new Product("72", "7", "包机60分钟", 58, 600, 60));
        mallItems.add(new MallItem(1, "1000金币", 1, 0, 10, 1000));
        mallItems.add(new MallItem(2, "充电宝", 15, 0, 200, 1));
        gadgets.add(new Gadget(1, "锁机卡", 1, 0, 10, 50));
        gadgets.add(new Gadget(2, "禁止围观卡", 2, 3, 10, 30));
        costumeList.add(new Costume("role1", 0, "小明", true));
        costumeList.add(new Costume("role2", 0, "小红", false));
        costumeList.add(new Costume("avatar1", 1, "默认头像", true));
        costumeList.add(new Costume("avatar2", 1, "星星头像", false));
        costumeList.add(new Costume("frame1", 2, "银边框", true));
        costumeList.add(new Costume("frame2", 2, "金边框", false));
        costumeList.add(new Costume("enter1", 3, "闪亮登场", true));
        costumeList.add(new Costume("bubble1", 4, "默认气泡", true));
        costumeList.add(new Costume("bubble2", 4, "彩虹气泡", false));
        pages.put("112", new String[]{"未成年人用户协议", "<h3>未成年人用户协议</h3><p>本地服务器未提供协议正文。</p>"});
        circles.put(1, "推币交流");
        circles.put(2, "晒单分享");
        qaqTypes.put(1, "充值问题");
        qaqTypes.put(2, "游戏问题");
        qaqProblems.put(1, new ArrayList<>(List.<String[]>of(new String[]{"充值未到账怎么办？", "请稍等几分钟后刷新，仍未到账请联系客服并提供订单号。"},
                new String[]{"可以退款吗？", "虚拟商品一经购买不支持退款。"})));
        qaqProblems.put(2, new ArrayList<>(List.<String[]>of(new String[]{"机器卡币怎么办？", "在房间内点击报修，工作人员会尽快处理。"})));
        textBullets.add(map("id", 101, "type", 1, "content", "来了来了！", "vipLevel", 0, "status", 0, "bulletScreenRestriction", 0, "createTime", 0));
        textBullets.add(map("id", 102, "type", 1, "content", "好运连连！", "vipLevel", 0, "status", 0, "bulletScreenRestriction", 0, "createTime", 0));
        emojiPacks.add(map("packId", 1, "packName", "基础表情", "packIcon", "/img/emoji_pack1.png", "vipLevel", 0, "cardNum", 0, "sortNo", 1,
                "emojis", List.of(map("bulletId", 201, "content", "[开心]", "gadgetsImg", "/img/emoji201.png", "gadgetsImgWidth", 64, "gadgetsImgHeight", 64, "sortNo", 1))));
        emojiPacks.add(map("packId", 2, "packName", "VIP特效表情", "packIcon", "/img/emoji_pack2.png", "vipLevel", 3, "cardNum", 1, "sortNo", 2,
                "emojis", List.of(map("bulletId", 301, "content", "[炫酷]", "gadgetsImg", "/img/emoji301.png", "gadgetsImgWidth", 64, "gadgetsImgHeight", 64, "sortNo", 1))));
        bulletCardPackages.add(map("gadgetsId", 71, "gadgetsName", "弹幕卡x10", "vipLimit", 0, "listMoney", 6.0, "listType", 7, "gadgetsImg", "/img/bullet_card10.png",
                "gadgetsLabel", "", "reward_data", List.of(map("item_name", "弹幕卡", "item_num", 10, "item_desc", "", "item_icon", "/img/bullet_card.png"))));
        bulletCardPackages.add(map("gadgetsId", 72, "gadgetsName", "弹幕卡x60", "vipLimit", 0, "listMoney", 30.0, "listType", 7, "gadgetsImg", "/img/bullet_card60.png",
                "gadgetsLabel", "超值", "reward_data", List.of(map("item_name", "弹幕卡", "item_num", 60, "item_desc", "", "item_icon", "/img/bullet_card.png"))));
    }

    private static final String[] RANK_RANGES = {"week", "month", "season"};

    /**
     * The first day of the period a board (rankType) counts, and of the one after it: the pumpkin
     * (1) and fortune (3) boards count a day, the JP master board (2) a week, month or season
     * (type 1, 2, 3; a season is a quarter); back 1 is the period before the current one.
     */
    public static LocalDate[] rankDays(int board, int type, int back) {
        LocalDate today = LocalDate.now();
        if (board != 2) return new LocalDate[] {today.minusDays(back), today.minusDays(back - 1)};
        if (type == 2) {
            LocalDate month = today.withDayOfMonth(1).minusMonths(back);
            return new LocalDate[] {month, month.plusMonths(1)};
        }
        if (type == 3) {
            LocalDate season = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).minusMonths(3L * back);
            return new LocalDate[] {season, season.plusMonths(3)};
        }
        LocalDate monday = today.with(DayOfWeek.MONDAY).minusWeeks(back);
        return new LocalDate[] {monday, monday.plusWeeks(1)};
    }

    /** The key of a board's period in User.rankPoints, e.g. "1/day/2026-12-15" or "2/week/2026-12-14". */
    public static String rankPeriod(int board, int type, int back) {
        return board + "/" + (board == 2 ? RANK_RANGES[Math.max(1, Math.min(3, type)) - 1] : "day") + "/" + rankDays(board, type, back)[0];
    }

    public static final class User {
        public final int uid;
        public final String code;
        public String nickname = "";
        public String avatar = "";
        public String phone = "";
        public String openid = "";
        public long coins, points, diamonds, marbles;
        public int vipLevel;
        /** Cumulative recharge in yuan. */
        public long recharged;
        public boolean realName, sealed, phoneRewardClaimed;
        /** H5 mini-game sign-outs (xxlDown.do), by game id ("" without one). */
        public final List<String> h5SignOuts = new ArrayList<>();
        /** Teen lock (qsn_lock); non-empty while set. */
        public String teenLock = "";
        /** Registration coins reported by the login that created the user; 0 after the next login. */
        public long newGift;
        public String token = "";
        public long tokenExpireAt;
        /** The machine of an unfinished game and its game record id, or null. */
        public String playingMachineId, gameLogId;
        /** The machine the user holds with a lock prop, or null. */
        public String lockedMachineId;
        /** The user's reservation in the app's AppointInfoResponse shape, or null. */
        public Map<String, Object> appointment;
        public int jpPoints, jpLikes;
        /** Points on the rank boards (pumpkins, JP master points, fortune profit) by period, keyed as rankPeriod. */
        public final Map<String, Integer> rankPoints = new HashMap<>();
        public final List<Mail> mails = new ArrayList<>();
        public final List<Voucher> vouchers = new ArrayList<>();
        /** Entries (machine_group_num) the user keeps as favourites. */
        public final Set<String> favourites = new LinkedHashSet<>();
        /** Machines the user entered, the last one first. */
        public final List<String> played = new ArrayList<>();
        /** Reward cards, spent in the exchange mall. */
        public long exchangeCards;
        /** Delivery address {real name, phone, detail}; null until saved. */
        public String[] address;
        /** Props in the backpack: gadget id -> count. */
        public final Map<Long, Integer> gadgets = new LinkedHashMap<>();
        /** Free VIP locks used today. */
        public int freeLocksUsed;
        /** Week/month cards held: product id -> days left. */
        public final Map<String, Integer> cards = new HashMap<>();
        /** Day (yyyy-MM-dd) each daily reward was last claimed, e.g. "card:41", "luxuryFree", "giftFree". */
        public final Map<String, String> claimedOn = new HashMap<>();
        /** Exchange-mall records, newest first, in the app's ExchangeRecord shape. */
        public final List<Map<String, Object>> exchangeLog = new ArrayList<>();
        /** Profile settings as the app sends them ("1"/"2"): sex 1 boy, 2 girl; hideVip and hide 2 = hidden. */
        public String sex = "1", hideVip = "1", hide = "1", music = "1", sound = "1", shake = "1";
        /** Rename cards held: a nickname change uses one. */
        public int renameCards = 1;
        /** User code of the inviter bound with an invite code, "" when none. */
        public String inviter = "";
        /** Costume codes bought or won (defaults are everyone's), the one worn of each type, the entry announce switch. */
        public final Set<String> costumes = new HashSet<>();
        public final Map<Integer, String> wearing = new HashMap<>();
        public boolean showAnnounce = true;
        /** Balance changes, newest first: {kind, log_id, log_content, log_num, log_operation (1 in, 2 out), lrsj}; kind gold, integral, diamond, marble, ticket. */
        public final List<Map<String, Object>> ledger = new ArrayList<>();
        /** Games played, newest first, in the app's GameRecordData shape (group_id, machine_name, log_num, lrsj, ...). */
        public final List<Map<String, Object>> gameLogs = new ArrayList<>();
        /** Recharges, newest first: {recharge_id, recharge_content, recharge_num, recharge_get_num, lrsj, hidden}. */
        public final List<Map<String, Object>> recharges = new ArrayList<>();
        /** JP photo claims in the app's JpPhotoRecord shape, newest first. */
        public final List<Map<String, Object>> jpPhotos = new ArrayList<>();
        /** Invite rewards: {id, stage_id, source_type, user_id, stat (0 unclaimed, 1 claimed), coins, create_time}. */
        public final List<Map<String, Object>> inviteRewards = new ArrayList<>();
        /** Experience points; the levels they reach give coin rewards. */
        public long experience;
        /** Experience level ids whose reward was claimed. */
        public final Set<String> levelRewards = new HashSet<>();
        /** Bullet cards: an emoji of a pack above the user's VIP level costs the pack's cards. */
        public long bulletCards;

        /** Records a balance change in the ledger. */
        public void log(String kind, String content, long num) {
            ledger.add(0, map("kind", kind, "log_id", String.valueOf(ledger.size() + 1), "log_content", content,
                    "log_num", Math.abs(num), "log_operation", num < 0 ? 2 : 1, "lrsj", MainEndpoints.time(System.currentTimeMillis())));
        }

        User(int uid) {
            this.uid = uid;
            this.code = String.valueOf(800000 + uid);
        }
    }

    public static final class Machine {
        public final String id;
        public String name;
        /** machine_types (100, 9003, ...; 0 = none) and the legacy machine_type "1"/"2"/"3". */
        public int types;
        public String type;
        /** Coins one play costs. */
        public int coin;
        public String groupId, groupName;
        /** uid of the player on the machine, or null. */
        public Integer playerUid;
        /**
         * Lobby fields: the hall (EvviZaType code: 0 push coins, 2 arcade hall, 3 devil city, 5 claw,
         * 6 marbles), the entry the machine is a seat of (machine_group_num; null = its own id) and
         * its seat, the VIP level and coins needed to enter, the zone (1 newbie, 2 advanced, 3
         * master, 0 none), zt ("0" under repair, "1" open) and the name that joins linked machines.
         */
        public int hall, position = 1, vip, zone;
        public String groupNum, zt = "1", linkage = "";
        public long entryCost;

        public Machine(String id, String name, int types, String type, int coin, String groupId, String groupName) {
            this.id = id;
            this.name = name;
            this.types = types;
            this.type = type;
            this.coin = coin;
            this.groupId = groupId;
            this.groupName = groupName;
        }
    }

    public static final class Mail {
        public final String id;
        public String title, content;
        public long gold;
        public long sentAt = System.currentTimeMillis();
        /** Unread mails show a red dot; a popup mail also opens at start while unread. */
        public boolean read, popup, claimed;

        public Mail(String id, String title, String content, long gold) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.gold = gold;
        }
    }

    public static final class Voucher {
        public final String id;
        public String name, explain = "";
        /** voucher_type and use status as the app filters them (e.g. type "3", status "2"). */
        public String type, status;
        public int num = 1;
        public long expireAt;

        public Voucher(String id, String name, String type, String status, long expireAt) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.status = status;
            this.expireAt = expireAt;
        }
    }

    /** A package: id, list_type, name, price (yuan) and what it gives (coins, diamonds, ...; card: coins a day). */
    public static final class Product {
        public final String id, type, name;
        public final double money;
        public long amount;
        /** Card days; gift-pack day of the run; rental minutes. */
        public int days;

        public Product(String id, String type, String name, double money, long amount, int days) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.money = money;
            this.amount = amount;
            this.days = days;
        }
    }

    /** A pay order: who, what, through which endpoint and channel. */
    public static final class Order {
        public final String id;
        public final int uid;
        public final String path, listId, type, channel, voucherId;
        public final double money;

        public Order(String id, int uid, String path, String listId, String type, String channel, String voucherId, double money) {
            this.id = id;
            this.uid = uid;
            this.path = path;
            this.listId = listId;
            this.type = type;
            this.channel = channel;
            this.voucherId = voucherId;
            this.money = money;
        }
    }

    /** An exchange-mall item: priced in reward cards (exchangeType 0) or coins (1); mallType 1 gives coins, 15 is posted goods. */
    public static final class MallItem {
        public final int id;
        public String name;
        public int mallType, exchangeType, cost, itemCount, minLevel;
        /** -1: no limit. */
        public int stock = -1, limit = -1;

        public MallItem(int id, String name, int mallType, int exchangeType, int cost, int itemCount) {
            this.id = id;
            this.name = name;
            this.mallType = mallType;
            this.exchangeType = exchangeType;
            this.cost = cost;
            this.itemCount = itemCount;
        }
    }

    /** A prop: gadgets_type 1 locks a machine for its minutes, 2 stops onlookers; small type as the app sends it back. */
    public static final class Gadget {
        public final long id;
        public String name;
        public int type, smallType, minutes;
        public long diamonds;

        public Gadget(long id, String name, int type, int smallType, int minutes, long diamonds) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.smallType = smallType;
            this.minutes = minutes;
            this.diamonds = diamonds;
        }
    }

    /** A costume: code, type (see costumeList), name; defaults are everyone's, the others must be won. */
    public static final class Costume {
        public final String code, name;
        public final int type;
        public final boolean isDefault;

        public Costume(String code, int type, String name, boolean isDefault) {
            this.code = code;
            this.type = type;
            this.name = name;
            this.isDefault = isDefault;
        }
    }

    /** A promotion switch as activityList reports it (promotion_id, open, dialog, in-game icons). */
    public static final class Promotion {
        public final int id;
        public boolean open = true, needDialog, needCountdown, redDot;
        public List<Integer> iconInGames = new ArrayList<>();
        public long startAt = System.currentTimeMillis(), endAt = startAt + 7L * 24 * 3600 * 1000;

        public Promotion(int id) {
            this.id = id;
        }
    }

    /** A circle post; pictures as the app sends them ([{'img':url}, ...]). */
    public static final class Post {
        public final int id, circleId, authorUid;
        public final String content, pictures;
        public final long createdAt = System.currentTimeMillis();
        public final Set<Integer> likedBy = new LinkedHashSet<>(), reportedBy = new LinkedHashSet<>(), shieldedBy = new LinkedHashSet<>();
        /** Review: 2 passed (shown in the circle), 1 under review, 0 refused for reason. */
        public int zt = 2;
        public String reason = "";

        public Post(int id, int circleId, int authorUid, String content, String pictures) {
            this.id = id;
            this.circleId = circleId;
            this.authorUid = authorUid;
            this.content = content;
            this.pictures = pictures;
        }
    }

    /** A lucky packet posted to the world chat: its coins are shared out among the first count grabbers. */
    public static final class LuckyPacket {
        public final String id, skin, text;
        public final long totalCoins;
        public final int count;
        /** uid -> coins grabbed. */
        public final Map<Integer, Long> grabbed = new LinkedHashMap<>();

        public LuckyPacket(String id, String skin, String text, long totalCoins, int count) {
            this.id = id;
            this.skin = skin;
            this.text = text;
            this.totalCoins = totalCoins;
            this.count = count;
        }
    }

    public User register() {
        User user = new User(nextUid++);
        user.nickname = "玩家" + user.uid;
        user.avatar = "/img/avatar" + user.uid + ".png";
        user.coins = newUserCoins;
        user.newGift = newUserCoins;
        users.add(user);
        return user;
    }

    public String issueToken(User user) {
        user.token = Long.toHexString(ThreadLocalRandom.current().nextLong()) + user.uid;
        user.tokenExpireAt = System.currentTimeMillis() + tokenLifetimeMillis;
        return user.token;
    }

    /** Ends the session of this token: the server answers 401 to it from now on. */
    public void expire(String token) {
        User user = userByToken(token);
        if (user != null) user.tokenExpireAt = 0;
    }

    public User userByToken(String token) {
        for (User u : users) {
            if (!u.token.isEmpty() && u.token.equals(token) && u.tokenExpireAt > System.currentTimeMillis()) return u;
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public User userByOpenid(String openid) {
        for (User u : users) if (u.openid.equals(openid)) return u;
        return null;
    }

    public User userByCode(String code) {
        for (User u : users) if (u.code.equals(code)) return u;
        return null;
    }

    public User userById(String uid) {
        for (User u : users) if (String.valueOf(u.uid).equals(uid)) return u;
        return null;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
