/*
 * Turns the outcome of one image upload into a message for SkyTowerFragment's messageHandler. Both
 * outcomes put the image URL and the save parameter into a Bundle under "img_url" and "saveparam".
 * On failure the URL is an empty string. The handler then chooses what to do by the save
 * parameter.
 */
package com.game.verticalGame.skyPower;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

public class SaveResultListener implements PicUploadCallback {
    public final SkyTowerFragment fragment;
    public final String saveParam;

    public SaveResultListener(SkyTowerFragment fragment, String saveParam) {
        this.fragment = fragment;
        this.saveParam = saveParam;
    }

    @Override
    public void onFailure() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", saveParam);
        msg.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
        // sendMessage queues the message on the looper the handler was created with, so the
        // fragment reacts there rather than on the thread that reports the upload.
        fragment.messageHandler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String imageUrl) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", imageUrl);
        bundle.putString("saveparam", saveParam);
        msg.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess", "request=" + imageUrl + "===" + saveParam);
        fragment.messageHandler.sendMessage(msg);
    }
}
