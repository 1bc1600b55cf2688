/*
 * Immutable event carrying any payload, a reload flag and a current game id.
 */
package payment;

import event.MessageEvent;

/**
 * 游戏状态.
 */
public final class GameStateEvent implements MessageEvent {

    /**
     * 消息体.
     */
    public final Object payload;
    public final boolean reload;
    /**
     * 当前游戏的ID.
     */
    public final String currentGameId;

    public GameStateEvent(Object payload) {
        // The one-argument form means no reload and an empty game id.
        this(payload, false, "");
    }

    public GameStateEvent(Object payload, boolean reload, String currentGameId) {
        this.payload = payload;
        this.reload = reload;
        this.currentGameId = currentGameId;
    }
}
