/*
 * Binds personal-center menu rows. Each row loads its icon with Glide and shows its name. Rows
 * whose index data has an icon_id of "1" or "7" replace the name with a phone-binding or real-name
 * status label. The "10" row gets a bitmap badge when version info reports a non-empty new version
 * string. The overlay is cleared on each bind of a row with index data, so a recycled row does not
 * keep another row's badge.
 */
package com.ui.person.dressup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.utils.WatermarkUtils;
import com.common.utils.DensityUtils;
import com.example.bean.PersonalBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.ItemPersonalBinding;

import java.util.List;

public class PersonalAdapter extends BaseBindingAdapter<PersonalCenterData, ItemPersonalBinding> {
    public PersonalAdapter(List<? extends PersonalCenterData> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemPersonalBinding> holder, int position, PersonalCenterData item) {
        if (item != null) {
            PersonalBean.PersonalIndex personalIndex = item.getPersonalIndex();
            // getIcon returns an int, so Glide loads it as a resource id.
            Glide.with(getContext()).load(item.getIcon()).into(holder.getBinding().ivIcon);
            holder.getBinding().title.setText(item.getName());
            // Without index data the row shows only its icon and name. icon_id must be non-null
            // whenever index data is present, because equals is called on it directly.
            if (personalIndex != null) {
                if (personalIndex.getIs_authentication() != null) {
                    if (personalIndex.getIcon_id().equals("1")) {
                        holder.getBinding().title.setVisibility(View.VISIBLE);
                        // An is_authentication of "1" selects the done label; any other non-null
                        // value selects the prompt label.
                        if ("1".equals(personalIndex.getIs_authentication())) {
                            holder.getBinding().title.setText("手机已绑定");
                        } else {
                            holder.getBinding().title.setText("手机验证");
                        }
                    }
                    if (personalIndex.getIcon_id().equals("7")) {
                        holder.getBinding().title.setVisibility(View.VISIBLE);
                        if ("1".equals(personalIndex.getIs_authentication())) {
                            holder.getBinding().title.setText("已实名");
                        } else {
                            holder.getBinding().title.setText("实名认证");
                        }
                    }
                }
                if (personalIndex.getIcon_id().equals("10")){
                    // Cleared before the version check, so a row that had a badge loses it once no
                    // new version string is reported.
                    WatermarkUtils.clearOverlay(holder.getBinding().getRoot());
                    if (AppGlobals.getVersionInfo()!=null && !AppGlobals.getVersionInfo().getNewVersionStr().isEmpty()){
                        Bitmap watermarkBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_hd);
                        //设置按钮水印
                        WatermarkUtils.addBitmapOverlay(holder.getBinding().getRoot(), watermarkBitmap, DensityUtils.dp2px(12),5,5);
                    }
                }else {
                    // Other rows also clear their overlay, because a recycled holder may last have
                    // shown the "10" row.
                    WatermarkUtils.clearOverlay(holder.getBinding().getRoot());
                }
            }
        }
    }


}
