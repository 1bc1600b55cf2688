/*
 * Keeps a list of strings and a selected index, and draws up to five rows around the index. The
 * selected row sits in the middle, larger and darker, with up to two neighbours on each side where
 * the list has them. A vertical drag adds up the finger's travel, and each full row height moves
 * the selection one item against the drag, kept within the list by setSelected. Lifting or
 * cancelling reports the selected string to the listener and then performs a click.
 */
package com.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel-style picker of one string out of a list: the selected item is drawn large in the middle
 * with its neighbours above and below, a vertical drag moves the selection one item per row
 * height, and the listener hears the item chosen when the finger lifts.
 */
public class DatePickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Two rows each side plus the centre row split the view's height into five.
     */
    private static final int VISIBLE_NEIGHBOURS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private float lastY;
    private float dragOffset;
    private OnSelectListener onSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Keeps the old index when it still fits, else moves to the last item; an empty list
        // leaves index 0, which onDraw skips and the lift handler checks.
        selected = Math.min(selected, Math.max(0, this.data.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indexes are ignored, which is what stops a drag at the first and last
        // items.
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    private float rowHeight() {
        // A 250 px tall view gives 50 px rows; before layout the height is 0, and onDraw then
        // draws nothing.
        return getHeight() / (2f * VISIBLE_NEIGHBOURS + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        if (row <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int offset = -VISIBLE_NEIGHBOURS; offset <= VISIBLE_NEIGHBOURS; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setTextSize(offset == 0 ? row * 0.6f : row * 0.45f);
            paint.setColor(offset == 0 ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0xAA, 0xAA, 0xAA));
            // Row centre, then shifted by half of descent plus ascent so the text's middle, not
            // its baseline, lies on it.
            float y = centerY + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                // Returning true on down claims the gesture, so the move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // A downward drag (positive offset) steps to earlier items, and each step gives
                // back one row: 130 px down with 50 px rows moves two items back and keeps 30 px.
                // At either end setSelected does nothing, but the offset is still used up.
                while (row > 0 && Math.abs(dragOffset) >= row) {
                    int step = dragOffset > 0 ? -1 : 1;
                    setSelected(selected + step);
                    dragOffset += step * row;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The size check covers an empty list, where selected is 0 and there is no item to
                // report.
                if (onSelectListener != null && selected < data.size()) {
                    onSelectListener.onSelect(data.get(selected));
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Delegates to View; the touch handler calls it on every lift so click listeners and
        // accessibility see the gesture.
        return super.performClick();
    }
}
