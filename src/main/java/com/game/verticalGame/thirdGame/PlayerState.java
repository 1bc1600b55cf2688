/*
 * Enumerates player states, each with an integer code from -1 (initial) to 3 and a Chinese
 * description.
 */
package com.game.verticalGame.thirdGame;

public enum PlayerState {
    PlayerState_invalid(-1, "初始化状态"),
    PlayerState_gameing(0, "玩家游戏中"),
    PlayerState_goto_start(1, "去开始游戏"),
    PlayerState_goto_subscreibe(2, "去预约房间"),
    PlayerState_goto_cancelSubscreibe(3, "去取消预约房间");

    public int code;
    private String text;

    PlayerState(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Builds a new array in declaration order on each call.
     */
    public static PlayerState[] allValues() {
        return new PlayerState[]{PlayerState_invalid, PlayerState_gameing, PlayerState_goto_start, PlayerState_goto_subscreibe, PlayerState_goto_cancelSubscreibe};
    }
}
