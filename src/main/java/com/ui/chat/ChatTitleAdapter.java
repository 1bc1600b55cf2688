/*
 * Binds chat tab titles: the value "1" picks one background drawable and any other value picks a
 * second, while the selected position shows ivBg and marks the text selected. Each bind also sizes
 * the item from its RecyclerView parent. That sizing waits until the item is attached and then
 * runs in a posted task, so the parent's width has been measured. In portrait with more than one
 * item, a tab takes half the width and wraps its height; otherwise it takes the full width and
 * dp_91 height.
 */
package com.ui.chat;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.ItemChatTitleBinding;

import java.util.List;

public class ChatTitleAdapter extends BaseBindingSelectAdapter<String, ItemChatTitleBinding> {

    public ChatTitleAdapter(List<? extends String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemChatTitleBinding> holder, int position, String s) {
        updateItemWidth(holder);
        if ("1".equals(s)) {
            holder.getBinding().tvName.setBackground(holder.getBinding().tvName.getResources().getDrawable(R.drawable.select_bg_chat_1));
        } else {
            holder.getBinding().tvName.setBackground(holder.getBinding().tvName.getResources().getDrawable(R.drawable.select_bg_chat_2));
        }
        if (isSelected(position)) {
            holder.getBinding().ivBg.setVisibility(View.VISIBLE);
            holder.getBinding().tvName.setSelected(true);
        } else {
            holder.getBinding().ivBg.setVisibility(View.INVISIBLE);
            holder.getBinding().tvName.setSelected(false);
        }
    }

    /**
     * If the item is not yet inside a RecyclerView, a one-shot attach listener removes itself and
     * retries through refreshItemWidth once the view is attached.
     */
    private void updateItemWidth(VBViewHolder<ItemChatTitleBinding> holder) {
        View itemView = holder.itemView;
        if (!(itemView.getParent() instanceof RecyclerView)) {
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    v.removeOnAttachStateChangeListener(this);
                    refreshItemWidth(ChatTitleAdapter.this, holder);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                }
            });
            return;
        }
        RecyclerView parent = (RecyclerView) itemView.getParent();
        itemView.post(() -> {
            // Skips holders that are no longer bound to an adapter position by the time the post
            // runs.
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            boolean portrait = itemView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // For example, a 1080-pixel parent in portrait with 3 tabs gives 540; with 1 tab, or
            // in landscape, it gives 1080.
            int targetWidth = portrait && getItemCount() > 1 ? parent.getWidth() / 2 : parent.getWidth();
            int targetHeight = portrait
                    ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : itemView.getResources().getDimensionPixelSize(R.dimen.dp_91);
            // A width of 0 means the parent is not measured yet. Layout params are reassigned only
            // on change, so rebinding does not request a new layout each time.
            if (targetWidth > 0 && (layoutParams.width != targetWidth || layoutParams.height != targetHeight)) {
                layoutParams.width = targetWidth;
                layoutParams.height = targetHeight;
                itemView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Static entry point that the anonymous attach listener calls to rerun the sizing.
     */
    public static void refreshItemWidth(ChatTitleAdapter adapter, VBViewHolder holder) {
        adapter.updateItemWidth(holder);
    }
}
