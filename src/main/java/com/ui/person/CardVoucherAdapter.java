/*
 * Binds each voucher row: it starts from the default background, title art and white text, shows
 * the value and the expiry line, and picks a unit suffix from the voucher type. The zt status then
 * chooses the status icon. Rows whose status is not "2" get a grey restyle: the alternate
 * background and title art, grey strokes and grey text.
 */
package com.ui.person;

import android.graphics.Color;
import android.view.View;

import com.example.bean.CardVoucherBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.goldcoin.databinding.TtlAdapterCardVoucherBinding;
import com.yc.home.R;

import java.util.List;

public class CardVoucherAdapter extends BaseBindingAdapter<CardVoucherBean.CardVoucherData, TtlAdapterCardVoucherBinding> {

    public CardVoucherAdapter(List<CardVoucherBean.CardVoucherData> data, boolean showStatus) {
        super(data);

    }

    @Override
    public void onBindViewHolder(VBViewHolder<TtlAdapterCardVoucherBinding> holder, int position, CardVoucherBean.CardVoucherData item) {
        // A null item leaves every view in the holder as it was last bound.
        if (item == null) return;
        //设置背景
        holder.getBinding().bg.setImageResource(R.mipmap.ttl_card_bg);
        // 标题字体
        holder.getBinding().fontCzjcq.setBackgroundResource(R.mipmap.jcq_font_czjcq);
        //券面值
        holder.getBinding().tvProcess.setText(item.getVoucher_num());
        // These white colors stay only on status "2" rows, which return before the grey overrides
        // in the other branch.
        holder.getBinding().tvProcess.setTextColor(Color.parseColor("#ffffff"));
        holder.getBinding().tvTime.setTextColor(Color.parseColor("#ffffff"));
        holder.getBinding().tvRule.setTextColor(Color.parseColor("#ffffff"));
        holder.getBinding().tvProcessName.setTextColor(Color.parseColor("#ffffff"));
        holder.getBinding().tvTime.setText(String.format("有效期至 %s", item.getVoucher_expire_time()));
        // Type "1" puts a percent sign after the value, so voucher_num "10" reads as 10 %. Any
        // other type, including null, shows the 号机 suffix.
        if ("1".equals(item.getVoucher_type())) {
            holder.getBinding().tvProcessName.setText("%");
        } else {
            holder.getBinding().tvProcessName.setText("号机");
        }

        //2 未满足使用条件
        if ("2".equals(item.getZt())) {
            holder.getBinding().tvGotoUse.setVisibility(View.VISIBLE);
            holder.getBinding().tvGotoUse.setImageResource(R.drawable.icon_un_use);
            return;
        } else {
            holder.getBinding().tvGotoUse.setVisibility(View.VISIBLE);
            // Status values other than "1" and "0" set no icon here, but they still get the grey
            // styling below.
            if ("1".equals(item.getZt())) {
                //1 可使用
                holder.getBinding().tvGotoUse.setImageResource(R.drawable.icon_use);
            } else if ("0".equals(item.getZt())) {
                //0 已失效
                holder.getBinding().tvGotoUse.setImageResource(R.drawable.icon_expired);
            }
            // Usable and expired vouchers both reach this point, so only status "2" rows keep the
            // bright look.
            holder.getBinding().bg.setImageResource(R.mipmap.ttl_card_bg1);
            holder.getBinding().fontCzjcq.setBackgroundResource(R.mipmap.jcq_font_czjcq_h);
            holder.getBinding().tvProcess.setStrokeColor(Color.parseColor("#FF6E6E6E"));
            holder.getBinding().tvProcessName.setStrokeColor(Color.parseColor("#FF6E6E6E"));
            holder.getBinding().tvTime.setTextColor(Color.parseColor("#cccccc"));
            holder.getBinding().tvRule.setTextColor(Color.parseColor("#cccccc"));
        }
    }
}
