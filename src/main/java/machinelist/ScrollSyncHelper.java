package machinelist;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a background list under a foreground list: every vertical scroll of the foreground moves
 * the background by the same distance times ratio.
 */
public class ScrollSyncHelper extends RecyclerView.OnScrollListener {
    public final RecyclerView background;
    public final RecyclerView foreground;
    public final float ratio;

    public ScrollSyncHelper(RecyclerView background, RecyclerView foreground, float ratio) {
        this.background = background;
        this.foreground = foreground;
        this.ratio = ratio;
    }

    /** Gives each list its adapter and starts following the foreground's scrolling. */
    public void attach(RecyclerView.Adapter backgroundAdapter, RecyclerView.Adapter foregroundAdapter) {
        if (background.getLayoutManager() == null) {
            background.setLayoutManager(new LinearLayoutManager(background.getContext()));
        }
        background.setAdapter(backgroundAdapter);
        foreground.setAdapter(foregroundAdapter);
        foreground.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        background.scrollBy(0, Math.round(dy * ratio));
    }
}
