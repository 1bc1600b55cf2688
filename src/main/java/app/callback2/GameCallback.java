package app.callback2;

/**
 * Events a game fragment sends to its room (10 = a win, other types = a push), which plays the
 * matching sound. The other names send the same event.
 */
public interface GameCallback {

    void onEvent(int eventType);

    default void onGameEvent(int eventType) {
        onEvent(eventType);
    }

    default void onAction(int eventType) {
        onEvent(eventType);
    }

    default void playEffect(int eventType) {
        onEvent(eventType);
    }
}
