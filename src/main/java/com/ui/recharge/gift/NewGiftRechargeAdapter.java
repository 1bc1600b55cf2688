/*
 * Binds each daily entry of the consecutive-purchase gift list to one row, choosing the day label,
 * frame, price button and lock icon from the entry's day and its package's purchase status. The
 * current day comes from the bean that the fragment stores in AppGlobals during initData. The row
 * whose dayOfRecharge equals that bean's numOfDays is drawn as today's row, and when no bean is
 * stored no row is highlighted. A bought package shows the bought overlays, while any other
 * package shows its price with a style that depends on whether the row is today's.
 */
package com.ui.recharge.gift;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.common.utils.NumberFormatUtils;
import com.example.bean.XuHangGiftBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.ItemXhhlRechargeBinding;

import java.util.List;
import java.util.Locale;

import androidx.core.content.res.ResourcesCompat;

public class NewGiftRechargeAdapter extends BaseBindingAdapter<XuHangGiftBean.RcInfoListBean, ItemXhhlRechargeBinding> {
    public NewGiftRechargeAdapter(List<XuHangGiftBean.RcInfoListBean> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull VBViewHolder<ItemXhhlRechargeBinding> holder, int position, XuHangGiftBean.RcInfoListBean entity) {
        // Returning here leaves a recycled holder showing whatever the previous binding put in it.
        if (entity == null) {
            return;
        }

        // 绑定天数文本
        String dayText = entity.getDayOfRecharge() == 1 ?
                "第1天购买" : "连续" + entity.getDayOfRecharge() + "天购买";
        // Day 1 gives "第1天购买" and day 3 gives "连续3天购买". Today's row overwrites this text below.
        holder.getBinding().tvLianxubuy.setText(dayText);

        // The global bean is read on every bind, so a new day count only shows once rows are
        // rebound.
        XuHangGiftBean xuHangGiftBean=AppGlobals.getXuHangGift();
        // 设置背景和文本状态
        if (xuHangGiftBean != null &&
                xuHangGiftBean.getNumOfDays() == entity.getDayOfRecharge()) {
            holder.getBinding().ivFrame.setImageResource(R.drawable.xhhl_dt_lxth_dq);
            holder.getBinding().tvLianxubuy.setBackgroundResource(R.drawable.xhhl_tb_bq_dq);
            // This comes after the day text was set, so today's row shows this label instead.
            holder.getBinding().tvLianxubuy.setText("今日可购买");
        } else {
            holder.getBinding().ivFrame.setImageResource(R.drawable.xhhl_dt_lxth);
            holder.getBinding().tvLianxubuy.setBackgroundResource(R.drawable.xhhl_tb_bq);
        }

        // 加载礼物包图片
        holder.getBinding().gift.loadImageWithContext(getContext(), entity.getGiftPackage().getPackageImg(),0);

        // 设置收益文本
        holder.getBinding().tvShouyiword.setText(entity.getGiftPackage().getReturnRate());
        // The coin count is formatted with the default locale, so 500 becomes "500币".
        holder.getBinding().tvShouyibishu.setText(String.format(Locale.getDefault(), "%d币",entity.getGiftPackage().getGivenCoin()));

        // 隐藏所有状态图标
        holder.getBinding().ivLingquBg.setVisibility(View.INVISIBLE);
        // Both overlays are hidden first because holders are reused, and only the bought branch
        // shows them again.
        holder.getBinding().ivLingquYlq.setVisibility(View.INVISIBLE);

        // 设置领取按钮状态
        if (entity.getGiftPackage().getPurchaseStatus()==1) {
            holder.getBinding().tvLingqu.setText("已购买");
            holder.getBinding().tvLingqu.setVisibility(View.VISIBLE);
            holder.getBinding().ivLingqu.setBackground(
                    ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_grey_m, null));
            holder.getBinding().tvLingqu.setStrokeColor(Color.parseColor("#FF676767"));
            holder.getBinding().ivLingquBg.setVisibility(View.VISIBLE);
            holder.getBinding().ivLingquYlq.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivLock.setVisibility(View.INVISIBLE);
            // The price is the formatted recharge amount with a "¥" prefix.
            holder.getBinding().tvLingqu.setText(String.format(Locale.getDefault(),"¥%s", NumberFormatUtils.formatDouble(entity.getGiftPackage().getRechargeAmount())));
            holder.getBinding().tvLingqu.setVisibility(View.VISIBLE);
            // This uses the same day test as above. Today's row gets its own button drawable and
            // no lock, while other unbought rows get the other drawable and a visible lock.
            if (xuHangGiftBean != null &&
                    xuHangGiftBean.getNumOfDays() == entity.getDayOfRecharge()) {
                holder.getBinding().ivLingqu.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_h_m, null));
                holder.getBinding().tvLingqu.setStrokeColor(Color.parseColor("#FFD48C00"));
            } else {
                holder.getBinding().ivLingqu.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_z_m, null));
                holder.getBinding().tvLingqu.setStrokeColor(Color.parseColor("#FF9321CD"));
                holder.getBinding().ivLock.setVisibility(View.VISIBLE);
            }
        }
    }
}
