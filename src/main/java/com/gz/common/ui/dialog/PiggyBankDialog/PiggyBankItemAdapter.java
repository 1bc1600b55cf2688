/*
 * Binds piggy bank detail records into rows that show the info text, the getRecordsj value and the
 * award number.
 */
package com.gz.common.ui.dialog.PiggyBankDialog;

import com.example.bean.PiggyBankBean;
import com.gz.common.databinding.AdapterPiggybankitemBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class PiggyBankItemAdapter extends BaseBindingAdapter<PiggyBankBean.Detail, AdapterPiggybankitemBinding> {


    public PiggyBankItemAdapter(List<PiggyBankBean.Detail> dataList) {
        super(dataList);
    }


    @Override
    public void onBindViewHolder(VBViewHolder<AdapterPiggybankitemBinding> holder, int position, PiggyBankBean.Detail item) {
        // A null entry sets nothing, so the recycled row keeps whatever it showed before.
        if (item == null) return;
        holder.getBinding().tvName.setText(item.getInfo());
        holder.getBinding().tvTime.setText(item.getRecordsj());
        // The award number is turned into a string with String.valueOf before it is shown.
        holder.getBinding().tvScore.setText(String.valueOf(item.getAwardNum()));
    }


}
