/*
 * Binds a phone number to the current user in two server steps: requesting a verification code for
 * the typed number, then submitting that number with the received code. onCreate must run before
 * initView so that mIsClose and rewardNum are already read from the arguments. The time of the
 * last successful code request is kept under the preference key "getphonecode", so a countdown
 * started in one dialog carries over to any dialog opened within 60 seconds. A successful submit
 * dismisses the dialog unless a set ConfirmListener2 returns false from onConfirm.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.common.utils.EmptyUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.databinding.DialogPhoneVerification2Binding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;

import java.util.Locale;

import app.session.UserSession;

import app.listener.ConfirmListener2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定手机
 */
public class PhoneVerification2Dialog extends BaseDialogFragment<DialogPhoneVerification2Binding> {
    /**
     * Whether the user may close the dialog; it drives both setCancelable and the close button,
     * and stays true when no arguments are present.
     */
    private boolean mIsClose = true;
    /**
     * -1 means no reward amount was passed, so the tip falls back to the global reward value.
     */
    private int rewardNum;
    private ConfirmListener2 confirmListener;

    /**
     * Whole seconds elapsed since lastTime, truncated by the division; for example 12 900 ms gives
     * 12.
     */
    private int getSecondsSince(long lastTime) {
        long currentTimeMillis = System.currentTimeMillis();
        return (int) ((currentTimeMillis - lastTime) / 1000);
    }

    /**
     * True while fewer than 60 000 ms have passed, and also for a lastTime in the future; a stored
     * 0 (no request yet) is false for any realistic clock.
     */
    private boolean isCountDown(long lastTime) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedMillis = currentTimeMillis - lastTime;
        return elapsedMillis < 60 * 1000;
    }

    /**
     * Passes -1 so the tip uses AppGlobals.getPhoneValidRewards().
     */
    public static PhoneVerification2Dialog newInstance(boolean isClose) {
        return newInstance(isClose, -1);
    }
    /**
     * Values go into the arguments Bundle so that Android hands them back when it recreates the
     * fragment.
     */
    public static PhoneVerification2Dialog newInstance(boolean isClose,int rewardNum){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isClose",isClose);
        bundle.putInt("rewardNum",rewardNum);
        PhoneVerification2Dialog fragment = new PhoneVerification2Dialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // 0L is returned when no code has ever been requested successfully.
        long phoneCodeTime = PreferenceUtils.getLong("getphonecode",0L);
        setCancelable(mIsClose);
        getBinding().tvClose.setVisibility(mIsClose ? View.VISIBLE : View.GONE);
        getBinding().tvClose.setOnClickListener(v -> dismiss());
        // A zero global reward shows the plain tip whatever rewardNum is; otherwise rewardNum is
        // shown if given, else the global amount, with Html.fromHtml rendering the coloured font
        // span.
        if (AppGlobals.getPhoneValidRewards() != 0) {
            if (rewardNum != -1){
                getBinding().tvTips.setText(Html.fromHtml(String.format(Locale.getDefault(),
                        "绑定成功可获得<font color='#E07E00'>%d币</font>奖励~", rewardNum)));
            }else {
                String tipsHtml = String.format(Locale.getDefault(),
                        "尊贵的用户，请绑定手机号码，绑定成功可获得<font color='#E07E00'>%d币</font>奖励~",
                        AppGlobals.getPhoneValidRewards());
                getBinding().tvTips.setText(Html.fromHtml(tipsHtml));
            }
        } else {
            String text = "尊贵的用户，请绑定手机号码，升级账号保护";
            getBinding().tvTips.setText(text);
        }
        // Restores a countdown from an earlier request by hiding the get-code button and starting
        // the timer view in its place.
        if (isCountDown(phoneCodeTime)) {
            getBinding().tvGetcode.setEnabled(false);
            getBinding().tvGetcode.setVisibility(View.GONE);

            getBinding().tvTime.setVisibility(View.VISIBLE);
            getBinding().tvTime.setEnabled(false);
            getBinding().tvTime.setSeconds(getSecondsSince(phoneCodeTime));
            getBinding().tvTime.start();
        }

        // Checks run in order (empty, shorter than 11 characters, rejected by
        // AppGlobals.canUseWallet); each failure shows a toast and returns before any network
        // call.
        getBinding().tvGetcode.setOnClickListener(view -> {
            if (EmptyUtils.isEmpty(getBinding().etPhone.getText().toString())) {
                ToastUtils.showToastOnUi(requireActivity(), "请输入手机号码");
                return;
            }
            if (getBinding().etPhone.getText().toString().length() < 11) {
                ToastUtils.showToastOnUi(requireActivity(), "手机号码有误");
                return;
            }
            String userPhone = getBinding().etPhone.getText().toString();
            if (!AppGlobals.canUseWallet(userPhone)) {
                ToastUtils.showToastOnUi(requireActivity(), "号段不支持 code 1028");
                return;
            }

            // Only code 0 from the confirmation callback goes on to the request, sending its
            // ticket and randstr with the phone number; any other code does nothing.
            AppGlobals.showConfirmDialog(requireActivity(),(code, ticket, randstr) -> {
                if (code==0){
                    HttpBody bodys = HttpBody.getBody();
                    bodys.add("user_phone", getBinding().etPhone.getText().toString());
                    bodys.add("ticket", ticket);
                    bodys.add("randstr", randstr);
                    ApiUtil.getTtlApi().getPhoneCode(bodys.toJson()).enqueue(new MyRetrofitCallback() {
                        @Override
                        public void onFailure(String msg, String errCode) {
                            // Every network callback checks isAdded first, because requireActivity
                            // throws once the fragment is detached and a reply can arrive after
                            // dismissal.
                            if (!isAdded()) return;
                            ToastUtils.showToastOnUi(requireActivity(), "获取验证码失败:"+msg);
                        }

                        @Override
                        public void onSuccess(Object o, String msg) {
                            if (!isAdded()) return;
                            ToastUtils.showToastOnUi(requireActivity(), "获取验证码成功");
                            // Saved only on success, so a failed request starts no 60-second lock.
                            PreferenceUtils.putLong("getphonecode",System.currentTimeMillis());
                            getBinding().tvGetcode.setEnabled(false);
                            getBinding().tvGetcode.setVisibility(View.GONE);

                            getBinding().tvTime.setVisibility(View.VISIBLE);
                            getBinding().tvTime.setEnabled(false);
                            getBinding().tvTime.setSeconds(60);
                            getBinding().tvTime.start();
                        }
                    });
                }
            });
        });

        // When the countdown ends, the get-code button returns, enabled, and the timer is hidden
        // with its text cleared.
        getBinding().tvTime.setOnTimeCompleteListener(() -> {
            getBinding().tvTime.setEnabled(true);
            getBinding().tvGetcode.setEnabled(true);
            getBinding().tvGetcode.setVisibility(View.VISIBLE);
            getBinding().tvTime.setVisibility(View.GONE);
            getBinding().tvTime.setText("");
        });

        getBinding().ivSubmit.setOnClickListener(view -> {
            if (EmptyUtils.isEmpty(getBinding().etCode.getText().toString())) {
                ToastUtils.showToastOnUi(requireActivity(), "请输入验证码");
                return;
            }
            // Submit needs exactly 11 characters, while the get-code check only rejects fewer than
            // 11.
            if (EmptyUtils.isEmpty(getBinding().etPhone.getText().toString()) || getBinding().etPhone.getText().toString().length()!=11) {
                ToastUtils.showToastOnUi(requireActivity(), "请输入手机号码");
                return;
            }
            HttpBody bodys = HttpBody.getBody();
            // The user id comes from the session, not from this dialog's arguments.
            bodys.add("user_id", UserSession.getInstance().getUserId());
            bodys.add("user_phone", getBinding().etPhone.getText().toString());
            bodys.add("code", getBinding().etCode.getText().toString());
            MyRetrofitCallback retrofitCallback = new MyRetrofitCallback() {
                @Override
                public void onFailure(String msg, String errCode) {
                    if (!isAdded()) return;
                    ToastUtils.showToastOnUi(requireActivity(), msg);
                }

                @Override
                public void onSuccess(Object o, String msg) {
                    if (!isAdded()) return;
                    // The toast shows the server's message text on both success and failure.
                    ToastUtils.showToastOnUi(requireActivity(), msg);
                    if (confirmListener != null) {
                        // A listener returning false keeps the dialog open after a successful
                        // bind.
                        if (confirmListener.onConfirm()) {
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                }
            };
            ApiUtil.getTtlApi().phoneVerify(bodys.toJson()).enqueue(retrofitCallback);
        });

        getBinding().etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }
            }
        });

        getBinding().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Remaining seconds are computed from truncated seconds: last request at 1 000 000 ms and
        // now 1 045 500 ms give 60 - (1045 - 1000) = 15.
        if (isCountDown(phoneCodeTime)) {
            getBinding().tvGetcode.setEnabled(false);
            getBinding().tvTime.setEnabled(false);
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            long lastTimeSeconds = phoneCodeTime / 1000;
            long countdownSeconds = 60-(currentTimeSeconds - lastTimeSeconds);
            getBinding().tvTime.setSeconds(countdownSeconds);
            getBinding().tvTime.start();
        }
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the fragment state is set up before the arguments are read.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsClose = bundle.getBoolean("isClose");
            rewardNum=bundle.getInt("rewardNum");
        }
        // Registration on the default EventBus is paired with unregistering in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns this for chaining after newInstance; the listener is a plain field, so it is not
     * restored if Android recreates the fragment.
     */
    public PhoneVerification2Dialog setConfirmListener(ConfirmListener2 confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
