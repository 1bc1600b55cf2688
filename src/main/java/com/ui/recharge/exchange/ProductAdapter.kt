/*
 * Binds Mall items into product grid cells, showing name, image, cost, a limit line and a
 * member-level tag line. It also masks sold-out items and enables the exchange button by comparing
 * the item cost with a balance held on the adapter. The balances userCardCount and userGoldCount
 * are plain fields that the owner must set before binding for the button state to be right.
 * exchangeType 0 is compared against cards and any other value against gold.
 */
package com.ui.recharge.exchange

import android.view.View
import app.image.ImageRequests
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.data.response.Mall
import com.gz.common.R
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemProductBinding

class ProductAdapter(val list: MutableList<Mall> = mutableListOf()) : BaseBindingAdapter<Mall, ItemProductBinding>(list) {

    /**
     * These balances are read only at bind time, and assigning them does not rebind cells that are
     * already shown.
     */
    var userCardCount: Long = 0
    var userGoldCount: Long = 0
    var userMarbleCount: Long = 0

    /**
     * The member-level tags and the "v{level}" line are shown or hidden together.
     */
    private fun tags(binding: ItemProductBinding, isShow: Boolean) {
        if (isShow) {
            binding.tags.visibility = View.VISIBLE
            binding.tvListNameEx.visibility = View.VISIBLE
        } else {
            binding.tags.visibility = View.GONE
            binding.tvListNameEx.visibility = View.GONE
        }
    }

    /**
     * Builds the prefix of the limit line: types 1 to 4 get a label, while 0 and unknown types
     * give an empty string, so the line then starts with the colon.
     */
    fun getLimitType(item: Mall): String {
        return when (item.mallLimitType) {
            0 -> ""
            1 -> "日限量"
            2 -> "周限量"
            3 -> "月限量"
            4 -> "总限量"
            else -> ""
        }
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemProductBinding>,
        position: Int,
        item: Mall?
    ) {
        item ?: return
        holder.binding.name.text = item.mallName
        ImageRequests.loadWithStrategy(context, item.mallImage, 50, DiskCacheStrategy.ALL)
            .into(holder.binding.productIcon)
        val limitType = getLimitType(item)
        // A remainCount of -1 hides the limit line; any other value, including 0, shows it.
        if (item.remainCount == -1) {
            holder.binding.limit.visibility = View.GONE
        } else {
            holder.binding.limit.visibility = View.VISIBLE
        }

        tags(holder.binding, item.minMemberLevel > 0)
        holder.binding.tvListNameEx.text = (String.format("v${item.minMemberLevel}以上可兑换"))
        holder.binding.limit.text =
            (String.format(
                "%s：%s/%s",
                limitType,
                item.userExchangedCount,
                item.mallLimitCount
            ))
        holder.binding.rewardCard.text = item.mallCostCard.toString()
        // The mask covers the cell when stock or remainCount is exactly zero, so a remainCount of
        // -1 never triggers it.
        holder.binding.maskGroup.visibility =
            if (item.mallStock == 0 || item.remainCount == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The button is enabled when the matching balance is at least mallCostCard. For example, a
        // cost of 100 with 80 cards leaves it disabled. isSelected is true only for non-card
        // items.
        if (item.exchangeType == 0) {
            holder.binding.exchangeBtn.isEnabled =
                !(userCardCount >= item.mallCostCard == false)
            holder.binding.exchangeBtn.isSelected = false
            holder.binding.rewardCardIcon.setImageResource(R.drawable.icon_hoodle_reward_card)
        } else {
            holder.binding.exchangeBtn.isEnabled =
                userGoldCount >= item.mallCostCard
            holder.binding.exchangeBtn.isSelected = true
            holder.binding.rewardCardIcon.setImageResource(com.gz.common.R.drawable.icon_common_jb)
        }
    }
}
