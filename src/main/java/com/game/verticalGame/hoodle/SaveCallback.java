/*
 * Forwards an image upload's result to HoodleFragment's messageHandler as a Message whose Bundle
 * carries the image url and the saveParam key chosen when the upload began; failure sends an empty
 * url, so url-dependent steps are skipped while the key is still handled.
 */
package com.game.verticalGame.hoodle;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

public class SaveCallback implements PicUploadCallback {

    public final HoodleFragment hoodleFragment;
    public final String saveParam;

    public SaveCallback(HoodleFragment hoodleFragment, String iv) {
        this.hoodleFragment = hoodleFragment;
        this.saveParam = iv;
    }

    @Override
    public void onFailure() {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", "");
        data.putString("saveparam", this.saveParam);
        msg.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request====" + this.saveParam);

        // Handing off through messageHandler runs the handling on the main looper whatever thread
        // calls back.
        hoodleFragment.messageHandler.sendMessage(msg);
    }

    @Override
    public void onSuccess(String imgUrl) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", imgUrl);
        data.putString("saveparam", this.saveParam);
        msg.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request=" + imgUrl + "===" + this.saveParam);

        hoodleFragment.messageHandler.sendMessage(msg);
    }
}
