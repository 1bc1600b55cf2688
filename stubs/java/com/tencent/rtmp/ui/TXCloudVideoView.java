package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for the TRTC SDK's TXCloudVideoView (the SDK isn't served and renders natively): a
 * plain dark surface where the remote video would show.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(33, 33, 33));
    }

    /** Renders into the given surface view, which shows its own placeholder. */
    public TXCloudVideoView(SurfaceView surfaceView) {
        super(surfaceView.getContext());
    }
}
