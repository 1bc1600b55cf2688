package org.twebrtc.audio;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the audio device. */
public interface AudioDeviceModule {

    void release();
}
