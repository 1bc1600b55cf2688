// Stand-in for JVerification's auth-page event callback (sign-in SDK, not on any registry).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
