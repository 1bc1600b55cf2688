/*
 * Draws the VIP game list tab row. Its first cell is inflated from a separate search layout and
 * left unbound. The remaining tabs get text colored by whether they match the inherited currentNum
 * and a frame shape chosen by their place in the row.
 */
package com.gz.goldcoin.ui.adapter.title;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.ArrayList;
import java.util.List;

import adapters.TabAdapter;

import base.ItemViewHolder;

public class GameListVipTitleTabAdapter extends TabAdapter {
    /**
     * Only the three-argument constructor sets this; with the two-argument one it stays empty, and
     * the last-tab test below never matches.
     */
    List<String> mDataLists = new ArrayList<>();
    public GameListVipTitleTabAdapter(RecyclerView recyclerView, List<String> datas) {
        super(recyclerView, datas);
    }

    public GameListVipTitleTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        super(recyclerView, adapterDatas, currentNum);
        mDataLists = adapterDatas;
    }

    @Override
    public int getItemLayoutResId(String s, int position) {
        if (position == 0)
            return R.layout.ttl_adapter_machine_serch_title;
        else
        return R.layout.ttl_adapter_machine_vip_title;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {

        // Position 0 is the search cell from a different layout, so binding returns before looking
        // up fl, tv_name and iv_bg.
        if (position == 0)
            return;

        FrameLayout fl = helper.getView(R.id.fl);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(0xffcbff6f);
        } else {
            tvName.setTextColor(0xffdbe9ff);
        }
        if (mDataLists.size() - 1 == position) {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_5_right_bg);
        } else if (1 == position) {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_5_left_bg);
        } else {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_bg);
        }
    }
}
