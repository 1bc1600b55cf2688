package device;

import android.content.Context;

/**
 * Stand-in for the MSA OAID SDK (the device's anonymous advertising id; a native library no
 * registry serves). This host has no OAID provider, so the id stays empty, as the SDK reports on
 * devices without one.
 */
public final class OaidHelper {

    private static String oaid = "";

    private OaidHelper() {
    }

    public static void init(Context context) {
        oaid = "";
    }

    /**
     * Whether the SDK writes its log.
     */
    public static void setEnabled(boolean enabled) {
    }

    public static String getOaid() {
        return oaid;
    }
}
