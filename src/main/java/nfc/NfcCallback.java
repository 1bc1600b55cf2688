/*
 * Callback contract with two notification shapes: one carries an int status and a Bundle, the
 * other three strings.
 */
package nfc;

import android.os.Bundle;

public  interface NfcCallback {
    void onNotify(String sesionKey, String result, int status, Bundle extras);
    void onNotifyText(String sesionKey, String result, String info, String extra);
}
