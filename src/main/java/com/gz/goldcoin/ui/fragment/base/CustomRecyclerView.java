package com.gz.goldcoin.ui.fragment.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that ignores finger drags but still handles other touch events.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 消费滑动事件，列表自身不随手指滚动
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Down events still go to super, so item taps keep working while moves are
            // swallowed.
            return true;
        }
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // Up is passed on as cancel so the velocity tracker cannot start a fling.
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            boolean handled = super.onTouchEvent(cancel);
            cancel.recycle();
            return handled;
        }
        return super.onTouchEvent(e);
    }
}
