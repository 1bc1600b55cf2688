/*
 * Routes messages, on the looper it is given, to the fragment's view model or host activity. Each
 * message's bundle carries an image URL under "img_url" and an action key under "saveparam".
 * UploadCallback posts here after each upload, with an empty URL on failure, and the fragment
 * posts a delayed "refreshBtnPos" message, so branches that need the URL check it first.
 */
package app.oblelor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bean.URLConfig;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;

import app.game.command.RoomEvent;

/**
 * Runs on the looper given, the main one as ObleLorFragment creates it, and dispatches by the
 * saveparam key.
 */
public class MessageHandler extends Handler {

    public final ObleLorFragment fragment;

    public MessageHandler(ObleLorFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String url = bundle.getString("img_url");
        String saveParam = bundle.getString("saveparam");
        // The raw key is mapped by the activity before any match, and a null result after mapping
        // ends handling with no action.
        saveParam = fragment.activity.normalizeReservedToken(saveParam);

        if (saveParam == null) {
            return;
        }

        if ("fixmachine".equals(saveParam)) {
            // 报修
            if (!TextUtils.isEmpty(url)) {
                fragment.viewModel.submitFaultReport(fragment.getContext(),
                        fragment.gameItem.data.getMachine_id(), fragment.gameItem.data.getMachine_name(),
                        fragment.gameItem.data.getUser_id(), ((PushingCoinsActivity)fragment.activity).fixMsgQueue,
                        url, new RepairCallback(MessageHandler.this));
            }
        }  else if ("start".equals(saveParam)) {
            if (!TextUtils.isEmpty(url)) {
                fragment.viewModel.uploadImageForCurrentLog(URLConfig.getSitImgUploadUrl(),url);
            }

        } else if ("end".equals(saveParam)) {
            if (!TextUtils.isEmpty(url)) {
                fragment.viewModel.uploadMachineLogImage(URLConfig.getSitImgUploadUrl(),url);
            }
            // Unlike the upload above, leaving the game is requested even when the upload failed
            // and the URL is empty.
            fragment.viewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(),fragment.gameItem);
        } else if ("refreshBtnPos".equals(saveParam)){
            fragment.refreshMyGame(fragment.activity.getPosChoose());
        } else if("jkpot".equals(saveParam)) {
            if(fragment.activity!=null) {
                fragment.activity.runOnUiThread(() -> showMessageText(url));
            }
        } else {
            // Any key not matched above is handed, with its possibly empty URL, to the activity's
            // panel opener.
            fragment.activity.onOpenPanel(saveParam, url);
        }
    }

    public final void showMessageText(String url) {
        fragment.activity.showJackpotDialog(url);
    }

}
