/*
 * Fills ranking rows with each entry's avatar, nickname, level name, reward money and integral.
 * The first three positions show a medal image in place of the rank number.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.JackpotBean;
import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

/**
 * Description:排行榜Adapter
 * <p>
 */
public class JackpotAdapter extends BaseListAdapter<JackpotBean.JackpotData> {

    /**
     * Hands the list to BaseListAdapter, which owns the data and the RecyclerView binding.
     */
    public JackpotAdapter(RecyclerView recyclerView, List<JackpotBean.JackpotData> mData) {
        super(recyclerView, mData);
    }

    @Override
    public int getItemLayoutResId(JackpotBean.JackpotData item, int viewType) {
        return R.layout.ttl_adapter_jackpot;
    }

    public void bindData(ItemViewHolder viewHolder, JackpotBean.JackpotData data, int position) {
        TextView tvRankIndex = viewHolder.getView(R.id.tv_rank_index);
        ImageView ivRankLogo = viewHolder.getView(R.id.iv_rank_logo);
        // Positions 0 to 2 hide the number and show the matching mipmap medal. Later positions
        // hide the medal again, because recycled holders may still show one.
        if (position < 3) {
            tvRankIndex.setVisibility(View.GONE);
            ivRankLogo.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    ivRankLogo.setImageResource(R.mipmap.ttl_rank_1);
                    break;
                case 1:
                    ivRankLogo.setImageResource(R.mipmap.ttl_rank_2);
                    break;
                case 2:
                    ivRankLogo.setImageResource(R.mipmap.ttl_rank_3);
                    break;
            }
        } else {
            tvRankIndex.setVisibility(View.VISIBLE);
            ivRankLogo.setVisibility(View.GONE);
            // The rank is 1-based, so position 3 displays "4". Adding the empty string turns the
            // sum into text.
            tvRankIndex.setText(position + 1 + "");
        }
        NetWorkImageView iv_avatar = viewHolder.getView(R.id.iv_avatar);
        // Falls back to the default avatar drawable while the user image loads or when it is
        // missing.
        iv_avatar.loadImage(data.getUser_img(), R.drawable.default_avatar);
        viewHolder.setText(R.id.tv_name, data.getUser_nickname());
        viewHolder.setText(R.id.tv_level, data.getMember_level_name());
        viewHolder.setText(R.id.tv_integral, data.getReward_money());
        viewHolder.setText(R.id.tv_user_integral, data.getUser_integral());
    }
}
