package com.ui.chat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a pending position pinned at a given top offset across layout passes.
 */
public final class ChatMessageLayoutManager extends LinearLayoutManager {

    /**
     * NO_POSITION means no item is pinned, and hasPendingScroll checks only this field.
     */
    public int pendingPosition = RecyclerView.NO_POSITION;
    public int pendingOffset;

    public ChatMessageLayoutManager(Context context) {
        super(context);
    }

    public void setPendingScroll(int position, int offset) {
        pendingPosition = position;
        pendingOffset = offset;
    }

    /**
     * The offset is left as it is, but it has no effect while the position is NO_POSITION.
     */
    public void clearPendingScroll() {
        pendingPosition = RecyclerView.NO_POSITION;
    }

    public final boolean hasPendingScroll() {
        return pendingPosition != RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are skipped so the predictive pass does not reposition. A position at
        // or past the item count skips the anchor scroll, but the correction below still runs if
        // that view is found.
        if (hasPendingScroll() && pendingPosition < state.getItemCount() && !state.isPreLayout()) {
            super.scrollToPositionWithOffset(pendingPosition, pendingOffset);
        }
        super.onLayoutChildren(recycler, state);
        if (hasPendingScroll() && !state.isPreLayout()) {
            View target = findViewByPosition(pendingPosition);
            if (target != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) target.getLayoutParams();
                // For example, a decorated top of 30 with a top margin of 10 gives 20; padding 8
                // plus offset 100 gives a target of 108, so children shift down by 88.
                int currentTop = getDecoratedTop(target) - params.topMargin;
                int targetTop = getPaddingTop() + pendingOffset;
                offsetChildrenVertical(targetTop - currentTop);
            }
        }
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        // While pinned, returning true reports focus as handled so the list does not scroll toward
        // the focused child.
        return hasPendingScroll() || super.onRequestChildFocus(parent, state, child, focused);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return !hasPendingScroll() && super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return !hasPendingScroll() && super.supportsPredictiveItemAnimations();
    }
}
