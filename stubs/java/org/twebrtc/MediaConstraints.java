package org.twebrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): offer constraints. */
public class MediaConstraints {

    public static class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();
}
