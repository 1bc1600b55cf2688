/*
 * Sets an outline provider and turns on outline clipping in the constructor, so every image drawn
 * is cut to that outline.
 */
package com.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view clipped to the oval inscribed in its bounds (a circle when square), used for
 * avatars.
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval is taken from the view's current width and height each time the outline
                // is requested; a 100×60 view gets an ellipse 100 wide and 60 tall.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // An outline alone only shapes shadows; clipping to it is what hides the image outside the
        // oval.
        setClipToOutline(true);
    }
}
