/*
 * Saves the chosen auto speed and auto time as JSON strings in preferences, under speedKey and
 * timeKey, and reads them back with Gson. Each load returns null when nothing is stored under its
 * key.
 */
package com.game.dialog

import com.alibaba.android.arouter.utils.TextUtils
import com.common.utils.PreferenceUtils
import com.common.utils.GsonUtils
import com.data.response.DrpSpeed
import com.data.response.DrpTime
import com.google.gson.reflect.TypeToken

object SaveAutoUtil {

    @JvmField
    val speedKey = "auto_speed"
    @JvmField
    val timeKey = "auto_time"

    @JvmStatic
    fun currentSpeed(): Int {
        // Falls back to 5 when no speed has been saved.
        return loadSpeed()?.drpSpeed ?: 5
    }

    @JvmStatic
    fun saveSpeed(speed: DrpSpeed) {
        val json = GsonUtils.toJson(speed)
        PreferenceUtils.putString(speedKey, json)
    }

    @JvmStatic
    fun saveTime(time: DrpTime) {
        val json = GsonUtils.toJson(time)
        PreferenceUtils.putString(timeKey, json)
    }

    @JvmStatic
    fun loadSpeed(): DrpSpeed? {
        val string = PreferenceUtils.getString(speedKey, null)

        // A missing or empty string returns null instead of being handed to the parser.
        if (TextUtils.isEmpty(string)) {
            return null
        }

        // The anonymous TypeToken subclass gives the parser the full DrpSpeed type.
        return GsonUtils.fromJsonType<DrpSpeed>(string, object : TypeToken<DrpSpeed>() {}.type)
    }

    @JvmStatic
    fun loadTime(): DrpTime? {
        val string = PreferenceUtils.getString(timeKey, null)

        if (TextUtils.isEmpty(string)) {
            return null
        }

        return GsonUtils.fromJsonType<DrpTime>(string, object : TypeToken<DrpTime>() {}.type)
    }

}
