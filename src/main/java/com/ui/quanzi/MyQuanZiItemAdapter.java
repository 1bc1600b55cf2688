/*
 * Binds each of the user's posts into a card: a horizontal strip of its pictures, a relative post
 * time, the circle name and the content as one two-colour text, and a status overlay chosen by the
 * item's zt value. Holders are recycled, so each bind resets or overwrites the views it may have
 * changed for an earlier item.
 */
package com.ui.quanzi;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.bean.FindQuanZiBean.QuanZiItem;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.ItemMyQuanziBinding;

import java.util.List;

import ui.text.StyledText;

public class MyQuanZiItemAdapter extends BaseBindingAdapter<QuanZiItem, ItemMyQuanziBinding> {

    public MyQuanZiItemAdapter(List<? extends QuanZiItem> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemMyQuanziBinding> holder, int position, QuanZiItem item) {
        if (item != null) {
            // Hidden first because only zt 0 shows this row; without the reset, a recycled holder
            // could keep a previous item's reason row.
            holder.getBinding().lyShenhe.setVisibility(View.GONE);
            holder.getBinding().clQuanzi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            QuanZiImageItemAdapter itemAdapter = new QuanZiImageItemAdapter(item.getCommunityPictures());
            // A recycled holder already has the 1dp divider, so it is added only while the inner
            // list has none; otherwise spacing would stack on every bind.
            if (holder.getBinding().clQuanzi.getItemDecorationCount() == 0) {
                holder.getBinding().clQuanzi.addItemDecoration(new RecyclerDividerDecoration(AppGlobals.dpToPx(getContext(), 1f), 0));
            }
            holder.getBinding().clQuanzi.setAdapter(itemAdapter);
            // A post with no pictures hides the strip entirely.
            if (item.getCommunityPictures().isEmpty()) {
                holder.getBinding().clQuanzi.setVisibility(View.GONE);
            } else {
                holder.getBinding().clQuanzi.setVisibility(View.VISIBLE);
            }
            holder.getBinding().tvDate.setText(AppGlobals.formatTimeAgo(item.getLrsj()));

            // Builds "#circle content", with the "#circle" part in yellow and the content in
            // white.
            CharSequence charSequence = new StyledText.Builder()
                    .appendColor("#" + item.getCircle_name(),
                            Color.parseColor("#FFFBCF37"))
                    .appendColor(" " + item.getCommunityContent(),
                            Color.parseColor("#FFFFFFFF"))
                    .build().getText();
            holder.getBinding().tvDesc.setText(charSequence);
            holder.getBinding().tvYuanyin.setText(String.format("未通过原因：%s", item.getReason()));
            // zt 0 shows the icon_shsb image, the reason row and the mask; zt 1 shows the icon_shz
            // image and the mask without the reason; zt 2 hides both the icon and the mask.
            if (item.getZt() == 0) {
                holder.getBinding().ivShenhe.setImageResource(R.drawable.icon_shsb);
                holder.getBinding().ivShenhe.setVisibility(View.VISIBLE);
                holder.getBinding().lyShenhe.setVisibility(View.VISIBLE);
                holder.getBinding().mask.setVisibility(View.VISIBLE);
            } else if (item.getZt() == 1) {
                holder.getBinding().ivShenhe.setImageResource(R.drawable.icon_shz);
                holder.getBinding().ivShenhe.setVisibility(View.VISIBLE);
                holder.getBinding().mask.setVisibility(View.VISIBLE);
            } else if (item.getZt() == 2) {
                holder.getBinding().ivShenhe.setVisibility(View.GONE);
                holder.getBinding().mask.setVisibility(View.GONE);
            }
        }
    }
}
