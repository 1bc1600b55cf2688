/*
 * Plays a WebRTC stream in a LEBWebRTCSurfaceView and reports the first frame, resolution changes
 * and snapshots through PlayerListener. The constructor calls initPlayer, which resets frame and
 * size state, builds the SDK parameters, registers event callbacks and starts playback. When the
 * SDK creates an offer SDP, postOffer sends it by HTTP POST to a pull URL derived from the stream
 * URL, and a reply with code 0 supplies the answer SDP to the view. captureSnapshot works only
 * after the first frame has rendered and delivers a downscaled, JPEG-recompressed bitmap.
 */
package media.webrtc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCEvents;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCParameters;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCStatsReport;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.twebrtc.EglRenderer;

import http.HttpRequest;

public class WebRtcPlayer {

    public String streamUrl = "";
    public LEBWebRTCParameters parameters;
    public String playUrlBase = "https://test-server.example/videoflowapi/rtc/v1/play/";
    public String stopUrlBase = "https://test-server.example/videoflowapi/rtc/v1/stop/";

    public PlayerListener listener;
    public Activity activity;
    public LEBWebRTCSurfaceView surfaceView;

    public boolean firstFrameRendered = false;

    /**
     * Volatile so that a write from the resolution callback is visible to getter calls on any
     * thread; the value is 0 until a positive resolution arrives.
     */
    public volatile int videoWidth;
    public volatile int videoHeight;

    public WebRtcPlayer(Activity activity, LEBWebRTCSurfaceView surfaceView, String url) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        initPlayer(url);
    }

    /**
     * Returns 0 when no surface view is set.
     */
    public int getViewWidth() {
        if (surfaceView != null) {
            return surfaceView.getWidth();
        }

        return 0;
    }

    public int getViewHeight() {
        if (surfaceView != null) {
            return surfaceView.getHeight();
        }

        return 0;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setRotation(int rotation) {
        if (surfaceView != null) {
            surfaceView.setVideoRotation(rotation);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setMuted(boolean muted) {
        if (surfaceView != null) {
            surfaceView.mutePlay(muted);
        }
    }

    public void stopPlayback() {
        surfaceView.stopPlay();
        surfaceView.release();
    }

    public void initPlayer(String streamUrl) {
        Log.d("WebrtcView", "initPlayer: " + streamUrl);
        // Resets per-stream state so that snapshots are refused and stale dimensions are not
        // reported until the new stream's first frame and resolution events arrive.
        firstFrameRendered = false;
        videoWidth = 0;
        videoHeight = 0;
        this.streamUrl = streamUrl;
        Log.d("WebrtcView", "set stream url: " + this.streamUrl);

        // 初始化参数
        parameters = new LEBWebRTCParameters();
        parameters.setStreamUrl(this.streamUrl);
        parameters.setLoggingSeverity(4);
        parameters.enableHwDecode(true);
        // Connection attempts time out after 5000 ms, and a stats report, which feeds
        // onRoundTripTime, arrives every 1000 ms.
        parameters.setConnectionTimeOutInMs(5000);
        parameters.setStatsReportPeriodInMs(1000);
        // Maps SDK log levels 0 to 3 onto verbose, info, warn and error, logs any other level as
        // info, and prefixes each tag with a fixed marker.
        parameters.setLoggable((tag, level, msg) -> {
            String finalTag = "[lebwebrtc]" + tag;
            switch (level) {
                case 0:
                    Log.v(finalTag, msg);
                    break;
                case 1:
                    Log.i(finalTag, msg);
                    break;
                case 2:
                    Log.w(finalTag, msg);
                    break;
                case 3:
                    Log.e(finalTag, msg);
                    break;
                default:
                    Log.i(finalTag, msg);
            }
        });

        // 连接状态监听器
        surfaceView.setScaleType(EglRenderer.ScaleType.SCALE_FILL);
        // Of these callbacks only offer creation, first frame, resolution change and stats reports
        // do any work; the connection events are left empty.
        surfaceView.initilize(parameters, new LEBWebRTCEvents() {
            @Override
            public void onEventConnected() {
            }

            @Override
            public void onEventConnectFailed(ConnectionState failedReason) {
            }

            @Override
            public void onEventDisconnect() {
            }

            @Override
            public void onEventOfferCreated(String sdp) {
                Log.v("WebrtcView", "LEBWebRTC offer created");
                // Playback depends on this round trip, because the answer SDP returned by the
                // server is what postOffer hands back to the view.
                postOffer(sdp, WebRtcPlayer.this.streamUrl);
            }

            @Override
            public void onEventFirstFrameRendered() {
                Log.v("WebrtcView", "onEventFirstFrameRendered");
                // Set before notifying the listener so that a snapshot requested from onSuccess
                // passes the check in captureSnapshot.
                firstFrameRendered = true;
                listener.onSuccess();
            }

            @Override
            public void onEventFirstPacketReceived(int type) {
            }

            @Override
            public void onEventResolutionChanged(int width, int height) {
                // Non-positive sizes are ignored, which keeps the last valid dimensions.
                if (width > 0 && height > 0) {
                    videoWidth = width;
                    videoHeight = height;
                    if (listener != null) {
                        listener.onResolutionChanged(width, height);
                    }
                }
            }

            @Override
            public void onEventSEIReceived(ByteBuffer seiData) {
            }

            @Override
            public void onEventStatsReport(LEBWebRTCStatsReport report) {
                onRoundTripTime(report.mRTT);
            }
        });
        surfaceView.startPlay();
    }

    public void requestSnapshot(String snapshotId) {
        captureSnapshot(snapshotId);
    }

    public void captureSnapshot(String snapshotId) {
        // Without a view, or before the first frame, the listener receives null for this id at
        // once instead of a capture.
        if (surfaceView != null && firstFrameRendered) {
            Log.d("WebrtcView", "NewReadSnapBitmap: " + snapshotId);
            surfaceView.takeSnapshot(bitmap -> {
                if (bitmap == null) {
                    listener.onSnapshot2(snapshotId, null);
                    return;
                }
                try {
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    final int MAX_WIDTH = 800;
                    final int MAX_HEIGHT = 800;

                    Bitmap scaledBitmap = bitmap;
                    // Only images larger than 800 on either side are scaled, using the smaller
                    // ratio so both sides fit and the aspect ratio holds; for example, 1920x1080
                    // gives min(0.417, 0.741) and becomes 800x450.
                    if (originalWidth > MAX_WIDTH || originalHeight > MAX_HEIGHT) {
                        float scale = Math.min(
                                MAX_WIDTH / (float) originalWidth,
                                MAX_HEIGHT / (float) originalHeight
                        );

                        // Math.max keeps each side at least 1 pixel for extreme aspect ratios; for
                        // example, 4000x2 scales by 0.2 to 800x0.4, which rounds to 0 and is
                        // raised to 1.
                        int scaledWidth = Math.max(1, Math.round(originalWidth * scale));
                        int scaledHeight = Math.max(1, Math.round(originalHeight * scale));
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                    }

                    byte[] jpegBytes;
                    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        // JPEG quality 30 trades detail for size, and the bytes are decoded again
                        // below so the listener receives a bitmap that carries the compression
                        // loss.
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                        jpegBytes = stream.toByteArray();
                    }

                    Bitmap compressed = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
                    listener.onSnapshot2(snapshotId, compressed);
                    // Only the intermediate scaled copy is recycled; the captured bitmap is left
                    // as is.
                    if (scaledBitmap != bitmap) {
                        scaledBitmap.recycle();
                    }
                } catch (Exception e) {
                    // Any failure during scaling or compression falls back to delivering the
                    // unmodified capture.
                    listener.onSnapshot2(snapshotId, bitmap);
                }
            }, 1.0f);
        } else {
            listener.onSnapshot2(snapshotId, null);
        }
    }

    /**
     * The JSON body carries the offer SDP, the pull API URL and the stream URL; the answer is
     * handled in the request's callbacks.
     */
    public void postOffer(String offer, String streamUrl) {
        JSONObject jsonObj = new JSONObject();
        putJson(jsonObj, "sdp", offer);
        putJson(jsonObj, "api", getRequestPullUrl());
        putJson(jsonObj, "streamurl", streamUrl);

        Log.d("WebrtcView", "Connecting to signaling server: " + getRequestPullUrl());
        Log.d("WebrtcView", "send offer sdp: " + offer);
        HttpRequest request = new HttpRequest(
                "POST", getRequestPullUrl(), jsonObj.toString(),
                "origin url", "application/json",
                new HttpRequest.HttpRequestCallback() {
                    @Override
                    public void onResponse(String resultJson) {
                        try {
                            JSONObject nhsJsp = new JSONObject(resultJson);
                            int code = nhsJsp.optInt("code");
                            String answerSdp = nhsJsp.optString("sdp");
                            Log.d("WebrtcView", "answer sdp = " + answerSdp + "|||||JSON response: " + resultJson);

                            // A non-zero code leaves the remote SDP unset, and the response is
                            // only logged.
                            if (code == 0) {
                                surfaceView.setRemoteSDP(answerSdp);
                            }
                        } catch (JSONException e) {
                            Log.d("WebrtcView", "error: " + e.toString() + resultJson);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("WebrtcView", "connection error: " + errorMessage);
                    }
                });
        request.execute();
    }

    /**
     * Wraps the checked JSONException in an unchecked exception so callers need no try block.
     */
    public void putJson(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the first non-empty path segment of streamUrl as the API name; for example, a path of
     * /live/abc splits into "", "live", "abc" and yields live, which is inserted after the
     * videoflowapi segment. A null or empty stream URL, a parse failure or a path with no segments
     * gives the default play path, and the host is chosen by ApiMsgRetrofit.isTest.
     */
    public String getRequestPullUrl() {
        String finalUrl;

        String baseUrl = com.example.http.retrofit.ApiMsgRetrofit.isTest
                ? "https://test-server.example"
                : "https://server.example";

        String apiName = "";
        try {
            if (streamUrl == null || streamUrl.isEmpty()) {
                finalUrl = baseUrl + "/videoflowapi/rtc/v1/play/";
                return finalUrl;
            }

            java.net.URI uri = new java.net.URI(streamUrl);

            String path = uri.getPath(); // 例如: /<apiName>/<streamId>
            if (path != null) {
                String[] parts = path.split("/");
                for (String p : parts) {
                    if (!p.isEmpty()) {
                        apiName = p;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            Log.w("WebrtcView", "getRequestPullUrl parse error: " + e);
        }

        if (!apiName.isEmpty()) {
            finalUrl = baseUrl + "/videoflowapi/" + apiName + "/rtc/v1/play/";
        } else {
            finalUrl = baseUrl + "/videoflowapi/rtc/v1/play/";
        }

        return finalUrl;
    }

    /**
     * Receives the round-trip time from each stats report; the body is empty, so the value is
     * dropped unless a subclass overrides the method.
     */
    public void onRoundTripTime(long rtt) {
    }

    public interface PlayerListener {
        /**
         * The first argument is the id given to captureSnapshot, and the bitmap is null when no
         * frame could be captured.
         */
        void onSnapshot2(String appid, Bitmap bitmap);

        void onSuccess();

        void onResolutionChanged(int width, int height);
    }
}
