package util;

import android.os.Build;

import java.util.Locale;

/**
 * ROM and OS version checks.
 */
public final class RomUtils {
    private static final String[] TARGET_ROMS = {"xiaomi", "redmi", "huawei", "honor", "oppo", "vivo", "meizu"};

    private RomUtils() {
    }

    /**
     * True on the vendor ROMs that ask for location, phone and audio permissions one group at a
     * time.
     */
    public static boolean isTargetRom() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String rom : TARGET_ROMS) {
            if (manufacturer.contains(rom)) {
                return true;
            }
        }
        return false;
    }

    /**
     * From Android 10 on, shared files go through MediaStore instead of file paths.
     */
    public static boolean useMediaStore() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
