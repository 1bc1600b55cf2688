package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a received track. */
public abstract class MediaStreamTrack {

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    public abstract String kind();
}
