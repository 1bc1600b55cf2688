package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): receives one track. */
public abstract class RtpReceiver {

    public abstract MediaStreamTrack track();
}
