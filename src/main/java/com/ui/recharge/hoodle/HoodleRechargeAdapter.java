/*
 * Binds each recharge package to one list item: an image loaded with Glide, the package name, a
 * yuan-prefixed price, a bonus badge and a profit badge. Which badges show depends on two fields
 * only: whether the extra gold is zero and whether the income rate is empty. Each branch sets the
 * visibility of every badge view it controls, so a holder reused for another item does not keep
 * badges from its earlier binding.
 */
package com.ui.recharge.hoodle;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.common.utils.NumberFormatUtils;
import com.example.bean.RechargeBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.databinding.ItemRechargeHoodleBinding;

import java.util.List;
import java.util.Locale;

public class HoodleRechargeAdapter extends BaseBindingAdapter<RechargeBean.RechargeList, ItemRechargeHoodleBinding> {
    public HoodleRechargeAdapter(List<RechargeBean.RechargeList> list) {
        super(list);
    }



    @Override
    public void onBindViewHolder(VBViewHolder<ItemRechargeHoodleBinding> holder, int position, RechargeBean.RechargeList rechargeList) {
        // A null item returns without touching the holder, so its views keep whatever they showed
        // from their last binding.
        if(rechargeList!=null){


            Glide.with(getContext())
                    .load(rechargeList.getList_img())
                    .into(holder.getBinding().tvImg);
            holder.getBinding().tvListName.setText(rechargeList.getList_name());
            // With no extra gold, the bonus text is GONE and gives up its layout space, while the
            // tag stays in the layout as INVISIBLE. With an extra gold of 50, both show and the
            // text reads "多送50", formatted with the default locale.
            if(rechargeList.getList_extra_gold()==0){
                holder.getBinding().tvListNameEx.setVisibility(View.GONE);
                holder.getBinding().tags.setVisibility(View.INVISIBLE);
            }else{
                holder.getBinding().tvListNameEx.setVisibility(View.VISIBLE);
                holder.getBinding().tags.setVisibility(View.VISIBLE);
                holder.getBinding().tvListNameEx.setText(String.format(Locale.getDefault(), "多送%d", rechargeList.getList_extra_gold()));
            }
            // The price is passed through NumberFormatUtils.stripTrailingZeros before the yuan
            // sign is put in front.
            holder.getBinding().tvMoney.setText(String.format("¥%s",  NumberFormatUtils.stripTrailingZeros(rechargeList.getList_money())));
           // TextUtils.isEmpty is true for both null and "", so either value hides the background,
           // label and value of the profit badge.
           if(TextUtils.isEmpty(rechargeList.getIncome_rate()) ){
                holder.getBinding().profitBg.setVisibility(View.INVISIBLE);
                holder.getBinding().profitTv.setVisibility(View.INVISIBLE);
                holder.getBinding().profit.setVisibility(View.INVISIBLE);
            }else{
                holder.getBinding().profitBg.setVisibility(View.VISIBLE);
                holder.getBinding().profitTv.setVisibility(View.VISIBLE);
                holder.getBinding().profit.setVisibility(View.VISIBLE);
            }
            // The text is set in both branches, and when the rate is empty it lands on a view that
            // is already invisible.
            holder.getBinding().profit.setText(rechargeList.getIncome_rate());
        }
    }
}
