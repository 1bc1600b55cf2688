/*
 * Plays one remote stream in a LEBWebRTCSurfaceView over a receive-only WebRTC connection that is
 * negotiated by one HTTP POST. Construction configures the view, builds a PeerConnectionFactory on
 * the view's EGL context, adds receive-only transceivers and creates an offer. Once the offer is
 * set locally, it is posted as application/sdp to the stream URL from a single-thread executor.
 * The reply is rewritten and applied on the main thread as the remote answer. Incoming video is
 * drawn into the same view, where a one-shot frame listener records the first frame's size and
 * triggers PlayerCallback.onSuccess; release then tears it all down for good.
 */
package app.rtc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCEvents;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCParameters;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCStatsReport;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;

import org.twebrtc.AudioTrack;
import org.twebrtc.DefaultVideoDecoderFactory;
import org.twebrtc.DefaultVideoEncoderFactory;
import org.twebrtc.EglBase;
import org.twebrtc.EglRenderer;
import org.twebrtc.IceCandidate;
import org.twebrtc.MediaConstraints;
import org.twebrtc.MediaStream;
import org.twebrtc.PeerConnection;
import org.twebrtc.PeerConnectionFactory;
import org.twebrtc.RtpTransceiver;
import org.twebrtc.SdpObserver;
import org.twebrtc.SessionDescription;
import org.twebrtc.VideoTrack;
import org.twebrtc.audio.JavaAudioDeviceModule;

public class ZlmPlayer {

    /**
     * Receives the first-frame notification on the UI thread and every snapshot result;
     * takeSnapshot calls onSnapshotResult with no null check, so a callback must be set before
     * snapshots are requested.
     */
    public interface PlayerCallback {
        void onSuccess();
        void onSnapshotResult(String streamUrl, Bitmap bitmap);
    }

    /**
     * Owned by this player: release stops it, releases it and sets it to null, after which
     * takeSnapshot and setVideoRotation do nothing with it.
     */
    public LEBWebRTCSurfaceView surfaceView;
    /**
     * Non-null only while the first-frame listener is registered; removeFrameListener sets it back
     * to null so the removal happens once.
     */
    public EglRenderer.FrameListener frameListener = null;
    /**
     * Holds the same object as surfaceView once setupPlayer runs; it both hosts the frame listener
     * and is the sink for incoming video tracks.
     */
    public org.twebrtc.SurfaceViewRenderer renderer;
    public Activity activity;
    public String streamUrl = "";
    public LEBWebRTCParameters params;
    /**
     * Reset by setupPlayer and initPlayer and set by the first non-null, unrecycled frame; it
     * gates both onFirstFrame and takeSnapshot.
     */
    public boolean firstFrameReceived = false;

    public PeerConnectionFactory peerConnectionFactory;
    public PeerConnection peerConnection;
    /**
     * Starts empty and is read when createPeerConnection builds the RTC configuration.
     */
    public final List<PeerConnection.IceServer> iceServers = new java.util.ArrayList<>();
    public org.twebrtc.audio.AudioDeviceModule audioDeviceModule;

    public EglBase eglBase;
    /**
     * Runs sendOffer so the HTTP request is made off the SDP observer's callback thread; its
     * single thread handles requests in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Carries HTTP responses back to the main thread; release clears anything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isConnecting = false;
    public boolean isPlaying = false;

    /**
     * Both stay 0 until the first frame arrives, and then hold that frame's bitmap size.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;

    public PlayerCallback callback;

    /**
     * Negotiation already starts here through setupPlayer, so a callback set afterwards only sees
     * events that occur after setCallback.
     */
    public ZlmPlayer(Activity activity, LEBWebRTCSurfaceView surfaceView, String streamUrl) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        setupPlayer(streamUrl);

    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * The order matters. initPlayer configures the view first, and renderer must be assigned
     * before registerFrameListener, which does nothing while renderer is null.
     * initPeerConnectionFactory reads surfaceView.mEglBase and immediately creates the peer
     * connection and the offer.
     */
    public void setupPlayer(String streamUrl) {
        Log.d("ZlmView", "initPlayer: "+streamUrl);
        firstFrameReceived = false;
        this.streamUrl = streamUrl;
        Log.d("ZlmView", "set stream url: "+this.streamUrl);
        initPlayer(streamUrl);

        renderer = surfaceView;

        initPeerConnectionFactory();

        registerFrameListener();

    }

    /**
     * Initialises the library-wide factory state with the application context. It then builds a
     * factory whose video encoder and decoder share the view's EGL context and whose audio module
     * uses the hardware echo canceller and noise suppressor. It ends by creating the peer
     * connection and the offer, so eglBase and the view must be ready before it runs.
     */
    public final void initPeerConnectionFactory() {
        eglBase = surfaceView.mEglBase;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(activity.getApplicationContext()).createInitializationOptions());

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());

        audioDeviceModule = JavaAudioDeviceModule.builder(activity)
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .createAudioDeviceModule();

        peerConnectionFactory = PeerConnectionFactory.builder().setOptions(options).setAudioDeviceModule(audioDeviceModule).setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory).createPeerConnectionFactory();

        createPeerConnection();
        createOffer();
    }

    /**
     * Builds the LEBWebRTCParameters for the URL, with hardware decoding, a 5000 ms connect
     * timeout and a stats report every 1000 ms, and initialises the view with them.
     */
    public void initPlayer(String streamUrl) {
        Log.d("ZlmView", "initPlayer: "+streamUrl);
        firstFrameReceived = false;
        this.streamUrl = streamUrl;
        Log.d("ZlmView", "set stream url: "+this.streamUrl);
        params = new LEBWebRTCParameters();
        params.setStreamUrl(this.streamUrl);
        params.setLoggingSeverity(4);
        params.enableHwDecode(true);
        params.setConnectionTimeOutInMs(5000);
        params.setStatsReportPeriodInMs(1000);
        // Maps the SDK's numeric level onto Android log priorities: 0 is verbose, 1 info, 2 warn,
        // 3 error, and any other value info; every tag gets the [lebwebrtc] prefix.
        params.setLoggable((tag, level, message) -> {
            tag = "[lebwebrtc]" + tag;
            switch (level) {
                case 0: Log.v(tag, message); break;
                case 1: Log.i(tag, message); break;
                case 2: Log.w(tag, message); break;
                case 3: Log.e(tag, message); break;
                default: Log.i(tag, message); break;
            }
        });
        surfaceView.setScaleType(EglRenderer.ScaleType.SCALE_FILL);
        // Of these events, only two act: the first-frame event logs, and each stats report
        // forwards its RTT to onRttUpdate.
        surfaceView.initilize(params, new LEBWebRTCEvents() {
            @Override
            public void onEventFirstFrameRendered() {
                Log.v("ZlmView", "onEventFirstFrameRendered" );
            }

            @Override public void onEventConnected() {}
            @Override public void onEventDisconnect() {}
            @Override public void onEventConnectFailed(ConnectionState e) {}
            @Override public void onEventStatsReport(LEBWebRTCStatsReport report) {
                onRttUpdate(report.mRTT);
            }
            @Override public void onEventResolutionChanged(int w, int h) {}
            @Override public void onEventFirstPacketReceived(int p) {}
            @Override public void onEventOfferCreated(String s) {}
            @Override public void onEventSEIReceived(java.nio.ByteBuffer b) {}
        });
    }

    /**
     * The 1.0f argument asks for full-size bitmaps. The listener stays attached after the first
     * frame until the posted removal runs, so later frames can still arrive; the
     * firstFrameReceived checks here and in onFirstFrame stop them from overwriting the size or
     * calling back again.
     */
    public final void registerFrameListener() {
        if (renderer != null) {
            frameListener = new EglRenderer.FrameListener() {
                @Override
                public void onFrame(Bitmap bitmap) {
                    if (!firstFrameReceived && bitmap != null && !bitmap.isRecycled()) {
                        Log.d("ZlmView", "首帧到达，尺寸: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                        videoWidth = bitmap.getWidth();
                        videoHeight = bitmap.getHeight();
                        onFirstFrame(bitmap);
                    }
                }
            };
            renderer.addFrameListener(frameListener, 1.0f);
            Log.d("ZlmView", "已注册帧监听器");
        }
    }

    /**
     * Marks the first frame, then posts the success notification and the listener removal to the
     * UI thread, in that order.
     */
    public final void onFirstFrame(Bitmap bitmap) {
        if (!firstFrameReceived) {
            firstFrameReceived = true;
            activity.runOnUiThread(this::onFirstFrameRendered);
            removeFrameListenerAsync();
        }
    }

    /**
     * onFirstFrame posts this to the UI thread, so PlayerCallback.onSuccess is delivered there.
     */
    public final void onFirstFrameRendered() {
        Log.d("ZlmView", "=== 首帧渲染完成 ===");
        reportStatus("首帧渲染完成");

        if (callback != null) {
            callback.onSuccess();
        }
    }

    public final void removeFrameListenerAsync() {
        activity.runOnUiThread(this::removeFrameListener);
    }

    /**
     * Both null checks mean that repeated calls, for example from onFirstFrame and later from
     * release, remove the listener only once.
     */
    public final void removeFrameListener() {
        if (renderer != null && frameListener != null) {
            renderer.removeFrameListener(frameListener);
            frameListener = null;
            Log.d("ZlmView", "已移除帧监听器");
        }
    }

    /**
     * Bundles all media on one transport with RTCP multiplexed, allows every ICE candidate type,
     * and uses Unified Plan so that each transceiver maps to its own m-line.
     */
    public final void createPeerConnection() {
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        config.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        // Caps the audio jitter buffer at 200 packets and turns on its fast-accelerate mode.
        config.audioJitterBufferMaxPackets = 200;
        config.audioJitterBufferFastAccelerate = true;
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        peerConnection = peerConnectionFactory.createPeerConnection(config, new PeerConnectionAdapter() {
            @Override
            public void onIceCandidate(IceCandidate candidate) {
                Log.d("ZlmView", "本地 ICE: " + candidate.sdpMid + "/" + candidate.sdpMLineIndex);
            }

            @Override
            public void onAddTrack(org.twebrtc.RtpReceiver receiver, MediaStream[] streams) {
                Log.d("ZlmView", "添加轨道: " + receiver.track().kind());
                // Tracks are handled on the UI thread: a video track gets the view as its sink,
                // and an audio track is enabled and routed to the loudspeaker with media audio
                // focus.
                activity.runOnUiThread(() -> {
                    if (receiver.track() instanceof VideoTrack) {
                        ((VideoTrack) receiver.track()).addSink(renderer);
                        Log.d("ZlmView", "视频轨道已绑定到渲染器");
                    } else if (receiver.track() instanceof AudioTrack) {
                        ((AudioTrack) receiver.track()).setEnabled(true);
                        android.media.AudioManager audioManager = (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            audioManager.setMode(android.media.AudioManager.MODE_NORMAL);
                            audioManager.setSpeakerphoneOn(true);
                            try {
                                // On API 26 and later, an AudioFocusRequest with media/music
                                // attributes is used that accepts delayed gain and ignores focus
                                // changes; older releases use the stream-based call with no
                                // listener.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    android.media.AudioAttributes attrs = new android.media.AudioAttributes.Builder()
                                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                                            .build();
                                    AudioHelper.noOp();
                                    android.media.AudioFocusRequest request = AudioFocusRequestFactory.createRequestBuilder(android.media.AudioManager.AUDIOFOCUS_GAIN)
                                            .setAudioAttributes(attrs)
                                            .setAcceptsDelayedFocusGain(true)
                                            .setOnAudioFocusChangeListener(focusChange -> {})
                                            .build();
                                    audioManager.requestAudioFocus(request);
                                } else {
                                    audioManager.requestAudioFocus(null, android.media.AudioManager.STREAM_MUSIC, android.media.AudioManager.AUDIOFOCUS_GAIN);
                                }
                            } catch (Exception e) {
                                // A failed focus request is only logged, and the audio track stays
                                // enabled.
                                Log.e("ZlmView", "请求音频焦点失败", e);
                            }
                        }
                    }
                });
            }
        });

        // The transceivers are added straight after creation so that the offer createOffer builds
        // contains their m-lines.
        addTransceivers();
    }

    /**
     * Adds audio first and then video, both receive-only, so the offer's m-lines come in that
     * order and addBundleGroup would number them 0 and 1. A failure is logged and negotiation goes
     * on.
     */
    public final void addTransceivers() {
        try {
            peerConnection.addTransceiver(org.twebrtc.MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            peerConnection.addTransceiver(org.twebrtc.MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
            Log.d("ZlmView", "已添加音视频 Transceiver(RECV_ONLY) 到 PeerConnection");
        } catch (Exception e) {
            Log.e("ZlmView", "添加媒体 Transceiver 失败", e);
        }
    }

    /**
     * Asks for an offer. On success, the SDP gets a BUNDLE group if it has none and becomes the
     * local description; only after that succeeds is the same modified text posted to the server.
     * Each failure along the way ends in onConnectionFailed.
     */
    public final void createOffer() {
        reportStatus("正在连接...");

        MediaConstraints constraints = new MediaConstraints();
        // These legacy receive constraints repeat what the RECV_ONLY transceivers already request,
        // and voice activity detection is turned off.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("offerToReceiveVideo", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("voiceActivityDetection", "false"));

        peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                Log.d("ZlmView", "创建 Offer 成功:"+sessionDescription.description);
                String modifiedSdp = addBundleGroup(sessionDescription.description);
                SessionDescription modifiedOffer = new SessionDescription(
                    sessionDescription.type, modifiedSdp
                );
                
                peerConnection.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {}
                    @Override
                    public void onSetSuccess() {
                        Log.d("ZlmView", "设置本地 SDP 成功");
                        // Sends the modified text rather than the original, so the server gets
                        // exactly the description that was set locally.
                        sendOfferAsync(modifiedOffer.description);
                    }
                    @Override public void onCreateFailure(String s) {}
                    @Override
                    public void onSetFailure(String error) {
                        Log.e("ZlmView", "设置本地 SDP 失败: " + error);
                        onConnectionFailed();
                    }
                }, modifiedOffer);
            }

            @Override
            public void onSetSuccess() {}
            @Override
            public void onCreateFailure(String error) {
                Log.e("ZlmView", "创建 Offer 失败: " + error);
                onConnectionFailed();
            }
            @Override
            public void onSetFailure(String error) {
                Log.e("ZlmView", "设置 Offer 失败: " + error);
                onConnectionFailed();
            }
        }, constraints);
    }
    public final void sendOfferAsync(String sdp) {
        executor.execute(() -> sendOffer(sdp));
    }

    /**
     * Runs takeSnapshot on the calling thread; the image itself arrives later through the view's
     * snapshot listener.
     */
    public void takeSnapshotAsync(String streamUrl) {
        takeSnapshot(streamUrl);
    }

    public final void sendOffer(String sdp) {
        postRequest(sdp);
    }

    /**
     * Turns every remote audio track on or off from the UI thread; before the peer connection
     * exists, or after release, it does nothing.
     */
    public void setAudioEnabledOnUi(boolean enabled) {
        try {
            activity.runOnUiThread(() -> setAudioTrackEnabled(enabled));
        } catch (Exception e) {
            Log.e("ZlmView", "setMusic error", e);
        }
    }

    public final void setAudioTrackEnabled(boolean enabled) {
        try {
            if (peerConnection != null) {
                for (org.twebrtc.RtpReceiver receiver : peerConnection.getReceivers()) {
                    org.twebrtc.MediaStreamTrack track = receiver.track();
                    if (track instanceof AudioTrack) {
                        ((AudioTrack) track).setEnabled(enabled);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ZlmView", "setMusic error", e);
        }
    }


    /**
     * Accepts either raw SDP text or JSON that carries the SDP in a top-level sdp field or under
     * data.sdp. For example, {"sdp":"v=0..."} yields the value of that sdp field, while text that
     * is not JSON throws JSONException and is used unchanged. The result goes through
     * fixSdpDirections and is applied as the ANSWER, and any parsing or apply failure goes to
     * onConnectionFailed.
     */
    public final void setRemoteAnswer(String answerSdp) {
        try {
            String sdp = answerSdp;
            try {
                org.json.JSONObject json = new org.json.JSONObject(answerSdp);
                if (json.has("sdp")) {
                    sdp = json.optString("sdp");
                } else if (json.has("data") && (json.get("data") instanceof org.json.JSONObject)) {
                    org.json.JSONObject data = json.getJSONObject("data");
                    if (data.has("sdp")) {
                        sdp = data.getString("sdp");
                    }
                }
            } catch (org.json.JSONException ignored) {
            }
            Log.d("ZlmView", "设置远程 SDP，长度: " + sdp.length());

            String fixedSdp = fixSdpDirections(sdp);
            final SessionDescription remoteAnswer = new SessionDescription(SessionDescription.Type.ANSWER, fixedSdp);
            peerConnection.setRemoteDescription(new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription sessionDescription) {}
                @Override
                public void onSetSuccess() {
                    Log.d("ZlmView", "设置远程 SDP 成功");
                    reportStatus("SDP 协商成功，等待媒体流...");
                }
                @Override public void onCreateFailure(String s) {}
                @Override
                public void onSetFailure(String error) {
                    Log.e("ZlmView", "设置远程 SDP 失败: " + error);
                    onConnectionFailed();
                }
            }, remoteAnswer);
        } catch (Exception e) {
            Log.e("ZlmView", "解析 SDP Answer 异常", e);
            onConnectionFailed();
        }
    }

    // Makes the answer's audio section sendrecv and fills in an empty H264 profile-level-id.
    public final String fixSdpDirections(String sdp) {
        // Accepts LF or CRLF input; the output always puts CRLF after every line, including the
        // last.
        String[] sdpLines = sdp.split("\\r?\\n");
        java.util.List<String> fixedSdp = new java.util.ArrayList<>();
        boolean modified = false;
        // Each m=audio line sets this, and only an m=video line clears it, so a following
        // non-video section is still treated as audio.
        boolean isInAudioSection = false;

        for (String line : sdpLines) {
            if (line.startsWith("m=audio")) {
                isInAudioSection = true;
                fixedSdp.add(line);
                // Reset for every audio section, so only rewrites made in the last audio section
                // count toward skipping the insertion step below.
                modified = false;
                continue;
            }
            if (line.startsWith("m=video")) {
                isInAudioSection = false;
            }

            if (isInAudioSection && line.equals("a=inactive")) {
                fixedSdp.add("a=sendrecv");
                modified = true;
                Log.d("ZlmView", "修复音频状态: inactive -> sendrecv");
            } else if (line.startsWith("a=fmtp:127") && line.contains("profile-level-id=") && line.endsWith("=")) {
                fixedSdp.add("a=fmtp:127 packetization-mode=1;profile-level-id=42e01f");
                Log.d("ZlmView", "修复 H264 profile-level-id");
            } else if (isInAudioSection && line.startsWith("a=sendonly")) {
                fixedSdp.add("a=sendrecv");
                modified = true;
                Log.d("ZlmView", "修复音频状态: sendonly -> sendrecv");
            } else {
                fixedSdp.add(line);
            }
        }

        // When no inactive or sendonly line was rewritten, a=sendrecv is inserted right after the
        // first m=audio line only, and with no audio section nothing is added. For example,
        // m=audio followed by a=sendonly becomes m=audio, a=sendrecv and skips this step, while an
        // m=audio with no direction line gets a=sendrecv inserted after it.
        if (!modified) {
            java.util.List<String> sdpWithSendrecv = new java.util.ArrayList<>();
            boolean hasSendrecv = false;

            for (String line : fixedSdp) {
                sdpWithSendrecv.add(line);
                if (line.startsWith("m=audio") && !hasSendrecv) {
                    sdpWithSendrecv.add("a=sendrecv");
                    hasSendrecv = true;
                    Log.d("ZlmView", "为音频部分添加 sendrecv 属性");
                }
            }
            fixedSdp = sdpWithSendrecv;
        }

        StringBuilder fixedSdpStr = new StringBuilder();
        for (String line : fixedSdp) {
            fixedSdpStr.append(line).append("\r\n");
        }

        Log.d("ZlmView", "修复后的 SDP:\n" + fixedSdpStr.toString());
        return fixedSdpStr.toString();
    }
    // Adds a BUNDLE group over all m-lines, plus a=mid lines when the offer has none.
    public final String addBundleGroup(String sdp) {
        // Null, empty or already-bundled input, and input with no m-lines, is returned untouched
        // with its original line endings; only rewritten output is normalised to CRLF.
        if (sdp == null || sdp.isEmpty()) return sdp;
        if (sdp.contains("a=group:BUNDLE")) return sdp;
        String[] lines = sdp.split("\\r?\\n");
        java.util.List<String> result = new java.util.ArrayList<>();
        boolean added = false;
        boolean hasMid = false;
        // A single a=mid line anywhere means the offer's own mids are kept and no new ones are
        // added.
        for (String line : lines) {
            if (line.startsWith("a=mid:")) { hasMid = true; break; }
        }
        java.util.List<Integer> mLineIndices = new java.util.ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("m=")) {
                mLineIndices.add(i);
            }
        }
        if (mLineIndices.isEmpty()) return sdp;
        java.util.List<String> mids = new java.util.ArrayList<>();
        // The group tokens are positional indices from 0 to n-1, one for each m-line.
        for (int i = 0; i < mLineIndices.size(); i++) {
            mids.add(String.valueOf(i));
        }
        String bundleLine = "a=group:BUNDLE " + String.join(" ", mids);
        int mid = 0;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // The group line goes just before the first m-line, at the end of the session section.
            // For example, session lines followed by m=audio and m=video with no mids give
            // a=group:BUNDLE 0 1, then m=audio with a=mid:0 directly after it, then m=video with
            // a=mid:1 directly after it.
            if (!added && line.startsWith("m=")) {
                result.add(bundleLine);
                added = true;
            }
            result.add(line);
            if (line.startsWith("m=") && !hasMid) {
                result.add("a=mid:" + mid);
            }
            if (line.startsWith("m=")) mid++;
        }
        StringBuilder sb = new StringBuilder();
        for (String l : result) sb.append(l).append("\r\n");
        return sb.toString();
    }

    /**
     * Receives the RTT from each stats report the view delivers; its body is empty here, and the
     * method is not final, so a subclass can override it to use the value.
     */
    public void onRttUpdate(long rtt) {
    }
    public final void reportStatus(String status) {
    }


    public final void reportConnectFailed() {
        reportStatus("连接失败");
    }

    public final void onConnectionFailed() {
        // Failures come from SDP observer and HTTP callbacks, so the report is posted to the UI
        // thread.
        activity.runOnUiThread(this::reportConnectFailed);
    }

    /**
     * Needs a live view and a rendered first frame; otherwise, or when the view returns no bitmap,
     * the callback gets null.
     */
    public void takeSnapshot(final String streamUrl) {
        if (surfaceView != null && firstFrameReceived) {
            Log.d("ZlmView", "NewReadSnapBitmap: " + streamUrl);
            surfaceView.takeSnapshot(new com.tencent.xbright.lebwebrtcsdk.LEBWebRTCView.SnapshotListener() {
                @Override
                public void onSnapshot(final Bitmap bitmap) {
                    if (bitmap == null) {
                        callback.onSnapshotResult(streamUrl, null);
                        return;
                    }
                    try {
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        // Downscaling keeps the aspect ratio so that the longer side becomes 800.
                        // For example, 1920x1080 gives scale min(0.4167, 0.7407) = 0.4167 and so
                        // 800x450. The max(1, ...) keeps a very thin frame such as 10000x1 from
                        // rounding its height to 0.
                        final int maxDim = 800;
                        android.graphics.Bitmap outBmp = bitmap;
                        if (w > maxDim || h > maxDim) {
                            float scale = Math.min((float) maxDim / (float) w, (float) maxDim / (float) h);
                            int nw = Math.max(1, Math.round(w * scale));
                            int nh = Math.max(1, Math.round(h * scale));
                            outBmp = Bitmap.createScaledBitmap(bitmap, nw, nh, true);
                        }
                        byte[] imageBytes;
                        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                            // Encodes at JPEG quality 30 and decodes the bytes back, so the bitmap
                            // that is delivered is a new allocation that carries the compression
                            // loss.
                            outBmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                            imageBytes = baos.toByteArray();
                        }
                        Bitmap outputBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        callback.onSnapshotResult(streamUrl, outputBitmap);
                        // Only the scaled copy is recycled, after the callback; the bitmap from
                        // the view is left alone.
                        if (outBmp != bitmap) {
                            outBmp.recycle();
                        }
                    } catch (Exception ignored) {
                        // Any failure during scaling or encoding falls back to delivering the
                        // unprocessed bitmap.
                        callback.onSnapshotResult(streamUrl, bitmap);
                    }
                }
            }, 1.0f);
        } else {
            callback.onSnapshotResult(streamUrl, null);
        }
    }

    /**
     * Posts the offer SDP as application/sdp to the stream URL itself, and the response body goes
     * to setRemoteAnswer on the main thread. Errors are only logged and report no failure status.
     */
    public final void postRequest(String offer) {

        HttpRequest request = new HttpRequest("POST", getStreamUrl(), offer, "origin url", "application/sdp", new HttpRequest.HttpRequestCallback() {
            @Override
            public void onError(String error) {
                Log.e("ZlmView", "connection error: "+error);
            }

            @Override
            public void onResponse(String response) {
                // Inside the lambda, this still refers to the anonymous callback, whose
                // handleResponse forwards the response to the enclosing player.
                mainHandler.post(() -> {
                    this.handleResponse(response);
                });
            }

            public final void handleResponse(String response) {

                ZlmPlayer.this.setRemoteAnswer(response);
            }
        });
        request.execute();
    }

    public void setVideoRotation(int rotation) {
        if (surfaceView != null) {
            // Has no effect after release, when surfaceView is null.
            surfaceView.setVideoRotation(rotation);
        }
    }

    public void stop() {
        release();
    }

    /**
     * Tears down in order: the view first, then the peer connection (closed before it is
     * disposed), its factory, and the audio device module. The listener removal goes through
     * runOnUiThread, so off the UI thread it runs later. Shutting down the executor lets an
     * already queued offer finish but accepts no new tasks, and clearing the main handler drops
     * pending posts such as a queued setRemoteAnswer, so the instance cannot negotiate again.
     */
    public void release() {
        removeFrameListenerAsync();
        if (surfaceView != null) {
            surfaceView.stopPlay();
            surfaceView.release();
            surfaceView = null;
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection.dispose();
            peerConnection = null;
        }
        if (peerConnectionFactory != null) {
            peerConnectionFactory.dispose();
            peerConnectionFactory = null;
        }
        if (audioDeviceModule != null) {
            try {
                audioDeviceModule.release();
            } catch (Exception ignored) {}
            audioDeviceModule = null;
        }
        executor.shutdown();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
