package com.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area of the coin-pusher room that holds the current player's avatar and name.
 */
public class TuibiGameUserView extends FrameLayout {

    public TuibiGameUserView(Context context) {
        this(context, null);
    }

    public TuibiGameUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
