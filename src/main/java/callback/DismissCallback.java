package callback;

/**
 * Called once when something finishes or goes away.
 */
public interface DismissCallback {
    void onDismiss();
}
