/*
 * Image view that sizes itself to the aspect ratio of its drawable. When a drawable is set, it
 * keeps one side of the measure spec and derives the other from that ratio, so the result can
 * exceed the size offered by the parent. Without a drawable it falls back to normal measuring.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比自适应测量尺寸的ImageView
 * 使用时，只需要把默认的 ImageView 换成 AutoFillImageView就可以了
 */
public class AutoFillImageView extends AppCompatImageView {


    public AutoFillImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public AutoFillImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Adjusts bounds and crops to centre; onMeasure below sets its own size either way.
        setAdjustViewBounds(true);
        setScaleType(ScaleType.CENTER_CROP);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            float scale = ((float) drawable.getIntrinsicWidth()) /((float) drawable.getIntrinsicHeight());
            float viewScale = ((float) width) / ((float) height);
            // Drawable 100x200 (scale 0.5) in a 300x300 spec (viewScale 1): height becomes 300/0.5
            // = 600. Drawable 200x100 (scale 2): width becomes 300*2 = 600. With a spec height of
            // 0 and width 300, viewScale is infinite, so height is taken from the width.
            if (scale < viewScale) {
                height = (int) (width / scale);
            }else {
                width = (int) (height * scale);
            }

            // Spec modes are ignored, so an AT_MOST limit is not enforced.
            setMeasuredDimension(width, height);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
