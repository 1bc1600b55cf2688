package org.twebrtc;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): the streams a track
 * belongs to.
 */
public class MediaStream {
}
