package gameserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Game-server stand-in endpoints of the profile, account, records and invites screens: the
 * personal centre, profile edits (nickname with rename cards, sex, avatar upload, settings),
 * costumes, the record lists, account deletion, invite and gift codes, the recruit programme,
 * real-name and phone verification, teen mode and experience levels. Each call acts for the user
 * whose session token it carries.
 */
final class ProfileEndpoints {
    /** Record list page size; pages count from 0. */
    static final int PAGE = 10;
    /** Recruit programme stage ids: the per-invitee reward, the invitees' recharge task, the levels from 10. */
    static final long INVITEE_STAGE = 1, TASK_STAGE = 2, LEVEL_STAGE = 10;

    private ProfileEndpoints() {
    }

    static void register(GameServer s) {
        s.on("userIndex_getUserPersonal.do", ProfileEndpoints::personal);
        s.on("userIndex_updateUserSetUp.do", ProfileEndpoints::setUp);
        s.on("userIndex_updateUserPersonalInfo.do", ProfileEndpoints::updateInfo);
        s.on("costume_set_by_sex.do", c -> {
            c.user().sex = "2".equals(c.str("user_sex")) ? "2" : "1";
            c.info = "修改成功";
            return null;
        });
        s.on("otherFile_fileEntityUploadImg.do", ProfileEndpoints::upload);
        s.on("buy_game_gadgets.do", ProfileEndpoints::buyRenameCard);
        s.on("costume_get_model_list.do", c -> State.map("models", costumes(c, 0)));
        s.on("costume_get_avatar_list.do", c -> State.map("avatars", costumes(c, 1)));
        s.on("costume_get_avatar_frame_list.do", c -> State.map("avatar_frames", costumes(c, 2)));
        s.on("costume_get_announce_list.do", c -> State.map("announces", costumes(c, 3), "show_announce", c.user().showAnnounce ? 1 : 0));
        s.on("costume/getBubbleList.do", c -> State.map("bubbles", costumes(c, 4)));
        s.on("costume_equip.do", c -> equip(c, false));
        s.on("costume_equip_avatar.do", c -> equip(c, true));
        s.on("costume_set_announce_show.do", c -> {
            c.user().showAnnounce = "1".equals(c.str("show_announce"));
            c.info = "设置成功";
            return null;
        });
        s.on("machine_getMachineGameLogClass.do", ProfileEndpoints::gameGroups);
        s.on("machine_getMachineGameLog.do", c -> State.map("machineList", gameLogs(c)));
        s.on("userIndex_getUserGoldDetail.do", c -> ledger(c, "gold"));
        s.on("userIndex_getUserIntegralDetail.do", c -> ledger(c, "integral"));
        s.on("diamond_getUserDiamondDetail.do", c -> ledger(c, "diamond"));
        s.on("marble_getUserMarbleDetail.do", c -> ledger(c, "marble"));
        s.on("userIndex_getUserTicketDetail.do", c -> ledger(c, "ticket"));
        s.on("userIndex_getUserRechargeDetail.do", ProfileEndpoints::recharges);
        s.on("userIndex_hideUserRechargeDetail.do", ProfileEndpoints::hideRecharge);
        s.on("jp_photo_audit_list.do", c -> State.map("auditList", page(c, c.user().jpPhotos)));
        s.on("userIndex_deleteUser_info.do", ProfileEndpoints::deleteUser);
        s.on("invite.do", c -> State.map("url", c.url("/invite")));
        s.on("userIndex_updateShareMoney.do", ProfileEndpoints::bindInviter);
        s.on("userIndex_bindInviteCode.do", ProfileEndpoints::bindInviter);
        s.on("userIndex_updateGoldCoins.do", ProfileEndpoints::redeemGiftCode);
        s.on("userIndex_getInviteRewardPageData.do", ProfileEndpoints::hiringInfo);
        s.on("userIndex_claimInviteReward.do", ProfileEndpoints::claimHiringReward);
        s.on("userIndex_getRealNameAuthenticationTip.do", c -> State.map("authType", c.state.realNameAuthType, "text", c.state.realNameTip));
        s.on("userIndex_updateRealNameAuthentication.do", ProfileEndpoints::realName);
        s.on("userIndex_phoneVerify.do", ProfileEndpoints::phoneVerify);
        s.on("index_qsnlock.do", ProfileEndpoints::teenMode);
        s.on("task_getExperienceCenter.do", ProfileEndpoints::experienceLevels);
        s.on("task_updateExperienceRewards.do", ProfileEndpoints::claimLevelReward);
    }

    /** The personal centre: the menu entries in server order and the user. */
    private static Object personal(Call c) {
        State.User u = c.user();
        List<Object> icons = new ArrayList<>();
        for (String id : c.state.personalIcons) {
            boolean done = "1".equals(id) ? !u.phone.isEmpty() : "7".equals(id) && u.realName;
            icons.add(State.map("icon_id", id, "icon_name", "", "icon_img", c.url("/img/icon" + id + ".png"), "icon_link", "",
                    "icon_sort", id, "is_authentication", done ? "1" : "0", "is_outer_chain", "0", "is_show", "1"));
        }
        return State.map("iconList", icons, "userMap", StartEndpoints.userInfo(c, u));
    }

    /** Music, sound effects, shake and the two hide switches; each one sent replaces the user's. */
    private static Object setUp(Call c) {
        State.User u = c.user();
        if (c.args.has("user_game_music")) u.music = c.str("user_game_music");
        if (c.args.has("user_game_sound")) u.sound = c.str("user_game_sound");
        if (c.args.has("user_shake")) u.shake = c.str("user_shake");
        if (c.args.has("user_is_hide")) u.hide = c.str("user_is_hide");
        if (c.args.has("user_is_hide_vip")) u.hideVip = c.str("user_is_hide_vip");
        c.info = "设置成功";
        return null;
    }

    /**
     * A new avatar address and/or nickname. A nickname takes 2 to 7 characters and one rename
     * card; without a card the reply has code 600 and offers the card for sale (needpay).
     */
    private static Object updateInfo(Call c) {
        State.User u = c.user();
        String img = c.str("user_img"), name = c.str("user_nickname").trim();
        if (img.isEmpty() && name.isEmpty()) throw Call.refuse("修改头像或者昵称不能同时为空");
        if (!name.isEmpty()) {
            if (name.length() < 2 || name.length() > 7) throw Call.refuse("昵称需控制在2-7个字符范围内");
            if (u.renameCards <= 0) {
                Map<String, Object> card = State.map("gadgets_id", c.state.renameCardId, "gadgets_name", "改名卡",
                        "gadgets_img", c.url("/img/rename_card.png"), "diamond_num", c.state.renameCardDiamonds, "list_money", 0);
                return new GameServer.Raw(State.map("code", "600", "info", "改名卡不足",
                        "data", State.map("needpay", true, "list_type", 0, "gadgets", card)));
            }
            u.renameCards--;
            u.nickname = name;
        }
        if (!img.isEmpty()) u.avatar = img;
        c.info = "修改成功";
        return null;
    }

    /** A rename card bought with diamonds. */
    private static Object buyRenameCard(Call c) {
        State.User u = c.user();
        if (c.num("gadgets_id", -1) != c.state.renameCardId) throw Call.refuse("道具不存在");
        if (u.diamonds < c.state.renameCardDiamonds) throw Call.refuse("钻石不足");
        u.diamonds -= c.state.renameCardDiamonds;
        u.log("diamond", "购买改名卡", -c.state.renameCardDiamonds);
        u.renameCards++;
        c.info = "购买成功";
        return null;
    }

    /** A multipart picture (field uploadName): kept in memory and served back at the address returned. */
    private static Object upload(Call c) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(c.header("Content-Type"));
        if (!boundary.find()) throw Call.refuse("上传失败");
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!part.contains("name=\"uploadName\"") || !file.find()) continue;
            String content = part.substring(end + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String name = file.group(1);
            String path = "/upload/" + (c.state.uploads.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
            c.state.uploads.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            c.info = "上传成功";
            return State.map("imgUrl", c.url(path));
        }
        throw Call.refuse("上传失败");
    }

    /** The costume worn of a type: the chosen one, else the type's default. */
    private static String wearing(Call c, State.User u, int type) {
        String code = u.wearing.get(type);
        if (code != null) return code;
        for (State.Costume k : c.state.costumeList) if (k.type == type && k.isDefault) return k.code;
        return "";
    }

    /** The costumes of a type in the app's Model shape: costume_zt 3 worn, 1 owned, 2 locked. */
    private static List<Object> costumes(Call c, int type) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        for (State.Costume k : c.state.costumeList) {
            if (k.type != type) continue;
            int zt = k.code.equals(wearing(c, u, type)) ? 3 : k.isDefault || u.costumes.contains(k.code) ? 1 : 2;
            list.add(State.map("code", k.code, "costume_zt", zt, "description", k.name, "expire_timestamp", 0,
                    "image_url", State.map("icon", c.url("/img/" + k.code + ".png"), "front", c.url("/img/" + k.code + "_front.png"),
                            "back", c.url("/img/" + k.code + "_back.png")),
                    "label", "", "name", k.name, "type", k.type, "countdown_timestamp", 0, "is_limited", 0, "activated", 0,
                    "available_activations", 0, "unlock_condition_type", 0, "unlock_condition_value", "", "validity_days", 0,
                    "validity_type", 0, "is_default", k.isDefault ? 1 : 0));
        }
        return list;
    }

    /** Wears an owned costume; an avatar costume (type 1) also becomes the user's picture. */
    private static Object equip(Call c, boolean avatar) {
        State.User u = c.user();
        for (State.Costume k : c.state.costumeList) {
            if (!k.code.equals(c.str("costume_code")) || (k.type == 1) != avatar) continue;
            if (!k.isDefault && !u.costumes.contains(k.code)) throw Call.refuse("尚未解锁该装扮");
            u.wearing.put(k.type, k.code);
            if (avatar) u.avatar = "/img/" + k.code + ".png";
            c.info = "装扮成功";
            return null;
        }
        throw Call.refuse("装扮不存在");
    }

    /** The 10 entries of the requested page (argument "page", from 0). */
    private static List<Map<String, Object>> page(Call c, List<Map<String, Object>> all) {
        int from = Math.min(all.size(), Math.max(0, c.num("page", 0)) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** The game record tabs: every machine group, with the user's games of none. */
    private static Object gameGroups(Call c) {
        c.user();
        Map<String, Object> groups = new LinkedHashMap<>();
        for (State.Machine m : c.state.machines) {
            groups.putIfAbsent(m.groupId, State.map("group_id", m.groupId, "group_name", m.groupName, "group_type", m.type));
        }
        return State.map("groupList", new ArrayList<>(groups.values()), "machineList", List.of());
    }

    private static List<Map<String, Object>> gameLogs(Call c) {
        List<Map<String, Object>> games = new ArrayList<>();
        for (Map<String, Object> log : c.user().gameLogs) if (c.str("group_id").equals(log.get("group_id"))) games.add(log);
        return page(c, games);
    }

    /** One page of the user's balance changes of a kind. */
    private static Object ledger(Call c, String kind) {
        State.User u = c.user();
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> e : u.ledger) {
            if (!kind.equals(e.get("kind"))) continue;
            Map<String, Object> entry = new LinkedHashMap<>(e);
            entry.put("user_id", String.valueOf(u.uid));
            entry.put("title", e.get("log_content"));
            entries.add(entry);
        }
        return page(c, entries);
    }

    private static Object recharges(Call c) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> r : c.user().recharges) if (!Boolean.TRUE.equals(r.get("hidden"))) shown.add(r);
        return shown;
    }

    private static Object hideRecharge(Call c) {
        for (Map<String, Object> r : c.user().recharges) {
            if (String.valueOf(r.get("recharge_id")).equals(c.str("recharge_id"))) {
                r.put("hidden", true);
                c.info = "删除成功";
                return null;
            }
        }
        throw Call.refuse("记录不存在");
    }

    /** Deletes the account: the user and the session are gone. */
    private static Object deleteUser(Call c) {
        State.User u = c.user();
        c.state.users.remove(u);
        u.tokenExpireAt = 0;
        c.info = "注销成功";
        return null;
    }

    /** Binds the inviter whose user code is sent, once; both schemes give the bind coins. */
    private static Object bindInviter(Call c) {
        State.User u = c.user();
        if (!u.inviter.isEmpty()) throw Call.refuse("已绑定邀请人");
        State.User inviter = c.state.userByCode(c.str("user_code").trim());
        if (inviter == null) throw Call.refuse("邀请码不存在");
        if (inviter == u) throw Call.refuse("不能填写自己的邀请码");
        u.inviter = inviter.code;
        u.coins += c.state.inviteBindCoins;
        u.log("gold", "填写邀请码奖励", c.state.inviteBindCoins);
        c.info = "绑定成功，获得" + c.state.inviteBindCoins + "金币";
        return null;
    }

    /** A gift code gives its coins once; the reply data is the amount as text. */
    private static Object redeemGiftCode(Call c) {
        State.User u = c.user();
        Long coins = c.state.giftCodes.remove(c.str("code_num").trim());
        if (coins == null) throw Call.refuse("兑奖码无效或已使用");
        u.coins += coins;
        u.log("gold", "礼品兑换", coins);
        c.info = "兑换成功，获得" + coins + "金币";
        return String.valueOf(coins);
    }

    private static Map<String, Object> coinReward(Call c, long coins) {
        return State.map("reward_icon", c.url("/img/coin.png"), "reward_name", "金币", "reward_type", 1, "reward_type_name", "金币", "reward_value", coins);
    }

    /** Adds an unclaimed reward of a stage (for one invitee, or 0) unless it is there already. */
    private static void reward(State.User u, long stage, int source, int invitee, long coins) {
        for (Map<String, Object> r : u.inviteRewards) if ((long) r.get("stage_id") == stage && (int) r.get("user_id") == invitee) return;
        u.inviteRewards.add(State.map("id", (long) u.inviteRewards.size() + 1, "stage_id", stage, "source_type", source,
                "user_id", invitee, "stat", 0, "coins", coins, "create_time", System.currentTimeMillis()));
    }

    /**
     * The recruit programme page: invitees who recharged the amount earn a reward each, their
     * total recharge earns the task reward and their count reaches the levels; a reward due is
     * recorded unclaimed when the page is asked for.
     */
    private static Object hiringInfo(Call c) {
        State s = c.state;
        State.User u = c.user();
        List<Object> invitees = new ArrayList<>();
        int qualified = 0;
        long total = 0;
        for (State.User i : s.users) {
            if (!u.code.equals(i.inviter)) continue;
            boolean done = i.recharged >= s.hiringRecharge;
            if (done) {
                qualified++;
                reward(u, INVITEE_STAGE, 1, i.uid, s.hiringInviteeCoins);
            }
            total += i.recharged;
            invitees.add(State.map("user_id", i.uid, "user_code", i.code, "nickname", i.nickname, "avatar", c.url(i.avatar),
                    "recharge", i.recharged, "total_recharge", i.recharged, "cycle_recharge", i.recharged, "cycle_days", 7,
                    "cycle_achieved", done ? 1 : 0, "bind_time", 0, "recharge_time", 0));
        }
        boolean taskDone = total >= s.hiringTaskRecharge;
        if (taskDone) reward(u, TASK_STAGE, 2, 0, s.hiringTaskCoins);
        List<Object> stages = new ArrayList<>();
        stages.add(State.map("id", INVITEE_STAGE, "type", 1, "cycle_days", 7, "cycle_type", 2, "single_recharge_amount", s.hiringRecharge,
                "rewards", List.of(coinReward(c, s.hiringInviteeCoins)), "progress", qualified, "achieved", qualified > 0 ? 1 : 0));
        stages.add(State.map("id", TASK_STAGE, "type", 2, "cycle_type", 2, "recharge_range_start", 0, "total_recharge_amount", s.hiringTaskRecharge,
                "rewards", List.of(coinReward(c, s.hiringTaskCoins)), "progress", total, "achieved", taskDone ? 1 : 0));
        int level = 0;
        for (int n = 0; n < s.hiringLevels.length; n++) {
            boolean reached = qualified >= s.hiringLevels[n];
            if (reached) {
                level = n + 1;
                reward(u, LEVEL_STAGE + n, 3, 0, s.hiringLevelCoins[n]);
            }
            stages.add(State.map("id", LEVEL_STAGE + n, "type", 3, "sort", n, "invitee_count", s.hiringLevels[n],
                    "rewards", List.of(coinReward(c, s.hiringLevelCoins[n])), "achieved", reached ? 1 : 0));
        }
        List<Object> records = new ArrayList<>();
        long earned = 0;
        for (Map<String, Object> r : u.inviteRewards) {
            if ((int) r.get("stat") == 1) earned += (long) r.get("coins");
            Map<String, Object> record = new LinkedHashMap<>(r);
            record.put("rewards", List.of(coinReward(c, (long) r.get("coins"))));
            records.add(record);
        }
        Map<String, Object> activity = State.map("id", 1, "name", "好友招募", "rule_desc", "邀请好友注册并充值即可领取奖励",
                "recruit_recharge_amount", String.valueOf(s.hiringRecharge), "zt", 1,
                "write_code_rewards", List.of(coinReward(c, s.inviteBindCoins)), "limited_days", 0, "stages", stages,
                "my_progress", State.map("qualified_count", qualified, "level", level,
                        "next_level_need", level < s.hiringLevels.length ? s.hiringLevels[level] - qualified : 0));
        return State.map("new_invite_open", s.hiringOpen ? 1 : 0, "activities", List.of(activity),
                "my", State.map("invited_count", invitees.size(), "total_reward_coin", earned), "invitees", invitees, "records", records);
    }

    private static Object claimHiringReward(Call c) {
        State.User u = c.user();
        for (Map<String, Object> r : u.inviteRewards) {
            if ((long) r.get("id") != c.num("reward_id", -1)) continue;
            if ((int) r.get("stat") == 1) throw Call.refuse("奖励已领取");
            long coins = (long) r.get("coins");
            r.put("stat", 1);
            u.coins += coins;
            u.log("gold", "招募奖励", coins);
            c.info = "领取成功";
            return State.map("awards", List.of(State.map("award_name", "金币", "award_num", coins, "icon", c.url("/img/coin.png"))));
        }
        throw Call.refuse("奖励不存在");
    }

    /** Name and an 18-character ID number with a valid check character verify the user once. */
    private static Object realName(Call c) {
        State.User u = c.user();
        if (u.realName) throw Call.refuse("已完成实名认证");
        String id = c.str("real_idcard").trim().toUpperCase();
        if (c.str("real_name").trim().isEmpty() || !id.matches("\\d{17}[\\dX]")) throw Call.refuse("身份信息有误");
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) throw Call.refuse("身份信息有误");
        u.realName = true;
        c.info = "认证成功";
        return null;
    }

    /**
     * Binds a phone number with the SMS code sent to it (userIndex_megSendCode.do); a user who has
     * not had the phone-binding reward (the index's reward_num) is paid it with the bind.
     */
    private static Object phoneVerify(Call c) {
        State.User u = c.user();
        String phone = c.str("user_phone").trim();
        if (!phone.matches("1\\d{10}")) throw Call.refuse("手机号码有误");
        String code = c.state.smsCodes.get(phone);
        if (code == null || !code.equals(c.str("code").trim())) throw Call.refuse("验证码错误");
        State.User other = c.state.userByPhone(phone);
        if (other != null && other != u) throw Call.refuse("该手机号已绑定其他账号");
        c.state.smsCodes.remove(phone);
        u.phone = phone;
        if (!u.phoneRewardClaimed) u.coins += c.state.phoneRewardCoins;
        u.phoneRewardClaimed = true;
        c.info = "绑定成功";
        return null;
    }

    /** Teen mode: a 4-digit lock turns it on, an empty one turns it off; the reply holds the lock now set. */
    private static Object teenMode(Call c) {
        State.User u = c.user();
        String lock = c.str("qsn_open").trim();
        if (!lock.isEmpty() && !lock.matches("\\d{4}")) throw Call.refuse("请输入4位数密码");
        u.teenLock = lock;
        c.info = lock.isEmpty() ? "青少年模式已解除" : "青少年模式已开启";
        return State.map("qsn_open", lock);
    }

    /** The experience levels with their coin rewards: is_reward "0" not reached, "1" to claim, "2" claimed. */
    private static Object experienceLevels(Call c) {
        State s = c.state;
        State.User u = c.user();
        List<Object> levels = new ArrayList<>();
        for (int n = 0; n < s.levelExperience.length; n++) {
            String id = String.valueOf(n + 1);
            String reward = u.experience < s.levelExperience[n] ? "0" : u.levelRewards.contains(id) ? "2" : "1";
            levels.add(State.map("experience_level_id", id, "experience_level_name", "Lv." + (n + 1), "experience_level_num", id,
                    "experience_level_experience", s.levelExperience[n], "experience_level_logo", c.url("/img/level" + id + ".png"),
                    "experience_reward_num", s.levelCoins[n], "experience_reward_type", 2, "is_card", 0, "is_reward", reward, "zt", 1));
        }
        return State.map("experienceLevelList", levels, "userMap", StartEndpoints.userInfo(c, u));
    }

    private static Object claimLevelReward(Call c) {
        State s = c.state;
        State.User u = c.user();
        int n = c.num("experience_level_id", 0) - 1;
        if (n < 0 || n >= s.levelExperience.length) throw Call.refuse("等级不存在");
        if (u.experience < s.levelExperience[n]) throw Call.refuse("尚未达到该等级");
        if (!u.levelRewards.add(String.valueOf(n + 1))) throw Call.refuse("奖励已领取");
        u.coins += s.levelCoins[n];
        u.log("gold", "等级奖励", s.levelCoins[n]);
        c.info = "领取成功";
        return null;
    }
}
