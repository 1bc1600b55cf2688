/*
 * Callback that is signalled with no arguments when something is dismissed.
 */
package app.listener;

public interface DismissListener {
    void onDismiss();
}
