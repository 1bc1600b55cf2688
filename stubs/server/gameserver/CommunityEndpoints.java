package gameserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Game-server stand-in endpoints of chat, circle, Q&A, customer service, mail and
 * help: the world chat and the chat bullets (a bullet sent to a room joins that room's chat, kept
 * by {@link RoomEndpoints}), bullet cards, lucky packets and team-up calls; the circle's posts
 * with likes, reports, blocking and the user's own posts; the Q&A groups, feedback and reports;
 * business cooperation and online customer service details; deleting read mail. Replies are worked
 * out from the call and {@link State}.
 */
final class CommunityEndpoints {
    /** Posts a page of the circle lists. */
    static final int PAGE = 10;

    private CommunityEndpoints() {
    }

    static void register(GameServer s) {
        s.on("gameBulletList/getBulletList.do", c -> absolute(c, State.map("emojiConfigs", c.state.emojiPacks, "textConfigs", c.state.textBullets)));
        s.on("gameBulletCard/getBulletCardBalance.do", c -> c.user().bulletCards);
        s.on("gameBulletCard/getBulletCardList.do", c -> absolute(c, c.state.bulletCardPackages));
        s.on("gameWorldChitchat/getGameWorldChitchatList.do", c -> after(c.state.worldChat, c.num("lastId", 0)));
        s.on("gameWorldChitchat/sendMessage.do", c -> send(c, null));
        s.on("gameRoomChitchat/sendMessage.do", c -> send(c, c.str("machineId")));
        s.on("gameWorldChitchat/teamUpSend.do", CommunityEndpoints::teamUp);
        s.on("luckyPacket/grab.do", CommunityEndpoints::grab);
        s.on("community_circle.do", CommunityEndpoints::circles);
        s.on("community_findPost.do", CommunityEndpoints::posts);
        s.on("community_findPostByUser.do", CommunityEndpoints::myPosts);
        s.on("community_addPost.do", CommunityEndpoints::publish);
        s.on("community_delPost.do", CommunityEndpoints::delete);
        s.on("community_likePost.do", CommunityEndpoints::like);
        s.on("community_reportPost.do", CommunityEndpoints::report);
        s.on("community_shieldPost.do", CommunityEndpoints::shield);
        s.on("problem_typeList.do", CommunityEndpoints::qaqTypes);
        s.on("problem_getCommon.do", CommunityEndpoints::qaqProblems);
        s.on("problem_addReport.do", CommunityEndpoints::feedback);
        s.on("businessGet.do", c -> State.map("enterprize_telephone", c.state.businessPhone, "enterprize_time", c.state.businessTime,
                "enterprize_wechat_qr", c.url(c.state.businessQr)));
        s.on("userIndex_getCoustomer.do", c -> State.map("onLineLink", c.state.serviceLink, "qwlink", c.state.serviceWorkLink,
                "wxcode", c.state.serviceWechat, "time", c.state.serviceTime, "service_msg", c.state.serviceMsg, "img", c.url(c.state.serviceQr),
                "customerRedirectMode", c.state.serviceRedirectMode, "qyAppId", ""));
        s.on("mail_delMailBatch.do", CommunityEndpoints::deleteReadMail);
    }

    /** Pictures named by path ("/img/...", "/upload/...") as addresses on this server, in a copy. */
    @SuppressWarnings("unchecked")
    static Object absolute(Call c, Object value) {
        if (value instanceof String text && text.startsWith("/")) return c.url(text);
        if (value instanceof Map<?, ?> map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) map).forEach((k, v) -> copy.put(k, absolute(c, v)));
            return copy;
        }
        if (value instanceof List<?> list) {
            List<Object> copy = new ArrayList<>();
            for (Object item : list) copy.add(absolute(c, item));
            return copy;
        }
        return value;
    }

    private static List<Object> after(List<Map<String, Object>> lines, long lastId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            // Lucky packets stay in every answer, so their state (grabbed, finished) reaches the app.
            if (((Number) line.get("id")).longValue() > lastId || ((Number) line.get("bulletType")).intValue() == 5) list.add(line);
        }
        return list;
    }

    /** A chat line in the app's GameRoomChitchatMessage shape. */
    static Map<String, Object> line(Call c, State.User u, int bulletId, int bulletType, String content, String machineId) {
        State.Machine m = null;
        for (State.Machine each : c.state.machines) if (each.id.equals(machineId)) m = each;
        return State.map("id", c.state.nextChatId++, "userId", String.valueOf(u.uid), "userNickname", u.nickname, "userImg", c.url(u.avatar),
                "avatarFrame", "", "memberLevelName", "VIP" + u.vipLevel, "bulletId", bulletId, "bulletType", bulletType, "content", content,
                "createTime", System.currentTimeMillis(), "machineId", machineId, "machineName", m == null ? null : m.name,
                "machineLogo", m == null ? null : c.url("/img/machine" + m.id + ".png"));
    }

    /**
     * Sends a bullet (bulletId) to the world chat, or to a machine's room chat. A text bullet is
     * free; an emoji of a pack above the user's VIP level costs the pack's bullet cards.
     */
    private static Object send(Call c, String machineId) {
        State.User u = c.user();
        int bulletId = c.num("bulletId", 0);
        for (Map<String, Object> bullet : c.state.textBullets) {
            if (((Number) bullet.get("id")).intValue() == bulletId) return say(c, u, bulletId, 1, (String) bullet.get("content"), machineId);
        }
        for (Map<String, Object> pack : c.state.emojiPacks) {
            for (Object each : (List<?>) pack.get("emojis")) {
                Map<?, ?> emoji = (Map<?, ?>) each;
                if (((Number) emoji.get("bulletId")).intValue() != bulletId) continue;
                int cards = u.vipLevel >= ((Number) pack.get("vipLevel")).intValue() ? 0 : ((Number) pack.get("cardNum")).intValue();
                if (u.bulletCards < cards) throw Call.refuse("弹幕卡不足");
                u.bulletCards -= cards;
                return say(c, u, bulletId, 2, (String) emoji.get("content"), machineId);
            }
        }
        throw Call.refuse("弹幕不存在");
    }

    /** A bullet joins the world chat, or the room's chat in the room's own line shape (see RoomEndpoints.chatList). */
    private static Object say(Call c, State.User u, int bulletId, int bulletType, String content, String machineId) {
        if (machineId == null) {
            c.state.worldChat.add(line(c, u, bulletId, bulletType, content, null));
        } else {
            machine(c, machineId);
            RoomEndpoints.room(c.state, machineId).chat.add(State.map("id", c.state.nextChatId++, "user_id", String.valueOf(u.uid),
                    "user_nickname", u.nickname, "user_img", c.url(u.avatar), "info_text", content, "machine_id", machineId,
                    "lrsj", MainEndpoints.time(System.currentTimeMillis()), "user_is_watch", "0", "createTime", System.currentTimeMillis(),
                    "bulletId", bulletId, "bulletType", bulletType, "memberLevelName", "VIP" + u.vipLevel));
        }
        c.info = "发送成功";
        return "";
    }

    private static State.Machine machine(Call c, String id) {
        for (State.Machine m : c.state.machines) if (m.id.equals(id)) return m;
        throw Call.refuse("机器不存在");
    }

    /** A call for team-mates to a machine ("type|playing|total") in the world chat. */
    private static Object teamUp(Call c) {
        State.User u = c.user();
        State.Machine m = machine(c, c.str("machineId"));
        String[] parts = c.str("content").split("\\|");
        if (parts.length != 3) throw Call.refuse("组队信息有误");
        c.state.worldChat.add(line(c, u, 0, 4, c.str("content"), m.id));
        c.info = "发布成功";
        return State.map("machineName", m.name, "totalSeat", Integer.parseInt(parts[2]), "teamSize", Integer.parseInt(parts[1]));
    }

    /** Posts a lucky packet to the world chat (tests and the server's own events do). */
    static void postLuckyPacket(State state, State.LuckyPacket packet) {
        state.luckyPackets.put(packet.id, packet);
        Map<String, Object> line = State.map("id", state.nextChatId++, "userId", "0", "userNickname", "系统", "userImg", "", "avatarFrame", "",
                "memberLevelName", "", "bulletId", 0, "bulletType", 5, "content", "", "createTime", System.currentTimeMillis());
        state.worldChat.add(line);
        refreshPacket(state, packet);
    }

    /** The packet's chat content in the app's LuckyPacketChatContent shape: status 1 open, 4 all taken. */
    private static void refreshPacket(State state, State.LuckyPacket packet) {
        String content = new com.google.gson.Gson().toJson(State.map("packet_id", packet.id, "skin_name", packet.skin, "total_coin", packet.totalCoins,
                "per_coin", packet.totalCoins / packet.count, "send_type", 1, "status", packet.grabbed.size() >= packet.count ? 4 : 1, "text", packet.text));
        for (Map<String, Object> line : state.worldChat) {
            if (((Number) line.get("bulletType")).intValue() == 5 && content.contains("\"packet_id\":\"" + packet.id + "\"")) line.put("content", content);
        }
    }

    private static Object grab(Call c) {
        State.User u = c.state.userById(c.str("user_id"));
        if (u == null) throw new Call.Refusal("401", "登录已失效，请重新登录");
        State.LuckyPacket packet = c.state.luckyPackets.get(c.str("packet_id"));
        // A packet sent from the lucky-packet list (not posted here) is grabbed there.
        if (packet == null) return PromoEndpoints.grab(c);
        if (packet.grabbed.containsKey(u.uid)) throw Call.refuse("您已领取过该红包");
        if (packet.grabbed.size() >= packet.count) throw Call.refuse("红包已被抢完");
        long taken = 0;
        for (long coins : packet.grabbed.values()) taken += coins;
        // The last grabber takes what is left.
        long coins = packet.grabbed.size() == packet.count - 1 ? packet.totalCoins - taken : packet.totalCoins / packet.count;
        packet.grabbed.put(u.uid, coins);
        u.coins += coins;
        u.log("gold", "抢红包", coins);
        refreshPacket(c.state, packet);
        return State.map("packet_id", packet.id, "coin", coins, "remain_count", packet.count - packet.grabbed.size());
    }

    private static Object circles(Call c) {
        List<Object> list = new ArrayList<>();
        c.state.circles.forEach((id, name) -> list.add(State.map("id", id, "circle_name", name)));
        return State.map("circles", list);
    }

    private static Map<String, Object> post(Call c, State.Post p, State.User viewer) {
        State.User author = c.state.userById(String.valueOf(p.authorUid));
        int vip = author == null ? 0 : author.vipLevel;
        return State.map("community_id", p.id, "lrsj", p.createdAt, "community_pictures", p.pictures.replace('\'', '"'),
                "community_content", p.content, "user_img", author == null ? "" : c.url(author.avatar), "member_level_name", "VIP" + vip,
                "user_code", author == null ? "" : author.code, "user_nickname", author == null ? "" : author.nickname,
                "member_level_logo", c.url("/img/vip" + vip + ".png"), "member_level_id", vip, "thumbs_num", p.likedBy.size(),
                "user_id", p.authorUid, "is_like", viewer != null && p.likedBy.contains(viewer.uid) ? "1" : "0",
                "circle_name", c.state.circles.getOrDefault(p.circleId, "全部"), "zt", p.zt, "reason", p.reason);
    }

    private static List<Object> page(Call c, List<Object> all) {
        int from = Math.min(all.size(), Math.max(0, c.num("page", 0)) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** A circle's passed posts (circle 0, the app's 全部 tab: all posts), newest first, less those the user blocked. */
    private static Object posts(Call c) {
        State.User u = c.user();
        int circleId = c.num("circle_id", -1);
        List<Object> all = new ArrayList<>();
        for (int i = c.state.posts.size() - 1; i >= 0; i--) {
            State.Post p = c.state.posts.get(i);
            if ((circleId == 0 || p.circleId == circleId) && p.zt == 2 && !p.shieldedBy.contains(u.uid)) all.add(post(c, p, u));
        }
        return State.map("postList", page(c, all));
    }

    /** The posts of created_by, with the author's details, post count and likes received. */
    private static Object myPosts(Call c) {
        State.User viewer = c.user();
        State.User author = c.state.userById(c.str("created_by"));
        if (author == null) throw Call.refuse("用户不存在");
        List<Object> all = new ArrayList<>();
        int likes = 0;
        for (int i = c.state.posts.size() - 1; i >= 0; i--) {
            State.Post p = c.state.posts.get(i);
            if (p.authorUid != author.uid) continue;
            all.add(post(c, p, viewer));
            likes += p.likedBy.size();
        }
        return State.map("createdUserInfo", State.map("member_level_id", author.vipLevel, "member_level_logo", c.url("/img/vip" + author.vipLevel + ".png"),
                        "member_level_name", "VIP" + author.vipLevel, "user_code", author.code, "user_id", author.uid, "user_img", c.url(author.avatar),
                        "user_nickname", author.nickname),
                "getThumbsNum", String.valueOf(likes), "postNum", String.valueOf(all.size()), "postList", page(c, all));
    }

    private static Object publish(Call c) {
        State.User u = c.user();
        if (c.str("community_content").trim().isEmpty()) throw Call.refuse("请输入内容");
        int circleId = c.num("circle_id", -1);
        // 0 is the app's 全部 label: a post of no particular circle.
        if (circleId != 0 && !c.state.circles.containsKey(circleId)) throw Call.refuse("圈子不存在");
        c.state.posts.add(new State.Post(c.state.posts.size() + 1, circleId, u.uid, c.str("community_content"), c.str("community_pictures")));
        c.info = "发布成功";
        return null;
    }

    private static State.Post post(Call c) {
        for (State.Post p : c.state.posts) if (p.id == c.num("community_id", -1)) return p;
        throw Call.refuse("帖子不存在");
    }

    private static Object delete(Call c) {
        State.User u = c.user();
        State.Post p = post(c);
        if (p.authorUid != u.uid) throw Call.refuse("只能删除自己的帖子");
        c.state.posts.remove(p);
        c.info = "删除成功";
        return null;
    }

    /** Likes the post, or takes the like back when the user has liked it already. */
    private static Object like(Call c) {
        State.User u = c.user();
        State.Post p = post(c);
        if (p.likedBy.remove(u.uid)) {
            c.info = "已取消点赞";
            return null;
        }
        p.likedBy.add(u.uid);
        c.info = "点赞成功";
        return State.map("likes_id", p.id + "-" + u.uid);
    }

    private static Object report(Call c) {
        State.User u = c.user();
        State.Post p = post(c);
        if (!p.reportedBy.add(u.uid)) throw Call.refuse("您已举报过该帖子");
        c.info = "举报成功，我们会尽快处理";
        return State.map("report_id", p.id + "-" + u.uid);
    }

    private static Object shield(Call c) {
        State.User u = c.user();
        State.Post p = post(c);
        p.shieldedBy.add(u.uid);
        c.info = "屏蔽成功";
        return State.map("shield_id", p.id + "-" + u.uid);
    }

    private static Object qaqTypes(Call c) {
        List<Object> list = new ArrayList<>();
        c.state.qaqTypes.forEach((id, name) -> list.add(State.map("id", id, "name", name)));
        return State.map("typeList", list);
    }

    private static Object qaqProblems(Call c) {
        List<Object> list = new ArrayList<>();
        for (String[] problem : c.state.qaqProblems.getOrDefault(c.num("type_id", -1), List.of())) {
            list.add(State.map("description", problem[0], "solution", problem[1]));
        }
        return State.map("problemList", list);
    }

    /** Problem feedback (category absent) or a report (category 2), kept for the staff. */
    private static Object feedback(Call c) {
        State.User u = c.user();
        if (c.str("description").trim().isEmpty()) throw Call.refuse("请输入问题描述");
        if (c.str("contact").trim().isEmpty()) throw Call.refuse("请输入联系方式");
        c.state.feedback.add(State.map("user_id", String.valueOf(u.uid), "type", c.str("type"), "description", c.str("description"),
                "contact", c.str("contact"), "img", c.str("img"), "category", c.str("category")));
        c.info = "提交成功，感谢您的反馈";
        return null;
    }

    /** Deletes the user's read mails whose rewards, if any, are claimed. */
    private static Object deleteReadMail(Call c) {
        State.User u = c.user();
        int deleted = 0;
        for (Iterator<State.Mail> it = u.mails.iterator(); it.hasNext(); ) {
            State.Mail m = it.next();
            if (m.read && (m.gold == 0 || m.claimed)) {
                it.remove();
                deleted++;
            }
        }
        if (deleted == 0) throw Call.refuse("没有可删除的已读邮件");
        c.info = "删除成功";
        return null;
    }
}
