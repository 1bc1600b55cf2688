package app.host;

/**
 * Marks an activity that hosts a game room.
 */
public interface GameHost {
}
