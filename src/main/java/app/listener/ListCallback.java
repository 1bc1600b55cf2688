/*
 * Callback that delivers a loaded raw List to the listener.
 */
package app.listener;

import java.util.List;

public interface ListCallback {
    void onListLoaded(List list);
}
