/*
 * Binds each Promotion to a row of the activities-center list: its name text, its icon loaded with
 * Glide, and its promotion time text.
 */
package com.ui.activitie;

import com.bumptech.glide.Glide;
import com.example.bean.Promotion;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.goldcoin.R;
import com.yc.home.databinding.ItemActivitiesCenterBinding;

import java.util.List;

public class ActivitiesCenterAdapter extends BaseBindingAdapter<Promotion, ItemActivitiesCenterBinding> {

    public ActivitiesCenterAdapter(List<Promotion> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemActivitiesCenterBinding> holder, int position, Promotion item) {
        // Null items are skipped, which leaves a recycled row showing whatever it was last bound
        // to.
        if (null != item){
            holder.getBinding().name.setText(item.getIcon_name());
            // The icon URL comes from the promotion itself; R.color.color_dark_e3 is handed to
            // placeholder() before the image goes into the row.
            Glide.with(getContext()).load(item.getIcon_img()).placeholder(R.color.color_dark_e3).into(holder.getBinding().image);
            // The time is shown as the raw string from the promotion, with no formatting here.
            holder.getBinding().activitiesTime.setText(item.getPromotion_time());
        }
    }

}
