/*
 * Binds each mail row from a HomeEmailList item: dates derived from the entry time, an expiry
 * marker from the gap to the end time, a look driven by the status value zt, and a nested
 * horizontal list of rewards.
 */
package com.ui.email;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DateUtils;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.goldcoin.ui.dialog.EmailRewardAdapter;
import com.sybelix.bean.HomeEmailData;
import com.yc.home.R;
import com.yc.home.databinding.AdapterHomeEmailItemBinding;

import java.util.Date;
import java.util.List;

public class HomeEmailAdapter extends BaseBindingAdapter<HomeEmailData.HomeEmailList, AdapterHomeEmailItemBinding> {

    public HomeEmailAdapter(List<HomeEmailData.HomeEmailList> mList) {
        super(mList);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterHomeEmailItemBinding> holder, int position, HomeEmailData.HomeEmailList homeEmailList) {
        // A null item returns early, so the row keeps the views from its previous bind.
        if (homeEmailList == null) return;

        // 解析邮件录入时间
        Date receiveTime = DateUtils.parseDateTime(homeEmailList.getLrsj());
        // 格式化显示日期
        String formattedDate = DateUtils.formatDate(receiveTime, "yyyy-MM-dd");
        holder.getBinding().tvDate.setText(formattedDate);

        // 显示相对时间
        String relativeTime = DateUtils.formatRelativeTime(receiveTime);
        holder.getBinding().tvDjs.setText(relativeTime);

        // 计算录入时间到截止时间（jzsj）的天数
        String endTimeStr = homeEmailList.getJzsj();
        if (!TextUtils.isEmpty(endTimeStr)) {
            Date endTime = DateUtils.parseDateTime(endTimeStr);
            // Days are counted from the entry time lrsj, not from now; a result of 2 is below 3 so
            // the marker shows, while 5 hides it.
            int remainDays = DateUtils.daysBetween(receiveTime, endTime);
            holder.getBinding().emailAboutToExpire.setVisibility(remainDays < 3 ? View.VISIBLE : View.GONE);
        } else {
            holder.getBinding().emailAboutToExpire.setVisibility(View.GONE);
        }

        holder.getBinding().tvName.setText(homeEmailList.getMail_name());
        // zt 0 puts background, countdown and name into the selected state; zt 2 alone shows the
        // red dot and the icon_yj_wdk icon, and every other value shows icon_yj_dk.
        holder.getBinding().ivBg.setSelected(homeEmailList.getZt() == 0);
        holder.getBinding().djs.setSelected(homeEmailList.getZt() == 0);
        holder.getBinding().tvName.setSelected(homeEmailList.getZt() == 0);
        holder.getBinding().redDot.setVisibility(homeEmailList.getZt() == 2 ? View.VISIBLE : View.GONE);
        holder.getBinding().emailIcon.setImageResource(homeEmailList.getZt() == 2 ? R.drawable.icon_yj_wdk : R.drawable.icon_yj_dk);

        RecyclerView recyclerView = holder.getBinding().cl;
        // A new layout manager and EmailRewardAdapter are made on every bind, so a recycled row
        // never keeps the previous mail's rewards; getReward_list must not return null, since
        // isEmpty is called on it below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new EmailRewardAdapter(homeEmailList.getReward_list()));
        if (!homeEmailList.getReward_list().isEmpty() && homeEmailList.getZt() != 0) {// 有奖励且状态不为0时显示奖励列表
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
