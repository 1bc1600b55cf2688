/*
 * Runs two one-shot view animations inside a given container, and each adds the view, animates it,
 * then removes it and calls a callback. addFlyView hides the new view and waits one post so that
 * sizes are measured. It then chains ViewPropertyAnimator steps through end actions: the view
 * rises from the bottom to a random spot near the centre, scales up, scales back and moves onto
 * the anchor's centre. slideIn adds a view, posts, and slides it from beyond the right edge to the
 * horizontal centre. A coroutine on the shared main scope then waits and slides it past the left
 * edge, and both paths end in removeAndNotify.
 */
package com.common.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视图飞入动画工具类
 * 支持两种飞入模式：
 * 1. addFlyView - 从底部飞入，脉冲后飞向锚点
 * 2. slideIn - 从右侧滑入再滑出
 */
object ViewFlyAnimator {
    /**
     * A single MainScope is shared by every slideIn call for the object's lifetime, so delayed
     * slide-outs run on the main thread, where views may be animated.
     */
    private val scope = MainScope()

    /**
     * 添加飞入动画视图
     * @param params 视图布局参数
     * @param parentContainer 父容器
     * @param targetView 目标锚点视图
     * @param createView 子视图创建函数
     * @param doOnComplete 动画完成后回调
     */
    fun addFlyView(
        // 视图布局参数
        params: ViewGroup.LayoutParams,
        // 父容器
        parentContainer: ViewGroup,
        // 目标锚点视图
        targetView: View,
        // 子视图创建函数（返回视图对象）
        createView: () -> View?,
        // 动画完成回调（可选）
        doOnComplete: (() -> Unit)?
    ) {
        // 1. 创建视图并设置参数
        val view = createView() ?: return
        // 设置视图的布局参数，调整视图的宽高和位置
        view.layoutParams = params

        // 2. 添加视图到容器（初始隐藏）
        // 将视图添加到父容器中
        parentContainer.addView(view)
        // 初始时隐藏视图，等待动画触发
        view.isVisible = false

        // 3. 等待UI绘制完成
        // 当视图布局完成后，执行飞入动画
        view.post {
            // Posting defers the work until after the view has been laid out, so view.width and
            // view.height are real when the targets below are computed; run directly, both would
            // still be 0. If the parent is unmeasured at that point, animateFlyIn returns early,
            // the view stays in the container hidden, and doOnComplete is not called.
            animateFlyIn(
                parent = parentContainer,
                view = view,
                anchor = targetView,
                onComplete = doOnComplete
            )
        }
    }

    /**
     * 飞入动画实现
     */
    private fun animateFlyIn(
        // 父容器
        parent: ViewGroup,
        // 要执行动画的视图
        view: View,
        // 目标锚点视图
        anchor: View,
        // 动画完成回调（可选）
        onComplete: (() -> Unit)?
    ) {
        // 确保父容器已绘制完成
        if (parent.width == 0 || parent.height == 0) return

        // 1. 初始化位置（父容器水平中心、底部）
        // 取消之前可能存在的动画
        view.animate().cancel()
        // 初始设置为父容器水平中心、底部位置
        view.x = parent.width / 2f
        // The view's left edge starts at the parent's horizontal midpoint and its top at the
        // parent's bottom edge, so it begins just below the visible area.
        view.y = parent.height.toFloat()

        // 2. 计算随机偏移（水平±200像素，垂直±80像素）
        // 计算最终停留位置
        val randomOffsetX = (parent.width - view.width) / 2f + randomOffset(200f)
        // The centred position plus a random offset. Example: parent 1080x1920 with a 200x200 view
        // gives a centred x of 440 and y of 860, so the stop lands anywhere in x 240..640 and y
        // 780..940.
        val randomOffsetY = (parent.height - view.height) / 2f + randomOffset(80f)

        // 3. 计算锚点中心坐标（最终返回位置）
        // 计算返回位置（目标锚点中心）
        val location = IntArray(2)
        // 获取锚点在窗口中的位置
        anchor.getLocationInWindow(location)
        // 获取父容器在窗口中的位置
        val parentLocation = IntArray(2)
        // Window coordinates are used for both views so the anchor can sit anywhere in the
        // hierarchy, not only as a sibling of the flying view.
        parent.getLocationInWindow(parentLocation)
        // 计算锚点中心点X坐标
        val anchorCenterX = location[0] + anchor.width / 2f
        // 计算锚点中心点Y坐标
        val anchorCenterY = location[1] + anchor.height / 2f

        // 转换为父容器坐标系
        val finalX = anchorCenterX - parentLocation[0] - view.width / 2f
        // Both locations are in window coordinates, so the difference is in parent
        // coordinates wherever the parent sits. Example: anchor at
        // (900,100), 100x100, gives centre (950,150). With the parent at (0,0) and a 200x200 view,
        // the target is (850,50).
        val finalY = anchorCenterY - parentLocation[1] - view.height / 2f

        // 4. 执行动画序列
        // 显示视图开始动画
        view.isVisible = true
        // Each step starts the next one from its end action, so the sequence runs strictly in
        // order for 800 + 300 + 300 + 600 = 2000 ms before the view is removed.
        view.animate()
            // 移动到最终位置
            .x(randomOffsetX)
            .y(randomOffsetY)
            .setDuration(800)
            // 平滑加速减速
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // 5. 脉冲动画（放大后恢复）
                // 移动完成后执行脉冲动画和返回动画
                pulseUp(view = view, finalX = finalX, finalY = finalY, parent, onComplete)
            }
            .start()
    }

    /**
     * 放大动画
     */
    private fun pulseUp(view: View, finalX: Float, finalY: Float, parent: ViewGroup, onComplete: (() -> Unit)?) {
        // Scaling leaves x and y untouched, so the pulse happens at the random stop point before
        // the move back.
        view.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .setDuration(300)
            .withEndAction {
                // 缩小动画（恢复原始大小）
                pulseDown(view = view, finalX = finalX, finalY = finalY, parent, onComplete = onComplete)
            }
            .start()
    }

    /**
     * 缩小动画
     */
    private fun pulseDown(view: View, finalX: Float, finalY: Float, parent: ViewGroup, onComplete: (() -> Unit)?) {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .withEndAction {
                // 返回锚点位置
                moveBack(
                    view = view,
                    finalX = finalX,
                    finalY = finalY,
                    parent = parent,
                    onComplete = onComplete
                )
            }
            .start()
    }

    /**
     * 返回动画
     */
    private fun moveBack(view: View, finalX: Float, finalY: Float, parent: ViewGroup, onComplete: (() -> Unit)?) {
        // finalX and finalY are computed once, before the flight, so if the anchor moves during
        // the first 1400 ms the view still lands on its old centre.
        view.animate()
            .x(finalX)
            .y(finalY)
            .setDuration(600)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // 清理资源
                removeAndNotify(parent, view, onComplete)
            }
            .start()
    }

    /**
     * 移除视图并执行回调
     */
    private fun removeAndNotify(parent: ViewGroup, view: View, onComplete: (() -> Unit)?) {
        // Shared by both modes: the view is removed before the callback runs, so the callback sees
        // the container without it.
        parent.removeView(view)
        onComplete?.invoke()
    }

    /**
     * 生成随机偏移量
     * @param range 随机范围（-range到+range）
     */
    private fun randomOffset(range: Float): Float = (Math.random() * 2 - 1).toFloat() * range

    /**
     * 添加从右侧滑入并滑出的动画视图
     * @param movingView 要滑动的视图
     * @param parentContainer 父容器
     * @param topPx 距离顶部的偏移量（像素）
     * @param waitShowTime 滑入动画持续时间（毫秒）
     * @param waitHideTime 停留后开始滑出的延迟时间（毫秒）
     * @param animDuration 滑出动画持续时间（毫秒）
     * @param start 是否立即开始动画
     * @param onEnd 动画完成后回调
     */
    fun slideIn(
        movingView: View,
        parentContainer: ViewGroup,
        // 距离顶部偏移量
        topPx: Float = DensityUtils.dpToPx(90f),
        // 滑入动画持续时间
        waitShowTime: Long = 1200L,
        // 停留后开始滑出的延迟时间
        waitHideTime: Long = 2000L,
        // 滑出动画持续时间
        animDuration: Long = 800L,
        // 是否立即开始动画
        start: Boolean = true,
        // 动画完成回调
        onEnd: () -> Unit
    ) {
        // 1. 将视图添加到容器
        parentContainer.addView(movingView)
        // 2. 等待UI绘制完成后执行动画
        movingView.post {
            // The post lets the view be measured first, because the centring in slideInFromRight
            // needs view.width.
            slideInFromRight(
                view = movingView,
                parent = parentContainer,
                topPx = topPx,
                waitShowTime = waitShowTime,
                start = start,
                waitHideTime = waitHideTime,
                animDuration = animDuration,
                completeAction = onEnd
            )
        }
    }

    /**
     * 从右侧滑入动画
     */
    private fun slideInFromRight(
        view: View,
        parent: ViewGroup,
        topPx: Float,
        waitShowTime: Long,
        start: Boolean,
        waitHideTime: Long,
        animDuration: Long,
        completeAction: () -> Unit
    ) {
        // 1. 初始位置设置（父容器右侧外）
        // 设置视图初始位置在父容器右侧外部
        view.x = parent.x + parent.width
        // 设置垂直位置为指定偏移量
        view.y = topPx

        // 2. 获取父视图引用（用于计算中心位置）
        val parentView = view.parent as? View ?: return
        // If the container has no size yet, the view stays added at its off-screen start position
        // and completeAction is never called.
        if (parentView.width == 0 || parentView.height == 0) return

        // 3. 计算水平居中位置
        val centerX = (parentView.width - view.width) / 2f

        // 4. 执行滑入动画
        val showAnim = view.animate()
            .x(centerX)
            .setDuration(waitShowTime)
            // 平滑加速减速
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // 停留一段时间后开始滑出
                launchSlideOut(
                    waitHideTime = waitHideTime,
                    view = view,
                    animDuration = animDuration,
                    parent,
                    completeAction = completeAction
                )
            }

        // 5. 根据start参数决定是否立即开始
        if (start) {
            // start() is called here only when start is true; otherwise the configured animator is
            // just built and its end action is not triggered by this method.
            showAnim.start()
        }
    }

    /**
     * 启动滑出动画
     */
    private fun launchSlideOut(
        waitHideTime: Long,
        view: View,
        animDuration: Long,
        parent: ViewGroup,
        completeAction: () -> Unit
    ) {
        // 协程延迟执行滑出动画
        scope.launch {
            // 停留一段时间
            delay(waitHideTime)
            // delay suspends without blocking the main thread, and the coroutine resumes on it, so
            // animating the view here is allowed. Moving to -width puts the right edge at 0; for
            // example, a 400-wide view ends at x = -400, fully past the left edge.
            view.animate()
                // 滑出到左侧外部
                .x(-view.width.toFloat())
                .setDuration(animDuration)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    // 清理资源
                    removeAndNotify(parent, view, completeAction)
                }
                .start()
        }
    }
}
