/*
 * Binds one diamond recharge package into a grid cell: image, name, optional bonus tag, price and
 * optional income rate. It follows the coin adapter's logic without the purchase-limit label. Each
 * branch sets visibility explicitly, so recycled cells are reset. DiamondRechargeFragment creates
 * it with an empty list and supplies the items after each load.
 */
package com.ui.recharge.diamond;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.utils.NumberFormatUtils;
import com.example.bean.RechargeBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemRechargeDiamondBinding;

import java.util.List;
import java.util.Locale;

public class DiamondRechargeAdapter extends BaseBindingAdapter<RechargeBean.RechargeList, ItemRechargeDiamondBinding> {
    public DiamondRechargeAdapter(List<RechargeBean.RechargeList> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemRechargeDiamondBinding> holder, int position, RechargeBean.RechargeList recharge) {
        // A null entry skips binding entirely.
        if (recharge == null) {
            return;
        }

        Glide.with(getContext()).load(recharge.getList_img()).into(holder.getBinding().tvImg);
        holder.getBinding().tvListName.setText(recharge.getList_name());

        // A zero bonus removes the text with GONE and keeps the tag's space with INVISIBLE. A
        // nonzero bonus is formatted with the default locale, e.g. 50 gives "赠50钻石".
        if (recharge.getList_extra_gold() == 0) {
            holder.getBinding().tvListNameEx.setVisibility(View.GONE);
            holder.getBinding().tags.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().tvListNameEx.setVisibility(View.VISIBLE);
            holder.getBinding().tags.setVisibility(View.VISIBLE);
            holder.getBinding().tvListNameEx.setText(String.format(Locale.getDefault(), "赠%d钻石",
                    recharge.getList_extra_gold()));
        }
        holder.getBinding().tvMoney.setText(String.format("￥%s",
                NumberFormatUtils.stripTrailingZeros(recharge.getList_money())));
        // A null or empty rate hides all three profit views while keeping their space.
        if (TextUtils.isEmpty(recharge.getIncome_rate())) {
            holder.getBinding().profitBg.setVisibility(View.INVISIBLE);
            holder.getBinding().profitTv.setVisibility(View.INVISIBLE);
            holder.getBinding().profit.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().profitBg.setVisibility(View.VISIBLE);
            holder.getBinding().profitTv.setVisibility(View.VISIBLE);
            holder.getBinding().profit.setVisibility(View.VISIBLE);
        }
        // The text is set unconditionally, so a rate left from a recycled cell is replaced.
        holder.getBinding().profit.setText(recharge.getIncome_rate());
    }
}
