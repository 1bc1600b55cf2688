package org.twebrtc;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the video decoders a
 * factory offers.
 */
public class DefaultVideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
