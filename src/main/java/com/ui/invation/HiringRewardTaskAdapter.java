/*
 * Binds a list of reward tasks into rows of a binding adapter. Each row shows a title, a status
 * label and button image chosen from the status code, and an optional reward icon with its name.
 * Taps on either the status image or its label go to one claim listener, set through
 * setOnClaimClickListener, but only for claimable tasks with a positive reward. The listener field
 * is read when the tap happens, so it can be set or replaced after rows are bound.
 */
package com.ui.invation;

import android.graphics.Color;
import android.view.View;

import app.image.ImageRequests;

import com.gz.common.R;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.CyAdapterHyzmTaskBinding;

import java.util.List;

public class HiringRewardTaskAdapter extends
        BaseBindingAdapter<HiringRewardTaskAdapter.RewardTask, CyAdapterHyzmTaskBinding> {

    public interface OnClaimClickListener {
        void onClaim(RewardTask task);
    }

    /**
     * Immutable row model; status 1 means claimable, 2 completed, and any other value not yet
     * done, matching statusText.
     */
    public static final class RewardTask {
        public final String title;
        public final String iconUrl;
        public final String name;
        public final int status; // 1 可领取, 2 已完成, 其他 未完成
        public final boolean enabled;
        public final int progress;
        public final int total;
        public final long rewardAmount;

        public RewardTask(String title, String iconUrl, String name, int status, boolean enabled,int progress,int total,long rewardAmount) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.name = name;
            this.status = status;
            this.enabled = enabled;
            this.progress = progress;
            this.total = total;
            this.rewardAmount = rewardAmount;
        }

        /**
         * Maps the status code to the label shown on the button, e.g. 1 gives "领取", 2 gives "已完成",
         * and 0 or 3 give "未完成".
         */
        public String statusText() {
            if (status == 1) return "领取";
            if (status == 2) return "已完成";
            return "未完成";
        }
    }

    /**
     * Read at click time; while it is null, claim taps are ignored.
     */
    private OnClaimClickListener onClaimClickListener;

    public HiringRewardTaskAdapter(List<? extends RewardTask> datas) {
        super(datas);
    }

    public void setOnClaimClickListener(OnClaimClickListener listener) {
        this.onClaimClickListener = listener;
    }

    @Override
    public void onBindViewHolder(VBViewHolder<CyAdapterHyzmTaskBinding> holder, int position, RewardTask item) {
        // A null item is skipped and its views are left untouched.
        if (item == null) return;
        CyAdapterHyzmTaskBinding b = holder.getBinding();
        b.tvToday.setText(item.title);
        b.tvStatusName.setText(item.statusText());
        // Claimable rows get the yellow button image and dark brown text; every other status gets
        // the other image and dark grey text.
        if (item.status == 1) {
            b.tvStatus.setImageResource(R.drawable.cy_yellow_small_btn);
            b.tvStatusName.setTextColor(Color.parseColor("#542C08"));
        }else{
            b.tvStatus.setImageResource(R.drawable.cy_btn_rw_hs);
            b.tvStatusName.setTextColor(Color.parseColor("#363636"));
        }
        // Both views share this listener, and the check runs on each tap, so a status-1 task with
        // rewardAmount 0 is styled as claimable but does nothing when tapped.
        View.OnClickListener claimClick = v -> {
            if (item.status == 1 && item.rewardAmount > 0) {
                OnClaimClickListener listener = this.onClaimClickListener;
                if (listener != null) {
                    listener.onClaim(item);
                }
            }
        };
        b.tvStatus.setOnClickListener(claimClick);
        b.tvStatusName.setOnClickListener(claimClick);

        // Rows are reused, so visibility is set in both branches; INVISIBLE hides the reward block
        // but keeps its space in the layout.
        if (item.iconUrl.isEmpty()){
            b.reward0.getRoot().setVisibility(View.INVISIBLE);
        }else{
            b.reward0.getRoot().setVisibility(View.VISIBLE);
        }
        if (!item.iconUrl.isEmpty()){
            ImageRequests.loadCached(getContext(), item.iconUrl).into(b.reward0.netWorkImageView);
            b.reward0.tvName.setText(item.name);
        }
    }
}
