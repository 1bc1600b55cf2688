/*
 * Creates an AudioFocusRequest builder for a focus-gain value, which ZlmPlayer uses when an audio
 * track arrives.
 */
package app.rtc;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder createRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
