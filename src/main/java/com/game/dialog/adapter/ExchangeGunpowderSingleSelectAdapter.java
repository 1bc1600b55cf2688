/*
 * Single-select list of gunpowder exchange options. Each row shows the option's points and its
 * coin cost, which is the option's count times the per-unit coin price given to the constructor.
 * The base adapter handles selection and clicks, and the row view's selected flag shows which
 * option is chosen.
 */
package com.game.dialog.adapter;

import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.midalor.live.qisheng.databinding.ItemExchangeGunpowderBinding;

import java.util.List;

import model.GunpowderOption;

public class ExchangeGunpowderSingleSelectAdapter
        extends BaseSingleSelectAdapter<GunpowderOption, ItemExchangeGunpowderBinding> {
    private final long singleCoin;
    private final long maxSize;

    public ExchangeGunpowderSingleSelectAdapter(List<GunpowderOption> data,long singleCoin,long maxSize) {
        super(data);
        this.singleCoin = singleCoin;
        this.maxSize = maxSize;
    }

    @Override
    public void bindSelectState(VBViewHolder<ItemExchangeGunpowderBinding> holder, GunpowderOption item, boolean isSelected) {
        holder.itemView.setSelected(isSelected);
    }


    @Override
    public void onBindViewHolder(VBViewHolder<ItemExchangeGunpowderBinding> holder, int position, GunpowderOption item) {
        super.onBindViewHolder(holder, position, item);
        // For example, count 5 and singleCoin 20 show "100". The product is a long because
        // singleCoin is a long.
        holder.getBinding().coins.setText(item.getCount() * singleCoin+"");
        holder.getBinding().points.setText(item.getPoints());
    }
}
