/*
 * Binds each Recharge package into a gift card row: the icon, a background picked by position,
 * earnings, the VIP bonus, the coin amount, a struck-through original price, the buy button and
 * the purchase-limit counter. Styled text goes through HtmlCompat. Each optional part is switched
 * between VISIBLE and INVISIBLE on every bind, so a reused holder does not keep the previous
 * item's state.
 */
package com.gz.common.ui.dialog.reliefGift

import android.graphics.Color
import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.data.response.Recharge
import com.gz.common.R
import com.gz.common.databinding.ItemReliefGiftBinding
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import java.util.Locale

class ReliefGiftAdapter constructor(data: MutableList<Recharge>) : BaseBindingAdapter<Recharge, ItemReliefGiftBinding>(data) {
    override fun onBindViewHolder(holder: VBViewHolder<ItemReliefGiftBinding>, position: Int, item: Recharge?) {
        item ?: return
        Glide.with(context).load(item.listImg).into(holder.binding.icon)
        // Positions 0 to 2 get their own backgrounds; every later row reuses the first one.
        val resD = when (position) {
            0 -> R.drawable.jjlb_list1
            1 -> R.drawable.jjlb_list2
            2 -> R.drawable.jjlb_list3
            else -> R.drawable.jjlb_list1
        }
        Glide.with(context).load(resD).into(holder.binding.itemBg)
        holder.binding.tvShouyi.text = item.listEarnings
        // Earnings of "0" or an empty string hide the earnings icon, value and label together.
        val hideShouyi = item.listEarnings == "0" || item.listEarnings.isEmpty()
        val visible = if (hideShouyi) View.INVISIBLE else View.VISIBLE
        holder.binding.ivShouyi.visibility = visible
        holder.binding.tvShouyi.visibility = visible
        holder.binding.tvShouyiword.visibility = visible
        holder.binding.details.text = HtmlCompat.fromHtml("<u>详情</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        //是否显示送多少
        if (item.vipAwardCost > 0) {
            holder.binding.giftTv.visibility = View.VISIBLE
            holder.binding.details.visibility = View.VISIBLE
            // The amount sits inside a font tag so only the number is colored.
            val info = String.format("%s多送<font color='#FF5400'>%s</font>币", item.vipName, item.vipAwardCost)
            holder.binding.giftTv.text = HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            holder.binding.giftTv.visibility = View.INVISIBLE
            holder.binding.details.visibility = View.INVISIBLE
        }

        //金币数量
        holder.binding.content.text = "${item.listGetNum}币"

        //原价
        if (item.originalMoney <= 0) {
            holder.binding.originalPrice.visibility = View.INVISIBLE
        } else {
            holder.binding.originalPrice.visibility = View.VISIBLE
            holder.binding.originalPrice.text = HtmlCompat.fromHtml(String.format("<strike>原价：%s</strike>", item.originalMoney), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        //金额
        if (item.isget == 0) {
            holder.binding.btn.text = if (item.listMoney > 0) "￥${item.listMoney}" else "免费"
            holder.binding.btn.setTextColor(Color.parseColor("#FF843200"))
        } else {
            // For an item already taken, a paid item reads sold out when getTimes equals
            // limitTimes (3 of 3) and purchased otherwise. A free item reads claimed.
            holder.binding.btn.text = if (item.listMoney > 0) if (item.limitTimes == item.getTimes) " 已售罄" else "已购买" else "已领取"
            holder.binding.btn.setTextColor(Color.parseColor("#FF565656"))
        }
        // Only unclaimed items keep the button clickable.
        holder.binding.btn.isEnabled = item.isget == 0
        // rewardTime values 1, 2 and 3 label the limit as daily, weekly or monthly; any other
        // value uses a plain limit label.
        val limit = when (item.rewardTime) {
            1 -> "日限量"
            2 -> "周限量"
            3 -> "月限量"
            else -> "限量"
        }
        // Formats as label:taken/limit, so a daily item bought once out of three shows the daily
        // label followed by :1/3.
        val limitContent = String.format(
            Locale.getDefault(), "%s:%d/%d", limit,
            item.getTimes, item.limitTimes
        )
        holder.binding.purchaseLimit.text = limitContent
    }

}
