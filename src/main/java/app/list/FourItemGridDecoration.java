/*
 * Places up to four list items at fixed coordinates scaled by GameState. For each adapter position
 * it turns a scaled point into a left and top inset that centres the item on that point, less a 16
 * dp margin.
 */
package app.list;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game.cache.GameState;

public class FourItemGridDecoration extends RecyclerView.ItemDecoration {
    public Activity activity;


    public FourItemGridDecoration(Activity activity ) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = 16;  // 边距，单位dp
        // density converts the 16 dp margin to pixels; at a density of 2.0 it takes 32 px off both
        // insets.
        float density = activity.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view); // 获取item位置索引
        int itemWidth = view.getWidth();
        int itemHeight = view.getHeight();


        // Example: density 2.0 and an item 100 px wide give left = scaleX(activity, 305) - 32 -
        // 50, truncated to int. Positions outside 0 to 3, including RecyclerView.NO_POSITION,
        // leave outRect untouched.
        if (position == 0) {
            outRect.left  = (int)(GameState.scaleX(activity, 305) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 125) - space * density - itemHeight/2.0f);
        } else if (position == 1) {
            outRect.left  = (int)(GameState.scaleX(activity, 315) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 125) - space * density - itemHeight/2.0f);
        } else if (position == 2) {
            outRect.left  = (int)(GameState.scaleX(activity, 305) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 400) - space * density - itemHeight/2.0f);
        } else if (position == 3) {
            outRect.left  = (int)(GameState.scaleX(activity, 315) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 400) - space * density - itemHeight/2.0f);
        }
    }
}
