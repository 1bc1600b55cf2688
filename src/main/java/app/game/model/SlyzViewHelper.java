package app.game.model;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

/**
 * Expands and collapses a room's task (slyz) panel: it starts expanded, a claimable reward keeps
 * it open, and otherwise it collapses a while after it was shown or touched.
 */
public class SlyzViewHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable collapse = () -> setExpanded(false);
    private boolean expanded = true;
    private Integer scheduledRewardId;
    private Consumer<Boolean> onExpandChanged;

    public void setOnExpandChanged(Consumer<Boolean> listener) {
        this.onExpandChanged = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Expands now and collapses after the given time. */
    public void expandFor(long millis) {
        handler.removeCallbacks(collapse);
        scheduledRewardId = null;
        setExpanded(true);
        handler.postDelayed(collapse, millis);
    }

    /** A reward that can be claimed keeps the panel expanded. */
    public void keepExpanded(int rewardId) {
        handler.removeCallbacks(collapse);
        scheduledRewardId = null;
        setExpanded(true);
    }

    /** Schedules one collapse per reward, so repeated refreshes of it do not postpone it. */
    public void collapseLater(int rewardId, long millis) {
        if (scheduledRewardId != null && scheduledRewardId == rewardId) {
            return;
        }
        scheduledRewardId = rewardId;
        handler.removeCallbacks(collapse);
        handler.postDelayed(collapse, millis);
    }

    private void setExpanded(boolean value) {
        if (expanded == value) {
            return;
        }
        expanded = value;
        if (onExpandChanged != null) {
            onExpandChanged.accept(value);
        }
    }
}
