/*
 * Logs each HTTP exchange that passes through an OkHttp interceptor chain. It lets the request
 * proceed, reads the whole response body into a string, and writes the URL and that string to the
 * debug log. It then returns a copy of the response whose body is rebuilt from the same text. A
 * helper renders an outgoing request body as UTF-8 text, returning an empty string for a missing
 * body or when writing fails.
 */
package com.example.http.retrofit.log;

import android.util.Log;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    private String getRequestInfo(Request request) {
        if (request == null || request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        String responseString;
        if (responseBody == null) {
            responseString = "null";
        } else {
            // string() consumes the body's one-shot stream, so the response cannot be returned as
            // is and gets the replacement body built below.
            responseString = responseBody.string();
        }
        Log.d("LogInterceptor", "请求链接=" + request.url());
        Log.d("LogInterceptor", "请求结果=" + responseString);

        // 响应体已被读取，需重新构建一个供后续使用
        MediaType contentType = responseBody == null ? MediaType.parse("application/json") : responseBody.contentType();
        ResponseBody body = ResponseBody.create(contentType, responseString.getBytes());
        return response.newBuilder().body(body).build();
    }
}
