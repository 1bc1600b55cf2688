/*
 * Shows question-and-answer rows: each QaqProblem item is cast and bound with its description as
 * the title and its solution as the body text, all in one shared layout.
 */
package com.ui.qaa;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.QaqBean;
import com.yc.home.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class QaaProblemAdapter extends BaseListAdapter {
    public int position = 0;

    public QaaProblemAdapter(RecyclerView recyclerView, List list) {
        super(recyclerView, list);
    }


    @Override
    public void bindData(ItemViewHolder h, Object rawItem, int position) {
        // The cast throws ClassCastException if the list holds anything other than QaqProblem.
        QaqBean.QaqProblem item = (QaqBean.QaqProblem) rawItem;

        bindProblem(h, item, position);
    }

    @Override
    public int getItemLayoutResId(Object item, int position) {
        return resolveLayoutRes((QaqBean.QaqProblem) item, position);
    }

    public void bindProblem(ItemViewHolder holder, QaqBean.QaqProblem item, int position) {
        TextView title = (TextView) holder.getView(R.id.tv_name);
        TextView desc = (TextView) holder.getView(R.id.tv_desc);
        title.setText(item.getDescription());
        desc.setText(item.getSolution());
    }

    /**
     * Returns the same layout for every item; both arguments are ignored.
     */
    public int resolveLayoutRes(QaqBean.QaqProblem item, int position) {
        return R.layout.adapter_qaq_desc;
    }
}
