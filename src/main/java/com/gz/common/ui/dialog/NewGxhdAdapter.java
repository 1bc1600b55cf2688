/*
 * Binds reward items into grid cells, each showing a downloaded image from the item URL or a local
 * drawable, plus the reward amount passed through Html.fromHtml so any markup in it is rendered.
 */
package com.gz.common.ui.dialog;

import android.text.Html;

import com.example.bean.GxhdBean;
import com.gz.common.databinding.ItemXunhanghaoliGxhdBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

class NewGxhdAdapter extends BaseBindingAdapter<GxhdBean,ItemXunhanghaoliGxhdBinding> {
    public NewGxhdAdapter(List<? extends GxhdBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemXunhanghaoliGxhdBinding> holder, int position, GxhdBean item) {
        if (item != null) {
            if (item.isDownLoadImg()) {
                // The download path passes resource 0 and the local path passes an empty URL with
                // the resource id.
                holder.getBinding().ivIcon.loadImageWithContext(getContext(), item.getDownLoadImgUrl(), 0);
            } else {
                holder.getBinding().ivIcon.loadImageWithContext(getContext(),"", item.getLocalImgRes());
            }
            // Concatenating with "" turns the reward number into a String, whatever type it has.
            holder.getBinding().ivNum.setText(Html.fromHtml(item.getRewardNum() + ""));
        }
    }

}
