/*
 * Places up to six list items at fixed coordinates scaled by GameState, each position with its own
 * scaled x and y. Positions 0 and 1 share the top row, 2 and 3 a second row, and 4 and 5 a third.
 * Every inset centres the item on its point, less a 16 dp margin converted with the screen
 * density.
 */
package app.list;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game.cache.GameState;

public class SixItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public Activity activity;
    public int originX;

    public int originY;



    public SixItemOffsetDecoration(Activity activity, int originX, int originY ) {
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
        // While the width and height still read 0, the insets put the item's top-left corner on
        // the point, not its centre.
        int itemHeight = view.getHeight();


        // Example: density 3.0 and an item 60 px tall at position 4 give top = scaleY(activity,
        // 200) - 48 - 30, cast to int. Positions above 5 and RecyclerView.NO_POSITION set no
        // inset.
        if (position == 0) {
            outRect.left  = (int)(GameState.scaleX(activity, 344) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 105) - space * density - itemHeight/2.0f);
        } else if (position == 1) {
            outRect.left  = (int)(GameState.scaleX(activity, 266) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 105) - space * density - itemHeight/2.0f);
        } else if (position == 2) {
            outRect.left  = (int)(GameState.scaleX(activity, 105) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 190) - space * density - itemHeight/2.0f);
        } else if (position == 3) {
            outRect.left  = (int)(GameState.scaleX(activity, 516) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 190) - space * density - itemHeight/2.0f);
        } else if (position == 4) {
            outRect.left  = (int)(GameState.scaleX(activity, 345) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 200) - space * density - itemHeight/2.0f);
        } else if (position == 5) {
            outRect.left  = (int)(GameState.scaleX(activity, 266) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 200) - space * density - itemHeight/2.0f);
        }
    }
}
