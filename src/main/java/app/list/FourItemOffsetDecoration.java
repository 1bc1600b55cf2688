/*
 * Uses the same inset scheme as the four-item grid with other coordinates. Positions 0 and 2 share
 * one scaled x, and 1 and 3 share another. Positions 0 and 1 share one row, and 2 and 3 the next.
 * Each inset centres the item on its scaled point, less a 16 dp margin.
 */
package app.list;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game.cache.GameState;

public class FourItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public Activity activity;
    public int originX;

    public int originY;



    public FourItemOffsetDecoration(Activity activity, int originX, int originY ) {
        this.activity = activity;
        this.originX = originX;
        this.originY = originY;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = 16;  // 边距，单位dp
        float density = activity.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view); // 获取item位置索引
        int itemWidth = view.getWidth();
        // While the view's width and height still read 0, the insets put its top-left corner on
        // the point, not its centre.
        int itemHeight = view.getHeight();


        // Example: density 3.0 and an item 90 px tall give top = scaleY(activity, 160) - 48 - 45,
        // cast to int. Any position outside 0 to 3 gets no inset.
        if (position == 0) {
            outRect.left  = (int)(GameState.scaleX(activity, 500) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 160) - space * density - itemHeight/2.0f);
        } else if (position == 1) {
            outRect.left  = (int)(GameState.scaleX(activity, 130) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 160) - space * density - itemHeight/2.0f);
        } else if (position == 2) {
            outRect.left  = (int)(GameState.scaleX(activity, 500) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 370) - space * density - itemHeight/2.0f);
        } else if (position == 3) {
            outRect.left  = (int)(GameState.scaleX(activity, 130) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 370) - space * density - itemHeight/2.0f);
        }
    }
}
