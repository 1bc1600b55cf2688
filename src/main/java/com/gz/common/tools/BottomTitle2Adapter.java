/*
 * Binds each string title into a row item, showing the background view and the selected text
 * colour only at the position the base adapter reports as selected.
 */
package com.gz.common.tools;

import android.graphics.Color;
import android.view.View;

import com.gz.common.databinding.AdapterBottomTitle2Binding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

/**
 * 底部切换标题
 */
public class BottomTitle2Adapter extends
    BaseBindingSelectAdapter<String, AdapterBottomTitle2Binding> {


    public BottomTitle2Adapter(List<? extends String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterBottomTitle2Binding> holder, int position,
                                 String item) {
        holder.getBinding().tvName.setText(item);
        // Both branches set visibility and colour, so a holder rebound from a selected position to
        // an unselected one does not keep the old look; INVISIBLE keeps the background's space in
        // the layout.
        if (isSelected(position)) {
            holder.getBinding().ivBg.setVisibility(View.VISIBLE);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FFE5E5FF"));
        } else {
            holder.getBinding().ivBg.setVisibility(View.INVISIBLE);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FF9CA8EA"));
        }
    }
}
