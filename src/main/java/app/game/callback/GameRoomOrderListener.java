package app.game.callback;

/**
 * Marks a screen that takes part in game-room orders.
 */
public interface GameRoomOrderListener {
}
