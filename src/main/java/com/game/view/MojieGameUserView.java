package com.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title-bar spot of the cannon rooms that holds the current player.
 */
public class MojieGameUserView extends FrameLayout {
    public MojieGameUserView(Context context) {
        this(context, null);
    }

    public MojieGameUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
