/*
 * Shows report picture slots where each string is an image source. An empty string marks the add
 * slot.
 */
package com.gz.common.ui.adapter;

import android.view.View;

import com.gz.common.databinding.TtlAdapterGameQaqReportPicItemBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class ReportUploadAdapter extends BaseBindingAdapter<String, TtlAdapterGameQaqReportPicItemBinding> {

  public ReportUploadAdapter(List<? extends String> dataList) {
    super(dataList);
  }

  @Override
  public void onBindViewHolder(VBViewHolder<TtlAdapterGameQaqReportPicItemBinding> holder, int position, String item) {
    // Null items return early and leave the holder's views as they were.
    if(item == null) return;
    // An empty string shows only the add icon. A non-empty string loads into ivBg with 0 as the
    // last argument and shows the choose marker.
    if (item.isEmpty()) {
      holder.getBinding().ivChoose.setVisibility(View.GONE);
      holder.getBinding().ivAdd.setVisibility(View.VISIBLE);
      holder.getBinding().ivBg.setVisibility(View.GONE);
    } else {
      holder.getBinding().ivChoose.setVisibility(View.VISIBLE);
      holder.getBinding().ivAdd.setVisibility(View.GONE);
      holder.getBinding().ivBg.loadImageWithContext(getContext(),item,0);
      holder.getBinding().ivBg.setVisibility(View.VISIBLE);
    }
  }
}
