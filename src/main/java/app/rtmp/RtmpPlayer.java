/*
 * A caller sets the listener and then calls start. start stops any earlier player first, so only
 * one native player and one poll run at a time. The poll runs on the main looper every 200 ms and
 * ends at the first success or error, so it reports once. stop removes the poll and frees the
 * player. Mute and flip settings go straight to a live player, and muted is also kept for the next
 * start.
 */
package app.rtmp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.aldavia.RtmpPlayerSdk;

/**
 * Plays a machine's RTMP stream on a SurfaceView through {@link RtmpPlayerSdk}. It polls the
 * player until the first frame is rendered (onSuccess) or a connect, receive or codec error is
 * reported (onError), and reads snapshots from it.
 */
public class RtmpPlayer {

    public interface PlayerListener {
        void onSnapshot(String reason, Bitmap bitmap);

        void onError();

        void onSuccess();
    }

    private static final long POLL_MILLIS = 200L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RtmpPlayerSdk player;
    private SurfaceView surfaceView;
    private PlayerListener callback;
    private boolean muted;

    private final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            // A null player means stop has run, so polling ends without a report.
            RtmpPlayerSdk current = player;
            if (current == null) {
                return;
            }
            int errCode = current.GetErrCode();
            // Being connected is not enough: onSuccess waits until a frame has been rendered.
            if (errCode == RtmpPlayerSdk.PlayerState.kRtmpConnectSuccess && current.IsVideoRendered()) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            if (errCode == RtmpPlayerSdk.PlayerState.kRtmpConnectFailed
                    || errCode == RtmpPlayerSdk.PlayerState.kRtmpRecvFailed
                    || errCode == RtmpPlayerSdk.PlayerState.kRtmpCodecUnSupported) {
                if (callback != null) {
                    callback.onError();
                }
                return;
            }
            // Any other state, such as still connecting, polls again in 200 ms; the poll has no
            // time limit of its own.
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    public RtmpPlayer(Activity activity) {
        this.activity = activity;
    }

    public void start(String url, SurfaceView surfaceView) {
        stop();
        this.surfaceView = surfaceView;
        player = new RtmpPlayerSdk(surfaceView.getHolder().getSurface(), activity);
        player.SetKeepRatio(true);
        // The second argument turns audio on, so a mute set before start carries over to the new
        // player.
        player.Start(url, !muted);
        handler.postDelayed(statusPoller, POLL_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(statusPoller);
        if (player != null) {
            player.Stop();
            player.Delete();
            player = null;
        }
    }

    public void setCallback(PlayerListener callback) {
        this.callback = callback;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            player.EnableAudio(!muted);
        }
    }

    public void setFlipped(boolean flipped) {
        if (player != null) {
            player.SetVFlip(flipped);
        }
    }

    public View getRenderView() {
        return surfaceView;
    }

    /** With the hardware scaler the surface buffer keeps the video's size; without, the view's. */
    public void setHardwareScalerEnabled(boolean enabled) {
        if (surfaceView == null) {
            return;
        }
        // For example, a 1280×720 stream keeps a 1280×720 buffer whatever the view's size. While
        // the size is still 0, the buffer falls back to the layout size.
        if (enabled && getVideoWidth() > 0 && getVideoHeight() > 0) {
            surfaceView.getHolder().setFixedSize(getVideoWidth(), getVideoHeight());
        } else {
            surfaceView.getHolder().setSizeFromLayout();
        }
    }

    public void takeSnapshot(String reason) {
        // A bitmap is read only when both a player and a listener exist, and reason is passed back
        // unchanged.
        if (player != null && callback != null) {
            callback.onSnapshot(reason, player.ReadSnapBitmap());
        }
    }

    /**
     * Returns 0 while no player exists.
     */
    public int getVideoWidth() {
        return player == null ? 0 : player.GetWidth();
    }

    public int getVideoHeight() {
        return player == null ? 0 : player.GetHeight();
    }
}
