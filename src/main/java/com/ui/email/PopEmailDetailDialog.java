/*
 * Shows a list of mail entries one at a time in a dialog and lets the user claim each entry's
 * rewards. newInstance stores the list as JSON in the fragment arguments. initView parses it back,
 * dismisses at once if it is empty, and binds the entry at mCurrentIndex. The close button moves
 * the index forward and rebinds; on the last entry it calls the optional cancel listener and
 * dismisses. Each bind rebuilds the reward row, and for unclaimed mail it wires the submit button
 * to a claim request whose callback greys the button out.
 */
package com.ui.email;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.ToastUtils;
import com.example.bean.EmailDetailBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.reflect.TypeToken;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.goldcoin.R;
import com.gz.goldcoin.databinding.TtlDialogEmailDetailsBinding;
import com.gz.goldcoin.ui.dialog.EmailRewardAdapter;

import java.util.List;

import app.session.UserSession;

import app.listener.ConfirmListener2;

@Route(path = "/home/df_pop_email_detail")
public class PopEmailDetailDialog extends BaseDialogFragment<TtlDialogEmailDetailsBinding> {

    /**
     * Index in mEmailList of the entry on screen. It starts at 0, only moves forward by one per
     * close tap, and never passes size - 1.
     */
    private int mCurrentIndex = 0;
    private List<EmailDetailBean.EmailDetailData> mEmailList;

    /**
     * Bundle key under which newInstance writes the JSON list and initView reads it back.
     */
    private static final String EMAIL_DETAIL = "EmailDetail";


    /**
     * Optional. It is called only when close is tapped on the last entry, just before dismiss.
     */
    private ConfirmListener2 cancelListener;

    public static PopEmailDetailDialog newInstance(List<EmailDetailBean.EmailDetailData> list) {
        Bundle args = new Bundle();
        PopEmailDetailDialog fragment = new PopEmailDetailDialog();
        // The list is kept as a JSON string in the arguments Bundle, which the framework keeps
        // when it re-creates the fragment.
        args.putString(EMAIL_DETAIL, GsonUtils.toJson(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // When there are no arguments, mEmailList stays null and the check below dismisses the
            // dialog.
            mEmailList = GsonUtils.fromJsonType(arguments.getString(EMAIL_DETAIL, ""), new TypeToken<List<EmailDetailBean.EmailDetailData>>() {
            }.getType());
        }

        // With nothing to show, the dialog closes right away, so getCurrentData is never reached
        // with an empty list.
        if (null == mEmailList || mEmailList.isEmpty()) {
            dismiss();
            return;
        }
        mCurrentIndex = 0;
        // Captured for the close handler, which compares against this list's size. With 3 entries,
        // the first two taps show indexes 1 and 2, and the third tap closes.
        final List<EmailDetailBean.EmailDetailData> emailList = mEmailList;
        getBinding().tvClose.setOnClickListener(v -> {
            //判断当前索引是否是最后一个
            if (mCurrentIndex < emailList.size() - 1) {
                // 如果不是最后一个，那么索引加一，绑定新数据
                mCurrentIndex++;
                bindData(getCurrentData());
            } else {
                if (null != cancelListener) {
                    cancelListener.onConfirm();
                }
                //如果是最后一个，关闭弹窗
                dismiss();
            }
        });

        // Shows entry 0 once the close handler is in place.
        bindData(getCurrentData());

    }

    /**
     * Rebinds every view for one entry and runs again on each close tap. Each call creates a fresh
     * layout manager and adapter, and it re-enables submit before choosing that button's state.
     */
    private void bindData(EmailDetailBean.EmailDetailData currentData) {
        if (null == currentData) return;
        getBinding().tvSubmit.setEnabled(true);
        getBinding().tvContent.setText(currentData.getMail_content());
        getBinding().title.setText(currentData.getMail_name());
        getBinding().date.setText(currentData.getLrsj());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        EmailRewardAdapter adapter = new EmailRewardAdapter(currentData.getReward_list());
        getBinding().recyclerView.setAdapter(adapter);

        // A null or empty reward list hides the reward background, the list and the submit button,
        // so only the text remains.
        int visibility = (currentData.getReward_list() == null || currentData.getReward_list().isEmpty()) ? View.GONE : View.VISIBLE;
        getBinding().itemBg.setVisibility(visibility);
        getBinding().recyclerView.setVisibility(visibility);
        getBinding().tvSubmit.setVisibility(visibility);
        // An is_get value of "1" marks mail already claimed. The button is greyed out, its click
        // handler is removed, and the label reads "已领取" when there are rewards or "确认" when there
        // are none.
        if ("1".equals(currentData.getIs_get())) {
            if (!currentData.getReward_list().isEmpty()) {
                getBinding().tvStatus.setText("已领取");
            } else {
                getBinding().tvStatus.setText("确认");

            }

            getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF676767"));
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
            getBinding().tvSubmit.setOnClickListener(null);
        } else {
            getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_z_m);
            getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF9321CD"));
            getBinding().tvStatus.setText("领取");
            // Unclaimed mail: the button is disabled on tap, so repeated taps send no further
            // request unless the call fails.
            getBinding().tvSubmit.setOnClickListener(view -> {
                getBinding().tvSubmit.setEnabled(false);
                HttpBody body = HttpBody.getBody();
                body.add("user_id", UserSession.getInstance().getUserId());
                body.add("mail_id", currentData.getMail_id());
                ApiUtil.getTtlApi().getEmailCoin(body.toJson()).enqueue(new MyRetrofitCallback<String>() {

                    @Override
                    public void onFailure(String message, String code) {
                        // On failure the button is re-enabled so the user can try again, and the
                        // server message is shown.
                        getBinding().tvSubmit.setEnabled(true);
                        ToastUtils.showToastOnUi(requireActivity(), message);
                    }

                    @Override
                    public void onSuccess(String data, String message) {
                        // On success the views switch to the same greyed, listener-free state used
                        // for already-claimed mail, and then the server message is shown.
                        getBinding().tvSubmit.setEnabled(false);
                        if (!currentData.getReward_list().isEmpty()) {
                            getBinding().tvStatus.setText("已领取");
                        } else {
                            getBinding().tvStatus.setText("确认");

                        }
                        getBinding().tvStatus.setStrokeColor(Color.parseColor("#FF676767"));
                        getBinding().tvSubmit.setBackgroundResource(R.drawable.icon_btn_grey_s);
                        getBinding().tvSubmit.setOnClickListener(null);
                        ToastUtils.showToastOnUi(requireActivity(), message);
                    }

                });
            });
        }


    }

    /**
     * Returns null when the list is unset or the index is past its end; bindData returns early on
     * null.
     */
    private EmailDetailBean.EmailDetailData getCurrentData() {
        return mEmailList != null && mCurrentIndex < mEmailList.size() ? mEmailList.get(mCurrentIndex) : null;
    }

    /**
     * True when the current entry has a non-zero mail_cost or mail_integral. Both are strings
     * parsed as integers, and a null field counts as no reward. For example, cost "0" with
     * integral "5" gives true.
     */
    public boolean isHaveGoldReward() {
        EmailDetailBean.EmailDetailData currentData = getCurrentData();
        if (currentData == null) return false;
        return currentData.getMail_cost() != null && Integer.parseInt(currentData.getMail_cost()) != 0 ||
                currentData.getMail_integral() != null && Integer.parseInt(currentData.getMail_integral()) != 0;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PopEmailDetailDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
