package app.chooser;

import game.GameOrderCallback;

import java.util.List;

/**
 * Passes a GameOrderCallback along with a raw, unchecked list of results.
 */
public interface FolderPickListener {
    void onFolderSelected(GameOrderCallback rule, List results);
}
