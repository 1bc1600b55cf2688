/*
 * Empty abstract base over the platform Activity, adding no behaviour of its own.
 */
package nfc;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
