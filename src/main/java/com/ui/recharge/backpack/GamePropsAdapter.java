/*
 * Binds prop cards in one of two modes fixed at construction. With isShowUse, each item shows its
 * diamond price, and the selected item swaps its name for a use button. Without it, the diamond
 * icon is hidden and the remaining count is shown as coloured HTML. Selection state comes from the
 * base select adapter.
 */
package com.ui.recharge.backpack;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.bean.PropsLockingCard1;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemGamePropsBinding;

import java.util.List;

public class GamePropsAdapter extends BaseBindingSelectAdapter<PropsLockingCard1, ItemGamePropsBinding> {
    private final boolean isShowUse;

    public GamePropsAdapter(List<PropsLockingCard1> data, boolean isShowUse) {
        super(data);
        this.isShowUse = isShowUse;
    }

    /**
     * When visible is true the name is hidden, the use button is shown and the root view is marked
     * selected; false reverses all three.
     */
    private void setUse(ItemGamePropsBinding binding, boolean visible) {
        binding.propsName.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.use.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.getRoot().setSelected(visible);
    }

    @Override
    public void onBindViewHolder(@NonNull VBViewHolder<ItemGamePropsBinding> vbViewHolder, int position, PropsLockingCard1 item) {
        if (item == null) return;
        Glide.with(getContext())
                .load(item.getGadgetsImg())
                .into(vbViewHolder.getBinding().propsIcon);
        vbViewHolder.getBinding().propsName.setText(String.format("%s", item.getGadgetsName()));
        if (isShowUse) {
            vbViewHolder.getBinding().diamondNum.setText(String.format("%s", item.getDiamondNum()));
            // Selection is read per position at bind time, so only the item bound while selected
            // shows the use button.
            setUse(vbViewHolder.getBinding(), isSelected(position));
        } else {
            vbViewHolder.getBinding().diamondIcon.setVisibility(View.GONE);
            // Html.fromHtml turns the font tag into a coloured span; for example, a left count of
            // 3 renders the prefix followed by 3 in that colour.
            vbViewHolder.getBinding().diamondNum.setText(
                    Html.fromHtml(String.format("剩 <font color='#FF2778'>%s</font>", item.getLeftCount()))
            );
        }
    }
}
