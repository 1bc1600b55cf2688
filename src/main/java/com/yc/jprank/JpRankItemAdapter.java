/*
 * Binds ranking rows. Each row shows a 1-based position, avatar and frame images, a name and a VIP
 * label, a points line whose unit depends on the current rank type, and up to three reward
 * icon/value pairs. The rank type starts at 2, can be passed at construction, and can be changed
 * later through setCurrentRankType, which rebinds every row. A row whose userId is 0 is drawn as
 * an empty slot: its points, VIP name and VIP icon are made INVISIBLE (they still take up space)
 * and a placeholder name is shown.
 */
package com.yc.jprank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.data.response.Ranking;
import com.data.response.Reward;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.rank.databinding.ItemJprankBinding;

import java.util.List;

import app.image.ImageRequests;

public class JpRankItemAdapter extends BaseBindingSelectAdapter<Ranking, ItemJprankBinding> {

    public JpRankItemAdapter(List<? extends Ranking> list) {
        super(list);
    }

    /**
     * Only read in onBindViewHolder. Values 2 and 3 each pick their own unit label with the icon
     * hidden, and any other value falls through to the third label with the icon shown. The
     * one-argument constructor leaves it at 2.
     */
    private int currentRankType=2;
    public JpRankItemAdapter(List<? extends Ranking> list,int rankType) {
        super(list);
        this.currentRankType = rankType;
    }

    /**
     * A null reward hides both views with GONE, so they take no space. Otherwise it shows both,
     * loads the icon, and writes the value as plain text.
     */
    private void setReward(ImageView iconView,TextView textView, Reward reward) {
        if (reward == null) {
            iconView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }else {
            iconView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            ImageRequests.loadCached(getContext(), reward.getRewardIcon()).into(iconView);
            textView.setText(String.valueOf(reward.getRewardValue()));
        }
    }

    public void setCurrentRankType(int rankType) {
        this.currentRankType = rankType;
        // A full refresh is needed because the type is only applied at bind time. Rows already on
        // screen would otherwise keep the old unit.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemJprankBinding> holder, int position, Ranking item) {
        if (item == null) {
            return;
        }
        holder.getBinding().integralContainer.setVisibility(item.getUserId()==0?View.INVISIBLE:View.VISIBLE);
        holder.getBinding().headView.vipName.setVisibility(item.getUserId()==0?View.INVISIBLE:View.VISIBLE);
        holder.getBinding().headView.iconJpVip.setVisibility(item.getUserId()==0?View.INVISIBLE:View.VISIBLE);
        // Position 0 shows "1", so the list order is taken as the rank order.
        holder.getBinding().tvRank.setText(String.valueOf(position+1));
        ImageRequests.loadCached(getContext(), item.getUserImg()).into(holder.getBinding().headView.ivAvatar);
        ImageRequests.loadCached(getContext(), item.getMemberLevelLogo()).into(holder.getBinding().headView.ivHeadframe);
        holder.getBinding().headView.tvName.setText(item.getUserId()==0?"虚位以待":item.getUserNickname());
        // The VIP label is set even for empty slots; only the visibility set above keeps it from
        // showing.
        holder.getBinding().headView.vipName.setText(String.format("VIP%s",item.getMemberLevelNum()));

        if (currentRankType == 2) {
            holder.getBinding().integralTv.setText(String.format("%sJP积分",item.getGetPoints()));
            holder.getBinding().integralIcon.setVisibility(View.GONE);
        }else if (currentRankType == 3) {
            holder.getBinding().integralTv.setText(String.format("%s金币",item.getGetPoints()));
            holder.getBinding().integralIcon.setVisibility(View.GONE);
        }else {
            holder.getBinding().integralTv.setText(String.format("%s南瓜",item.getGetPoints()));
            holder.getBinding().integralIcon.setVisibility(View.VISIBLE);
        }
        List<Reward> rewards = item.getRewards();
        // With no rewards the whole reward area is hidden and the method returns before touching
        // the three slots.
        if (rewards == null || rewards.isEmpty()) {
            holder.getBinding().rewardFlow.setVisibility(View.INVISIBLE);
            return;
        }
        holder.getBinding().rewardFlow.setVisibility(View.VISIBLE);
        // Rows are recycled, so all three slots are cleared first. With a list of one reward, slot
        // 1 is filled and slots 2 and 3 stay GONE instead of showing rewards from a row bound
        // earlier.
        setReward(holder.getBinding().iconReward1,holder.getBinding().tvReward1,null);
        setReward(holder.getBinding().iconReward2,holder.getBinding().tvReward2,null);
        setReward(holder.getBinding().iconReward3,holder.getBinding().tvReward3,null);
        // Only indices 0 to 2 have slots. A fourth or later reward is skipped.
        for (int i = 0; i < rewards.size(); i++) {
            if (i == 0) {
                setReward(holder.getBinding().iconReward1,holder.getBinding().tvReward1,rewards.get(i));
            }
            if (i == 1) {
                setReward(holder.getBinding().iconReward2,holder.getBinding().tvReward2,rewards.get(i));
            }
            if (i == 2) {
                setReward(holder.getBinding().iconReward3,holder.getBinding().tvReward3,rewards.get(i));
            }
        }
    }
}
