/*
 * Forwards the status int from the d_2 method a to NfcManager's handler as message 1003, first
 * creating and storing a Handler on NfcManager's looper if none exists; the Bundle is ignored.
 */
package nfc;

import android.os.Bundle;
import android.os.Handler;

import com.huawei.nfc.sdk.service.d_2;

public final class NfcHandlerBridge implements d_2 {
    @Override
    final public void a(int status, Bundle extras) {
        if (NfcManager.getHandler() == null) {
            Handler handler = new Handler(NfcManager.getLooper());
            NfcManager.setHandler(handler);
        }

        NfcManager.getHandler().sendMessage(NfcManager.getHandler().obtainMessage(1003, Integer.valueOf(status)));
    }
}
