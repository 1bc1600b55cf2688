/*
 * Lists game states as code and label pairs, split into general states and a group whose names
 * start with MJ.
 */
package app.game.command;

/**
 * 游戏状态
 */
public enum GameStatus {
    WAITING_GAME(0, "等待开始游戏"),
    START_GAME(1, "开始游戏"),
    GAME_ORDER(2, "结束"),


    /**
     * 魔界
     */
    MJ_GAME_OUT_COIN(4, "游戏中退币"),
    MJ_GAME_END_TIME_OUT_COIN(5, "时间到退币"),
    MJ_GAME_BACK_OUT_COIN(6, "退出房间"),
    ;

    GameStatus(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int code;
    public String label;

    /**
     * Codes jump from 2 to 4, so a constant's code cannot be derived from its position in this
     * array.
     */
    public static GameStatus[] allValues() {
        return new GameStatus[]{
                WAITING_GAME,
                START_GAME,
                GAME_ORDER,


                MJ_GAME_OUT_COIN,
                MJ_GAME_END_TIME_OUT_COIN,
                MJ_GAME_BACK_OUT_COIN,
        };
    }

    public int getCode() {
        return code;
    }
}
