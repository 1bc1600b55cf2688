/*
 * Shows the details of one mail and lets the user claim its rewards. newInstance stores the mail
 * data as a JSON string in the fragment arguments, and initView parses it back, fills in the
 * title, date, content and a horizontal reward list, and chooses a claimed or claimable look from
 * is_get. For an unclaimed mail, the submit button posts the user and mail ids to the claim
 * endpoint, and on success switches the same views to the claimed look. An optional
 * ConfirmListener2 decides whether the close button dismisses the dialog.
 */
package com.gz.goldcoin.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtils;
import com.example.bean.EmailDetailBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.goldcoin.R;
import com.gz.goldcoin.databinding.TtlDialogEmailDetailsBinding;

import app.session.UserSession;

import app.listener.ConfirmListener2;

@Route(path = "/main/df_email_detail")
public class EmailDetailDialog extends BaseDialogFragment<TtlDialogEmailDetailsBinding> {

    private static final String EMAIL_DETAIL = "EmailDetail";
    private ConfirmListener2 cancelListener;
    private EmailDetailBean.EmailDetailData mEmailDetailData;

    public static EmailDetailDialog newInstance(EmailDetailBean.EmailDetailData all) {
        Bundle args = new Bundle();
        EmailDetailDialog instance = new EmailDetailDialog();
        // The data is put in the Bundle as a JSON string, so it comes back through the arguments
        // whenever initView runs, even on a recreated fragment.
        args.putString(EMAIL_DETAIL, GsonUtils.toJson(all));
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void initView() {
        Bundle b = getArguments();
        if (b != null) {
            // The data is parsed from the string that newInstance stored; a dialog not created
            // through newInstance has no arguments here.
            mEmailDetailData = GsonUtils.fromJsonClass(b.getString(EMAIL_DETAIL, ""), EmailDetailBean.EmailDetailData.class);
        }
        getBinding().tvClose.setOnClickListener(v->{
            if (cancelListener != null) {
                // When a listener is set, the dialog closes only if onConfirm returns true, which
                // lets the listener veto the close; with no listener, close always dismisses.
                if (cancelListener.onConfirm()) {
                    dismiss();
                }
            }else{
                dismiss();
            }
        });
        getBinding().tvContent.setText(mEmailDetailData.getMail_content());
        getBinding().title.setText(mEmailDetailData.getMail_name());
        getBinding().date.setText(mEmailDetailData.getLrsj());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        EmailRewardAdapter emailRewardAdapter = new EmailRewardAdapter(mEmailDetailData.getReward_list());
        getBinding().recyclerView.setAdapter(emailRewardAdapter);

        // The background, list and submit button share one visibility value, and all three hide
        // when the reward list is null or empty.
        int visibility = View.VISIBLE;
        if (mEmailDetailData.getReward_list() == null || mEmailDetailData.getReward_list().isEmpty()) {
            visibility = View.GONE;
        }
        getBinding().itemBg.setVisibility(visibility);
        getBinding().recyclerView.setVisibility(visibility);
        getBinding().tvSubmit.setVisibility(visibility);

        // For is_get "1", the button turns grey and gets no click listener; the status reads "已领取"
        // when there are rewards and "确认" when there are none.
        if ("1".equals(mEmailDetailData.getIs_get())) {
            if (!mEmailDetailData.getReward_list().isEmpty()) {
                getBinding().tvStatus.setText("已领取");
            } else {
                getBinding().tvStatus.setText("确认");
            }
            getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF676767"));
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
        } else {
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_z_m);
            getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF9321CD"));
            getBinding().tvStatus.setText("领取");
            getBinding().tvSubmit.setOnClickListener(v -> {
                // The button is disabled before the request so repeated taps cannot send duplicate
                // claims; onFailure enables it again so the user can retry, and onSuccess keeps it
                // disabled.
                getBinding().tvSubmit.setEnabled(false);
                HttpBody body = HttpBody.getBody();
                body.add("user_id", UserSession.getInstance().getUserId());
                body.add("mail_id", mEmailDetailData.getMail_id());
                ApiUtil.getTtlApi().getEmailCoin(body.toJson()).enqueue(
                        new MyRetrofitCallback<String>() {
                            @Override
                            public void onFailure(String errmsg , String code) {
                                getBinding().tvSubmit.setEnabled(true);
                                ToastUtils.showToastOnUi(requireActivity(), errmsg);
                            }

                            @Override
                            public void onSuccess(String data , String successInfo) {
                                getBinding().tvSubmit.setEnabled(false);
                                // This mirrors the claimed-state text chosen in initView, reading
                                // the data through the static accessor.
                                if (!getEmailDetailData(EmailDetailDialog.this).getReward_list().isEmpty()) {
                                    getBinding().tvStatus.setText("已领取");
                                } else {
                                    getBinding().tvStatus.setText("确认");
                                }
                                getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF676767"));
                                getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
                                ToastUtils.showToastOnUi(requireActivity(), successInfo);
                            }
                        }
                );
            });
        }
    }

    /**
     * Static accessor for the parsed mail data, used by the anonymous claim callback.
     */
    public static EmailDetailBean.EmailDetailData getEmailDetailData(EmailDetailDialog emailDetailDialog) {
        return emailDetailDialog.mEmailDetailData;
    }

    /**
     * Returns true when mail_cost or mail_integral parses to a non-zero integer; cost "0" with
     * integral "50" gives true. Text that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public boolean isHaveGoldReward() {
        return (mEmailDetailData.getMail_cost() != null && Integer.parseInt(mEmailDetailData.getMail_cost()) != 0) ||
                (mEmailDetailData.getMail_integral() != null && Integer.parseInt(mEmailDetailData.getMail_integral()) != 0);
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public EmailDetailDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
