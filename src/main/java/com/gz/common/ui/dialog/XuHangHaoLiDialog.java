/*
 * Shows a daily-recharge gift panel. initView binds the views, builds the list and requests the
 * user's gift data, and initData fills the buy button, the rows and the return-rate text from the
 * reply. The buy button and the row for the current day open a RechargeDialog for the daily
 * package and close the panel, unless the package was already bought today. Tapping a row's
 * treasure box either shows its hint or requests the box's rewards, shows them in a NewGxhdDialog
 * and reloads the data. mModel is null until the first reply arrives, and buy and openRule do
 * nothing before then.
 */
package com.gz.common.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ToastUtils;
import com.example.bean.GxhdBean;
import com.example.bean.XuHangGiftBean;
import com.example.bean.XuHangGiftBoxBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogXunhanghaoliBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;

import adapters.GiftAdapter;

import app.session.UserSession;

import event.EventBusHelper;

import base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 续航豪礼面板
 */
public class XuHangHaoLiDialog extends BaseDialogFragment<TtlDialogXunhanghaoliBinding> {

    public CloseFunction closeFunction;

    public ImageView closeButton = null;
    public ImageView ruleButton = null;
    public TextView getButton = null;

    public TextView tv_shouyi = null;

    private RecyclerView mRecyclerView;
    private GiftAdapter mAdapter;
    /**
     * Latest reply from xuHangGift; it is replaced on every reload.
     */
    public XuHangGiftBean mModel;


    public void buy() {
        // Buys only when data is loaded, the daily package is not yet bought (flag 1 means bought)
        // and the reply holds at least one row.
        if (this.mModel != null && this.mModel.getIsDailyPkgBought() != 1 && !this.mModel.getRcInfoList().isEmpty()) {
            String id = String.valueOf( mModel.getDailyPkgId());
            String count = String.valueOf( mModel.getDailyPkgVoucherMoney());
            String desc = mModel.getDailyPkgVoucherLabale();
            String name = "";
            String priceType = String.valueOf( mModel.getDailyPkgVoucherType());
            // Passes the package id, amount, label, an empty name and the price type. The payment
            // dialog opens from the bottom and closes on an outside tap, and this panel is
            // dismissed right after.
            new RechargeDialog(id,count,desc,name,priceType).setGravity(DialogGravity.BOTTOM)
                    .setCanceledOnTouchOutside(true).show(requireActivity().getSupportFragmentManager(),"支付");
            closeCunQianGuan();
        }
    }

    public void closeCunQianGuan() {
        dismiss();
    }

    public void doSomething(CloseFunction closeFunction) {
    }

    /**
     * Must run after initView, which creates getButton, mAdapter and tv_shouyi. It also stores the
     * model in AppGlobals.
     */
    public void initData(XuHangGiftBean model) {
        mModel = model;
        AppGlobals.setXuHangGift(model);

        // Bought today shows the done label and background. Otherwise the label shows the amount,
        // e.g. 6 gives "¥6 立即购买".
        if(mModel.getIsDailyPkgBought() == 1){
            getButton.setText("今日已购买");
            getButton.setBackgroundResource(R.drawable.shape_corner_777777_a4a4a4_20_bg);
        }else {
            getButton.setText("¥"+mModel.getDailyPkgVoucherMoney()+" 立即购买");
            getButton.setBackgroundResource(R.drawable.shape_corner_289532_43d971_20_bg);
        }

        mAdapter.setItems(model.getRcInfoList());
        // dataLists is set as well because the treasure-box handler reads rows from it by
        // position.
        mAdapter.dataLists = model.getRcInfoList();
        mAdapter.notifyDataSetChanged();

        tv_shouyi.setText(model.getReturnRateText());

    }

    /**
     * Static accessor that the anonymous listeners use to reach the adapter's rows.
     */
    public static GiftAdapter getAdapter(XuHangHaoLiDialog dialog) {
        return dialog.mAdapter;
    }

    @Override
    public void initView() {
        ImageView imageView = getBinding().getRoot().findViewById(R.id.iv_close);
        closeButton = imageView;
        imageView.setOnClickListener(view -> closeCunQianGuan());

        ImageView imageView2 = getBinding().getRoot().findViewById(R.id.wenhao);
        ruleButton = imageView2;
        imageView2.setOnClickListener(view -> openRule());

        TextView textView = getBinding().getRoot().findViewById(R.id.tv_lingqu);
        getButton = textView;
        textView.setOnClickListener(view -> buy());

        mRecyclerView = getBinding().getRoot().findViewById(R.id.mRecyclerView);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts from a new XuHangGiftBean; initData supplies the real rows once the request
        // returns.
        mAdapter = new GiftAdapter(requireContext(), mRecyclerView, new XuHangGiftBean());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // A purchase made today blocks every row first. Otherwise, position is zero-based
                // and days are one-based: with numOfDays 3, row 2 buys, row 3 or later asks the
                // user to buy on day 3, and rows 0 and 1 do nothing.
                if (mModel.getIsDailyPkgBought() == 1) {
                    ToastUtils.showToastOnUiContext(requireContext(), "每日限购1次，明天再来吧！");
                    return;
                }
                if (mModel.getNumOfDays() == (position + 1)) {
                    buy();
                    return;
                }  if (mModel.getNumOfDays() < (position + 1)) {
                    ToastUtils.showToastOnUiContext(requireContext(), "快去第" + mModel.getNumOfDays() + "天购买吧！");
                }
            }
        });

        mAdapter.setOnOtherClickListener(new BaseListAdapter.OnOtherClickListener() {
            @Override
            public void onOtherClick(View view, Object payload) {
                // The payload is taken as the row position.
                int position = (int) payload;
                XuHangGiftBean.RcInfoListBean rowBean = getAdapter(XuHangHaoLiDialog.this).dataLists.get(position);
                XuHangGiftBean.TreasureBox box = rowBean.getTreasureBox();
                if (box != null) {
                    // Status 0 shows the box's hint text and status 1 requests the box for that
                    // row's day; any other status does nothing. Rows without a box are ignored.
                    if (box.getTreasureStatus() == 0) {
                        ToastUtils.showToastOnUiContext(requireContext(), box.getTreasureBoxText());
                    } else if (box.getTreasureStatus() == 1) {
                        openBox(rowBean.getDayOfRecharge());
                    }
                }

            }
        });

        tv_shouyi = getBinding().getRoot().findViewById(R.id.tv_shouyi);

        // Runs last, after every view the reply handler touches has been found.
        initXuHangData();
    }

    public void initXuHangData() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id",UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().xuHangGift(httpBody.toJson())
                .enqueue(new MyRetrofitCallback<XuHangGiftBean>() {
                    @Override
                    public void onFailure(String err_msg,String data) {
                        // The panel may be gone when the reply arrives. Without a context the
                        // error is dropped, instead of calling requireContext, which would throw.
                        if (getContext() == null) {
                            return;
                        }
                        ToastUtils.showToastOnUiContext(requireContext(), err_msg);
                    }

                    @Override
                    public void onSuccess(XuHangGiftBean ret,String err_msg) {
                        onGiftLoaded(ret,err_msg);
                    }

                    private void onGiftLoaded( XuHangGiftBean ret, String err_msg) {
                        // A successful call with no body leaves the panel as it was.
                        if(ret != null){
                            initData(ret);
                        }
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on creation and removed in onStop. onGetMessage only logs each HttpEvent
        // status on the main thread.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent event) {
        Log.d("LuckyTreeDialog", "message=" + event.getStatus());
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    public  void openBox(int day) {
        // Taken now, while the fragment is attached, so the reply can show its dialog without
        // calling requireActivity later.
        final FragmentActivity activity = requireActivity();

        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id",UserSession.getInstance().getUserId());
        httpBody.add("day_of_recharge",String.valueOf(day));
        ApiUtil.getTtlApi().getXuHangBox(httpBody.toJson()).enqueue(new MyRetrofitCallback<XuHangGiftBoxBean>() {
            @Override
            public void onFailure(String err_msg,String ret) {
                if (getContext() == null) {
                    return;
                }
                ToastUtils.showToastOnUiContext(requireContext(), err_msg);
            }

            @Override
            public void onSuccess(XuHangGiftBoxBean ret,String err_msg) {
                onBoxOpened(ret,err_msg);
            }

            private void onBoxOpened(XuHangGiftBoxBean ret,String err_msg) {
                if (ret != null) {

                    // Rewards are listed coins first, only when there are more than zero, then one
                    // entry per voucher with its count and name.
                    List<GxhdBean> data = new ArrayList<>();
                    XuHangGiftBoxBean box = ret;

                    //金币
                    if(box.getGetCoin()>0){
                        GxhdBean indrModel = new GxhdBean();
                        indrModel.setRewardNum(box.getGetCoin());
                        indrModel.setLocalImgRes(R.drawable.rewardgold);
                        indrModel.setRewardName("");
                        data.add(indrModel);
                    }

                //优惠券
                    List<XuHangGiftBoxBean.VoucherListBean> voucherList = box.voucherList();
                    for (XuHangGiftBoxBean.VoucherListBean voucherBean : voucherList) {
                        GxhdBean itemInfo = new GxhdBean();
                        itemInfo.setRewardNum(voucherBean.getVoucherCount());
                        itemInfo.setLocalImgRes(R.drawable.icon_yqs_quan2);
                        itemInfo.setRewardName(voucherBean.getVoucherName());
                        data.add(itemInfo);
                    }

                    //弹起成功dialog
                    new NewGxhdDialog(data, "").show(activity.getSupportFragmentManager(), "恭喜获得");
                    // Reloads the panel so the opened box and the rows show their new state.
                    initXuHangData();

                }
            }
        });
    }

    public void openRule() {
        // Does nothing until the first reply has set mModel.
        if(mModel != null){
            new ActivityRuleDialog(mModel.getPromotionRule())
                    .show(requireActivity().getSupportFragmentManager(),"规则说明");
        }
    }

    public interface CloseFunction {

    }
}
