/*
 * Binds each purchase level of a bundle to a row: today's purchase ordinal, the granted amount
 * drawn by a number view fed a resource bitmap, the income rate text, a background from a URL or a
 * bundled fallback, and a purchased overlay when isget is 1.
 */
package com.gz.common.ui.dialog.HaoHuaPayDialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.bean.HaoHuaPayBean;
import com.gz.common.R;
import com.gz.common.databinding.AdapterHaohuapayItemBinding;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

import java.util.List;

public class HaoHuaPayItemAdapter extends BaseBindingSelectAdapter<HaoHuaPayBean.HaoHuaPayList.LevelInfo, AdapterHaohuapayItemBinding> {
    public HaoHuaPayItemAdapter(List<? extends HaoHuaPayBean.HaoHuaPayList.LevelInfo> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterHaohuapayItemBinding> holder, int position, HaoHuaPayBean.HaoHuaPayList.LevelInfo item) {
        //当前这是该支持礼包的 第几次购买
        holder.getBinding().tvLiangoutime.setText("今日第" + item.getSerinum() + "次购买");

        //购买后获得的数量
        Bitmap numviewBitmap = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.haohuapay_nums);
        // The bitmap is decoded on every bind and set before the text; requestLayout and
        // invalidate make the view re-measure and redraw.
        holder.getBinding().numview.setNumberBitmap(numviewBitmap);
        holder.getBinding().numview.setNumberText(String.valueOf(item.getList_get_num()));
        holder.getBinding().numview.requestLayout();
        holder.getBinding().numview.invalidate();

        holder.getBinding().tvShouyi.setText(item.getIncome_rate());

        if(item.getList_img() != null && !item.getList_img().isEmpty()) {
            Glide.with(getContext())
                    .load(item.getList_img())
                    .into(holder.getBinding().bg);
        }else{
            // Setting the fallback explicitly also replaces an image left in a recycled row.
            holder.getBinding().bg.setImageResource(R.mipmap.haohuapay_item_bgbg);
        }

        holder.getBinding().ivYgmBg.setVisibility(item.isget == 1? View.VISIBLE : View.GONE);
        holder.getBinding().ivYgm.setVisibility(item.isget == 1? View.VISIBLE : View.GONE);

    }
}
