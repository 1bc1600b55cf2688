/*
 * Builder setters ignore their arguments, and initialize does nothing, where real WebRTC's
 * initialize loads the native library.
 */
package org.twebrtc;

import org.twebrtc.audio.AudioDeviceModule;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): builds plain peer
 * connections.
 */
public class PeerConnectionFactory {

    public static class InitializationOptions {
        public static Builder builder(android.content.Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory encoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory decoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Ignores the configuration and the observer; the real factory reports the connection's events
     * to that observer.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration,
                                               PeerConnection.Observer observer) {
        return new PeerConnection();
    }

    public void dispose() {
    }
}
