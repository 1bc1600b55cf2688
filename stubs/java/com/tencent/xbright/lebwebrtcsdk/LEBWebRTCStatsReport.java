/*
 * Holds one playback statistics report as public fields with no methods or checks; each starts at
 * zero until set.
 */
package com.tencent.xbright.lebwebrtcsdk;

/** Stand-in for the LEB WebRTC SDK (native, not served): one playback statistics report. */
public class LEBWebRTCStatsReport {

    public long mFirstVideoPacketDelayMs;
    public long mFirstAudioPacketDelayMs;
    public long mFirstFrameRenderDelayMs;
    public long mFrameWidth;
    public long mFrameHeight;
    public float mVideoDecodeFps;
    public float mVideoDecoderAvgFps;
    public float mVideoRenderFps;
    public long mVideoRenderReceived;
    public long mVideoRenderDropped;
    public long mTotalFrozenTimeMs;
    public double mFrozenRate;
    public long mVideoBitrate;
    public long mFramesDecoded;
    public long mFramesDropped;
    public long mFramesReceived;
    public long mVideoPacketsLost;
    public long mVideoPacketsReceived;
    public long mVideoDelayMs;
    public long mVideoJitterBufferDelayMs;
    public long mVideoNacksSent;
    public long mAudioPacketsLost;
    public long mAudioPacketsReceived;
    public long mAudioBitrate;
    public long mAudioDelayMs;
    public long mAudioJitterBufferDelayMs;
    public long mAudioNacksSent;
    public long mRTT;
    public long mAverageBitRate;
    public long mPlayTimeMs;
}
