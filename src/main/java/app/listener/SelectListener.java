/*
 * Callback for a selection that either completes with a raw ArrayList or is cancelled.
 */
package app.listener;

import java.util.ArrayList;

public interface SelectListener {
    void onSelected(ArrayList items);
    void onCancel();
}
