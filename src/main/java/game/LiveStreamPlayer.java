/*
 * Extends VideoUtil to play a game machine's live stream through either an RTMP player or a TRTC
 * sub-cloud, deferring to the superclass when neither is active. initPlayer waits until the
 * surface is valid and then hands off to super.initPlayer; initRtmpPlayer and initCydeLin each
 * tear down their own earlier session first. Rotation, mute and snapshot calls go to rtmpPlayer2
 * when it exists, otherwise to trtcCloud, otherwise to the superclass. Once dispose sets released,
 * listener events, snapshots and rotation are dropped. callback is copied into a local before each
 * use because it can be replaced or cleared at any time.
 */
package game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.SurfaceHolder;

import app.session.UserSession;
import app.video.VideoUtil;

import com.aldavia.RtmpPlayerSdk;
import com.sybelix.bean.GameItem;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class LiveStreamPlayer extends VideoUtil {
    public final Activity activity;
    public final LEBWebRTCSurfaceView surfaceView;
    public GameItem.DataBean gameItem;
    /**
     * Set true in the constructor; initPlayer and applyRotation do nothing while it is false.
     */
    public boolean ready;
    /**
     * Volatile, so a write from dispose is visible to reads on other threads.
     */
    public volatile boolean released;
    /**
     * Main-looper handler; it runs statusPoller and receives the PixelCopy results.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RtmpPlayerSdk rtmpPlayer2;
    public TRTCCloudListener trtcListener;
    /**
     * Shared TRTC instance; trtcCloud is a sub-cloud created from it, and stopTrtc destroys that
     * sub-cloud through it.
     */
    public TRTCCloud mainCloud;
    public TRTCCloud trtcCloud;
    /**
     * Caller's listener; the wrapper installed in setListener rereads it on every event.
     */
    public volatile PlayerListener callback;
    /**
     * Non-null only while initPlayer waits for a valid surface, which stops a second callback from
     * being registered.
     */
    public SurfaceHolder.Callback surfaceCallback;
    // Polls the RTMP player until video is rendered or a fatal error code is reported
    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            RtmpPlayerSdk player = rtmpPlayer2;
            if (released || player == null) return;

            // Code 2 together with a rendered frame applies the machine flip and stops polling;
            // codes 3, 4 and 5 report an error and stop; any other code checks again after 200 ms.
            int errCode = player.GetErrCode();
            if (errCode == 2 && player.IsVideoRendered()) {
                // getMachine_flip must parse as an integer, otherwise NumberFormatException is
                // thrown on the main thread.
                applyRotation(Integer.parseInt(gameItem.getMachine_flip()));
                PlayerListener current = callback;
                if (current != null) current.onFlipChanged(Integer.parseInt(gameItem.getMachine_flip()));
                return;
            }
            if (errCode == 3 || errCode == 4 || errCode == 5) {
                PlayerListener current = callback;
                if (current != null) current.onError();
                return;
            }
            handler.postDelayed(this, 200);
        }
    };

    public LiveStreamPlayer(Activity activity, LEBWebRTCSurfaceView surfaceView, GameItem.DataBean gameItem) {
        super(activity, surfaceView, gameItem);
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.gameItem = gameItem;
        this.ready = true;
    }

    /**
     * Runs only once: released is set first so callbacks still in flight are dropped, then any
     * pending surface wait is removed, the listener is cleared and both playback paths plus the
     * superclass are stopped.
     */
    public void dispose() {
        if (released) return;
        released = true;
        if (surfaceCallback != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
            surfaceCallback = null;
        }
        setListener(null);
        stopPlayback();
    }

    @Override
    public void release() {
        // After dispose this returns at once; otherwise TRTC and RTMP are stopped before the
        // superclass release.
        if (released) return;
        stopTrtc();
        stopRtmp();
        super.release();
    }

    @Override
    public void setListener(PlayerListener callback) {
        this.callback = callback;
        // The superclass gets a forwarding wrapper that reads callback at event time, so events
        // after release, or after the callback is cleared, are swallowed.
        super.setListener(new PlayerListener() {
            @Override
            public void onError() {
                PlayerListener current = LiveStreamPlayer.this.callback;
                if (!released && current != null) current.onError();
            }

            @Override
            public void onSnapshotSaved(String path, Bitmap bitmap, String type) {
                PlayerListener current = LiveStreamPlayer.this.callback;
                if (!released && current != null) current.onSnapshotSaved(path, bitmap, type);
            }

            @Override
            public void onFlipChanged(int rotation) {
                PlayerListener current = LiveStreamPlayer.this.callback;
                if (!released && current != null) current.onFlipChanged(rotation);
            }
        });
    }

    @Override
    public void setRotation2(int rotation) {
        // RTMP supports only a vertical flip: any non-zero rotation flips the image and 0 leaves
        // it unflipped.
        if (rtmpPlayer2 != null) {
            rtmpPlayer2.SetVFlip(rotation != 0);
            return;
        }
        if (trtcCloud == null) {
            super.setRotation2(rotation);
            return;
        }

        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;

        // Brings any input, including negatives, into 0..359, e.g. -90 gives ((-90 % 360) + 360) %
        // 360 = 270; values other than 90, 180 and 270 map to no rotation.
        int normalized = ((rotation % 360) + 360) % 360;
        if (normalized == 90) {
            params.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_90;
        } else if (normalized == 180) {
            params.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180;
        } else if (normalized == 270) {
            params.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_270;
        } else {
            params.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        }
        // The remote user id is the stream URL, the same value used as the room id and checked in
        // onFirstVideoFrame.
        trtcCloud.setRemoteRenderParams(gameItem.getMachine_live_url1(), 0, params);
    }

    @Override
    public void stopPlayback() {
        stopTrtc();
        stopRtmp();
        super.stopPlayback();
    }

    @Override
    public void setMuted(boolean audioEnabled) {
        // The flag means audio on: RTMP enables audio with it directly, while TRTC mutes when it
        // is false.
        if (rtmpPlayer2 != null) {
            rtmpPlayer2.EnableAudio(audioEnabled);
            return;
        }
        if (trtcCloud != null) {
            trtcCloud.muteRemoteAudio(gameItem.getMachine_live_url1(), !audioEnabled);
            return;
        }
        super.setMuted(audioEnabled);
    }

    @Override
    public void saveImage(String type) {
        // RTMP frames are copied from the surface with PixelCopy, TRTC frames come from the SDK
        // snapshot of the remote stream, and otherwise the superclass saves the image.
        if (released) return;
        if (rtmpPlayer2 != null) {
            takeSnapshot(type);
            return;
        }
        TRTCCloud cloud = trtcCloud;
        if (cloud == null) {
            super.saveImage(type);
            return;
        }
        cloud.snapshotVideo(gameItem.getMachine_live_url1(), 0, 0,
                bitmap -> finishTrtcSnapshot(type, bitmap));
    }

    /**
     * Passes the TRTC snapshot to the listener with the path from getSavePathFor; the result is
     * dropped after release.
     */
    public final void finishTrtcSnapshot(String type, Bitmap bitmap) {
        PlayerListener current = callback;
        if (!released && current != null) current.onSnapshotSaved(getSavePathFor(type), bitmap, type);
    }

    @Override
    public void initPlayer() {
        // An empty stream URL reports an error at once instead of starting playback.
        if (!ready || released) return;
        if (TextUtils.isEmpty(gameItem.getMachine_live_url1())) {
            PlayerListener current = callback;
            if (current != null) current.onError();
            return;
        }
        if (!surfaceView.getHolder().getSurface().isValid()) {
            // Wait for the surface before starting playback
            if (surfaceCallback != null) return;
            // One-shot callback: it removes itself when the surface is created and calls
            // initPlayer again, which then passes the surface check.
            surfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    holder.removeCallback(this);
                    surfaceCallback = null;
                    if (!released) initPlayer();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            };
            surfaceView.getHolder().addCallback(surfaceCallback);
            return;
        }
        super.initPlayer();
    }

    /**
     * All four aspect-ratio hooks ignore the stream type and only apply the rotation.
     */
    @Override
    public void updateRtmpAspectRatio(int rotation) {
        applyRotation(rotation);
    }

    @Override
    public void updateZlmAspectRatio(int rotation) {
        applyRotation(rotation);
    }

    @Override
    public void updateTrtcAspectRatio(int rotation) {
        applyRotation(rotation);
    }

    @Override
    public void updateWebrtcAspectRatio(int rotation) {
        applyRotation(rotation);
    }

    /**
     * Resets scale to 1 before rotating; does nothing after release, before ready, or once the
     * activity is destroyed.
     */
    public final void applyRotation(int rotation) {
        if (released || !ready || activity.isDestroyed()) return;
        surfaceView.setScaleX(1);
        surfaceView.setScaleY(1);
        setRotation2(rotation);
    }

    @Override
    public void initRtmpPlayer() {
        // Stops any earlier RTMP player and its poller, so only one player renders to the surface.
        stopRtmp();

        rtmpPlayer2 = new RtmpPlayerSdk(surfaceView.getHolder().getSurface(), activity.getApplicationContext());
        // SDK events are ignored here; statusPoller tracks the player state instead.
        rtmpPlayer2.SetListener_(new RtmpPlayerSdk.RtmpPlayerSdkListener() {
            @Override
            public void OnRtmpFileEvent(int errCode, int eventCode, String desc) {
            }
        });
        rtmpPlayer2.Start(gameItem.getMachine_live_url1().replace("webrtc://", "rtmp://"), false);
        // The first status check runs after 100 ms, later ones every 200 ms from statusPoller
        // itself.
        handler.postDelayed(statusPoller, 100);
    }

    @Override
    public void initCydeLin() {
        // Tears down any earlier sub-cloud, so events still coming from it fail the trtcCloud !=
        // roomCloud checks below.
        stopTrtc();
        mainCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());
        TRTCCloud roomCloud = mainCloud.createSubCloud();
        trtcCloud = roomCloud;
        // TRTC listener events are delivered on the main thread.
        roomCloud.setListenerHandler(new Handler(Looper.getMainLooper()));

        String roomId = gameItem.getMachine_live_url1();
        trtcListener = new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extra) {
                // Each callback compares trtcCloud with its own roomCloud, so events from a
                // replaced or stopped session are ignored.
                if (released || trtcCloud != roomCloud) return;
                PlayerListener current = callback;
                if (current != null) current.onError();
            }

            @Override
            public void onEnterRoom(long result) {
                if (released || trtcCloud != roomCloud) return;
                // A result of zero or below is treated as a failed room entry.
                if (result <= 0) {
                    PlayerListener current = callback;
                    if (current != null) current.onError();
                    return;
                }
                // Renders the remote user whose id equals the room id onto the surface view, then
                // applies the machine flip.
                roomCloud.startRemoteView(roomId, 0, new TXCloudVideoView(surfaceView));
                setRotation2(Integer.parseInt(gameItem.getMachine_flip()));
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                if (released || trtcCloud != roomCloud) return;
                PlayerListener current = callback;
                // Only the first frame from the user whose id equals the room id reports the flip.
                if (current == null || !TextUtils.equals(roomId, userId)) return;
                current.onFlipChanged(Integer.parseInt(gameItem.getMachine_flip()));
            }
        };
        roomCloud.addListener(trtcListener);

        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // A key that is not numeric reports an error and tears the session down before enterRoom
        // is reached.
        try {
            params.sdkAppId = Integer.parseInt(gameItem.getMachine_live_key1());
        } catch (NumberFormatException e) {
            PlayerListener current = callback;
            if (current != null) current.onError();
            stopTrtc();
            return;
        }
        params.userId = UserSession.getInstance().getUserId();
        params.strRoomId = roomId;
        params.userSig = gameItem.getMachine_live_sig1();
        // Joins as audience in the live scene, so the session only receives.
        params.role = TRTCCloudDef.TRTCRoleAudience;
        roomCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /**
     * A null bitmap means failure; when no listener can take the bitmap, it is recycled here.
     */
    public final void finishSnapshot(String type, Bitmap bitmap) {
        PlayerListener current = callback;
        if (!released && current != null) {
            current.onSnapshotSaved(getSavePathFor(type), bitmap, type);
        } else if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public final void takeSnapshot(String type) {
        // With no valid surface or a zero-sized view, a null snapshot is delivered at once.
        if (!surfaceView.getHolder().getSurface().isValid()
                || surfaceView.getWidth() <= 0 || surfaceView.getHeight() <= 0) {
            finishSnapshot(type, null);
            return;
        }

        // Downscale so the longer side is at most 800 pixels
        float scale = Math.min(1f, 800f / Math.max(surfaceView.getWidth(), surfaceView.getHeight()));
        // E.g. a 1080x1920 view: scale = 800 / 1920 ≈ 0.4167, giving 450x800; views up to 800 px
        // keep scale 1, and each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, Math.round(surfaceView.getWidth() * scale)),
                Math.max(1, Math.round(surfaceView.getHeight() * scale)),
                Bitmap.Config.ARGB_8888);
        try {
            // The result is delivered on handler; if the request throws IllegalArgumentException,
            // the bitmap is freed and null is reported.
            PixelCopy.request(surfaceView.getHolder().getSurface(), bitmap,
                    copyResult -> onPixelCopyResult(type, bitmap, copyResult), handler);
        } catch (IllegalArgumentException ignored) {
            bitmap.recycle();
            finishSnapshot(type, null);
        }
    }

    public final void onPixelCopyResult(String type, Bitmap bitmap, int copyResult) {
        // On failure, or after release, the bitmap is recycled and the listener, if any, receives
        // null.
        if (copyResult == PixelCopy.SUCCESS && !released) {
            finishSnapshot(type, bitmap);
            return;
        }
        bitmap.recycle();
        finishSnapshot(type, null);
    }

    public final void stopRtmp() {
        // Polling stops first so statusPoller cannot touch a deleted player; Delete runs even if
        // Stop throws.
        handler.removeCallbacks(statusPoller);
        RtmpPlayerSdk player = rtmpPlayer2;
        // The field is cleared before Stop, so later calls see no player.
        rtmpPlayer2 = null;
        if (player == null) return;
        try {
            player.Stop();
        } finally {
            player.Delete();
        }
    }

    public final void stopTrtc() {
        // trtcCloud is cleared before teardown, so queued listener events fail their roomCloud
        // check; the sub-cloud is destroyed through mainCloud, which is then dropped.
        TRTCCloud cloud = trtcCloud;
        if (cloud == null) return;
        trtcCloud = null;
        cloud.removeListener(trtcListener);
        trtcListener = null;
        cloud.stopAllRemoteView();
        cloud.exitRoom();
        mainCloud.destroySubCloud(cloud);
        mainCloud = null;
    }
}
