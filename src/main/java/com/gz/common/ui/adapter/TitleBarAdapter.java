/*
 * Binds title strings and colours the selected position's text teal and every other position's
 * text grey, based on the inherited isSelected.
 */
package com.gz.common.ui.adapter;

import android.graphics.Color;

import com.gz.common.databinding.ItemTitleBarBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class TitleBarAdapter extends BaseBindingSelectAdapter<String, ItemTitleBarBinding> {

  public TitleBarAdapter(List<? extends String> dataList) {
    super(dataList);
  }

  @Override
  public void onBindViewHolder(VBViewHolder<ItemTitleBarBinding> holder, int position, String item) {
    holder.getBinding().tvName.setText(item);
    // The colour is set in both branches, so a reused holder changes correctly when the selection
    // moves.
    if (isSelected(position)) {
      holder.getBinding().tvName.setTextColor(Color.parseColor("#FF65E4CA"));
    } else {
      holder.getBinding().tvName.setTextColor(Color.parseColor("#FF666666"));
    }
  }
}
