/*
 * Counts calendar days since first use, with each day starting at midnight GMT+8. The first
 * getStartMillis call stores that midnight in the "day_counter" preferences. getDayCount then
 * measures whole days from the stored midnight to today's midnight, counting the first day as 1.
 */
package com.gz.common.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DayCounter {

    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final SharedPreferences prefs;

   public DayCounter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        this.prefs = context.getSharedPreferences("day_counter", Context.MODE_PRIVATE);
    }

    public final int getDayCount() {
        long todayStart = this.getTodayStartMillis();
        long startMillis = this.getStartMillis();
        // Example: the stored start is midnight of day D and today is D+2, so 2*86400000/86400000
        // + 1 = 3. GMT+8 has no daylight saving, so consecutive midnights are exactly one
        // getDayMillis apart.
        return (int)((todayStart - startMillis) / this.getDayMillis() + 1);
    }

    public final long getStartMillis() {
        // -1 marks a value that has never been saved. The value written by apply is also returned
        // directly, so it does not wait for the write.
        long saved = this.prefs.getLong("start_millis", -1L);
        if (saved != -1L) {
            return saved;
        } else {
            long todayStart = this.getTodayStartMillis();
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putLong("start_millis", todayStart).apply();
            return todayStart;
        }
    }

    public final long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        calendar.setTimeZone(timeZone);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the date is
        // kept and the time is zeroed in GMT+8.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public final long getDayMillis() {
        return 86400000L;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
