/*
 * Callbacks a MagicalView host receives for touch state, restore, release, view changes and
 * scaling.
 */
package ui.magical;

import com.luck.picture.lib.magical.MagicalView;

public interface MagicalViewCallback {

    void onTouchStateChanged(boolean touching);

    void onRestore();

    void onRelease();

    void onViewChanged(MagicalView view, boolean init);

    void onScaleChanged(float scale);
}
