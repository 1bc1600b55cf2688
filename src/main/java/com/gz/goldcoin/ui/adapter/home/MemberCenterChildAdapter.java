/*
 * Builds the member-center benefit rows, choosing each row's title and visibility by list position
 * instead of by item content. Position 0 shows the reward coins, position 1 shows the integral
 * exchange ratio fetched from the server at bind time, position 2 shows the exclusive badge logo,
 * and later positions show privilege titles with their logo.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.IntegralExchangeBean;
import com.example.http.bean.MemberCenterBean.MemberCenterData;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.goldcoin.R;

import java.math.BigDecimal;
import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

import app.image.AvatarLoader;
import app.session.UserSession;

public class MemberCenterChildAdapter extends BaseListAdapter<MemberCenterData> {

    public MemberCenterChildAdapter(RecyclerView recyclerView, List<MemberCenterData> mData) {
        super(recyclerView, mData);
    }

    @Override
    public int getItemLayoutResId(MemberCenterData item, int viewType) {
        return R.layout.ttl_adapter_member_center_child;
    }

    public void bindData(ItemViewHolder viewHolder, MemberCenterData data, int position) {
        final ImageView logo = viewHolder.getView(R.id.iv_logo);
        // The logo is loaded on every row but starts INVISIBLE, then shows only at position 2 when
        // its URL is non-empty, or at any position from 3 on.
        AvatarLoader.INSTANCE.loadUrl(logo, data.getMember_level_logo());
        logo.setVisibility(View.INVISIBLE);
        // The logo URL must be non-null here, because equals is called on it.
        if (position == 2 && !data.getMember_level_logo().equals("")) {
            logo.setVisibility(View.VISIBLE);
        }
        final TextView tvDes = viewHolder.getView(R.id.tv_des);
        if (position == 0) {
            // For example, a reward number of 500 reads "500币".
            tvDes.setText(data.getMember_reward_num() + "币");
            tvDes.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_name, "达成奖励");
        } else if (position == 1) {
            tvDes.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_name, "积分兑换比例");
        } else if(position == 2){
            tvDes.setVisibility(View.INVISIBLE);
            viewHolder.setText(R.id.tv_name, "专属标识");
        } else {
            tvDes.setVisibility(View.INVISIBLE);
            viewHolder.setText(R.id.tv_name, data.getPrivilege_title());
            logo.setVisibility(View.VISIBLE);
        }

        // A request is sent each time position 1 is bound, and the reply writes into the tvDes
        // captured at bind time.
        if (position == 1) {
            HttpBody httpBody = HttpBody.getBody();
            httpBody.add("user_id", UserSession.getInstance().getUserId());
            ApiUtil.getTtlApi()
                    .getIntegralExchange(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback<IntegralExchangeBean>() {

                        @Override
                        public void onFailure(String code, String message) {
                        }

                        @Override
                        public void onSuccess(IntegralExchangeBean bean, String headers) {
                            try {
                                // Strips trailing zeros from the ratio, so a proportion of "10.00"
                                // shows as "10:1". Any parse error leaves the text as it was.
                                BigDecimal bigDecimal = new BigDecimal(bean.getProportion());
                                tvDes.setText(bigDecimal.stripTrailingZeros().toPlainString() + ":1");
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
}
