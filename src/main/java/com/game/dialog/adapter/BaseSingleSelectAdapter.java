/*
 * Keeps one selected row index for a view-binding list adapter and turns taps on any row into a
 * selection. A click calls setSelectedPosition, which checks the index and stores it. It then asks
 * RecyclerView to rebind the old and the new row, and tells the listener. Each rebind goes through
 * onBindViewHolder, which passes the selected flag to the subclass's bindSelectState. A subclass
 * can override setSelectedPosition and refuse a selection before it calls super.
 */
package com.game.dialog.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public abstract class BaseSingleSelectAdapter<T, VB extends ViewBinding>
        extends BaseBindingAdapter<T, VB> {

    /**
     * Holds NO_POSITION (-1) while nothing is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnItemSelectedListener<T> itemSelectedListener;

    /**
     * 初始化适配器（与父类一致）
     * @param data 列表数据
     */
    public BaseSingleSelectAdapter(List<T> data) {
        super(data);
    }

    /**
     * 清除当前选中状态
     */
    public void clearSelection() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            int oldSelected = selectedPosition;
            selectedPosition = RecyclerView.NO_POSITION;
            notifyItemChanged(oldSelected);
        }
    }

    /**
     * 获取当前选中的数据项
     * @return 选中项（无选中时为 null）
     */
    public T getSelectedItem() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            return getItem(selectedPosition);
        }
        return null;
    }

    /** 获取当前选中的位置（无选中返回 -1） */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中状态变化监听器（回调在设置位置后触发）
     * @param listener 监听器
     */
    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * 设置选中位置（越界或未变化时忽略）
     * @param position 目标位置
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getItemCount()) {

            return;
        }
        // Selecting the row that is already selected does nothing, so repeated taps do not fire
        // the listener again.
        if (selectedPosition == position) return;

        int oldSelected = selectedPosition;
        selectedPosition = position;


        // The previous row is rebound so its highlight clears. When nothing was selected, there is
        // no old row to refresh.
        if (oldSelected != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldSelected);
        }
        notifyItemChanged(selectedPosition);


        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(getItem(position), position);
        }
    }

    @Override
    public void onBindViewHolder(VBViewHolder <VB> holder, int position, T item) {

        // Rows are rebound after notifyItemChanged, so the flag worked out here follows each
        // selection change.
        bindSelectState(holder, item, holder.getLayoutPosition() == selectedPosition);


        holder.itemView.setOnClickListener(view -> {
            // The position is read when the click happens, not when the row is bound, so a row
            // that has moved selects its current index. NO_POSITION can appear while a layout is
            // pending, and the click is ignored then.
            int pos = holder.getLayoutPosition();
            if (pos != RecyclerView.NO_POSITION) setSelectedPosition(pos);
        });
    }

    /**
     * 子类必须实现：绑定选中状态到视图
     * @param holder 视图持有者
     * @param item 数据项
     * @param isSelected 是否选中
     */
    public abstract void bindSelectState(VBViewHolder <VB> holder, T item, boolean isSelected);

    /** 选中状态变化监听器 */
    public interface OnItemSelectedListener<T> {
        /** 选中项变化时回调 */
        void onItemSelected(T item, int position);
    }
}
