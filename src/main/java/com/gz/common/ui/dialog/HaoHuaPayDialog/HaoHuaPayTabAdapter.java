/*
 * Shows a list of strings as selectable tab rows, each with its text over a background image. For
 * each row, the base select adapter's isSelected decides between the "on" image with a highlight
 * text color and the "off" image with another color.
 */
package com.gz.common.ui.dialog.HaoHuaPayDialog;

import android.graphics.Color;

import com.gz.common.R;
import com.gz.common.databinding.AdapterHaohuapayTitleBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class HaoHuaPayTabAdapter extends BaseBindingSelectAdapter<String, AdapterHaohuapayTitleBinding> {


    public HaoHuaPayTabAdapter(List<? extends String> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterHaohuapayTitleBinding> holder, int position, String item) {
        holder.getBinding().tvName.setText(item);
        // Both branches set the image and the text color because recycled holders would otherwise
        // keep the previous row's selected or unselected look.
        if (isSelected(position)) {
            holder.getBinding().bg.setImageResource(R.mipmap.haohuapay_tab_on);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FFFF2CB2"));
        } else {
            holder.getBinding().bg.setImageResource(R.mipmap.haohuapay_tab_off);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

}
