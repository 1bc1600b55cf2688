/*
 * Draws a text label with an outline. The stroke-only paint draws the text outline, then the
 * normal TextView drawing fills the same text on top. Stroke color and width are read from XML at
 * construction, and each setter changes them later and redraws.
 */
package com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.core.yc.custom.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Stroke-only paint. onDraw copies the TextView's text size and typeface into it on every
     * pass, so the outline matches the filled glyphs.
     */
    public Paint paint;
    public int strokeColor;
    public float strokeWidth;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * With no attributes, the same color and width of 3 are used as the attribute fallbacks. The
     * width fallback is in raw pixels, because getDimension returns its default without converting
     * it.
     */
    public final void init(AttributeSet attrs) {

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);

            strokeColor = typedArray.getColor(R.styleable.StrokeTextView_strokeColor, 0x33000000);
            strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 3);
            typedArray.recycle();
        }else {
            strokeColor = 0x33000000;
            strokeWidth = 3;
        }
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 绘制文字
        paint.setTextSize(getTextSize());
        paint.setTypeface(getTypeface());

        // The outline is drawn before super.onDraw so that the filled text lands over it. x
        // centers the measured width in the full view width: a 200-pixel view with 80-pixel text
        // gives x 60.
        String text = getText().toString();
        float textWidth = paint.measureText(text);
        float x = (getWidth() - textWidth) / 2;
        float y = getBaseline();
        canvas.drawText(text, x, y, paint);

        super.onDraw(canvas);
    }

    // 设置描边宽度
    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    // 设置描边颜色
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        paint.setColor(strokeColor);
        invalidate();
    }
}
