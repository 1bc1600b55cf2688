/*
 * Links a RecyclerView of title tabs and a ViewPager2 in both directions. setupTabs stores the tab
 * adapter and installs a click listener that selects the tab and moves the pager; bindPager sets
 * the pager adapter, starts at page 0, and registers a callback that marks the matching tab
 * selected and forwards the position to a caller function. The titleTabAdapter field is shared by
 * both paths and assigned only in setupTabs, so setupTabs must run before a page selection reaches
 * the callback. attach and attachWithUserInput route through bindPagerWithDefaults, which fills
 * omitted arguments from a bit mask.
 */
package app.ui.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gz.common.ui.binding.BaseBindingSelectAdapter;

import kotlin.Unit;

import app.game.cache.TabPagerAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TabViewPagerBinder {
    public BaseBindingSelectAdapter titleTabAdapter;

    /**
     * Ignores the position and returns Unit; serves as the do-nothing page listener chosen by mask
     * bit 8.
     */
    public static final Unit emptyResult(int ignored) {
        return Unit.INSTANCE;
    }

    public final void attach(ViewPager2 viewPager2, TabPagerAdapter viewPagerAdapter) {
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(viewPagerAdapter, "viewPagerAdapter");
        // Mask 12 sets both bits, so the passed false is replaced by true for user input and the
        // null listener by the do-nothing one.
        bindPagerWithDefaults(this, viewPager2, viewPagerAdapter, false, null, 12, null);
    }

    public final void attachWithUserInput(ViewPager2 viewPager2, TabPagerAdapter viewPagerAdapter, boolean userInputEnabled) {
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(viewPagerAdapter, "viewPagerAdapter");
        // Mask 8 defaults only the listener; userInputEnabled is passed through as given.
        bindPagerWithDefaults(this, viewPager2, viewPagerAdapter, userInputEnabled, null, 8, null);
    }

    public final void bindPager(ViewPager2 viewPager2, TabPagerAdapter viewPagerAdapter, boolean userInputEnabled, Function1 onPageSelected) {
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(viewPagerAdapter, "viewPagerAdapter");
        Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.setCurrentItem(0);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                BaseBindingSelectAdapter titleTabAdapter = TabViewPagerBinder.this.titleTabAdapter;
                // Without a prior setupTabs call the field is null and the Kotlin intrinsic throws
                // here instead of selecting a tab.
                if (titleTabAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTabAdapter");
                    titleTabAdapter = null;
                }
                titleTabAdapter.selected(position);
                // The tab is marked before the caller's function runs, so that function sees the
                // tab already selected.
                onPageSelected.invoke(Integer.valueOf(position));
            }
        });
        // With false, swiping is off and pages change only through setCurrentItem, such as from
        // tab clicks.
        viewPager2.setUserInputEnabled(userInputEnabled);
    }

    public final void setupTabs(RecyclerView recyclerView, ViewPager2 viewPager2, BaseBindingSelectAdapter titleTabAdapter, androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewPager2, "viewPager2");
        Intrinsics.checkNotNullParameter(titleTabAdapter, "titleTabAdapter");
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.titleTabAdapter = titleTabAdapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(titleTabAdapter);
        // The listener captures this adapter and pager; when a click changes the page, the pager
        // callback from bindPager then fires too.
        titleTabAdapter.setOnItemClickListener((adapter, view, position) -> onTabClicked(titleTabAdapter, viewPager2, adapter, view, position));
    }

    public static final BaseBindingSelectAdapter getTitleTabAdapter(TabViewPagerBinder binder) {
        return binder.titleTabAdapter;
    }

    // Mask bit 4 falls back to user input enabled, bit 8 to a listener that does nothing.
    public static void bindPagerWithDefaults(TabViewPagerBinder tabViewPagerBinder, ViewPager2 viewPager2, TabPagerAdapter viewPagerAdapter, boolean userInputEnabled, Function1 onPageSelected, int mask, Object ignored) {
        tabViewPagerBinder.bindPager(
                viewPager2,
                viewPagerAdapter,
                (mask & 4) != 0 ? true : userInputEnabled,
                (mask & 8) != 0 ? (Function1) (position -> emptyResult((Integer) position)) : onPageSelected
        );
    }

    /**
     * Selects the tab first, then moves the pager to the same position, so tab index and page
     * index must match one to one.
     */
    public static final void onTabClicked(BaseBindingSelectAdapter baseBindingSelectAdapter, ViewPager2 viewPager2, BaseQuickAdapter adapter, View v, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(v, "v");
        baseBindingSelectAdapter.selected(position);
        viewPager2.setCurrentItem(position);
    }
}
