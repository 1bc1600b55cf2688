/*
 * Handles the reply to the phone-code request made by PhoneLoginDialog. Failure shows the server
 * message; success disables the get-code button, starts a 60-second countdown and records when it
 * began.
 */
package com.gz.common.ui.dialog;

import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.MyRetrofitCallback;
import com.views.CountDownView;

public class PhoneCodeCallback extends MyRetrofitCallback {
    public final PhoneLoginDialog dialog;
    public final CountDownView countDownView;

    public PhoneCodeCallback(PhoneLoginDialog dialog, CountDownView countDownView) {
        this.dialog = dialog;
        this.countDownView = countDownView;
    }

    @Override
    public void onFailure(String err_msg,String data) {
        ToastUtils.showToastOnUiContext(PhoneLoginDialog.contextOf(dialog), "获取验证码失败:" + err_msg);
    }

    @Override
    public void onSuccess(Object ret,String err_msg) {
        ToastUtils.showToastOnUiContext(PhoneLoginDialog.contextOf(dialog), "获取验证码成功");
        dialog.getCodeView.setEnabled(false);
        countDownView.setEnabled(false);
        countDownView.setSeconds(60L);
        countDownView.start();
        // Stored in epoch seconds under getphonecode, so PhoneLoginDialog.initView can resume the
        // remaining countdown when the dialog is opened again.
        PreferenceUtils.putLong("getphonecode", System.currentTimeMillis()/1000);
    }
}
