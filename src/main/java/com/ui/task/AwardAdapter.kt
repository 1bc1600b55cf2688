/*
 * Binds each award row by showing the award value as text and loading the item's image into the
 * row's ImageView through ImageRequests.loadCached.
 */
package com.ui.task

import app.image.ImageRequests
import com.data.response.Award
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.home.databinding.ItemAwardBinding

/**
 * list is exposed as a property and passed to the base adapter as its data; it defaults to a new
 * empty list.
 */
class AwardAdapter(val list: MutableList<Award> = mutableListOf()) :
    BaseBindingAdapter<Award, ItemAwardBinding>(list) {

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemAwardBinding>,
        position: Int,
        item: Award?
    ) {
        if (item != null) {
            holder.binding.tvName.text = item.award.toString()
            ImageRequests.loadCached(context, item.image)
                .into(holder.binding.imageView)
        }
    }

}
