/*
 * Formats, parses and compares dates, converts elapsed time to short Chinese labels, and turns
 * clock-style duration strings into seconds. Pattern-based formatting and parsing all go through
 * getFormatter, which hands back one SimpleDateFormat per thread and reapplies the requested
 * pattern on each call. Parse failures become -1 timestamps rather than exceptions.
 */
package com.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date工具类
 */
public abstract class DateUtils {
    /**
     * One formatter per thread because SimpleDateFormat is not safe to share across threads; the
     * pattern is set afterwards by getFormatter.
     */
    public static final ThreadLocal dateFormatHolder = new ThreadLocal() {
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat();
        }
    };

    public static final String[] chineseZodiacs = new String[]{"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};

    public static final String[] constellations = new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};
    public static final int[] constellationStartDays = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String formatDate(Date date, String pattern) {
        return getFormatter(pattern).format(date);
    }

    public static int daysBetween(Date start, Date end) {
        Calendar startDay = Calendar.getInstance();
        startDay.setTime(start);
        startDay.set(Calendar.HOUR_OF_DAY, 0);
        startDay.set(Calendar.MINUTE, 0);
        startDay.set(Calendar.SECOND, 0);
        startDay.set(Calendar.MILLISECOND, 0);
        Calendar endDay = Calendar.getInstance();
        endDay.setTime(end);
        endDay.set(Calendar.HOUR_OF_DAY, 0);
        endDay.set(Calendar.MINUTE, 0);
        endDay.set(Calendar.SECOND, 0);
        endDay.set(Calendar.MILLISECOND, 0);
        // Both ends are cut to local midnight before subtracting, and rounding absorbs a 23- or
        // 25-hour day around a clock change. Example: 23:50 on one day to 00:10 on the next gives
        // 1; the result is negative when end is before start.
        return (int) Math.round((endDay.getTimeInMillis() - startDay.getTimeInMillis()) / 86400000.0);
    }

    public static SimpleDateFormat getFormatter(String format) {
        // The returned object is the thread's shared instance, so a caller holding it across
        // another getFormatter call on the same thread will see the newer pattern.
        SimpleDateFormat sdf = (SimpleDateFormat) dateFormatHolder.get();
        sdf.applyPattern(format);
        return sdf;
    }

    public static int getWeekdayOf(String date, String pattern) {
        return getDayOfWeek(parseDate(date, pattern));
    }

    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String formatTimestamp(long timestamp) {
        return getFormatter("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
    }

    public static String formatTimestampWithPattern(long timestamp, String pattern) {
        return getFormatter(pattern).format(new Date(timestamp));
    }

    public static Date parseDateTime(String date) {
        return parseDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static Date parseDate(String date, String pattern) {
        // An unparseable string arrives here as -1, giving a Date one millisecond before the epoch
        // rather than an error.
        return new Date(parseTimestampWithPattern(date, pattern));
    }

    public static long parseTimestamp(String date) {
        return parseTimestampWithPattern(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static long parseTimestampWithPattern(String date, String pattern) {
        SimpleDateFormat formatter = getFormatter(pattern);
        try {
            return formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String formatRelativeTime(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        if (data != null) {
            Date currentTime = new Date(System.currentTimeMillis());
            // Whole minutes elapsed, truncated; a time in the future gives a negative count and
            // falls into the first branch.
            long time = (currentTime.getTime() - data.getTime()) / 1000 / 60;    //分钟
            if (time <= 1) {
                return "刚刚";
            } else if (time <= 60) {
                return time + "分钟前";
            } else if (time <= 1440) {
                // Integer division: 150 minutes gives 2 hours, and 3000 minutes gives 2 days in
                // the later branches.
                return time / 60 + "小时前";
            } else if (time <= 2880) {
                return time / 60 / 24 + "天前";
            } else {
                return time / 60 / 24 + "天前";
            }
        }
        // Reached only for null input: formats the epoch instant in the device time zone.
        return formatter.format(new Date(0));
    }


    /**
     * 解析时间字符串 (SS、MM:SS 或 HH:MM:SS) 转换为总秒数。
     *
     * 此函数根据冒号 (:) 分割字符串，并执行严格的格式验证，
     * 以确保每个部分都是数字，并且分钟和秒在 0-59 的范围内。
     *
     * @param durationStr 要解析的时间字符串，格式为 "SS"、"MM:SS" 或 "HH:MM:SS"。
     * @return 线性化的总时间，单位为秒。
     * @throws IllegalArgumentException 当输入的字符串格式无效、包含非数字部分或分钟数/秒数超出范围时抛出。
     * @throws NullPointerException 当输入的字符串为 null 时抛出。
     */
    public static int parseDurationSeconds(String durationStr) {
        // 预处理：去除前后空格
        String cleanedStr = durationStr.trim();

        if (cleanedStr.isEmpty()) {
            throw new IllegalArgumentException("时间字符串不能为空");
        }

        // String.split drops trailing empty parts, so "5:" is read as "5", while an empty middle
        // part such as "1::2" fails parseInt below.
        String[] parts = cleanedStr.split(":");
        int[] numbers = new int[parts.length];

        // 将每个部分严格转换为整数
        for (int i = 0; i < parts.length; i++) {
            try {
                // parseInt accepts a leading sign, so negative parts reach the range checks that
                // follow.
                numbers[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("无效的数字部分: '" + parts[i] + "'");
            }
        }

        int hour, minute, second;

        switch (numbers.length) {
            case 3:
                // HH:mm:ss
                hour = numbers[0];
                minute = numbers[1];
                second = numbers[2];

                if (minute < 0 || minute > 59 || second < 0 || second > 59) {
                    throw new IllegalArgumentException("分钟或秒超出范围 (0-59)");
                }

                // Hours have no upper bound or sign check; "1:02:03" gives 3600 + 120 + 3 = 3723.
                return hour * 3600 + minute * 60 + second;

            case 2:
                // MM:SS
                minute = numbers[0];
                second = numbers[1];

                if (minute < 0 || minute > 59 || second < 0 || second > 59) {
                    throw new IllegalArgumentException("分钟或秒超出范围 (0-59)");
                }

                return minute * 60 + second;
            case 1:
                // SS
                second = numbers[0];

                if (second < 0 ) {
                    throw new IllegalArgumentException("秒数不能为负数");
                }

                // A single part has no upper bound, so "90" returns 90.
                return second;

            default:
                // More than three parts, for example "1:2:3:4", land here.
                throw new IllegalArgumentException("无法解析的时间格式: '" + durationStr + "'");
        }
    }

}
