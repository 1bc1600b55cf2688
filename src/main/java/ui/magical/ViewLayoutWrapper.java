/*
 * Wraps a view's margin layout params so that width, height and the left or top margin can each be
 * set alone, with every setter reapplying the params so the view is laid out again.
 */
package ui.magical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewLayoutWrapper {

    public final View view;
    public final ViewGroup.MarginLayoutParams layoutParams;

    /**
     * The view must already hold MarginLayoutParams or the cast fails; LinearLayout params are
     * forced to START gravity so that the margins alone position the view.
     */
    public ViewLayoutWrapper(View view) {
        this.view = view;
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    /**
     * Float sizes are rounded to the nearest pixel, so 120.5 becomes 121.
     */
    public void setHeight(float height) {
        layoutParams.height = Math.round(height);
        view.setLayoutParams(layoutParams);
    }

    public void setLeftMargin(int leftMargin) {
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    public void setTopMargin(int topMargin) {
        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth(float width) {
        layoutParams.width = Math.round(width);
        view.setLayoutParams(layoutParams);
    }
}
