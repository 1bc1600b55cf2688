/*
 * Binds each reward entry of a mail to a row that shows its count as text and loads its icon from
 * the entry's icon address.
 */
package com.gz.goldcoin.ui.dialog;

import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.goldcoin.databinding.ItemEmailRewardBinding;
import com.sybelix.bean.HomeEmailData;

import java.util.List;
import java.util.Locale;

public class EmailRewardAdapter extends BaseBindingAdapter<HomeEmailData.HomeEmailList.RewardData, ItemEmailRewardBinding> {
    private boolean big = false;

    public EmailRewardAdapter(List<? extends HomeEmailData.HomeEmailList.RewardData> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemEmailRewardBinding> holder, int position, HomeEmailData.HomeEmailList.RewardData item) {
        // A null entry returns early, so a recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // Formatting with %s hands setText a String whatever type getItem_num returns, so a number
        // is never treated as a resource id.
        holder.getBinding().tvName.setText(String.format(Locale.getDefault(), "%s", item.getItem_num()));
        holder.getBinding().netWorkImageView.loadImageWithContext(getContext(), item.getItem_icon(), 0);
    }
}
