/*
 * Draws the cumulative reward milestones as a progress track. Each row shows a day threshold, a
 * reward icon and two line segments, exp on its left and exp2 on its right. Each gap between two
 * thresholds is split between the previous row's exp2 and this row's exp, and both light in
 * proportion to buyDays. Rows with status 1 get an endlessly rotating light. Those animators live
 * in a map keyed by view, and they are cancelled when a view is recycled or the adapter is
 * detached.
 */
package com.activity.sevenday.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageRequests
import com.example.bean.HaoHuaPayBean
import com.gz.common.R
import com.gz.common.databinding.HaohuapayProgressItemBinding
import com.gz.common.ui.binding.BaseBindingSelectAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import java.util.WeakHashMap

/**
 * 累积奖励的进度列表
 */
class  DayProgressAdapter(data: List<HaoHuaPayBean.WeekProgress.Reward>  = mutableListOf())
    : BaseBindingSelectAdapter<HaoHuaPayBean.WeekProgress.Reward, HaohuapayProgressItemBinding>(data) {
    /**
     * Holds at most one animator per light view, so a rebind can reuse the running one instead of
     * stacking new ones.
     */
    private val lightAnimators = WeakHashMap<View, ObjectAnimator>()

    private var buyDays=0

    /**
     * Only stores the value and never notifies the adapter, so rows already bound keep their old
     * progress until they are bound again.
     */
    fun setBuyDays(days: Int) {
        buyDays = days
    }

    /**
     * A progress of zero hides the segment. Otherwise scaleX shrinks it toward the pivot. Both
     * calls here pass true, so segments grow from their left edge.
     */
    private fun applyLineProgress(view: View, progress: Float, pivotLeft: Boolean) {
        val clampedProgress = progress.coerceIn(0f, 1f)
        view.visibility = if (clampedProgress > 0f) View.VISIBLE else View.INVISIBLE
        view.pivotX = if (pivotLeft) 0f else view.width.toFloat()
        view.scaleX = clampedProgress
    }

    /**
     * With 0 or 1 items the default width is used. Otherwise the fixed track width, minus the line
     * and padding widths, is shared by at most 3 items and never drops below the default. With 5
     * items each row still gets a third, so the list scrolls.
     */
    private fun getItemWidth(): Int {
        val visibleCount = minOf(items.size, 3)
        val defaultWidth = context.resources.getDimensionPixelSize(R.dimen.dp_59)
        if (visibleCount <= 1) return defaultWidth
        val totalWidth = context.resources.getDimensionPixelSize(R.dimen.dp_242)
        val lineWidth = context.resources.getDimensionPixelSize(R.dimen.dp_9)
        val paddingWidth = context.resources.getDimensionPixelSize(R.dimen.dp_20)
        return maxOf((totalWidth - lineWidth - paddingWidth) / visibleCount, defaultWidth)
    }

    /**
     * Example: buyDays 5, startDay 3, endDay 7 gives (5-3)/4 = 0.5.
     */
    private fun progressBetween(startDay: Int, endDay: Int): Float {
        if(buyDays<=startDay)return 0f //之前的不亮
        if(buyDays>=endDay)return 1f //超过则当前全亮
        return  (buyDays-startDay) / maxOf(endDay - startDay, 1).toFloat()
    }

    /**
     * A light that is already spinning is left alone, so rebinding the same row does not restart
     * its rotation. One turn takes 3000 ms at constant speed and repeats forever.
     */
    private fun updateLightAnimation(light: View, show: Boolean) {
        light.visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (!show) {
            lightAnimators.remove(light)?.cancel()
            light.rotation = 0f
            return
        }
        val animator = lightAnimators[light]
        if (animator?.isRunning == true) return
        light.rotation = 0f
        lightAnimators[light] = ObjectAnimator.ofFloat(light, View.ROTATION, 0f, 360f).apply {
            duration = 3000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // The animators repeat forever, so they are cancelled here to stop them running after the
        // list goes away.
        lightAnimators.values.forEach { it.cancel() }
        lightAnimators.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // A recycled view may next show a row without the light, so its animator is dropped and
        // its rotation reset.
        val light = holder.itemView.findViewById<View>(R.id.light)
        lightAnimators.remove(light)?.cancel()
        light.rotation = 0f
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: VBViewHolder<HaohuapayProgressItemBinding>,
                                  position: Int,
                                  item: HaoHuaPayBean.WeekProgress.Reward?) {
        if(item==null)return
        val binding=holder.binding
        val params=binding.root.layoutParams
        // The width is recomputed on every bind because it depends on the current item count.
        params.width=getItemWidth()
        binding.root.layoutParams=params

        binding.expBg.visibility = View.VISIBLE

        binding.day.text= "${item.day_threshold}天"
      // One reward shows that reward's icon and count. Several rewards show a fixed chest image
      // and no count. No rewards load an empty URL and hide the count.
      if (item.reward_data.size == 1) {
            val model = item.reward_data.first()
            ImageRequests.loadCached(context, model.item_icon).into(binding.icon)
            binding.num.text = model.item_num.toString()
            binding.num.visibility = View.VISIBLE
        } else if (item.reward_data.size > 1) {
            ImageRequests.loadResId(context, R.mipmap.hxlg_lxjb_icon_bx1).into(binding.icon)
            binding.num.text = ""
            binding.num.visibility = View.INVISIBLE
        } else {
            ImageRequests.loadCached(context, "").into(binding.icon)
            binding.num.text = ""
            binding.num.visibility = View.INVISIBLE
        }

        updateLightAnimation(binding.light, item.status == 1)

        // The previous row's exp2 draws the first half of the gap and this row's exp draws the
        // second half. Example: thresholds 3 and 7 with buyDays 6 give 0.75, so exp2 is full and
        // exp is (0.75-0.5)*2 = 0.5. The first row shows the span from day 0 to its threshold on
        // exp alone.
        val previousProgress = if (position == 0) {
            progressBetween(0, item.day_threshold)
        } else {
            val previous = items.getOrNull(position - 1)
            val leftDay = previous?.day_threshold ?: item.day_threshold
            ((progressBetween(leftDay, item.day_threshold) - 0.5f) * 2f).coerceIn(0f, 1f)
        }

        applyLineProgress(binding.exp, previousProgress, true)

        if (position + 1 < items.size) {
            val next = items[position + 1]
            val nextProgress = progressBetween(item.day_threshold, next.day_threshold)
            // This is the first half of the gap to the next row, so a fraction of 0.5 or more
            // already fills it.
            applyLineProgress(binding.exp2, (nextProgress * 2f).coerceIn(0f, 1f), true)
            binding.expBg2.visibility = View.VISIBLE
        } else {
            // The last row has no next gap. exp2 is drawn full width, but only after its threshold
            // is reached and its reward is claimed (status 2).
            val selected = buyDays >= item.day_threshold&& item.status==2
            binding.expBg2.visibility = View.VISIBLE
            binding.exp2.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            binding.exp2.scaleX = 1f
        }

        // Status 2 shows the claimed overlay.
        binding.ylqbg.visibility = if (item.status == 2) View.VISIBLE else View.INVISIBLE
        binding.ylq.visibility = if (item.status == 2) View.VISIBLE else View.INVISIBLE
    }

}
