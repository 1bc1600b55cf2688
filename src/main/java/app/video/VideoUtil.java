/*
 * Wraps four stream players behind one object bound to an Activity, a shared LEBWebRTCSurfaceView
 * and a GameItem.DataBean. initPlayer picks one player from the item's signature and URL scheme.
 * The forwarding methods for stop, mute, rotate and snapshot act on the first non-null player
 * field in a fixed order. Each player gets a callback that holds that player, the item and its
 * parsed flip; on success the callback moves to the UI thread, checks it still belongs to the live
 * player and item, reports the flip and resizes the surface through adjustLayoutForVideo. Snapshot
 * results come back through PlayerListener with a directory chosen from the snapshot reason.
 */
package app.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.game.command.GameTitle;
import app.rtc.ZlmPlayer;
import app.rtmp.RtmpPlayer;
import app.cydelin.CydeLin;
import com.midalor.live.qisheng.R;
import com.sybelix.bean.GameItem;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

import app.util.AppFileUtils;
import media.webrtc.WebRtcPlayer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.EglRenderer;
import org.twebrtc.RendererCommon;

/**
 * 视频播放工具类，负责管理不同协议的播放器（RTMP、WebRTC、ZLM、TRTC）的生命周期与交互，
 * 处理截图、画面旋转与缩放比例调整，并将播放状态通过回调给调用方。
 */
public class VideoUtil {
    private static final String TAG = "VideoUtil";

    public Activity activity;                                    // 关联的 Activity
    public LEBWebRTCSurfaceView surfaceView;                    // 播放目标的渲染视图
    public GameItem.DataBean gameItem;                           // 游戏/流配置信息

    /**
     * initPlayer sets one of these four, and every forwarding method tests them in the order
     * cydeLin, rtmpPlayer, webrtcPlayer, zlmPlayer, so the first non-null one is the one
     * addressed.
     */
    public WebRtcPlayer webrtcPlayer = null;
    public CydeLin cydeLin = null;
    public RtmpPlayer rtmpPlayer = null;
    public ZlmPlayer zlmPlayer = null;

    /**
     * Receives snapshots, errors and flip values; it may be null, and every callback path checks
     * it before use.
     */
    public PlayerListener listener;
    /**
     * Filled by initScreenshotPaths; snapshots whose reason is "start" or begins with
     * "start-session:" go to sitScreenshotPath, all others go to screenshotPath.
     */
    public String screenshotPath = "";
    public String sitScreenshotPath = "";
    /**
     * Set when adjustLayoutForVideo switches the surface to fill scaling with the hardware scaler
     * off; the next initPlayer restores aspect-fit scaling and the hardware scaler, then clears
     * it.
     */
    public boolean pendingScaleReset;

    public VideoUtil(Activity activity, LEBWebRTCSurfaceView surfaceView, GameItem.DataBean gameItem) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.gameItem = gameItem;
        // Builds the snapshot directories, then starts whichever player the item's signature or
        // address selects.
        initScreenshotPaths();
        initPlayer();
    }

    // ========================================================================
    // 播放核心控制
    // ========================================================================

    /**
     * 停止当前活跃的播放器并释放资源，随后重新初始化播放器。
     */
    public void release() {
        // Only the first non-null player in the usual order is stopped; its reference is nulled so
        // the success callbacks' identity checks no longer treat it as current.
        if (cydeLin != null) {
            cydeLin.stop();
            cydeLin = null;
        } else if (rtmpPlayer != null) {
            rtmpPlayer.stop();
            rtmpPlayer = null;
        } else if (webrtcPlayer != null) {
            webrtcPlayer.stopPlayback();
            webrtcPlayer = null;
        } else if (zlmPlayer != null) {
            zlmPlayer.stop();
            zlmPlayer = null;
        }
        // Restarts playback for the current gameItem, so calling setGameItem first switches the
        // stream; initPlayer also undoes a pending fill-scaling change.
        initPlayer();
    }

    /**
     * 停止当前播放（不销毁播放器对象）。
     */
    public void stopPlayback() {
        // Unlike release, the player reference stays set, so getActivePlayer, setMuted and
        // saveImage still address the stopped player.
        Log.d(TAG, "stopPlay: ");
        if (cydeLin != null) {
            cydeLin.stop();
        } else if (rtmpPlayer != null) {
            rtmpPlayer.stop();
        } else if (webrtcPlayer != null) {
            webrtcPlayer.stopPlayback();
        } else if (zlmPlayer != null) {
            zlmPlayer.stop();
        }
    }

    /**
     * 初始化并启动 RTMP 播放器，监听成功与截图事件。
     */
    public void initRtmpPlayer() {
        final String url = gameItem.getMachine_live_url1();
        Log.d(TAG, "set stream url: " + url);
        // parseInt throws NumberFormatException for a null or non-numeric flip value; here that
        // happens before any player is created.
        final int flip = Integer.parseInt(gameItem.getMachine_flip());

        RtmpPlayer player = new RtmpPlayer(activity);
        rtmpPlayer = player;
        rtmpPlayer.start(url, surfaceView);
        rtmpPlayer.setCallback(new RtmpCallback(this, player, gameItem, flip));
    }

    /**
     * 初始化基于腾讯 TRTC 的播放器。
     */
    public void initCydeLin() {
        CydeLin player = new CydeLin(activity);
        cydeLin = player;
        cydeLin.start(gameItem, surfaceView);

        // The flip is parsed after start here. A non-numeric value throws with cydeLin already
        // assigned and started, but with no callback set.
        final int flip = Integer.parseInt(gameItem.getMachine_flip());
        cydeLin.setCallback(new TrtcCallback(this, player, gameItem, flip));
    }

    /**
     * 初始化 WebRTC 播放器，支持 mysrs:// 与 webrtc:// 地址。
     */
    public void initWebrtcPlayer() {
        String url = gameItem.getMachine_live_url1();
        if (!url.startsWith("webrtc://")) {
            url = url.replace("mysrs://", "webrtc://");
        }
        Log.d(TAG, "set stream url: " + url);

        WebRtcPlayer player = new WebRtcPlayer(activity, surfaceView, url);
        webrtcPlayer = player;
        // The flip is parsed while the listener is built, after webrtcPlayer is assigned, so a
        // non-numeric value leaves the player set with no listener.
        webrtcPlayer.setListener(new WebrtcCallback(this, player, gameItem, Integer.parseInt(gameItem.getMachine_flip())));
    }

    /**
     * 初始化 ZLM 播放器，将 zlm:// 地址替换为 https:// 后播放。
     */
    public void initZlmPlayer() {
        // Only the scheme text changes; the rest of the address is handed to ZlmPlayer unchanged.
        String url = gameItem.getMachine_live_url1().replace("zlm://", "https://");
        Log.d(TAG, "set stream url: " + url);
        final int flip = Integer.parseInt(gameItem.getMachine_flip());

        ZlmPlayer player = new ZlmPlayer(activity, surfaceView, url);
        zlmPlayer = player;
        zlmPlayer.setCallback(new ZlmCallback(this, player, gameItem, flip));
    }

    // ========================================================================
    // 播放器分发与状态
    // ========================================================================

    /**
     * 根据当前流配置自动选择并初始化合适的播放器。
     */
    public void initPlayer() {
        // Undoes the fill scaling that adjustLayoutForVideo applies for the MaXiTuan type, so the
        // next stream starts with aspect-fit rendering.
        if (pendingScaleReset) {
            surfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            surfaceView.setEnableHardwareScaler(true);
            pendingScaleReset = false;
        }
        // Clears any scale factors left by the preferScale branch of adjustLayoutForVideo.
        surfaceView.setScaleX(1f);
        surfaceView.setScaleY(1f);
        // A non-empty signature wins over any URL scheme; otherwise the scheme picks the player,
        // and a URL matching none of the checks leaves all four fields null.
        if (hasTrtcSig()) {
            Log.d(TAG, "initCydeLin");
            initCydeLin();
        } else if (isRtmpUrl()) {
            Log.d(TAG, "initRtmpPlayer");
            initRtmpPlayer();
        } else if (isWebrtcUrl()) {
            Log.d(TAG, "initWebRtcPlayer");
            initWebrtcPlayer();
        } else if (isZlmUrl()) {
            Log.d(TAG, "initZlmPlayer");
            initZlmPlayer();
        }
    }

    /**
     * 设置音频是否静音（根据当前使用的播放器类型转发）。
     *
     * @param unmuted true 表示取消静音
     */
    public void setMuted(boolean unmuted) {
        // The parameter means unmuted, so the first three players receive its negation as their
        // muted flag.
        if (cydeLin != null) {
            cydeLin.setMuted(!unmuted);
        } else if (rtmpPlayer != null) {
            rtmpPlayer.setMuted(!unmuted);
        } else if (webrtcPlayer != null) {
            webrtcPlayer.setMuted(!unmuted);
        } else if (zlmPlayer != null) {
            // ZlmPlayer takes an enabled flag instead, so it gets the value without negation.
            zlmPlayer.setAudioEnabledOnUi(unmuted);
        }
    }

    /**
     * 返回当前活跃的底层播放器实例，用于判定回调是否来自最新的播放器对象。
     */
    public Object getActivePlayer() {
        // Uses the same precedence as the forwarding methods; handleSessionMessage compares a
        // message's source player against this result by reference.
        if (cydeLin != null) {
            return cydeLin;
        } else if (rtmpPlayer != null) {
            return rtmpPlayer;
        } else if (webrtcPlayer != null) {
            return webrtcPlayer;
        } else {
            // Returns null when no player is set, which makes handleSessionMessage drop every
            // message.
            return zlmPlayer;
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * True only while the Activity is neither finishing nor destroyed and item is the same object
     * as gameItem; an equal but distinct DataBean instance fails the check.
     */
    public final boolean isCurrentItemActive(GameItem.DataBean item) {
        return !activity.isFinishing() && !activity.isDestroyed() && gameItem == item;
    }

    public boolean isRtmpUrl() {
        String url = gameItem.getMachine_live_url1();
        return url.startsWith("webrtc://") || url.startsWith("rtmp://");
    }

    public boolean isWebrtcUrl() {
        if (gameItem.getMachine_live_url1().startsWith("mysrs://")) {
            return true;
        }
        return false;
    }

    public boolean isZlmUrl() {
        if (gameItem.getMachine_live_url1().startsWith("zlm://")) {
            return true;
        }
        return false;
    }

    public boolean hasTrtcSig() {
        String sig = gameItem.getMachine_live_sig1();
        return sig != null && !sig.isEmpty();
    }

    // ========================================================================
    // 视频比例与旋转调整
    // ========================================================================

    /**
     * 设置播放器的视角旋转，但不修改任何缩放参数。
     *
     * @param rotation 需要应用到渲染器的旋转角度
     */
    public void setRotation2(int rotation) {
        // Only the TRTC player gets the angle normalized to 0..359; the others receive the raw
        // value.
        if (cydeLin != null) {
            cydeLin.setRotation(normalizeAngle(rotation));
        } else if (rtmpPlayer != null) {
            // RtmpPlayer only takes a flipped state, so any nonzero rotation, such as 90 or 180,
            // simply turns flipping on.
            rtmpPlayer.setFlipped(rotation != 0);
        } else if (webrtcPlayer != null) {
            webrtcPlayer.setRotation(rotation);
        } else if (zlmPlayer != null) {
            zlmPlayer.setVideoRotation(rotation);
        }
    }

    /**
     * 针对 RTMP 播放器应用旋转，并根据视频尺寸调整布局比例。
     *
     * @param rotation 目标旋转角度（度）
     */
    public void updateRtmpAspectRatio(int rotation) {
        if (rtmpPlayer == null) {
            return;
        }
        // Width and height stay zero or negative until the player knows the stream size; until
        // then nothing is rotated or resized.
        if (rtmpPlayer.getVideoWidth() <= 0 || rtmpPlayer.getVideoHeight() <= 0) {
            return;
        }
        Log.d(TAG, "updateAspectRatio: " + rotation + " " + rtmpPlayer.getVideoWidth() + " " + rtmpPlayer.getVideoHeight());
        // The raw angle rotates the render view itself, and the same angle feeds the layout so its
        // width and height swap matches.
        rtmpPlayer.getRenderView().setRotation(rotation);
        adjustLayoutForVideo(rtmpPlayer.getVideoWidth(), rtmpPlayer.getVideoHeight(), rotation, false);
    }

    /**
     * 更新 TRTC 渲染旋转角度并调整视图布局。
     *
     * @param rotation 目标旋转角度（度）
     */
    public void updateTrtcAspectRatio(int rotation) {
        if (cydeLin == null) {
            return;
        }
        if (cydeLin.getVideoWidth() <= 0 || cydeLin.getVideoHeight() <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        Log.d(TAG, "updateTrtcAspectRatio: " + rotation + " " + cydeLin.getVideoWidth() + " " + cydeLin.getVideoHeight() + " " + screenWidth + " " + screenHeight);

        // Normalized once so setRotation and adjustLayoutForVideo see the same 0..359 value;
        // preferScale is true, so other types are scaled rather than resized, but the game types
        // that adjustLayoutForVideo handles first are still resized.
        int normalized = normalizeAngle(rotation);
        cydeLin.setRotation(normalized);
        adjustLayoutForVideo(cydeLin.getVideoWidth(), cydeLin.getVideoHeight(), normalized, true);
    }

    /**
     * 根据当前视频宽高刷新 WebRTC 画面旋转与比例设置。
     *
     * @param rotation 目标旋转角度（度）
     */
    public void updateWebrtcAspectRatio(int rotation) {
        // For MaXiTuan the decoded video size is used and nothing happens until it is known; every
        // other type uses the view size reported by the player.
        if (webrtcPlayer != null && gameItem.getMachine_types() == GameTitle.MaXiTuan.getCode()) {
            int videoWidth = webrtcPlayer.getVideoWidth();
            int videoHeight = webrtcPlayer.getVideoHeight();
            if (videoWidth > 0 && videoHeight > 0) {
                webrtcPlayer.setRotation(rotation);
                adjustLayoutForVideo(videoWidth, videoHeight, rotation, false);
            }
        } else if (webrtcPlayer != null && webrtcPlayer.getViewWidth() > 0 && webrtcPlayer.getViewHeight() > 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            Log.d(TAG, "updateWebrtcAspectRatio: " + rotation + " " + webrtcPlayer.getViewWidth() + " " + webrtcPlayer.getViewHeight() + " " + screenWidth + " " + screenHeight);
            webrtcPlayer.setRotation(rotation);
            adjustLayoutForVideo(webrtcPlayer.getViewWidth(), webrtcPlayer.getViewHeight(), rotation, false);
        }
    }

    /**
     * 根据 ZLM 的视频尺寸调整显示比例与旋转角度。
     *
     * @param rotation 目标旋转角度（度）
     */
    public void updateZlmAspectRatio(int rotation) {
        if (zlmPlayer == null) {
            return;
        }
        if (zlmPlayer.getVideoWidth() <= 0 || zlmPlayer.getVideoHeight() <= 0) {
            return;
        }
        Log.d(TAG, "updateZlmAspectRatio: " + rotation + " " + zlmPlayer.getVideoWidth() + " " + zlmPlayer.getVideoHeight());
        zlmPlayer.setVideoRotation(rotation);
        adjustLayoutForVideo(zlmPlayer.getVideoWidth(), zlmPlayer.getVideoHeight(), rotation, false);
    }

    // ========================================================================
    // 布局调整工具
    // ========================================================================

    public final int normalizeAngle(int rotation) {
        // Java's % keeps the dividend's sign, so -90 stays -90 and is lifted to 270, 450 gives 90
        // and 720 gives 0.
        int normalized = rotation % 360;
        if (normalized < 0) {
            normalized += 360;
        }
        return normalized;
    }

    /**
     * 根据视频尺寸、旋转角度与屏幕比例调整 SurfaceView 的大小或缩放。
     */
    public final void adjustLayoutForVideo(int videoWidth, int videoHeight, int rotation, boolean preferScale) {
        // Returns before touching the UI for unknown sizes, which also keeps the ratio divisions
        // below away from a zero height.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise, so callers on either thread work.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
                // Ratios are width over height; a 1280x720 stream on a 1080x2400 screen gives
                // videoRatio 1.778 and screenRatio 0.45.
                float videoRatio = videoWidth / (float) videoHeight;
                float screenRatio = screenWidth / (float) screenHeight;
                int normalizedRotation = normalizeAngle(rotation);
                // A quarter turn swaps the stream's sides: with rotation 90 that stream's ratio
                // becomes 720/1280 = 0.5625.
                if (normalizedRotation == 90 || normalizedRotation == 270) {
                    videoRatio = videoHeight / (float) videoWidth;
                }
                // Scale is reset before every branch so a factor from an earlier preferScale pass
                // cannot stack with a new layout size.
                surfaceView.setScaleX(1f);
                surfaceView.setScaleY(1f);
                // The first three branches are chosen by machine type and cast the params to
                // MarginLayoutParams, so the view's parent must supply margin-capable params;
                // preferScale only matters for other types.
                if (gameItem.getMachine_types() == GameTitle.TiaoTiaoQiu.getCode()
                        || gameItem.getMachine_types() == GameTitle.MaXiTuan.getCode()) {
                    // For this origin type the view takes the full screen height with no top
                    // margin; otherwise it is pushed down by the dp_130 dimension.
                    if (gameItem.getOrigin_machine_types() == GameTitle.YuanQiXiaoChou.getCode()) {
                        layoutParams.height = metrics.heightPixels;
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = 0;
                    } else {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_130);
                    }
                    // MaXiTuan keeps full width and the stream's raw pixel height, and turns off
                    // the renderer's own scaling so the frame fills that box.
                    if (gameItem.getMachine_types() == GameTitle.MaXiTuan.getCode()) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = videoHeight;
                        if (rtmpPlayer != null) {
                            rtmpPlayer.setHardwareScalerEnabled(false);
                        } else if (webrtcPlayer != null || zlmPlayer != null) {
                            VideoUtil.this.surfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                            VideoUtil.this.surfaceView.setEnableHardwareScaler(false);
                            VideoUtil.this.surfaceView.setScaleType(EglRenderer.ScaleType.SCALE_FILL);
                            // Recorded so initPlayer can restore aspect-fit scaling and the
                            // hardware scaler for the next player.
                            pendingScaleReset = true;
                        }
                    } else if (videoRatio > screenRatio) {
                        layoutParams.height = (int) (screenWidth / videoRatio);
                    } else {
                        layoutParams.width = (int) (screenHeight * videoRatio);
                    }
                } else if (gameItem.getMachine_types() == GameTitle.TaoNiu.getCode()) {
                    // Compares the raw angle, so only exactly 0 adds the dp_236 top margin; 360
                    // does not.
                    if (rotation == 0) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_236);
                    }
                    if (videoRatio > screenRatio) {
                        layoutParams.height = (int) (screenWidth / videoRatio);
                    } else {
                        layoutParams.width = (int) (screenHeight * videoRatio);
                    }
                } else if (gameItem.getMachine_types() == GameTitle.NewVerticalAmusement.getCode()) {
                    if (rotation == 0) {
                        // In a ConstraintLayout the view is pinned to the parent's bottom with
                        // full vertical bias before the dp_165 bottom margin is set; other params
                        // only get the margin.
                        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                            constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                            constraintLayoutParams.verticalBias = 1f;
                        }
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_165);
                    }
                    if (videoRatio > screenRatio) {
                        layoutParams.height = (int) (screenWidth / videoRatio);
                    } else {
                        layoutParams.width = (int) (screenHeight * videoRatio);
                    }
                } else if (preferScale) {
                    // Stretches one axis by the ratio gap instead of resizing: ratio 0.5625 on a
                    // 0.45 screen gives scaleY 1.25, while a ratio of 0.4 gives scaleX 0.45 / 0.4
                    // = 1.125.
                    if (videoRatio > screenRatio) {
                        float scaleY = videoRatio / screenRatio;
                        surfaceView.setScaleY(scaleY);
                        Log.d(TAG, "adjustLayoutForVideo: videoRatio > screenRatio, scaleY=" + scaleY);
                    } else {
                        float scaleX = screenRatio / videoRatio;
                        surfaceView.setScaleX(scaleX);
                        Log.d(TAG, "adjustLayoutForVideo: videoRatio <= screenRatio, scaleX=" + scaleX);
                    }
                } else {
                    // For any other type without preferScale, the view is sized to the whole
                    // screen in pixels, ignoring the video ratio.
                    layoutParams.width = screenWidth;
                    layoutParams.height = screenHeight;
                }
                // Re-applying the params is what makes the size and margin changes above take
                // effect.
                surfaceView.setLayoutParams(layoutParams);
            }
        });
    }

    // ========================================================================
    // 截图处理
    // ========================================================================

    public void initScreenshotPaths() {
        // Both directories sit under the TuiYou subdirectory returned by AppFileUtils.getSubDir;
        // these strings are built from its path.
        File tuiYouDir = AppFileUtils.getSubDir(activity, "TuiYou");
        screenshotPath = tuiYouDir.getPath() + "/screenshot";
        sitScreenshotPath = tuiYouDir.getPath() + "/sitscreenshot";
    }

    /**
     * 调用当前播放器的截图能力。
     *
     * @param reason 触发截图的缘由
     */
    public void saveImage(String reason) {
        Log.d(TAG, "saveImg: " + reason);
        // The bitmap comes back through the player's callback with the same reason, which picks
        // the directory there; with no player set the request does nothing.
        if (cydeLin != null) {
            cydeLin.takeSnapshot(reason);
        } else if (rtmpPlayer != null) {
            rtmpPlayer.takeSnapshot(reason);
        } else if (webrtcPlayer != null) {
            webrtcPlayer.requestSnapshot(reason);
        } else if (zlmPlayer != null) {
            zlmPlayer.takeSnapshotAsync(reason);
        }
    }

    /**
     * 根据保存原因返回对应的文件目录（启动或上机截图）。
     */
    public String getSavePathFor(String reason) {
        // Applies the same rule the snapshot callbacks apply inline; a null reason maps to
        // screenshotPath.
        if ("start".equals(reason) || (reason != null && reason.startsWith("start-session:"))) {
            return sitScreenshotPath;
        }
        return screenshotPath;
    }

    /**
     * 处理上机截图消息，校验来源播放器与机器 ID 匹配后触发截图。
     */
    public void handleSessionMessage(String message, GameItem.DataBean item, Object sourcePlayer) {
        // The guards run in turn: the prefix, then the item still being current, then the sender
        // being the live player by reference.
        if (message == null || !message.startsWith("start-session:")) {
            return;
        }
        if (item == null || !isCurrentItemActive(item)) {
            return;
        }
        if (sourcePlayer == null || sourcePlayer != getActivePlayer()) {
            return;
        }
        try {
            // The text after the prefix must parse as a JSON object, such as
            // start-session:{"machine_id":"7"}; malformed JSON is logged and the message dropped.
            JSONObject jsonObject = new JSONObject(message.substring("start-session:".length()));
            String machineId = jsonObject.optString("machine_id");
            // optString yields an empty string for a missing key, so a message without machine_id
            // is rejected just like a mismatching one.
            if (TextUtils.isEmpty(machineId) || !TextUtils.equals(machineId, item.getMachine_id())) {
                return;
            }
        } catch (JSONException e) {
            Log.e(TAG, "忽略来源无效的上机截图", e);
            return;
        }
        // The whole message becomes the snapshot reason, and its start-session: prefix routes the
        // picture to sitScreenshotPath.
        saveImage(message);
    }

    // ========================================================================
    // 状态与数据维护
    // ========================================================================

    /**
     * 更新当前绑定的游戏信息。
     */
    public void setGameItem(GameItem.DataBean gameItem) {
        // Only the reference changes; the running player's callbacks keep the old item, so their
        // success runnables fail isCurrentItemActive until release builds a new player.
        this.gameItem = gameItem;
    }

    // ========================================================================
    // 回调接口与实现
    // ========================================================================

    public interface PlayerListener {
        /**
         * savePath is the directory chosen from reason; the bitmap and reason are passed through
         * as received.
         */
        void onSnapshotSaved(String savePath, Bitmap bitmap, String reason);
        void onError();
        /**
         * Receives the item's flip value as parsed when the player was built, just before the
         * surface is resized.
         */
        void onFlipChanged(int flip);
    }

    /**
     * WebRTC 播放器回调，分发成功、分辨率变化与截图事件。
     */
    private static class WebrtcCallback implements WebRtcPlayer.PlayerListener {
        /**
         * Capturing the player and item at creation lets late events from a replaced player or a
         * switched item be recognized and ignored.
         */
        private final VideoUtil videoUtil;
        private final WebRtcPlayer player;
        private final GameItem.DataBean item;
        private final int flip;

        private WebrtcCallback(VideoUtil videoUtil, WebRtcPlayer player, GameItem.DataBean item, int flip) {
            this.videoUtil = videoUtil;
            this.player = player;
            this.item = item;
            this.flip = flip;
        }

        @Override
        public void onSnapshot2(String reason, Bitmap bitmap) {
            Log.d(TAG, "onSaveImg: " + reason);
            if (videoUtil.listener != null) {
                // reason must not be null here, since startsWith is called on it whenever it
                // differs from "start".
                String savePath = !"start".equals(reason) && !reason.startsWith("start-session:")
                        ? videoUtil.screenshotPath : videoUtil.sitScreenshotPath;
                videoUtil.listener.onSnapshotSaved(savePath, bitmap, reason);
            }
        }

        @Override
        public void onResolutionChanged(int width, int height) {
            // The ratio work moves to the UI thread and only runs for MaXiTuan; other types are
            // sized once on success.
            videoUtil.activity.runOnUiThread(() -> retryWebrtcRatio(player, item, flip));
        }

        private void retryWebrtcRatio(WebRtcPlayer targetPlayer, GameItem.DataBean targetItem, int flip) {
            // Drops the event when a newer player has replaced this one or the item is no longer
            // current.
            if (videoUtil.webrtcPlayer != targetPlayer || !videoUtil.isCurrentItemActive(targetItem)) {
                return;
            }
            if (videoUtil.gameItem.getMachine_types() == GameTitle.MaXiTuan.getCode()) {
                videoUtil.updateWebrtcAspectRatio(flip);
            }
        }

        @Override
        public void onSuccess() {
            if (videoUtil.listener != null) {
                // The listener is checked again inside the runnable because it can change before
                // the posted work runs.
                videoUtil.activity.runOnUiThread(new WebrtcSuccessRunnable(this));
            }
        }

        private static class WebrtcSuccessRunnable implements Runnable {
            private final WebrtcCallback callback;
            private WebrtcSuccessRunnable(WebrtcCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Stale callbacks fail the identity check against webrtcPlayer, so a released
                // player cannot resize the view.
                if (callback.videoUtil.listener != null && callback.videoUtil.webrtcPlayer == callback.player && callback.videoUtil.isCurrentItemActive(callback.item)) {
                    Log.d(TAG, "onSuccess: " + callback.flip);
                    callback.videoUtil.listener.onFlipChanged(callback.flip);
                    callback.videoUtil.updateWebrtcAspectRatio(callback.flip);
                }
            }
        }
    }

    /**
     * Uses the same capture scheme as WebrtcCallback, for the CydeLin player.
     */
    private static class TrtcCallback implements CydeLin.SnapshotCallback {
        private final VideoUtil videoUtil;
        private final CydeLin player;
        private final GameItem.DataBean item;
        private final int flip;

        private TrtcCallback(VideoUtil videoUtil, CydeLin player, GameItem.DataBean item, int flip) {
            this.videoUtil = videoUtil;
            this.player = player;
            this.item = item;
            this.flip = flip;
        }

        @Override
        public void onSnapshot(String reason, Bitmap bitmap) {
            if (videoUtil.listener != null) {
                String savePath = !"start".equals(reason) && !reason.startsWith("start-session:")
                        ? videoUtil.screenshotPath : videoUtil.sitScreenshotPath;
                videoUtil.listener.onSnapshotSaved(savePath, bitmap, reason);
            }
        }

        @Override
        public void onSuccess() {
            // Unlike the WebRTC callback, this posts even with no listener; the runnable checks
            // it.
            videoUtil.activity.runOnUiThread(new TrtcSuccessRunnable(this));
        }

        private static class TrtcSuccessRunnable implements Runnable {
            private final TrtcCallback callback;

            private TrtcSuccessRunnable(TrtcCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                if (callback.videoUtil.listener != null && callback.videoUtil.cydeLin == callback.player && callback.videoUtil.isCurrentItemActive(callback.item)) {
                    Log.d(TAG, "onSuccess: " + callback.flip);
                    // Only this success path makes the surface visible before it reports the flip
                    // and resizes.
                    callback.videoUtil.surfaceView.setVisibility(View.VISIBLE);
                    callback.videoUtil.listener.onFlipChanged(callback.flip);
                    callback.videoUtil.updateTrtcAspectRatio(callback.flip);
                }
            }
        }
    }

    /**
     * This is the only callback here that forwards playback errors.
     */
    private static class RtmpCallback implements RtmpPlayer.PlayerListener {
        private final VideoUtil videoUtil;
        private final RtmpPlayer player;
        private final GameItem.DataBean item;
        private final int flip;

        private RtmpCallback(VideoUtil videoUtil, RtmpPlayer player, GameItem.DataBean item, int flip) {
            this.videoUtil = videoUtil;
            this.player = player;
            this.item = item;
            this.flip = flip;
        }

        @Override
        public void onSnapshot(String reason, Bitmap bitmap) {
            if (videoUtil.listener != null) {
                String savePath = !"start".equals(reason) && !reason.startsWith("start-session:")
                        ? videoUtil.screenshotPath : videoUtil.sitScreenshotPath;
                videoUtil.listener.onSnapshotSaved(savePath, bitmap, reason);
            }
        }

        /**
         * Errors reach the listener on the calling thread without the player and item checks that
         * the success path uses.
         */
        @Override
        public void onError() {
            if (videoUtil.listener != null) {
                videoUtil.listener.onError();
            }
        }

        @Override
        public void onSuccess() {
            videoUtil.activity.runOnUiThread(new RtmpSuccessRunnable(this));
        }

        private static class RtmpSuccessRunnable implements Runnable {
            private final RtmpCallback callback;

            private RtmpSuccessRunnable(RtmpCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Uses the same staleness guard as the other success runnables, compared against
                // rtmpPlayer.
                if (callback.videoUtil.listener != null && callback.videoUtil.rtmpPlayer == callback.player && callback.videoUtil.isCurrentItemActive(callback.item)) {
                    callback.videoUtil.listener.onFlipChanged(callback.flip);
                    callback.videoUtil.updateRtmpAspectRatio(callback.flip);
                }
            }
        }
    }

    /**
     * This is the ZLM counterpart; its snapshot event carries the reason in the parameter named
     * result.
     */
    private static class ZlmCallback implements ZlmPlayer.PlayerCallback {
        private final VideoUtil videoUtil;
        private final ZlmPlayer player;
        private final GameItem.DataBean item;
        private final int flip;

        private ZlmCallback(VideoUtil videoUtil, ZlmPlayer player, GameItem.DataBean item, int flip) {
            this.videoUtil = videoUtil;
            this.player = player;
            this.item = item;
            this.flip = flip;
        }

        @Override
        public void onSnapshotResult(String result, Bitmap bitmap) {
            if (videoUtil.listener != null) {
                String savePath = !"start".equals(result) && !result.startsWith("start-session:")
                        ? videoUtil.screenshotPath : videoUtil.sitScreenshotPath;
                videoUtil.listener.onSnapshotSaved(savePath, bitmap, result);
            }
        }

        @Override
        public void onSuccess() {
            videoUtil.activity.runOnUiThread(new ZlmSuccessRunnable(this));
        }

        private static class ZlmSuccessRunnable implements Runnable {
            private final ZlmCallback callback;

            private ZlmSuccessRunnable(ZlmCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Resizes only while this callback's player is still zlmPlayer and its item is
                // still current.
                if (callback.videoUtil.listener != null && callback.videoUtil.zlmPlayer == callback.player && callback.videoUtil.isCurrentItemActive(callback.item)) {
                    callback.videoUtil.listener.onFlipChanged(callback.flip);
                    callback.videoUtil.updateZlmAspectRatio(callback.flip);
                }
            }
        }
    }
}
