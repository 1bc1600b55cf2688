/*
 * Lets coroutines wait for a real layout pass. The modifier stores each measure pass's Constraints
 * in shared state and releases suspended callers through a list of continuations. The child is
 * measured with the same constraints and placed at the origin, so the layout does not change.
 */
package measure

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import resolver.MeasureResultPolicy
import resolver.MeasuredSize
import sizing.initialConstraints
import sizing.toMeasuredSize

/**
 * 在测量时记录约束的 LayoutModifier。
 *
 * [updateConstraints] 由 [measure] 在测量时调用，使用者不应该主动调用。
 * [awaitMeasureResult] 在约束为零时挂起，直到 [updateConstraints] 传入了非零约束，
 * 然后返回由当前约束换算出的结果。
 */
class LazyMeasurePolicy : LayoutModifier, MeasureResultPolicy {
    private var constraints = initialConstraints()
    /**
     * Holds the waiters suspended in awaitMeasureResult. The list is replaced, not cleared, when
     * they are resumed.
     */
    private var coroutines = mutableListOf<Continuation<Unit>>()

    override suspend fun awaitMeasureResult(): MeasuredSize {
        if (constraints.isZero) {
            // 这种情况就是约束还没有给过来，所以需要等待。
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    coroutines.add(it)
                }
            } finally {
                // 恢复或取消后都从当前集合中移除引用。
                continuation?.let { coroutines.remove(it) }
            }
        }
        // Reads the constraints current when the caller resumes, which may be newer than the ones
        // that woke it.
        return constraints.toMeasuredSize()
    }

    // 约束更新后通知等待者，零约束时不通知。
    fun updateConstraints(constraints: Constraints) {
        this.constraints = constraints
        // A zero update leaves the waiters suspended until a later non-zero update.
        if (!constraints.isZero && coroutines.isNotEmpty()) {
            // 先换成新集合，再恢复旧集合中的等待者。
            val copy = coroutines
            // Waiters that resume and remove themselves, or suspend again, then touch the fresh
            // list instead of the one being iterated.
            coroutines = mutableListOf()
            copy.forEach {
                it.resume(Unit)
            }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable, constraints: Constraints
    ): MeasureResult {
        // 记录约束并唤醒等待者。
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        // Reports the child's own size, so this modifier adds nothing to the measured size.
        return layout(placeable.width, placeable.height) {
            placeChild(placeable)
        }
    }

    private fun PlacementScope.placeChild(placeable: Placeable) {
        placeable.place(0, 0)
    }
}
