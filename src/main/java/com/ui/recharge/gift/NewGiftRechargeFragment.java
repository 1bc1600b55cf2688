/*
 * Shows the consecutive-day gift package screen. On each resume it fetches the gift bean, then
 * initData stores it in mModel and AppGlobals, hands its entries to the adapter and redraws the
 * daily free-coin block. Tapping a row may open the daily package payment dialog, tapping a row's
 * box child opens that day's box, and tapping the free-coin area claims the free reward. The box
 * and free-reward paths both show NewGxhdDialog with the rewards and lead back to initXuHangData.
 * isClaimingDailyFreeReward allows one free-reward request at a time.
 */
package com.ui.recharge.gift;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ToastUtils;
import com.data.response.RewardItem;
import com.data.response.RewardListResponse;
import com.example.bean.GxhdBean;
import com.example.bean.HaoHuaPayBean;
import com.example.bean.XuHangGiftBean;
import com.example.bean.XuHangGiftBoxBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.yc.home.R;
import com.yc.home.databinding.FragmentNewGiftRechargeBinding;

import java.util.ArrayList;
import java.util.List;

import event.EventBusHelper;
import app.image.ImageRequests;
import app.session.UserSession;
import viewmodel.RechargeViewModel;

@Route(path = "/home/f_new_gift_recharge")
public class NewGiftRechargeFragment extends BaseBindingFragment<FragmentNewGiftRechargeBinding> {
    /**
     * The adapter is created with an empty list, and initData replaces its contents with each
     * fetched bean.
     */
    private final NewGiftRechargeAdapter giftRechargeAdapter=new NewGiftRechargeAdapter(new ArrayList<>());
    /**
     * Holds the latest bean from the server and stays null until the first successful fetch.
     */
    public XuHangGiftBean mModel;
    /**
     * Assigned in initView from the activity scope, so fragments of the same activity that ask for
     * this class share one instance.
     */
    private RechargeViewModel viewModel;
    private void initAdapter() {
        getBinding().recyclerView.setAdapter(giftRechargeAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        giftRechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The daily limit is checked before anything else, so once today's package is bought
            // every row tap only shows this toast.
            if (mModel.getIsDailyPkgBought()==1){
                ToastUtils.showToastOnUiContext(requireContext(),"每日限购1次，明天再来吧！");
                return;
            }
            XuHangGiftBean.RcInfoListBean entity= adapter.getItem(position);
            if (entity != null) {
                // 如果状态为1（已购买），不执行任何操作
                if (entity.getGiftPackage().getPurchaseStatus() == 1) {
                    return;
                }
                // 未购买时，检查可购买天数
                if (mModel.getNumOfDays() >= (position+1)) {
                    // buy takes the daily package id and voucher fields from mModel, not from the
                    // tapped entry.
                    buy();
                } else {
                    ToastUtils.showToastOnUiContext(requireContext(),"快去第"+mModel.getNumOfDays()+"天购买吧！");
                }
            }
        });

        // 添加宝箱子项点击监听器
        giftRechargeAdapter.addOnItemChildClickListener(R.id.tv_box, (adapter,view,position) -> {
            // 处理宝箱点击事件
            XuHangGiftBean.RcInfoListBean item = adapter.getItem(position);
            if (item != null) {
                XuHangGiftBean.TreasureBox treasureBox = item.getTreasureBox();
                if (treasureBox != null) {
                    // Status 0 shows the box's text and status 1 opens the box for that row's day.
                    // Any other status is ignored.
                    switch (treasureBox.getTreasureStatus()) {
                        case 0:
                            // 显示提示信息给用户
                            ToastUtils.showToastOnUiContext(requireContext(),treasureBox.getTreasureBoxText());
                            break;
                        case 1:
                            openBox(item.getDayOfRecharge());
                            break;
                    }
                }
            }
        });
    }
    public static NewGiftRechargeFragment newInstance() {
        Bundle args = new Bundle();
        NewGiftRechargeFragment fragment = new NewGiftRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Opens the payment dialog for the daily package at the bottom of the screen. It does nothing
     * when no bean has been loaded, the package is already bought today, or the entry list is
     * empty.
     */
    public void buy(){
        if (mModel!=null) {
            if (mModel.getIsDailyPkgBought()==1) return;
            if (mModel.getRcInfoList().isEmpty() ) return;
            new RechargeDialog(
                    String.valueOf(mModel.getDailyPkgId()),
                    String.valueOf(mModel.getDailyPkgVoucherMoney()),
                    "连续礼包",
                    mModel.getDailyPkgVoucherLabale(),
                    String.valueOf(mModel.getDailyPkgVoucherType()))
                    .setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                    .setCanceledOnTouchOutside(true)
                    .show(requireActivity().getSupportFragmentManager(),"支付");
        }
    }

    /**
     * This flag is set before the free-reward request and cleared in both callbacks.
     * setClaimingDailyFreeReward can also change it from outside the instance.
     */
    private boolean isClaimingDailyFreeReward;

    public void getXuHangFreeReward() {
        if (isClaimingDailyFreeReward) {
            return;
        }
        // The flag is set before enqueueing, so a second tap while the request is pending returns
        // at once.
        isClaimingDailyFreeReward = true;
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id",UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getXuHangFreeReward(httpBody.toJson()).enqueue(new MyRetrofitCallback<RewardListResponse>() {
            @Override
            public void onSuccess(RewardListResponse responseBody, String url) {
                // The flag is cleared before the null check, so an empty response still allows
                // another try.
                isClaimingDailyFreeReward = false;
                if (responseBody == null) {
                    return;
                }
                // The global flag, the ViewModel and the event are updated before the attachment
                // check, so they change even if the fragment is no longer attached.
                AppGlobals.setPlaying(false);
                if (viewModel != null) {
                    viewModel.setFreeRewardAvailable(false);
                }
                EventBusHelper.post(new HttpEvent(MessageType.Bottom_ShopUnRead_Tip.getId(), false));
                if (!isAdded() || getView() == null) {
                    return;
                }

                // Marking the local free coin as status 2 and redrawing shows it as claimed right
                // away, without waiting for a refetch.
                HaoHuaPayBean.DailyFreeCoin dailyFreeCoin = mModel == null ? null : mModel.getDailyFreeCoin();
                if (dailyFreeCoin != null) {
                    dailyFreeCoin.setStatus(2);
                    initDailyFreeReward();
                }
                // The reward dialog is only shown while the parent fragment manager has not saved
                // state. Otherwise the reward stays claimed but no dialog appears.
                if (!getParentFragmentManager().isStateSaved()) {
                    showRewardDialog(responseBody);
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                isClaimingDailyFreeReward = false;
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToastOnUiContext(requireContext(), msg);
            }
        });
    }

    /**
     * Hides the whole free-coin block and removes its click handler first, so a missing bean or
     * missing free coin leaves the block hidden and inert. Status 1 shows ivHd and makes taps
     * claim the reward, and status 2 shows the claimed overlays.
     */
    public void initDailyFreeReward() {
        getBinding().ivFreebg.setVisibility(View.INVISIBLE);
        getBinding().ivFreebgWord.setVisibility(View.INVISIBLE);
        getBinding().ivHd.setVisibility(View.INVISIBLE);
        getBinding().imageView35.setVisibility(View.INVISIBLE);
        getBinding().num.setVisibility(View.INVISIBLE);
        getBinding().ylq.setVisibility(View.INVISIBLE);
        getBinding().ylqbg.setVisibility(View.INVISIBLE);
        getBinding().ivFreebg.setOnClickListener(null);
        if (mModel==null) return;
        HaoHuaPayBean.DailyFreeCoin dailyFreeCoin = mModel.getDailyFreeCoin();
        if (dailyFreeCoin==null) return;
        getBinding().ivFreebg.setVisibility(View.VISIBLE);
        getBinding().ivFreebgWord.setVisibility(View.VISIBLE);
        getBinding().imageView35.setVisibility(View.VISIBLE);
        getBinding().ivHd.setVisibility(dailyFreeCoin.getStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        getBinding().num.setText(String.valueOf(dailyFreeCoin.getCoin()));
        getBinding().num.setVisibility(View.VISIBLE);
        // The handler captures this same object, so after the success callback sets its status to
        // 2, taps do nothing until new data arrives.
        getBinding().ivFreebg.setOnClickListener(view -> {
            if (dailyFreeCoin.getStatus() == 1) {
                getXuHangFreeReward();
            }
            // 其他状态无响应
        });
        if (dailyFreeCoin.getStatus() == 2) {
            getBinding().ylq.setVisibility(View.VISIBLE);
            getBinding().ylqbg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns each non-null reward item into a dialog entry that downloads its icon from the item's
     * URL. A null or empty list still shows the dialog with no entries. initXuHangData is handed
     * to the dialog's doSomething.
     */
    private void showRewardDialog(RewardListResponse responseBody) {
        List<GxhdBean> rewardList=new ArrayList<>();
        List<RewardItem> rewardItems = responseBody.getRewardList();
        if (rewardItems != null) {
            for (RewardItem rewardItem : rewardItems) {
                if (rewardItem == null) {
                    continue;
                }
                GxhdBean gxhdBean=new GxhdBean();
                gxhdBean.setRewardNum(rewardItem.getRewardValue());
                gxhdBean.setDownLoadImgUrl(rewardItem.getRewardIcon());
                gxhdBean.setDownLoadImg(true);
                gxhdBean.setRewardName(rewardItem.getRewardName());
                rewardList.add(gxhdBean);
            }
        }
        NewGxhdDialog newGxhdDialog= new NewGxhdDialog(rewardList,"");
        newGxhdDialog.doSomething(this::initXuHangData);
        // 显示弹窗
        newGxhdDialog.show(requireActivity().getSupportFragmentManager(),"恭喜获得");
    }

    /**
     * The bean is stored in AppGlobals before submitList because the adapter reads it from there
     * while binding rows.
     */
    public void initData(XuHangGiftBean data){
        mModel=data;
        AppGlobals.setXuHangGift(data);
        getBinding().maxBenefit.setText(data.getReturnRateText());
        giftRechargeAdapter.submitList(mModel.getRcInfoList());
        initDailyFreeReward();
    }
    @Override
    public void initListener() {
        getBinding().iconGz.setOnClickListener(view -> openRule());
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        initAdapter();
    }
    public void initXuHangData(){
        HttpBody httpBody=HttpBody.getBody();
        httpBody.add("user_id",UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().xuHangGift(httpBody.toJson()).enqueue(new MyRetrofitCallback<XuHangGiftBean>() {
            @Override
            public void onSuccess(XuHangGiftBean responseBody, String rawResponse) {
                // A null body keeps the previous bean and screen.
                if (responseBody != null) {
                    initData(responseBody);
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToastOnUiContext(requireContext(), msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the screen follows changes made while the user was on
        // another screen.
        initXuHangData();
    }

    /**
     * Sends the user id and the box's day. On success it builds a coin entry only when the coin
     * amount is above 0, then adds one entry per voucher with a local voucher icon.
     */
    public void openBox(int dayOfRecharge){
        HttpBody httpBody=HttpBody.getBody();
        httpBody.add("user_id",UserSession.getInstance().getUserId());
        httpBody.add("day_of_recharge", String.valueOf(dayOfRecharge));
        ApiUtil.getTtlApi().getXuHangBox(httpBody.toJson()).enqueue(new MyRetrofitCallback<XuHangGiftBoxBean>() {
            @Override
            public void onSuccess(XuHangGiftBoxBean responseBody, String rawResponse) {
                if (responseBody==null || !isAdded()) return;
                List<GxhdBean> rewardList=new ArrayList<>();
                if (responseBody.getGetCoin()>0){
                    GxhdBean gxhdBean=new GxhdBean();
                    gxhdBean.setRewardNum(responseBody.getGetCoin());
                    gxhdBean.setLocalImgRes(com.gz.common.R.drawable.rewardgold);
                    gxhdBean.setRewardName("");
                    rewardList.add(gxhdBean);
                }
                List<XuHangGiftBoxBean.VoucherListBean>list=responseBody.voucherList();
                for (XuHangGiftBoxBean.VoucherListBean voucherListBean : list) {
                    GxhdBean gxhdBean=new GxhdBean();
                    gxhdBean.setRewardNum(voucherListBean.getVoucherCount());
                    gxhdBean.setLocalImgRes(com.gz.common.R.drawable.icon_yqs_quan2);
                    gxhdBean.setRewardName(voucherListBean.getVoucherName());
                    rewardList.add(gxhdBean);
                }
                NewGxhdDialog newGxhdDialog= new NewGxhdDialog(rewardList,"");
                // 显示弹窗
                newGxhdDialog.show(requireActivity().getSupportFragmentManager(),"恭喜获得");
                // The refetch after showing the dialog brings in the box's new status.
                initXuHangData();
            }

            @Override
            public void onFailure(String msg, String code) {
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToastOnUiContext(requireContext(), msg);
            }
        });
    }

    /**
     * Does nothing until a bean has been loaded.
     */
    public void openRule(){
        if (mModel!=null){
           ActivityRuleDialog dialog =new ActivityRuleDialog(mModel.getPromotionRule());
           dialog.show(requireActivity().getSupportFragmentManager(),"规则说明");
        }
    }
    /**
     * Builds one row per non-null reward with its count and, when an icon URL is present, its
     * icon. It shows them in a popup centred horizontally above anchorView.
     */
    public void showRewardPopup(View anchorView, List<HaoHuaPayBean.WeekProgress.RewardData> rewardDataList) {
        if (!isAdded() || rewardDataList==null||rewardDataList.isEmpty()) return;
        View popupView = LayoutInflater.from(requireContext()).inflate(
                com.gz.common.R.layout.pupview_reward_list,
                getBinding().getRoot(), false);
        ViewGroup rewardContainer = popupView.findViewById(com.gz.common.R.id.rlv);
        if (rewardContainer == null) {
            return;
        }
        rewardContainer.removeAllViews();
        for (HaoHuaPayBean.WeekProgress.RewardData rewardData : rewardDataList) {
            if (rewardData == null) {
                continue;
            }
            View rewardView = LayoutInflater.from(requireContext())
                    .inflate(com.gz.common.R.layout.common_reward,
                            rewardContainer, false);
            ImageView icon = rewardView.findViewById(com.gz.common.R.id.icon);
            TextView amount = rewardView.findViewById(com.gz.common.R.id.strokeText);
            if (amount != null) {
                amount.setText(String.valueOf(rewardData.item_num));
            }
            if (icon != null) {
                if (rewardData.item_icon!=null&&!rewardData.item_icon.isEmpty()) {
                    ImageRequests.loadCached(requireContext(), rewardData.item_icon).into(icon);
                    icon.setVisibility(View.VISIBLE);
                }else {
                    icon.setVisibility(View.INVISIBLE);
                }
            }
            rewardContainer.addView(rewardView);
        }
        // When every entry was null, no popup is shown.
        if (rewardContainer.getChildCount() == 0) {
            return;
        }

        // The popup is measured unconstrained before showing, because the offsets below need its
        // size.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // With a transparent background and outside touches enabled, a tap outside can dismiss the
        // popup, and because it is not focusable the screen beneath keeps input focus.
        popupWindow.setFocusable(false);
        // Centres the popup over the anchor. An anchor 200 wide and a popup 120 wide give an x
        // offset of 40.
        int xOffset = (anchorView.getWidth() - popupWidth) / 2;
        // The drop-down position starts at the anchor's bottom edge, so subtracting both heights
        // puts the popup directly above the anchor. An anchor 60 high and a popup 100 high give
        // -160.
        int yOffset = -anchorView.getHeight() - popupHeight;
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
    }

    /**
     * The static accessors below give code outside the instance access to its private ViewModel,
     * its claim flag and its reward dialog.
     */
    public static  RechargeViewModel getViewModel(NewGiftRechargeFragment fragment) {
        return fragment.viewModel;
    }

    public static  void setClaimingDailyFreeReward(NewGiftRechargeFragment fragment, boolean claimingDailyFreeReward) {
        fragment.isClaimingDailyFreeReward = claimingDailyFreeReward;
    }

    public static  void showRewardDialogFor(NewGiftRechargeFragment fragment, RewardListResponse responseBody) {
        fragment.showRewardDialog(responseBody);
    }
}
