package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a received audio track. */
public abstract class AudioTrack extends MediaStreamTrack {

    public abstract boolean setEnabled(boolean enabled);
}
