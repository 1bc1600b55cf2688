package org.twebrtc;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the video encoders a
 * factory offers.
 */
public class DefaultVideoEncoderFactory {

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile) {
    }
}
