/*
 * Serves the other-login button on the one-tap page: a click first runs the stored FailCallback,
 * when one was given, and then closes the authorization page, so callers handle it like a failed
 * login.
 */
package com.gz.common.ui.utils;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

public class OtherLoginClickCallback implements JVerifyUIClickCallback {

    private final AppGlobals.FailCallback callback;

    public OtherLoginClickCallback(AppGlobals.FailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClicked(Context context, View view) {
        if (callback != null)
            callback.onFail();

        JVerificationInterface.dismissLoginAuthActivity();
    }
}
