/*
 * Listener contract for a panel that can be dismissed or retried.
 */
package app.callback2;

public interface PanelCallback {
    void onDismiss();

    void onRetry();
}
