/*
 * Tab indicator that sits under the start tab for the first half of a transition and under the end
 * tab for the second half, with its alpha taken from a curve chosen per half.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class TabIndicatorFade extends a_2 {
    @Override
    public void d(TabLayout tabLayout, View startView, View endView, float fraction, Drawable tabIndicator) {
        // The switch happens at fraction 0.5; only left and right bounds change, top and bottom
        // are kept.
        final View fadeToView = fraction < 0.5f ? startView : endView;
        final RectF indicatorRect = a_2.a(tabLayout, fadeToView);

        final float alpha = fraction < 0.5f ?
                jc.a_2.b(1f, 0f, 0f, 0.5f, fraction) :
                jc.a_2.b(0f, 1f, 0.5f, 1f, fraction);

        tabIndicator.setBounds(
                (int) indicatorRect.left,
                tabIndicator.getBounds().top,
                (int) indicatorRect.right,
                tabIndicator.getBounds().bottom
        );

        // Scaled by 255 to the Drawable 0 to 255 alpha range.
        tabIndicator.setAlpha((int)(alpha * 255));
    }
}
