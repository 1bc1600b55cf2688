/*
 * Turns a finger drag across a RecyclerView into range selection, with auto-scrolling near the top
 * and bottom edges. Once start(position) arms it, onInterceptTouchEvent claims the touch stream
 * and recomputes the edge zones from the view height and padding. On each move, onTouchEvent
 * selects the item under the finger and handleMove starts or stops auto-scroll.
 * applyRangeSelection compares the span between startPosition and endPosition with the span last
 * reported, so the listener only hears about positions that enter or leave it. Lifting, a
 * pointer-up or a cancel calls reset, which disarms the listener and notifies an
 * OnAutoScrollListener.
 */
package app.dragselect;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import ui.ViewUtils;

public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public boolean active;
    /**
     * Maximum pixels scrolled per animation frame. performScroll clamps every step to this value.
     */
    public int scrollSpeed = 16;
    public int autoScrollThreshold;
    public OnRangeSelectListener listener;
    public RecyclerView recyclerView;
    public int startPosition;
    public int endPosition;
    /**
     * The span last reported to the listener, or -1 when nothing has been reported.
     */
    public int rangeStart;
    public int rangeEnd;
    public int paddingTop = 0;
    public int paddingBottom = 0;

    public int headerOffset = 0;
    public boolean scrollingUp;
    public int topBoundary;
    public boolean autoScrollUp;
    public int bottomBoundary;
    public int bottomEdge;
    public boolean autoScrollDown;
    /**
     * Last finger point inside an auto-scroll zone. Float.MIN_VALUE means none, which makes
     * performScroll skip re-selection.
     */
    public float lastX;
    public float lastY;
    public boolean scrollingDown;
    /**
     * Signed per-frame scroll amount. handleMove writes it and the running autoScrollRunnable
     * reads it, so finger movement changes the speed without restarting the loop.
     */
    public int scrollDelta;
    /**
     * Created lazily and used only as a long-running timer. Its offsets are never read, only
     * whether computeScrollOffset still reports motion.
     */
    public OverScroller scroller;
    public int scrollRange;

    /**
     * Reposts itself every animation frame while the scroller runs. stopAutoScroll ends the loop
     * by removing it and aborting the scroller.
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        public void run() {
            if (scroller != null && scroller.computeScrollOffset()) {
                performScroll(scrollDelta);
                ViewUtils.postOnAnimation(recyclerView, autoScrollRunnable);
            }
        }
    };

    public DragSelectTouchListener() {
        autoScrollDown = autoScrollUp = true;
        // 56dp converted with the system density, e.g. 168 px at density 3.
        autoScrollThreshold = (int) (56 * Resources.getSystem().getDisplayMetrics().density); // 56dp
        // The listener is still null here, so this reset only sets the -1 sentinels and notifies
        // nobody.
        reset();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false leaves touches to the RecyclerView while the listener is not armed or
        // the adapter has no items.
        if (!active || null == rv.getAdapter() || rv.getAdapter().getItemCount() == 0)
            return false;

        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // A new gesture clears all state and disarms the listener. Selection therefore only
            // proceeds if start is called again during this gesture, even though true is still
            // returned below.
            reset();
        }

        recyclerView = rv;
        int height = rv.getHeight();
        // Example with height 1000, no padding and a 168 px threshold: the top zone is y 0..168
        // and the bottom zone is y 832..1000.
        topBoundary = paddingTop;
        bottomBoundary = paddingTop + autoScrollThreshold;
        bottomEdge = height + paddingBottom - autoScrollThreshold;
        scrollRange = height + paddingBottom;
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        // Events arriving while disarmed keep the state cleared instead of selecting.
        if (!active) {
            reset();
            return;
        }

        int action = e.getAction();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // select under the finger only while no auto scroll is running
                if (!scrollingUp && !scrollingDown) {
                    selectAtTouch(rv, e);
                }
                handleMove(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
    }

    /*********************************************************************************************
     * helper methods
     ********************************************************************************************/

    /**
     * Selects the item under the touch point
     *
     * @param rv the RecyclerView
     * @param e  the MotionEvent
     */
    public final void selectAtTouch(RecyclerView rv, MotionEvent e) {
        selectAtPoint(rv, e.getX(), e.getY());
    }

    public final void selectAtPoint(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child != null) {
            // Header rows are subtracted before the -1 check. Only a changed endPosition triggers
            // a new range report.
            int position = rv.getChildAdapterPosition(child) - headerOffset;
            if (position != RecyclerView.NO_POSITION && endPosition != position) {
                endPosition = position;
                applyRangeSelection();
            }
        }
    }

    public final void initScroller(Context context) {
        if (scroller == null) {
            scroller = new OverScroller(context, new LinearInterpolator());
        }
    }

    public final void applyRangeSelection() {
        // Needs a listener and an armed start. Construction and reset leave -1 here.
        if (listener == null || startPosition == -1 || endPosition == -1) {
            return;
        }

        // Trace: start 5 with prior span 5..5, drag to 8, and the listener gets (6,8,true). Then
        // drag back to 3: it gets (3,4,true) and (6,8,false), and the span becomes 3..5.
        int rangeBegin = Math.min(startPosition, endPosition);
        int newRangeEnd = Math.max(startPosition, endPosition);

        // A span that begins below 0, as header shifting can produce, reports nothing and leaves
        // the stored span as it was.
        if (rangeBegin >= 0) {
            if (rangeStart != -1 && rangeEnd != -1) {
                // we already have a selection, check for deltas
                if (rangeBegin > rangeStart) {
                    listener.onRangeSelect(rangeStart, rangeBegin - 1, false);
                } else if (rangeBegin < rangeStart) {
                    listener.onRangeSelect(rangeBegin, rangeStart - 1, true);
                }
                if (newRangeEnd > rangeEnd) {
                    listener.onRangeSelect(rangeEnd + 1, newRangeEnd, true);
                } else if (newRangeEnd < rangeEnd) {
                    listener.onRangeSelect(newRangeEnd + 1, rangeEnd, false);
                }
            } else {
                // With no prior span, a two-item span reports only its lower position: 4..5
                // reports (4,4,true).
                if (newRangeEnd - rangeBegin == 1) {
                    listener.onRangeSelect(rangeBegin, rangeBegin, true);
                } else {
                    listener.onRangeSelect(rangeBegin, newRangeEnd, true);
                }
            }
            rangeStart = rangeBegin;
            rangeEnd = newRangeEnd;
        }
    }

    public final void handleMove(MotionEvent e) {
        // Zones are checked in order: the top band, above the view, the bottom band, then below
        // the view. Any other y stops auto-scroll and clears the stored point.
        int y = (int) e.getY();

        if (y >= topBoundary && y <= bottomBoundary) {

            lastX = e.getX();
            lastY = e.getY();

            float diff = (y - topBoundary);
            // The proportion runs from -1 at topBoundary to 0 at bottomBoundary. With a 168 px
            // band, y 84 gives -0.5, so scrollDelta is -8 at speed 16.
            float proportion = -(bottomBoundary - topBoundary - diff) / (bottomBoundary - topBoundary);

            scrollDelta = (int) (scrollSpeed * proportion);
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if (autoScrollUp && y < topBoundary) {

            lastX = e.getX();
            lastY = e.getY();

            // Past the top edge the full speed is used upward.
            scrollDelta = -scrollSpeed;
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else if (y >= bottomEdge && y <= scrollRange) {

            lastX = e.getX();
            lastY = e.getY();

            float diff = (y - bottomEdge);
            // The proportion runs from 0 at bottomEdge to 1 at scrollRange. With y 916, band
            // 832..1000, it is 0.5, so scrollDelta is 8.
            float proportion = (diff) / (scrollRange - bottomEdge);

            scrollDelta = (int) (scrollSpeed * proportion);
            if (!scrollingDown) {
                scrollingDown = true;
                startAutoScroll();
            }
        } else if (autoScrollDown && y > scrollRange) {

            lastX = e.getX();
            lastY = e.getY();

            scrollDelta = scrollSpeed;
            if (!scrollingUp) {
                scrollingUp = true;
                startAutoScroll();
            }
        } else {
            scrollingDown = scrollingUp = false;
            lastX = lastY = Float.MIN_VALUE;
            stopAutoScroll();
        }
    }

    public final void reset() {
        setActive(false);
        // The listener receives the final endPosition before it is cleared to -1.
        if (null != listener && listener instanceof OnAutoScrollListener) {
            ((OnAutoScrollListener) listener).onAutoScrollStop(endPosition);
        }
        startPosition = -1;
        endPosition = -1;
        rangeStart = -1;
        rangeEnd = -1;
        scrollingUp = scrollingDown = false;
        lastX = lastY = Float.MIN_VALUE;
        stopAutoScroll();
    }

    public final void performScroll(int delta) {
        // Clamps the step to ±scrollSpeed. A delta of 0 scrolls nothing.
        delta = delta > 0 ? Math.min(delta, scrollSpeed) : Math.max(delta, -scrollSpeed);
        recyclerView.scrollBy(0, delta);
        // Re-selecting at the stored point picks up items that scroll under a finger held still.
        if (lastX != Float.MIN_VALUE && lastY != Float.MIN_VALUE) {
            selectAtPoint(recyclerView, lastX, lastY);
        }
    }


    public void setActive(boolean active) {
        this.active = active;
    }

    public DragSelectTouchListener setHeaderOffset(int headerOffset) {
        this.headerOffset = headerOffset;
        return this;
    }

    public void startAutoScroll() {
        // recyclerView is only set by onInterceptTouchEvent, so nothing starts before the first
        // intercepted event.
        if (recyclerView != null) {
            initScroller(recyclerView.getContext());
            // A scroller still running is left alone, so only one frame loop exists. A pending
            // runnable is removed before posting a new one.
            if (scroller.isFinished()) {
                recyclerView.removeCallbacks(autoScrollRunnable);
                // The 5000 px over 100000 ms scroll only keeps computeScrollOffset returning true
                // for the frame loop.
                scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
                ViewUtils.postOnAnimation(recyclerView, autoScrollRunnable);
            }
        }
    }

    /**
     * Arms the listener with a one-item span at the touched position, so later moves report only
     * the changes from it.
     */
    public void start(int firstSelectedPosition) {
        setActive(true);
        startPosition = firstSelectedPosition;
        endPosition = firstSelectedPosition;
        rangeStart = firstSelectedPosition;
        rangeEnd = firstSelectedPosition;
        if (null != listener && listener instanceof OnAutoScrollListener) {
            ((OnAutoScrollListener) listener).onAutoScrollStart(firstSelectedPosition);
        }
    }

    public void stopAutoScroll() {
        try {
            // Only acts while the scroller runs. Exceptions are printed and not rethrown.
            if (scroller != null && !scroller.isFinished()) {
                recyclerView.removeCallbacks(autoScrollRunnable);
                scroller.abortAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*********************************************************************************************
     * API methods
     ********************************************************************************************/

    public DragSelectTouchListener setListener(OnRangeSelectListener listener) {
        // Passing an OnAutoScrollListener also enables the start and stop notifications.
        this.listener = listener;
        return this;
    }

    /**
     * notified about range selection changes
     */
    public interface OnRangeSelectListener {
        /**
         * called if the range selection changed
         *
         * @param start      the new range
         * @param end        the new range
         * @param isSelected true if the selection has been created, false if it has been removed
         */
        void onRangeSelect(int start, int end, boolean isSelected);
    }

    /**
     * additionally notified when the drag selection starts and stops
     */
    public interface OnAutoScrollListener extends OnRangeSelectListener {
        /**
         * called when the drag selection starts
         *
         * @param initialSelection the initially selected position
         */
        void onAutoScrollStart(int initialSelection);

        /**
         * called when the drag selection stops
         *
         * @param lastSelection the last selected position
         */
        void onAutoScrollStop(int lastSelection);
    }
}
