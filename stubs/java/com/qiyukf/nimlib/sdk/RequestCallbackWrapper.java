// Stand-in for the Qiyu customer-service SDK's result callback (chat SDK, not on any registry).
package com.qiyukf.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {
    public abstract void onResult(int code, T result, Throwable exception);
}
