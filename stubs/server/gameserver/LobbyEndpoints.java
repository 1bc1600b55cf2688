package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Game-server stand-in endpoints of the machine lobby: a hall's machine list and the
 * user's favourites in it, dropping a favourite, the recent machine, search, and a machine's
 * details, which is how the app enters its room. Machines are listed in the app's EvviZaData shape.
 */
final class LobbyEndpoints {
    private LobbyEndpoints() {
    }

    static void register(GameServer s) {
        s.on("machine_getMachineList.do", LobbyEndpoints::machineList);
        s.on("machine_getCollectMachineList.do", LobbyEndpoints::favourites);
        s.on("cancel_collect_machine.do", LobbyEndpoints::dropFavourite);
        s.on("doll_findMachineById.do", LobbyEndpoints::findMachine);
        s.on("machine_getRecentMachine.do", LobbyEndpoints::recentMachine);
        s.on("machine_getSearchDetail.do", LobbyEndpoints::searchDetail);
        s.on("machine_searchMachineList.do", LobbyEndpoints::search);
        s.on("userrelief/userrelief_trigger.do", c -> State.map("relief_trigger", c.user().coins < c.state.reliefLine ? 1 : 0, "relief_trigger_info", ""));
    }

    static String groupNum(State.Machine m) {
        return m.groupNum == null ? m.id : m.groupNum;
    }

    static State.Machine machine(Call c, String id) {
        for (State.Machine m : c.state.machines) if (m.id.equals(id)) return m;
        throw Call.refuse("机器不存在");
    }

    /** One machine as the lists give it, with the player on it. */
    static Map<String, Object> machine(Call c, State.Machine m) {
        List<Object> players = new ArrayList<>();
        State.User p = m.playerUid == null ? null : c.state.userById(String.valueOf(m.playerUid));
        if (p != null) players.add(State.map("user_id", String.valueOf(p.uid), "user_code", p.code, "user_img", c.url(p.avatar),
                "user_nickname", p.nickname, "member_level_name", "VIP" + p.vipLevel, "member_level_id", p.vipLevel,
                "member_level_logo", c.url("/img/vip" + p.vipLevel + ".png"), "is_game", "1"));
        return State.map("machine_id", m.id, "machine_name", m.name, "group_id", m.groupId, "machine_group_num", groupNum(m),
                "machine_position", m.position, "machine_types", String.valueOf(m.types), "machine_type", m.type,
                "machine_price", m.coin, "machine_entry_cost", m.entryCost, "member_level", m.vip, "machine_zone_level", m.zone,
                "zt", m.zt, "linkage_name", m.linkage, "machine_logo", c.url("/img/machine" + m.id + ".png"),
                "machine_detail_img", c.url("/img/machine" + m.id + ".png"), "gameUserImg", players, "gameUserCount", players.size());
    }

    /** A hall's machines; first_user marks a user who has entered no machine yet. */
    private static Object machineList(Call c) {
        State.User u = c.user();
        List<Object> list = new ArrayList<>();
        TreeSet<Integer> zones = new TreeSet<>();
        for (State.Machine m : c.state.machines) {
            if (!m.groupId.equals(c.str("group_id"))) continue;
            list.add(machine(c, m));
            if (m.zone > 0) zones.add(m.zone);
        }
        return State.map("first_user", u.played.isEmpty(), "machineList", list, "machine_zone_levels", new ArrayList<>(zones));
    }

    /**
     * The machines of the user's favourite entries, in the asked hall; all halls without a group_id
     * (the room's list sends none, which the app writes as "null").
     */
    private static Object favourites(Call c) {
        State.User u = c.user();
        String hall = c.str("group_id");
        List<Object> list = new ArrayList<>();
        for (State.Machine m : c.state.machines) {
            boolean inHall = hall.isEmpty() || hall.equals("null") || m.groupId.equals(hall);
            if (inHall && u.favourites.contains(groupNum(m))) list.add(machine(c, m));
        }
        return State.map("first_user", u.played.isEmpty(), "machineList", list);
    }

    private static Object dropFavourite(Call c) {
        State.User u = c.user();
        if (!u.favourites.remove(c.str("machine_group_num"))) throw Call.refuse("该机器未收藏");
        c.info = "已取消收藏";
        return null;
    }

    /**
     * A machine's details, refused while it is under repair. A user who holds another machine with
     * a lock prop is pointed at that one (gadget_suo_machine) instead of entering.
     */
    private static Object findMachine(Call c) {
        State.User u = c.userByCode();
        State.Machine m = machine(c, c.str("machine_id"));
        if ("0".equals(m.zt)) throw Call.refuse("机器维护中，请稍后再来");
        String locked = u.lockedMachineId != null && !u.lockedMachineId.equals(m.id) ? u.lockedMachineId : "";
        if (!locked.isEmpty()) {
            c.info = "您有锁定的机器，是否立即前往？";
        } else {
            u.played.remove(m.id);
            u.played.add(0, m.id);
        }
        Map<String, Object> data = machine(c, m);
        data.put("machine_types", m.types);
        data.put("gadget_suo_machine", locked);
        data.put("user_code", u.code);
        data.put("user_id", String.valueOf(u.uid));
        data.putAll(RoomEndpoints.roomFields(c, m, u));
        return data;
    }

    private static Object recentMachine(Call c) {
        State.User u = c.user();
        if (u.played.isEmpty()) throw Call.refuse("暂无最近游戏的机器");
        return State.map("machineDetail", machine(c, machine(c, u.played.get(0))));
    }

    /** The newest machines (the last added) and the ones the user entered lately. */
    private static Object searchDetail(Call c) {
        State.User u = c.user();
        List<Object> newest = new ArrayList<>();
        List<State.Machine> all = c.state.machines;
        for (int i = all.size() - 1; i >= Math.max(0, all.size() - 3); i--) newest.add(machine(c, all.get(i)));
        List<Object> played = new ArrayList<>();
        for (String id : u.played) played.add(machine(c, machine(c, id)));
        return State.map("recentNewMachineList", newest, "recentPlayMachineList", played);
    }

    /** Machines whose name holds the text searched for (none for empty text). */
    private static Object search(Call c) {
        c.user();
        String text = c.str("search").trim();
        List<Object> list = new ArrayList<>();
        for (State.Machine m : c.state.machines) if (!text.isEmpty() && m.name.contains(text)) list.add(machine(c, m));
        return State.map("machineList", list);
    }
}
