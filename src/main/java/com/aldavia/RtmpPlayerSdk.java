/*
 * Wraps a native RTMP player from the rtmp_player_sdk library in a Java object that owns one
 * native handle. The constructor sets up the native environment, passes the Android context and
 * creates a player bound to a Surface. Most public methods then forward to native calls with that
 * handle, and Delete releases it and resets it to zero. Start records the URL and audio flag so
 * Refresh can restart with the same settings. Snapshots arrive as RGBA bytes and are rebuilt into
 * a Bitmap, and file events reaching OnFileEvent go to the registered listener.
 */
package com.aldavia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;

public class RtmpPlayerSdk {

    /**
     * Status codes are plain ints: 0 to 5 cover RTMP connection and stream states, and the context
     * codes start at 11.
     */
    public static class PlayerState {
        public static final int kRtmpInit = 0;
        public static final int kRtmpConnecting = 1;
        public static final int kRtmpConnectSuccess = 2;
        public static final int kRtmpConnectFailed = 3;
        public static final int kRtmpRecvFailed = 4;
        public static final int kRtmpCodecUnSupported = 5;

        public static final int kContextNotExist = 11;
        public static final int kContextIncorrect= 12;  // 拉流的传进来的context错误
    }

    /**
     * SetScretchType sends the ordinal to native code, so FILL is 0, FILL_KEEP_RATIO is 1 and
     * KEEP_RATIO is 2; reordering the constants changes their native meaning.
     */
    public enum ScretchType {
        SCRETCH_FILL,  // 填充
        SCRETCH_FILL_KEEP_RATIO,  // 填充并且截取中间
        SCRETCH_KEEP_RATIO,  // 保留宽高比通常黑边
    }

    public interface RtmpPlayerSdkListener {
        public void OnRtmpFileEvent(int type, int code, String path);
    }

    /**
     * Zero means no native player; Create sets it and Delete clears it, so the methods that check
     * it do nothing when it is zero.
     */
    private long rtmp_handle_ = 0;
    private String rtmp_url_;
    private boolean is_enable_audio_ = true;
    RtmpPlayerSdkListener listener_ = null;

    /**
     * Environment and context are set up before Create; the int that SetContext returns is not
     * used.
     */
    public RtmpPlayerSdk(Surface surface, Context context) {
        EnviromentInit();
        SetContext(context);
        rtmp_handle_ = Create(surface);
    }

    public void Delete() {
        if (rtmp_handle_ != 0) {
            // Clearing the handle after release makes a second Delete a no-op.
            Delete(rtmp_handle_);
            rtmp_handle_ = 0;
        }
    }


    public void Start(String url, boolean enable_audio) {
        if (rtmp_handle_ != 0) {
            // URL and audio flag are stored first so Refresh can replay them, and audio enabling
            // is applied after Start.
            rtmp_url_ = url;
            is_enable_audio_ = enable_audio;
            Start(rtmp_handle_, rtmp_url_);
            EnableAudioPlay(rtmp_handle_, is_enable_audio_);
        }
    }

    public void Stop() {
        if (rtmp_handle_ != 0) {
            Stop(rtmp_handle_);
        }
    }

    public void SetListener_(RtmpPlayerSdkListener listener_) {
        this.listener_ = listener_;
    }

    public void SetKeepRatio(boolean is_keep_ratio) {
        if (is_keep_ratio) {
            SetScretchType(ScretchType.SCRETCH_KEEP_RATIO);
        } else {
            SetScretchType(ScretchType.SCRETCH_FILL);
        }
    }

    public void SetScretchType(ScretchType scretch_type) {
        SetScretchType(rtmp_handle_, scretch_type.ordinal());
    }

    public void SetVFlip(boolean is_flip) {
        SetVFlip(rtmp_handle_, is_flip);
    }

    /**
     * Returns null when the size is not yet known or ReadSnapData returns zero or less.
     */
    public Bitmap ReadSnapBitmap() {
        Bitmap ret_bitmap = null;
        int width = GetWidth();
        int height = GetHeight();
        if (width > 0 && height > 0) {
            // Four bytes per pixel, for example 640 by 360 gives 921600 bytes.
            byte[] data_buf = new byte[width * height * 4];  // rgba
            if (ReadSnapData(rtmp_handle_, data_buf) > 0) {
                int[] color_buf = new int[width * height];
                int buf_index = 0;
                for (int i = 0; i < width * height; ++i) {
                    int r = ByteColorToInt(data_buf[buf_index + 0]);
                    int g = ByteColorToInt(data_buf[buf_index + 1]);
                    int b = ByteColorToInt(data_buf[buf_index + 2]);
                    // The stride of 4 skips each pixel's alpha byte.
                    buf_index += 4;
                    color_buf[i] = Color.rgb(r, g, b);
                }
                // RGB_565 keeps 5, 6 and 5 bits per channel, so the snapshot loses some colour
                // precision.
                ret_bitmap = Bitmap.createBitmap(color_buf, width, height, Bitmap.Config.RGB_565);
            }
        }
        return ret_bitmap;
    }

    public boolean IsVideoRendered() {
        if (rtmp_handle_ != 0) {
            return IsVideoRendering(rtmp_handle_);
        }
        return false;
    }

    public void UpdateSurface(Surface surface) {
        UpdateSurface(rtmp_handle_, surface);
    }

    public int GetErrCode() {
        return GetRtmpErrCode(rtmp_handle_);
    }

    // 单位毫秒
    public void SetCacheMillsecs(int millsecs) {
        if (rtmp_handle_ != 0) {
            SetCacheMillsecs(rtmp_handle_, millsecs);
        }
    }

    public void Refresh() {
        // Does nothing until Start has stored a URL, then stops and restarts with the saved URL
        // and audio flag.
        if (rtmp_handle_ != 0 && rtmp_url_ != null) {
            Stop(rtmp_handle_);
            Start(rtmp_handle_, rtmp_url_);
            EnableAudioPlay(rtmp_handle_, is_enable_audio_);
        }
    }


    public int GetWidth() {
        if (rtmp_handle_ != 0) {
            return GetWidth(rtmp_handle_);
        }
        return 0;
    }

    public int GetHeight() {
        if (rtmp_handle_ != 0) {
            return GetHeight(rtmp_handle_);
        }
        return 0;
    }

    public void SetAudioVolume(int vol) {
        SetAudioVolume(rtmp_handle_, vol);
    }


    public void EnableAudio(boolean enable_audio) {
        // The flag is stored so a later Refresh keeps this audio setting.
        is_enable_audio_ = enable_audio;
        EnableAudioPlay(rtmp_handle_, is_enable_audio_);
    }


    /**
     * Empty bodies: event info and audio data passed to these two methods are discarded.
     */
    public void OnRtmpEventInfo(int event_code, int width, int height) {}
    public void OnAudioDataBuf(int format, int data_len, byte[] data_buf) {}
    public void OnFileEvent(int type, int code, String path) {
        // Events are dropped while no listener is set.
        if (listener_ != null) {
            listener_.OnRtmpFileEvent(type, code, path);
        }
    }

    public void SavePicture(String pic_path) {
        if (rtmp_handle_ != 0) {
            SavePicture(rtmp_handle_, pic_path);
        }
    }


    /* private function */
    private int ByteColorToInt(byte color) {
        // Turns a signed byte into 0 to 255: byte -1 gives high 15 and low 15, so 15*16+15 is 255.
        int high_4_bit = (color >> 4) & 0xf;
        int low_4_bit = (color &0xf);
        return high_4_bit * 16 + low_4_bit;
    }

    static {
        // Runs once when the class is first loaded, before any native method can be called.
        System.loadLibrary("rtmp_player_sdk");
    }

    private native void EnviromentInit();
    private static native int SetContext(Context context);
    private native long Create(Surface surface);
    private native void Delete(long player_handle);
    private native void UpdateSurface(long player_handle, Surface surface);
    private native void SetCacheMillsecs(long player_handle, int millsecs);
    private native void Start(long player_handle, String rtmp_url);
    private native void Stop(long player_handle);
    private native int GetRtmpErrCode(long player_handle);
    private native void EnableAudioPlay(long player_handle, boolean enable);
    private native void SetAudioVolume(long player_handle, int vol);

    private native int GetWidth(long player_handle);
    private native int GetHeight(long player_handle);


    private native void SetScretchType(long player_handle, int scretch_type);
    private native void SetVFlip(long player_handle, boolean is_vflip);
    private native int ReadSnapData(long player_handle, byte[] data_buf);
    private native boolean IsVideoRendering(long player_handle);


    private native void SavePicture(long player_handle, String pic_path);

}
