/*
 * Renders group names as tabs. The selected position shows the background image with white bold
 * text, and every other position shows a rounded-shape background with normal-weight text in
 * another colour.
 */
package com.ui.record.game;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.ItemRecordTabGameBinding;

import java.util.List;

public class GameRecordTabAdapter extends BaseBindingSelectAdapter<String,
        ItemRecordTabGameBinding> {

    /**
     * Takes the group names in display order, so positions match the group list in
     * GameRecordFragment.
     */
    public GameRecordTabAdapter(List<? extends String> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemRecordTabGameBinding> holder, int position,
                                 String data) {
        holder.getBinding().tvName.setText(data);
        // Both branches set all four view properties, so a recycled tab never keeps the styling of
        // its previous position.
        if (isSelected(position)) {
            holder.getBinding().ivBg.setVisibility(View.VISIBLE);
            holder.getBinding().tvName.setBackground(null);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.getBinding().tvName.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else {
            holder.getBinding().ivBg.setVisibility(View.GONE);
            holder.getBinding().tvName.setBackgroundResource(R.drawable.shape_corner_ff8783b3_bg);
            holder.getBinding().tvName.setTextColor(Color.parseColor("#FF9DAAEC"));
            holder.getBinding().tvName.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }
}
