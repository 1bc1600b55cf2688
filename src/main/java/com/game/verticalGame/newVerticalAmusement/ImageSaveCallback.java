/*
 * Turns the result of an image upload into a Message for the fragment's messageHandler. The
 * Message carries the uploaded URL under "img_url" and the caller's tag under "saveparam". Success
 * passes the response string as the URL. Failure passes an empty URL, which the handler's branches
 * test with TextUtils.isEmpty before acting.
 */
package com.game.verticalGame.newVerticalAmusement;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

public class ImageSaveCallback implements PicUploadCallback {

    public final NewVerticalAmusementGameFragment fragment;
    public final String saveParam;

    public ImageSaveCallback(NewVerticalAmusementGameFragment fragment, String saveParam) {
        this.fragment = fragment;
        this.saveParam = saveParam;
    }

    @Override
    public void onSuccess(String response) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", response);
        bundle.putString("saveparam", this.saveParam);
        message.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess", "request=" + response + "===" + this.saveParam);
        // sendMessage queues the result on the handler's looper, so the fragment handles it there
        // and not on the thread that ran the upload.
        fragment.messageHandler.sendMessage(message);
    }

    @Override
    public void onFailure() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", this.saveParam);
        message.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess", "request====" + this.saveParam);
        fragment.messageHandler.sendMessage(message);
    }
}
