/*
 * Shows plain string titles and highlights the single row whose position equals currentNum, which
 * starts at 0.
 */
package com.ui.qaa;

import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterQaqReportItemBinding;

import java.util.List;

public class ReportTitleAdapter extends BaseBindingAdapter<String, AdapterQaqReportItemBinding> {

    /**
     * Changing it does not redraw any rows; the adapter has to be notified afterwards for the
     * highlight to move.
     */
    public int currentNum = 0;

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }


    public ReportTitleAdapter(List<? extends String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterQaqReportItemBinding> holder, int position, String item) {
        holder.getBinding().tvName.setText(item);
        // Exactly one row matches when currentNum is in range; a value outside the list highlights
        // none.
        if (currentNum == position) {
            holder.itemView.setBackgroundResource(R.drawable.icon_dt_gzgxz);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.icon_un_dt_gzgk);
        }
    }
}
