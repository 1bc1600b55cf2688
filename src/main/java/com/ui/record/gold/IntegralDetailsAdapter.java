/*
 * Binds one balance record per row: its time, its description, and a signed amount whose sign and
 * color follow the record's operation field.
 */
package com.ui.record.gold;

import android.graphics.Color;

import com.common.utils.EmptyUtils;
import com.example.bean.IntegralDetailData;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemRecordIntegralCoinBinding;

import java.util.List;
import java.util.Locale;

public class IntegralDetailsAdapter extends BaseBindingAdapter<IntegralDetailData, ItemRecordIntegralCoinBinding> {

    public IntegralDetailsAdapter(List<IntegralDetailData> data, String miEnd) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemRecordIntegralCoinBinding> holder, int position, IntegralDetailData item) {
        if (item == null) return;
        // The time text is set only when there is one; an empty value leaves whatever text the
        // view already holds.
        if (!EmptyUtils.isEmpty(item.getLrsj())) {
            holder.getBinding().tvTime.setText(item.getLrsj());
        }
        holder.getBinding().tvName.setText(item.getLog_content());
        // Only the string "1" counts as a gain, shown as "+" and the amount in #FFE6BD31, e.g.
        // amount 20 gives "+20". Any other value, null included, gives "-20" in #FF07B213.
        if ("1".equals(item.getLog_operation())) {
            holder.getBinding().tvRecord.setText(String.format(Locale.getDefault(), "+%s", item.getLog_num()));
            holder.getBinding().tvRecord.setTextColor(Color.parseColor("#FFE6BD31"));
        } else {
            holder.getBinding().tvRecord.setText(String.format(Locale.getDefault(), "-%s", item.getLog_num()));
            holder.getBinding().tvRecord.setTextColor(Color.parseColor("#FF07B213"));
        }
    }

}
