/*
 * Binds each Task to a row showing its start and end times and its award count. The row also has a
 * claim button whose background, text and stroke colour follow the task's zt code.
 */
package com.ui.activitie.supplies;

import android.graphics.Color;

import com.common.utils.DateUtils;
import com.example.bean.Task;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.ItemVipSuppliesBinding;

import java.util.List;
import java.util.Locale;

public class VipSuppliesAdapter extends BaseBindingAdapter<Task, ItemVipSuppliesBinding> {


    /**
     * Takes a list of any Task subtype and hands it to the base as List<Task> through an unchecked
     * cast.
     */
    public VipSuppliesAdapter(List<? extends Task> data) {
        super((List<Task>) data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemVipSuppliesBinding> holder, int position, Task item) {
        if (null != item) {
            // Both timestamps use a month-day and 24-hour-time pattern with no year, then get the
            // 开始 or 过期 suffix.
            String end = DateUtils.formatTimestampWithPattern(item.getEndTime(), "MM-dd HH:mm:ss");
            String start = DateUtils.formatTimestampWithPattern(item.getStartTime(), "MM-dd HH:mm:ss");
            holder.getBinding().startTime.setText(String.format("%s  开始", start));
            holder.getBinding().endTime.setText(String.format("%s  过期", end));
            holder.getBinding().lotteryNum.setText(String.format(Locale.getDefault(),"%d",item.getAward()));

            // The zt codes map as follows: "0" is not started, "1" is claimable, "2" is already
            // claimed and "3" is expired. Any other value leaves the button views as they were
            // last bound, which on a recycled row may show another task's state.
            if ("0".equals(item.getZt())) {
                notStarted(holder);
            } else if ("1".equals(item.getZt())) {
                acquire(holder, false);
            } else if ("2".equals(item.getZt())) {
                acquire(holder, true);
            } else if ("3".equals(item.getZt())) {
                expired(holder);
            }
        }
    }

    private void notStarted(VBViewHolder<ItemVipSuppliesBinding> holder) {
        holder.getBinding().acquire.setBackgroundResource(R.drawable.icon_btn_l_s);
        holder.getBinding().acquireTv.setText("未开始");
        holder.getBinding().acquireTv.setStrokeColor(Color.parseColor("#FF007B9E"));
    }

    /**
     * isAq true gives the grey claimed look and false gives the claim look. VipSuppliesFragment
     * sends a reward request only for zt "1", which matches the false branch.
     */
    private void acquire(VBViewHolder<ItemVipSuppliesBinding> holder, boolean isAq) {
        if (isAq) {
            holder.getBinding().acquire.setBackgroundResource(R.drawable.icon_btn_grey_s);
            holder.getBinding().acquireTv.setText("已领取");
            holder.getBinding().acquireTv.setStrokeColor(Color.parseColor("#FF676767"));
        } else {
            holder.getBinding().acquire.setBackgroundResource(R.drawable.icon_btn_z_m);
            holder.getBinding().acquireTv.setText("领取");
            holder.getBinding().acquireTv.setStrokeColor(Color.parseColor("#FF9321CD"));
        }
    }

    /**
     * Uses the same grey background and stroke as the claimed state and differs only in its text.
     */
    private void expired(VBViewHolder<ItemVipSuppliesBinding> holder) {
        holder.getBinding().acquire.setBackgroundResource(R.drawable.icon_btn_grey_s);
        holder.getBinding().acquireTv.setText("已过期");
        holder.getBinding().acquireTv.setStrokeColor(Color.parseColor("#FF676767"));
    }

}
