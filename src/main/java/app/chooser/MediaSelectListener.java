/*
 * Callback that receives an AutoFireListener together with a raw, unchecked result list.
 */
package app.chooser;

import com.game.verticalGame.thirdGame.AutoFireHelper.AutoFireListener;

import java.util.List;

public interface MediaSelectListener {
    void onMediaSelected(AutoFireListener detector, List results);
}
