package com.ui.quanzi;

import com.bumptech.glide.Glide;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterQuanziImgBinding;

import java.util.List;

/**
 * Each item is an image location string that Glide loads into ivQuanzi, with shape_placeholder and
 * icon_img_fail as its placeholder and error images.
 */
public class QuanZiImageItemAdapter extends BaseBindingAdapter<String, AdapterQuanziImgBinding> {

    public QuanZiImageItemAdapter(List<? extends String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterQuanziImgBinding> holder, int position, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.drawable.shape_placeholder)
                .error(R.drawable.icon_img_fail)
                .into(holder.getBinding().ivQuanzi);
    }
}
