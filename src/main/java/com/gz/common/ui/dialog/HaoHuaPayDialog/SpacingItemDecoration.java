/*
 * Item decoration that sets only a negative bottom offset on each item, pulling the next item up
 * by the given amount so neighbours overlap; the left, top and right offsets are left as they come
 * in.
 */
package com.gz.common.ui.dialog.HaoHuaPayDialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Overlap in pixels; 0 gives no overlap, and a negative value makes a gap instead (spacing -10
     * gives bottom 10).
     */
    private final int spacing;

    public SpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);


        // 负的底部偏移，使相邻条目相互重叠
        outRect.bottom = -spacing;
    }
}
