/*
 * Listener contract with two outcomes for an action: confirm or cancel.
 */
package app.callback2;

public interface ActionCallback {
    void onConfirm();
    void onCancel();
}
