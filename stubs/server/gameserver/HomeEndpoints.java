package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Game-server stand-in endpoints of the main screen beyond its first calls: a mail's
 * details and its reward claim (the start-up mail pop-up), the channel's home signboard and the
 * H5 mini-game's logout.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(GameServer s) {
        s.on("mail_updateMailDetails.do", HomeEndpoints::mailDetails);
        s.on("mail_updateMailReceive.do", HomeEndpoints::claimMail);
        s.on("getChannelAppId.do", c -> State.map("app_home_logo", c.url("/img/signboard" + c.str("channel_id") + ".png"),
                "image", c.url("/img/avatar_channel" + c.str("channel_id") + ".png"), "pwa_url", ""));
        s.on("xxlDown.do", c -> {
            c.userByCode().h5SignOuts.add(c.str("game_id"));
            return new GameServer.Raw(State.map("code", "200", "info", "已退出"));
        });
    }

    private static State.Mail mail(Call c) {
        for (State.Mail m : c.user().mails) if (m.id.equals(c.str("mail_id"))) return m;
        throw Call.refuse("邮件不存在");
    }

    /** Opening a mail marks it read; a mail with gold lists one coin reward. */
    private static Object mailDetails(Call c) {
        State.Mail m = mail(c);
        m.read = true;
        return detail(c, m);
    }

    /** The user's unread pop-up mails as a room start reports them (onlineTipMail), each reported once. */
    static Map<String, Object> onlineTipMail(Call c, State.User u) {
        List<Object> list = new ArrayList<>();
        for (State.Mail m : u.mails) {
            if (!m.popup || m.read) continue;
            m.popup = false;
            list.add(detail(c, m));
        }
        return State.map("has_online_tip", list.isEmpty() ? 0 : 1, "mailInfoList", list);
    }

    private static Map<String, Object> detail(Call c, State.Mail m) {
        List<Object> rewards = rewards(c, m);
        return State.map("mail_id", m.id, "mail_name", m.title, "mail_content", m.content,
                "mail_accessory_gold", String.valueOf(m.gold), "mail_cost", String.valueOf(m.gold), "mail_integral", "0",
                "lrsj", MainEndpoints.time(m.sentAt), "mail_send_time", MainEndpoints.time(m.sentAt),
                "receive_state", m.claimed ? "1" : "0", "zt", m.read ? "1" : "2", "reward_list", rewards);
    }

    /** A mail with gold lists one coin reward. */
    static List<Object> rewards(Call c, State.Mail m) {
        return m.gold > 0
                ? List.of(State.map("item_name", "金币", "item_num", m.gold, "item_icon", c.url("/img/coin.png"), "item_desc", ""))
                : List.of();
    }

    /** The mail's gold goes to the user once; mail_id -1 claims every mail with gold left. */
    private static Object claimMail(Call c) {
        State.User u = c.user();
        List<State.Mail> claiming = new ArrayList<>();
        if (c.str("mail_id").equals("-1")) {
            for (State.Mail m : u.mails) if (m.gold > 0 && !m.claimed) claiming.add(m);
            if (claiming.isEmpty()) throw Call.refuse("没有可领取的奖励");
        } else {
            State.Mail m = mail(c);
            if (m.claimed) throw Call.refuse("奖励已领取");
            claiming.add(m);
        }
        long gold = 0;
        for (State.Mail m : claiming) {
            m.claimed = true;
            m.read = true;
            gold += m.gold;
        }
        u.coins += gold;
        if (gold > 0) u.log("gold", "邮件奖励", gold);
        c.info = "领取成功";
        return String.valueOf(gold);
    }
}
