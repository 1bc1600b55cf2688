/*
 * Shows a fixed row of two icon tabs above the chat panel and tracks which one is highlighted. A
 * tap only reports the clicked position to the listener and does not change the highlight itself.
 * The highlight moves only when setSelectedTab is called, which redraws just the old and new tabs.
 */
package com.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

/**
 * 聊天面板顶部切换适配器。
 *
 */
public class ChatTabAdapter extends RecyclerView.Adapter {

    /**
     * Drawables for the voice and emoji tabs, in page order. The array length sets the tab count.
     */
    public static final int[] TAB_ICONS = {R.drawable.select_bg_chat_yy, R.drawable.select_bg_chat_bq};

    public final com.ui.chat.ChatTabAdapter.TabSelectListener listener;
    /**
     * Position of the highlighted tab, changed only through setSelectedTab.
     */
    public int selectedTab;

    /**
     * 创建聊天面板顶部切换适配器。
     *
     * @param selectedTab 初始选中的标签位置
     * @param listener 标签选中回调
     */
    public ChatTabAdapter(int selectedTab, com.ui.chat.ChatTabAdapter.TabSelectListener listener) {
        this.selectedTab = selectedTab;
        this.listener = listener;
    }

    /**
     * 返回顶部标签数量。
     */
    @Override
    public int getItemCount() {
        return TAB_ICONS.length;
    }

    public void bindItem(com.ui.chat.ChatTabAdapter.TabViewHolder holder, int position) {
        ImageView icon = holder.icon;
        // The image and selected state are set on every bind, so recycled icons reflect the
        // current selection.
        boolean selected = selectedTab == position;
        icon.setImageResource(TAB_ICONS[position]);
        icon.setSelected(selected);
        // The holder is passed rather than the position, so the click reads the position live.
        icon.setOnClickListener(view -> onTabClicked(holder, view));
    }

    /**
     * 创建固定 64x24dp 的标签图标项。
     */
    @NonNull
    @Override
    public com.ui.chat.ChatTabAdapter.TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items are plain ImageViews sized in code, with no inflated layout.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setAdjustViewBounds(true);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                dpToPx(parent, 64),
                dpToPx(parent, 24)
        );
        imageView.setLayoutParams(params);
        return new com.ui.chat.ChatTabAdapter.TabViewHolder(imageView);
    }

    /**
     * 选中图标跟随当前标签切换。
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((com.ui.chat.ChatTabAdapter.TabViewHolder) holder, position);
    }

    /**
     * 切换当前选中的标签图标。
     *
     * @param position 标签位置
     */
    public void setSelectedTab(int position) {
        // Selecting the current tab does nothing. Otherwise only the previous and new items are
        // rebound instead of the whole row.
        if (selectedTab == position) {
            return;
        }
        int oldTab = selectedTab;
        selectedTab = position;
        notifyItemChanged(oldTab);
        notifyItemChanged(position);
    }

    public final void onTabClicked(@NonNull com.ui.chat.ChatTabAdapter.TabViewHolder holder, @NonNull View view) {
        // Reports the holder's position at click time, which RecyclerView gives as NO_POSITION
        // while the item has no adapter position.
        listener.onTabSelected(holder.getBindingAdapterPosition());
    }

    public static int dpToPx(@NonNull ViewGroup parent, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 5dp at density 1.5
        // gives 7.5 + 0.5 = 8.
        return (int) (dp * parent.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface TabSelectListener {
        /**
         * 顶部标签选中回调。
         *
         * @param position 标签位置
         */
        void onTabSelected(int position);
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public TabViewHolder(@NonNull ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }
}
