package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;

/**
 * Static helpers that callers reach under this name: running on the main thread and the two
 * number readings AppGlobals.isParsable tries.
 */
public final class BouncingBallFragment {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BouncingBallFragment() {
    }

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    public static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    /**
     * Reads a decimal number; throws NumberFormatException when the text is not one.
     */
    public static BigDecimal parse(String text) {
        return new BigDecimal(text.trim());
    }

    /**
     * Reads an integer that may be written in hex ("0x1F", "#1F") or octal ("017"); throws
     * NumberFormatException when the text is not one.
     */
    public static long decode(String text) {
        return Long.decode(text.trim());
    }
}
