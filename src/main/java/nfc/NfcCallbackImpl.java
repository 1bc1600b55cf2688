/*
 * Both notifications are handled alike: only the result string goes to NfcManager.onResult, then
 * NfcManager.reset runs, and the other arguments are ignored.
 */
package nfc;

import android.os.Bundle;

public final class NfcCallbackImpl implements NfcCallback {
    @Override
    final public void onNotify(String sesionKey, String result, int status, Bundle extras) {
        NfcManager.onResult(result);
        NfcManager.reset();
    }

    @Override
    final public void onNotifyText(String sesionKey, String result, String info, String extra) {
            NfcManager.onResult(result);
            NfcManager.reset();
    }
}
