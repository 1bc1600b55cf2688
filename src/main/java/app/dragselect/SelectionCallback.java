package app.dragselect;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns range deltas into host.selectRange calls. Each change is relative to the selection
 * snapshot taken when the drag started.
 */
public class SelectionCallback implements DragSelectTouchListener.OnAutoScrollListener {

    public interface SelectionHost {
        void selectRange(int start, int end, boolean isSelected, boolean isInclusive);

        Set getSelectedItems();
    }

    public final SelectionHost host;
    public HashSet selectedItems;

    public SelectionCallback(SelectionHost host) {
        this.host = host;
    }


    @Override
    public void onAutoScrollStart(int initialSelection) {
        // make sure we have a hashset to manage our selected positions
        selectedItems = new HashSet<>();
        Set previousSelection = host.getSelectedItems();
        if (previousSelection != null) {
            selectedItems.addAll(previousSelection);
        }

        // always select the first position, if we have not touched a selected one, assume
        // we want to select all, else assume we want to deselect all
        boolean select = !selectedItems.contains(initialSelection);
        // now update the selection
        host.selectRange(initialSelection, initialSelection, select, true);
    }

    @Override
    public void onRangeSelect(int start, int end, boolean isSelected) {
        for (int i = start; i <= end; i++) {
            // Entering the range flips each item's starting state, and leaving restores it. For
            // example, an item that was already selected is deselected when isSelected is true.
            // The set must hold Integer positions.
            setRangeSelected(i, i, isSelected != selectedItems.contains(i));
        }
    }

    @Override
    public void onAutoScrollStop(int lastSelection) {
        // onRangeSelect reads selectedItems, so it must only arrive between onAutoScrollStart and
        // onAutoScrollStop.
        selectedItems = null;
    }

    /**
     * select or unselect all items between the given range
     *
     * @param startPosition the start position
     * @param endPosition   the end position
     * @param isSelected    if we want to select the range or not
     */
    public final void setRangeSelected(int startPosition, int endPosition, boolean isSelected) {
        host.selectRange(startPosition, endPosition, isSelected, false);
    }

}
