/*
 * Maps each game operation to a numeric code and a string name.
 */
package com.game.verticalGame.thirdGame;

/**
 * 游戏操作码枚举
 */
public enum GameAction {
    Start(0, "startGame"),
    Fire(1, "play"),
    Bet(2, "bet"),
    LEFT(3, "scatters"),
    TOP(4, "freeGame"),
    MUSICSWITCH(5, "musicSwitch"),
    SOUNDSWITCH(6, "soundSwitch"),
    PushCoin(7, "pushCoin"),
    EndGame(8, "endGame"),
    ExitRoom(9, "exitRoom"),
    IssueTicket(10, "issueTicket"),
    Right(11, "speed");

    private int code;
    private String name;

    GameAction(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the string given at declaration, e.g. "play" for Fire, which differs from the enum's
     * own name() "Fire".
     */
    public String getName() {
        return name;
    }

    /**
     * Builds a fresh array in declaration order on every call.
     */
    public static GameAction[] allValues() {
        return new GameAction[]{Start, Fire, Bet, LEFT, TOP, MUSICSWITCH, SOUNDSWITCH, PushCoin, EndGame, ExitRoom, IssueTicket, Right};
    }

    /**
     * Searches values() linearly; an unknown code such as 12 returns null, so callers must
     * null-check.
     */
    public static GameAction fromCode(int code) {
        for (GameAction action : values()) {
            if (action.getCode() == code) {
                return action;
            }
        }
        return null;
    }
}
