/*
 * Works like the plain real-name dialog, except that the tip request also sends type "1" and
 * replies go to TypedRealNameVerifyCallback. The tip reply sets the tip text and shows the close
 * and cancel views only when authType is 0. Submit validates the name and ID card locally before
 * posting them. This class has no setter, so callers assign the public listener field directly,
 * and the callback reads it through getListener.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.EmptyUtils;
import com.common.utils.IdCardUtils;
import com.common.utils.ToastUtils;
import com.example.bean.RealNameBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;

import app.session.ActionListener;
import app.session.UserSession;

import base.dialog.BaseLoadingDialog;

public class TypedRealNameDialog extends BaseLoadingDialog {
    public String title;
    public String submitText;
    public ActionListener listener;
    public Context context;
    public TextView tipView;
    public ImageView closeIcon;
    public TextView cancelView;

    public TypedRealNameDialog(Context context, String title, String submitText) {
        super(context);
        this.title = title;
        this.submitText = submitText;
        this.context = context;
    }

    /**
     * These static accessors hand this dialog's fields to TypedRealNameVerifyCallback, which uses
     * getHostContext and getListener.
     */
    public static ImageView getCloseIcon(TypedRealNameDialog dialog) {
        return dialog.closeIcon;
    }

    public static TextView getCancelView(TypedRealNameDialog dialog) {
        return dialog.cancelView;
    }

    public static Context getHostContext(TypedRealNameDialog dialog) {
        return dialog.context;
    }

    public static ActionListener getListener(TypedRealNameDialog dialog) {
        return dialog.listener;
    }

    public static TextView getTipView(TypedRealNameDialog dialog) {
        return dialog.tipView;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_real_name;
    }

    @Override
    public void initView() {
        // The views are stored before the tip request is enqueued, because the asynchronous
        // showTip reads these fields.
        tipView = findViewById(R.id.tv_tip);
        closeIcon = findViewById(R.id.tv_close);
        cancelView = findViewById(R.id.tv_cancel);
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        // This extra field is the only difference from RealNameDialog's tip request. Any server
        // response to it is applied by showTip as usual.
        httpBody.add("type", "1");
        httpBody.add("channel_id", AppGlobals.getUserType());
        ApiUtil.getTtlApi().getRealNameAuthenticationTip(httpBody.toJson()).enqueue(new MyRetrofitCallback<RealNameBean>() {
            @Override
            public void onSuccess(RealNameBean realNameBean, String msg) {
                showTip(realNameBean, msg);
            }

            public void showTip(RealNameBean realNameBean, String msg) {
                tipView.setText(realNameBean.getText());
                // An authType of 0 shows the close and cancel views. Any other value hides both,
                // so only submit remains.
                closeIcon.setVisibility(realNameBean.getAuthType() == 0 ? View.VISIBLE : View.GONE);
                cancelView.setVisibility(realNameBean.getAuthType() == 0 ? View.VISIBLE : View.GONE);
            }

            // On failure, the layout's default tip text and view visibilities are left in place.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            dismiss();
        });
        findViewById(R.id.tv_close).setOnClickListener((v) -> {
            dismiss();
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!EmptyUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        TextView tvSubmit = findViewById(R.id.tv_submit);
        EmptyUtils.isEmpty(submitText);
        EditText etName = findViewById(R.id.et_name);
        EditText idCard = findViewById(R.id.et_id_card);
        // The inputs are captured by the lambda and their text is read only when submit is tapped.
        tvSubmit.setOnClickListener(v -> submitRealName(etName, idCard, v));
    }

    /**
     * Validation stops at the first failure, in this order: empty name, empty ID number, then an
     * ID number rejected by IdCardUtils. Each failure shows its own toast and sends nothing. If
     * all checks pass, the entered text is posted and a fresh callback bound to this dialog
     * handles the reply.
     */
    public final void submitRealName(EditText etName, EditText idCard, View view) {
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showToastOnUiContext(this.context, "请输入姓名");
            return;
        }
        if (EmptyUtils.isEmpty(idCard.getText().toString())) {
            ToastUtils.showToastOnUiContext(this.context, "请输入身份证号码");
            return;
        }
        if (!IdCardUtils.isValidIdCard(idCard.getText().toString())) {
            ToastUtils.showToastOnUiContext(this.context, "身份证号码有误");
            return;
        }
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("real_name", etName.getText().toString());
        httpBody.add("real_idcard", idCard.getText().toString());
        ApiUtil.getTtlApi().getRealNameAuthentication(httpBody.toJson()).enqueue(new TypedRealNameVerifyCallback(this));

    }
}
