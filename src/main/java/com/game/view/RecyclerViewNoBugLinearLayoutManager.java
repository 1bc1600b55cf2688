package com.game.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for the seat lists, whose data may change while a layout pass runs: the
 * "Inconsistency detected" IndexOutOfBoundsException of such a pass is logged instead of thrown.
 */
public class RecyclerViewNoBugLinearLayoutManager extends GridLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecyclerViewNoBug", "onLayoutChildren", e);
        }
    }
}
