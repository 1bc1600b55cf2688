// Stand-in for JVerification's init callback (sign-in SDK, not on any registry).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T message);
}
