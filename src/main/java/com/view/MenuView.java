/*
 * Compound menu item that inflates menu_view into itself and configures it from XML attributes.
 * The icon, name image and name text are each shown and filled only when their attribute is
 * present. Otherwise they keep the visibility the layout gives them. An optional flowOrientation
 * attribute is passed to the inner Flow helper. Getters expose the child views so callers can
 * change them after inflation.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.LogUtils;
import com.core.yc.custom.R;

import annotations.ViewMarker;

@ViewMarker
public class MenuView extends ConstraintLayout {
    private ImageView iconImageView;
    private ImageView nameImageView;
    private TextView nameTvView;
    private Flow constraintlayoutFlow;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search the inflated children.
        View view = View.inflate(context, R.layout.menu_view, this);
        iconImageView = view.findViewById(R.id.icon);
        nameImageView = view.findViewById(R.id.ivName);
        nameTvView = view.findViewById(R.id.tvName);
        constraintlayoutFlow = view.findViewById(R.id.constraintlayoutFlow);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuView, defStyleAttr, -1);
        Drawable iconDrawable = typedArray.getDrawable(R.styleable.MenuView_menuIcon);
        Drawable nameDrawable = typedArray.getDrawable(R.styleable.MenuView_menuNameIcon);
        String nameText = typedArray.getString(R.styleable.MenuView_menuNameText);
        // Views are only ever made visible here, never hidden, so a missing attribute leaves the
        // layout's own setting.
        if (iconDrawable != null) {
            iconImageView.setVisibility(VISIBLE);
            iconImageView.setImageDrawable(iconDrawable);
        }
        if (nameDrawable != null) {
            nameImageView.setVisibility(VISIBLE);
            nameImageView.setImageDrawable(nameDrawable);
        }
        if (nameText != null) {
            nameTvView.setVisibility(VISIBLE);
            nameTvView.setText(nameText);
        }
        // -1 is the default when the attribute is absent, so the check below leaves the Flow's
        // layout orientation untouched in that case.
        int flowOrientation = typedArray.getInt(R.styleable.MenuView_flowOrientation, -1);
        LogUtils.error("menuView" + flowOrientation);
        if (flowOrientation >= 0) {
            setOrientation(flowOrientation);
        }
        invalidate();
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public ImageView getNameImageView() {
        return nameImageView;
    }

    public TextView getNameTvView() {
        return nameTvView;
    }

    /**
     * Forwards directly to the Flow found in initView, so it may be called only after
     * construction.
     */
    public void setOrientation(int orientation) {
        constraintlayoutFlow.setOrientation(orientation);
    }

}
