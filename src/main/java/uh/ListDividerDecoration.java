/*
 * Reserves space for solid-colour divider strips between RecyclerView items and paints them.
 * getItemOffsets adds dividerHeight below each item for grids and vertical lists, and half of it
 * on each side for horizontal lists. onDraw fills strips of that height under items, running
 * across the parent's width inside its padding. Layout managers that are neither grid nor linear
 * get no offsets and no drawing.
 */
package uh;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Fill paint built once in the constructor and reused for every strip.
     */
    public final Paint dividerPaint;
    public final int dividerHeight;

    public ListDividerDecoration(int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parentView, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parentView, state);
        RecyclerView.LayoutManager layoutManager = parentView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first or
        // grids would take the linear branch.
        if (layoutManager instanceof GridLayoutManager) {
            int rawIndex = parentView.getChildAdapterPosition(view);
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            int index = rawIndex + 1;
            boolean isLastLine = (index % spanCount == 0);
            // Every grid item gets the same bottom offset, whatever its column.
            outRect.bottom = dividerHeight;
        } else if (layoutManager instanceof LinearLayoutManager) {
            int direction = ((LinearLayoutManager) layoutManager).getOrientation();
            if (direction == RecyclerView.VERTICAL) {
                outRect.bottom = dividerHeight;
            } else {
                // Splits the gap so that neighbours together are spaced by about dividerHeight.
                // Integer division drops odd remainders: 5 gives 2 on each side.
                outRect.left = dividerHeight / 2;
                outRect.right = dividerHeight / 2;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parentView, RecyclerView.State state) {
        super.onDraw(canvas, parentView, state);

        RecyclerView.LayoutManager layoutManager = parentView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

            // The index i counts attached child views, not adapter positions.
            for (int i = 0, size = parentView.getChildCount(); i < size; i++) {
                View child = parentView.getChildAt(i);
                // The strip starts at the child's bottom edge plus its bottom margin.
                int end = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                int index = i + 1;
                // Draws once per full row, under that row's last child. With spanCount 3 and 7
                // children, it draws after i=2 and i=5, and the next branch draws after i=6 for
                // the partial last row.
                if (index % spanCount == 0) {
                    canvas.drawRect(parentView.getPaddingLeft(), end,
                            parentView.getWidth() - parentView.getPaddingRight(),
                            end + dividerHeight, dividerPaint);
                } else if (index == size) {
                    canvas.drawRect(parentView.getPaddingLeft(), end,
                            parentView.getWidth() - parentView.getPaddingRight(),
                            end + dividerHeight, dividerPaint);
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // One horizontal strip is drawn under each child, whatever the orientation.
            for (int i = 0, size = parentView.getChildCount(); i < size; i++) {
                View child = parentView.getChildAt(i);
                int end = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;

                canvas.drawRect(parentView.getPaddingLeft(), end,
                        parentView.getWidth() - parentView.getPaddingRight(),
                        end + dividerHeight, dividerPaint);
            }
        }
    }
}
