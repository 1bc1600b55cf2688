/*
 * Closes the one-tap authorization page whenever the view it is attached to is clicked;
 * showLoginAuthPage attaches it to the close image.
 */
package com.gz.common.ui.utils;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

public class CloseLoginClickCallback implements JVerifyUIClickCallback {

    @Override
    public void onClicked(Context context, View view) {
        JVerificationInterface.dismissLoginAuthActivity();
    }

}
