/*
 * Passes an image upload result back to the fragment as a Message carrying the image URL and the
 * saveParam given at construction, so messageHandler branches on it.
 */
package game.bakeria;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

public class SaveCallback implements PicUploadCallback {
    public final BakeriaFragment fragment;
    public final String saveParam;

    public SaveCallback(BakeriaFragment fragment, String saveParam) {
        this.fragment = fragment;
        this.saveParam = saveParam;
    }

    @Override
    public void onFailure() {
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", "");
        data.putString("saveparam", saveParam);
        message.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request====" + saveParam);
        fragment.messageHandler.sendMessage(message);
    }

    @Override
    public void onSuccess(String imagePath) {
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("img_url", imagePath);
        data.putString("saveparam", saveParam);
        message.setData(data);
        LogUtils.infoWithTag("onSaveSuccess", "request=" + imagePath + "===" + saveParam);
        fragment.messageHandler.sendMessage(message);
    }
}
