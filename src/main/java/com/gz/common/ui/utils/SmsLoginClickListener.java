/*
 * Handles button clicks on the SMS login page that showLoginAuthPage configures. With rules false
 * it only shows a toast asking to accept the agreement first; otherwise type 2019 triggers the
 * SDK's login callback and then closes the page, and other types are ignored.
 */
package com.gz.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback;
import cn.jiguang.verifysdk.api.SmsClickActionListener;

import java.util.List;

public class SmsLoginClickListener implements SmsClickActionListener {

    @Override
    public void onClicked(int type, String tips, Context context, Activity activity, Boolean rules, List privacyList, JVerifyLoginBtClickCallback callback) {
        if (!rules) {
            Toast.makeText(activity, "请先勾选协议", Toast.LENGTH_SHORT).show();
            return;
        }

        if (type == 2019) {
            callback.login();
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }

}
