/*
 * Configuration, transceivers and descriptions are accepted and then dropped.
 */
package org.twebrtc;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): a peer connection that
 * takes its configuration and transceivers but negotiates nothing, so no SDP, candidate or track
 * is ever reported.
 */
public class PeerConnection {

    public enum BundlePolicy { MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum IceTransportsType { ALL }

    public enum SdpSemantics { UNIFIED_PLAN }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public IceTransportsType iceTransportsType;
        public int audioJitterBufferMaxPackets;
        public boolean audioJitterBufferFastAccelerate;
        public SdpSemantics sdpSemantics;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public void addTransceiver(MediaStreamTrack.MediaType mediaType,
                               RtpTransceiver.RtpTransceiverInit init) {
    }

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
    }

    /**
     * Always empty here, even after addTransceiver; real WebRTC returns one receiver per
     * transceiver.
     */
    public List<RtpReceiver> getReceivers() {
        return Collections.emptyList();
    }

    public void close() {
    }

    public void dispose() {
    }
}
