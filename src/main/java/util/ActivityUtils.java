package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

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

    /**
     * The FragmentActivity the context is or wraps, found by walking the base-context chain, or
     * null if the chain ends first. It stops at a wrapper that returns itself, which would
     * otherwise loop forever.
     */
    public static FragmentActivity findFragmentActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            Context baseContext = ((ContextWrapper) current).getBaseContext();
            if (baseContext == current) {
                break;
            }
            current = baseContext;
        }
        return current instanceof FragmentActivity ? (FragmentActivity) current : null;
    }
}
