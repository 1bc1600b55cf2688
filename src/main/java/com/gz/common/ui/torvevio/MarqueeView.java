/*
 * Holds the settings and the prize message list for a vertical flipping marquee. init reads the
 * interval, an optional animation duration and a text size from XML attributes and applies the
 * interval through setFlipInterval. The list is only stored and returned here, and no child views
 * are built from it in this class.
 */
package com.gz.common.ui.torvevio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.gz.common.R;
import com.sybelix.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动消息
 */
public class MarqueeView extends ViewFlipper {
    public boolean animDurationSet = false;
    public int interval = 3500;
    /**
     * Milliseconds, used only if mvAnimDuration is present in XML.
     */
    public int animDuration = 500;
    /**
     * 文字大小
     */
    public int textSizePx = 12;
    /**
     * 需要滚动显示的文本集合
     */
    public List<IndexBean.PrizeList> marquees;

    public boolean image = false;

    public Context context;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * 初始化
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr style属性
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if(marquees==null){
            marquees = new ArrayList<>();
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        int index = R.styleable.MarqueeViewStyle_mvAnimDuration;
        animDurationSet = typedArray.hasValue(index);
        animDuration = typedArray.getInteger(index, animDuration);
        index = R.styleable.MarqueeViewStyle_mvTextSize;
        if (typedArray.hasValue(index)) {
            textSizePx = (int) typedArray.getDimension(index, textSizePx);
            // Divides the pixel dimension by scaledDensity: 36px at scaledDensity 3 gives 12.
            textSizePx = dpToPx(this.context, textSizePx);
        }
        typedArray.recycle();

        setFlipInterval(interval);
    }

    public int dpToPx(Context context, float dp) {
        // Adds 0.5 before the int cast so the value rounds to the nearest whole number.
        return (int) (dp / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    public List<IndexBean.PrizeList> getMarquees() {
        return marquees;
    }


    public int getPosition() {
        // Needs a child view whose tag is an Integer, because the cast fails on a null or
        // non-integer tag.
        return (int) getCurrentView().getTag();
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setMarquees(List<IndexBean.PrizeList> marquees) {
        this.marquees = marquees;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }

    /**
     * 点击事件接口
     */
    public interface ItemClickListener {
    }

}
