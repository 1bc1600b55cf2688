package com.example.http.okhttp;

/**
 * Result of an IHttpEngine request; T is the type the reply's JSON is parsed into.
 */
public interface HttpCallBack<T> {
    void onSuccess(T result);

    void onFailed(String error);
}
