/*
 * Carries one upload's snapshot key and the activity generation captured when it began, and posts
 * success or failure to the activity's main handler, where handleUploadResult drops it if the
 * generation has changed. A failure is passed on as an empty value.
 */
package com.game.verticalGame.standard;

import com.gz.common.ui.utils.PicUploadCallback;

public class UploadCallback implements PicUploadCallback {
    public final StandardGameActivity activity;
    public final int generation;
    public final String key;

    public UploadCallback(StandardGameActivity activity, int generation, String key) {
        this.activity = activity;
        this.generation = generation;
        this.key = key;
    }

    @Override
    public void onSuccess(String url) {
        activity.mainHandler.post(() -> notifyUploadSuccess(generation, key, url));
    }

    @Override
    public void onFailure() {
        activity.mainHandler.post(() -> notifyUploadFailed(generation, key));
    }

    public final void notifyUploadSuccess(int generation, String key, String url) {
        activity.handleUploadResult(generation, key, url);
    }

    public final void notifyUploadFailed(int generation, String key) {
        activity.handleUploadResult(generation, key, "");
    }
}
