/*
 * Hit-tests an absolute screen point against the rectangle a view covers on screen.
 */
package com.example.http.utils;

import android.view.View;

public final class ViewUtils {
    /**
     * 计算起始点(x,y)是否在指定的View上
     *
     * @param x    绝对坐标x
     * @param y    绝对坐标y
     */
    public static boolean isInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Measured size is used, so a view that has not been measured spans zero. All four edges
        // are inclusive: a 100x50 view at (10,20) accepts x from 10 to 110 and y from 20 to 70.
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }
}
