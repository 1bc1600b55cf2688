/*
 * Supplies the Material bottom-navigation item layout and default margin dimension to
 * NavigationBarItemView; BottomNavigationMenuView creates one of these for each menu item.
 */
package app.ui.nav;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public class BottomNavigationItemView extends NavigationBarItemView {

    public BottomNavigationItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
