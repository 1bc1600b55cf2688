/*
 * Forwards app events to AnalyticsEvents, gated by a string resource. Each public entry point
 * returns early unless ks_enable is exactly "1". After that check, init configures user
 * properties, dayStay turns a day count into a retention event, and onPay logs a payment amount.
 */
package com.gz.goldcoin.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.analytics.AnalyticsEvents
import app.analytics.SdkConfig
import com.gz.common.ui.utils.DayCounter
import com.gz.goldcoin.R

object Monitor {

    @JvmStatic
    fun dayStay(context: Context) {
        if (!isEnable(context)) return
        // One is subtracted from the day count. A count of 2 gives 1 and logs the next-day event,
        // and 8 gives 7 and logs the week event. Any result outside 1 to 7 logs nothing.
        when (DayCounter(context).getDayCount() - 1) {
            1 -> AnalyticsEvents.logNextDayStay()
            2 -> AnalyticsEvents.logTwoDayStay()
            3 -> AnalyticsEvents.logThreeDayStay()
            4 -> AnalyticsEvents.logFourDayStay()
            5 -> AnalyticsEvents.logFiveDayStay()
            6 -> AnalyticsEvents.logSixDayStay()
            7 -> AnalyticsEvents.logWeekStay()
        }
    }

    /**
     * Matches the current pid against the running app processes. Returns null when nothing matches
     * or when any exception is thrown during the lookup.
     */
    private fun getProcessName(context: Context): String? {
        var processName:String? = null
        try {
            val pid = Process.myPid()
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE)as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return processName
    }

    @JvmStatic
    fun init(context: Context) {
        if (!isEnable(context)) return
        // Setup continues only in the process named after the package. Any other process, or a
        // null name, skips it.
        if (context.packageName != getProcessName(context)) return
        val appId = context.resources.getString(R.string.ks_appId)
        val appName = context.resources.getString(R.string.ks_appName)
        val sdkConfig = SdkConfig.Builder.create(context)
            .setAppKey(appId)
            .setChannelName(appName)
            .build()
        AnalyticsEvents.logUserProperties(sdkConfig)
    }

    private fun isEnable(context: Context): Boolean{
        return "1" == context.resources.getString(R.string.ks_enable)
    }

    @JvmStatic
    fun onPay(context: Context, payNum: Double) {
        if (!isEnable(context)) return
        AnalyticsEvents.logPay(payNum)
    }

}
