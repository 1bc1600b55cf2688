package app.tracking.sdk.core;

import android.util.Log;

import app.analytics.SdkConfig;
import app.tracking.sdk.event.TrackEvent;

/**
 * Stand-in for the analytics SDK's core (the SDK is not in the tree). Its one tracker keeps the
 * settings and the signed-in user and writes each event to the log once configured; it sends
 * nothing anywhere.
 */
public final class TrackingCore {

    public final Tracker tracker = new Tracker();

    public static final class Holder {
        public static final TrackingCore INSTANCE = new TrackingCore();
    }

    public static final class Tracker {
        private SdkConfig config;
        private String userId = "";

        public synchronized void configure(SdkConfig config) {
            this.config = config;
        }

        public synchronized void setUserId(String userId) {
            this.userId = userId;
        }

        public synchronized void track(TrackEvent event) {
            if (config == null) {
                return;
            }
            Log.i("TrackingCore", config.appKey + " " + event.name + " " + event.value + " user=" + userId);
        }
    }
}
