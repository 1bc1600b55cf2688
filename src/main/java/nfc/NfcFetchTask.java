/*
 * Runs a blocking SessionFetcher for NfcManager's session key and reports through NfcManager's
 * handler. Message 1001 is queued for 800 ms later; once the fetch returns, it is removed and
 * replaced by 1002 carrying the result string, so 1001 arrives only if fetching takes over 800 ms.
 * Any exception ends the run silently without a 1002.
 */
package nfc;

import android.os.Message;

import fetch.SessionFetcher;

public final class NfcFetchTask implements Runnable {
    @Override
    final public void run() {
        try {
            NfcManager.getHandler().sendEmptyMessageDelayed(1001, 800L);
            SessionFetcher fr = new SessionFetcher(NfcManager.getContext(), NfcManager.getSessionKey());
            fr.fetch();
            String resultStr = fr.getResult();
            if (NfcManager.getHandler() != null) {
                Message msg = NfcManager.getHandler().obtainMessage();
                msg.what = 1002;
                msg.obj = resultStr;
                NfcManager.getHandler().removeMessages(1001);
                NfcManager.getHandler().sendMessage(msg);
            }
        } catch (final Exception e) {
        }
    }
}
