/*
 * Renders the view's image as a circle or a rounded rectangle, optionally with a border, or as a
 * normal ImageView when the type is 0. The drawable is turned into a bitmap and wrapped in a
 * cached BitmapShader. A matrix scales that shader to the area left inside the border, and the
 * shape is then filled with that paint. The setters and the styled attributes read in init only
 * change fields and repaint, so the shader matrix and sizes are worked out again on every onDraw.
 */
package com.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.core.yc.custom.R

class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    // 0=普通显示 1=圆形 2=圆角矩形
    private var imageType = 0

    // 边框颜色
    private var borderColor = Color.TRANSPARENT

    // 边框宽度
    private var borderWidth = 0.0f

    /**
     * Identity of the bitmap the current shader was built from, so the shader is only rebuilt when
     * the drawable's bitmap object changes.
     */
    private var lastBitmap: Bitmap? = null
    private var shader: BitmapShader? = null
    /**
     * Drawing any shape with this paint fills it with the scaled bitmap through the shader
     * assigned in onDraw.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    /**
     * Built before init reads the attributes, so it starts with the default transparent colour and
     * zero width until updateBorderPaint runs.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = borderColor
        strokeWidth = borderWidth
    }
    private val borderRect = RectF()
    private val imageRect = RectF()
    private val shaderMatrix = Matrix()

    private var rectRoundRadius = 0.0f

    companion object {
        const val DEFAULT_SIZE = 8
    }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
                .apply {
                    imageType = getInt(R.styleable.CircleImageView_type, 0)
                    borderColor = getColor(R.styleable.CircleImageView_borderColor, Color.TRANSPARENT)
                    borderWidth = getDimension(R.styleable.CircleImageView_borderWidth, 0.0f)
                    rectRoundRadius = getDimension(R.styleable.CircleImageView_rectRoundRadius, 0.0f)
                    recycle()
                }
        }
        // Needed because borderPaint captured the field defaults before the attributes were read.
        updateBorderPaint()
    }

    /**
     * Only BitmapDrawable and ColorDrawable yield a bitmap, and any other drawable gives null,
     * which makes onDraw fall back to plain drawing. A colour drawable with empty bounds becomes a
     * 1x1 bitmap filled with its colour, which the shader then stretches.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else if (drawable is ColorDrawable) {
            val width = if (drawable.bounds.width() > 0) drawable.bounds.width() else 1
            val height = if (drawable.bounds.height() > 0) drawable.bounds.height() else 1
            val color = drawable.color
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
        }
        return bitmap
    }

    /**
     * The border stroke is centred on its circle, so the radius is reduced by half the stroke to
     * keep it inside the view. The image is drawn in a frame shifted by borderWidth. For a 100 px
     * view with a 4 px border, the circle has centre and radius 46, which covers 4..96 in view
     * coordinates, just inside the stroke.
     */
    fun drawCircleImage(canvas: Canvas, viewMinSize: Float, halfBorderWidth: Float) {
        val halfViewMinSize = viewMinSize / 2f
        // draw border
        canvas.drawCircle(halfViewMinSize, halfViewMinSize, halfViewMinSize - halfBorderWidth, borderPaint)
        // draw circle image
        val saveCount = canvas.save()
        canvas.translate(borderWidth, borderWidth)
        try {
            canvas.drawCircle(
                halfViewMinSize - borderWidth,
                halfViewMinSize - borderWidth,
                halfViewMinSize - borderWidth,
                bitmapPaint
            )
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * Example with rectRoundRadius 20 and a 4 px border: the border rect is inset by 2 with radius
     * 18, and the image rect is inset by 4 with radius 16. The radii are clamped at 0.
     */
    fun drawRoundRectImage(
        canvas: Canvas,
        dstWidth: Float,
        dstHeight: Float,
        halfBorderWidth: Float,
        doubleBorderWidth: Float
    ) {
        borderRect.set(halfBorderWidth, halfBorderWidth, dstWidth - halfBorderWidth, dstHeight - halfBorderWidth)
        imageRect.set(0f, 0f, dstWidth - doubleBorderWidth, dstHeight - doubleBorderWidth)

        val realRoundRadius = maxOf(rectRoundRadius - halfBorderWidth, 0f)
        val borderRoundRadius = maxOf(rectRoundRadius - borderWidth, 0f)

        canvas.drawRoundRect(borderRect, realRoundRadius, realRoundRadius, borderPaint)
        val saveCount = canvas.save()
        canvas.translate(borderWidth, borderWidth)
        try {
            canvas.drawRoundRect(imageRect, borderRoundRadius, borderRoundRadius, bitmapPaint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    fun updateBorderPaint() {
        // A zero or negative width hides the border entirely by making it transparent.
        borderPaint.color = if (borderWidth > 0) borderColor else Color.TRANSPARENT
        borderPaint.strokeWidth = borderWidth
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = drawableToBitmap(drawable)
        // run returns from onDraw itself, so a missing bitmap or type 0 draws like a normal
        // ImageView.
        bitmap == null && run { super.onDraw(canvas); return }
        imageType == 0 && run { super.onDraw(canvas); return }
        var getViewWidth: Float = width.toFloat()
        var getViewHeight: Float = height.toFloat()
        val viewMinSize = minOf(getViewWidth, getViewHeight)
        // In circle mode only the top-left square of the smaller side is used, so a 200x100 view
        // draws a 100x100 circle.
        if (imageType == 1) getViewWidth = viewMinSize // 高宽相等
        if (imageType == 1) getViewHeight = viewMinSize // 高宽相等
        val halfBorderWidth: Float = borderWidth / 2f
        val doubleBorderWidth: Float = borderWidth * 2f
        // The shader is reused across draws for the same bitmap, but the matrix below is
        // recomputed each time because the view size or border may change.
        if (shader == null || lastBitmap != bitmap) {
            // 创建位图着色器
            lastBitmap = bitmap
            val shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            this.shader = shader
        }
        // 将位图缩放到去掉边框后的绘制区域大小
        shaderMatrix.setScale(
            (getViewWidth - doubleBorderWidth) / bitmap!!.width,
            (getViewHeight - doubleBorderWidth) / bitmap.height
        )
        // Example: a view 100 wide with a 4 px border and a 46 px bitmap gives a scale of
        // (100-8)/46 = 2, which fills the 92 px inner area.
        shader?.setLocalMatrix(shaderMatrix)

        // 绘制背景和边框
        bitmapPaint.shader = shader
        when (imageType) {
            1 -> drawCircleImage(canvas, viewMinSize, halfBorderWidth)
            2 -> drawRoundRectImage(canvas, getViewWidth, getViewHeight, halfBorderWidth, doubleBorderWidth)
        }
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        updateBorderPaint()
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        updateBorderPaint()
        invalidate()
    }

    /**
     * The radius is only read while drawing, so no paint update is needed.
     */
    fun setRectRoundRadius(radius: Float) {
        rectRoundRadius = radius
        invalidate()
    }

    fun setType(type: Int) {
        imageType = type
        invalidate()
    }
}
