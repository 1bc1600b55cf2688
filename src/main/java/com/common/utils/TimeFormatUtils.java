package com.common.utils;

/**
 * Static helpers that turn a count of seconds into clock-style text.
 */
public abstract class TimeFormatUtils {

    /**
     * 将时间戳转换为 "HH:mm:ss" 格式
     * @param timeInSeconds 时间戳（单位：秒）
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long timeInSeconds) {
        // 计算小时、分钟和秒
        long hours = timeInSeconds / 3600;
        // Hours are not capped at 24: 90000 seconds gives "25:00:00". Padding only adds one
        // leading zero.
        String hourStr = hours > 9 ? hours + "" : "0" + hours;
        long remainder = timeInSeconds % 3600;

        // Example: 3725 seconds gives 1 hour, remainder 125, so 2 minutes and 5 seconds, giving
        // "01:02:05".
        long minutes = remainder / 60;
        String minuteStr = minutes > 9 ? minutes + "" : "0" + minutes;

        long seconds = remainder % 60;
        String secondStr = seconds > 9 ? seconds + "" : "0" + seconds;

        // 拼接成 "HH:mm:ss" 的格式
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 将时间戳转换为 "mm:ss" 格式，当小时数大于 0 时才包含小时部分
     * @param timeInSeconds 时间戳（单位：秒）
     * @return 格式化后的时间字符串
     */
    public static String formatTimeOptionalHours(long timeInSeconds) {
        // 计算小时数
        long totalMinutes = timeInSeconds / 60;
        long hours = totalMinutes / 60;
        // Hours are unpadded and shown only when non-zero: 3725 gives "1:02:05", 125 gives
        // "02:05".
        String formattedTime = hours > 0 ? hours + ":" : "";
        // 计算剩余的分钟数
        long minutes = (totalMinutes % 60);
        String minuteStr = minutes > 9 ? minutes + "" : "0" + minutes;
        // 计算剩余的秒数
        long seconds = timeInSeconds % 60;
        String secondStr = seconds > 9 ? seconds + "" : "0" + seconds;

        // 拼接成 "mm:ss" 的格式
        return formattedTime + minuteStr + ":" + secondStr;
    }


}
