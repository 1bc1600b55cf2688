/*
 * Draws the text with a linear gradient shader sized to the view. updateGradient multiplies the
 * four position fractions by the width and height and sets the resulting shader on the text paint.
 * onSizeChanged and setGradientColors both call it once the view has a width, so changes made
 * straight to the public fields show only after the next call.
 */
package com.gz.common.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    // 渐变方向（0-1之间的比例值，0表示起始位置，1表示结束位置）
    public float startX = 0f;
    public float startY = 0f;
    public float endX = 1f;
    public float endY = 0f;

    // 渐变颜色（两种或以上颜色，可自定义）
    public int[] colors = new int[]{
            Color.parseColor("#FF0000"), // 起始颜色：红色
            Color.parseColor("#FFFF00"), // 结束颜色：黄色
    };

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 控件大小变化时，重新计算并应用渐变
        if (w > 0) {
            // A zero width is skipped, but a zero height is not.
            updateGradient(w, h);
        }
    }

    // 计算并应用渐变效果
    public final void updateGradient(int width, int height) {
        // 根据控件尺寸计算渐变的起点和终点坐标
        float startXPos = width * startX;
        // For example, a 200x40 view with the default fractions gives a start of (0,0) and an end
        // of (200,0), which is a horizontal gradient across the full width.
        float startYPos = height * startY;
        float endXPos = width * endX;
        float endYPos = height * endY;

        // 创建线性渐变Shader
        LinearGradient gradient = new LinearGradient(
                startXPos, startYPos,
                endXPos, endYPos,
                colors, // 渐变颜色数组
                null,   // 颜色分布位置（null表示均匀分布）
                Shader.TileMode.CLAMP // 平铺模式（CLAMP表示超出范围使用边缘颜色）
        );

        // 应用到文本画笔
        getPaint().setShader(gradient);
        // 刷新视图以显示效果
        invalidate();
    }

    /**
     * 设置渐变颜色（至少两种颜色）
     * @param colors 颜色数组
     */
    public void setGradientColors(int[] colors) {
        // A null or single-color array is ignored and the old colors stay, because the shader
        // needs at least two colors.
        if (colors == null || colors.length < 2) {
            return; // 至少需要两种颜色才能形成渐变
        }
        // The array is cloned so that later edits to the caller's array do not change the stored
        // colors.
        this.colors = colors.clone();
        // 若控件已初始化，重新应用渐变
        if (getWidth() > 0) {
            updateGradient(getWidth(), getHeight());
        } else {
            // Before the first layout only a redraw is requested; the new colors reach the shader
            // when onSizeChanged runs.
            invalidate();
        }
    }
}
