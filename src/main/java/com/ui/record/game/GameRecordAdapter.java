/*
 * Binds one game session record into a card showing entry and exit images, start and end times,
 * the machine name, and coin and reward figures. Which figures appear depends on whether the
 * record's ticket gain is positive and, when it is not, on its group type. Both images open a
 * preview screen over the same list of available image URLs.
 */
package com.ui.record.game;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.bean.GameRecordBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.ui.picview.PicPreviewActivity;
import com.yc.home.R;
import com.yc.home.databinding.ItemRecordGameBinding;

import java.util.ArrayList;
import java.util.List;

public class GameRecordAdapter extends BaseBindingAdapter<GameRecordBean.GameRecordData,
        ItemRecordGameBinding> {

    public GameRecordAdapter(List<? extends GameRecordBean.GameRecordData> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemRecordGameBinding> holder, int position,
                                 GameRecordBean.GameRecordData data) {
        // A null record leaves the reused view showing whatever it held before.
        if (data == null) return;
        // Collects only non-empty URLs, entry image first. With both present the list is [entry,
        // exit], and with only the exit image it is [exit].
        List<String> imgList = new ArrayList<>();
        if (data.getLog_img_in() != null && !data.getLog_img_in().isEmpty()){
            imgList.add(data.getLog_img_in());
        }
        if (data.getLog_img() != null && !data.getLog_img().isEmpty()){
            imgList.add(data.getLog_img());
        }
        Glide.with(getContext()).load(data.getLog_img_in()).centerCrop()
                .placeholder(R.drawable.shape_placeholder)
                .error(R.drawable.icon_img_fail)
                .into(holder.getBinding().iniv);
        holder.getBinding().iniv.setOnClickListener(v -> {
            // Both image clicks start the preview at index 0, which is the first collected URL.
            PicPreviewActivity.start(getContext(), imgList, 0);
        });
        Glide.with(getContext()).load(data.getLog_img()).centerCrop()
                .placeholder(R.drawable.shape_placeholder)
                .error(R.drawable.icon_img_fail)
                .into(holder.getBinding().outiv);
        holder.getBinding().outiv.setOnClickListener(v -> {
            PicPreviewActivity.start(getContext(), imgList, 0);
        });
        holder.getBinding().tvInTime.setText(String.format("上机：%s", data.getLrsj()));

        holder.getBinding().tvOutTime.setText(String.format("下机：%s", data.getGxsj()));

        holder.getBinding().tvName.setText(data.getMachine_name());

        // getUser_ticket_get and getLog_num are parsed as long, so they must be numeric strings,
        // and a non-numeric value throws NumberFormatException during binding. A positive ticket
        // gain selects the reward layout, while zero or a negative value falls to the coin-change
        // layout.
        if (Long.parseLong(data.getUser_ticket_get()) > 0) {
            holder.getBinding().tvCostword.setText("投币消耗：");
            holder.getBinding().iconLeft.setImageResource(R.drawable.icon_common_jb);
            // Zero and positive values get a leading plus and the gain colour, and negatives get
            // the loss colour. The same split is applied to each figure below.
            if (data.getLog_integral() >= 0) {
                holder.getBinding().tvCost.setText(String.format("+%s", data.getLog_integral()));
                holder.getBinding().tvCost.setTextColor(Color.parseColor("#ffff735c"));
            } else {
                holder.getBinding().tvCost.setText(String.format("%s", data.getLog_integral()));
                holder.getBinding().tvCost.setTextColor(Color.parseColor("#ff07b21c"));
            }
            holder.getBinding().lyTuipiao.setVisibility(View.VISIBLE);
            holder.getBinding().tvTuipiaoword.setText("奖励积分：");
            holder.getBinding().iconRight.setImageResource(R.drawable.icon_common_cp);
            // Always true here, because the outer check already required a value above zero, so
            // the ticket gain is always shown with a plus.
            if (Long.parseLong(data.getUser_ticket_get()) >= 0) {
                holder.getBinding().tvTupiao.setText(String.format("+%s", data.getUser_ticket_get()));
                holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ffff735c"));
            } else {
                holder.getBinding().tvTupiao.setText(String.format("%s", data.getUser_ticket_get()));
                holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ff07b21c"));
            }
        } else {
            holder.getBinding().tvCostword.setText("金币变动：");
            holder.getBinding().iconLeft.setImageResource(R.drawable.icon_common_jb);
            // For example, log_num "-20" shows "-20" in both tvCost and tvTupiao in the loss
            // colour, while "15" shows "15" in tvCost but "+15" in tvTupiao.
            holder.getBinding().tvCost.setText(String.format("%s", data.getLog_num()));

            if (Long.parseLong(data.getLog_num()) >= 0) {
                holder.getBinding().tvTupiao.setText(String.format("+%s", data.getLog_num()));
                holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ffff735c"));
                holder.getBinding().tvCost.setTextColor(Color.parseColor("#ffff735c"));
            } else {
                holder.getBinding().tvTupiao.setText(String.format("%s", data.getLog_num()));
                holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ff07b21c"));
                holder.getBinding().tvCost.setTextColor(Color.parseColor("#ff07b21c"));
            }
            // The group type is compared as a string. Visibility of lyTuipiao is set only for "2"
            // and "3". For any other type, the layout keeps whatever state the reused view had.
            if ("2".equals(data.getGroup_type())) {
                // Group type "2" hides the right-hand figure, so only the coin change is visible.
                holder.getBinding().lyTuipiao.setVisibility(View.GONE);
            } else if ("3".equals(data.getGroup_type())) {
                // Group type "3" replaces the tvTupiao text and colour set just above with the
                // is_grant value and the coin icon.
                holder.getBinding().lyTuipiao.setVisibility(View.VISIBLE);
                holder.getBinding().tvTuipiaoword.setText("出票金币：");
                holder.getBinding().iconRight.setImageResource(R.drawable.icon_common_jb);
                if (data.getIs_grant() >= 0) {
                    holder.getBinding().tvTupiao.setText(String.format("+%s", data.getIs_grant()));
                    holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ffff735c"));
                } else {
                    holder.getBinding().tvTupiao.setText(String.format("%s", data.getIs_grant()));
                    holder.getBinding().tvTupiao.setTextColor(Color.parseColor("#ff07b21c"));
                }
            }
        }
    }

}
