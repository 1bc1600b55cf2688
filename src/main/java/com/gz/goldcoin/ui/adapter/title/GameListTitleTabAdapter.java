/*
 * Draws game list title tabs that emphasise the current one: the position equal to the inherited
 * currentNum gets light green text at sp_20 with its background image shown, and every other tab
 * gets pale blue text at sp_16 with the image hidden.
 */
package com.gz.goldcoin.ui.adapter.title;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.List;

import adapters.TabAdapter;

import base.ItemViewHolder;

public class GameListTitleTabAdapter extends TabAdapter {

    public GameListTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas) {
        super(recyclerView, adapterDatas);
    }

    public GameListTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        super(recyclerView, adapterDatas, currentNum);
    }

    @Override
    public int getItemLayoutResId(String s, int position) {
        return R.layout.ttl_adapter_machine_title;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {

        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(0xffcbff6f);
            // Each branch sets color, visibility and size together, so a recycled view that
            // changes state never keeps the other state's large text or visible image.
            ivBg.setVisibility(View.VISIBLE);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_20));
        } else {
            tvName.setTextColor(0xffdbe9ff);
            ivBg.setVisibility(View.GONE);
            // getDimensionPixelSize already converts the sp value to pixels, which is why the size
            // is applied as COMPLEX_UNIT_PX.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_16));
        }
    }
}
