/*
 * Shows first-payment recharge offers as images that Glide loads from each item's list image URL;
 * the first position is inflated from a different layout than the rest.
 */
package com.gz.goldcoin.ui.adapter.recharge;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bean.RechargeBean;
import com.gz.goldcoin.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class RechargeFirstPayAdapter extends BaseListAdapter<RechargeBean.RechargeList> {

    private String mPayDay;
    public RechargeFirstPayAdapter(RecyclerView recyclerView, List<RechargeBean.RechargeList> rechargeBeanLists, String day) {
        super(recyclerView, rechargeBeanLists);
        mPayDay = day;
    }

    @Override
    public int getItemLayoutResId(RechargeBean.RechargeList rechargeBeanList, int position) {
        // Position 0 uses ttl_adapter_recharge and every later position uses the small variant;
        // both need an ImageView with id tv_img, because bindData looks it up for every row.
        if (position == 0) {
            return R.layout.ttl_adapter_recharge;
        } else
        return R.layout.ttl_adapter_recharge_small;
    }

    @Override
    public void bindData(ItemViewHolder helper, RechargeBean.RechargeList data, int position) {
        ImageView tvImg = helper.getView(R.id.tv_img);
        Glide.with(getContext()).load(data.getList_img()).into(tvImg);
    }
}
