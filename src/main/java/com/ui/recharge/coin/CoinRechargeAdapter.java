/*
 * Binds one coin recharge package into a grid cell: its image, name, optional bonus tag,
 * purchase-limit label, price and optional income rate. The hosting fragment supplies the list.
 * Every bind sets the visibility of each optional view in both branches, so a recycled cell never
 * keeps the previous package's shown or hidden state.
 */
package com.ui.recharge.coin;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.utils.NumberFormatUtils;
import com.example.bean.RechargeBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.AdapterRechargeSmallNewBinding;

import java.util.List;
import java.util.Locale;

public class CoinRechargeAdapter extends BaseBindingAdapter<RechargeBean.RechargeList, AdapterRechargeSmallNewBinding> {
    public CoinRechargeAdapter(List<RechargeBean.RechargeList> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterRechargeSmallNewBinding> holder, int position, RechargeBean.RechargeList recharge) {
        // A null entry skips binding entirely.
        if (recharge == null) {
            return;
        }

        Glide.with(getContext()).load(recharge.getList_img()).into(holder.getBinding().tvImg);
        holder.getBinding().tvListName.setText(recharge.getList_name());

        // With no bonus, the bonus text is GONE and frees its space, while the tag is INVISIBLE
        // and keeps its space in the layout. A nonzero bonus is formatted with the default locale,
        // e.g. 100 gives "赠100金币".
        if (recharge.getList_extra_gold() == 0) {
            holder.getBinding().tvListNameEx.setVisibility(View.GONE);
            holder.getBinding().tags.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().tvListNameEx.setVisibility(View.VISIBLE);
            holder.getBinding().tags.setVisibility(View.VISIBLE);
            holder.getBinding().tvListNameEx.setText(String.format(Locale.getDefault(), "赠%d金币",
                    recharge.getList_extra_gold()));
        }
        // Shows the bought count over the limit, e.g. hasBuy 1 and is_limit 3 give "限购1/3". An
        // is_limit of exactly "0" hides the label.
        holder.getBinding().limit.setText(String.format("限购%s/%s", recharge.getHasBuy(), recharge.getIs_limit()));
        holder.getBinding().limit.setVisibility("0".equals(recharge.getIs_limit()) ? View.GONE : View.VISIBLE);

        holder.getBinding().tvMoney.setText(String.format("￥%s", NumberFormatUtils.stripTrailingZeros(recharge.getList_money())));
        // TextUtils.isEmpty treats null and "" alike, so a missing rate hides the background,
        // caption and value together, and INVISIBLE keeps their space.
        if (TextUtils.isEmpty(recharge.getIncome_rate())) {
            holder.getBinding().profitBg.setVisibility(View.INVISIBLE);
            holder.getBinding().profitTv.setVisibility(View.INVISIBLE);
            holder.getBinding().profit.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().profitBg.setVisibility(View.VISIBLE);
            holder.getBinding().profitTv.setVisibility(View.VISIBLE);
            holder.getBinding().profit.setVisibility(View.VISIBLE);
        }
        // The text is set even when the views are hidden, so a rate left over from a recycled cell
        // is replaced.
        holder.getBinding().profit.setText(recharge.getIncome_rate());
    }
}
