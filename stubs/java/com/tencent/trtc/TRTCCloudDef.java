package com.tencent.trtc;

/**
 * Stand-in for the TRTC SDK's TRTCCloudDef (the SDK isn't served and is native): the constants and
 * parameter holders its callers fill in.
 */
public class TRTCCloudDef {

    public static final int TRTC_APP_SCENE_LIVE = 0;
    public static final int TRTCRoleAudience = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FIT = 0;
    public static final int TRTC_VIDEO_MIRROR_TYPE_DISABLE = 0;
    public static final int TRTC_VIDEO_ROTATION_0 = 0;
    public static final int TRTC_VIDEO_ROTATION_90 = 1;
    public static final int TRTC_VIDEO_ROTATION_180 = 2;
    public static final int TRTC_VIDEO_ROTATION_270 = 3;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String strRoomId;
        public String userSig;
        public int role;
    }

    public static class TRTCRenderParams {
        public int fillMode;
        public int mirrorType;
        public int rotation;
    }
}
