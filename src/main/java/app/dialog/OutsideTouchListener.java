/*
 * Forwards touches that land outside the dialog's content area to the dialog itself, so it can
 * cancel on an outside tap. The content rectangle is rebuilt on each touch from the content view's
 * frame, shifted by the left and top of the bounds given at construction. Touches inside are not
 * consumed.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View decor = view.findViewById(android.R.id.content);
        // For example, left 100 with content at 0 and 600 wide gives an x range from 100 up to
        // 700.
        int minX = left + decor.getLeft();
        int maxX = minX + decor.getWidth();
        int minY = top + decor.getTop();
        int maxY = minY + decor.getHeight();
        final RectF dialogContent = new RectF(minX, minY, maxX, maxY);
        boolean isOutSide = !dialogContent.contains(event.getX(), event.getY());
        MotionEvent newEvent;
        if (isOutSide) {
            //点击事件在dialog外部，新建一个ACTION_OUTSIDE事件并交由该dialog的windows处理，使dialog在点击外部时能够被cancel
            newEvent = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below API 28 the copy becomes an ACTION_DOWN placed one pixel beyond the window
            // touch slop, above and to the left of the origin, so the window's bounds test counts
            // it as outside.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                //针对android P 以下的版本进行适配，使dialog点击外部取消的属性在这些版本上有效。
                newEvent.setAction(MotionEvent.ACTION_DOWN);
                newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            view.performClick();
            // The dialog sees the copied event, not the original, and its result decides whether
            // this touch is consumed.
            return dialog.onTouchEvent(newEvent);
        }
        return false;
    }
}
