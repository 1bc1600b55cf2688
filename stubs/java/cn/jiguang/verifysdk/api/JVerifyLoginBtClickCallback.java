// Stand-in for JVerification's login-button callback (sign-in SDK, not on any registry).
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
    void login();
}
