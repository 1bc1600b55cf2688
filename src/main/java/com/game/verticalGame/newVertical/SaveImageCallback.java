/*
 * Relays an image upload outcome to the fragment's messageHandler as a Message with "img_url" and
 * the original "saveparam" tag, so the handler can pick the follow-up step.
 */
package com.game.verticalGame.newVertical;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

class SaveImageCallback implements PicUploadCallback {
    private final NewVerticalGameFragment fragment;
    private final String saveParam;

    SaveImageCallback(NewVerticalGameFragment fragment, String saveParam) {
        this.fragment = fragment;
        this.saveParam = saveParam;
    }

    @Override
    public void onFailure() {
        // On failure the url is empty, so url-based steps such as payout or fault report are
        // skipped.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", "");
        data.putString("saveparam", saveParam);
        msg.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
        fragment.messageHandler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String url) {
        // On success the url is sent with the tag stored when this callback was built.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", url);
        data.putString("saveparam", saveParam);
        msg.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request=" + url + "===" + saveParam);
        fragment.messageHandler.sendMessage(msg);
    }
}
