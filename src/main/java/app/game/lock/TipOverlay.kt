/*
 * Shows tip views beside anchor views on top of an activity's window. Callers queue tips with the
 * chainable addTip, then call showOverlay with the decor view. showOverlay adds a transparent
 * FrameLayout, waits for one layout pass, then adds each content view and posts its placement so
 * measured sizes are known. Placement works from the anchor's window location: it flips to the
 * opposite side when the tip leaves the overlay, otherwise clamps it, and applies the result as
 * top-left margins. Removing the overlay also discards the queued tips, so they must be added
 * again before the next show.
 */
package app.game.lock

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Overlay 提示模板，可显示在指定 View 的位置 Android View 提示工具
 * 支持任意类型的提示：TextView、LinearLayout、ImageView 等
 * 支持提示方向、偏移、自动翻转、点击隐藏等
 */
 class TipOverlay(private val activity: Activity) {

    /**
     * @param clickToDismiss 是否点击隐藏提示
     * @param autoSwitchDirection 当方向越界时，是否自动切换方向显示
     */
    data class TipItem(
        val targetView: View,
        val contentView: View,
        val position: TipPosition,
        val offsetX: Int,
        val offsetY: Int,
        val clickToDismiss: Boolean,
        val autoSwitchDirection: Boolean
    )

    /**
     * Set from showOverlay until removeOverlay; while it is non-null, showOverlay does nothing,
     * which covers the gap before the first layout callback sets showing.
     */
    private var tipView: FrameLayout? = null
    /**
     * Items are kept in insertion order and are laid out in that order; the list is cleared
     * whenever the overlay is removed.
     */
    private val tips = mutableListOf<TipItem>()
    private var showing = false

    // 调试模式开关，true 时输出日志
    private val debugEnabled = true
    private val logTag = "OverlayTips"

    /**
     * 添加提示
     * @param targetView 锚定 View
     * @param contentView 自定义提示内容
     * @param position 提示位置
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     * @param clickToDismiss 是否点击隐藏提示
     * @param autoSwitchDirection 当方向越界时，是否自动切换方向显示
     */
    fun addTip(
        targetView: View,
        contentView: View,
        position: TipPosition,
        offsetX: Int = 0,
        offsetY: Int = 0,
        clickToDismiss: Boolean = false,
        autoSwitchDirection: Boolean = true
    ): TipOverlay {
        // Returns this so several addTip calls can be chained before showOverlay.
        tips.add(TipItem(targetView, contentView, position, offsetX, offsetY, clickToDismiss, autoSwitchDirection))
        return this
    }

    /**
     * 清空已添加的提示
     */
    fun clearTips() {
        tips.clear()
    }

    /**
     * 隐藏当前显示的提示
     */
    fun dismiss() {
        val decorView = activity.window.decorView as ViewGroup
        removeOverlay(decorView)
    }

    /**
     * 移除 overlay 容器，供内部使用，如点击后调用
     */
    fun removeOverlay(decorView: ViewGroup) {
        // With no container attached only the flag is reset; otherwise the container and every
        // queued tip are dropped together.
        tipView?.let {
            decorView.removeView(it)
            clearTips()
            tipView = null
        }
        showing = false
    }

    /**
     * 判断提示是否越界
     */
    private fun isOutOfBounds(x: Int, y: Int, width: Int, height: Int, maxWidth: Int, maxHeight: Int): Boolean {
        // Right and bottom edges may touch the limit: x=900 with width 180 in a 1080-wide overlay
        // ends at 1080 and counts as inside.
        return x < 0 || y < 0 || x + width > maxWidth || y + height > maxHeight
    }

    fun isShowing(): Boolean {
        return showing
    }

    /**
     * 显示 overlay
     * @param decorView 父容器
     * @param width overlay 宽度（默认全屏）
     * @param height overlay 高度（默认全屏）
     * @param hidden true 表示初始隐藏，先测量再显示
     */
    fun showOverlay(
        decorView: ViewGroup,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        hidden: Boolean = true
    ) {
        // Nothing happens when no tips were added or a tip set is already on screen or pending.
        if (tips.isEmpty() || showing || tipView != null) return

        // Starting invisible keeps tips from flashing at the top-left corner before their margins
        // are applied.
        tipView = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(width, height)
            setBackgroundColor(Color.TRANSPARENT)
            if (hidden) visibility = View.INVISIBLE
        }
        decorView.addView(tipView)

        // The listener removes itself first so it runs once; later layouts, including those caused
        // by adding the tips, would otherwise add the content views again.
        tipView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tipView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                for (tip in tips) {
                    // Any layout params the caller set are replaced with WRAP_CONTENT, so the tip
                    // sizes itself from its content.
                    tip.contentView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    tipView?.addView(tip.contentView)
                    // showTip only posts the placement, so every tip is added before any of them
                    // is positioned.
                    showTip(tip)
                }

                // Posted after the placement runnables, so the container becomes visible once the
                // tips have their margins.
                tipView?.post {
                    tipView?.visibility = View.VISIBLE
                }
                // Set immediately, before the posted placement runs.
                showing = true
            }
        })
    }

    private fun showTip(tip: TipItem) {
        val contentView = tip.contentView
        val targetView = tip.targetView

        // Posting defers placement until after the view has been measured; read synchronously,
        // measuredWidth and measuredHeight would still be zero.
        contentView.post {
            positionTip(targetView, contentView, this, tip)
        }
    }

    // 计算并应用提示的位置，必要时翻转方向
    private fun positionTip(
        targetView: View,
        contentView: View,
        overlay: TipOverlay,
        tip: TipItem
    ) {
        // 1. 计算目标 View 在窗口中的位置
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        val targetRect = Rect(
            location[0], location[1],
            location[0] + targetView.width,
            location[1] + targetView.height
        )

        val tipWidth = contentView.measuredWidth
        val tipHeight = contentView.measuredHeight

        // 2. overlay 可视区域尺寸（拿不到就用屏幕）
        val overlayWidth = overlay.tipView?.width
            ?: overlay.activity.resources.displayMetrics.widthPixels
        // The screen size is used only when the container is already gone, for example after
        // dismiss ran before this runnable.
        val overlayHeight = overlay.tipView?.height
            ?: overlay.activity.resources.displayMetrics.heightPixels

        // 3. 按传入方向计算初始坐标
        var (tipX, tipY) = overlay.computeTipPosition(
            targetRect,
            tipWidth,
            tipHeight,
            tip.position,
            tip.offsetX,
            tip.offsetY
        )
        // Tracked only for the debug log below.
        var usedPosition = tip.position

        // 4. 越界时自动换方向
        if (tip.autoSwitchDirection &&
            overlay.isOutOfBounds(
                tipX, tipY, tipWidth, tipHeight,
                overlayWidth, overlayHeight
            )
        ) {
            // Only the opposite side is tried; a tip that fits on neither side is never moved to a
            // perpendicular side.
            val flip = when (tip.position) {
                TipPosition.TOP -> TipPosition.BOTTOM
                TipPosition.BOTTOM -> TipPosition.TOP
                TipPosition.LEFT -> TipPosition.RIGHT
                TipPosition.RIGHT -> TipPosition.LEFT
            }
            val (fx, fy) = overlay.computeTipPosition(
                targetRect,
                tipWidth,
                tipHeight,
                flip,
                tip.offsetX,
                tip.offsetY
            )
            // The flipped position is accepted only if it lies fully inside the overlay.
            if (!overlay.isOutOfBounds(
                    fx, fy, tipWidth, tipHeight,
                    overlayWidth, overlayHeight
                )
            ) {
                if (overlay.debugEnabled) {
                    Log.d(overlay.logTag, "Switch position from ${tip.position} to $flip")
                }
                tipX = fx
                tipY = fy
                usedPosition = flip
            } else {
                // 翻转仍越界，做安全限制
                tipX = tipX.coerceIn(0, overlayWidth - tipWidth)
                // Clamping keeps the original side: x=-40 becomes 0, and x=1000 for a 180-wide tip
                // in 1080 becomes 900. coerceIn needs overlayWidth - tipWidth to be at least zero
                // and throws otherwise.
                tipY = tipY.coerceIn(0, overlayHeight - tipHeight)
            }
        } else {
            // 不换方向也做边界限制
            tipX = tipX.coerceIn(0, overlayWidth - tipWidth)
            // Also reached when switching is disabled or the tip already fits, in which case
            // clamping changes nothing.
            tipY = tipY.coerceIn(0, overlayHeight - tipHeight)
        }

        // 5. 调试日志
        if (overlay.debugEnabled) {
            Log.d(
                overlay.logTag,
                "Target rect: $targetRect, tip size: ${tipWidth}x$tipHeight"
            )
            Log.d(
                overlay.logTag,
                "Final position: ($tipX, $tipY), usedPosition=$usedPosition"
            )
        }

        // 6. 应用 LayoutParams
        val layoutParams =
            contentView.layoutParams as? FrameLayout.LayoutParams
                ?: FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        // Margins are measured from the container's top-left corner, matching the window
        // coordinates computed above.
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.leftMargin = tipX
        layoutParams.topMargin = tipY
        contentView.layoutParams = layoutParams

        // 7. 点击隐藏逻辑
        if (overlay.let { tip.clickToDismiss }) {
            // Dismissing removes the whole overlay and all tips, not just the tapped one.
            contentView.setOnClickListener { overlay.dismiss() }
        } else {
            // An empty listener makes the tip consume its taps; the container has no listener, so
            // touches outside the tips reach the views underneath.
            contentView.setOnClickListener { /* 拦截点击，不做处理 */ }
        }
    }

    /**
     * Positive offsets along the main axis always push the tip away from the target, while the
     * other offset shifts it right or down. Example: a target spanning 100..300 with top 500 and a
     * 120x40 tip on TOP gives (200-60, 500-40) = (140, 460).
     */
    private fun computeTipPosition(
        targetRect: Rect,
        tipWidth: Int,
        tipHeight: Int,
        position: TipPosition,
        offsetX: Int,
        offsetY: Int
    ): Pair<Int, Int> {
        // Integer centers, so odd widths round down, as does tipWidth / 2.
        val centerX = targetRect.centerX()
        val centerY = targetRect.centerY()

        return when (position) {
            TipPosition.TOP -> Pair(
                centerX - tipWidth / 2 + offsetX,
                targetRect.top - tipHeight - offsetY
            )

            TipPosition.BOTTOM -> Pair(
                centerX - tipWidth / 2 + offsetX,
                targetRect.bottom + offsetY
            )

            TipPosition.LEFT -> Pair(
                targetRect.left - tipWidth - offsetX,
                centerY - tipHeight / 2 + offsetY
            )

            TipPosition.RIGHT -> Pair(
                targetRect.right + offsetX,
                centerY - tipHeight / 2 + offsetY
            )
        }
    }
}
