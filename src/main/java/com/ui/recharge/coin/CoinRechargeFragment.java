/*
 * Shows a three-column grid of coin recharge packages, the user's member level and a hint with the
 * amount needed to reach the next level. initView gets the activity-scoped RechargeViewModel,
 * stores the is_baoji flag and starts the load. initData then observes the recharge LiveData: it
 * builds the grid once through initRecharge and rewrites the hint on every delivery. Tapping a
 * package opens a bottom RechargeDialog unless the baoji flag is set.
 */
package com.ui.recharge.coin;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.example.bean.RechargeBean;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.ui.dialog.RechargeDialog;
import com.sybelix.SharedApp;
import com.yc.home.databinding.FragmentCoinRechargeBinding;

import java.util.List;

import viewmodel.RechargeViewModel;

@Route(path = "/home/f_coin_recharge")
public class CoinRechargeFragment extends BaseBindingFragment<FragmentCoinRechargeBinding> {

    private RechargeViewModel viewModel;
    private List<RechargeBean.RechargeList> mRechargeLists;
    private RechargeDialog rechargeDialog;

    /**
     * Guards initRecharge so the adapter, layout manager and divider are attached only once.
     * Without it, each new LiveData value would stack another item decoration.
     */
    private volatile boolean isShowSixPayDialog = false;

    private void initRecharge(RechargeBean recharge) {
        // The list is only set up on the first delivery
        if (isShowSixPayDialog) return;
        isShowSixPayDialog = true;
        mRechargeLists = recharge.getRechargeList();
        // Three packages per row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        final BaseQuickAdapter adapter = new CoinRechargeAdapter(recharge.getRechargeList());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerDividerDecoration divider = new RecyclerDividerDecoration(
                AppGlobals.dpToPx(requireActivity(), 1f), 0);
        getBinding().recyclerView.addItemDecoration(divider);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The flag is read at tap time, so a change in the shared view model takes effect
            // without rebuilding the grid.
            if (viewModel.isBaoji()) {
                showToast("包机期间，不允许充值。");
                return;
            }
            RechargeBean.RechargeList item = (RechargeBean.RechargeList) baseQuickAdapter.getItem(i);
            if (item == null) return;
            // Only the exact string "1" counts as true; null or any other value gives false. The
            // same flag is passed for both boolean dialog arguments.
            boolean isFirst = "1".equals(item.getIs_first());
            // The dialog is kept in a field, and each tap replaces the reference.
            rechargeDialog = new RechargeDialog(
                    item, isFirst, isFirst);
            rechargeDialog
                    .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCanceledOnTouchOutside(true)
                    .show(requireActivity().getSupportFragmentManager(), "支付");
        });
    }

    public static CoinRechargeFragment newInstance() {
        final Bundle args = new Bundle();
        final CoinRechargeFragment fragment = new CoinRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dereferences viewModel, so initView must have assigned it first. Both observers are bound to
     * this fragment's lifecycle.
     */
    @Override
    public void initData() {
        ((SharedApp) requireActivity().getApplication()).getAppViewModel().getCurrentUserLiveData()
                .observe(this, userInfo -> getBinding().vip.setText(userInfo.getMember_level_name()));
        viewModel.getRechargeLiveData().observe(this, recharge -> {
            if (recharge == null) return;
            initRecharge(recharge);
            // When VIP display is hidden, the hint is fixed at 200 and VIP1 whatever the server
            // sent, and the max-level check is skipped.
            if (AppGlobals.isVipHidden()) {
                getBinding().recharge.setText(Html.fromHtml("再充值￥<font color=#fcd038>200</font>可升级至<font color='#fcd038'>VIP1</font>"));
                return;
            }
            if (recharge.getIs_max_level().equals("1")) {
                getBinding().recharge.setText("已达到最高等级");
                return;
            }
            // For example, level_difference "150" and level_name "VIP3" render "再充值￥150可升级至VIP3",
            // with both values coloured #fcd038 through Html.fromHtml.
            String levle_difference = recharge.getLevel_difference();
            String levle_quan = recharge.getLevel_name();
            getBinding().recharge.setText(Html.fromHtml("再充值￥<font color=#fcd038>" + levle_difference + "</font>可升级至<font color='#fcd038'>" + levle_quan + "</font>"));
        });
    }

    @Override
    public void initView() {
        // Scoped to the activity, so other fragments of the same activity share this instance, its
        // baoji flag and its recharge data.
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        Bundle bundle = getArguments();
        // newInstance always sets an empty Bundle, so is_baoji reads as the default false and the
        // list still loads. A fragment created without arguments never calls loadRechargeList.
        if (bundle != null) {
            boolean is_baoji = bundle.getBoolean("is_baoji");
            viewModel.setBaoji(is_baoji);
            viewModel.loadRechargeList();
        }
    }
}
