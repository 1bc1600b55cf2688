package app.chooser;

import app.game.callback.OrderCallback;

import java.util.List;

/**
 * Passes an OrderCallback along with a raw, unchecked list of results.
 */
public interface FolderPickListener {
    void onFolderSelected(OrderCallback rule, List results);
}
