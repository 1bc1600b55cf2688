/*
 * Callback pair marking when an operation starts and when it finishes.
 */
package app.listener;

public interface StateListener {
    void onStart();
    void onFinish();
}
