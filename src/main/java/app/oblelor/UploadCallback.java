/*
 * Turns the result of one image upload into a message on the fragment's main-looper handler,
 * carrying the save parameter captured at construction under "saveparam". Success puts the
 * returned string under "img_url"; failure puts an empty string there, so MessageHandler skips its
 * URL-dependent uploads but still acts on the key, such as leaving the game for "end".
 */
package app.oblelor;

import android.os.Bundle;
import android.os.Message;

import com.common.utils.LogUtils;
import com.gz.common.ui.utils.PicUploadCallback;

public class UploadCallback implements PicUploadCallback {
    public final ObleLorFragment fragment;
    public final String saveParam;

    public UploadCallback(ObleLorFragment context, String saveParam){
     fragment = context;
     this.saveParam = saveParam;
    }

    @Override
    public void onSuccess(String result) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", result);
        bundle.putString("saveparam", saveParam);
        msg.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess","request=" + result + "===" + saveParam);
        fragment.handler.sendMessage(msg);
    }

    @Override
    public void onFailure() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", "");
        bundle.putString("saveparam", saveParam);
        msg.setData(bundle);
        LogUtils.infoWithTag("onSaveSuccess","request====" + saveParam);
        fragment.handler.sendMessage(msg);
    }
}
