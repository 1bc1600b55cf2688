/*
 * Handles the reply to TypedRealNameDialog's verification request. On success it records the
 * verified state in AppGlobals, shows a toast, dismisses the dialog and runs the dialog's listener
 * when one was assigned. On failure it shows the error code in a toast and leaves the dialog open
 * for another try.
 */
package com.gz.common.ui.dialog;

import com.common.utils.ToastUtils;
import com.example.bean.IdCardBean;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;

public class TypedRealNameVerifyCallback extends MyRetrofitCallback<IdCardBean> {
    public final TypedRealNameDialog dialog;

    public TypedRealNameVerifyCallback(TypedRealNameDialog realNameDialog) {
        super();
        this.dialog = realNameDialog;
    }

    @Override
    public void onSuccess(IdCardBean idCardBean, String msg) {
        onVerifySuccess(idCardBean, msg);
    }

    /**
     * The flag is set before dismissal and before the listener, so listener code sees verification
     * as done. The bean and message are ignored.
     */
    public void onVerifySuccess(IdCardBean idCardBean, String msg) {
        AppGlobals.setRealNameVerified(true);
        ToastUtils.showToastOnUiContext(TypedRealNameDialog.getHostContext(this.dialog), "验证成功");
        this.dialog.dismiss();
        if (TypedRealNameDialog.getListener(this.dialog) != null) {
            TypedRealNameDialog.getListener(this.dialog).onAction();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // The error code is appended to a fixed prefix so the user sees which code the server
        // returned.
        ToastUtils.showToastOnUiContext(TypedRealNameDialog.getHostContext(this.dialog), "验证失败:" + code);
    }
}
