/*
 * Draws in-game game list tabs with light green text for the current tab and pale blue for the
 * others. Each tab's frame is rounded on the right for the last entry, rounded on the left at
 * position 1, and square elsewhere.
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

public class GameListTitleInGameTabAdapter extends TabAdapter {
    /**
     * Only the two-argument constructor points this at the tab list; after the three-argument
     * constructor it stays empty, so the last-entry test in bindData matches no position.
     */
    List<String> mDataLists = new ArrayList<>();
    public GameListTitleInGameTabAdapter(RecyclerView recyclerView, List<String> datas) {
        super(recyclerView, datas);
        mDataLists = datas;
    }

    public GameListTitleInGameTabAdapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
        super(recyclerView, adapterDatas, currentNum);
    }

    @Override
    public int getItemLayoutResId(String s, int position) {
        return R.layout.ttl_adapter_machine_ingame_title;
    }

    @Override
    public void bindData(ItemViewHolder helper, String data, int position) {

        FrameLayout fl = helper.getView(R.id.fl);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivBg = helper.getView(R.id.iv_bg);
        tvName.setText(data);
        if (currentNum == position) {
            tvName.setTextColor(0xffcbff6f);
        } else {
            tvName.setTextColor(0xffdbe9ff);
        }
        // With four tabs, position 3 is rounded right, position 1 rounded left, and positions 0
        // and 2 are square; the last-entry test runs first, so with two tabs position 1 is rounded
        // right.
        if (mDataLists.size() - 1 == position) {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_5_right_bg);
        } else if (1 == position) {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_5_left_bg);
        } else {
            fl.setBackgroundResource(R.drawable.shape_corner_ff69a8ed_bg);
        }
    }
}
