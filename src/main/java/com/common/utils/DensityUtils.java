package com.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px conversion with the system display density. The int forms round to the nearest pixel;
 * the float forms keep the fraction.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * density());
    }

    public static float dpToPx(float dp) {
        return dp * density();
    }

    /**
     * Uses the given context's display metrics instead of the system ones.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dp2pxFloat(float dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPxInt(int dp) {
        return dpToPx(dp);
    }

    public static int toPxInt(int dp) {
        return dpToPx(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }
}
