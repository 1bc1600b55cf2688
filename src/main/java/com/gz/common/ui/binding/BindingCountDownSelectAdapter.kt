/*
 * Runs one countdown per adapter position for a selectable RecyclerView adapter, and ticks all of
 * them from a single coroutine in the lifecycle owner's scope. Starting seconds come from the
 * subclass through getItemCountdownSeconds and are stored in countdownMap, keyed by position. Once
 * a second the timer lowers each positive entry by one and sends a payload-only notifyItemChanged,
 * which onBindViewHolder routes to updateCountDownDisplayOnly; full binds go to
 * onBindCountDownViewHolder. The timer cancels itself when no positive entry remains, and it
 * restarts through binds, setCountdown or resumeAllCountdowns.
 */
package com.gz.common.ui.binding

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gz.common.ui.binding.viewholder.VBViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.game.countdown.TimeSpan
import java.util.concurrent.ConcurrentHashMap

/**
 * With autoStartAll false, neither construction, submitList nor binding seeds entries, so only
 * setCountdown or reinitializeAllCountdowns fill countdownMap.
 */
abstract class BindingCountDownSelectAdapter<T : Any, VB : ViewBinding> @JvmOverloads constructor(
    data: List<T>,
    private val lifecycleOwner: LifecycleOwner,
    isDefaultSelected: Boolean = true,               // 是否默认选中
    private val countDownEnabled: Boolean = true,    // 是否启用倒计时功能
    private val autoStartAll: Boolean = true         // 是否自动启动所有项目的倒计时
) : BaseBindingSelectAdapter<T, VB>(data, isDefaultSelected) {
    // ==================== 数据结构 ====================
    private val countdownMap: ConcurrentHashMap<Int, Long> = ConcurrentHashMap()  // position -> remainingSeconds
    // ==================== 全局计时器 ====================
    private var globalCountdownJob: Job? = null
    // ==================== 倒计时监听器 ====================
    var onCountDownFinishListener: ((Int) -> Unit)? = null
    /**
     * Both listeners are called on Main, but the tick listener runs in a separately launched
     * child, so it can run after the same tick's row notifications.
     */
    var onCountDownListener: ((Int, remainingSeconds: Long) -> Unit)? = null

    /**
     * Seeds countdowns for the list already held by the base adapter when the adapter is
     * constructed.
     */
    init {
        if (countDownEnabled && autoStartAll && items.isNotEmpty()) {
            initializeCountdownsForData(items)
        }
    }

    /**
     * Lazily seeds one position during a full bind. A finished position keeps an entry of 0, so it
     * is not seeded again. A seed of 0 or less stores nothing, so the next bind asks
     * getItemCountdownSeconds again.
     */
    private fun ensureCountdownInitialized(position: Int) {
        if (!countDownEnabled || !autoStartAll) return
        if (position in items.indices &&
            !countdownMap.containsKey(position)) {
            val seconds = getItemCountdownSeconds(position)
            if (seconds > 0) {
                countdownMap[position] = seconds
                ensureGlobalTimerRunning()
            }
        }
    }

    private fun ensureGlobalTimerRunning() {
        // Starts nothing unless some entry is still positive, and never starts a second job while
        // one is active.
        if (countdownMap.isEmpty() || countdownMap.values.all { it <= 0 }) return
        if (globalCountdownJob?.isActive == true) return
        startGlobalCountdownTimer()
    }

    /**
     * 为整个数据列表初始化倒计时
     */
    internal fun initializeCountdownsForData(dataList: List<T>) {
        // 取消现有的全局计时器
        globalCountdownJob?.cancel()
        // Entries are keyed only by index, so clearing first stops values for the old list
        // carrying over to whatever item now sits at that index.
        countdownMap.clear()
        // 重新初始化所有倒计时
        for (index in dataList.indices) {
            // dataList only supplies the range of indices; the seconds themselves come from the
            // subclass for each index.
            val seconds = getItemCountdownSeconds(index)
            if (seconds > 0) {
                countdownMap[index] = seconds
            }
        }
        // 启动统一的倒计时器
        if (countdownMap.isNotEmpty()) {
            startGlobalCountdownTimer()
        }
    }

    /**
     * 启动全局倒计时计时器
     */
    private fun startGlobalCountdownTimer() {
        // Cancelling the previous job first keeps a single ticker, so entries are not decremented
        // twice per second.
        globalCountdownJob?.cancel()

        // The job belongs to lifecycleScope, so it also stops when the owner is destroyed.
        globalCountdownJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            var lastUpdateTime = System.currentTimeMillis()
            while (isActive) {
                val currentTime = System.currentTimeMillis()
                // 每秒更新一次
                if (currentTime - lastUpdateTime < 1000) {
                    // The loop polls every 100 ms and ticks once at least 1000 ms have passed.
                    // With the last tick at t=0, checks at 100 to 900 skip and the check near 1000
                    // ticks. A longer gap still yields only one decrement.
                    delay(100) // 每100ms检查一次时间
                    continue
                }
                lastUpdateTime = currentTime
                // 在后台线程更新数据
                val currentDataSize = items.size
                val updateBatch = mutableListOf<Pair<Int, Long>>()
                val finishedPositions = mutableListOf<Int>()

                // Updating a ConcurrentHashMap while iterating over it is allowed. For example,
                // 3→5 becomes 4 and adds (3,4) to the batch, and 3→1 becomes 0 and also marks
                // position 3 finished.
                countdownMap.forEach { (position, remainingSeconds) ->
                    if (position in 0 until currentDataSize && remainingSeconds > 0) {
                        val newRemaining = remainingSeconds - 1
                        countdownMap[position] = newRemaining
                        updateBatch.add(position to newRemaining)

                        launch(Dispatchers.Main) {
                            onCountDownListener?.invoke(position, newRemaining)
                        }
                        if (newRemaining == 0L) {
                            finishedPositions.add(position)
                        }
                    } else {
                        // Drops entries past the current list end. In-range entries already at
                        // zero are kept.
                        if (position >= currentDataSize) {
                            countdownMap.remove(position)
                        }
                    }
                }
                // Each pair payload reaches the payload branch of onBindViewHolder, which redraws
                // only the countdown.
                if (updateBatch.isNotEmpty()) {
                    // 通知UI更新
                    withContext(Dispatchers.Main.immediate) {
                        updateBatch.forEach { (position, remaining) ->
                            if (position in 0 until currentDataSize) {
                                notifyItemChanged(position, PAYLOAD_COUNTDOWN to remaining)
                            }
                        }
                    }
                }
                // Finish listeners run one at a time on Main, and the timer waits for each before
                // continuing.
                finishedPositions.forEach { position ->
                    withContext(Dispatchers.Main) {
                        onCountDownFinishListener?.invoke(position)
                    }
                    // Kept at zero after the finish listener has run on Main, so a later bind of
                    // this position does not call getItemCountdownSeconds again.
                    countdownMap.putIfAbsent(position, 0L)
                }
                // 检查是否还有活跃的倒计时
                val hasActiveCountdowns = countdownMap.values.any { it > 0 }

                // Cancelling its own job makes isActive false, so the loop ends after this pass.
                if (!hasActiveCountdowns) {
                    globalCountdownJob?.cancel()
                    globalCountdownJob = null
                }
            }
        }
    }

    // ==================== 公开API ====================

    /**
     * 暂停所有倒计时
     * 注意：这不会清除倒计时数据，只是暂停计时器
     */
    fun pauseAllCountdowns() {
        // The remaining values stay in countdownMap, so resumeAllCountdowns continues from where
        // the countdowns stopped.
        globalCountdownJob?.cancel()
        globalCountdownJob = null
    }

    fun resumeAllCountdowns() {
        if (countdownMap.isNotEmpty() && countdownMap.values.any { it > 0 }) {
            // Restarts the ticker with a fresh one-second interval.
            startGlobalCountdownTimer()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reinitializeAllCountdowns() {
        // Discards the remaining times and reads every starting value again from the subclass.
        if (!countDownEnabled) return
        // 重新初始化所有倒计时（不改变数据内容）
        initializeCountdownsForData(items)
        // 刷新UI
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllCountdowns() {
        // With the map empty, the full rebind that follows goes through
        // ensureCountdownInitialized. When autoStartAll is set, this reads getItemCountdownSeconds
        // again and restarts the timer.
        globalCountdownJob?.cancel()
        globalCountdownJob = null
        countdownMap.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCountdown(position: Int, seconds: Long) {
        if (!countDownEnabled) return
        if (position !in items.indices) return
        // Negative input is clamped to 0. For example, setCountdown(2, -5) stores 2→0, which also
        // blocks lazy seeding of position 2 on later binds.
        val time = maxOf(0L, seconds)
        // 更新倒计时映射
        countdownMap[position] = time
        // 如果还没启动计时器，现在启动
        ensureGlobalTimerRunning()
        // 更新UI
        notifyItemChanged(position, PAYLOAD_COUNTDOWN to time)
    }

    fun getRemainingTime(position: Int): Long {
        if (position !in items.indices) return 0
        // Positions with no entry report 0, as do finished ones.
        return countdownMap[position] ?: 0
    }

    fun getSelectedItemCountdown(): Long {
        // Gives 0 when selectedPosition is outside the items range.
        return getRemainingTime(selectedPosition)
    }

    fun isCountingDown(position: Int): Boolean {
        return getRemainingTime(position) > 0
    }

    fun getActiveCountdownPositions(): List<Int> {
        // Returns a snapshot; later ticks do not change the returned list.
        return countdownMap.filter { (position, seconds) ->
            seconds > 0 && position in items.indices
        }.keys.toList()
    }

    override fun submitList(list: List<T>?) {
        super.submitList(list)
        // A null or empty list leaves the existing entries and any running timer as they were.
        if (countDownEnabled && autoStartAll && !list.isNullOrEmpty()) {
            lifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Main.immediate) {
                    // Seeding is launched as a coroutine, so it can run after submitList has
                    // already returned.
                    initializeCountdownsForData(list)
                    // 刷新UI
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Reattaching does not restart the countdowns; resumeAllCountdowns has to be called.
        pauseAllCountdowns()
    }

    override fun onBindViewHolder(
        holder: VBViewHolder<VB>,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        if (item == null) return
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // The first countdown payload wins and returns early, so the base class is not
                // called and other payloads in the same batch are not applied.
                if (payload is Pair<*, *> &&
                    payload.first == PAYLOAD_COUNTDOWN) {
                    // If the second value is not a Long, the stored remaining time is shown
                    // instead.
                    val seconds = payload.second as? Long ?: getRemainingTime(position)
                    updateCountDownDisplayOnly(holder, position, item, seconds)
                    return
                }
            }
        }
        // Binds with no payload or other payloads go to the base adapter.
        super.onBindViewHolder(holder, position, item, payloads)
    }

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: T?) {
        if (countDownEnabled && item != null) {
            // Seeding before reading the remaining time means the first bind of a new position
            // already shows its starting seconds.
            ensureCountdownInitialized(position)
            val remainingSeconds = getRemainingTime(position)
            onBindCountDownViewHolder(holder, position, item, remainingSeconds)
        }
    }

    // ==================== 抽象方法 ====================
    /**
     * 绑定倒计时视图的抽象方法
     * 子类必须实现此方法来显示倒计时
     */
    abstract fun onBindCountDownViewHolder(
        holder: VBViewHolder<VB>,
        position: Int,
        item: T,
        remainingTime: Long
    )

    /**
     * 仅更新倒计时显示（不更新选中状态）
     * 子类必须实现此方法来优化倒计时更新
     */
    abstract fun updateCountDownDisplayOnly(
        holder: VBViewHolder<VB>,
        position: Int,
        item: T,
        remainingTime: Long
    )

    /**
     * 获取特定位置的倒计时秒数
     * 子类必须实现此方法来提供每个项目的初始倒计时时间
     * @param position 项目位置
     * @return 剩余秒数，0表示不进行倒计时
     */
    abstract fun getItemCountdownSeconds(position: Int): Long

    fun formatTime(seconds: Long): String {
        // Formatting of the seconds is left to TimeSpan.formatShort.
        return TimeSpan.fromSeconds(seconds).formatShort()
    }

    companion object {
        /**
         * This string marks the first half of the Pair payload that onBindViewHolder checks for.
         */
        private const val PAYLOAD_COUNTDOWN = "countdown_payload"
    }
}
