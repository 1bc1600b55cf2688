/*
 * FrameLayout that rounds each of its four corners with its own radius and can draw a thin border
 * along the rounded outline. dispatchDraw draws the children into an offscreen layer and adds the
 * straight border lines. It then erases the area outside each corner arc with a DST_OUT paint
 * before the layer is composited back. Radii, the border switch and the border color come from XML
 * in the constructor. The corner methods and drawBorders share the radius fields, so each straight
 * edge stops where its adjoining arcs begin.
 */
package com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.core.yc.custom.R;

public class RoundAngleFrameLayout extends FrameLayout {
    /**
     * Radii in px; each corner attribute falls back to the shared radius, so radius 8dp with only
     * topLeftRadius set to 0 rounds the other three corners by 8dp.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public boolean showBorder = false; // 是否显示边线（默认不显示）
    public int borderColor; // 边线颜色（默认浅灰色）
    /**
     * Under DST_OUT only this paint's alpha matters: its opaque shapes clear the layer where
     * drawn, so the white color never shows.
     */
    public Paint fillPaint;   // 用于填充圆角区域
    public Paint borderPaint; // 用于绘制边线
    public Paint clearPaint; // 保存图层时使用的画笔

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderColor = Color.parseColor("#d6d6d6");

        // 读取 XML 中的圆角和边线属性
        if (attrs != null) {
            // With null attrs all radii stay 0 and the border stays off, so the layout draws as a
            // plain rectangle.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlashRelativeLayout);

            // 读取圆角半径（未设置单独圆角时，使用统一圆角）
            float radius = typedArray.getDimension(R.styleable.FlashRelativeLayout_radius, 0);
            topLeftRadius = typedArray.getDimension(R.styleable.FlashRelativeLayout_topLeftRadius, radius);
            topRightRadius = typedArray.getDimension(R.styleable.FlashRelativeLayout_topRightRadius, radius);
            bottomLeftRadius = typedArray.getDimension(R.styleable.FlashRelativeLayout_bottomLeftRadius, radius);
            bottomRightRadius = typedArray.getDimension(R.styleable.FlashRelativeLayout_bottomRightRadius, radius);

            // 读取边线配置
            showBorder = typedArray.getBoolean(R.styleable.FlashRelativeLayout_isShowBorder, false);// 默认不显示边线
            // Without this attribute, the light gray parsed above remains.
            borderColor = typedArray.getInteger(R.styleable.FlashRelativeLayout_borderColorRound, borderColor);

            typedArray.recycle();
        }

        // 初始化填充画笔（用于镂空转角）
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE); // 填充色
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT)); // 关键：镂空效果

        // 初始化边线画笔
        borderPaint = new Paint();
        borderPaint.setColor(borderColor); // 边线颜色
        borderPaint.setAntiAlias(true); // 抗锯齿，让线条更平滑
        borderPaint.setStrokeWidth(1f); // 边线宽度(1px)
        borderPaint.setStyle(Paint.Style.STROKE); // 只绘制边框
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)); // 边框正常绘制

        // 初始化保存图层用的画笔
        clearPaint = new Paint();
        clearPaint.setXfermode(null); // 使用默认的混合模式
    }

    /**
     * The offscreen layer confines DST_OUT to the children's pixels; drawn directly, the erasure
     * would clear whatever lies under the view. The straight borders stop short of the corners, so
     * the later erasure does not cut them, and each corner method adds its own arc border after
     * its fill.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // 1. 保存并设置合成层（启用镂空效果）
        canvas.saveLayer(
                new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                clearPaint,
                Canvas.ALL_SAVE_FLAG
        );

        // 2. 绘制子控件
        super.dispatchDraw(canvas);

        // 3. 绘制边线（在填充区域外绘制）
        drawBorders(canvas);

        // 4. 绘制圆角填充（去锯齿+镂空）
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // 5. 恢复画布（清理离屏层）
        canvas.restore();
    }

    // 绘制四条边线
    public final void drawBorders(Canvas canvas) {
        // Each edge runs between the radii of its two corners; with all radii 0 it spans the full
        // side.
        if (!showBorder) return; // 不需要显示边线则直接返回
        // 上边线（从左上角圆角结束处到右上角圆角开始处）
        canvas.drawLine(
                topLeftRadius, 0,
                getWidth() - topRightRadius, 0,
                borderPaint
        );

        // 下边线（从左下角圆角结束处到右下角圆角开始处）
        canvas.drawLine(
                bottomLeftRadius, getHeight(),
                getWidth() - bottomRightRadius, getHeight(),
                borderPaint
        );

        // 左边线（从左上角圆角结束处到左下角圆角开始处）
        canvas.drawLine(
                0, topLeftRadius,
                0, getHeight() - bottomLeftRadius,
                borderPaint
        );

        // 右边线（从右上角圆角结束处到右下角圆角开始处）
        canvas.drawLine(
                getWidth(), topRightRadius,
                getWidth(), getHeight() - bottomRightRadius,
                borderPaint
        );
    }

    // 左上角
    public final void drawTopLeftCorner(Canvas canvas) {
        // A zero or negative radius leaves the corner square and draws no arc.
        if (topLeftRadius <= 0) return;

        // 填充区域
        Path fillPath = new Path();
        // The cleared region runs from (0, r) up to the corner, across to (r, 0), then along the
        // oval (0,0)-(2r,2r) from -90° to -180°, from its top tangent point back to its left one.
        fillPath.moveTo(0, topLeftRadius);
        fillPath.lineTo(0, 0);
        fillPath.lineTo(topLeftRadius, 0);
        fillPath.arcTo(
                new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2),
                -90, -90
        );
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);

        // 沿圆弧绘制边线
        if (showBorder) {
            Path borderPath = new Path();
            // Uses the same oval and angles as the fill, so it traces the cleared edge; on a new
            // Path, arcTo begins with a move to the arc's start, so no line joins it to the
            // origin.
            borderPath.arcTo(
                    new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2),
                    -90, -90
            );
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    // 右上角
    public final void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius <= 0) return;

        // 填充区域
        Path fillPath = new Path();
        fillPath.moveTo(getWidth() - topRightRadius, 0);
        fillPath.lineTo(getWidth(), 0);
        fillPath.lineTo(getWidth(), topRightRadius);
        // Arc from 0° to -90°: from the right tangent point (w, r) back to the top one (w - r, 0),
        // closing the corner region.
        fillPath.arcTo(
                new RectF(
                        getWidth() - topRightRadius * 2, 0,
                        getWidth(), topRightRadius * 2
                ),
                0, -90
        );
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);

        // 沿圆弧绘制边线
        if (showBorder) {
            Path borderPath = new Path();
            borderPath.arcTo(
                    new RectF(
                            getWidth() - topRightRadius * 2, 0,
                            getWidth(), topRightRadius * 2
                    ),
                    0, -90
            );
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    // 左下角
    public final void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius <= 0) return;

        // 填充区域
        Path fillPath = new Path();
        int height = getHeight();
        fillPath.moveTo(0, height - bottomLeftRadius);
        fillPath.lineTo(0, height);
        fillPath.lineTo(bottomLeftRadius, height);
        // Sweeps from 90° to 180°, from (r, h) to (0, h - r) on the bottom-left oval.
        fillPath.arcTo(
                new RectF(
                        0, height - bottomLeftRadius * 2,
                        bottomLeftRadius * 2, height
                ),
                90, 90
        );
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);

        // 沿圆弧绘制边线
        if (showBorder) {
            Path borderPath = new Path();
            borderPath.arcTo(
                    new RectF(
                            0, height - bottomLeftRadius * 2,
                            bottomLeftRadius * 2, height
                    ),
                    90, 90
            );
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    // 右下角
    public final void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius <= 0) return;

        // 填充区域
        Path fillPath = new Path();
        int width = getWidth();
        int height = getHeight();
        fillPath.moveTo(width - bottomRightRadius, height);
        fillPath.lineTo(width, height);
        fillPath.lineTo(width, height - bottomRightRadius);
        // Sweeps from 0° to 90°, from (w, h - r) to (w - r, h), where close() meets the starting
        // point.
        fillPath.arcTo(
                new RectF(
                        width - bottomRightRadius * 2, height - bottomRightRadius * 2,
                        width, height
                ),
                0, 90
        );
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);

        // 沿圆弧绘制边线
        if (showBorder) {
            Path borderPath = new Path();
            borderPath.arcTo(
                    new RectF(
                            width - bottomRightRadius * 2, height - bottomRightRadius * 2,
                            width, height
                    ),
                    0, 90
            );
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}
