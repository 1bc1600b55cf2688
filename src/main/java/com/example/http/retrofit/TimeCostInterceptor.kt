package com.example.http.retrofit

import com.common.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

class TimeCostInterceptor : Interceptor {
    /**
     * Logs how long each request takes, at error level, together with its URL.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 记录请求开始时间
        val startTime = System.currentTimeMillis()

        // 执行请求
        val response = chain.proceed(request)

        // 记录请求结束时间
        val endTime = System.currentTimeMillis()

        // 计算耗时
        val costTime = endTime - startTime

        // Nothing is logged if proceed throws, because this line is never reached.
        LogUtils.errorWithTag("okhttp_time",  "Time: ${costTime}ms | URL: ${request.url}")

        return response
    }
}
