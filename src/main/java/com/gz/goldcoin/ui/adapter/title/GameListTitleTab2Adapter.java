/*
 * Draws game list title tabs where selection changes only the text color: the tab equal to the
 * inherited currentNum is light green and the others pale blue, while every tab hides its
 * background image and uses the sp_13 size.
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

public class GameListTitleTab2Adapter extends TabAdapter {

    public GameListTitleTab2Adapter(RecyclerView recyclerView, List<String> adapterDatas) {
        super(recyclerView, adapterDatas);
    }

    public GameListTitleTab2Adapter(RecyclerView recyclerView, List<String> adapterDatas, int currentNum) {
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
            ivBg.setVisibility(View.GONE);
            // The size is read in pixels from a dimension resource and applied with
            // COMPLEX_UNIT_PX, so it is not scaled a second time.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_13));
        } else {
            // Visibility and size are still set here, so a recycled view always leaves bindData
            // with the same values.
            tvName.setTextColor(0xffdbe9ff);
            ivBg.setVisibility(View.GONE);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_13));
        }
    }
}
