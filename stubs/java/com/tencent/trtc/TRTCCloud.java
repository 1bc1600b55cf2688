package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the TRTC SDK's TRTCCloud (the SDK isn't served and streams video natively): it
 * accepts the room and render settings but joins no room, so no room or video event ever comes;
 * a snapshot has no frame to copy and answers null.
 */
public class TRTCCloud {

    private static TRTCCloud sharedInstance;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud();
        }
        return sharedInstance;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void destroySubCloud(TRTCCloud subCloud) {
    }

    public void setListenerHandler(Handler handler) {
    }

    public void addListener(TRTCCloudListener listener) {
    }

    public void removeListener(TRTCCloudListener listener) {
    }

    public void callExperimentalAPI(String jsonCommand) {
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
    }

    public void exitRoom() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopAllRemoteView() {
    }

    public void setRemoteRenderParams(String userId, int streamType,
                                      TRTCCloudDef.TRTCRenderParams params) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void snapshotVideo(String userId, int streamType, int sourceType,
                              TRTCCloudListener.TRTCSnapshotListener listener) {
        listener.onSnapshotComplete(null);
    }
}
