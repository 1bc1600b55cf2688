/*
 * Binds a list of strings as selectable tabs: the selected position shows its underline with a
 * highlight colour and the larger sp_19 text size, while every other position hides the underline
 * and uses a dimmer colour at sp_17.
 */
package com.adapter;

import android.util.TypedValue;
import android.view.View;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterQaqTitleBinding;

import java.util.List;

/** 问答卡问题Tab */
public class QaqQesTabAdapter extends BaseBindingSelectAdapter<String, AdapterQaqTitleBinding> {

  public QaqQesTabAdapter(List<? extends String> list) {
    super(list);
  }

  @Override
  public void onBindViewHolder(VBViewHolder<AdapterQaqTitleBinding> holder, int position, String data) {
    holder.getBinding().tvName.setText(data);
    if (isSelected(position)) {
      holder.getBinding().tabline.setVisibility(View.VISIBLE);
      holder.getBinding().tvName.setTextColor(0xFFCBFF6F);
      // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
      // keep the sp dimension from being scaled a second time.
      holder.getBinding().tvName.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_19));
    } else {
      holder.getBinding().tabline.setVisibility(View.GONE);
      holder.getBinding().tvName.setTextColor(0xFFD9E2FF);
      holder.getBinding().tvName.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelSize(R.dimen.sp_17));
    }
  }
}
