/*
 * Shows the user's points-to-coins exchange and lets them convert all of it. initData posts the
 * user id, caches the returned bean and fills three text views: the ratio, the current points with
 * the coins they are worth, and the coin amount. The confirm button wired in initView checks the
 * cached bean and the shown amount, then posts user_id and user_cost and closes the host activity
 * on success. onSuccess writes to the views looked up in initView, so those lookups must exist
 * before the response arrives.
 */
package com.ui.recharge;

import android.widget.TextView;

import com.common.utils.EmptyUtils;
import com.example.bean.IntegralExchangeBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentIntegralExchangeBinding;

import java.math.BigDecimal;

import app.session.UserSession;

public class IntegralExchangeFragment extends BaseBindingFragment<FragmentIntegralExchangeBinding> {


    /**
     * Last successful exchange response; null until the first load succeeds, and the confirm
     * handler does nothing while it is null.
     */
    private IntegralExchangeBean mIntegralExchangeBean;
    private TextView tv_size;
    private TextView tv_integral;
    private TextView tv_coin;

    private void getRechargeList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getIntegralExchange(body.toJson()).enqueue(new MyRetrofitCallback<IntegralExchangeBean>() {
            @Override
            public void onFailure(String message, String code) {
                showToast(message);
            }

            @Override
            public void onSuccess(IntegralExchangeBean integralExchangeBean, String promptMsg) {
                try {
                    // Assigned before any view update, so the confirm button works even if
                    // formatting the text below throws and is swallowed.
                    mIntegralExchangeBean = integralExchangeBean;
                    // stripTrailingZeros drops zero decimals and toPlainString keeps exponent form
                    // away, so a proportion of 100.00 shows as 100:1 rather than 1E+2:1.
                    tv_size.setText("积分兑换比例为：" + new BigDecimal(integralExchangeBean.getProportion()).stripTrailingZeros().toPlainString() + ":1");
                    tv_integral.setText("当前有" + integralExchangeBean.getIntegral() + "积分,可兑换" + integralExchangeBean.getCost() + "金币");
                    // The full cost goes into tv_coin, and that text is later sent as user_cost.
                    tv_coin.setText(integralExchangeBean.getCost() + "");
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void initView() {
        tv_size = mView.findViewById(R.id.tv_size);
        tv_integral = mView.findViewById(R.id.tv_integral);
        tv_coin = mView.findViewById(R.id.tv_coin);
        mView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Empty or non-positive cost means nothing to exchange; e.g. cost "0" fails the second
            // check.
            if (mIntegralExchangeBean != null) {
                if (EmptyUtils.isEmpty(mIntegralExchangeBean.getCost())) {
                    showToast("当前没有金币可兑换");
                    return;
                }
                if (Integer.parseInt(mIntegralExchangeBean.getCost()) <= 0) {
                    showToast("当前没有金币可兑换");
                    return;
                }
                // Rejects an amount above the maximum, e.g. cost 50 with 60 shown.
                if (Integer.parseInt(mIntegralExchangeBean.getCost()) < Integer.parseInt(tv_coin.getText().toString())) {
                    showToast("兑换金币超出最大数");
                    return;
                }
                HttpBody body = HttpBody.getBody();
                body.add("user_id", UserSession.getInstance().getUserId());
                body.add("user_cost", tv_coin.getText().toString());
                ApiUtil.getTtlApi().updateExchangeGold(body.toJson()).enqueue(new MyRetrofitCallback<String>() {
                    @Override
                    public void onFailure(String message, String code) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(String msg, String promptMsg) {
                        showToast(promptMsg);
                        // getActivity() can be null if the fragment was detached before the
                        // callback ran.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }

        });
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getRechargeList();

    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }


}
