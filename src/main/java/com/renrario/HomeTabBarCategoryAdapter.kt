/*
 * Binds tab-bar category items with a selected style and an unselected style, both chosen by the
 * base adapter's isSelected check. A selected tab gets a background drawable, bold text, the sp_15
 * size and a short pop animation. Every other tab clears its background and scale and uses the
 * sp_12 size. The title text is set last.
 */
package com.renrario

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import app.elvitix.TabBarCategory
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.yc.game.machine.R
import com.yc.game.machine.databinding.TabBarItemBinding

class HomeTabBarCategoryAdapter(data: List<TabBarCategory>) :
        BaseBindingSelectAdapter<TabBarCategory, TabBarItemBinding>(data) {

    override fun onBindViewHolder(
        holder: VBViewHolder<TabBarItemBinding>,
        position: Int,
        item: TabBarCategory?
    ) {
        // A null item returns before any styling, so the view keeps whatever was bound to it
        // before.
        item ?: return
        if (isSelected(holder)) {
            holder.binding.title.setBackgroundResource(R.drawable.shape_bar_bg)
            holder.binding.title.setTextColor(Color.parseColor("#FFFFFFFF"))
            holder.binding.title.setTypeface(null, Typeface.BOLD)
            // The dimension is already in pixels, so the size is applied as PX to avoid scaling it
            // a second time.
            holder.binding.title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.title.context.resources.getDimensionPixelSize(com.gz.common.R.dimen.sp_15)
                    .toFloat()
            )
        } else {
            holder.binding.title.setTextColor(Color.parseColor("#ff819FFF"))
            // Views are recycled, so the background must be cleared explicitly or a previously
            // selected look would remain.
            holder.binding.title.setBackground(null)
            holder.binding.title.setTypeface(null, Typeface.NORMAL)
            holder.binding.title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.binding.title.context.resources.getDimensionPixelSize(com.gz.common.R.dimen.sp_12)
                    .toFloat()
            )
        }

        // 选中动画
        if (isSelected(holder)) {
            // Scales up to 1.1 over 100 ms, then the end action scales back to 1.0 over another
            // 100 ms, for about 200 ms in total.
            holder.binding.title.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .withEndAction(Runnable {
                    holder.binding.title.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(100)
                        .start()
                })
                .start()
        } else {
            // Unselected views are animated back to 1.0 so that a recycled view caught mid-pop
            // returns to normal size.
            holder.binding.title.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(100)
                .start()
        }
        holder.binding.title.text = item.name
    }
}
