package com.tencent.xbright.lebwebrtcsdk;

import java.nio.ByteBuffer;

/** Stand-in for the LEB WebRTC SDK (native, not served): the playback events of a view. */
public interface LEBWebRTCEvents {

    /** Why a connection failed; the plain view never connects, so it names no reason. */
    enum ConnectionState {
    }

    void onEventOfferCreated(String sdp);

    void onEventConnected();

    void onEventConnectFailed(ConnectionState failedReason);

    void onEventDisconnect();

    void onEventFirstPacketReceived(int mediaType);

    void onEventFirstFrameRendered();

    void onEventResolutionChanged(int width, int height);

    void onEventStatsReport(LEBWebRTCStatsReport report);

    void onEventSEIReceived(ByteBuffer data);
}
