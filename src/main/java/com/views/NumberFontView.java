/*
 * Draws a digit string using one bitmap strip that holds ten glyphs, 0 to 9, side by side in equal
 * cells. setNumberBitmap scales the strip to the screen and splits it into cells.
 * computeDigitRects then stores a source rectangle and an advance width for each digit, optionally
 * trimmed to the opaque columns. onMeasure and onDraw both sum those advances over numberText, and
 * onDraw centers the run and copies each digit's rectangle. Nothing is drawn until a bitmap is
 * set.
 */
package com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.core.yc.custom.R;

/**
 * 使用一张数字字体位图实现可缩放的数字显示。
 * 位图中依次是 0~9 十个数字。支持通过 setNumberText(String) 指定要显示的数字。
 */
public class NumberFontView extends View {

    public Bitmap numberBitmap;
    public String numberText = "";
    /**
     * Bitmap width / 10 with the remainder dropped; also used as the advance for non-digit
     * characters.
     */
    public int digitWidth;
    public int digitHeight;
    public Context context;
    public final Rect[] digitRects = new Rect[10];
    /**
     * Width of each digit's source rect, at least 1; all 0 until computeDigitRects first runs.
     */
    public final int[] digitAdvances = new int[10];
    public boolean trimTransparentPadding;

    public NumberFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    private int getTextWidth() {
        int w = 0;
        for (int i = 0; i < numberText.length(); i++) {
            w += getCharWidth(numberText.charAt(i));
        }
        return w;
    }

    public void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NumberFontView);
        String text = typedArray.getString(R.styleable.NumberFontView_numberText);
        numberText = text == null ? "" : text;
        typedArray.recycle();
    }

    /**
     * Scans the cell's columns [start, end) from the chosen side and returns the first column
     * holding a pixel with non-zero alpha, as an inclusive left bound or an exclusive right bound.
     * A fully transparent cell returns end from the left and start from the right, so the caller
     * sees left >= right.
     */
    public final int findGlyphEdge(int start, int end, boolean fromStart) {
        int step = fromStart ? 1 : -1;
        int x = fromStart ? start : end - 1;
        for (; x >= start && x < end; x += step) {
            for (int y = 0; y < digitHeight; y++) {
                if (numberBitmap.getPixel(x, y) >>> 24 != 0) {
                    return fromStart ? x : x + 1;
                }
            }
        }
        return fromStart ? end : start;
    }

    public final int getCharWidth(char ch) {
        if (ch >= '0' && ch <= '9') {
            return digitAdvances[ch - '0'];
        }
        // Characters other than 0-9 take one cell width and draw nothing, acting as blank space.
        return digitWidth;
    }

    public final void computeDigitRects() {
        for (int i = 0; i < digitRects.length; i++) {
            int start = i * digitWidth;
            // Clamps the cell to the bitmap width; with no bitmap, end equals start, so the rect
            // is empty and the advance falls to 1.
            int end = Math.min(start + digitWidth, numberBitmap == null ? start : numberBitmap.getWidth());
            if (numberBitmap != null && trimTransparentPadding) {
                int left = findGlyphEdge(start, end, true);
                int right = findGlyphEdge(start, end, false);
                // Trimming applies only when an opaque column was found; an empty cell keeps its
                // full width.
                if (left < right) {
                    start = left;
                    end = right;
                }
            }
            digitRects[i] = new Rect(start, 0, end, digitHeight);
            digitAdvances[i] = Math.max(1, end - start);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numberBitmap == null || numberText.isEmpty()) {
            return;
        }
        // Centers the run; for example, a view 300 wide with text 120 wide gives dx 90.
        int dx = (getWidth() - getTextWidth()) / 2;
        int dy = (getHeight() - digitHeight) / 2;
        for (int i = 0; i < numberText.length(); i++) {
            char ch = numberText.charAt(i);
            if (ch >= '0' && ch <= '9') {
                Rect src = digitRects[ch - '0'];
                int width = getCharWidth(ch);
                Rect dst = new Rect(dx, dy, dx + width, dy + digitHeight);
                canvas.drawBitmap(numberBitmap, src, dst, null);
                dx += width;
            } else {
                dx += getCharWidth(ch);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is exactly the glyph run; height is 0 before a bitmap is set.
        setMeasuredDimension(getTextWidth(), digitHeight);
    }

    /**
     * 设置数字位图并按 360 参考屏宽自适应。
     */
    public void setNumberBitmap(Bitmap bitmap) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scale is the shorter screen side in dp divided by 360: 1440 px at density 3.5 is about
        // 411 dp, scale about 1.14, so a 400x60 strip becomes 457x68 with 45 px cells.
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        float dp = screenWidth / metrics.density;
        float scale = dp / 360f;
        numberBitmap = Bitmap.createScaledBitmap(
                bitmap,
                Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)),
                true);
        digitWidth = numberBitmap.getWidth() / 10;
        digitHeight = numberBitmap.getHeight();
        computeDigitRects();
        requestLayout();
        invalidate();
    }

    public void setNumberText(String numberText) {
        this.numberText = numberText == null ? "" : numberText;
        requestLayout();
        invalidate();
    }

    /**
     * 是否裁掉 PNG 数字位图左右透明边距。默认false 0-9 共用一套左右间距
     * 裁剪后可以去掉透明区域带来的左右 bearing，整体观感会更紧凑。
     */
    public void setTrimTransparentPadding(boolean trim) {
        // Recomputing changes rect widths, measured size and drawing, so an unchanged value
        // returns early.
        if (this.trimTransparentPadding == trim) {
            return;
        }
        this.trimTransparentPadding = trim;
        computeDigitRects();
        requestLayout();
        invalidate();
    }

    public NumberFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

}
