/*
 * A ConstraintLayout whose touchable area is the non-transparent part of a mask bitmap, not its
 * full rectangle. setDrawableRes loads the mask, and rebuildClickRegion samples it into a Region
 * scaled to the view size; the region is rebuilt again on every size change. An ACTION_DOWN
 * outside the region returns false, so the gesture is declined. A down inside it shrinks the view,
 * and a later up fires performClick. Up or cancel restores the scale and clears the press.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

class SmartClickConstraintLayout : ConstraintLayout {
    private var touchPoint: Point? = null
    /**
     * Created on first access by the companion factory as a translucent red fill.
     */
    private val debugPaint: Paint by lazy {newDebugPaint() }

    /**
     * Path form of the sampled mask, reset and refilled together with clickRegion.
     */
    private val clickPath: Path by lazy { newClickPath() }

    /**
     * Hit-test area in view coordinates. It stays empty until a BitmapDrawable mask is set and the
     * view has a nonzero size, and until then every down is rejected.
     */
    private val clickRegion: Region by lazy { newClickRegion() }

    /**
     * Only a BitmapDrawable yields a region. Any other drawable type leaves the region empty.
     */
    private var maskDrawable: Drawable? = null

    var debugMode: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * True only between a down inside clickRegion and the following up or cancel.
     */
    private var pressed = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Marks the view clickable so the superclass touch handling treats it as a click target.
        setClickable(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setClickable(true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Samples every fifth pixel on each axis. Each sample with alpha above 10 becomes a 5x5 pixel
     * block, scaled to view coordinates and unioned into the region. Example: a 100x100 bitmap in
     * a 300x200 view gives scaleX 3 and scaleY 2, so the sample at (10,20) maps to the rect 30,40
     * to 45,50.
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
                if (alpha > 10) {
                    val rect = RectF(
                        x * scaleX,
                        y * scaleY,
                        (x + sampleStep) * scaleX,
                        (y + sampleStep) * scaleY
                    )
                    clickPath.addRect(rect, Path.Direction.CW)

                    // Region.setPath turns the float rect into an integer region clipped to the
                    // view bounds, which keeps edge blocks from extending past the view.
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
     * The scale factors depend on width and height, so a stale region would no longer line up with
     * the drawn content.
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
                // Coordinates are truncated to ints for the Region hit test.
                pressed = clickRegion.contains(x.toInt(), y.toInt())
                if (pressed) {
                    // The ViewPropertyAnimator starts on its own, shrinking to 90% over 90 ms.
                    animate().scaleX(0.9f).scaleY(0.9f).setDuration(90L)
                }
                invalidate()
                // Returning false on down declines the gesture, so later events of that touch are
                // not delivered here.
                return pressed
            }

            MotionEvent.ACTION_CANCEL -> {
                // Clears any color filter on the mask and eases the scale back before dropping the
                // press.
                maskDrawable?.let { DrawableCompat.clearColorFilter(it) }
                animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L)
                pressed = false
                invalidate()
            }
            MotionEvent.ACTION_UP -> {

                // A click fires only when the press began inside the region.
                if (pressed){
                    performClick()
                }
                maskDrawable?.let { DrawableCompat.clearColorFilter(it) }
                animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L)
                pressed = false
                invalidate()
            }
        }


        // Up, cancel and all other actions also reach the superclass handler, whose result is
        // returned.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setDrawableRes(resId: Int) {
        // The drawable loads without a theme. Before the first layout the width is 0, so the
        // region stays empty until onSizeChanged rebuilds it.
        maskDrawable = ResourcesCompat.getDrawable(context.resources, resId, null)
        rebuildClickRegion()
    }

    companion object {

        private fun newDebugPaint(): Paint {
            return Paint().apply {
                color = Color.argb(100, 255, 0, 0)
                style = Paint.Style.FILL
                isAntiAlias = true
            }
        }

        private fun newClickPath(): Path {
            return Path()
        }

        private fun newClickRegion(): Region {
            return Region()
        }

    }

}
