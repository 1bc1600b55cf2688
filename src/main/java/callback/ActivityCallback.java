package callback;

/**
 * Contract of a game-room activity toward its dialogs and fragments: they cast the host activity
 * and hand it an action such as "startGame", "onDownMachine" or "needPay:4".
 */
public interface ActivityCallback {

    void onAction(String action);

    /** A command is an action under another name. */
    default void onCommand(String command) {
        onAction(command);
    }
}
