/*
 * Handles the reply to RealNameDialog's verification request. On success it marks real-name
 * verification as done in AppGlobals, shows a toast, dismisses the dialog and runs the dialog's
 * listener. On failure it shows a toast containing the error code and leaves the dialog open for
 * another try.
 */
package com.gz.common.ui.dialog;

import com.common.utils.ToastUtils;
import com.example.bean.IdCardBean;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;

public class RealNameVerifyCallback extends MyRetrofitCallback<IdCardBean> {
    public final RealNameDialog dialog;

    public RealNameVerifyCallback(RealNameDialog realNameDialog) {
        super();
        this.dialog = realNameDialog;
    }

    @Override
    public void onSuccess(IdCardBean idCardBean, String msg) {
        onVerifySuccess(idCardBean, msg);
    }

    /**
     * The global flag is set before the listener runs, so the listener already sees the verified
     * state. The response body and message are not read.
     */
    public void onVerifySuccess(IdCardBean idCardBean, String msg) {
        AppGlobals.setRealNameVerified(true);
        ToastUtils.showToastOnUiContext(RealNameDialog.getHostContext(this.dialog), "验证成功");
        this.dialog.dismiss();
        if (RealNameDialog.getListener(this.dialog) != null) {
            RealNameDialog.getListener(this.dialog).onAction();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // The server's error code is appended to the fixed message text.
        ToastUtils.showToastOnUiContext(RealNameDialog.getHostContext(this.dialog), "验证失败:" + code);
    }
}
