/*
 * Renders a bar of TabEvviZaType tabs, labelling each with its type name and styling it from the
 * selection state kept by BaseBindingSelectAdapter. The selected tab gets white bold text and a
 * background drawable; the others get tinted normal text and no background.
 */
package com.renrario.portal;

import android.graphics.Color;
import android.graphics.Typeface;

import app.elvitix.TabEvviZaType;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.ItemPortalBarBinding;

import java.util.List;

public class PortalBarAdapter extends BaseBindingSelectAdapter<TabEvviZaType, ItemPortalBarBinding> {
    public PortalBarAdapter(List<? extends TabEvviZaType> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemPortalBarBinding> holder,
                                 int position, TabEvviZaType tab) {
        if (tab == null) return;

        holder.getBinding().name.setText(tab.getEvviZaType().getTypeName());

        // Both branches set color, typeface and background, so a recycled row never keeps the
        // other state's styling.
        if (isSelected(position)) {
            holder.getBinding().name.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.getBinding().name.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            holder.getBinding().itemBg.setBackgroundResource(R.drawable.icon_portal_item_tab_bg);
        } else {
            holder.getBinding().name.setTextColor(Color.parseColor("#FF899EF8"));
            holder.getBinding().name.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

            holder.getBinding().itemBg.setBackground(null);
        }
    }
}
