/*
 * Holds a duration split into years, days, hours, minutes and seconds and renders it as countdown
 * text in several styles. The two factory methods split a second count with or without a day
 * field. The formatters pad hours, minutes and seconds to two digits through the *String helpers.
 */
package app.game.countdown;

import java.util.Locale;

/**
 * 时间跨度——将秒数转换为天、时、分、秒，用于倒计时显示
 */
public class TimeSpan {
    public final long years;
    public final long days;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public TimeSpan(long years, long days, int hours, int minutes, int seconds) {
        this.years = years;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    /**
     * 从秒数创建——会按天/时/分/秒计算（跨天或超过一天）
     */
    public static TimeSpan fromSeconds(long seconds) {
        // Example: 90061 seconds gives 1 day and a remainder of 3661, then 1 hour, 1 minute and 1
        // second; years is always 0 here.
        long days = seconds / (24 * 3600);
        long remainder = seconds % (24 * 3600);
        int hours = (int) (remainder / 3600);
        remainder = remainder % 3600;
        int minutes = (int) (remainder / 60);
        int secs = (int) (remainder % 60);
        return new TimeSpan(0, days, hours, minutes, secs);
    }

    /**
     * 从秒数创建——只换算为时、分、秒，不转换为天。
     * floor(sec/3600) : floor(sec/60 %60) : floor(sec %60)。
     * 例如15秒 → 00:00:15，14340秒 → 03:59:00，5749440秒 → 1597:04:00。
     */
    public static TimeSpan fromSecondsWithinDay(long seconds) {
        // Math.toIntExact throws ArithmeticException when the hour count exceeds the int range.
        int hours = Math.toIntExact(seconds / 3600);           // floor全部小时（不limit %24）
        int remainder = Math.toIntExact(seconds % 3600);
        int minutes = remainder / 60;
        int secs = remainder % 60;
        return new TimeSpan(0, 0, hours, minutes, secs);
    }

    public String toCompactString() {
        StringBuilder sb = new StringBuilder();
        if (years > 0) {
            sb.append(years).append("年");
        }
        // Once a larger unit has been appended, the smaller ones are kept even at zero: 0 days, 0
        // hours, 5 minutes, 3 seconds gives 05:03, while 2 days with the same time gives 2天
        // 00:05:03.
        if (days > 0 || sb.length() > 0) {
            sb.append(days).append("天 ");
        }
        if (hours > 0 || sb.length() > 0) {
            sb.append(hoursString()).append(":");
        }
        sb.append(minutesString()).append(":").append(secondsString());
        return sb.toString();
    }

    public String format() {
        return String.format(Locale.getDefault(), "%d年%02d天 %02d:%02d:%02d", years, days, hours, minutes, seconds);
    }

    public String formatShort() {
        StringBuilder sb = new StringBuilder();
        if (years > 0) {
            sb.append(years).append("年");
        }
        if (days > 0 || sb.length() > 0) {
            sb.append(days).append("天");
        }
        // With no time part the result is only the year/day prefix, which is an empty string for a
        // zero span.
        if (hours <= 0 && minutes <= 0 && seconds <= 0) {
            return sb.toString();
        }
        if (minutes <= 0 && seconds <= 0) {
            if (hours > 0 || sb.length() > 0) {
                sb.append(hoursString()).append(":");
            }
        } else if (hours > 0 || sb.length() > 0) {
            sb.append(hoursString()).append(":");
        }
        // A zero seconds field drops the trailing part: 1 hour 30 minutes gives 01:30, and 30
        // minutes 5 seconds gives 30:05.
        if (seconds > 0) {
            sb.append(minutesString()).append(":").append(secondsString());
        } else {
            sb.append(minutesString());
        }
        return sb.toString();
    }

    /**
     * 获取总秒数字符串
     */
    public String toTotalSecondsString() {
        return toTotalSeconds() + "";
    }

    public String daysString() {
        return days + "";
    }

    public String hoursString() {
        String hoursStr = hours + "";
        // Values below 10 get one leading zero, so 7 becomes 07 and 12 stays 12.
        if (hours < 10) hoursStr = "0" + hours;
        return hoursStr;
    }

    public String minutesString() {
        String minutesStr = minutes + "";
        if (minutes < 10) minutesStr = "0" + minutes;
        return minutesStr;
    }

    public String secondsString() {
        String secondsStr = seconds + "";
        if (seconds < 10) secondsStr = "0" + seconds;
        return secondsStr;
    }

    public long toTotalSeconds() {
        // A year counts as 365 days. The L suffixes keep the int fields from overflowing before
        // they are added to the long total.
        return years * 3600 * 24 * 365 + days * 3600 * 24 + hours * 3600L + minutes * 60L + seconds;
    }

    @Override
    public String toString() {
        return format();
    }
}
