/*
 * The echo-canceler and noise-suppressor flags are dropped, and release does nothing.
 */
package org.twebrtc.audio;

import android.content.Context;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): opens no audio device. */
public class JavaAudioDeviceModule implements AudioDeviceModule {

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean enabled) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean enabled) {
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    @Override
    public void release() {
    }
}
