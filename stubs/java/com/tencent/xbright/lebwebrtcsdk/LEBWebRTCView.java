package com.tencent.xbright.lebwebrtcsdk;

import android.graphics.Bitmap;

/** Stand-in for the LEB WebRTC SDK (native, not served): the snapshot callback of its views. */
public interface LEBWebRTCView {

    interface SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
