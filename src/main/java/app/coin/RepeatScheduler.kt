/*
 * Runs callbacks a fixed number of times on a background coroutine scope, pausing between calls
 * and invoking a completion callback after the last one. The most recent scheduleRepeat run is
 * held in autoJob so that cancelAuto, or a later run with more than one step, can stop it.
 * cancelAll cancels every coroutine of the scope, including the queue consumer started in init,
 * and then swaps in a fresh scope.
 */
package app.coin

import app.common.ViewSupplier
import com.common.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RepeatScheduler {
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default) // 自定义作用域
    private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED) // 任务队列
    private var autoJob: Job? = null

    private val className = this::class.java.name

    // 安排重复任务
    fun scheduleRepeat(times: Long, periodMs: Long, startDelayMs: Long, action: (Long) -> Unit, autoOver: ViewSupplier) {
        // Only runs with more than one step cancel the previous run; a single-step call replaces
        // autoJob without stopping the earlier run.
        if (times > 1) cancelAuto()
        autoJob = scope.launch {
            // The start delay is skipped for single-step runs.
            if (startDelayMs > 0 && times > 1) delay(startDelayMs)
            (0L until times).forEach { index ->
                action(index)
                LogUtils.errorWithTag(className, "auto")
                // Because the pause comes before the last-step check, autoOver fires one period
                // after the final action; with times 3 and period 100 ms, actions run at 0, 100
                // and 200 ms and autoOver runs at 300 ms.
                delay(periodMs)
                if (index + 1 == times) {
                    autoOver()
                } // 如果是最后一个任务，执行 autoOver

            }
        }
    }

    fun scheduleWithoutAutoOver(times: Int, action: (Int) -> Unit) {
        scheduleDelayed(times, action)
    }

    // 安排延迟任务
    fun scheduleDelayed(times: Int, action: (Int) -> Unit, autoOver: ViewSupplier = ViewSupplier { null }) {
        scope.launch {
            // The 1000 ms total is split evenly, so times 4 gives 250 ms between actions.
            repeatSuspending(1000, times) { index ->
                action(index)
                LogUtils.errorWithTag(className, "auto")
                if (index + 1 == times) autoOver()
            }
        }
    }

    fun cancelAll() {
        LogUtils.errorWithTag(className, "cancelAll")
        scope.cancel()
        // A cancelled scope cannot launch again, so later calls use this new scope; the queue
        // consumer from init is not restarted.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    fun cancelAuto() {
        LogUtils.errorWithTag(className, "cancelAuto")
        autoJob?.cancel()
    }


    // 挂起函数：将 totalMs 均分为 times 段，依次执行 block 并等待间隔
    suspend fun repeatSuspending(totalMs: Long, times: Int, block: suspend (Int) -> Unit) {
        // Integer division: 1000 ms over 3 steps gives 333 ms each, and a pause still follows the
        // final block.
        val intervalMs = totalMs / times
        for (i in 0 until times) {
            block(i)
            delay(intervalMs)
        }
    }

    init {
        // 启动任务队列处理器
        scope.launch {
            for (task in queue) {
                // Catching here keeps one failing task from ending the loop over the queue.
                try {
                    task()
                } catch (e: Exception) {
                    println("Task failed: ${e.message}")
                }
            }
        }
    }
}
