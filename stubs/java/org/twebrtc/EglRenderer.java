package org.twebrtc;

import android.graphics.Bitmap;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the renderer's scale modes
 * and frame listener.
 */
public class EglRenderer {

    public enum ScaleType { SCALE_FILL }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
