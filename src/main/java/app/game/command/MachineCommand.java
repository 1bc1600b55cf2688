/*
 * Collects machine command codes for several machine families, each group marked by its name
 * prefix; a command is a code plus a label, and allValues lists every constant in declaration
 * order.
 */
package app.game.command;

public enum MachineCommand {
    /**
     * Codes repeat across groups, for example PUSH_COIN and MJ_MOVE_LEFT are both 1, so a code
     * only identifies a command together with the machine group it targets.
     */
    PUSH_COIN(1, "投币|"),
    STOP(2, "摇摆启停"),
    SEARCH_COIN(3, "查询余额"),
    ADD_COIN(4, "加币"),
    OUT_GAME(5, "下机"),

    TTG_GET_SCORE_GAME(6, "得分"),
    TTG_OUT_GAME(7, "下机"),

    /**
     * Declaration order differs from code order here: MJ_STOP_ORDER is 2 and sits after
     * MJ_MOVE_RIGHT, which is 3.
     */
    MJ_MOVE_LEFT(1, "左"),
    MJ_MOVE_RIGHT(3, "右"),
    MJ_STOP_ORDER(2, "停止"),
    MJ_PUSH_COIN(5, "投币"),
    MJ_OPEN_FIRE(6, "发射子弹"),
    MJ_UPGRADE_CANNON(7, "升级跑"),
    MJ_SELECT_ICON(8, "查詢"),
    MJ_OUT_MONEY(9, "退币"),
    MJ_MOVE_BOTTOM(11, "下"),
    MJ_MOVE_TOP(12, "上"),
    MJ_STOP_SERVICE_AUTO(13, "服务器停止自动操作"),

    GL_MOVE_TOP(31, "上"),
    GL_MOVE_BOTTOM(32, "下"),
    GL_MOVE_LEFT(33, "左"),
    GL_MOVE_RIGHT(34, "右"),
    GL_OPEN_FIRE(35, "发射子弹"),
    GL_PUSH_COIN(36, "投币"),
    GL_CHANGE_TARGET(37, "升级炮"),
    GL_MOVE_STOP(39, "停"),

    TN_PUSH_COIN(51, "投币"),
    TN_START_GAME(61, "启动"),

    /**
     * BOODLE_COINS shares code 9 with MJ_OUT_MONEY.
     */
    BOODLE_COINS(9, "加弹珠"),
    BOODLE_ATTACK(10, "发射"),
    ;

    public int code;
    public String label;

    /**
     * The second argument is stored as label even though the parameter is named position.
     */
    MachineCommand(int code, String position) {
        this.code = code;
        this.label = position;
    }public static MachineCommand[] allValues() {
        return new MachineCommand[]{
                PUSH_COIN,
                STOP,
                SEARCH_COIN,
                ADD_COIN,
                OUT_GAME,
                TTG_GET_SCORE_GAME,
                TTG_OUT_GAME,
                MJ_MOVE_LEFT,
                MJ_MOVE_RIGHT,
                MJ_STOP_ORDER,
                MJ_PUSH_COIN,
                MJ_OPEN_FIRE,
                MJ_UPGRADE_CANNON,
                MJ_SELECT_ICON,
                MJ_OUT_MONEY,
                MJ_MOVE_BOTTOM,
                MJ_MOVE_TOP,
                MJ_STOP_SERVICE_AUTO,
                GL_MOVE_TOP,
                GL_MOVE_BOTTOM,
                GL_MOVE_LEFT,
                GL_MOVE_RIGHT,
                GL_OPEN_FIRE,
                GL_PUSH_COIN,
                GL_CHANGE_TARGET,
                GL_MOVE_STOP,
                TN_PUSH_COIN,
                TN_START_GAME,
                BOODLE_COINS,
                BOODLE_ATTACK,
        };
    }

    public int getCode() {
        return code;
    }
}
