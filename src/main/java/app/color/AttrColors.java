/*
 * Reads colors and color state lists from theme attributes through ThemeResolver, and adds alpha,
 * luminance and compositing helpers. Each lookup turns a resolved TypedValue into a color with
 * resolveTypedColor, which prefers a referenced color resource over the inline data value. The
 * blend helpers build on each other. blendViewColors reads two view-scoped colors, blendWithAlpha
 * scales the foreground alpha, and blendColors lays the result over the background.
 */
package app.color;

import theme.ThemeResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import androidx.core.graphics.ColorUtils;

/**
 * 主题颜色工具类：负责读取主题颜色属性，并提供常用的透明度、对比度与颜色融合工具方法。
 */
public abstract class AttrColors {
    // -----------------颜色读取-----------------
    // -----------------颜色读取-----------------
    // -----------------颜色读取-----------------
    // -----------------颜色读取-----------------
    // -----------------颜色读取-----------------

    /**
     * Returns a color defined by the current theme
     *
     * @param context           context for resources
     * @param attr              theme color attribute id
     * @param fallbackColorRes  fallback color
     */
    public static int getThemeColor(Context context, int attr, int fallbackColorRes) {
        // A null resolution means the theme does not define the attribute. The fallback int is
        // then returned unchanged, with no resource lookup.
        TypedValue resolvedAttr = ThemeResolver.resolveAttr(context, attr);
        // attribute not found, use fallback
        return resolvedAttr != null
                ? resolveTypedColor(context, resolvedAttr)
                : fallbackColorRes;
    }

    public static int getColorByName(Context context, int themeId, String colorResId) {
        // Resolves the attribute by name inside the given theme id, then converts it with the same
        // resource-or-literal rule as every other lookup here.
        TypedValue resolvedAttr = ThemeResolver.resolveAttrByName(context, themeId, colorResId);
        return resolveTypedColor(context, resolvedAttr);
    }

    public static int getViewColor(View view, int attr) {
        // Resolves against the view rather than a bare context, so the result follows the theme
        // the view was inflated with.
        TypedValue resolvedAttr = ThemeResolver.resolveViewAttr(view, attr);
        return resolveTypedColor(view.getContext(), resolvedAttr);
    }

    public static int getViewColorOr(View view, int attr, int fallbackColorRes) {
        // Resolves through the view's context theme and falls back exactly as getThemeColor does.
        return getThemeColor(view.getContext(), attr, fallbackColorRes);
    }

    /**
     * Returns theme color state list attribute
     *
     * @param attr theme color state list attribute res id
     */
    @Nullable
    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        TypedValue resolvedAttr = ThemeResolver.resolveAttr(context, attr);
        if (resolvedAttr == null) {
            return null;
        }
        // A resource reference wins over inline data, so a selector resource keeps its per-state
        // colors.
        if (resolvedAttr.resourceId != 0) {
            return ContextCompat.getColorStateList(context, resolvedAttr.resourceId);
        } else if (resolvedAttr.data != 0) {
            // An inline color literal becomes a one-color list. A data value of 0 falls through to
            // null instead of a transparent list.
            return ColorStateList.valueOf(resolvedAttr.data);
        } else {
            return null;
        }
    }

    public static int resolveTypedColor(Context context, TypedValue attr) {
        // ID_NULL is 0. A nonzero resourceId means the attribute points at a color resource, and
        // ContextCompat takes its default color. Otherwise data already holds the ARGB literal.
        return attr.resourceId != Resources.ID_NULL
                ? ContextCompat.getColor(context, attr.resourceId)
                : attr.data;
    }
    // -----------------颜色透明度相关-----------------
    // -----------------颜色透明度相关-----------------
    // -----------------颜色透明度相关-----------------
    // -----------------颜色透明度相关-----------------
    // -----------------颜色透明度相关-----------------

    /**
     * 在已有透明度基础上按比例缩放颜色透明度。
     */
    public static int multiplyAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Scales the existing alpha rather than replacing it. For example, color alpha 200 with
        // alpha 128 gives 128*200/255 = 100 after integer division.
        return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
    }
    // -----------------颜色对比度相关-----------------
    // -----------------颜色对比度相关-----------------
    // -----------------颜色对比度相关-----------------
    // -----------------颜色对比度相关-----------------
    // -----------------颜色对比度相关-----------------

    /**
     * 根据颜色亮度阈值判断背景是否偏向浅色系。
     */
    public static boolean isLightColor(@ColorInt int backgroundColor) {
        // Color 0 (fully transparent black) counts as dark up front. Otherwise relative luminance
        // above 0.5 counts as light: white (1.0) is light, while gray 0xFF808080 (about 0.22) is
        // dark.
        return backgroundColor != 0 && ColorUtils.calculateLuminance(backgroundColor) > 0.5;
    }
    // -----------------颜色融合-----------------
    // -----------------颜色融合-----------------
    // -----------------颜色融合-----------------
    // -----------------颜色融合-----------------
    // -----------------颜色融合-----------------

    /**
     * 将前景色叠加到背景色之上，返回合成后的结果颜色。
     */
    public static int blendColors(@ColorInt int backgroundColor, @ColorInt int foregroundColor) {
        // ColorUtils takes the foreground first, hence the swapped order. An opaque foreground
        // comes back unchanged.
        return ColorUtils.compositeColors(foregroundColor, backgroundColor);
    }

    /**
     * 按透明度系数混合两个颜色，用于构造分层视觉强调。
     */
    public static int blendWithAlpha(
            @ColorInt int backgroundColor,
            @ColorInt int foregroundColor,
            @FloatRange(from = 0.0, to = 1.0) float alphaRatio) {
        // For example, foreground alpha 255 with ratio 0.4 gives round(102.0) = 102, and that
        // partly transparent color is composited over the background.
        int scaledAlpha = Math.round(Color.alpha(foregroundColor) * alphaRatio);
        int adjustedForegroundColor = ColorUtils.setAlphaComponent(foregroundColor, scaledAlpha);
        return blendColors(backgroundColor, adjustedForegroundColor);
    }

    /**
     * 读取主题内的两种颜色属性后按透明度比例进行融合。
     */
    public static int blendViewColors(
            View view,
            int backgroundAttr,
            int foregroundAttr,
            @FloatRange(from = 0.0, to = 1.0) float alphaRatio) {
        int backgroundColor = getViewColor(view, backgroundAttr);
        int overlayColor = getViewColor(view, foregroundAttr);
        return blendWithAlpha(backgroundColor, overlayColor, alphaRatio);
    }
}
