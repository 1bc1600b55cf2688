/*
 * Callback that receives one untyped result object when work completes.
 */
package app.listener;

public interface ResultCallback {

    void onResult(Object result);

}
