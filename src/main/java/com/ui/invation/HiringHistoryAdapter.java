/*
 * Binds hiring-history rows to recycler item views. Each row is an immutable HiringHistoryItem of
 * display strings: a name, an id shown with an "ID：" prefix, money, a date, and an optional single
 * reward icon with its name.
 */
package com.ui.invation;

import android.view.View;

import androidx.annotation.Nullable;

import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.CyAdapterHyzmHistoryBinding;

import app.image.ImageRequests;

import java.util.List;

public class HiringHistoryAdapter extends BaseBindingAdapter<HiringHistoryAdapter.HiringHistoryItem, CyAdapterHyzmHistoryBinding> {
    /**
     * Plain value holder; every field is shown exactly as given, with no formatting.
     */
    public static final class HiringHistoryItem {
        public final String name;
        public final String id;
        public final String iconUrl;
        public final String rewardName;
        public final String money;
        public final String date;

        public HiringHistoryItem(String name, String id, String iconUrl, String rewardName, String money, String date) {
            this.name = name;
            this.id = id;
            this.iconUrl = iconUrl;
            this.rewardName = rewardName;
            this.money = money;
            this.date = date;
        }
    }
    public HiringHistoryAdapter(List<? extends HiringHistoryItem> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<CyAdapterHyzmHistoryBinding> holder, int position, @Nullable HiringHistoryItem item) {
        // Null items are skipped, so the recycled view keeps what it showed before.
        if (item == null) return;
        CyAdapterHyzmHistoryBinding b = holder.getBinding();
        b.tvName.setText(item.name);
        // An empty id leaves the field blank rather than showing the bare prefix. id must be
        // non-null.
        b.tvId.setText(item.id.isEmpty() ? "" : "ID：" + item.id);
        b.tvMoney.setText(item.money);
        b.tvDate.setText(item.date);

        // reward
        b.reward0.getRoot().setVisibility(View.INVISIBLE);
        // iconUrl must be non-null. The reward view is set INVISIBLE, which keeps its space. The
        // view is shown with its icon and name only for a non-empty iconUrl.
        if (!item.iconUrl.isEmpty()) {
            b.reward0.getRoot().setVisibility(View.VISIBLE);
            // Goes through the cached image request into the reward's network image view. It runs
            // only for non-empty URLs, so rows without a reward never start a load.
            ImageRequests.loadCached(getContext(), item.iconUrl)
                    .into(b.reward0.netWorkImageView);
            b.reward0.tvName.setText(item.rewardName);
        }
    }
}
