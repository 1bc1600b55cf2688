/*
 * Remembers per-key dates in preferences to decide whether a reminder has been seen today. Values
 * are stored as JSON under the key plus the suffix today_reminder. today() produces the comparison
 * string, and the check methods read the stored value back and compare it with that string.
 */
package com.common.utils;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：仅提示当天不再提示
 */
public final class TodayReminder {
    public static final TodayReminder instance = new TodayReminder();

    /**
     * 获取保存的数据——————根据key和类型
     */
    public static final Object getReminder(String key, Class tClass) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        // For example, key "tips" is stored as "tipstoday_reminder"; the default is an empty
        // string when nothing was saved.
        String reminderData = PreferenceUtils.getString(key + "today_reminder", "");
        LogUtils.errorWithTag("TodayReminderTAG","从保存数据中获取"+key+"today_reminder:"+reminderData);
        return GsonUtils.fromJsonClass(reminderData,tClass);

    }

public static final String today() {
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
    // Month is shifted to 1-based and nothing is zero-padded, so the fifth day of March in year Y
    // gives "Y-3-5".
    return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
}
    /**
     * 将根据当前日期，往后加10年
     * */
    public static final String getDateOffsetTenYears() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        // The year is ten ahead, so this string never equals today().
        return calendar.get(Calendar.YEAR) + 10 + "-" + calendar.get(Calendar.MONTH) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 判断是否保存过日期且该日期不是今天
     * */
    public static final boolean isReminderStale(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        String reminderData = (String)getReminder(key, String.class);
        // No record or an empty record counts as not stale; only a different saved date returns
        // true.
        if (reminderData != null && reminderData.length() != 0) {
            String currentDate = today();
            if (!Intrinsics.areEqual(reminderData, currentDate)) {
                return true;
            }
        }

        return false;
    }



    /**
     * 判断保存的日期是否不是今天（下一天又出现信息）
     */
    public static final boolean   isNotToday(String key){
        Intrinsics.checkNotNullParameter(key, "key");
        String reminderData = (String) getReminder(key,String.class);
        // Unlike isReminderStale, a missing or empty record also returns true, since it cannot
        // equal today's string.
        return !Intrinsics.areEqual(today(), reminderData);
    }

    /**
     * 保存数据
     */
    public static final void saveReminder(String key,Object data) {
        Intrinsics.checkNotNullParameter(key, "key");
        String jsonData = GsonUtils.toJson(data);
        LogUtils.errorWithTag("TodayReminderTAG","保存数据:"+key + "today_reminder:" + jsonData);
        PreferenceUtils.putString(key + "today_reminder", jsonData);
    }

    /**
     * 今日生效（明天无效）：保存今日日期（根据key）
     */
    public static final void setTodayReminder(String key,boolean isToday) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (isToday) {
            saveReminder(key, today());
        } else {
            // Saving an empty string clears the mark: isReminderStale then returns false and
            // isNotToday returns true.
            saveReminder(key,"");
        }
    }

    /**
     * 长期有效：保存将来的某个日期（根据key）
     */
    public static final void setFutureReminder(String key,boolean isFuture){
        Intrinsics.checkNotNullParameter(key, "key");
        if (isFuture) {
            //把保存的日期往后加10年
            saveReminder(key, getDateOffsetTenYears());
        } else {
            saveReminder(key,"");
        }
    }



}
