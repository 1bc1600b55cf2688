/*
 * Callback reporting a chosen LocalMediaFolder together with its list position.
 */
package app.listener;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface FolderListener {
    void onFolderChosen(int position, LocalMediaFolder folder);
}
