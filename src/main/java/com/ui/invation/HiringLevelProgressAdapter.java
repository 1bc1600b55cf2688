/*
 * Draws a row of hiring milestones, each a LevelItem with a headcount threshold, a status and a
 * reward list. A two-part bar shows how far qualifiedCount has got within that milestone's span.
 * Callers set qualifiedCount, an optional fixed item width and a reward click listener.
 * onBindViewHolder applies the width, label, status icon and badges. bindProgress then works out
 * the fraction for the span between the previous threshold and this one, and after layout it
 * splits that fraction across two fill views. Thresholds are read in list order, so the bars make
 * sense only when they rise.
 */
package com.ui.invation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.gz.common.databinding.CyHyzmProgressItemBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HiringLevelProgressAdapter extends BaseBindingAdapter<HiringLevelProgressAdapter.LevelItem, CyHyzmProgressItemBinding> {
    /**
     * Count of qualified invitees, clamped to 0 or more by its setter.
     */
    private int qualifiedCount;
    /**
     * Fixed item width in pixels; 0 leaves the layout's own width untouched.
     */
    private int itemWidth;
    private RewardClickListener onRewardClickListener;

    public static final class LabelValue {
        public final String label;
        public final String value;

        public LabelValue(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }

    public static final class LevelItem {
        public final int threshold;
        /**
         * 1 and 2 each get their own badge and chest icon; every other value gets the default icon
         * and no badge.
         */
        public final int status;
        public final List rewards;
        public final String amountText;
        public final long timestamp;

        public LevelItem(int threshold, int status, List rewards, String amountText, long timestamp) {
            this.threshold = threshold;
            this.status = status;
            // Copies the list, so a null rewards argument throws here.
            this.rewards = new ArrayList<>(rewards);
            this.amountText = amountText;
            this.timestamp = timestamp;
        }
    }

    public interface RewardClickListener {
        void onRewardClick(View view, LevelItem item);
    }

    public HiringLevelProgressAdapter(List<? extends LevelItem> data) {
        super(data);
    }

    public void setQualifiedCount(int qualifiedCount) {
        this.qualifiedCount = Math.max(0, qualifiedCount);
    }

    public void setOnRewardClickListener(RewardClickListener listener) {
        this.onRewardClickListener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = Math.max(0, itemWidth);
    }

    private void updateItemWidth(VBViewHolder<CyHyzmProgressItemBinding> itemViewHolder) {
        if (itemWidth <= 0) return;
        ViewGroup.LayoutParams params = itemViewHolder.itemView.getLayoutParams();
        // Skips the update when no width is set, the view has no layout params yet, or the width
        // already matches, so a rebind does not request a needless relayout.
        if (params == null || params.width == itemWidth) return;
        params.width = itemWidth;
        itemViewHolder.itemView.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<CyHyzmProgressItemBinding> itemViewHolder, int position, @Nullable LevelItem item) {
        if (item == null) return;

        updateItemWidth(itemViewHolder);
        itemViewHolder.getBinding().day.setText(item.threshold + "人");
        itemViewHolder.getBinding().num.setText(item.amountText);
        // The amount text is set but kept invisible on every bind.
        itemViewHolder.getBinding().num.setVisibility(View.INVISIBLE);
        itemViewHolder.getBinding().hd.setVisibility(item.status == 1 ? View.VISIBLE : View.INVISIBLE);
        itemViewHolder.getBinding().ivYlq.setVisibility(item.status == 2 ? View.VISIBLE : View.INVISIBLE);
        int iconRes;
        if (item.status == 2) {
            iconRes = R.drawable.cy_iocn_hyzm_bxdk;
        } else if (item.status == 1) {
            iconRes = R.drawable.cy_icon_hyzm_bxon;
        } else {
            iconRes = R.drawable.icon_hyzm_bx;
        }
        itemViewHolder.getBinding().icon.setImageResource(iconRes);

        bindProgress(itemViewHolder, position, item);

        // Captures this item, so the icon and the background both report the item bound at this
        // position. Clicks do nothing without a listener or with no rewards.
        View.OnClickListener rewardClickListener = view -> {
            if (onRewardClickListener != null && !item.rewards.isEmpty()) {
                onRewardClickListener.onRewardClick(view, item);
            }
        };
        itemViewHolder.getBinding().icon.setOnClickListener(rewardClickListener);
        itemViewHolder.getBinding().bg.setOnClickListener(rewardClickListener);
    }

    private void bindProgress(VBViewHolder<CyHyzmProgressItemBinding> itemViewHolder, int position, LevelItem item) {
        // The span starts at the previous item's threshold, or at 0 for the first item. With
        // thresholds 5 and 10 and qualifiedCount 8, the second item gets (8 - 5) / 5 = 0.6.
        int previousThreshold = position == 0 ? 0 : getItem(position - 1).threshold;
        // At least 1, so equal or falling thresholds never divide by zero.
        int sectionTotal = Math.max(1, item.threshold - previousThreshold);
        // Clamped to 0..1, so a count below the span shows empty and one above it shows full.
        float progress = Math.max(0f, Math.min(1f, (float)(qualifiedCount - previousThreshold) / sectionTotal));

        // Posted so the track widths are read after layout. If either track still has width 0, the
        // fills are left as they were.
        itemViewHolder.getBinding().exp.post(() -> {
            int expTrackWidth = itemViewHolder.getBinding().expBg.getWidth();
            int exp2TrackWidth = itemViewHolder.getBinding().expBg2.getWidth();
            if (expTrackWidth <= 0 || exp2TrackWidth <= 0) return;
            // The first fill covers progress 0 to 0.5 and the second covers 0.5 to 1, each
            // stretched over its own track. For 0.6, the first gets min(1, 1.2) = 1 and the second
            // gets (0.6 - 0.5) × 2 = 0.2 of its track.
            applyProgressWidth(itemViewHolder.getBinding().exp, expTrackWidth, Math.min(1f, progress * 2f));
            applyProgressWidth(itemViewHolder.getBinding().exp2, exp2TrackWidth, Math.max(0f, (progress - 0.5f) * 2f));
        });
    }

    private void applyProgressWidth(View fillView, int trackWidth, float progress) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fillView.getLayoutParams();
        params.width = Math.round(trackWidth * progress);
        // Clears the end constraints so the explicit pixel width applies instead of stretching the
        // fill to the track end.
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.endToStart = ConstraintLayout.LayoutParams.UNSET;
        fillView.setLayoutParams(params);
        // A zero fraction hides the fill entirely.
        fillView.setVisibility(progress > 0f ? View.VISIBLE : View.INVISIBLE);
    }
}
