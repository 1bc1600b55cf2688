/*
 * Draws a filled horizontal line under grid rows of a RecyclerView laid out by a
 * GridLayoutManager; any other layout manager fails the casts. getItemOffsets reserves
 * dividerHeight of space below items that end a row by adapter position. onDraw paints a rectangle
 * of that height across the parent's padded width, under children chosen by their index among the
 * attached views.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private Paint paint;

    public GridDividerItemDecoration(int height, int color) {
        dividerHeight = height; // 设置分割线高度
        paint = new Paint();
        paint.setColor(color); // 设置分割线颜色
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // Only the last column of a row reserves space: with spanCount 3, adapter positions 2, 5
        // and 8 get the extra bottom offset.
        if ((position + 1) % spanCount == 0) { // 每隔spanCount个item添加一条分割线
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Counts from the first attached child, not from the adapter position. With spanCount
            // 3 and 7 children, lines go under children 2 and 5, and under child 6 through the
            // last-child branch.
            int position = i + 1;
            if (position % spanCount == 0) { // 每隔spanCount个item绘制一条分割线
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The line starts just below the child's bottom margin, so it sits in the space
                // reserved by getItemOffsets when indices and positions line up.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                c.drawRect(left, top, right, bottom, paint); // 绘制分割线
            } else if (position == childCount) { // 最后一个item绘制底部分割线
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                c.drawRect(left, top, right, bottom, paint); // 绘制分割线
            }
        }
    }
}
