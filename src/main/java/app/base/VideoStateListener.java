package app.base;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.video.VideoUtil;

import com.midalor.live.qisheng.R;

/**
 * A room's listener on its video: the first frame (reported with the machine's rotation) hides
 * the loading view, applies the room's music setting and the rotation; a saved snapshot goes to
 * the room's screenshot receiver.
 */
public class VideoStateListener implements VideoUtil.PlayerListener {

    private final GameActivity activity;
    private final VideoUtil video;

    public VideoStateListener(GameActivity activity, VideoUtil video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onSnapshotSaved(String savePath, Bitmap bitmap, String reason) {
        if (activity.saveCallback != null) {
            activity.saveCallback.onSaveSuccess(savePath, bitmap, reason);
        }
    }

    @Override
    public void onError() {
        Log.e("GameActivity", "video error");
    }

    @Override
    public void onFlipChanged(int flip) {
        if (GameActivity.currentVideo != video) {
            return;
        }
        activity.setMusicEnabled(activity.isMusicChoose());
        View loading = activity.findViewById(R.id.loading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (flip != 0) {
            video.setRotation2(flip);
        }
    }
}
