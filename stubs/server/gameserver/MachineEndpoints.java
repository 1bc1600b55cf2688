package gameserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Game-server stand-in endpoints of the machine screens: the claw machine's round
 * (doll_ZhuaWaWa), the marble machine's launches and its win records, the jackpot photo claim
 * (its cooldown and the photo sent for audit) and leaving a third-party game room. The play state
 * of a claw round and a marble machine lives in {@link Machines}, one per server state.
 */
public final class MachineEndpoints {
    /** Seconds a player waits between two jackpot photos. */
    static final int JP_COOLDOWN_SECONDS = 60;
    /** The claw's field is GRID x GRID cells; the doll lies in the cell DOLL_X, DOLL_Y. */
    static final int GRID = 5, DOLL_X = 2, DOLL_Y = 2;
    /** Coins a caught doll is worth, in plays of the machine. */
    static final int DOLL_PRIZE_PLAYS = 10;
    /** Every MARBLE_WIN_EVERY-th launch of a marble machine lands in the winning hole. */
    static final int MARBLE_WIN_EVERY = 3;
    /** Claw actions as the app sends them (ClawAction). */
    static final int CLAW_START = 0, FRONT = 1, REAR = 2, LEFT = 3, RIGHT = 4, LOWER = 6, INSPECT = 7;

    private static final Map<State, Machines> STATES = new WeakHashMap<>();

    /** The machine screens' play state of one server state (tests read it). */
    public static final class Machines {
        /** Claw rounds by machine id. */
        public final Map<String, ClawRound> claws = new HashMap<>();
        /** Launches so far by marble machine id. */
        final Map<String, Integer> launches = new HashMap<>();
        /** Marble wins, newest first, in the app's MarbleRecord shape. */
        public final List<Map<String, Object>> marbleWins = new ArrayList<>();
        /** Jackpot photos sent for audit, oldest first: {user_id, machine_id, win_img, type}. */
        public final List<Map<String, Object>> jpPhotos = new ArrayList<>();
        /** When each user last sent a jackpot photo (ms). */
        final Map<Integer, Long> lastJpPhoto = new HashMap<>();
    }

    /** A claw round: where the claw is and whether it went down on the doll. */
    public static final class ClawRound {
        public int x, y;
        public boolean lowered, caught;
    }

    private MachineEndpoints() {
    }

    public static Machines of(State state) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(state, k -> new Machines());
        }
    }

    static void register(GameServer s) {
        s.on("doll_ZhuaWaWa.do", c -> new GameServer.Raw(claw(c)));
        s.on("machine_marbleWinRecord.do", MachineEndpoints::marbleRecords);
        s.on("jp_photo_audit_cooldown.do", MachineEndpoints::jpCooldown);
        s.on("jp_photo_audit_submit.do", MachineEndpoints::jpSubmit);
        s.on("doll_fastQuit.do", MachineEndpoints::leaveThirdRoom);
    }

    /**
     * One claw action, answered flat as the app's DollMachineBean reads it. Starting a round takes
     * one play's coins; the directions move the claw one cell; lowering it grabs the doll when the
     * claw is over it; the inspection pays the prize and ends the round.
     */
    private static Map<String, Object> claw(Call c) {
        State.Machine m = RoomEndpoints.machine(c);
        State.User u = RoomEndpoints.player(c);
        int action = c.num("message", -1);
        Machines ms = of(c.state);
        ClawRound round = ms.claws.get(m.id);
        if (m.playerUid == null || m.playerUid != u.uid) return clawReply(u, "0", "您还未上机", "0");
        if (action == CLAW_START) {
            if (u.coins < m.coin) return clawReply(u, "0", "金币不足，请先充值", "0");
            u.coins -= m.coin;
            ms.claws.put(m.id, new ClawRound());
            return clawReply(u, "1", "开始游戏", "0");
        }
        if (round == null) return clawReply(u, "0", "请先开始游戏", "0");
        if (action == INSPECT) {
            ms.claws.remove(m.id);
            long prize = round.caught ? (long) m.coin * DOLL_PRIZE_PLAYS : 0;
            u.coins += prize;
            return clawReply(u, "1", round.caught ? "恭喜抓中" : "很遗憾没有抓中", String.valueOf(prize));
        }
        if (!round.lowered) {
            if (action == FRONT) round.y = Math.min(GRID - 1, round.y + 1);
            else if (action == REAR) round.y = Math.max(0, round.y - 1);
            else if (action == LEFT) round.x = Math.max(0, round.x - 1);
            else if (action == RIGHT) round.x = Math.min(GRID - 1, round.x + 1);
            else if (action == LOWER) {
                round.lowered = true;
                round.caught = round.x == DOLL_X && round.y == DOLL_Y;
            }
        }
        return clawReply(u, "1", "操作成功", "0");
    }

    private static Map<String, Object> clawReply(State.User u, String status, String info, String coins) {
        return State.map("code", "200", "status", status, "info", info, "message", info,
                "cionCount", coins, "cost", String.valueOf(u.coins));
    }

    /**
     * A marble machine's command (RoomEndpoints hands code 9, add marbles, and 10, launch, on):
     * a launch takes the machine's price in marbles; every third one lands in the winning hole,
     * which pays twice the price in marbles and one exchange card, and is kept as a win record.
     */
    static Map<String, Object> marble(Call c, State.Machine m, State.User u, int code) {
        long won = 0, cards = 0;
        String status = "1", info = "操作成功";
        if (m.playerUid == null || m.playerUid != u.uid) {
            status = "-1";
            info = "您还未上机";
        } else if (code == 10) {
            if (u.marbles < m.coin) {
                status = "-1";
                info = "弹珠不足，请先充值";
            } else {
                u.marbles -= m.coin;
                Machines ms = of(c.state);
                int n = ms.launches.merge(m.id, 1, Integer::sum);
                if (n % MARBLE_WIN_EVERY == 0) {
                    won = 2L * m.coin;
                    cards = 1;
                    u.marbles += won;
                    ms.marbleWins.add(0, State.map("win_log_id", String.valueOf(n), "machine_id", m.id,
                            "user_id", u.uid, "user_nickname", u.nickname, "user_img", c.url(u.avatar),
                            "marble_reward", won, "card_reward", cards, "win_count", n / MARBLE_WIN_EVERY,
                            "lrsj", MainEndpoints.time(System.currentTimeMillis())));
                }
            }
        }
        return State.map("code", "200", "status", status, "info", info, "message", String.valueOf(code),
                "marbleCount", won, "exchangeCardCount", cards, "marbleCost", u.marbles, "exchangeCardCost", 0,
                "cost", String.valueOf(u.coins), "integral", String.valueOf(u.points));
    }

    /** The machine's marble wins, ten to a page from page 0. */
    private static Object marbleRecords(Call c) {
        String machineId = c.str("machine_id");
        int page = Math.max(0, c.num("page", 0));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> win : of(c.state).marbleWins) if (machineId.equals(win.get("machine_id"))) list.add(win);
        int from = Math.min(list.size(), page * 10);
        return State.map("dataList", list.subList(from, Math.min(list.size(), from + 10)));
    }

    private static long jpWaitSeconds(Call c, State.User u) {
        Long last = of(c.state).lastJpPhoto.get(u.uid);
        if (last == null) return 0;
        return Math.max(0, JP_COOLDOWN_SECONDS - (System.currentTimeMillis() - last) / 1000);
    }

    private static Object jpCooldown(Call c) {
        long wait = jpWaitSeconds(c, RoomEndpoints.player(c));
        return State.map("remain_seconds", wait, "can_submit", wait == 0);
    }

    /** A jackpot photo for the staff to audit: one a minute, with its picture. */
    private static Object jpSubmit(Call c) {
        State.User u = RoomEndpoints.player(c);
        if (c.str("win_img").isEmpty()) throw Call.refuse("请上传中奖截图");
        if (jpWaitSeconds(c, u) > 0) throw Call.refuse("您提交的太快了，请稍后重试");
        Machines ms = of(c.state);
        ms.lastJpPhoto.put(u.uid, System.currentTimeMillis());
        ms.jpPhotos.add(State.map("user_id", u.uid, "machine_id", c.str("machine_id"), "win_img", c.str("win_img"),
                "type", c.num("type", 0)));
        c.info = "提交成功，请等待客服审核";
        return Map.of();
    }

    /** Leaving a third-party game room frees the seat the user holds there. */
    private static Object leaveThirdRoom(Call c) {
        State.Machine m = RoomEndpoints.machine(c);
        State.User u = RoomEndpoints.player(c);
        if (m.playerUid != null && m.playerUid == u.uid) RoomEndpoints.release(m, u, RoomEndpoints.room(c.state, m.id));
        c.info = "已退出";
        return Map.of();
    }
}
