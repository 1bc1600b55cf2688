/*
 * Adds a series of animated views to a container on the main thread, one every 30 ms, handing each
 * one to ViewFlyAnimator.addFlyView. addViews passes straight through and uses the default 16×15
 * dp params.
 */
package app.coin

import android.view.View
import android.view.ViewGroup
import app.common.ViewSupplier
import com.common.utils.DensityUtils
import com.common.utils.ViewFlyAnimator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object StaggeredViewLoader {
    private val scope = MainScope()

    /**
     * 错峰添加子视图到父容器（通过协程delay实现）
     * @param parentContainer 父容器
     * @param targetView 目标位置参考视图
     */
    @JvmStatic
    fun addViews(
        times: Int,
        parentContainer: ViewGroup,
        targetView: View,
        createView: ViewSupplier,
        autoOver: ViewSupplier?
    ) {
        addViewsStaggered(times, parentContainer, targetView, createView, autoOver)
    }

    @JvmStatic
    fun addViewsStaggered(
        times: Int,
        parentContainer: ViewGroup,
        targetView: View,
        createView: ViewSupplier,
        autoOver: ViewSupplier? = null,
        params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(DensityUtils.dp(16), DensityUtils.dp(15))
    ) {
        scope.launch {
            for (i in 0 until times) {
                // One params object is shared by every view, and autoOver is wrapped to return
                // Unit and passed on every call, not only the last.
                ViewFlyAnimator.addFlyView(
                    params, parentContainer, targetView, { createView() }, autoOver?.let { over -> { over(); Unit } }
                )
                // No pause follows the last view, so five views are added over 120 ms.
                if (i < times - 1) {
                    delay(30L)
                }
            }
        }

    }

}
