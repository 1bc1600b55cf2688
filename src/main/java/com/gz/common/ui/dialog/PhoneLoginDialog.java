/*
 * Collects a phone number and a verification code, and passes both to a SubmitListener. Tapping
 * get-code checks the number, then hands a callback to AppGlobals.showConfirmDialog. When that
 * callback receives a captcha result, requestPhoneCode sends the number with the ticket and
 * randstr, and PhoneCodeCallback starts the 60-second countdown and saves its start time. initView
 * reads that saved time and resumes any countdown still running, so the limit holds across closing
 * and reopening the dialog. Two text watchers switch the button backgrounds, but they only change
 * appearance; each click handler checks the input itself.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.utils.EmptyUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;
import com.views.CountDownView;

import base.dialog.BaseLoadingDialog;

import event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * 输入手机号码,发送验证码的dialog
 */
public class PhoneLoginDialog extends BaseLoadingDialog {
    public Context context;
    public boolean canceledOnTouchOutside;
    public String titleText;
    public String tipsText;
    public TextView titleView;
    public TextView tipsView;
    /**
     * Public because PhoneCodeCallback disables it once a code has been sent; onTimeComplete
     * enables it again.
     */
    public TextView getCodeView;
    public TextView submitView;
    public EditText codeEditText;
    public EditText phoneEditText;

    public SubmitListener submitListener = null;

    public interface SubmitListener {
        void onSubmit(String phoneText, String codeText);
    }

    public PhoneLoginDialog(Context context, boolean canceledOnTouchOutside, String titleText, String tipsText) {
        super(context);
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.titleText = titleText;
        this.tipsText = tipsText;
    }

    /**
     * Lets PhoneCodeCallback reach the context for its toasts.
     */
    public static Context contextOf(PhoneLoginDialog dialog) {
        return dialog.context;
    }

    public void setSubmitListener(SubmitListener listener){
        this.submitListener = listener;
    }


    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_phone_login;
    }

    @Override
    public void initView() {
        // Seconds since the epoch when a code was last requested. The default 0 makes the elapsed
        // time far above 60, so no countdown is resumed.
        long timeSupport =PreferenceUtils.getLong("getphonecode",0);

        setCanceledOnTouchOutside(canceledOnTouchOutside);
        titleView = findViewById(R.id.tv_title2);
        tipsView = findViewById(R.id.tv_tips);
        getCodeView = findViewById(R.id.tv_getcode);
        submitView = findViewById(R.id.tv_submit);

        titleView.setText(titleText);
        tipsView.setText(tipsText);

        codeEditText = findViewById(R.id.et_code);
        phoneEditText =  findViewById(R.id.et_phone);
        CountDownView countDownView = findViewById(R.id.tv_time);

        countDownView.setText("");

        getCodeView.setOnClickListener(v -> onGetCodeClick(countDownView, v));
        // When the countdown ends, both views are enabled again and the countdown text is cleared,
        // allowing a new request.
        countDownView.setOnTimeCompleteListener(new CountDownView.OnTimeCompleteListener() {
            @Override
            public void onTimeComplete() {
                countDownView.setEnabled(true);
                getCodeView.setEnabled(true);
                countDownView.setText("");
            }
        });

        // Checks the code first, then requires exactly 11 characters in the phone field. Only then
        // is the listener called, and nothing happens if none is set.
        submitView.setOnClickListener(view->{
            if (EmptyUtils.isEmpty(codeEditText.getText().toString())){
                ToastUtils.showToastOnUiContext(context,"请输入验证码");
                return;
            }
            if (EmptyUtils.isEmpty(phoneEditText.getText().toString())||phoneEditText.getText().toString().length() != 11){
                ToastUtils.showToastOnUiContext(context,"请输入手机号码");
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(phoneEditText.getText().toString(), codeEditText.getText().toString());
            }
        });


        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Resets the button background before each edit; afterTextChanged then picks the
                // final background for the new text.
                getCodeView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty phone resets both buttons. A non-empty phone switches get-code to the
                // active background, and switches submit only when a code is also entered.
                if (editable.toString().isEmpty()){
                    getCodeView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);
                    submitView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);
                }else {
                    getCodeView.setBackgroundResource(R.drawable.shape_corner_3273ee_20_bg_common);
                    if(!codeEditText.getText().toString().isEmpty()){
                        submitView.setBackgroundResource(R.drawable.shape_corner_3273ee_20_bg_common);
                    }
                }
            }
        });

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                submitView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit gets the active background only when both the phone and the code fields
                // hold text.
                if(!phoneEditText.getText().toString().isEmpty()){
                    if (editable.toString().isEmpty()){
                        submitView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);
                    }else {
                        submitView.setBackgroundResource(R.drawable.shape_corner_3273ee_20_bg_common);
                    }
                }else {
                    submitView.setBackgroundResource(R.drawable.shape_corner_c3c3c3_20_bg_common);
                }
            }
        });

        //检测是否可以开始倒计时
        if((System.currentTimeMillis()/1000)-timeSupport < 60){
            getCodeView.setEnabled(false);
            countDownView.setEnabled(false);
            countDownView.setSeconds(60-((System.currentTimeMillis()/1000)-timeSupport));
            countDownView.start();
        }
    }

    /**
     * Rejects an empty number and one shorter than 11 characters; unlike submit, a longer number
     * passes here.
     */
    public final void onGetCodeClick(CountDownView countDownView, View v) {
        if (EmptyUtils.isEmpty(phoneEditText.getText().toString())) {
            ToastUtils.showToastOnUiContext(context, "请输入手机号码");
            return;
        }
        if (phoneEditText.getText().toString().length() < 11) {
            ToastUtils.showToastOnUiContext(context, "手机号码有误");
            return;
        }
        // The request is not sent here; it waits for the captcha result delivered to this
        // callback.
        AppGlobals.showConfirmDialog(context, (ret, ticket, randstr) ->
               requestPhoneCode(countDownView,ret,ticket,randstr));
    }

    public final void requestPhoneCode(CountDownView countDownView,int ret, String ticket, String randstr) {
        // Only CAPTCHA_CODE_SUCCESS (0) sends the request. Any other ret, such as -1 from closing
        // the captcha, does nothing.
        if (ret == CaptchaDialog.CAPTCHA_CODE_SUCCESS) {//验证成功
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_phone", phoneEditText.getText().toString());
            httpBody.add("ticket", ticket);
            httpBody.add("randstr", randstr);
            // The callback gets this dialog and the countdown view, so on success it can disable
            // get-code and start the countdown.
            ApiUtil.getTtlApi().getPhoneCode(httpBody.toJson()).enqueue(new PhoneCodeCallback(this,countDownView));
        }
    }
    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on creation and removed again in onStop.
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

}
