package com.gz.common.ui.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 判断高度的WrapContentHeightViewPager
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View curView = getChildAt(getCurrentItem());// 每次取当前子项的高度
        if (curView != null) {
            curView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        // Forces the pager to exactly the height this child measures to; the
        // height is 0 when no child exists at that index.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(curView != null ? curView.getMeasuredHeight() : 0, View.MeasureSpec.EXACTLY));
    }
}
