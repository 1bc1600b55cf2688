package org.twebrtc;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the GL context a renderer
 * shares with decoders.
 */
public class EglBase {

    public interface Context {
    }

    private final Context eglBaseContext = new Context() {
    };

    public Context getEglBaseContext() {
        return eglBaseContext;
    }
}
