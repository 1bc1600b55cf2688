/*
 * Places up to six list items at fixed coordinates scaled by GameState, in two rows of three.
 * Positions 0 to 2 share one scaled y and 3 to 5 another, each with its own scaled x. Every inset
 * centres the item on its point and subtracts a 16 dp margin converted with the screen density.
 */
package app.list;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.game.cache.GameState;

public class SixItemGridDecoration extends RecyclerView.ItemDecoration {
    public Activity activity;


    public SixItemGridDecoration(Activity activity ) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = 16;  // 边距，单位dp
        // density turns the 16 dp margin into pixels, 32 px at a density of 2.0.
        float density = activity.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view); // 获取item位置索引
        int itemWidth = view.getWidth();
        int itemHeight = view.getHeight();


        // Example: density 2.0 and an item 80 px wide give left = scaleX(activity, 232) - 32 - 40,
        // and the cast truncates toward zero. Any other position leaves outRect as passed in,
        // including RecyclerView.NO_POSITION for a view not bound to the adapter.
        if (position == 0) {
            outRect.left  = (int)(GameState.scaleX(activity, 232) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 125) - space * density - itemHeight/2.0f);
        } else if (position == 1) {
            outRect.left  = (int)(GameState.scaleX(activity, 220) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 125) - space * density - itemHeight/2.0f);
        } else if (position == 2) {
            outRect.left  = (int)(GameState.scaleX(activity, 210) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 125) - space * density - itemHeight/2.0f);
        } else if (position == 3) {
            outRect.left  = (int)(GameState.scaleX(activity, 232) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 400) - space * density - itemHeight/2.0f);
        } else if (position == 4) {
            outRect.left  = (int)(GameState.scaleX(activity, 220) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 400) - space * density - itemHeight/2.0f);
        } else if (position == 5) {
            outRect.left  = (int)(GameState.scaleX(activity, 210) - space * density - itemWidth/2.0f);
            outRect.top = (int) (GameState.scaleY(activity, 400) - space * density - itemHeight/2.0f);
        }
    }
}
