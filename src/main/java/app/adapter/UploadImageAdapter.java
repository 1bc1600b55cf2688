package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.views.NetWorkImageView;
import com.yc.home.R;

import java.util.List;

import base.ItemViewHolder;
import base.adapter.BaseListAdapter;

/**
 * Picked pictures of a form (feedback, report, circle post), each with a remove button, and the add
 * cell, which is the empty string. A tap on either goes to the other-click listener as
 * "position#type": type 0 removes the picture at that position, type 1 asks to add one.
 */
public class UploadImageAdapter extends BaseListAdapter<Object> {

    @SuppressWarnings("unchecked")
    public UploadImageAdapter(RecyclerView recyclerView, List<? extends Object> images) {
        super(recyclerView, (List<Object>) images);
    }

    @Override
    public int getItemLayoutResId(Object item, int position) {
        return R.layout.adapter_qaq_report_pic_item;
    }

    @Override
    public void bindData(ItemViewHolder holder, Object item, int position) {
        ImageView add = holder.getView(R.id.iv_add);
        NetWorkImageView picture = holder.getView(R.id.iv_bg);
        ImageView remove = holder.getView(R.id.iv_choose);
        boolean addCell = item == null || item.toString().isEmpty();
        add.setVisibility(addCell ? View.VISIBLE : View.GONE);
        picture.setVisibility(addCell ? View.GONE : View.VISIBLE);
        remove.setVisibility(addCell ? View.GONE : View.VISIBLE);
        if (!addCell) {
            picture.loadImageWithContext(getContext(), item.toString(), 0);
        }
        add.setOnClickListener(v -> otherClick(v, position + "#1"));
        remove.setOnClickListener(v -> otherClick(v, position + "#0"));
    }

    private void otherClick(View view, String data) {
        if (onOtherClickListener != null) {
            onOtherClickListener.onOtherClick(view, data);
        }
    }
}
