/*
 * A Spine animation view with mask-based hit testing. Only taps on the non-transparent pixels of a
 * mask bitmap, scaled to the view, count as presses. Both constructors call initPaints, which
 * creates the lateinit paints, path and region and marks the view clickable. This must happen
 * before onSizeChanged or setDrawableRes touch those fields. A down inside the region shrinks the
 * view and is accepted, an up then fires performClick, and up or cancel restore the scale.
 */
package com.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import com.esotericsoftware.spine.android.SpineView
import androidx.core.graphics.drawable.DrawableCompat

class SmartClickSpineView : SpineView {

    /**
     * Assigned in initPaints. Reading it before a constructor finishes would throw.
     */
    lateinit var debugPaint: Paint

    lateinit var clickPath: Path

    lateinit var clickRegion: Region

    /**
     * Assigning this property directly does not rebuild the region. setDrawableRes loads the
     * drawable and rebuilds in one step.
     */
    var maskDrawable: Drawable? = null

    private var touchPoint: Point? = null

    lateinit var touchFeedbackPaint: Paint

    var debugMode: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var pressed = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPaints()
    }

    /**
     * Same sampling as the touch region builder: every fifth pixel with alpha above 10 becomes a
     * scaled 5x5 block unioned into clickRegion. Example: a 50x50 bitmap in a 200x100 view gives
     * scaleX 4 and scaleY 2, so the sample at (45,45) maps to 180,90 to 200,100.
     */
    private fun rebuildClickRegion() {
        clickPath.reset()
        clickRegion.setEmpty()
        val drawable = maskDrawable as? BitmapDrawable ?: return
        val bitmap = drawable.bitmap ?: return

        val sampleStep = 5
        val scaleX = this.width.toFloat() / bitmap.width
        val scaleY = this.height.toFloat() / bitmap.height

        val tempRegion = Region()
        val bounds = Region(0, 0, this.width, this.height)

        var x = 0
        while (x < bitmap.width) {
            var y = 0
            while (y < bitmap.height) {
                val alpha = Color.alpha(bitmap.getPixel(x, y))
                // A threshold of 10 out of 255 leaves nearly transparent edge pixels untouchable.
                if (alpha > 10) {
                    val rect = RectF(
                        x * scaleX,
                        y * scaleY,
                        (x + sampleStep) * scaleX,
                        (y + sampleStep) * scaleY
                    )
                    clickPath.addRect(rect, Path.Direction.CW)

                    tempRegion.setPath(
                        Path().apply { addRect(rect, Path.Direction.CW) },
                        bounds
                    )
                    clickRegion.op(tempRegion, Region.Op.UNION)
                }
                y += sampleStep
            }
            x += sampleStep
        }
    }

    /**
     * Called from both constructors, so every lateinit field is set before the first size change.
     */
    private fun initPaints() {
        debugPaint = Paint().apply {
            color = Color.argb(100, 255, 0, 0)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        clickPath = Path()
        clickRegion = Region()

        touchFeedbackPaint = Paint().apply {
            color = Color.argb(50, 0, 255, 0)
            style = Paint.Style.FILL
            isAntiAlias = true
        }


        setClickable(true)
    }

    /**
     * The region is recomputed for the new size because its scale factors come from width and
     * height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on size change; setDrawableRes also rebuilds the region for the current size.
        rebuildClickRegion()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchPoint = Point(x.toInt(), y.toInt())
                // The hit test uses truncated int coordinates against the sampled region.
                pressed = clickRegion.contains(x.toInt(), y.toInt())
                if (pressed) {
                    animate().scaleX(0.9f).scaleY(0.9f).setDuration(90L)
                }
                invalidate()
                // Returning false for a down outside the mask declines the rest of that gesture.
                return pressed
            }

            MotionEvent.ACTION_CANCEL -> {
                maskDrawable?.let { DrawableCompat.clearColorFilter(it) }
                animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L)
                pressed = false
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                // A click fires only when the press began inside the region.
                if (pressed) {
                    performClick()
                }
                maskDrawable?.let { DrawableCompat.clearColorFilter(it) }
                animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L)
                pressed = false
                invalidate()
            }
        }
        // Up and cancel still reach SpineView's handler, whose result is returned.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setDrawableRes(resId: Int) {
        // If the view has not been laid out yet, the width is 0 and the region stays empty until
        // onSizeChanged rebuilds it.
        maskDrawable = ResourcesCompat.getDrawable(context.resources, resId, null)
        rebuildClickRegion()
    }
}
