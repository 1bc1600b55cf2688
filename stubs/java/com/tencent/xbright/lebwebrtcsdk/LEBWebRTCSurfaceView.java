package com.tencent.xbright.lebwebrtcsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import org.twebrtc.EglBase;
import org.twebrtc.EglRenderer;
import org.twebrtc.SurfaceViewRenderer;

/**
 * Stand-in for the LEB WebRTC SDK's LEBWebRTCSurfaceView (native, not served): it takes the
 * stream settings but plays nothing, so no offer, connection or frame event ever comes; a
 * snapshot is a plain bitmap of the view's size (times the scale asked), as dark as it shows.
 */
public class LEBWebRTCSurfaceView extends SurfaceViewRenderer {

    public final EglBase mEglBase = new EglBase();

    public LEBWebRTCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initilize(LEBWebRTCParameters parameters, LEBWebRTCEvents events) {
    }

    public void setScaleType(EglRenderer.ScaleType scaleType) {
    }

    public void startPlay() {
    }

    public void setRemoteSDP(String sdp) {
    }

    public void mutePlay(boolean mute) {
    }

    public void setVideoRotation(int rotation) {
    }

    public void takeSnapshot(LEBWebRTCView.SnapshotListener listener, float scale) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * scale)),
                Math.max(1, Math.round(getHeight() * scale)), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(33, 33, 33));
        listener.onSnapshot(frame);
    }

    public void stopPlay() {
    }
}
