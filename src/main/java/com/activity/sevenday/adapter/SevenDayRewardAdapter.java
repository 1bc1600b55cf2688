/*
 * Binds seven-day task rows: a title with an award progress pair, up to three reward slots showing
 * image and count, and an action button. The button's selection, enabled state, colour, label and
 * visibility all come from the task's status code through the helper predicates below. Wherever
 * the button is hidden, the state view takes its place.
 */
package com.activity.sevenday.adapter;

import android.graphics.Color;
import android.view.View;

import com.data.response.DailyTask;
import com.data.response.SevenDayAward;
import com.game.activity.databinding.CommonRewardBinding;
import com.game.activity.databinding.ItemSevenDayRewardBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageRequests;

public class SevenDayRewardAdapter extends BaseBindingAdapter<DailyTask, ItemSevenDayRewardBinding> {

    public SevenDayRewardAdapter(List<DailyTask> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemSevenDayRewardBinding> holder, int p, DailyTask data) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (data == null) return;

        holder.getBinding().title.setText(data.getName());
        holder.getBinding().titleProgress.setText(String.format("(%s/%s)",data.getAwardLeft(),data.getAwardRight()));

        // All three slots are hidden first so a recycled row never keeps awards from an earlier
        // task; INVISIBLE keeps their space reserved.
        holder.getBinding().reward1.getRoot().setVisibility(View.INVISIBLE);
        holder.getBinding().reward2.getRoot().setVisibility(View.INVISIBLE);
        holder.getBinding().reward3.getRoot().setVisibility(View.INVISIBLE);

        List<CommonRewardBinding> holders = new ArrayList<>();
        holders.add(holder.getBinding().reward1);
        holders.add(holder.getBinding().reward2);
        holders.add(holder.getBinding().reward3);

        List<SevenDayAward> awardList = data.getAwardList();
        // Award i always goes to slot i, so walking backwards gives the same result as walking
        // forwards; awards past the third are dropped, and an empty list leaves every slot hidden.
        for (int i = awardList.size() - 1; i >= 0; i--) {
            if (i < holders.size()) {
                SevenDayAward award = awardList.get(i);
                CommonRewardBinding binding = holders.get(i);
                binding.getRoot().setVisibility(View.VISIBLE);
                ImageRequests.loadCached(getContext(), award.getAwardImage()).into(binding.icon);
                binding.strokeText.setText(String.valueOf(award.getAwardCount()));
            }
        }

        holder.getBinding().btn.setSelected(isReceive(data));
        holder.getBinding().btn.setEnabled(isEnabled(data));
        // Status 5 is the only disabled case and is drawn in grey; every other status uses the
        // brown colour.
        holder.getBinding().btn.setTextColor(Color.parseColor(isEnabled(data) ? "#74350F" : "#3E3E3E"));
        holder.getBinding().btn.setText(btnText(data));
        // Statuses 1, 2 and 5 show the button; for any other status, such as 0, the button is
        // hidden and the state view is shown instead.
        holder.getBinding().btn.setVisibility(showBtn(data) ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().state.setVisibility(showBtn(data) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 0 已领取 1 可领取
     */
    public boolean isReceive(DailyTask data) {
        return data.getStatus() == 1;
    }

    public boolean isEnabled(DailyTask data) {
        return data.getStatus() != 5;
    }

    public boolean showBtn(DailyTask data) {
        return data.getStatus() == 1 || data.getStatus() == 2 || data.getStatus() == 5;
    }

    /**
     * Statuses outside 0, 1, 2, 3 and 5, such as 4, get an empty label.
     */
    public String btnText(DailyTask data) {
        switch (data.getStatus()) {
            case 0: return "已领取";
            case 1: return "领取";
            case 2: return "前往";
            case 3: return "部分领取";
            case 5: return "未达成";
        }
        return "";
    }
}
