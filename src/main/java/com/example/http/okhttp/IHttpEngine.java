package com.example.http.okhttp;

import java.util.Map;

/**
 * A plain HTTP engine behind XHttp.
 */
public interface IHttpEngine {
    String getBaseUrl();

    void get(String url, Map<String, String> params, HttpCallBack callBack);

    void post(String url, Map<String, String> params, HttpCallBack callBack);
}
