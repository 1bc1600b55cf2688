/*
 * Turns Retrofit replies carrying JsonResult into one of two callbacks: onSuccess with the data
 * and info when the server code is "200", otherwise onFailure with a message and code. Local codes
 * are "-1" for non-2xx HTTP, "-2" for parse problems or an empty body, "-3" for network errors and
 * "-5" for anything else.
 */
package com.example.http.retrofit;

import android.net.ParseException;
import android.util.Log;

import com.common.utils.LogUtils;
import com.example.event.HttpEvent;

import event.EventBusHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MyRetrofitCallback<T> implements Callback<JsonResult<T>> {


    /**
     * Reset to 0 on every 2xx response; nothing in this class increments it.
     */
    public int mRequestCount = 0;

    public void clearRequestCount() {
        mRequestCount = 0;
    }

    @Override
    public void onFailure(Call<JsonResult<T>> call, Throwable e) {
        // A canceled call is only logged and gets no onFailure.
        if (call.isCanceled()) {
            LogUtils.debug("请求被取消");
        } else if (e instanceof JSONException
                || e instanceof ParseException) {

            String info = "JSON解析异常:" + e.getLocalizedMessage();
            onFailure(info, "-2");

        } else if (e instanceof ConnectException) {

            Log.d("onFailure", call.request().url().toString());
            onFailure("请求超时，请检查网络后重试", "-3");

        } else if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            onFailure("请求超时，请重试", "-3");
        } else {
            onFailure("未知错误", "-5");
        }
    }

    @Override
    public void onResponse(Call<JsonResult<T>> call, Response<JsonResult<T>> response) {
        if (response.isSuccessful()) {
            clearRequestCount();
            // Bodies that fail to parse can arrive here as a code "500" result built by
            // JsonResultTypeAdapter, not through onFailure(Call, Throwable).
            JsonResult jsonResult = (JsonResult) response.body();
            if (jsonResult != null) {
                String code = jsonResult.getCode();
                if (code.equals("200")) {
                    onSuccess((T) jsonResult.getData(), jsonResult.getInfo());
                } else if (code.equals("401")) {
                    ApiUtil.setHeaderToken("");
                    EventBusHelper.post(new HttpEvent(401));
                    onFailure(jsonResult.getInfo(), jsonResult.getCode());
                } else {
                    onFailure(jsonResult.getInfo(), jsonResult.getCode());
                }
            } else {
                onFailure("解析错误", "-2");
            }
        } else {
            onFailure("错误码:" + response.code(), "-1");
        }
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailure(String msg, String code);


}
