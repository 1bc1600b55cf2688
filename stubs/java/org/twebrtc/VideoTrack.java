package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a received video track. */
public abstract class VideoTrack extends MediaStreamTrack {

    public abstract void addSink(SurfaceViewRenderer sink);
}
