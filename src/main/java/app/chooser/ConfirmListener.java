/*
 * Callback reporting a confirmation with an empty-list flag and two raw lists.
 */
package app.chooser;

import java.util.List;

public interface ConfirmListener {
    void onConfirm(boolean hasEmptyList, List confirmed, List updated);
}
