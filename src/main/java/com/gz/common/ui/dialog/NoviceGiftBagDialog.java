/*
 * Shows a two-tab gift dialog for the signed-in user: a weekly welfare tab and a recharge-reward
 * tab, each filled by its own request keyed by user_id. initView finds the views, wires the tab
 * switches and loads the welfare tab first, and each tab click fetches that tab's data again.
 * Welfare rows are kept in mNoviceWelfares and drawn by updateWeekData, while recharge rows go to
 * mNoviceRecharge and a lazily created adapter. A payment event received between onCreate and
 * onDestroy refreshes both lists, and a successful claim of either kind toasts the server message
 * and dismisses the dialog.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.bean.NoviceWelfareBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogNoviceGiftBagBinding;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.util.List;

import app.session.UserSession;

import event.EventBusHelper;

import adapters.NoviceWelfareAdapter;

import base.adapter.BaseListAdapter;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import payment.PayCodeEvent;

public class NoviceGiftBagDialog extends BaseDialogFragment<TtlDialogNoviceGiftBagBinding> {
    private TextView weekTv, rechargeTv, welfareName, integralTv, statusTv, noviceName, noviceDayTv, noviceAllDayTv, noviceStatusTv;
    private LinearLayout rechargeCl;
    private ConstraintLayout weekCl;
    GotoFunction gotoFunction;
    private RecyclerView rechargeRlv;
    /**
     * Server rows for the welfare tab; only indexes 0 and 1 are drawn, as the two cards in
     * updateWeekData.
     */
    private List<NoviceWelfareBean> mNoviceWelfares;
    private List<NoviceWelfareBean> mNoviceRecharge;
    /**
     * Built on the first recharge response and reused after that, so its item click listener is
     * attached only once.
     */
    NoviceWelfareAdapter mNoviceWelfareAdapter;

    public interface GotoFunction {
    }

    public void doSomething(GotoFunction gotoFunction) {
    }


    @Override
    public void initView() {
        // Every lookup goes through getView(), so initView must run after the dialog's view
        // exists.
        getView().findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        weekCl = getView().findViewById(R.id.cl_week);
        rechargeCl = getView().findViewById(R.id.cl_recharge);
        weekTv = getView().findViewById(R.id.tv_week);
        rechargeTv = getView().findViewById(R.id.tvRecharge);
        welfareName = getView().findViewById(R.id.tv_welfare_name);
        integralTv = getView().findViewById(R.id.tv_integral);
        statusTv = getView().findViewById(R.id.tv_status);
        noviceName = getView().findViewById(R.id.tv_novice_name);
        noviceDayTv = getView().findViewById(R.id.tv_novice_day);
        noviceAllDayTv = getView().findViewById(R.id.tv_novice_all_day);
        noviceStatusTv = getView().findViewById(R.id.tv_novice_status);
        rechargeRlv = getView().findViewById(R.id.rlv_recharge);
        // The recycler gets its layout manager here, before any adapter is set in getRechargeData.
        rechargeRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Listeners are wired before the first fetch so the tabs respond at once; the weekly tab
        // starts visible to match the getNoviceWelfare call that follows.
        initListener();
        weekCl.setVisibility(View.VISIBLE);
        rechargeCl.setVisibility(View.GONE);
        getNoviceWelfare();
    }

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Payment events arrive only while registered, from here until onDestroy.
        EventBusHelper.register(this);
    }

    /**
     * Delivered on the main thread, so the callbacks can touch views; both tabs are fetched again
     * because a payment can change claim states in either list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(PayCodeEvent message) {
        LogUtils.infoWithTag("NoviceGiftBagDialog", "message=" + message);
        getRechargeData(true);
        getNoviceWelfare();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Sends the user's id; on success the cached welfare list is replaced and the weekly cards
     * redrawn, on failure only a toast appears and the shown content stays as it was.
     */
    private void getNoviceWelfare() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getUtilNoviceWelfare(httpBody.toJson()).enqueue(new MyRetrofitCallback<List<NoviceWelfareBean>>() {
            @Override
            public void onSuccess(List<NoviceWelfareBean> dataLists, String message) {
                mNoviceWelfares = dataLists;
                updateWeekData();
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                ToastUtils.showToastOnUiContext(getContext(), errorMessage);
            }
        });
    }

    /**
     * Sends the user's id and loads the recharge reward rows into the list shown on the recharge
     * tab.
     */
    private void getRechargeData(boolean isPaySuccess) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getUtilNoviceRecharge(httpBody.toJson()).enqueue(new MyRetrofitCallback<List<NoviceWelfareBean>>() {
            @Override
            public void onSuccess(List<NoviceWelfareBean> dataLists, String message) {
                mNoviceRecharge = dataLists;
                // The first response creates the adapter and its click handling; later responses
                // take the else branch and only swap the data.
                if (mNoviceWelfareAdapter == null) {
                    mNoviceWelfareAdapter = new NoviceWelfareAdapter(rechargeRlv, dataLists);
                    rechargeRlv.setAdapter(mNoviceWelfareAdapter);
                    mNoviceWelfareAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Only taps on an item's status view act, and an is_receive of "1"
                            // marks a claimable reward, claimed by its recharge id.
                            if (view.getId() == R.id.tv_status) {
                                if ("0".equals(mNoviceWelfareAdapter.getItem(position).getIs_receive())) {
                                    // Items with status "0" need no action here
                                } else if ("1".equals(mNoviceWelfareAdapter.getItem(position).getIs_receive())) {
                                    receiveNoviceRecharge(mNoviceWelfareAdapter.getItem(position).getNovice_recharge_id());
                                }
                            }
                        }
                    });
                } else {
                    // Replacing dataLists and calling notifyDataSetChanged redraws every row while
                    // keeping the existing click listener.
                    mNoviceWelfareAdapter.dataLists = dataLists;
                    mNoviceWelfareAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                ToastUtils.showToastOnUiContext(getContext(), errorMessage);
            }
        });
    }

    private void initListener() {
        // Each tab click swaps the two panels, swaps the highlighted background and text colour
        // between the tabs, and fetches that tab's data again.
        weekTv.setOnClickListener(v -> {
            weekCl.setVisibility(View.VISIBLE);
            rechargeCl.setVisibility(View.GONE);
            weekTv.setBackgroundResource(R.drawable.shape_corner_ff2d96f1_8_bg);
            rechargeTv.setBackgroundResource(R.drawable.shape_corner_deeffe_8_bg);
            weekTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            rechargeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.ttl_2d96f1));
            getNoviceWelfare();
        });

        rechargeTv.setOnClickListener(v -> {
            rechargeTv.setBackgroundResource(R.drawable.shape_corner_ff2d96f1_8_bg);
            weekTv.setBackgroundResource(R.drawable.shape_corner_deeffe_8_bg);
            rechargeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            weekTv.setTextColor(ContextCompat.getColor(getContext(), R.color.ttl_2d96f1));
            weekCl.setVisibility(View.GONE);
            rechargeCl.setVisibility(View.VISIBLE);
            getRechargeData(false);
        });
    }

    /**
     * Claims one recharge reward for the user; on success the server message is toasted and the
     * dialog closes, so the list is not refreshed here.
     */
    private void receiveNoviceRecharge(String novice_recharge_id) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("novice_recharge_id", novice_recharge_id);
        ApiUtil.getTtlApi().receiveNoviceRecharge(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                ToastUtils.showToastOnUiContext(getContext(), message);
                dismiss();
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                ToastUtils.showToastOnUiContext(getContext(), errorMessage);
            }
        });
    }

    /**
     * Claims a welfare entry by its id, with the same toast-and-dismiss handling as
     * receiveNoviceRecharge.
     */
    private void receiveNoviceWelfare(String novice_welfare_id) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("novice_welfare_id", novice_welfare_id);
        ApiUtil.getTtlApi().receiveNoviceWelfare(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String message) {
                ToastUtils.showToastOnUiContext(getContext(), message);
                dismiss();
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                ToastUtils.showToastOnUiContext(getContext(), errorMessage);
            }
        });
    }

    private void updateWeekData() {
        // A null or empty response changes no views, so whatever was shown before stays.
        if (mNoviceWelfares != null && mNoviceWelfares.size() > 0) {
            welfareName.setText(mNoviceWelfares.get(0).getWelfare_name());
            integralTv.setText(mNoviceWelfares.get(0).getWelfare_num() + "");
            LogUtils.info("updateWeekData=" + JsonUtils.toJsonSafe(mNoviceWelfares));
            // An is_pay of "2" means already claimed and leaves the label without a click action;
            // any other value shows the claim label and claims row 0 on tap.
            if ("2".equals(mNoviceWelfares.get(0).getIs_pay())) {
                statusTv.setText("已领取");
            } else {
                statusTv.setText("去领取");
                statusTv.setOnClickListener(v -> {
                    receiveNoviceWelfare(mNoviceWelfares.get(0).getNovice_welfare_id());
                });
            }

            if (mNoviceWelfares.size() > 1) {
                noviceName.setText(mNoviceWelfares.get(1).getWelfare_name());
                noviceDayTv.setText(mNoviceWelfares.get(1).getWelfare_num() + "");
                // The second card shows a daily amount and a seven-day total, for example a
                // welfare_num of 10 shows 10 and 70.
                noviceAllDayTv.setText(mNoviceWelfares.get(1).getWelfare_num() * 7 + "");
                // For the second card, "2" means claimed, "1" means claimable, and any other value
                // means not yet bought, which shows the price and opens payment.
                if ("2".equals(mNoviceWelfares.get(1).getIs_pay())) {
                    noviceStatusTv.setText("已领取");
                } else if ("1".equals(mNoviceWelfares.get(1).getIs_pay())) {
                    noviceStatusTv.setText("去领取");
                    noviceStatusTv.setOnClickListener(v -> {
                        receiveNoviceWelfare(mNoviceWelfares.get(1).getNovice_welfare_id());
                    });
                } else {
                    noviceStatusTv.setText("¥" + mNoviceWelfares.get(1).getWelfare_money());
                    noviceStatusTv.setOnClickListener(v -> {
                        RechargeDialog rechargeDialog = new RechargeDialog(
                                mNoviceWelfares.get(1).getNovice_welfare_id(),
                                mNoviceWelfares.get(1).getWelfare_money(),
                                "超值周卡", "", "2"
                        );
                        // The payment sheet opens from the bottom through the activity's fragment
                        // manager, and this dialog is dismissed right after showing it.
                        rechargeDialog.setGravity(DialogGravity.BOTTOM).setCanceledOnTouchOutside(true)
                                .show(requireActivity().getSupportFragmentManager(), "支付");
                        dismiss();
                    });
                }

            }

        }
    }

}
