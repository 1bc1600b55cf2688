/*
 * Binds gift task rows in one of two modes chosen by task type. Type 0 behaves as a claimable task
 * with a progress pair and status-based labels, while any other type acts as a purchase whose
 * button shows the price. Both modes fill up to three reward slots from the award list, share the
 * rule that status 5 disables the button, and show a discount badge only when a rate is present.
 */
package com.activity.sevenday.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.data.response.GiftTask;
import com.data.response.SevenDayAward;
import com.game.activity.databinding.CommonRewardBinding;
import com.game.activity.databinding.ItemSevenDayRewardBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageRequests;

public class SuperGiftRewardAdapter extends BaseBindingAdapter<GiftTask, ItemSevenDayRewardBinding> {

    public SuperGiftRewardAdapter(List<GiftTask> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemSevenDayRewardBinding> holder, int p, GiftTask data) {
        if (data == null) return;

        holder.getBinding().title.setText(data.getName());
        // Only task type 0 shows the progress pair; any other type removes it with GONE, so it
        // takes no space.
        if (data.getTaskType() == 0) {
            holder.getBinding().titleProgress.setVisibility(View.VISIBLE);
            holder.getBinding().titleProgress.setText(String.format("(%s/%s)",data.getAwardLeft(),data.getAwardRight()));
        } else {
            holder.getBinding().titleProgress.setVisibility(View.GONE);
        }

        // Slots start GONE rather than INVISIBLE, so unused slots collapse and take no space;
        // resetting them first stops a recycled row from keeping old awards.
        holder.getBinding().reward1.getRoot().setVisibility(View.GONE);
        holder.getBinding().reward2.getRoot().setVisibility(View.GONE);
        holder.getBinding().reward3.getRoot().setVisibility(View.GONE);

        List<CommonRewardBinding> holders = new ArrayList<>();
        holders.add(holder.getBinding().reward1);
        holders.add(holder.getBinding().reward2);
        holders.add(holder.getBinding().reward3);

        List<SevenDayAward> awardList = data.getAwardList();
        // Award i always goes to slot i, so the reverse walk matches a forward one; awards past
        // the third are dropped and an empty list leaves every slot hidden.
        for (int i = awardList.size() - 1; i >= 0; i--) {
            if (i < holders.size()) {
                SevenDayAward award = awardList.get(i);
                CommonRewardBinding binding = holders.get(i);
                binding.getRoot().setVisibility(View.VISIBLE);
                ImageRequests.loadCached(getContext(), award.getAwardImage()).into(binding.icon);
                binding.strokeText.setText(String.valueOf(award.getAwardCount()));
            }
        }

        // Enabled state and colour are set the same way for both task types: only status 5
        // disables the button and turns it grey.
        holder.getBinding().btn.setEnabled(isEnabled(data));
        holder.getBinding().btn.setTextColor(Color.parseColor(isEnabled(data) ? "#74350F" : "#3E3E3E"));

        // Type 0 uses btnTextReward and showBtnReward; for example status 2 gives a visible button
        // and a hidden state view.
        if (data.getTaskType() == 0) {

            //领取任务
            holder.getBinding().btn.setSelected(isReceiveReward(data));
            holder.getBinding().btn.setText(btnTextReward(data));
            holder.getBinding().btn.setVisibility(showBtnReward(data) ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().state.setVisibility(showBtnReward(data) ? View.INVISIBLE : View.VISIBLE);
        } else {

            // For other types the selection is inverted, so status 1 deselects; the button shows
            // the price and is visible only at status 0, otherwise the state view replaces it.
            holder.getBinding().btn.setSelected(!isReceiveReward(data));
            holder.getBinding().btn.setText(String.format("%s",data.getPrice()));
            holder.getBinding().btn.setVisibility(showBtn(data) ? View.VISIBLE : View.INVISIBLE);
            holder.getBinding().state.setVisibility(showBtn(data) ? View.INVISIBLE : View.VISIBLE);
        }

        // TextUtils.isEmpty treats null as empty, so a null or empty rate hides the whole discount
        // group.
        if (!TextUtils.isEmpty(data.getDiscountsRate())) {
            holder.getBinding().discountsRate.setText(data.getDiscountsRate());
            holder.getBinding().discountsRateGroup.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().discountsRateGroup.setVisibility(View.GONE);
        }

    }


    /**
     * 0 已领取 1 可领取
     */
    public boolean isReceiveReward(GiftTask data) {
        return data.getStatus() == 1;
    }


    public boolean isEnabled(GiftTask data) {
        return data.getStatus() != 5;
    }

    public boolean showBtnReward(GiftTask data) {
        return data.getStatus() == 1 || data.getStatus() == 2 || data.getStatus() == 5;
    }

    /**
     * Statuses outside 0, 1, 2, 3 and 5, such as 4, give an empty label.
     */
    public String btnTextReward(GiftTask data) {
        switch (data.getStatus()) {
            case 0: return "已领取";
            case 1: return "领取";
            case 2: return "前往";
            case 3: return "部分领取";
            case 5: return "未达成";
        }
        return "";
    }

    public boolean showBtn(GiftTask data) {
        // Used only for task types other than 0: true just for status 0.
        return data.getStatus() == 0;
    }
}
