/*
 * Binds lock-machine props into a selectable list showing each prop's icon, remaining count and a
 * selected marker, with selection tracked by the base select adapter.
 */
package com.ui.recharge.backpack;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.bean.PropsLockingCard1;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemLockMachinePropsBinding;

import java.util.List;

public class LockMachinePropsAdapter extends BaseBindingSelectAdapter<PropsLockingCard1, ItemLockMachinePropsBinding> {
    /**
     * Accepts a list of any PropsLockingCard1 subtype.
     */
    public LockMachinePropsAdapter(List<? extends PropsLockingCard1> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull VBViewHolder<ItemLockMachinePropsBinding> vbViewHolder, int position, PropsLockingCard1 item) {
        if (item == null) return;
        Glide.with(getContext())
                .load(item.getGadgetsImg())
                .into(vbViewHolder.getBinding().props);
        final Long leftCount = item.getLeftCount();
        // A null count is written as empty text, so a reused holder does not keep the previous
        // item's number.
        if (leftCount != null) {
            vbViewHolder.getBinding().propNum.setText(String.valueOf(leftCount));
        } else {
            vbViewHolder.getBinding().propNum.setText("");
        }
        // INVISIBLE rather than GONE keeps the marker's space, so items do not shift when the
        // selection changes.
        vbViewHolder.getBinding().selected.setVisibility(this.isSelected(position) ? View.VISIBLE : View.INVISIBLE);
    }
}
