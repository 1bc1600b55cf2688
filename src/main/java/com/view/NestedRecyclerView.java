/*
 * RecyclerView for use inside a scrolling parent. On each move it classifies the drag, measured
 * from the touch-down point, as horizontal or vertical. For a horizontal drag it keeps the parent
 * from intercepting. For a vertical one it lets the parent intercept. The choice is kept in
 * isVerticalSwipe, and the final return reads that flag.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {

    public float lastX = 0f;
    public float lastY = 0f;
    /**
     * Not reset on ACTION_DOWN, so a new gesture starts with the previous gesture's value until a
     * move is classified.
     */
    public boolean isVerticalSwipe = false;
    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        // A null event goes straight to the base class without classification.
        if(e == null) return super.onTouchEvent(e);

        String label = "";
        switch (e.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                return super.onTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                // With zero or one child every move gets default handling and the flag is left
                // unchanged.
                if (getChildCount() <= 1) { // 子视图不多于一个时交给默认处理
                    return super.onTouchEvent(e);
                }
                // Distances are measured from the touch-down point, because lastX and lastY are
                // set only on DOWN. The 1px horizontal test applies only when the sideways distance
                // is at least the vertical one, so dx 2 with dy 150 counts as vertical.
                if (lastX - e.getX() > 1f && Math.abs(e.getX() - lastX) >= Math.abs(e.getY() - lastY))
                {
                    label = "向右滑";
                    getParent().requestDisallowInterceptTouchEvent(true); // 横向滑动时禁止父布局拦截
                    isVerticalSwipe = false; // Recyclerview解析该横向移动
                }
                else if(e.getX() - lastX > 1f && Math.abs(e.getX() - lastX) >= Math.abs(e.getY() - lastY))
                {
                    label = "向左滑";
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isVerticalSwipe = false; // Recyclerview解析该横向移动
                }
                else if(lastY - e.getY() > 100f)
                {
                    label = "向上滑";
                    getParent().requestDisallowInterceptTouchEvent(false);
                    isVerticalSwipe = true; // 父布局解析该垂直移动
                }
                else if(e.getY() - lastY > 100f)
                {
                    label = "向下滑";
                    getParent().requestDisallowInterceptTouchEvent(false);
                    isVerticalSwipe = true; // 父布局解析该垂直移动
                }
                com.common.utils.LogUtils.errorWithTag("NestedRecyclerView ", lastX + " " + e.getX() + " " + label);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release or cancel, re-applies the parent intercept setting that matches the
                // last classification.
                if(isVerticalSwipe) { // 允许父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else { // 禁止父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                // Other actions, including pointer-down and pointer-up of extra fingers (getAction
                // keeps their index bits), go straight to the base class.
                return super.onTouchEvent(e);
        }
        // Short-circuits: while the flag is true, RecyclerView's own handling is skipped for
        // moves, release and cancel, and the event is reported as consumed.
        return (isVerticalSwipe || super.onTouchEvent(e));
    }
}
