/*
 * Splits a fixed gap between neighbouring RecyclerView items: each item gets half on its left and
 * the rest on its right, and the outer side of the first and last items gets nothing.
 */
package com.gz.goldcoin.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        outRect.left = spacing / 2;
        // The right side takes the remainder, so an odd spacing is kept whole; spacing 9 gives
        // left 4 and right 5, leaving 9 between neighbours.
        outRect.right = spacing - spacing / 2;

        // 首尾项不留外侧间隔
        if (itemPosition == 0) {
            outRect.left = 0;
        }

        if (itemPosition == state.getItemCount() - 1) {
            outRect.right = 0;
        }
    }
}
