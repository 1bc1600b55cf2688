package app.session;

/**
 * One action without arguments, run when the user confirms.
 */
public interface ActionListener {
    void onAction();
}
