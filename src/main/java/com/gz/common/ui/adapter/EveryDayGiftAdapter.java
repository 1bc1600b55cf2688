/*
 * Binds each recharge gift tier of an EveryDayGifBean into a card. It uses the bean's pay day and
 * paid flag to mark today's card, the cards already bought and the later ones. The constructor
 * passes the bean's recharge list to the base adapter as the rows and keeps the whole bean, so
 * onBindViewHolder can compare each row's position with getPay_day. Text and colours are first set
 * for the unpaid state, then overridden when getIs_pay is "1". Last, the first three positions get
 * their own background, icon and badge padding.
 */
package com.gz.common.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.common.utils.DensityUtils;
import com.example.http.bean.EveryDayGifBean;
import com.gz.common.R;
import com.gz.common.databinding.ItemEverydayGiftBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;

public class EveryDayGiftAdapter extends BaseBindingAdapter<EveryDayGifBean.EveryDayGifData, ItemEverydayGiftBinding> {
  /**
   * The whole bean is kept next to the rows because the pay day and the paid flag belong to the
   * bean, not to any single row.
   */
  private final EveryDayGifBean mEveryDayGifBean;

  public EveryDayGiftAdapter(EveryDayGifBean everyDayGifBean) {
    super(everyDayGifBean.getRechargeList());
    mEveryDayGifBean = everyDayGifBean;
  }

  @Override
  public void onBindViewHolder(VBViewHolder<ItemEverydayGiftBinding> holder, int pos, EveryDayGifBean.EveryDayGifData data) {
    if (data == null) return;
    // Reset on every bind because holders are reused; the bought icon is shown again below only
    // for bought positions.
    holder.getBinding().iconBought.setVisibility(View.GONE);
    holder.getBinding().coin.setText(String.format("%s币", data.getGifts_num()));
    holder.getBinding().sendMore.setText(String.format("多%s", data.getDiscounts_rate()));
    // An empty discount rate hides the "多" label and its badge with INVISIBLE, which keeps their
    // layout space; any other value shows both.
    if (data.getDiscounts_rate().isEmpty()) {
      holder.getBinding().sendMore.setVisibility(View.INVISIBLE);
      holder.getBinding().dtBq.setVisibility(View.INVISIBLE);
    } else {
      holder.getBinding().sendMore.setVisibility(View.VISIBLE);
      holder.getBinding().dtBq.setVisibility(View.VISIBLE);
    }
    // The position is compared directly with the pay day, so the pay day works as a zero-based
    // index: a pay day of 1 highlights the second card with "今日可购买" and the pink stroke.
    if (pos == mEveryDayGifBean.getPay_day()) {
      holder.getBinding().explain.setText("今日可购买");
      holder.getBinding().explain.setTextColor(Color.parseColor("#FFFFFFFF"));
      holder.getBinding().coin.setTextColor(Color.parseColor("#FFFFEDB6"));
      holder.getBinding().coin.setStrokeColor(Color.parseColor("#FFE420B9"));
    } else {
      holder.getBinding().explain.setText(String.format("连续%s日购买", data.getGifts_day()));
      holder.getBinding().explain.setTextColor(Color.parseColor("#FF393ED0"));
      holder.getBinding().coin.setTextColor(Color.parseColor("#FFFFEDB6"));
      holder.getBinding().coin.setStrokeColor(Color.parseColor("#FF4672FF"));
    }
    // Applies only when the paid flag is the string "1". Positions before the pay day become
    // "已购买", the pay-day position becomes "今日已购买" with the highlight colours, and later positions
    // keep the text set above.
    if ("1".equals(mEveryDayGifBean.getIs_pay())) {
      if (pos < mEveryDayGifBean.getPay_day()) {
        holder.getBinding().iconBought.setVisibility(View.VISIBLE);
        holder.getBinding().explain.setText("已购买");
      } else if (pos == mEveryDayGifBean.getPay_day()) {
        holder.getBinding().iconBought.setVisibility(View.VISIBLE);
        holder.getBinding().explain.setText("今日已购买");
        holder.getBinding().explain.setTextColor(Color.parseColor("#FFFFFFFF"));
        holder.getBinding().coin.setTextColor(Color.parseColor("#FFFFEDB6"));
        holder.getBinding().coin.setStrokeColor(Color.parseColor("#FFE420B9"));
      }
    }
    // Only positions 0, 1 and 2 get their own background, coin icon and badge left padding (12, 6
    // and 3 dp, converted by DensityUtils).
    if (pos == 0){
      holder.getBinding().bg.setImageResource(R.drawable.select_bg_everyday_gift_1);
      holder.getBinding().icon.setImageResource(R.mipmap.icon_jb1);
      holder.getBinding().dtBq.setPadding(DensityUtils.dp2px(12),0,0,0);
    } else if (pos == 1){
      holder.getBinding().bg.setImageResource(R.drawable.select_bg_everyday_gift_2);
      holder.getBinding().icon.setImageResource(R.mipmap.icon_jb2);
      holder.getBinding().dtBq.setPadding(DensityUtils.dp2px(6),0,0,0);
    } else if (pos == 2){
      holder.getBinding().bg.setImageResource(R.drawable.select_bg_everyday_gift_3);
      holder.getBinding().icon.setImageResource(R.mipmap.icon_jb3);
      holder.getBinding().dtBq.setPadding(DensityUtils.dp2px(3),0,0,0);
    }
    // The background's selected state follows the same pay-day match, so a selector background can
    // draw today's card differently.
    holder.getBinding().bg.setSelected(pos == mEveryDayGifBean.getPay_day());
  }
}
