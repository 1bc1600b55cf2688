/*
 * Tab indicator whose left and right edges move between the start and end tabs on two different
 * sine easing curves, keeping the drawable's vertical bounds.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class TabIndicatorSlide extends a_2 {
    @Override
    public void d(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        final RectF startIndicator = a_2.a(tabLayout, startTitle);
        final RectF endIndicator = a_2.a(tabLayout, endTitle);

        float leftFraction;
        float rightFraction;

        // Moving right, the right edge leads and gets ease-out; at fraction 0.5 the left edge gets
        // 0.293 and the right 0.707, reversed when moving left.
        if(startIndicator.left < endIndicator.left) {
            leftFraction = easeInSine(fraction);
            rightFraction = easeOutSine(fraction);
        }
        else {
            leftFraction = easeOutSine(fraction);
            rightFraction = easeInSine(fraction);
        }

        tabIndicator.setBounds(
                jc.a_2.c((int) startIndicator.left, (int) endIndicator.left, leftFraction),
                tabIndicator.getBounds().top,
                jc.a_2.c((int) startIndicator.right, (int) endIndicator.right, rightFraction),
                tabIndicator.getBounds().bottom
        );
    }

    /**
     * Starts slow, mapping 0 to 0 and 1 to 1.
     */
    public static float easeInSine(float fraction) {
        return (float) (1 - Math.cos(fraction * Math.PI / 2));
    }

    /**
     * Starts fast, mapping 0 to 0 and 1 to 1.
     */
    public static float easeOutSine(float fraction) {
        return (float) Math.sin(fraction * Math.PI / 2);
    }
}
