/*
 * Fills each ranking row from one IntegralRankData item. The first three positions show a medal
 * image and later ones a one-based number. Every row shows the nickname, points, reward, avatar
 * and level frame, with the images loaded through Glide. The rank shown comes only from list
 * position, not from any field of the item.
 */
package com.yc.rank;

import android.view.View;

import com.bumptech.glide.Glide;
import com.example.bean.IntegralRankBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.rank.databinding.AdapterIntegralRankBinding;

import java.util.List;
import java.util.Locale;

public class IntegralRankAdapter extends
        BaseBindingAdapter<IntegralRankBean.IntegralRankData, AdapterIntegralRankBinding> {


    /**
     * 适配器
     */
    public IntegralRankAdapter(List<? extends IntegralRankBean.IntegralRankData> dataList) {
        super(dataList);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterIntegralRankBinding> holder, int position,
                                 IntegralRankBean.IntegralRankData item) {
        // Returns before touching any view, so a null item leaves a recycled row showing its
        // previous content.
        if (item == null) return;

        // Positions 0 to 2 get a medal; from 3 on the text is position + 1, so position 3 shows 4.
        if (position > 2) {
            holder.getBinding().tvIndex.setVisibility(View.VISIBLE);
            holder.getBinding().ivRank.setVisibility(View.GONE);
            holder.getBinding().tvIndex.setText(String.format(Locale.getDefault(), "%d", position + 1));
        } else {
            holder.getBinding().tvIndex.setVisibility(View.GONE);
            holder.getBinding().ivRank.setVisibility(View.VISIBLE);

            // icon_d3 is the default, so position 2 needs no case of its own.
            int icon = R.drawable.icon_d3;
            switch (position) {
                case 0:
                    icon = R.drawable.icon_d1;
                    break;
                case 1:
                    icon = R.drawable.icon_d2;
                    break;
            }
            Glide.with(getContext())
                    .load(icon)
                    .into(holder.getBinding().ivRank);
        }

        holder.getBinding().tvName.setText(item.getUser_nickname());
        holder.getBinding().tvIntegral.setText(item.getUser_integral());
        holder.getBinding().tvReward.setText(item.getReward_money());

        // The default avatar shows while the image loads; the level frame below has no
        // placeholder.
        Glide.with(getContext())
                .load(item.getUser_img())
                .placeholder(R.drawable.default_avatar)
                .into(holder.getBinding().avatar);

        Glide.with(getContext())
                .load(item.getMember_level_logo())
                .into(holder.getBinding().avatarFrame);
    }

}
