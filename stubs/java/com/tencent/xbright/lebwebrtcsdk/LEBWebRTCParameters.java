package com.tencent.xbright.lebwebrtcsdk;

/**
 * Stand-in for the LEB WebRTC SDK (native, not served): the playback settings of a view, which
 * the plain view has no use for.
 */
public class LEBWebRTCParameters {

    public interface Loggable {
        void onLog(String tag, int level, String message);
    }

    public void setStreamUrl(String streamUrl) {
    }

    public void setLoggingSeverity(int severity) {
    }

    public void enableHwDecode(boolean enable) {
    }

    public void setConnectionTimeOutInMs(int timeoutMs) {
    }

    public void setStatsReportPeriodInMs(int periodMs) {
    }

    public void setLoggable(Loggable loggable) {
    }
}
