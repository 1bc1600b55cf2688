package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Stand-in for the TRTC SDK's TRTCCloudListener (the SDK isn't served and is native): the events
 * its callers override.
 */
public abstract class TRTCCloudListener {

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bitmap);
    }

    public void onEnterRoom(long result) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
