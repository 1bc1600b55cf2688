package com.game.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An attack button of the cannon rooms (coin, fire, upgrade, auto, extra): dimmed while pressed.
 */
public class AttackImageView extends AppCompatImageView {
    public AttackImageView(Context context) {
        this(context, null);
    }

    public AttackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.7f : 1f);
    }
}
