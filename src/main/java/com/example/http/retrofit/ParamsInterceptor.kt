/*
 * OkHttp interceptor that adds the platform and app version to requests for a fixed set of
 * endpoints and passes every other request through untouched. When the request carries a non-empty
 * mapStr query parameter, the two fields go into that JSON; otherwise they become separate query
 * parameters. The rewritten URL is logged before the request continues down the chain.
 */
package com.example.http.retrofit

import com.alibaba.android.arouter.utils.TextUtils
import com.common.utils.LogUtils
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ParamsInterceptor(
    val versionNum: String,
) : Interceptor {

    // 需要处理的接口路径关键字列表
    private val targetEndpoints = listOf(
        "/doll_updateDollData.do",
        "/doll_findMachineById.do",
        "/login_updateVersion.do",
        "/app_upgrade_check.do"
    )

    /**
     * Matches by substring against the whole URL string, query included, so the request counts as
     * a target wherever one of the paths appears.
     */
    private fun isTargetEndpoint(request: Request): Boolean {
        val url = request.url.toString()
        return targetEndpoints.any { endpoint ->
            url.contains(endpoint)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()


        // 检查是否是需要拦截的接口
        if (!isTargetEndpoint(originalRequest)) {
            return chain.proceed(originalRequest)
        }

        val origUrl = originalRequest.url
        var urlBuilder: HttpUrl.Builder
        // 获取原始请求的 mapStr 参数
        val mapstr = origUrl.queryParameter("mapStr")

        // For example, mapStr={"id":1} becomes
        // {"id":1,"phoneSys":"android","version_num":versionNum}, and the JSON is re-serialized
        // back into the same parameter.
        if (!TextUtils.isEmpty(mapstr)) {
            val gson = com.google.gson.Gson()
            val jsonObject = gson.fromJson(mapstr, JsonObject::class.java)
            // 添加新的字段
            jsonObject.addProperty("phoneSys", "android")
            jsonObject.addProperty("version_num", versionNum)
            // setQueryParameter replaces every existing mapStr value with the single rewritten
            // one.
            urlBuilder = originalRequest.url.newBuilder()
                .setQueryParameter("mapStr", gson.toJson(jsonObject))
        } else {
            // With no mapStr, or an empty one, the fields are added as plain parameters, replacing
            // any existing parameters with the same names.
            urlBuilder = originalRequest.url.newBuilder()
                .setQueryParameter("phoneSys", "android")
                .setQueryParameter("version_num", versionNum)
        }

        val newRequest = originalRequest.newBuilder()
            .url(urlBuilder.build())
            .build()

        LogUtils.debugWithTag("[okhttp]", "拦截请求 前: ${origUrl.toUrl()}\n后: ${newRequest.url}")

        return chain.proceed(newRequest)
    }

}
