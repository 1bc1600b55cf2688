/*
 * Shows a privacy and minor-protection consent notice and reports the user's choice through an
 * optional OnLoginTipImpl. initView wires three buttons and builds the notice from colored
 * segments plus two clickable policy titles. Tapping a title calls lookInfo, which asks the server
 * for that document by key and user type. It then opens the help-details screen with the
 * document's name and key. The dialog stays open while a document request runs.
 */
package com.gz.goldcoin.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ToastUtils;
import com.example.http.bean.AboutUsBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;

import app.route.AppRouter;

import base.dialog.BaseLoadingDialog;

import ui.text.StyledText;

public class LoginTipsDialog extends BaseLoadingDialog {

    private Context mC;

    /**
     * Optional; when unset, the buttons only dismiss.
     */
    private OnLoginTipImpl mClickImpl;

    public void setOnClickSubmitListener(OnLoginTipImpl mClickImpl) {
        this.mClickImpl = mClickImpl;
    }

    public interface OnLoginTipImpl {
        void onAgree();
        void onCancel();
    }

    public LoginTipsDialog(Context context) {
        super(context);
        this.mC = context;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_login_tip;
    }

    @Override
    public void initView() {
        // Close and cancel behave the same: onCancel, then dismiss, so the listener runs while the
        // dialog is still showing.
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            if (mClickImpl != null) {
                mClickImpl.onCancel();
            }
            dismiss();
        });

        ((TextView)findViewById(R.id.tv_cancel)).setOnClickListener(v -> {
            if (mClickImpl != null) {
                mClickImpl.onCancel();
            }
            dismiss();
        });
        ((TextView)findViewById(R.id.tv_submit)).setOnClickListener(v -> {
            // Agreeing is the only path that calls onAgree.
            if (mClickImpl != null) {
                mClickImpl.onAgree();
            }
            dismiss();
        });
        TextView contentTv = findViewById(R.id.tv_content);


        // grey2 colors the body text, red the warning about minors, and yellow the two policy
        // titles.
        int grey2 = Color.parseColor("#FFE0E0FB");
        int red = Color.parseColor("#FFF23838");
        int yellow = Color.parseColor("#FFE6BD31");

        StyledText styledText = new StyledText.Builder()
                .appendColor("欢迎使用本app，我们非常重视您的个人信息和隐私保护。在您使用服务之前，请仔细阅读", grey2)
                .appendClickable("《隐私政策》", new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        lookInfo("111");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(yellow);       //设置文字颜色
                        ds.setUnderlineText(false);//设置下划线
                    }
                })
                .appendColor("和", grey2)
                .appendClickable("《未成年人保护协议》", new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The second title requests key "112", the first "111".
                        lookInfo("112");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(yellow);       //设置文字颜色
                        ds.setUnderlineText(false);//设置下划线
                    }
                })
                .appendColor("我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n\n", grey2)
                .appendColor("同时我们禁止未成年人在app内操作。\n\n", red)
                .appendColor("如您同意此政策，请点击【同意】并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。", grey2)
                .build();
        // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(styledText.getText());
    }

    /**
     * Sends key as init_id and the user type as channel_id. A failure only toasts the error code.
     * Success routes to /home/help_question_details, passing the result's init name as "name" and
     * its init key as "data".
     */
    private void lookInfo(String key) {
        HttpBody body = HttpBody.getBody();
        body.add("init_id", key);
        body.add("channel_id", AppGlobals.getUserType());
        ApiUtil.getTtlApi().getUtilInitData(body.toJson()).enqueue(new MyRetrofitCallback<AboutUsBean.AboutUsData>() {
            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showToastOnUiContext(mC, code);
            }

            @Override
            public void onSuccess(AboutUsBean.AboutUsData result, String msg) {
                AppRouter.buildPostcard("/home/help_question_details")
                        .withString("name", result.getInit_name())
                        .withString("data", result.getInit_key())
                        .navigation();
            }
        });
    }
}
