/*
 * Draws prize names around a circle, one equal slice per prize, and draws each prize's icon at the
 * same point as its name. setPrizes stores the list and starts a background download only for
 * prizes with a non-empty image URL. Each result is routed back by prize id through
 * onBitmapLoaded, which sets the icon and redraws. onDraw rebuilds the layout from the current
 * view size on every pass.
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
import java.util.function.BiConsumer;

import wheel.Prize;

public class WheelTextItemView extends View {
    public Context context;
    public List<Prize> prizes = new ArrayList<>();
    public Paint paint;
    public int wordColor;
    public float wordSize;
    public float wordPadding;
    public float radiusScale;

    /**
     * Attributes are loaded first, because initPaint copies wordColor and wordSize into the paint.
     */
    public WheelTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    public void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WheelTextItemView);
        wordColor = typedArray.getColor(R.styleable.WheelTextItemView_wordColor, 0xFFFFFFFF);
        wordSize = typedArray.getDimension(R.styleable.WheelTextItemView_wordSize, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
        wordPadding = typedArray.getDimension(R.styleable.WheelTextItemView_wordPadding, context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        radiusScale = typedArray.getFloat(R.styleable.WheelTextItemView_radisscale, 1.0f);
        typedArray.recycle();
    }

    /**
     * Each call rescales the icon to a dp_43 square. Width and height are ints, so the halves use
     * integer division. For a 43-pixel icon the half is 21, and the matrix moves the point (21,
     * 25.83) to the origin, where 25.83 is 21 times 1.23. It then turns the icon by the text's
     * angle and moves it to the target without shrinking it.
     */
    public final void drawIcon(Canvas canvas, float angle, Bitmap icon, float centerX, float centerY) {
        float scale = 1.0F;
        int iconSize = (int) (context.getResources().getDimensionPixelSize(R.dimen.dp_43) * scale);
        Bitmap scaledIcon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, true);

        // Calculate the bounds of the scaled icon
        Rect bounds = new Rect((int) (centerX - scaledIcon.getWidth() / 2), (int) (centerY - scaledIcon.getHeight() / 2), (int) (centerX + scaledIcon.getWidth() / 2), (int) (centerY + scaledIcon.getHeight() / 2));

        // Calculate the center point of the bounds
        centerX = bounds.exactCenterX();
        // Rebuilding the center from the truncated bounds drops fractions. With centerX 100.7 and
        // a half-size of 21, the bounds run from 79 to 121, which gives 100.0.
        centerY = bounds.exactCenterY();
        // 旋转并移动图像
        Matrix matrix = new Matrix();
        matrix.postTranslate(-scaledIcon.getWidth() / 2, -scaledIcon.getHeight() / 2 * 1.23F); // 移动到中心点
        matrix.postRotate(angle + 90 + 180); // 旋转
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

    /**
     * Sets the icon on the first prize in the current list whose id matches. Later prizes with the
     * same id are left unchanged, and when none match only the redraw happens. Because the lookup
     * is by id, a download started for an older list fills a matching prize in whichever list is
     * current when it finishes.
     */
    public final void onBitmapLoaded(Integer id, Bitmap bitmap) {
        for (Prize item : prizes) {
            if (item.id == id) {
                item.icon = bitmap;
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 奖项环的绘制
         */
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        float radius = Math.min(centerX, centerY) - wordPadding;
        // Each slice spans 360/n degrees, measured clockwise from the right of center: three
        // prizes sit at 0, 120 and 240. An empty list gives an infinite angle, but the loop then
        // never runs.
        float angle = 360f / prizes.size();
        for (int i = 0; i < prizes.size(); i++) {
            float currentAngle = i * angle;
            // The name point lies at 95 percent of the padded radius. Turning by the angle plus
            // 270 about it lays the text along the circle with its letter tops toward the center.
            float x = (float) (centerX + radius * 0.95 * Math.cos(Math.toRadians(currentAngle)));
            float y = (float) (centerY + radius * 0.95 * Math.sin(Math.toRadians(currentAngle)));
            //保存当前画布状态
            canvas.save();
            //旋转画布
            canvas.rotate(currentAngle + 90 + 180, x, y);
            canvas.drawText(prizes.get(i).name, x, y, paint);
            canvas.restore();

            // When a prize has no URL, its download failed or it has not finished, the prize has
            // no icon, and the slice shows text only.
            Bitmap bitmap = prizes.get(i).icon;
            if (bitmap != null) {
                Log.d("bitmap", bitmap.getWidth() + " : " + bitmap.getHeight() + "id" + prizes.get(i).id + "text" + prizes.get(i).name);
                drawIcon(canvas, currentAngle, bitmap, x, y);
            }
        }
    }

    /**
     * Prizes with a null or empty URL get no download and keep any icon they already hold. The
     * list is stored by reference, so later changes to it appear on the next redraw.
     */
    public void setPrizes(List<Prize> prizes) {
        this.prizes = prizes;
        for (Prize prize : prizes) {
            if (prize.imageUrl != null && !prize.imageUrl.isEmpty()) {
                new BitmapDownloadTask(prize.id, (id, bitmap) -> onBitmapLoaded(id, bitmap)).execute(prize.imageUrl);
            }
        }
        invalidate();
    }

    /**
     * Downloads one image off the main thread from the first URL given to execute. onPostExecute
     * passes the stored prize id with the bitmap, or with null after any exception, to the
     * callback on the main thread.
     */
    public static class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {
        public final int prizeId;
        public final BiConsumer<Integer, Bitmap> callback;

        public BitmapDownloadTask(int prizeId, BiConsumer<Integer, Bitmap> callback) {
            this.prizeId = prizeId;
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(String... args) {
            String url = args[0];
            try {
                return BitmapFactory.decodeStream(new URL(url).openStream());
            } catch (Exception e) {
                Log.e("DownloadImageTask Error", e.getMessage() + " url=" + url);
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            callback.accept(prizeId, bmp);
        }
    }
}
