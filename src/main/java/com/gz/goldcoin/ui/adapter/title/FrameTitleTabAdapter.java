/*
 * Draws a row of text tabs for a framed title bar. The tab whose position equals the inherited
 * currentNum gets white text and the tab_xz background, and the rest get gray text and no
 * background.
 */
package com.gz.goldcoin.ui.adapter.title;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.List;

import adapters.TabAdapter;

import base.ItemViewHolder;

public class FrameTitleTabAdapter extends TabAdapter {

    public FrameTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas) {
        super(recyclerView, adapterDatas);
    }

    public FrameTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        super(recyclerView, adapterDatas, currentNum);
    }

    @Override
    public int getItemLayoutResId(String s, int position) {
        return R.layout.ttl_adapter_shop_title;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(Color.parseColor("#ffffff"));
            ivBg.setBackgroundResource(R.mipmap.tab_xz);
        } else {
            tvName.setTextColor(Color.parseColor("#727EA8"));
            // Clearing the background matters because rows are recycled: a view that was the
            // selected tab would otherwise keep the highlight image.
            ivBg.setBackground(null);
        }
    }
}
