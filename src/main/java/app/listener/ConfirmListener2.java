package app.listener;

/**
 * Button listener of the project's dialogs: returns true when the dialog may close.
 */
public interface ConfirmListener2 {
    boolean onConfirm();
}
