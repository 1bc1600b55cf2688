package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a local ICE candidate. */
public class IceCandidate {

    public final String sdpMid;
    public final int sdpMLineIndex;

    public IceCandidate(String sdpMid, int sdpMLineIndex) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }
}
