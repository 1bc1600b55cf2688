package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheelview.WheelFlingTask;
import wheelview.WheelHandler;
import wheelview.WheelScrollTask;

/**
 * Stand-in for com.contrarywind:wheelview's WheelView (not served): the wheel's scroll state,
 * dragged by touch and moved by the tree's own fling and snap tasks (wheelview/*). Nothing in the
 * app creates one or gives it items, so it holds none and draws nothing of its own.
 */
public class WheelView extends View {

    public enum ACTION { DAGGLE, FLING }

    private static final float ITEM_HEIGHT_DP = 40f;

    private final WheelHandler handler = new WheelHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final GestureDetector gestureDetector;
    private final float itemHeight;
    private ScheduledFuture<?> future;
    private float totalScrollY;
    private float previousY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(
                        new WheelFlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                invalidate();
                break;
            default:
                smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }

    /** Snaps to the nearest item; a fling ends here through the handler. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float offset = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        int toNearest = (int) (offset > itemHeight / 2 ? itemHeight - offset : -offset);
        future = executor.scheduleWithFixedDelay(new WheelScrollTask(this, toNearest), 0, 10,
                TimeUnit.MILLISECONDS);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Called when a snap has ended; the app registers no selection listener to tell. */
    public void onItemSelected() {
    }

    @Override
    public WheelHandler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return false;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return 0;
    }

    public int getItemsCount() {
        return 0;
    }
}
