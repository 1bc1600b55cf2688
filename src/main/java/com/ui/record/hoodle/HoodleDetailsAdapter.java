/*
 * Binds one record per row for HoodleRecordFragment: its time, its description, and a signed
 * amount whose sign and color are chosen from the numeric operation.
 */
package com.ui.record.hoodle;

import android.graphics.Color;

import com.common.utils.EmptyUtils;
import com.data.response.HoodleRecord;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemRecordHoodleBinding;

import java.util.List;
import java.util.Locale;

public class HoodleDetailsAdapter extends BaseBindingAdapter<HoodleRecord, ItemRecordHoodleBinding> {

    public HoodleDetailsAdapter(List<HoodleRecord> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemRecordHoodleBinding> holder, int position, HoodleRecord item) {
        if (item == null) return;
        // An empty time leaves the view's current text unchanged.
        if (!EmptyUtils.isEmpty(item.getLrsj())) {
            holder.getBinding().tvTime.setText(item.getLrsj());
        }
        holder.getBinding().tvName.setText(item.getLogContent());
        // The operation is compared as a number: 1 gives "+" and the amount in #C75988, e.g. 15
        // gives "+15". Every other value gives "-15" in #FF07B213, the same color the
        // balance-record adapter uses for its minus case.
        if (1 == (item.getLogOperation())) {
            holder.getBinding().tvRecord.setText(String.format(Locale.getDefault(), "+%s", item.getLogNum()));
            holder.getBinding().tvRecord.setTextColor(Color.parseColor("#C75988"));
        } else {
            holder.getBinding().tvRecord.setText(String.format(Locale.getDefault(), "-%s", item.getLogNum()));
            holder.getBinding().tvRecord.setTextColor(Color.parseColor("#FF07B213"));
        }
    }

}
