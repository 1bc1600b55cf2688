package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import gesture.MachineGestureDetector;

/**
 * A ViewPager that does not swipe by itself: pages change only through the gesture detector
 * set on it, which sees every touch event the pager dispatches. Once interceptChildScroll() is
 * called, the rest of the gesture is taken from the children (they get ACTION_CANCEL).
 */
public class GestureNoScrollViewPager extends NoScrollViewPager {
    private MachineGestureDetector gestureDetector;
    private boolean interceptChild;

    public GestureNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(MachineGestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void interceptChildScroll() {
        interceptChild = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            interceptChild = false;
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptChild || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return interceptChild || super.onTouchEvent(ev);
    }
}
