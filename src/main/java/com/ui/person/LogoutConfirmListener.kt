/*
 * Handles confirmation of the logout prompt. It resets two login preference flags, clears the
 * request token and the session, calls logoutKefu(), and then routes to the splash screen.
 */
package com.ui.person

import android.content.Intent
import app.route.AppRouter
import app.session.UserSession
import com.common.utils.PreferenceUtils
import com.example.http.retrofit.ApiUtil
import com.gz.common.ui.utils.AppGlobals
import app.listener.ConfirmListener2

class LogoutConfirmListener : ConfirmListener2 {
    override fun onConfirm(): Boolean {
        PreferenceUtils.putBoolean("user_first_login", true)
        PreferenceUtils.putBoolean("open_install", false)
        // 清除登录信息后回到启动页，并关闭其余界面
        ApiUtil.setHeaderToken("")
        UserSession.getInstance().logout()
        AppGlobals.logoutKefu()

        AppRouter.buildPostcard("/app/splash")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        return true
    }

}
