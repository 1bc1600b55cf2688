/*
 * Listener contract for picking a GameItem, clearing the choice, or resetting.
 */
package app.callback2;

import com.sybelix.bean.GameItem;

public interface GameItemCallback {
    void onItemSelected(GameItem item);
    void onClear();
    void onReset();
}
