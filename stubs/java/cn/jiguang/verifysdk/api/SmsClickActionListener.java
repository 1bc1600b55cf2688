// Stand-in for JVerification's SMS-login click callback (sign-in SDK, not on any registry).
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface SmsClickActionListener {
    void onClicked(int type, String tips, Context context, Activity activity, Boolean rules, List privacyList,
                   JVerifyLoginBtClickCallback callback);
}
