package gameserver;

import java.util.List;

/**
 * Game-server stand-in endpoints of part P03 beyond the main screen's first calls: a mail's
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
            c.userByCode();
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
        List<Object> rewards = m.gold > 0
                ? List.of(State.map("item_name", "金币", "item_num", m.gold, "item_icon", c.url("/img/coin.png"), "item_desc", ""))
                : List.of();
        return State.map("mail_id", m.id, "mail_name", m.title, "mail_content", m.content,
                "mail_accessory_gold", String.valueOf(m.gold), "mail_cost", String.valueOf(m.gold), "mail_integral", "0",
                "lrsj", MainEndpoints.time(m.sentAt), "mail_send_time", MainEndpoints.time(m.sentAt),
                "receive_state", m.claimed ? "1" : "0", "zt", m.read ? "1" : "2", "reward_list", rewards);
    }

    /** The mail's gold goes to the user once. */
    private static Object claimMail(Call c) {
        State.User u = c.user();
        State.Mail m = mail(c);
        if (m.claimed) throw Call.refuse("奖励已领取");
        m.claimed = true;
        m.read = true;
        u.coins += m.gold;
        c.info = "领取成功";
        return String.valueOf(m.gold);
    }
}
