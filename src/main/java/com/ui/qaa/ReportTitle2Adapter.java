/*
 * Shows each RewardsReportingItem's name and icon and switches the row background between two
 * drawables according to the base adapter's isSelected for that position.
 */
package com.ui.qaa;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterQaqReport2Binding;

import java.util.List;

public class ReportTitle2Adapter extends BaseBindingSelectAdapter<RewardsReportingItem, AdapterQaqReport2Binding> {
    public ReportTitle2Adapter(List<? extends RewardsReportingItem> list) {
        super(list, false);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterQaqReport2Binding> holder, int position, RewardsReportingItem item) {

        // A null item returns early, leaving the recycled row showing whatever it last held.
        if (item == null) return;
        holder.getBinding().tvName.setText(item.getName());
        holder.getBinding().icon.setImageResource(item.getIcon());
        // Both branches set a background so a recycled row never keeps an earlier selection look.
        if (this.isSelected(position)) {
            holder.itemView.setBackgroundResource(R.drawable.icon_dt_jbkxz);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.icon_dt_jbk);
        }
    }
}
