/*
 * Measures and places bottom-navigation items in one horizontal row. onMeasure first fills
 * childWidths with one width per child, either sharing the width evenly or, in shifting mode with
 * horizontal translation enabled, giving the selected item a wider slot; it then measures each
 * visible child at exactly that width and reports the summed width. onLayout places visible
 * children side by side from those measured widths, starting at the right edge in right-to-left
 * layouts. Width limits come from Material dimension resources read once in the constructor.
 */
package app.ui.nav;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

public class BottomNavigationMenuView extends NavigationBarMenuView {

    /**
     * Starts false, so the shifting width split in onMeasure applies only after
     * setItemHorizontalTranslationEnabled(true).
     */
    public boolean itemHorizontalTranslationEnabled;
    public final int maxItemWidth;
    public final int minItemWidth;
    public final int maxActiveItemWidth;
    public final int minActiveItemWidth;
    /**
     * One entry per child in child order, with 0 for GONE children, so the second measuring loop
     * can look widths up by child index; cleared at the start of each onMeasure.
     */
    public final List<Integer> childWidths;

    public BottomNavigationMenuView(@NonNull Context context) {
        super(context);
        childWidths = new ArrayList();
        // Centered gravity takes effect when the parent is a FrameLayout; since onMeasure can
        // report less than the available width, the row is then centered.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        Resources resources = getResources();
        maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        maxActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        minActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @NonNull
    @Override
    public NavigationBarItemView createNavigationBarItemView(@NonNull Context context) {
        return new BottomNavigationItemView(context);
    }

    public boolean isItemHorizontalTranslationEnabled() {
        return itemHorizontalTranslationEnabled;
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // x is the running offset of visible children; GONE children take no space, and each
        // placed child spans the full height.
        int x = 0;
        int count = getChildCount();
        int w = right - left;
        int h = bottom - top;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() != View.GONE) {
                // Layout direction 1 is right-to-left: children are placed from the right edge.
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    int childRight = w - x;
                    view.layout(childRight - view.getMeasuredWidth(), 0, childRight, h);
                } else {
                    view.layout(x, 0, x + view.getMeasuredWidth(), h);
                }
                x += view.getMeasuredWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // count is the number of visible menu items, used to divide the width, while the loops
        // walk every child view.
        int count = menu.getVisibleItems().size();
        int childCount = getChildCount();
        childWidths.clear();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With MeasureSpec.EXACTLY, every child gets exactly this view's height.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int widthSpec;
        int index = 0;
        if (isShifting(getLabelVisibilityMode(), count) && isItemHorizontalTranslationEnabled()) {
            View selectedChild = getChildAt(getSelectedItemPosition());
            int visibility = minActiveItemWidth;
            if (selectedChild.getVisibility() != View.GONE) {
                // With MeasureSpec.AT_MOST, the selected item may measure narrower than
                // maxActiveItemWidth but never wider.
                selectedChild.measure(MeasureSpec.makeMeasureSpec(maxActiveItemWidth, MeasureSpec.AT_MOST), heightSpec);
                visibility = Math.max(visibility, selectedChild.getMeasuredWidth());
            }
            // If the selected child is GONE, all visible items count as inactive.
            int inactiveCount = count - (selectedChild.getVisibility() != View.GONE ? 1 : 0);
            // Example with assumed values: width 400, four visible items, minItemWidth 60,
            // selected child measuring 150, maxActiveItemWidth 168 and minActiveItemWidth at most
            // 150 give inactiveCount 3, activeWidth min(220, 150) = 150, remainingWidth 250,
            // inactiveWidth 83 if maxItemWidth is at least 83, and extra 1.
            int activeWidth = Math.min(width - (minItemWidth * inactiveCount), Math.min(visibility, maxActiveItemWidth));
            int remainingWidth = width - activeWidth;
            int inactiveWidth = Math.min(remainingWidth / (inactiveCount != 0 ? inactiveCount : 1), maxItemWidth);
            int extra = remainingWidth - (inactiveCount * inactiveWidth);
            while (index < childCount) {
                if (getChildAt(index).getVisibility() != View.GONE) {
                    widthSpec = index == getSelectedItemPosition() ? activeWidth : inactiveWidth;
                    // Leftover pixels from the integer division go one each to the first visible
                    // children in index order, whether or not one of them is selected.
                    if (extra > 0) {
                        widthSpec++;
                        extra--;
                    }
                } else {
                    widthSpec = 0;
                }
                childWidths.add(widthSpec);
                index++;
            }
        } else {
            // Example: width 1000, three visible items and maxActiveItemWidth above 333 give
            // itemWidth 333 and extra 1, so the first visible child gets 334 and the others 333; a
            // zero count divides by 1.
            int itemWidth = Math.min(width / (count != 0 ? count : 1), maxActiveItemWidth);
            int extra = width - (count * itemWidth);
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != View.GONE) {
                    widthSpec = itemWidth;
                    if (extra > 0) {
                        widthSpec = itemWidth + 1;
                        extra--;
                    }
                } else {
                    widthSpec = 0;
                }
                childWidths.add(widthSpec);
            }
        }
        index = 0;
        // widthSpec now holds the running total of measured child widths.
        widthSpec = 0;
        while (index < childCount) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(
                        childWidths.get(index), MeasureSpec.EXACTLY), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                widthSpec += child.getMeasuredWidth();
            }
            index++;
        }
        // The reported width is the sum of child widths, which falls below the available width
        // when the caps limit the items.
        setMeasuredDimension(widthSpec, height);
    }

}
