/*
 * Binds each MemberData row to a single text view, showing its left tip in the default colour
 * followed by its right tip in a highlight colour.
 */
package com.yc.member

import com.data.response.MemberData
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.member.databinding.ItemDotTextBinding
import androidx.core.text.HtmlCompat

class DotTextAdapter(list: MutableList<MemberData> = mutableListOf()) :
    BaseBindingAdapter<MemberData, ItemDotTextBinding>(list) {
    override fun onBindViewHolder(
        holder: VBViewHolder<ItemDotTextBinding>,
        position: Int,
        item: MemberData?
    ) {
        if (item == null) return
        val left=item.privilegeLeftTips;
        val right=item.privilegeRightTips;
        // Only the right tip is wrapped in a font tag, so after legacy-mode HTML parsing only that
        // half is coloured.
        val res="${left}<font color='#FFE897'>${right}</font>";
        holder.binding.dotText.text = HtmlCompat.fromHtml(res, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
