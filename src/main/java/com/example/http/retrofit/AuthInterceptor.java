/*
 * Passes each request through. When the HTTP status is 401 it clears the stored token, which also
 * clears the user id and the cached TtlApi, and routes to /app/splash with the task cleared; the
 * 401 response is still returned.
 */
package com.example.http.retrofit;

import android.content.Intent;

import java.io.IOException;

import app.route.AppRouter;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        int code = response.code();
        if (code == 401) {
            ApiUtil.setHeaderToken("");
            AppRouter.buildPostcard("/app/splash")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
        return response;
    }

}
