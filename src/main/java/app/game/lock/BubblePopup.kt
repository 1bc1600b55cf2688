/*
 * Wraps a caller-supplied view in a PopupWindow that can be shown below, above, left or right of
 * an anchor view, optionally inside a bubble layout with an arrow. The nested builder collects
 * options, and build() calls buildPopup, which creates the window. showAt then picks a direction
 * code, either the fixed arrowPosition or one from PopupPositioner when autoPosition is set. It
 * rotates the arrow, dispatches to one of the four show methods and plays the arrow animation. The
 * arrow and content container exist only when arrowEnabled is true, so the methods touching them
 * are guarded by that flag; showArrowAt is the exception and is only called from guarded branches.
 */
package app.game.lock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.common.utils.ClickUtils
import com.core.yc.common.R

/**
 * 支持箭头，气泡弹窗，Builder 模式构建，
 */
class BubblePopup private constructor(builder: BubblePopupBuilder) {

    private val context: Context = builder.context
    private val contentView: View? = builder.contentView
    private val width: Int = builder.width
    private val height: Int = builder.height
    private val focusable: Boolean = builder.focusable
    private val outsideTouchable: Boolean = builder.outsideTouchable
    private val backgroundImage: Drawable = builder.background
    private val animationStyle: Int = builder.animationStyle
    private val xOffset: Int = builder.xOffset
    private val yOffset: Int = builder.yOffset
    /**
     * When true, buildPopup wraps the content in the bubble layout; when false the content view
     * itself becomes the window content and no arrow view exists.
     */
    private val arrowEnabled: Boolean = builder.arrowEnabled
    //气泡内容位置
    private val gravity: Int = builder.gravity
    //气泡箭头位置
    private val arrowPosition: Int = builder.arrowPosition
    //是否自动计算气泡放置位置
    private val autoPosition: Boolean = builder.autoPosition
    //气泡背景
    private val contentBackground: Drawable? = builder.contentBackground
    private val arrowTint: Int? = builder.arrowTint
    /**
     * Applied at the end of buildPopup, but setArrowDirection resets the arrow image on every
     * showAt, replacing this drawable.
     */
    private val arrowDrawable: Drawable? = builder.arrowDrawable
    /**
     * inflateBubble leaves the arrow INVISIBLE when this is true and GONE when false, and every
     * arrow call also requires it.
     */
    private val showArrow: Boolean = builder.showArrow

    /**
     * Null until buildPopup runs; ensurePopupWindow builds it on demand so show methods always get
     * a window.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Both lateinit views are set only by inflateBubble, so reading them while arrowEnabled is
     * false throws UninitializedPropertyAccessException.
     */
    private lateinit var contentContainer: ViewGroup  // 用于放置你自己的 View
    private lateinit var arrowView: ImageView

    companion object

    /**
     * Chained setters return the builder; properties without a setter keep their defaults. build()
     * throws IllegalArgumentException if no content view was set.
     */
    class BubblePopupBuilder(val context: Context) {
        var contentView: View? = null
            private set

        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            private set

        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
            private set

        var focusable: Boolean = true
            private set

        var outsideTouchable: Boolean = true
            private set

        var background: Drawable = ColorDrawable(Color.TRANSPARENT)
            private set

        var animationStyle: Int = -1
            private set

        var xOffset: Int = 0
            private set

        var yOffset: Int = 0
            private set

        var arrowEnabled: Boolean = false
            private set

        var gravity: Int = Gravity.NO_GRAVITY
            private set

        // 0：下方，1：上方，2：左侧，3：右侧
        var arrowPosition: Int = 0
            private set

        var autoPosition: Boolean = false
            private set

        var contentBackground: Drawable? = null
            private set

        var arrowTint: Int? = null
            private set

        var arrowDrawable: Drawable? = null
            private set

        var showArrow: Boolean = true
            private set

        fun setAutoPosition(value: Boolean) = apply { autoPosition = value }

        fun setContentView(view: View) = apply { this.contentView = view }

        fun setContentViewRes(@LayoutRes layoutResId: Int) = apply {
            // Inflated with a null root, so the root layout parameters from the XML are not kept.
            this.contentView = LayoutInflater.from(context).inflate(layoutResId, null)
        }

        fun setBackgroundRes(@DrawableRes resId: Int) = apply {
            // Keeps the previous background when the resource lookup returns null.
            this.background = ContextCompat.getDrawable(context, resId) ?: background
        }

        fun setXOffset(value: Int) = apply { this.xOffset = value }

        fun setYOffset(value: Int) = apply { this.yOffset = value }

        fun setArrowEnabled(value: Boolean) = apply { this.arrowEnabled = value }

        fun setArrowPosition(@ArrowPosition value: Int) = apply { this.arrowPosition = value }

        /**
         * The window is built immediately, so the content view must be set before this call.
         */
        fun build(): BubblePopup = BubblePopup(this).apply {
            buildPopup()
        }
    }

    /**
     * 通用方法：设置指定 view 的点击事件（带点击间隔控制）
     */
    fun setClickListener(viewId: Int, delayMillis: Long = 500, listener: View.OnClickListener): BubblePopup {
        // Looks the id up in the raw content view, not the bubble wrapper; if no view matches,
        // nothing is attached and the popup is still returned for chaining.
        contentView?.findViewById<View>(viewId)?.let { view ->
            ClickUtils.setThrottledClickListener(view, delayMillis, listener)
        }
        return this
    }

    /**
     * 通用方法：设置指定 view 的点击事件（使用默认点击间隔）
     */
    fun setClickListenerNoDelay(viewId: Int, listener: View.OnClickListener): BubblePopup {
        // Passes no delay, so the 500 ms default of setClickListener applies.
        return setClickListener(viewId, listener = listener)
    }

    // 箭头出现动画
    fun animateArrow() {
        // Starts transparent at half size, then grows to full size and opacity over 200 ms.
        if (arrowEnabled && showArrow) {
            arrowView.alpha = 0f
            arrowView.scaleX = 0.5f
            arrowView.scaleY = 0.5f
            arrowView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        }
    }

    fun buildPopup(): BubblePopup {
        val content = contentView ?: throw IllegalArgumentException("ContentView must not be null.")
        // With the arrow enabled the window content is the inflated bubble holding the content;
        // otherwise it is the content view alone.
        val view = if (arrowEnabled) {
            inflateBubble(content)
        } else {
            content
        }
        // Calling buildPopup again replaces the window and, with the arrow, re-inflates the
        // bubble, moving the content view into the new one.
        popupWindow = PopupWindow(view, width, height, focusable).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(backgroundImage)
            if (animationStyle != -1) {
                animationStyle = this.animationStyle
            }
        }
        // 在构建完成后应用内容背景
        contentBackground?.let(::setContentBackground)
        // 应用箭头着色
        arrowTint?.let(::setArrowColor)
        // 应用箭头 drawable
        arrowDrawable?.let(::setArrowDrawable)

        return this
    }

    fun dismiss() {
        // Does nothing before the window is built or while it is hidden.
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    fun getContentView(): View? = contentView

    fun getPopupWindow(): PopupWindow = ensurePopupWindow()

    fun ensurePopupWindow(): PopupWindow {
        if (popupWindow == null) {
            buildPopup()
        }
        return popupWindow!!
    }

    fun showArrowAt(tipX: Int, tipY: Int) {
        // Switches the arrow from the INVISIBLE state set by inflateBubble to VISIBLE.
        arrowView.visibility = View.VISIBLE
    }

    fun setArrowColor(color: Int) {
        if (arrowEnabled && showArrow) {
            arrowView.setColorFilter(color)
        }
    }

    fun setArrowDrawable(drawable: Drawable) {
        if (arrowEnabled && showArrow) {
            arrowView.setImageDrawable(drawable)
        }
    }

    fun setContentBackground(drawable: Drawable) {
        // Without the bubble there is no container, so the content background is left unchanged.
        if (!arrowEnabled) return
        contentContainer.background = drawable
    }

    fun show(anchor: View) {
        showAt(anchor)
    }

    /**
     * 显示气泡
     *
     * @param anchor 要显示的位置
     * @param targetX 目标元素中心X坐标（控制箭头位置）
     * @param targetY 目标元素中心Y坐标（控制气泡位置）
     */
    fun showAt(anchor: View, targetX: Float = anchor.x, targetY: Float = anchor.y) {
        // targetX and targetY default to the anchor's x and y within its parent.
        val popup = ensurePopupWindow()

        // 自动定位逻辑
        val finalPosition = if (autoPosition) {
            // Only the first element of the pair from calculatePosition is used, as the direction
            // code.
            PopupPositioner(context, popup)
                .calculatePosition(
                    anchor,
                    targetX,
                    targetY,
                    arrowPosition
                )
                .first
        } else {
            arrowPosition
        }
        // Rotating before showing makes the arrow face the chosen direction when it is drawn.
        setArrowDirection(finalPosition)
        // 0：下方，1：上方，2：左侧，3：右侧
        when (finalPosition) {
            // A code outside 0 to 3 shows no window.
            0 -> showBelow(anchor, targetX, targetY)
            1 -> showAbove(anchor, targetX, targetY)
            2 -> showLeft(anchor, targetY)
            3 -> showRight(anchor, targetY)
        }
        // 在显示完成后添加动画
        if (showArrow) {
            animateArrow()
        }
    }

    /**
     * 气泡显示在下方（箭头在上）
     */
    fun showBelow(anchorView: View, targetX: Float, targetY: Float) {
        val popup = ensurePopupWindow()

        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)

        // Puts the popup's top-left at the anchor's left and bottom edges plus the offsets; an
        // anchor at (100, 300) with height 50 and zero offsets gives (100, 350).
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
            anchorLocation[0] + xOffset,
            anchorLocation[1] + anchorView.height + yOffset
        )

        if (arrowEnabled && showArrow) {
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // 计算箭头应指向的位置
            val centerX = (targetX - location[0]).toInt()
            // 设置箭头在气泡顶部
            showArrowAt(centerX - arrowView.width / 2, 0)
        }
    }

    /**
     * 气泡显示在左侧（箭头指向右侧）
     */
    fun showLeft(anchorView: View, targetY: Float) {
        val popup = ensurePopupWindow()

        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)

        // 计算内容尺寸（包含 padding）
        val contentView = popup.contentView
        // The content has not been laid out by the window yet, so it is measured unconstrained to
        // know its size before placing it.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentWidth = contentView.measuredWidth
        // Centering example: anchor top 500, height 100, content height 200 give 500 + 50 - 100 =
        // 450 before yOffset.
        val contentHeight = contentView.measuredHeight

        // 垂直居中
        var offsetY = (anchorLocation[1] + anchorView.height / 2f - contentHeight / 2f).toInt() + yOffset

        // 获取屏幕高度，防止超出屏幕
        val screenHeight = context.resources.displayMetrics.heightPixels

        // 避免上下溢出
        if (offsetY < 0) offsetY = 0
        else if (offsetY + contentHeight > screenHeight) {
            // Keeps the bubble on screen vertically; with screen height 2000 and content height
            // 200, a computed 1900 becomes 1800.
            offsetY = screenHeight - contentHeight
        }

        // 显示在左边
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
            anchorLocation[0] - contentWidth + xOffset,
            offsetY
        )

        if (arrowEnabled && showArrow) {
            val arrowCenterY = anchorView.height / 2 - arrowView.height / 2
            showArrowAt(contentView.width, arrowCenterY)
        }
    }

    /**
     * 气泡显示在右侧（箭头指向左侧）
     */
    fun showRight(anchorView: View, targetY: Float) {
        // Uses the same measuring, centering and clamping as showLeft; only x differs, starting at
        // the anchor's right edge plus xOffset.
        val popup = ensurePopupWindow()

        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        // 获取内容视图并测量
        val contentView = popup.contentView
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val contentWidth = contentView.measuredWidth
        val contentHeight = contentView.measuredHeight
        // 垂直居中
        var offsetY = (anchorLocation[1] + anchorView.height / 2f - contentHeight / 2f).toInt() + yOffset
        // 获取屏幕高度
        val screenHeight = context.resources.displayMetrics.heightPixels

        // 避免上下溢出
        if (offsetY < 0) {
            offsetY = 0
        } else if (offsetY + contentHeight > screenHeight) {
            offsetY = screenHeight - contentHeight
        }
        // 显示气泡
        popup.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            anchorLocation[0] + anchorView.width + xOffset,
            offsetY
        )
        // 设置箭头
        if (arrowEnabled && showArrow) {
            val screenX = anchorView.height / 2 - arrowView.height / 2
            showArrowAt(-arrowView.width, screenX)
        }
    }

    /**
     * 气泡显示在上方（箭头在下）
     */
    fun showAbove(anchorView: View, targetX: Float, targetY: Float) {
        // Measured first because the bubble's bottom edge sits on the anchor's top; an anchor top
        // of 400 and content height 150 give y = 250 before yOffset.
        val popup = ensurePopupWindow()
        val contentView = popup.contentView
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentHeight = contentView.measuredHeight

        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        popup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
            anchorLocation[0] + xOffset,
            anchorLocation[1] - contentHeight + yOffset
        )

        if (arrowEnabled && showArrow) {
            // 计算箭头应指向的位置
            val centerX = (targetX - anchorLocation[0]).toInt()
            // 设置箭头在气泡底部
            showArrowAt(centerX - arrowView.width / 2, contentView.height)
        }
    }

    /**
     * 设置箭头方向（旋转箭头指向）
     */
    fun setArrowDirection(@ArrowPosition position: Int) {
        if (arrowEnabled && showArrow) {
            arrowView.setImageResource(R.drawable.ic_popup_arrow)  // 确保使用同一张箭头图
            // Codes 1, 2 and 3 rotate the arrow by 180, 90 and -90 degrees; 0 and unknown codes
            // leave it unrotated.
            val rotation = when (position) {
                0 -> 0f
                1 -> 180f
                2 -> 90f
                3 -> -90f
                else -> 0f
            }
            arrowView.rotation = rotation
        }
    }

    /**封装气泡结构：内容+箭头
     * val csl = inflateBubble(contentView)
     * 将 contentView 放入 bubble_content_container
     */
    fun inflateBubble(contentView: View): View {
        val inflater = LayoutInflater.from(context)
        val csl = inflater.inflate(R.layout.layout_popup_bubble, null) as ConstraintLayout
        contentContainer = csl.findViewById(R.id.bubble_content_container)
        arrowView = csl.findViewById(R.id.iv_arrow)
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        contentContainer.removeAllViews()
        contentContainer.addView(contentView)
        // INVISIBLE keeps the arrow's space in the layout until showArrowAt reveals it; GONE
        // removes it when the arrow is turned off.
        arrowView.visibility = if (showArrow) View.INVISIBLE else View.GONE
        return csl
    }
}
