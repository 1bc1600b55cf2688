/*
 * Binds string labels into rows and takes the selected state from the inherited isSelected. The
 * selected row gets a filled background, the chosen icon and white text. Every other row gets the
 * unselected background and icon and a pale text colour.
 */
package com.gz.common.ui.adapter;

import android.graphics.Color;

import com.gz.common.R;
import com.gz.common.databinding.TtlAdapterQuanziReportItemBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class QuanZiTitleAdapter extends BaseBindingSelectAdapter<String, TtlAdapterQuanziReportItemBinding> {

  public QuanZiTitleAdapter(List<? extends String> dataList) {
    super(dataList);
  }

  @Override
  public void onBindViewHolder(VBViewHolder<TtlAdapterQuanziReportItemBinding> holder, int position, String item) {

    holder.getBinding().tvName.setText(item);
    // Both branches set the background, the icon and the text colour, so a reused row always moves
    // fully to its current state.
    if (isSelected(position)) {
      holder.getBinding().fl.setBackgroundResource(R.drawable.shape_quanzi_label);
      holder.getBinding().ivChoose.setImageResource(R.drawable.icon_label);
      holder.getBinding().tvName.setTextColor(Color.parseColor("#ffffff"));
    } else {
      holder.getBinding().fl.setBackgroundResource(R.drawable.shape_un_quanzi_label);
      holder.getBinding().tvName.setTextColor(Color.parseColor("#FFE5E5FF"));
      holder.getBinding().ivChoose.setImageResource(R.drawable.icon_dt_label);
    }
  }
}
