package org.twebrtc;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): how a transceiver is set
 * up.
 */
public class RtpTransceiver {

    public enum RtpTransceiverDirection { RECV_ONLY }

    public static class RtpTransceiverInit {
        public final RtpTransceiverDirection direction;

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this.direction = direction;
        }
    }
}
