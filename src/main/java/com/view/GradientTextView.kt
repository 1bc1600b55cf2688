/*
 * A text view that paints its glyphs with a two-color linear gradient, with colors and direction
 * read from styled attributes. The shader is rebuilt in onLayout only when the bounds change. Its
 * size comes from the measured width of the current text and the text size. If the text changes
 * without a layout change, the old shader stays until applyGradient is called again.
 */
package com.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import com.core.yc.custom.R

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The white initializers are always overwritten in init, by the attribute colors or by the red
     * and blue defaults.
     */
    private var startColor: Int = Color.WHITE
    private var endColor: Int = Color.WHITE
    /**
     * 0 means horizontal, 1 vertical, and any other value diagonal, as mapped in applyGradient.
     */
    private var gradientDirection: Int = 0 // Default direction

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.GradientTextView, 0, 0
        )
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.RED)
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.BLUE)
        gradientDirection = typedArray.getInt(
            R.styleable.GradientTextView_gradientDirection, 0
        )
        // Returns the TypedArray to its pool, so no attribute can be read after this.
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            applyGradient()
        }
    }

    fun applyGradient() {
        val textWidth = paint.measureText(text.toString())
        val textHeight = textSize

        // The gradient runs from the origin to the text extent. For example, text 120 px wide at
        // textSize 40 with direction 2 spans (0,0) to (120,40). Beyond that span, CLAMP repeats
        // the end colors.
        val gradientCoords = when (gradientDirection) {
            0 -> floatArrayOf(
                0f, 0f, textWidth, 0f // Left to Right
            )

            1 -> floatArrayOf(
                0f, 0f, 0f, textHeight // Top to Bottom
            )

            else -> floatArrayOf(0f, 0f, textWidth, textHeight) // Default
        }

        val shader = LinearGradient(
            gradientCoords[0],
            gradientCoords[1],
            gradientCoords[2],
            gradientCoords[3],
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        // The shader applies at the next draw of this paint. No redraw is requested here.
        paint.setShader(shader)
    }
}
