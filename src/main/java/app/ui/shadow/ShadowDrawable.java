/*
 * Paints soft shadows from one base color: a radial gradient for rounded corners in drawArcShadow
 * and a vertical linear gradient for straight edges in drawRectShadow. Both change the passed
 * RectF and write into static color and position arrays, shared by every instance, just before
 * building each shader. setShadowColor derives the three gradient colors.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawable {

    public static final int[] LINEAR_COLORS = new int[3];
    public static final float[] LINEAR_POSITIONS = {0f, 0.5f, 1f};

    public static final int[] RADIAL_COLORS = new int[4];
    /**
     * Stops 1 and 2 are rewritten on every arc draw to fit the shadow size.
     */
    public static final float[] RADIAL_POSITIONS = {0f, 0f, 0.5f, 1f};

    public final Path arcPath = new Path();
    public final Paint clipPaint = new Paint();
    public final Paint radialPaint;
    public final Paint linearPaint;
    public int startColor;
    public int midColor;
    public int endColor;
    public final Paint shadowPaint = new Paint();

    public ShadowDrawable() {
        this(Color.BLACK);
    }

    public ShadowDrawable(int color) {
        setShadowColor(color);
        clipPaint.setColor(Color.TRANSPARENT);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        linearPaint = new Paint(radialPaint);
    }

    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF shadowRect, int shadowSize,
                        float startAngle, float sweepAngle) {
        // A negative sweep skips the wedge clip and the outward inset, and reverses the color
        // order.
        boolean drawHole = sweepAngle < 0;
        if (drawHole) {
            RADIAL_COLORS[0] = Color.TRANSPARENT;
            RADIAL_COLORS[1] = endColor;
            RADIAL_COLORS[2] = midColor;
            RADIAL_COLORS[3] = startColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(shadowRect.centerX(), shadowRect.centerY());
            arcPath.arcTo(shadowRect, startAngle, sweepAngle);
            arcPath.close();
            // Grows the rect outward on every side: 20x20 with shadowSize 4 becomes 28x28, radius
            // 14.
            float inset = -shadowSize;
            shadowRect.inset(inset, inset);

            RADIAL_COLORS[0] = Color.TRANSPARENT;
            RADIAL_COLORS[1] = startColor;
            RADIAL_COLORS[2] = midColor;
            RADIAL_COLORS[3] = endColor;
        }

        float radius = shadowRect.width() / 2;
        if(radius <= 0) return;

        // With radius 14 and shadowSize 4, stop is about 0.714 and the mid stop about 0.857, so
        // the gradient runs only across the outer band.
        float stop = 1.0f - shadowSize / radius;
        RADIAL_POSITIONS[1] = stop;
        RADIAL_POSITIONS[2] = stop + (1f - stop) / 2f;

        Shader radialShader = new RadialGradient(shadowRect.centerX(), shadowRect.centerY(),
                radius, RADIAL_COLORS, RADIAL_POSITIONS, Shader.TileMode.CLAMP);
        radialPaint.setShader(radialShader);

        canvas.save();
        canvas.concat(matrix);
        // Scales y by height/width, turning the circular gradient into an ellipse when the rect
        // isn't square.
        canvas.scale(1, shadowRect.height() / shadowRect.width());

        if (!drawHole) {
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            // draw the hole
            canvas.drawPath(arcPath, clipPaint);
        }
        canvas.drawArc(shadowRect, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }

    //绘制矩形阴影
    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF shadowRect, int shadowSize) {
        // Net effect: top moves up by shadowSize and bottom stays; top 10, bottom 20, size 5 gives
        // top 5, bottom 20.
        shadowRect.bottom += shadowSize;
        shadowRect.offset(0, -shadowSize);

        // Fades from transparent at the top to the strongest color at the bottom.
        LINEAR_COLORS[0] = endColor;
        LINEAR_COLORS[1] = midColor;
        LINEAR_COLORS[2] = startColor;
        Shader linearShader = new LinearGradient(shadowRect.left, shadowRect.top,
                shadowRect.left, shadowRect.bottom,
                LINEAR_COLORS, LINEAR_POSITIONS, Shader.TileMode.CLAMP);
        linearPaint.setShader(linearShader);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(shadowRect, linearPaint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return shadowPaint;
    }

    public void setShadowColor(int shadowColor) {
        // Alphas truncate to 68 and 20 of 255; the end color is fully transparent.
        startColor = ColorUtils.setAlphaComponent(shadowColor, (int) (255 * 0.27f));
        midColor = ColorUtils.setAlphaComponent(shadowColor, (int) (255 * 0.08f));
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);

        shadowPaint.setColor(startColor);
    }
}
