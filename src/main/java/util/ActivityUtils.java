package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Liveness checks before a context or activity is used for UI work.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * True for null, finishing or destroyed activities.
     */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * False for null, and for a context that wraps a finishing or destroyed activity.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        return !(base instanceof Activity) || !isInvalid((Activity) base);
    }
}
