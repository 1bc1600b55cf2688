/*
 * Draws a horizontal row of plain text labels for one jackpot record. Each label gets the same
 * background, icon and white text, whatever its position or selection state.
 */
package com.ui.record.jackpot;

import android.graphics.Color;

import com.gz.common.R;
import com.gz.common.databinding.TtlAdapterQuanziReportItemBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class JackpotAdapter extends BaseBindingSelectAdapter<String, TtlAdapterQuanziReportItemBinding> {


    public JackpotAdapter(List<? extends String> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<TtlAdapterQuanziReportItemBinding> holder, int position, String item) {
        // Every bind resets the background, icon and text color, so a recycled holder keeps no
        // styling from an earlier item.
        holder.getBinding().tvName.setText(item);
        holder.getBinding().fl.setBackgroundResource(R.drawable.shape_quanzi_label);
        holder.getBinding().ivChoose.setImageResource(R.drawable.icon_label);
        holder.getBinding().tvName.setTextColor(Color.parseColor("#ffffff"));
    }
}
