package openinstall;

import android.content.Context;
import android.content.Intent;

import app.callback.Listener;
import appdata.AppData;
import appdata.Error;

/**
 * Stand-in for the OpenInstall SDK's entry (install attribution and wake-up links; no registry
 * serves the SDK). Its attribution service cannot be reached from here, so once initialised every
 * request reports empty data and no error, as the SDK does for an install or a link that came
 * with no parameters; before init it reports an error.
 */
public final class OpenInstallHelper {

    private static boolean initialised;
    private static boolean clipboardEnabled = true;

    private OpenInstallHelper() {
    }

    public static void init(Context context) {
        initialised = true;
    }

    /**
     * Whether install parameters may be read from the clipboard.
     */
    public static void setEnabled(boolean enabled) {
        clipboardEnabled = enabled;
    }

    /**
     * The parameters of the link that opened the app (intent).
     */
    public static void checkWakeUp(Intent intent, Listener listener) {
        reply(listener);
    }

    /**
     * The parameters the install came with.
     */
    public static void getInstall(Listener listener) {
        reply(listener);
    }

    private static void reply(Listener listener) {
        if (initialised) {
            listener.handle(new AppData(), null);
        } else {
            listener.handle(null, new Error(-1, "not initialised"));
        }
    }
}
