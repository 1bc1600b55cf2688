/*
 * Shows the continuous-recharge gift list for the current user and reacts to taps on it. Every
 * onResume requests the gift data; initData stores it in mModel and AppGlobals and hands the day
 * list to GiftRechargeAdapter. Tapping a row may open a bottom RechargeDialog for the daily
 * package. Tapping a row's box either shows its hint or requests the box rewards, shows them in a
 * NewGxhdDialog and reloads the gift data. The rule icon shows the promotion rule.
 */
package com.ui.recharge.gift;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.DensityUtils;
import com.common.utils.ToastUtils;
import com.example.bean.GxhdBean;
import com.example.bean.XuHangGiftBean;
import com.example.bean.XuHangGiftBoxBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.FragmentGiftRechargeBinding;

import java.util.ArrayList;
import java.util.List;

import app.game.cache.SpaceItemDecoration;

import app.session.UserSession;

@Route(path = "/home/f_gift_recharge")
public class GiftRechargeFragment extends BaseBindingFragment<FragmentGiftRechargeBinding> {
    /**
     * Starts empty; rows appear only after initData submits the loaded list, and initData sets
     * mModel before that, so row clicks always see a loaded model.
     */
    private final GiftRechargeAdapter giftRechargeAdapter = new GiftRechargeAdapter(new ArrayList<>());

    /**
     * Latest gift data, null until the first successful load; buy and openRule return early while
     * it is null.
     */
    public XuHangGiftBean mModel;

    private void initAdapter() {
        getBinding().recyclerView.setAdapter(giftRechargeAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(-22)));
        //设置点击监听
        giftRechargeAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            //每日首充已经购买
            if (mModel.getIsDailyPkgBought() == 1) {
                // A bought daily package blocks every row before the tapped row itself is checked.
                ToastUtils.showToastOnUiContext(requireContext(), "每日限购1次，明天再来吧！");
                return;
            }

            // Rows already bought are ignored. Otherwise a row can be bought only when its 1-based
            // day, position + 1, does not exceed numOfDays: with numOfDays 3, position 2 (day 3)
            // calls buy, and position 3 (day 4) shows a toast pointing to day 3.
            XuHangGiftBean.RcInfoListBean item = adapter.getItem(position1);
            if (item == null) return;
            //1是购买
            if (item.getGiftPackage().getPurchaseStatus() == 1) return;
            //购买
            if (mModel.getNumOfDays() >= position1 + 1) {
                //可以购买
                //充值
                buy();
                // buy builds its dialog from the daily package fields of mModel, not from the
                // tapped row.
                return;
            }
            //购买
            ToastUtils.showToastOnUiContext(requireContext(), "快去第" + mModel.getNumOfDays() + "天购买吧！");
        });
        //设置子项
        giftRechargeAdapter.addOnItemChildClickListener(R.id.tv_box, (adapter, view1, position) -> {
            // Box taps: status 0 shows the box's own hint text, status 1 requests opening for that
            // row's day, and a row without a box or with another status does nothing.
            XuHangGiftBean.RcInfoListBean item = adapter.getItem(position);
            if (item != null) {
                XuHangGiftBean.TreasureBox treasureBox = item.getTreasureBox();
                if (treasureBox != null) {
                    if (treasureBox.getTreasureStatus() == 0) {
                        //不可开启
                        ToastUtils.showToastOnUiContext(requireContext(), treasureBox.getTreasureBoxText());
                    } else if (treasureBox.getTreasureStatus() == 1) {
                        //开启
                        openBox(item.getDayOfRecharge());
                    }
                }
            }
        });
    }

    /**
     * Returns a fragment with an empty argument Bundle; no arguments are needed because the data
     * is fetched in onResume.
     */
    public static GiftRechargeFragment newInstance() {
        // 1. 创建 Bundle 用于传递参数
        Bundle args = new Bundle();
        // 2. 创建 Fragment 实例
        GiftRechargeFragment fragment = new GiftRechargeFragment();
        // 3. 将 Bundle 设置给 Fragment（保证参数持久化）
        fragment.setArguments(args);
        // 4. 返回实例
        return fragment;
    }

    /**
     * Does nothing until the data is loaded, when the daily package is already bought, or when the
     * day list is empty. Otherwise it opens a bottom RechargeDialog, closable by touching outside,
     * with the package id, voucher money, label and type taken from mModel.
     */
    public void buy() {
        if (mModel == null)
            return;
        //每日首充已购买则不再购买
        if (mModel.getIsDailyPkgBought() == 1) return;
        //购买
        if (!mModel.getRcInfoList().isEmpty()) {
            RechargeDialog rechargeDialog = new RechargeDialog(
                    String.valueOf(mModel.getDailyPkgId()),
                    String.valueOf(mModel.getDailyPkgVoucherMoney()),
                    "续航好礼",
                    mModel.getDailyPkgVoucherLabale(),
                    String.valueOf(mModel.getDailyPkgVoucherType()));
            rechargeDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                    .setCanceledOnTouchOutside(true)
                    .show(requireActivity().getSupportFragmentManager(), "支付");
        }

    }

    /**
     * AppGlobals is set before submitList because GiftRechargeAdapter reads it while binding to
     * mark the current day.
     */
    public void initData(XuHangGiftBean model) {
        mModel = model;
        AppGlobals.setXuHangGift(model);
        getBinding().maxBenefit.setText(model.getReturnRateText());
        giftRechargeAdapter.submitList(model.getRcInfoList());
    }


    @Override
    public void initListener() {
        getBinding().iconGz.setOnClickListener(view -> openRule());
    }

    @Override
    public void initView() {
        initAdapter();
    }

    /**
     * Runs on every resume and after a box is opened, so the list and box states follow the latest
     * server data; a null body leaves the previous data in place.
     */
    public void initXuHangData() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().xuHangGift(body.toJson()).enqueue(new MyRetrofitCallback<XuHangGiftBean>() {
            @Override
            public void onSuccess(XuHangGiftBean data, String msg) {
                handleBean(data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                // Skips the toast once the fragment is detached, since requireContext would throw.
                if (!isAdded()) return;
                ToastUtils.showToastOnUiContext(requireContext(), msg);
            }

            public void handleBean(XuHangGiftBean data, String msg) {
                if (data != null) {
                    initData(data);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取续航数字
        initXuHangData();
    }

    public void openBox(int dayRecharge) {
        //请求网络
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("day_of_recharge", String.valueOf(dayRecharge));

        ApiUtil.getTtlApi().getXuHangBox(body.toJson()).enqueue(new MyRetrofitCallback<XuHangGiftBoxBean>() {
            @Override
            public void onSuccess(XuHangGiftBoxBean data, String msg) {
                // A result that arrives after the fragment is detached is dropped, because showing
                // the dialog needs requireActivity.
                if (!isAdded()) return;
                handleBox(data, msg);
            }

            @Override
            public void onFailure(String msg, String code) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUiContext(requireContext(), msg);
            }

            public void handleBox(XuHangGiftBoxBean data, String msg) {
                if (data != null) {
                    // Builds one reward entry for coins when getCoin is positive, then one per
                    // voucher; for example 50 coins and two vouchers give three entries.
                    List<GxhdBean> stringList = new ArrayList<>();
                    //金币
                    if (data.getGetCoin() > 0) {
                        GxhdBean gxhdBean = new GxhdBean();
                        gxhdBean.setRewardNum(data.getGetCoin());
                        gxhdBean.setLocalImgRes(com.gz.common.R.drawable.rewardgold);
                        gxhdBean.setRewardName("");
                        stringList.add(gxhdBean);
                    }
                    //兑换券
                    for (XuHangGiftBoxBean.VoucherListBean voucherListBean : data.voucherList()) {
                        GxhdBean gxhdBean = new GxhdBean();
                        gxhdBean.setRewardNum(voucherListBean.getVoucherCount());
                        gxhdBean.setLocalImgRes(com.gz.common.R.drawable.icon_yqs_quan2);
                        gxhdBean.setRewardName(voucherListBean.getVoucherName());
                        stringList.add(gxhdBean);
                    }
                    NewGxhdDialog newGxhdDialog = new NewGxhdDialog(stringList, "");//奖励
                    // After the rewards dialog is shown, the gift data is reloaded so the rows
                    // reflect the box that was just opened.
                    newGxhdDialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                    //获取续航数字
                    initXuHangData();
                }
            }
        });
    }

    public void openRule() {
        if (mModel != null) {
            ActivityRuleDialog rechargeDialog = new ActivityRuleDialog(
                    mModel.getPromotionRule());
            rechargeDialog.show(requireActivity().getSupportFragmentManager(), "规则说明");
        }
    }
}
