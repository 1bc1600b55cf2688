/*
 * Binds each recharge card row: it picks the frame, icon and accent color from the card type, then
 * fills in the award amounts, a price or claim label chosen by state, and a renewal tip built as
 * HTML. Every bind reads only the item's fields, so the same bean always yields the same row. The
 * VIP extras and the renewal block are shown or hidden per item.
 */
package com.ui.recharge.card;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.bean.CardRechargeBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterRechargeCardBinding;

import java.util.List;
import java.util.Locale;

import uh.CardType;

public class CardRechargeAdapter extends BaseBindingAdapter<CardRechargeBean.CardRechargeList, AdapterRechargeCardBinding> {
    public CardRechargeAdapter(List<CardRechargeBean.CardRechargeList> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterRechargeCardBinding> holder, int position, CardRechargeBean.CardRechargeList item) {
        if (item == null)
            return;
        // Lower positions get higher elevation, so where rows overlap, earlier cards draw above
        // later ones; position 0 gets 10000 and position 3 gets 9997.
        holder.itemView.setElevation(10000 - position);
        // 根据类型为卡片设置颜色
        if (item.getCard_type() == CardType.WeekCard.getCode() || item.getCard_type() == CardType.SuperWeekCard.getCode()) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.card_zk_frame);
            holder.getBinding().tvTotalget.setTextColor(Color.parseColor("#FF129CB1"));
            holder.getBinding().ivSendMore.setImageResource(R.mipmap.card_zk_vip_dt);
        }
        else if (item.getCard_type() == CardType.MonthCard.getCode() || item.getCard_type() == CardType.SuperMonthCard.getCode()) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.card_yk_frame);
            holder.getBinding().tvTotalget.setTextColor(Color.parseColor("#FFA958F3"));
            holder.getBinding().ivSendMore.setImageResource(R.mipmap.card_yk_vip_dt);
        }
        else if (item.getCard_type() == CardType.YearCard.getCode() || item.getCard_type() == CardType.HalfYearCard.getCode()) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.card_nk_frame);
            holder.getBinding().tvTotalget.setTextColor(Color.parseColor("#FFE26800"));
            holder.getBinding().ivSendMore.setImageResource(R.mipmap.card_nk_vip_dt);
        }

        Glide.with(getContext()).load(item.getMonth_card_pic()).into(holder.getBinding().includeCard.tvImgIcon);
        String totalText;
        // With no VIP bonus, the badge image becomes INVISIBLE and keeps its space, while the
        // other two views become GONE. For example, a total of 300 and a VIP bonus of 50 gives
        // "总获得300+50", but a bonus of 0 gives just "总获得300".
        if (item.getVip_award_cost() <= 0) {
            holder.getBinding().ivVipIcon.setVisibility(View.GONE);
            holder.getBinding().tvSendmore.setVisibility(View.GONE);
            holder.getBinding().ivSendMore.setVisibility(View.INVISIBLE);
            totalText = "总获得" + item.getTotal_award_cost();
        }
        else {
            holder.getBinding().ivVipIcon.setVisibility(View.VISIBLE);
            holder.getBinding().tvSendmore.setVisibility(View.VISIBLE);
            holder.getBinding().ivSendMore.setVisibility(View.VISIBLE);
            totalText = "总获得" + item.getTotal_award_cost() + "+" + item.getVip_award_cost();
        }
        // This text is set even when the view is hidden; the shown level is the member level id
        // minus one, so an id of 3 reads "V2".
        holder.getBinding().tvSendmore.setText("V" + (item.getMember_level_id() - 1) + "多送" + item.getVip_award_cost() + "币");
        holder.getBinding().tvTotalget.setText(totalText);

        holder.getBinding().tvLide.setText("" + item.getAward_cost());
        holder.getBinding().tvMeiri.setText("" + item.getDaily_award_cost());

        // State 0 shows the price, 1 shows the daily amount to claim, and 2 shows claimed in gray;
        // any other state keeps the label and button from the holder's previous bind.
        switch (item.getState()) {
            case 0:
                holder.getBinding().tvMoney.setText("￥" + item.getPriceText());
                holder.getBinding().ivCardBuy.setImageResource(R.mipmap.card_buy_btn);
                holder.getBinding().tvMoney.setTextColor(Color.parseColor("#FFB37F41"));
                break;
            case 1:
                holder.getBinding().tvMoney.setText("领取" + item.getDaily_award_cost() + "币");
                holder.getBinding().ivCardBuy.setImageResource(R.mipmap.card_buy_btn);
                holder.getBinding().tvMoney.setTextColor(Color.parseColor("#FFB37F41"));
                break;
            case 2:
                holder.getBinding().tvMoney.setText("已领取");
                holder.getBinding().tvMoney.setTextColor(Color.parseColor("#FF767676"));
                holder.getBinding().ivCardBuy.setImageResource(R.drawable.card_buy_btn_hs);
                break;
        }

        // 续费优惠字段
        Double xuFeiDiscount = item.getXuFeiDiscount();
        // Unboxing requires getXuFeiDiscount to be non-null, or it throws NullPointerException.
        double discount = xuFeiDiscount;
        // INVISIBLE rather than GONE keeps the renewal block's space in the layout whether or not
        // it shows.
        holder.getBinding().includeXufei.getRoot().setVisibility(item.getIs_show_continue_btn() == 1 && discount > 0 ? View.VISIBLE : View.INVISIBLE);
        // Double concatenation prints the decimal form, so 8.5 gives "8.5折" and 8 gives "8.0折".
        holder.getBinding().includeXufei.tvXuka.setText(discount + "折");

        String htmlString;
        String remainText;
        // Zero days gives a red "today" notice; otherwise 5 days gives "还剩5天到期" with only "5天" in
        // red.
        if (item.getRemain_day_count() == 0) {
            remainText = "<font color='#ff0000'>今日到期</font>";
        } else {
            remainText = String.format(Locale.getDefault(), "还剩<font color='#ff0000'>%d天</font>到期", item.getRemain_day_count());
        }
        htmlString = String.format(Locale.getDefault(), "%s%s，VIP加成赠送%d金币享<font color='#ff0000'>%s折</font>优惠！",
                item.getMonth_card_name(), remainText, item.getVip_award_cost(), xuFeiDiscount);
        // fromHtml turns the font tags into colored spans, which the TextView then renders.
        holder.getBinding().includeXufei.tvTip.setText(Html.fromHtml(htmlString));

        holder.getBinding().remaining.setText(String.format("剩余：%s天", item.getRemain_day_count()));
        // The remaining-days line shows only for a positive count, though its text is set in every
        // case.
        holder.getBinding().remaining.setVisibility(item.getRemain_day_count() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().includeCard.profit.setText(item.getList_earnings());
    }
}
