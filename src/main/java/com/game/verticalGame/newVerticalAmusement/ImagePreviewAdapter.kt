/*
 * Binds each list item, a map of strings, to a preview row by loading the map's "img" entry with
 * Glide into the row's image view, using the shared default transition.
 */
package com.game.verticalGame.newVerticalAmusement

import com.bumptech.glide.Glide
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.databinding.ItemImagePreviewBinding
import image.ImageTransitions

class ImagePreviewAdapter(imageUrls: List<Map<String, String>>) :
    BaseBindingAdapter<Map<String, String>, ItemImagePreviewBinding>(imageUrls) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemImagePreviewBinding>,
        position: Int,
        item: Map<String, String>?
    ) {
        // A null item returns before any Glide request is made, so that row's image view is left
        // as it was.
        val url = item ?: return
        Glide.with(context)
            .load(url["img"])
            .transition(ImageTransitions.defaultTransition())
            .into(holder.binding.ivPreview)
    }
}
