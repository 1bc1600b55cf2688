/*
 * Binds each `ExchangeRecord` into an item row: the product image, name, exchanged quantity, card
 * cost and the `lrsj` time text.
 */
package com.ui.recharge.exchange.record

import app.image.ImageRequests
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.data.response.ExchangeRecord
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemRecordExchangeBinding

class ExchangeRecordAdapter(val list: MutableList<ExchangeRecord> = mutableListOf()) :
    BaseBindingAdapter<ExchangeRecord, ItemRecordExchangeBinding>(list) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemRecordExchangeBinding>,
        position: Int,
        item: ExchangeRecord?
    ) {
        // A null item leaves the row untouched, so a recycled row keeps whatever it showed before.
        item ?: return
        // The snapshot image is cached on disk with `DiskCacheStrategy.ALL`, so scrolling back
        // reuses it instead of fetching it again.
        ImageRequests.loadWithStrategy(context, item.mallImageSnapshot, 50, DiskCacheStrategy.ALL).into(holder.binding.productIcon)
        holder.binding.name.text = item.mallName
        holder.binding.exchange.text = "兑换数量:${item.mallItemCount}"
        // The count is converted to a String because `setText` with an Int would treat it as a
        // resource id.
        holder.binding.exchangeConsumption.text = item.costCardCount.toString()
        holder.binding.tvTime.text = item.lrsj
    }
}
