package org.twebrtc;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): an SDP offer or answer. */
public class SessionDescription {

    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
