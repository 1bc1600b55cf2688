/*
 * Binds tab titles given as plain strings. The position the base adapter reports as selected gets
 * the "on" background and its own text colour, and every other position gets the "off" background
 * and a second colour.
 */
package com.yc.jprank;

import android.graphics.Color;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.rank.R;
import com.yc.rank.databinding.AdapterJprankTitleBinding;

import java.util.List;

public class JpRankTabAdapter extends BaseBindingSelectAdapter<String, AdapterJprankTitleBinding> {

    public JpRankTabAdapter(List<? extends String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterJprankTitleBinding> holder, int position, String item) {
        holder.getBinding().tvName.setText(item);
        // Both branches set the background and the colour, because a recycled view would otherwise
        // keep the selected look.
        if (isSelected(position)) {
            holder.getBinding().bg.setImageResource(R.drawable.jprank_title_on);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FF8A4F1B"));
        }else {
            holder.getBinding().bg.setImageResource(R.drawable.jprank_title_off);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FF1C2B84"));
        }
    }
}
