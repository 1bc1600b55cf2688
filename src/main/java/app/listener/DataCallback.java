/*
 * Single-method callback that hands back an untyped data object.
 */
package app.listener;

public interface DataCallback {
    void onResult(Object data);
}
