/*
 * Turns retention milestones and payments into TrackEvents with fixed names and hands each one to
 * the single tracker reached through TrackingCore.Holder.INSTANCE, which every method here shares.
 * Configuration goes to that same tracker through logUserProperties. The class is abstract and all
 * its members are static, so callers never create an instance. Each call builds a fresh event and
 * tracks it at once.
 */
package app.analytics;

import app.tracking.sdk.core.TrackingCore;
import app.tracking.sdk.event.TrackEvent;

public abstract class AnalyticsEvents {

    /**
     * Passes the whole config object straight to the shared tracker's configure call, with no
     * copying or checks here.
     */
    public static void logUserProperties(SdkConfig sdkConfig) {
        TrackingCore.Holder.INSTANCE.tracker.configure(sdkConfig);
    }

    /**
     * 次日留存事件.
     *
     */
    public static void logNextDayStay() {
        TrackEvent event = new TrackEvent("EVENT_NEXTDAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 2日留存事件.
     *
     */
    public static void logTwoDayStay() {
        TrackEvent event = new TrackEvent("EVENT_2_DAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 3日留存事件.
     *
     */
    public static void logThreeDayStay() {
        TrackEvent event = new TrackEvent("EVENT_3_DAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 4日留存事件.
     *
     */
    public static void logFourDayStay() {
        TrackEvent event = new TrackEvent("EVENT_4_DAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 5日留存事件.
     *
     */
    public static void logFiveDayStay() {
        TrackEvent event = new TrackEvent("EVENT_5_DAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 6日留存事件.
     *
     */
    public static void logSixDayStay() {
        TrackEvent event = new TrackEvent("EVENT_6_DAY_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 周留存事件.
     *
     */
    public static void logWeekStay() {
        TrackEvent event = new TrackEvent("EVENT_WEEK_STAY");
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

    /**
     * 付费事件.
     *
     */
    public static void logPay(double amount) {
        TrackEvent event = new TrackEvent("EVENT_PAY");
        // Payment is the only event here that carries a number; the amount is set on the event
        // before tracking so it travels with the EVENT_PAY name.
        event.value = amount;
        TrackingCore.Holder.INSTANCE.tracker.track(event);
    }

}
