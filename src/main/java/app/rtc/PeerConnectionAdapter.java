package app.rtc;

import org.twebrtc.IceCandidate;
import org.twebrtc.MediaStream;
import org.twebrtc.PeerConnection;
import org.twebrtc.RtpReceiver;

/**
 * Peer connection observer that ignores every event; the player overrides the ones it uses.
 */
public class PeerConnectionAdapter implements PeerConnection.Observer {

    @Override
    public void onIceCandidate(IceCandidate candidate) {
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
    }
}
