/*
 * Stops a coin option from being selected when its coin cost is above the balance passed to the
 * constructor, and shows a toast that coins are insufficient. Otherwise the base adapter handles
 * highlighting and clicks, and each row shows the option's label.
 */
package com.game.dialog.adapter;

import com.common.utils.ToastUtils;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.midalor.live.qisheng.databinding.ItemAutoInsertCoinsBinding;

import java.util.List;

public class AutoInsertCoinsSingleSelectAdapter
        extends BaseSingleSelectAdapter<models.CoinOption, ItemAutoInsertCoinsBinding> {
    private long maxSize;

    public AutoInsertCoinsSingleSelectAdapter(List<models.CoinOption> data, long maxSize) {
        super(data);
        this.maxSize = maxSize;
    }

    @Override
    public void setSelectedPosition(int position) {
        models.CoinOption coinOption = getItem(position);
        // A null item or a cost above maxSize returns before the base bounds check runs. For
        // example, with maxSize 100 a cost of 150 shows the toast, while a cost of exactly 100 is
        // selected.
        if(coinOption == null || maxSize < coinOption.getCoins() ){
            ToastUtils.showLong(getContext(),"金币不足");
            return;
        }
        super.setSelectedPosition(position);

    }

    @Override
    public void bindSelectState(VBViewHolder<ItemAutoInsertCoinsBinding> holder,
                                models.CoinOption item,
                                boolean isSelected) {
        holder.itemView.setSelected(isSelected);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemAutoInsertCoinsBinding> holder, int position, models.CoinOption item) {
        super.onBindViewHolder(holder, position, item);
        holder.getBinding().title.setText(item.getLabel());
    }

}
