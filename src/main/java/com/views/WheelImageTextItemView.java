/*
 * Draws prize names and optional icons around a circle, one equal slice per prize. setPrizes
 * stores the list, starts one background download per prize and redraws. Each finished download
 * writes its bitmap onto its prize through onBitmapLoaded, which redraws again. onDraw walks the
 * list, places each name near the rim and turns it to run along the circle. It passes any loaded
 * icon to drawIcon at a radius set by imagePadding.
 */
package com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.core.yc.custom.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import wheel.Prize;

// Custom view to draw text on the wheel
public class WheelImageTextItemView extends View {
    public Context context;
    public List<Prize> prizes = new ArrayList<>();
    public Paint paint;
    public int wordColor;
    public float wordSize;
    /**
     * wordPadding is the gap between the rim and the text ring, and imagePadding is the same for
     * the icon ring. The larger padding gives the inner ring.
     */
    public float wordPadding;
    public float imagePadding;

    /**
     * loadAttributes must run before initPaint, because the paint copies wordColor and wordSize.
     */
    public WheelImageTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    public void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WheelImageTextItemView);
        wordColor = typedArray.getColor(R.styleable.WheelImageTextItemView_wordColor1, 0xFFFFFFFF);
        wordSize = typedArray.getDimension(R.styleable.WheelImageTextItemView_wordSize1, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
        wordPadding = typedArray.getDimension(R.styleable.WheelImageTextItemView_wordPadding1, context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        imagePadding = typedArray.getDimension(R.styleable.WheelImageTextItemView_imagePadding1, context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        typedArray.recycle();
    }

    // Method to draw the icon at the specified position
    public final void drawIcon(Canvas canvas, float angle, Bitmap icon, float centerX, float centerY) {
        float scale = 1.0F;
        int iconSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.dp_43) * scale);
        Bitmap scaledIcon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true);

        // 图标的边界
        Rect bounds = new Rect((int) (centerX - scaledIcon.getWidth() / 2f), (int) (centerY - scaledIcon.getHeight() / 2f), (int) (centerX + scaledIcon.getWidth() / 2f), (int) (centerY + scaledIcon.getHeight() / 2f));
        // The center is rebuilt from the truncated integer bounds, so it can shift by less than a
        // pixel from the given point.
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();

        // 旋转并移动图像
        Matrix matrix = new Matrix();
        matrix.postTranslate(-scaledIcon.getWidth() / 2f, -scaledIcon.getHeight() / 2f * 1.91F); // 移动到中心点
        matrix.postRotate(angle + 90 + 180); // 旋转
        matrix.postScale(0.8F, 0.8F);
        matrix.postTranslate(centerX, centerY); // 移动到目标位置
        canvas.drawBitmap(scaledIcon, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        matrix.reset();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(wordColor);
        paint.setTextSize(wordSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    }

    public final void onBitmapLoaded(Prize item, Bitmap bitmap) {
        item.icon = bitmap;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        float radius = Math.min(centerX, centerY) - wordPadding;
        float iconRadius = Math.min(centerX, centerY) - imagePadding;
        // Each slice spans 360/n degrees. Slice 0 sits to the right of center, and because screen
        // y grows downward, later slices step clockwise: four prizes sit at 0, 90, 180 and 270. An
        // empty list makes the angle infinite, but the loop then never runs.
        float angle = 360f / prizes.size();
        for (int i = 0; i < prizes.size(); i++) {
            float currentAngle = i * angle;
            // The name point lies at 95 percent of the padded radius. Turning by the angle plus
            // 270 degrees about that point lays the text along the circle with its letter tops
            // toward the center, and restore undoes the turn before the next slice.
            float x = (float) (centerX + radius * 0.95 * Math.cos(Math.toRadians(currentAngle)));
            float y = (float) (centerY + radius * 0.95 * Math.sin(Math.toRadians(currentAngle)));
            // 保存当前画布状态
            canvas.save();
            // 旋转画布
            canvas.rotate(currentAngle + 90 + 180, x, y);
            canvas.drawText(prizes.get(i).name, x, y, paint);
            canvas.restore();

            // A slice shows an icon only once its download has delivered a non-null bitmap. Until
            // then the slice shows text only.
            if (prizes.get(i).icon != null) {
                float iconCenterX = (float) (centerX + iconRadius * 0.95 * Math.cos(Math.toRadians(currentAngle)));
                float iconCenterY = (float) (centerY + iconRadius * 0.95 * Math.sin(Math.toRadians(currentAngle)));
                drawIcon(canvas, currentAngle, prizes.get(i).icon, iconCenterX, iconCenterY);
            }
        }
    }

    /**
     * The list is stored by reference, so later changes to it show on the next redraw. Each
     * callback captures its own prize object, so a bitmap lands on that object even if another
     * list is set before the download finishes.
     */
    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
        for (final Prize prize : prizes) {
            new ImageDownloadTask(bitmap -> onBitmapLoaded(prize, bitmap)).execute(prize.imageUrl);
        }
        invalidate();
    }

    /**
     * Fetches one image from the first URL passed to execute. doInBackground runs off the main
     * thread, and onPostExecute hands the bitmap, or null after any exception, to the callback on
     * the main thread.
     */
    public static class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
        public final Consumer<Bitmap> callback;

        public ImageDownloadTask(Consumer<Bitmap> callback) {
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(String... args) {
            String url = args[0];
            try {
                return BitmapFactory.decodeStream(new URL(url).openStream());
            } catch (Exception e) {
                Log.e("DownloadImageTask Error", e.getMessage() + "utl=" + url);
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            callback.accept(bmp);
        }
    }
}
