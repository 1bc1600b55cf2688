/*
 * Inspects the JSON body of successful responses for an application-level code and acts on two
 * values before returning the response unchanged. Code 401 resets the header token and routes to
 * the splash screen with the task cleared, and code 1001 posts an HttpEvent on the event bus. The
 * body is read from a copy, so later consumers still see the full response.
 */
package com.example.http.retrofit

import android.content.Context
import android.content.Intent
import com.example.event.HttpEvent
import event.EventBusHelper
import app.route.AppRouter
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.Charset

class TokenExpiredInterceptor(
    val context: Context,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            return response
        }
        val body = response.body ?: return response
        try {
            val source = body.source()
            // Buffers the entire body so that the clone below holds all of it, not just what has
            // arrived so far.
            source.request(Long.MAX_VALUE)
            // Reading from a clone leaves the original buffer unconsumed, so the caller can still
            // read the body.
            val buffer = source.buffer.clone()
            val json = buffer.readString(Charset.forName("UTF-8"))
            val obj = JSONObject(json)
            if (obj.has("code") || obj.has("status")) {
                // A code key takes priority, then status, then -1. For example, {"status":401}
                // yields 401, and {"code":"x","status":1001} yields 1001 because the non-numeric
                // code falls back to status.
                val code = obj.optInt("code", obj.optInt("status", -1))
                when (code) {
                    401 -> {
                        ApiUtil.setHeaderToken("")
                        AppRouter.buildPostcard("/app/splash")
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation()
                        return response
                    }
                    1001 -> {
                        EventBusHelper.post(HttpEvent(code))
                        return response
                    }
                }
            }
        } catch (_: Exception) {
        }
        // A body that does not parse as a JSON object throws inside the try block. The exception
        // is swallowed, and the response is returned as if no code had been found.
        return response
    }
}
