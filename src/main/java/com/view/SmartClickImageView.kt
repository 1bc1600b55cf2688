package com.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that takes a touch only where its picture is not transparent, like
 * SmartClickConstraintLayout does with its mask. With animate on, a press shrinks it to 90%.
 */
class SmartClickImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animate = true

    fun setAnimate(animate: Boolean) {
        this.animate = animate
    }

    /** Alpha of the drawn picture at (x, y); a view with no picture counts as opaque. */
    private fun isOpaqueAt(x: Int, y: Int): Boolean {
        if (drawable == null || width <= 0 || height <= 0) return true
        if (x !in 0 until width || y !in 0 until height) return false
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        val alpha = Color.alpha(bitmap.getPixel(x, y))
        bitmap.recycle()
        return alpha > 10
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isOpaqueAt(event.x.toInt(), event.y.toInt())) return false
                if (animate) animate().scaleX(0.9f).scaleY(0.9f).setDuration(90L)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (animate) animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L)
        }
        return super.onTouchEvent(event)
    }
}
