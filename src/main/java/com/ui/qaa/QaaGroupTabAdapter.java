/*
 * Binds each group title into one tab layout and styles it by whether its row position equals the
 * base adapter's selectedPosition. bindData casts the raw item and hands off to bindTitle, which
 * caches that row's views in fields that updateSelectionStyle then restyles, so the style step has
 * to run right after bindTitle for the same row.
 */
package com.ui.qaa;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.QaqGroupBean;
import com.yc.home.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class QaaGroupTabAdapter extends BaseListAdapter {
    public int index = 0;
    public FrameLayout tabContainer;
    public TextView tabTitle;

    public QaaGroupTabAdapter(RecyclerView recyclerView, List list) {
        super(recyclerView, list);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object item, int position) {
        QaqGroupBean.QaqTitle title = (QaqGroupBean.QaqTitle) item;

        bindTitle(holder, title, position);
    }

    @Override
    public int getItemLayoutResId(Object item, int type) {
        return resolveLayoutRes((QaqGroupBean.QaqTitle) item, type);
    }

    public void bindTitle(ItemViewHolder holder, QaqGroupBean.QaqTitle groupTitle, int position) {
        // These fields hold only the most recently bound row; each bind overwrites them.
        tabTitle = (TextView) holder.getView(R.id.tv_name);
        tabContainer = (FrameLayout) holder.getView(R.id.fl);
        tabTitle.setText(groupTitle.getName());

        // Must come after both lookups above, since updateSelectionStyle reads the cached fields
        // rather than the holder.
        updateSelectionStyle(position);
    }

    public int resolveLayoutRes(QaqGroupBean.QaqTitle item, int type) {
        // Every row uses the same layout whatever the item or type.
        return R.layout.adapter_qaq_tab;
    }

    public void updateSelectionStyle(int position) {
        if (selectedPosition == position) {
            // Currently selected tab
            tabTitle.setTextColor(Color.parseColor("#FF683B00")); // Selected text color
            // The dimension is already converted to pixels, hence COMPLEX_UNIT_PX, so the size is
            // not scaled a second time.
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_15)); // Selected text size
            tabTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)); // Normal typeface
            tabContainer.setBackgroundResource(R.drawable.icon_tab_dq); // Selected background
        } else {
            // Unselected state
            tabTitle.setTextColor(Color.parseColor("#FF8A84CB")); // Unselected text color
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.gz.common.R.dimen.sp_13)); // Unselected text size
            tabTitle.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)); // Bold typeface
            // Cleared explicitly because a recycled row may still carry the selected background
            // from an earlier bind.
            tabContainer.setBackground(null); // No background
        }
    }
}
