/*
 * Renders each sign-in day from IndexBean.SigninList: a styled "第N天" label, the reward image and
 * count, an optional VIP tip and unlock tip, and a claimed marker. Each optional view is hidden
 * first and shown only when its data applies, because holders are reused. An item counts as
 * claimed when getIs_true equals "1". A claimed item hides both tips and shows the claimed
 * background and label.
 */
package com.gz.common.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.common.utils.RedPacketDetailFragment;
import com.gz.common.R;
import com.gz.common.databinding.TtlAdapterNewSignInBinding;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.sybelix.bean.IndexBean;

import java.util.List;
import java.util.Locale;

public class NewSignInAdapter extends BaseBindingAdapter<IndexBean.SigninList, TtlAdapterNewSignInBinding> {
  public NewSignInAdapter(List<? extends IndexBean.SigninList> dataList) {
    super(dataList);
  }

  @Override public void onBindViewHolder(VBViewHolder<TtlAdapterNewSignInBinding> holder, int position, IndexBean.SigninList item) {
    if (item == null) return;
    holder.getBinding().vipTip.setVisibility(View.GONE);
    holder.getBinding().tvVipTip.setVisibility(View.GONE);

    holder.getBinding().vipLimitTipBg.setVisibility(View.GONE);
    holder.getBinding().vipLimitTip.setVisibility(View.GONE);


    // The VIP tip shows only when extra info is non-null and non-empty and the item is not
    // claimed.
    if (item.getExtra_info() != null && !item.getExtra_info().isEmpty() && !(item.getIs_true() != null && item.getIs_true().equals("1"))) {
      holder.getBinding().vipTip.setVisibility(View.VISIBLE);
      holder.getBinding().tvVipTip.setVisibility(View.VISIBLE);

      holder.getBinding().tvVipTip.setText(item.getExtra_info());
    }

    // The unlock tip follows the same rule, using unlock info instead.
    if (item.getUnlock_info() != null && !item.getUnlock_info().isEmpty() && !(item.getIs_true() != null && item.getIs_true().equals("1"))) {
      holder.getBinding().vipLimitTipBg.setVisibility(View.VISIBLE);
      holder.getBinding().vipLimitTip.setVisibility(View.VISIBLE);

      holder.getBinding().vipLimitTip.setText(item.getUnlock_info());
    }


    // The day number comes from the position, not from the item, so the first row reads 第1天. Only
    // the number is bold and sized from R.dimen.sp_16; "第" and "天" keep the default style.
    RedPacketDetailFragment.create()
      .append("第")
      .appendStyled(String.format(Locale.getDefault(), "%d", position + 1), span -> {
        span.size(getContext().getResources().getDimensionPixelSize(R.dimen.sp_16)).bold();
        return null;
      })
      .append("天")
      .applyTo(holder.getBinding().day);

    // The reward image is loaded with Glide, using the adapter's context.
    Glide.with(getContext()).load(item.getImage())
      .into(holder.getBinding().tvCoin);
    // The count is shown with an "x" prefix, so a cumulative number of 5 reads "x5".
    holder.getBinding().tvMoney.setText(String.format("x%s", item.getCumulative_num()));
    // The claimed overlay is set to INVISIBLE before the is_true check, so a reused row does not
    // keep the marker from an earlier item.
    holder.getBinding().ivLingqubg.setVisibility(View.INVISIBLE);
    holder.getBinding().yilingqu.setVisibility(View.INVISIBLE);

    if (item.getIs_true() != null && item.getIs_true().equals("1")){
      holder.getBinding().ivLingqubg.setVisibility(View.VISIBLE);
      holder.getBinding().yilingqu.setVisibility(View.VISIBLE);
    }
  }
}
