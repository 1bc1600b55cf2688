/*
 * Binds one row per recharge day of the gift package list. Each row shows a day label, a frame
 * marking the current day, the package image, return rate and coin amount, a buy button that
 * changes once the package is bought, connector pieces between rows, and an optional treasure box
 * that keeps shaking while it can be opened. The current day comes from the gift data that the
 * hosting fragment stores in AppGlobals before it submits the list.
 */
package com.ui.recharge.gift;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;

import com.common.utils.NumberFormatUtils;
import com.example.bean.XuHangGiftBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.ItemGiftRechargeBinding;

import java.util.List;
import java.util.Locale;

public class GiftRechargeAdapter extends BaseBindingAdapter<XuHangGiftBean.RcInfoListBean, ItemGiftRechargeBinding> {
    public GiftRechargeAdapter(List<XuHangGiftBean.RcInfoListBean> results) {
        super(results);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<ItemGiftRechargeBinding> holder, int position, XuHangGiftBean.RcInfoListBean item) {
        if (item == null) return;
        //计算是哪一天第几次购买
        String text = "";
        // Day 1 reads as a first purchase; any other day shows a streak, for example day 3 gives
        // 连续3天购买.
        if (item.getDayOfRecharge() == 1) {
            text = "第1天购买";
        } else {
            text = "连续" + item.getDayOfRecharge() + "天购买";
        }
        //设置文本
        holder.getBinding().tvLianxubuy.setText(text);
        //当天的选中标识
        if (AppGlobals.getXuHangGift() != null && AppGlobals.getXuHangGift().getNumOfDays() == item.getDayOfRecharge()) {
            // The selected frame is used only when the global gift data exists and its day count
            // equals this row's day; every other row, and every row bound before that data is
            // stored, gets the default frame.
            holder.getBinding().ivFrame.setImageResource(R.drawable.icon_lxlb_list_xz);
        } else {
            holder.getBinding().ivFrame.setImageResource(R.drawable.icon_lxlb_list_mr);
        }
        //设置主图标
        holder.getBinding().gift.loadImageWithContext(getContext(), item.getGiftPackage().getPackageImg(), 0);
        //设置收益率、金币
        holder.getBinding().tvShouyi.setText(String.format("收益率%s", item.getGiftPackage().getReturnRate()));
        holder.getBinding().tvShouyibishu.setText(String.format(Locale.getDefault(), "%d币", item.getGiftPackage().getGivenCoin()));
        //礼包按钮
        if (item.getGiftPackage().getPurchaseStatus() == 1) {
            holder.getBinding().tvLingqu.setText("已购买");
            holder.getBinding().tvLingqu.setVisibility(View.VISIBLE);
            holder.getBinding().ivBoxsuo.setVisibility(View.VISIBLE);
            //按钮背景和文字颜色
            holder.getBinding().ivLingqu.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_grey_s, null));
            holder.getBinding().tvLingqu.setStrokeColor(Color.parseColor("#FF676767"));
            //数字
            holder.getBinding().tvBoxindexnum.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding().tvLingqu.setText(String.format(Locale.getDefault(), "¥%s", NumberFormatUtils.formatDouble(item.getGiftPackage().getRechargeAmount())));
            holder.getBinding().tvBoxindexnum.setVisibility(View.VISIBLE);
            holder.getBinding().tvLingqu.setVisibility(View.VISIBLE);
            holder.getBinding().ivBoxsuo.setVisibility(View.GONE);
            //按钮背景和文字颜色
            holder.getBinding().ivLingqu.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_z_s, null));
            holder.getBinding().tvLingqu.setStrokeColor(Color.parseColor("#FF9321CD"));
        }
        // The connector above the row is hidden on the first row and the one below on the last, so
        // with five rows position 0 hides lyRed0 and position 4 hides lyRed1.
        holder.getBinding().lyRed0.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.getBinding().lyRed1.setVisibility(getItemCount()-1 == position ? View.GONE : View.VISIBLE);
        //计算盒子
        holder.getBinding().tvBoxindexnum.setText(String.format(Locale.getDefault(), "%d", item.getDayOfRecharge()));
        // Views are recycled, so the previous item's shake is detached first; its listener is
        // removed before clearAnimation so that ending it cannot restart it through onAnimationEnd
        // on this view.
        Animation oldShake = holder.getBinding().tvBox.getAnimation();
        if (oldShake != null) oldShake.setAnimationListener(null);
        holder.getBinding().tvBox.clearAnimation();
        // Without a treasure box, all box views are hidden and binding stops here, so no box image
        // is loaded.
        if (item.getTreasureBox() == null) {
            holder.getBinding().boxBg.setVisibility(View.INVISIBLE);
            holder.getBinding().tvBox.setVisibility(View.INVISIBLE);
            holder.getBinding().tvBoxnum.setVisibility(View.INVISIBLE);
            return;
        }
        holder.getBinding().boxBg.setVisibility(View.VISIBLE);
        holder.getBinding().tvBox.setVisibility(View.VISIBLE);
        holder.getBinding().tvBoxnum.setVisibility(View.VISIBLE);
        holder.getBinding().tvBoxindex.setVisibility(View.VISIBLE);
        //关于盒子
        String boxText = String.format(Locale.getDefault(), "%d币", item.getTreasureBox().getGivenCoin());
        holder.getBinding().tvBoxnum.setText(boxText);
        //1可开启
        if (item.getTreasureBox().getTreasureStatus() == 1) {
            holder.getBinding().tvBoxindexnum.setVisibility(View.VISIBLE);
            //启动动画
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            // The shake runs until the view's animation is replaced or cleared.
            shake.setRepeatCount(Animation.INFINITE); // 设置无限重复
            shake.setRepeatMode(Animation.RESTART); // 动画每次重复时重新开始
            // onAnimationEnd starts the same animation again on tvBox, so the shake resumes
            // whenever it ends, unless the listener has been removed first.
            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    holder.getBinding().tvBox.startAnimation(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            holder.getBinding().tvBox.startAnimation(shake);
        } else if (item.getTreasureBox().getTreasureStatus() == 0) {
        }
        //关于盒子图片
        holder.getBinding().tvBox.loadImageWithContext(getContext(), item.getTreasureBox().getTreasureBoxImg(),R.drawable.icon_lxlb_icon_box);
    }
}
