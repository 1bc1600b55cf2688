/*
 * Decides, for each route, whether navigation may go on. Paths that RoutePolicy exempts always
 * continue. Any other path continues only when LoginManager holds a non-empty token; with no token
 * the user is sent to the splash route and the original navigation is interrupted.
 */
package com.fendarel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sybelix.LoginManager;

import app.route.AppRouter;
import app.route.RoutePolicy;

@Interceptor(name = "登录拦截器", priority = 8)
public class LoginInterceptor implements IInterceptor {

    /**
     * Each branch calls exactly one of onContinue or onInterrupt, so the route chain is neither
     * left waiting nor resumed twice.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (RoutePolicy.isPathExempt(postcard.getPath())) {
            callback.onContinue(postcard);
            return;
        }

        // Without a token, send the user back to the splash screen instead of continuing
        if (TextUtils.isEmpty(LoginManager.getToken())) {
            // The clear-top and clear-task flags ask Android to drop the existing activities, so
            // the splash screen is not stacked above the page that was blocked.
            AppRouter.buildPostcard("/app/splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            callback.onInterrupt(new RuntimeException("No login token"));
        } else
            callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
