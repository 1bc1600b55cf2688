/*
 * Static helpers that turn epoch-second values into short display strings and set text on a child
 * TextView; null or non-positive inputs become an empty string.
 */
package app.redpacket;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.ranges.RangesKt;


public abstract class TimeFormatUtils {
    public static final String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
    public static final String formatTimestamp(Long timestamp) {
        String result = null;
        if (timestamp != null) {
            long tsSafe = timestamp.longValue();
            // The upper bound is Long.MAX_VALUE divided by 1000, so the seconds-to-milliseconds
            // multiplication below cannot overflow.
            if (tsSafe > 0L && tsSafe <= 9223372036854775L) {
                tsSafe = timestamp.longValue();
                result = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(tsSafe * 1000L));
            }
        }
        return result == null ? "" : result;
    }

    public static final String formatCountdown(Long expireTs) {
        if (expireTs == null || expireTs <= 0L) {
            return "";
        } else {
            // Seconds left until expireTs, clamped at zero; 3725 seconds gives "01:02:05", and
            // hours are not wrapped, so 360000 gives "100:00:00".
            long diff = expireTs - System.currentTimeMillis() / 1000L;
            long remain = RangesKt.coerceAtLeast(diff, 0L);
            return String.format(Locale.CHINA, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{remain / 3600, remain / 60 % 60, remain % 60}, 3));
        }
    }
    public static final void setTextViewText(View view, int id, CharSequence value) {
        // Throws if the id is not found or the view is not a TextView.
        View textView = view.findViewById(id);
        ((TextView)textView).setText(value);
    }
}
