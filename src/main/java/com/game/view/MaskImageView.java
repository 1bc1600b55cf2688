/*
 * Darkens an image button while it is pressed by applying a translucent black color filter each
 * time its drawable state changes, and clears the filter on release.
 */
package com.game.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button of the game controls that is darkened while it is pressed.
 */
public class MaskImageView extends AppCompatImageView {

    /**
     * Black at alpha 80 of 255, roughly 31 percent, laid over the image.
     */
    private static final int PRESSED_MASK = Color.argb(80, 0, 0, 0);

    public MaskImageView(Context context) {
        this(context, null);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            setColorFilter(PRESSED_MASK);
        } else {
            clearColorFilter();
        }
    }
}
