package org.twebrtc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a plain dark surface
 * where video would render; no frame ever arrives, so frame listeners are never called.
 */
public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(33, 33, 33));
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
    }

    public void release() {
    }
}
