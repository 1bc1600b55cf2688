/*
 * Draws a square image in the top-right corner of a View through the View's overlay, or removes
 * it. showOverlay decodes a resource and hands it to addBitmapOverlay, which scales it and wraps
 * it in a Drawable. The Drawable is attached later by layoutOverlay, which first clears the
 * overlay so only one such image remains. showOverlayWithDefaults fills in size and margins from
 * bit flags.
 */
package com.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 水印处理：在 View 的覆盖层上添加或清除图片水印。
 */
public abstract class WatermarkUtils {

    public static final void addBitmapOverlay(
            View view,
            Bitmap bitmap,
            int size,
            float topMargin,
            float rightMargin) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        // Scaled to size by size regardless of aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
        Drawable overlay = new Drawable() {
            public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                // Width is read at draw time, so the image follows later size changes. Example:
                // width 1080, size 36 and right margin 36 give x = 1008.
                float x = view.getWidth() - scaled.getWidth() - rightMargin;
                float y = topMargin;
                canvas.drawBitmap(scaled, x, y, paint);
            }

            // Alpha and color filter requests are ignored; the paint is drawn as created.
            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };

        // Posted to the view's message queue, so bounds are set from the view size at that later
        // moment rather than now.
        view.post(() -> layoutOverlay(overlay, view, scaled));
    }

    public static final void layoutOverlay(Drawable overlay, View view, Bitmap bitmap) {
        // Bounds extend past the view by half the image size in each direction; the drawing
        // position comes from draw itself.
        overlay.setBounds(0, 0,
                view.getWidth() + bitmap.getWidth() / 2,
                view.getHeight() + bitmap.getHeight() / 2
        );

        ViewOverlay viewOverlay = view.getOverlay();
        // Clearing first means repeated calls replace the previous watermark; it also removes any
        // other drawable in this overlay.
        viewOverlay.clear();
        viewOverlay.add(overlay);
    }

    public static final void clearOverlay(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.getOverlay().clear();
    }

    public static final void showOverlay(
            Context context,
            View view,
            boolean isVisible,
            int screenshotResId,
            int size,
            float topMargin,
            float rightMargin) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");

        if (isVisible) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), screenshotResId);
            // Throws if the resource could not be decoded into a bitmap.
            Intrinsics.checkNotNull(bitmap);
            addBitmapOverlay(view, bitmap, size, topMargin, rightMargin);
        } else {
            clearOverlay(view);
        }
    }

    // mask 中的位表示对应参数使用默认值
    public static void showOverlayWithDefaults(Context context, View view, boolean isVisible, int screenshotResId, int size, float topMargin, float rightMargin, int mask, Object marker) {
        // Bits 8, 16 and 32 stand for size, topMargin and rightMargin. For example, mask 40
        // replaces size and right margin with 12dp each and keeps topMargin.
        if ((mask & 8) != 0) {
            size = DensityUtils.dp2px(12);
        }
        if ((mask & 16) != 0) {
            topMargin = DensityUtils.dp2pxFloat(0);
        }
        if ((mask & 32) != 0) {
            rightMargin = DensityUtils.dp2px(12);
        }
        showOverlay(context, view, isVisible, screenshotResId, size, topMargin, rightMargin);
    }


    public static final List<RedDotData> wrapItems(List<?> items) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        List result = new ArrayList();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            // Each element is wrapped in input order with the same fixed remaining arguments.
            result.add(new RedDotData(it.next(), false, false, 0L, 14, null));
        }
        return result;
    }
}
