/*
 * Binds title tabs of RedDotData and highlights the selected position, with selection coming from
 * the base select adapter. Once attached, it waits for layout, pads both sides equally to center
 * the tabs when they are narrower than the list, then rebinds.
 */
package com.yc.jprank

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.utils.RedDotData
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.rank.databinding.TitleItemJpRankBinding

class RankTitleAdapter(data: MutableList<RedDotData>) : BaseBindingSelectAdapter<RedDotData, TitleItemJpRankBinding>(data) {
    private var recyclerViewWidth: Int = 0


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The view has width 0 before layout, so the width is read in a posted task.
        recyclerView.post {
            recyclerViewWidth = recyclerView.width
            notifyDataSetChanged()

            // Center the items by padding both sides equally once they are laid out
            recyclerView.post {
                var totalItemWidth = 0
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val itemView = recyclerView.getChildAt(i)
                    totalItemWidth += itemView.width
                }
                // Only attached children count; for example, a width of 1080 with three 200px tabs
                // gives 240px on each side, while tabs wider than the list get no padding.
                val startPadding = (recyclerViewWidth - totalItemWidth) / 2
                if (startPadding > 0) {
                    recyclerView.setPaddingRelative(startPadding, 0, startPadding, 0)
                    // Lets items draw and scroll into the padding area.
                    recyclerView.clipToPadding = false
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VBViewHolder<TitleItemJpRankBinding>, position: Int, item: RedDotData?) {
        if (item == null) return


        holder.binding.tvName.text = item.data.toString()

        // Selected tabs show the background and the first text color; all others hide it with
        // INVISIBLE.
        if (isSelected(position)) {
            holder.binding.titleBg.visibility = View.VISIBLE
            holder.binding.tvName.setTextColor(Color.parseColor("#FF110E30"))

        } else {
            holder.binding.titleBg.visibility = View.INVISIBLE
            holder.binding.tvName.setTextColor(Color.parseColor("#FF9CA8EA"))
        }
    }
}
