/*
 * Gives every item the same inset, whatever its position, centring it on the point (offsetX,
 * offsetY).
 */
package app.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PositionOffsetDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int offsetX;
    public int offsetY;

    public PositionOffsetDecoration(int spacing, int offsetX, int offsetY) {
        this.spacing = spacing;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 获取item位置索引
        int itemWidth = view.getWidth();
        // Integer halving drops the odd pixel: offsetX 200 and an item 101 px wide give left = 200
        // - 50 = 150.
        int itemHeight = view.getHeight();
        // 设置item的偏移量（负数表示向上或向左偏移）
        outRect.left = offsetX -itemWidth/2;
        outRect.top = offsetY -itemHeight/2;

    }
}
