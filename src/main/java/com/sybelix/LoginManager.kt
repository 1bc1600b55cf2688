/*
 * Keeps login values in preferences. getToken returns a non-empty "debug_config_token" ahead of
 * the stored "user_login_code", so setToken has no visible effect while a debug token is set.
 */
package com.sybelix

import android.text.TextUtils
import com.common.utils.PreferenceUtils

object LoginManager {
    private var token = ""
    private var userId = ""

    @JvmStatic
    fun getToken(): String {
        // A null result from getString becomes "".
        val debugToken = PreferenceUtils.getString("debug_config_token", "") ?: ""
        if (TextUtils.isEmpty(debugToken)) {
            return PreferenceUtils.getString("user_login_code", "") ?: ""
        }
        return debugToken
    }

    @JvmStatic
    fun getUserId(): String {
        return PreferenceUtils.getString("user_id", "") ?: ""
    }

    @JvmStatic
    fun setToken(value:String){
        PreferenceUtils.putString("user_login_code", value)
        token = value
    }

    @JvmStatic
    fun setUserId(value:String){
        PreferenceUtils.putString("user_id", value)
        userId = value
    }
}
