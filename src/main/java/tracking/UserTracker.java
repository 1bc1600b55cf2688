package tracking;

import android.content.Context;

import app.tracking.sdk.core.TrackingCore;

/**
 * Ties the analytics events to the user who signed in.
 */
public abstract class UserTracker {

    public static void bindUser(Context context, String userId) {
        TrackingCore.Holder.INSTANCE.tracker.setUserId(userId);
    }
}
