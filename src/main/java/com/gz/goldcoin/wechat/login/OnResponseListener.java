package com.gz.goldcoin.wechat.login;

/**
 * Result of a WeChat share or sign-in, as broadcast back to the app.
 */
public interface OnResponseListener {

    void onSuccess();

    void onCancel();

    void onFail(String msg);
}
