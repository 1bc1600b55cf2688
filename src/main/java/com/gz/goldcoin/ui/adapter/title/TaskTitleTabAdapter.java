/*
 * Draws task page tabs whose only selection cue is text color: the position equal to the inherited
 * currentNum is dark green and every other tab is gray, all inflated from one item layout.
 */
package com.gz.goldcoin.ui.adapter.title;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.List;

import adapters.TabAdapter;

import base.ItemViewHolder;

public class TaskTitleTabAdapter extends TabAdapter {

    public TaskTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas) {
        super(recyclerView, adapterDatas);
    }

    public TaskTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        super(recyclerView, adapterDatas, currentNum);
    }

    @Override
    public int getItemLayoutResId(String s, int position) {
        return R.layout.ttl_adapter_task_tab_item;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {

        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(0xff2b884c);
        } else {
            // This branch resets the color on every bind, so a recycled view that was selected
            // does not stay green.
            tvName.setTextColor(0xff6b6b6b);
        }
    }
}
