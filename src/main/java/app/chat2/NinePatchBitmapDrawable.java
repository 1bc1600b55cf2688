/*
 * Draws a bitmap stretched to its bounds as a nine-slice image. The bitmap is cut at four edge
 * sizes; corners keep fixed target sizes, edges stretch along one axis and the center stretches
 * both ways. One constructor uses a single uniform slice, capped at a third of the bitmap's
 * shorter side. The other takes separate source and target edge sizes, and useFixedSlices chooses
 * which set draw reads. createDefault and createScaled derive source edges as fractions of the
 * bitmap size and pass fixed or scaled target edges. splitStretchSize keeps each pair of edges
 * from filling the whole length, both in the bitmap and in the drawn bounds.
 */
package app.chat2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class NinePatchBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    /**
     * ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG smooths scaled slices.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final int rightWidth;
    private final int sliceHeight;
    private final int sliceWidth;
    private final int topHeight;
    private final int leftWidth;
    private final int bottomHeight;
    private final int stretchWidth;
    private final int stretchHeight;
    private final int rightInset;
    private final int bottomInset;
    // true: per-edge source/target sizes; false: one uniform slice size
    private final boolean useFixedSlices;

    public NinePatchBitmapDrawable(Bitmap bitmap, int slice) {
        this.bitmap = bitmap;
        // Example: a 90×60 bitmap gives maxSlice 20, so a slice of 40 resolves to 20 and a slice
        // of 0 resolves to 1. Every edge, source and target, then uses that value.
        int maxSlice = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3);
        int resolvedSlice = Math.min(Math.max(1, slice), maxSlice);
        this.rightWidth = resolvedSlice;
        this.topHeight = resolvedSlice;
        this.leftWidth = resolvedSlice;
        this.bottomHeight = resolvedSlice;
        this.stretchWidth = resolvedSlice;
        this.stretchHeight = resolvedSlice;
        this.rightInset = resolvedSlice;
        this.bottomInset = resolvedSlice;
        this.sliceWidth = resolvedSlice;
        this.sliceHeight = resolvedSlice;
        this.useFixedSlices = false;
    }

    /**
     * The first four arguments are source edge sizes in bitmap pixels, in the order left, top,
     * right, bottom. The last four are target edge sizes in the same order. Only the source pairs
     * are clamped here, against the bitmap; draw clamps the targets against the bounds.
     */
    public NinePatchBitmapDrawable(Bitmap bitmap, int stretchWidth, int stretchHeight, int rightInset, int bottomInset, int leftWidth, int topHeight, int rightWidth, int bottomHeight) {
        this.bitmap = bitmap;
        int[] leftRight = splitStretchSize(stretchWidth, rightInset, bitmap.getWidth());
        int[] topBottom = splitStretchSize(stretchHeight, bottomInset, bitmap.getHeight());
        this.leftWidth = leftRight[0];
        this.rightWidth = leftRight[1];
        this.topHeight = topBottom[0];
        this.bottomHeight = topBottom[1];
        // These right-hand names are the constructor arguments, not the fields. The stretch and
        // inset fields end up holding the target edges, and the edge-named fields hold the clamped
        // source edges.
        this.stretchWidth = leftWidth;
        this.stretchHeight = topHeight;
        this.rightInset = rightWidth;
        this.bottomInset = bottomHeight;
        // These zero slices are not read in this mode, because draw takes every size from the
        // per-edge fields when useFixedSlices is true.
        this.sliceWidth = 0;
        this.sliceHeight = 0;
        this.useFixedSlices = true;
    }

    // Clamps two edge sizes so that together they leave at least one pixel of the total
    public static int[] splitStretchSize(int first, int second, int total) {
        int a = Math.max(0, first);
        int b = Math.max(0, second);
        int available = Math.max(0, total - 1);
        int sum = a + b;
        // Example: first 60, second 50 and total 100 give available 99 and sum 110. The scale of
        // 0.9 then yields a of 54 and b of 45, leaving one pixel for the middle. The sum > 0 check
        // avoids dividing by zero, and a total of 0 or less scales both edges to 0.
        if (sum > available && sum > 0) {
            float scale = (float) available / sum;
            a = Math.round(a * scale);
            // b takes the remainder instead of its own rounding, so a + b equals available
            // exactly.
            b = available - a;
        }
        return new int[]{a, b};
    }

    public static NinePatchBitmapDrawable createScaled(Bitmap bitmap, float scale) {
        // Source edges are the bitmap's size times 93/196, 57/112, 94/196 and 47/112. Target edges
        // are half of 93, 57, 94 and 47, times scale: with a scale of 3.0 they are 140, 86, 141
        // and 71.
        return new NinePatchBitmapDrawable(bitmap, scaleSize(bitmap.getWidth(), 93, 196), scaleSize(bitmap.getHeight(), 57, 112), scaleSize(bitmap.getWidth(), 94, 196), scaleSize(bitmap.getHeight(), 47, 112), scaleDimension(93, scale), scaleDimension(57, scale), scaleDimension(94, scale), scaleDimension(47, scale));
    }

    public static NinePatchBitmapDrawable createDefault(Bitmap bitmap) {
        // Example: a 392×226 bitmap gets source edges of 182, 120, 180 and 90 (left, top, right,
        // bottom). These are drawn at fixed target edges of 91, 60, 90 and 45 pixels.
        return new NinePatchBitmapDrawable(bitmap, scaleSize(bitmap.getWidth(), 91, 196), scaleSize(bitmap.getHeight(), 60, 113), scaleSize(bitmap.getWidth(), 90, 196), scaleSize(bitmap.getHeight(), 45, 113), 91, 60, 90, 45);
    }

    public static int scaleSize(int value, int left, int right) {
        // Rounds value times left divided by right to the nearest int; for example, 100, 91 and
        // 196 give 46.43, which rounds to 46.
        return Math.round((float) (value * left) / right);
    }

    public static int scaleDimension(int value, float scale) {
        // Never returns less than 1, so even a tiny scale keeps each target edge one pixel wide.
        return Math.max(1, Math.round((value * scale) / 2.0F));
    }

    public final void drawSlice(Canvas canvas, int srcLeft, int srcTop, int srcRight, int srcBottom, int dstLeft, int dstTop, int dstRight, int dstBottom) {
        // The canvas scales the source rectangle to fill the destination, which is what stretches
        // the edge and center slices.
        canvas.drawBitmap(bitmap, new Rect(srcLeft, srcTop, srcRight, srcBottom), new Rect(dstLeft, dstTop, dstRight, dstBottom), paint);
    }

    @Override
    public void draw(Canvas canvas) {
        int[] horizontalSplit;
        int[] verticalSplit;
        Rect bounds = getBounds();
        // In uniform mode every source edge, top and bottom included, comes from sliceWidth; the
        // constructor sets sliceWidth and sliceHeight to the same value.
        int leftSource = this.useFixedSlices ? this.leftWidth : this.sliceWidth;
        int topSource = this.useFixedSlices ? this.topHeight : this.sliceWidth;
        int rightSource = this.useFixedSlices ? this.rightWidth : this.sliceWidth;
        int bottomSource = this.useFixedSlices ? this.bottomHeight : this.sliceWidth;
        if (this.useFixedSlices) {
            horizontalSplit = splitStretchSize(this.stretchWidth, this.rightInset, bounds.width());
        } else {
            // Uniform mode caps each target edge at a third of the bounds. For example, a slice of
            // 20 drawn in bounds 30 pixels wide gets left and right edges of 10 pixels.
            horizontalSplit = new int[]{Math.min(this.sliceHeight, bounds.width() / 3), Math.min(this.sliceHeight, bounds.width() / 3)};
        }
        if (this.useFixedSlices) {
            verticalSplit = splitStretchSize(this.stretchHeight, this.bottomInset, bounds.height());
        } else {
            verticalSplit = new int[]{Math.min(this.sliceHeight, bounds.height() / 3), Math.min(this.sliceHeight, bounds.height() / 3)};
        }
        int leftWidthPx = horizontalSplit[0];
        int rightWidthPx = horizontalSplit[1];
        int topHeightPx = verticalSplit[0];
        int bottomHeightPx = verticalSplit[1];
        // sourceX and sourceY are where the right column and the bottom row start in the bitmap.
        // centerRight and centerBottom are the same boundaries within the bounds.
        int sourceX = this.bitmap.getWidth() - rightSource;
        int sourceY = this.bitmap.getHeight() - bottomSource;
        int centerRight = bounds.right - rightWidthPx;
        int centerBottom = bounds.bottom - bottomHeightPx;
        // Slices are drawn row by row, top to bottom and left to right. Corners map the source
        // corners to fixed target sizes, the top and bottom edges stretch horizontally, the side
        // edges stretch vertically and the center stretches both ways.
        drawSlice(canvas, 0, 0, leftSource, topSource, bounds.left, bounds.top, bounds.left + leftWidthPx, bounds.top + topHeightPx);
        drawSlice(canvas, leftSource, 0, sourceX, topSource, bounds.left + leftWidthPx, bounds.top, centerRight, bounds.top + topHeightPx);
        drawSlice(canvas, sourceX, 0, this.bitmap.getWidth(), topSource, centerRight, bounds.top, bounds.right, bounds.top + topHeightPx);
        drawSlice(canvas, 0, topSource, leftSource, sourceY, bounds.left, bounds.top + topHeightPx, bounds.left + leftWidthPx, centerBottom);
        drawSlice(canvas, leftSource, topSource, sourceX, sourceY, bounds.left + leftWidthPx, bounds.top + topHeightPx, centerRight, centerBottom);
        drawSlice(canvas, sourceX, topSource, this.bitmap.getWidth(), sourceY, centerRight, bounds.top + topHeightPx, bounds.right, centerBottom);
        drawSlice(canvas, 0, sourceY, leftSource, this.bitmap.getHeight(), bounds.left, centerBottom, bounds.left + leftWidthPx, bounds.bottom);
        drawSlice(canvas, leftSource, sourceY, sourceX, this.bitmap.getHeight(), bounds.left + leftWidthPx, centerBottom, centerRight, bounds.bottom);
        drawSlice(canvas, sourceX, sourceY, this.bitmap.getWidth(), this.bitmap.getHeight(), centerRight, centerBottom, bounds.right, bounds.bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the bitmap holds, so the drawable is not treated as
        // covering its bounds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the bitmap's own size, not the sum of the target edges.
        return this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap.getHeight();
    }
}
