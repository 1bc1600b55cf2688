/*
 * Binds each circle post row: a two-colour text made of the circle name and the post content, the
 * like count and state, the avatar and its frame, the nickname, a relative time and the VIP level
 * name. Pictures appear in a nested horizontal list, and tapping any of them opens a preview. A
 * payload of "partial_update" refreshes only the like views. An empty payload list falls through
 * to the base class binding.
 */
package com.ui.quanzi

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.utils.DensityUtils
import com.example.bean.QuanZiBean
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.gz.common.ui.utils.AppGlobals
import com.yc.home.databinding.AdapterQuanziBinding
import decoration.GridSpacingDecoration
import ui.text.StyledText
import com.ui.picview.PicPreviewActivity
import kotlin.math.min

class QuanZiItemAdapter(
    dataLists: MutableList<QuanZiBean.QuanZiItem>,
    var mCircleId: Int,
) : BaseBindingAdapter<QuanZiBean.QuanZiItem, AdapterQuanziBinding>(dataLists) {

    /**
     * Hides the picture list when the post has no pictures. Otherwise it builds a new child
     * adapter on every bind, so a recycled row never keeps the previous post's pictures.
     */
    private fun initAdapter(data: QuanZiBean.QuanZiItem, holder: VBViewHolder<AdapterQuanziBinding>) {
        val communityPictures = data.communityPictures
        if (communityPictures.isEmpty()) {
            holder.binding.clQuanzi.visibility = View.GONE
            return
        }
        holder.binding.clQuanzi.visibility = View.VISIBLE
        val childItemAdapter = QuanZiImageItemAdapter(communityPictures)
        // Caps the value at 2 before it is passed as the decoration's first argument. For example,
        // 5 pictures give 2 and 1 picture gives 1.
        val rows = min(communityPictures.size, 2)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.binding.clQuanzi.layoutManager = layoutManager
        // Rows are recycled, so the decoration is only added when none exists yet. Without this
        // check, spacing would pile up on each rebind. The decoration keeps the count from the
        // first bind that created it.
        if (holder.binding.clQuanzi.itemDecorationCount <= 0) {
            holder.binding.clQuanzi.addItemDecoration(
                GridSpacingDecoration(
                    rows,
                    DensityUtils.dpToPx(10)
                )
            )
        }
        holder.binding.clQuanzi.adapter = childItemAdapter

        // Passes the full picture list and the fixed value 1 to the preview. The clicked position
        // is not used.
        childItemAdapter.setOnItemClickListener { _, _, _ ->
            PicPreviewActivity.start(
                holder.binding.tvDesc.context,
                communityPictures, 1
            )
        }
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<AdapterQuanziBinding>,
        position: Int,
        item: QuanZiBean.QuanZiItem?
    ) {
        // A null item leaves the row showing whatever was bound before.
        if (item == null) return
        initAdapter(item, holder)

        // Builds "#" plus the circle name in light blue, then a space and the content in white.
        // For example, circle "A" with content "hi" gives "#A hi".
        val sequence = StyledText.Builder()
            .appendColor("#" + AppGlobals.getCircleName(mCircleId), Color.parseColor("#62c9ff"))
            .appendColor(" " + item.communityContent, Color.parseColor("#ffffff"))
            .build()
            .text
        holder.binding.tvDesc.text = sequence
        holder.binding.tvZan.text = item.thumbsNum.toString()
        holder.binding.ivAvatar.setImageURI(item.userImg)
        holder.binding.ivHeadframe.setImageURI(item.memberLevelLogo)
        holder.binding.tvName.text = item.userNickname
        holder.binding.tvDate.text = AppGlobals.formatTimeAgo(item.lrsj)
        holder.binding.tvVip.text = item.memberLevelName
        // Only the exact string "1" marks the post as liked. Any other value, null included, shows
        // it unselected.
        holder.binding.ivZan.isSelected = item.isLike == "1"
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<AdapterQuanziBinding>,
        position: Int,
        item: QuanZiBean.QuanZiItem?,
        payloads: List<Any>
    ) {
        if (item == null) return
        // A non-empty payload list without "partial_update" changes nothing.
        if (payloads.isNotEmpty()) {
            if (payloads.contains("partial_update")) {
                // 局部更新逻辑：只更新变化的UI元素
                holder.binding.tvZan.text = item.thumbsNum.toString()
                holder.binding.ivZan.isSelected = item.isLike == "1"
            }
        } else {
            super.onBindViewHolder(holder, position, payloads.toMutableList())
        }
    }
}
