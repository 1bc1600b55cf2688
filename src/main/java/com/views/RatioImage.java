/*
 * Image view that resizes one measured side to keep a width-to-height ratio read from XML, 1:1 by
 * default.
 */
package com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.core.yc.custom.R;

public class RatioImage extends AppCompatImageView {

    public float ratioHeight;
    public float ratioWidth;
    /**
     * 0 keeps the measured width and derives the height, 1 keeps the height and derives the width;
     * any other value leaves the measured size.
     */
    public int ratioStandard;//标准宽or高


    public RatioImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RatioImage, defStyleAttr, 0);
        if (arr != null) {
            ratioWidth = arr.getFloat(R.styleable.RatioImage_ri_ratio_width, 1f);
            ratioHeight = arr.getFloat(R.styleable.RatioImage_ri_ratio_height, 1f);
            ratioStandard = arr.getInt(R.styleable.RatioImage_ri_standard, 0);
            arr.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, then one side is replaced by the ratio result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        switch (ratioStandard) {
            case 0:
                // For example, width 300 with ratio 16:9 gives 300 / 16 * 9 = 168.75, truncated to
                // 168.
                height = (int) (width / ratioWidth * ratioHeight);
                break;
            case 1:
                width = (int) (height / ratioHeight * ratioWidth);
                break;
        }

        setMeasuredDimension(width, height);
    }
}
