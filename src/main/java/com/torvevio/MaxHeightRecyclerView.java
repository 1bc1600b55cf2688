/*
 * Caps this list's measured height at a size read from the maxHeight layout attribute. Both
 * constructors read the attribute once, after the base constructor, and onMeasure then swaps in an
 * upper bound whenever the stored value is positive.
 */
package com.torvevio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.core.yc.custom.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;


    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyleAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyleAttributes(context, attrs);
    }


    public final void applyStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // Falls back to the field's current value, 0, when the attribute is absent; match_parent
        // or wrap_content come back as negative codes.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // E.g. maxHeight 300 with a parent spec of EXACTLY 500 becomes AT_MOST 300; zero or
        // negative values keep the parent's spec.
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }



}
