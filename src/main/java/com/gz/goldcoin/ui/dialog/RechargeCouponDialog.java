/*
 * Shows a bottom dialog that lists the user's coupons for a recharge amount and reports the chosen
 * one to a listener. initView wires the buttons and starts getData, which posts the user id, fixed
 * type and use-status filters and the current page to the coupon API. The first successful
 * response builds the adapter with a "no coupon" entry at position 0 followed by the returned
 * vouchers. It also registers load-more and retry callbacks that change page and call getData
 * again. Later responses either append a page or, when page is back at 0, replace the adapter's
 * list.
 */
package com.gz.goldcoin.ui.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.utils.ToastUtils;
import com.example.bean.CouponBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.goldcoin.databinding.TtlDialogRechargeCouponBinding;
import com.gz.goldcoin.ui.adapter.recharge.RechargeCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import base.adapter.BaseListAdapter;

public class RechargeCouponDialog extends BaseDialogFragment<TtlDialogRechargeCouponBinding> {
    //金额
    private final float mMoney;
    //优惠券选中监听
    private ICouponListener mICouponListener;
    //列表适配器
    private RechargeCouponAdapter adapter;
    /**
     * Zero-based page sent with every request; load-more adds one and retry resets it to 0, which
     * selects the replace path in onSuccess.
     */
    private int page = 0;

    public RechargeCouponDialog(String money) {
        // Float.parseFloat throws on null or non-numeric text, so the caller must pass a numeric
        // amount such as "30" or "12.5".
        mMoney = Float.parseFloat(money);
    }

    @Override
    public void initView() {
        getBinding().rlv.setLayoutManager(new LinearLayoutManager(getContext()));

        getBinding().tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().tvConfirm.setOnClickListener(v -> {
            if (mICouponListener != null) {
                if (adapter != null) {
                    // Reports whatever the adapter holds at its selected position; before the
                    // first response there is no adapter, so nothing is reported, but the dialog
                    // still closes.
                    mICouponListener.selectCoupon(adapter.getItem(adapter.getSelect()));
                }
            }
            dismiss();
        });

        getData();
    }

    private void getData() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "1");
        body.add("use_status", "2");
        body.add("page", page + "");

        ApiUtil.getTtlApi().getUserCoupon(body.toJson()).enqueue(new MyRetrofitCallback<CouponBean>() {
            @Override
            public void onSuccess(CouponBean bean, String msg) {
                if (bean != null && bean.getVoucherList() != null) {
                    // A null adapter means this is the first response, so the list, the adapter
                    // and its listeners are built here once.
                    if (adapter == null) {
                        List<CouponBean.CouponData> list = new ArrayList<>();
                        //固定添加
                        CouponBean.CouponData coupon = new CouponBean.CouponData();
                        coupon.setVoucher_id("0");//id传0
                        coupon.setVoucher_name("不使用优惠券");//标题传这个
                        coupon.setVoucher_num("0");
                        // The placeholder sits at index 0, so position 0 means no coupon and real
                        // vouchers start at position 1.
                        list.add(0, coupon);
                        list.addAll(bean.getVoucherList());
                        adapter = new RechargeCouponAdapter(getBinding().rlv, list);
                        getBinding().rlv.setAdapter(adapter);
                        //加载更多
                        adapter.isLoadMore(true);
                        adapter.setOnLoadMoreListener(new BaseListAdapter.LoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                page += 1;
                                getData();
                            }

                            @Override
                            public void onRetry() {
                                page = 0;
                                getData();
                            }
                        });
                        adapter.setOnItemClickListener((view, pos) -> {
                            // Choosing the placeholder needs no amount check.
                            if (pos == 0) {
                                adapter.setCurrentPos(pos);
                                adapter.notifyDataSetChanged();
                            } else {
                                String tips = bean.getVoucherLimitTips(mMoney, list.get(pos));
                                // An empty tip means the voucher can be used with mMoney; any
                                // other text is shown as a toast and the selection stays
                                // unchanged.
                                if ("".equals(tips)) {
                                    adapter.setCurrentPos(pos);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //提示
                                    ToastUtils.showToastOnUi(requireActivity(), bean.getVoucherLimitTips(mMoney, list.get(pos)));
                                }
                            }
                        });
                    } else {
                        if (bean.getVoucherList() == null && adapter != null) {
                            adapter.showLoadComplete();
                        }
                        // An empty page tells the adapter there is nothing more to load.
                        if (bean.getVoucherList() != null) {
                            if (bean.getVoucherList().isEmpty() && adapter != null) {
                                adapter.showLoadComplete();
                            }
                        }
                        // From page 1 on the vouchers are appended; page 0 here only follows a
                        // retry, so the returned list gets a fresh placeholder at its head and
                        // becomes the adapter's data.
                        if (page > 0) {
                            if (adapter != null)
                                adapter.addAll(bean.getVoucherList());
                        } else {
                            //第一页
                            CouponBean.CouponData coupon = new CouponBean.CouponData();
                            coupon.setVoucher_id("0");//id传0
                            coupon.setVoucher_name("不使用优惠券");//标题传这个
                            coupon.setVoucher_num("0");
                            List<CouponBean.CouponData> data = bean.getVoucherList();
                            data.add(0, coupon);

                            if (adapter != null)
                                adapter.dataLists = data;
                        }
                    }
                } else {
                    // A null body or voucher list also ends loading.
                    if (adapter != null)
                        adapter.showLoadComplete();
                }
            }

            @Override
            public void onFailure(String info, String code) {
                // Any request failure shows the server message, stops the loading footer and
                // closes the dialog.
                ToastUtils.showToastOnUi(requireActivity(), info);
                if (adapter != null)
                    adapter.showLoadComplete();
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        // The dialog is fetched before super.onStart so its window can be moved to the bottom edge
        // once started.
        Dialog dialog = getDialog();
        super.onStart();
        //显示在底部
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public void setCouponListener(ICouponListener listener) {
        this.mICouponListener = listener;
    }

    public interface ICouponListener {
        void selectCoupon(CouponBean.CouponData coupon);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Size is set before super.show so the dialog wraps its content when it appears.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
}
