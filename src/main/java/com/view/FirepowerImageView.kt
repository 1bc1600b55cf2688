/*
 * An image view that draws only a band anchored at its bottom edge, whose height is cropPercent of
 * the view height. Setting cropPercent redraws at once. animateCrop drives it with a ValueAnimator
 * from a start fraction to an end fraction, by default down to 0 over 100 ms, so the visible
 * band's top edge moves down.
 */
package com.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.graphics.withClip

class FirepowerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private val cropPath = Path()
    private val bounds = RectF()

    /**
     * Clamped to 0..1. At 0 nothing is drawn and at 1 the whole image shows.
     */
    var cropPercent: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    fun animateCropOut(start: Float) {
        animateCrop(start = start)
    }

    /**
     * Each call creates and starts its own animator. Nothing here keeps a reference to it or
     * cancels it.
     */
    fun animateCrop(start: Float, end: Float = 0f, duration: Long = 100L) {
        val animator = ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            addUpdateListener {
                val value = it.animatedValue as Float
                this@FirepowerImageView.cropPercent = value.coerceIn(0f, 1f)
                invalidate()
            }
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {

        // 1. 创建裁剪路径
        cropPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // Example: with height 200 and cropPercent 0.25, cropHeight is 50, so the clip rect spans
        // y 150 to 200.
        val cropHeight = height * cropPercent
        cropPath.addRect(
            0f,
            height - cropHeight,
            width.toFloat(),
            height.toFloat(),
            Path.Direction.CW
        )
        // super.onDraw renders the image into the clipped canvas, so pixels above the rect are not
        // drawn.
        canvas.withClip(cropPath) {
            super.onDraw(this)
        }

    }

}
