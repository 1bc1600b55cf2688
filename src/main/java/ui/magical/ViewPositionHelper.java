/*
 * Records the on-screen bounds of each item of a RecyclerView with a GridLayoutManager, or of a
 * ListView, in a shared static list indexed by adapter position for later lookup through
 * getPosition. capturePositions collects the visible children, pads them with nulls for items
 * before and after the visible range, and then clears and refills the list, using zero-size
 * entries for the padded slots.
 */
package ui.magical;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewPositionHelper {
    /**
     * 位置数据集合
     */
    public static final List<ViewParams> positions = new ArrayList<>();

    public static void clearPositions() {
        if (positions.size() > 0) {
            positions.clear();
        }
    }

    /**
     * Adds firstPos nulls in front and itemCount - 1 - lastPos after; for example, 10 items with
     * positions 3 to 6 visible give 3 + 4 views + 3 = 10 entries, so index i matches adapter
     * position i when each visible item has one child.
     */
    public static void padPositions(List<View> views, int itemCount, int firstPos, int lastPos) {
        if (firstPos > 0) {
            for (int i = firstPos; i >= 1; i--) {
                views.add(0, null);
            }
        }

        if (lastPos < itemCount) {
            for (int i = itemCount - 1 - lastPos; i >= 1; i--) {
                views.add(null);
            }
        }
    }

    public static void capturePositions(ViewGroup rv, int statusBarHeight) {
        List<View> imageViews = new ArrayList<>();
        int count;

        if (rv instanceof RecyclerView) {
            count = ((RecyclerView) rv).getChildCount();
        } else if (rv instanceof ListView) {
            count = ((ListView) rv).getChildCount();
        } else {
            // Any other container type is rejected before anything is read.
            throw new IllegalArgumentException(rv.getClass().getCanonicalName() + " Must be " + RecyclerView.class + " or " + ListView.class);
        }

        for (int i = 0; i < count; i++) {
            View itemView = rv.getChildAt(i);
            if (itemView == null) {
                continue;
            }
            imageViews.add(itemView);
        }

        int itemCount;
        int firstPos;
        int lastPos;
        if (rv instanceof RecyclerView) {
            // The cast requires a GridLayoutManager. A null layout manager or adapter returns
            // early and keeps the previously captured positions.
            GridLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) rv).getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            itemCount = layoutManager.getItemCount();
            firstPos = layoutManager.findFirstVisibleItemPosition();
            lastPos = layoutManager.findLastVisibleItemPosition();
        } else {
            ListView listView = (ListView) rv;
            Adapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }

            itemCount = adapter.getCount();
            firstPos = listView.getFirstVisiblePosition();
            lastPos = listView.getLastVisiblePosition();
        }

        // A last position beyond itemCount is pulled back to the final index, itemCount - 1.
        if (lastPos > itemCount) {
            lastPos = itemCount - 1;
        }

        padPositions(imageViews, itemCount, firstPos, lastPos);
        // Cleared only after the views are gathered, so the early returns above leave the previous
        // list intact.
        clearPositions();

        for (int i = 0; i < imageViews.size(); i++) {
            View imageView = imageViews.get(i);
            ViewParams params = new ViewParams();
            if (imageView == null) {
                params.setLeft(0);
                params.setTop(0);
                params.setWidth(0);
                params.setHeight(0);
            } else {
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                params.setLeft(location[0]);
                // Top is made relative to the area below the status bar by subtracting
                // statusBarHeight, while left stays in screen coordinates.
                params.setTop(location[1] - statusBarHeight);
                params.setWidth(imageView.getWidth());
                params.setHeight(imageView.getHeight());
            }
            positions.add(params);
        }
    }

    /**
     * 位置数据集合中获取指定对象
     */
    public static ViewParams getPosition(int index) {
        // Indexes beyond the captured list give null.
        if (positions.size() > index) {
            return positions.get(index);
        }
        return null;
    }
}
