/*
 * Shows one tab's machine list as a 12-span grid over a second background list, with a horizontal
 * filter bar above and overlay views (exchangeCl, ngRankView) that move with the content.
 * newInstance stores the tab's TabEvviZaType as JSON, and initView parses it, gets the
 * fragment-scoped EvviZaViewModel and the activity-scoped GameListViewModel, builds both adapters
 * and starts the first load. initData wires LiveData from those view models and the app's
 * SharedViewModel into the adapters and dialogs. When the filter selection changes, the old tab's
 * scroll position is cached by tab index and restored after the next list arrives. A generation
 * counter makes stale posted restore work return early.
 */
package com.renrario.type;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ClickUtils;
import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.common.utils.ListUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ToastUtils;
import com.data.domain.EvviZa;
import com.data.response.EvviZaData;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.ConfirmDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.views.changwan.PlayCardManager;
import com.renrario.TabBarCategoryAdapter;
import com.renrario.TabBarTypeAdapter;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.EvviZaType;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.FragmentEvviZaTypePageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.evviza.EvviZaLiveDataKt;
import vf.EvviZaViewModel;

import app.game.cache.SpaceItemDecoration;
import mapper.GameMachineDataMapper;
import machinelist.ScrollSyncHelper;
import app.elvitix.ElviTixCodes;
import app.elvitix.TabBarCategory;
import app.elvitix.TabBarType;
import app.elvitix.TabEvviZaType;
import app.game.lock.BubblePopup;
import app.route.AppRouter;
import model.ListStyle;

/**
 * The adapters and the scroll cache are created in the constructor, so they live as long as the
 * fragment object and outlast any single view. initData and initListener read viewModel and
 * activityViewModel, which only initView assigns, so they must run after it.
 */
public class EvviZaTypePageFragment extends BaseBindingFragment<FragmentEvviZaTypePageBinding> {

    /**
     * Snapshot of a scroll state: the adapter position of the first visible item and that item's
     * top edge in pixels relative to the list's top padding, in the form
     * scrollToPositionWithOffset takes.
     */
    public static class ScrollPosition {
        public final int position;
        public final int offset;

        public ScrollPosition(int position, int offset) {
            this.position = position;
            this.offset = offset;
        }
    }

    /**
     * Argument key under which newInstance stores the tab as a JSON string.
     */
    private static final String TAB_GAME_MACHINE_TYPE = "tab_game_machine_type";
    /**
     * Kept so that a value set before the view exists can still be applied, which initView does at
     * its end.
     */
    private boolean yuYueBtnVisible;
    private EvviZaViewModel viewModel;
    private GameListViewModel activityViewModel;
    /**
     * Default used when the fragment has no arguments or the JSON fails to parse. initView
     * replaces it.
     */
    private TabEvviZaType tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
    /**
     * Last vertical scroll offset of the list in pixels. syncOverlayPosition applies its negative
     * as translationY to the overlays, and it is 0 whenever the list is at its top.
     */
    private float scrolledDistance = 0;
    private final TabBarCategoryAdapter tabBarAdapter;
    private final EvviZaAdapter evviZaAdapter;
    /**
     * Both values are set from posted layout callbacks in initAdapter after the views have been
     * laid out.
     */
    private final AtomicReference<Float> exchangeY = new AtomicReference<>(0f);
    private final AtomicReference<Float> ngRankViewInitY = new AtomicReference<>(0f);
    private final BackgroundAdapter backgroundAdapter;
    /**
     * Keyed by filter-bar index. saveCurrentScrollPosition writes it and restoreScrollPosition
     * reads it. onDestroyView does not clear it, so saved positions survive a view rebuild.
     */
    private final Map<Integer, ScrollPosition> scrollPositionCache;
    /**
     * Filter-bar index whose cached position should be applied after the next list is submitted.
     * -1 means no restore is pending.
     */
    private int pendingRestorePosition;
    /**
     * Incremented by cancelPendingRestore and onDestroyView. Posted restore work captures the
     * value and returns if it has changed. Example: the user switches A to B at generation 5, then
     * B to C, which bumps it to 6; B's queued callbacks still hold 5 and do nothing.
     */
    private int scrollRestoreGeneration;
    /**
     * While true, saveCurrentScrollPosition refuses to save, so a list that is half way through a
     * restore cannot overwrite the cached position of the tab being left.
     */
    private boolean isScrollRestoring;

    public EvviZaTypePageFragment() {
        backgroundAdapter = new BackgroundAdapter();
        evviZaAdapter = new EvviZaAdapter(new ArrayList<>());
        tabBarAdapter = new TabBarCategoryAdapter(new ArrayList<>());
        scrollPositionCache = new HashMap<>();
        pendingRestorePosition = -1;
        scrollRestoreGeneration = 0;
        isScrollRestoring = false;
    }

    /**
     * Posted runnables and observer callbacks can run after the view is gone. Most posted blocks
     * in this class check this first and return.
     */
    private boolean isViewAlive() {
        return isAdded() && getView() != null;
    }

    /**
     * When the list is attached, dismissal is posted so it runs after the current layout and
     * message work. When it is detached, View.post would queue until the next attach, so the
     * loading UI is dismissed at once instead.
     */
    private void dismissLoadingSafely() {
        if (!isViewAlive()) {
            return;
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.post(() -> {
                if (isAdded()) {
                    dissmissLoading();
                }
            });
            return;
        }
        dissmissLoading();
    }

    /**
     * Moves a list to offset 0 in two steps. The first is immediate: stopScroll cancels any fling
     * that would carry the list away again, then position 0 is aligned to the top padding. The
     * second is a post after the next layout, which measures any offset still left and scrolls
     * back by it. Example: a remaining offset of 12 px becomes scrollBy(0, -12).
     */
    private void forceRecyclerViewToTop(RecyclerView recyclerView) {
        if (!isViewAlive()) {
            return;
        }
        recyclerView.stopScroll();

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, recyclerView.getPaddingTop());
        } else {
            recyclerView.scrollToPosition(0);
        }

        recyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            int verticalOffset = recyclerView.computeVerticalScrollOffset();
            if (verticalOffset > 0) {
                recyclerView.scrollBy(0, -verticalOffset);
            }
        });
    }

    /**
     * Runs the top reset on both lists immediately and again in a post, so content laid out
     * between the two passes is also brought to the top. The overlays are then synced to the new
     * offset of 0.
     */
    private void restoreBothRecyclerViewsToTop() {
        if (!isViewAlive()) {
            return;
        }
        RecyclerView mainRecyclerView = getBinding().recyclerView;
        forceRecyclerViewToTop(mainRecyclerView);
        forceRecyclerViewToTop(getBinding().backgroundRecyclerView);
        mainRecyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            forceRecyclerViewToTop(mainRecyclerView);
            forceRecyclerViewToTop(getBinding().backgroundRecyclerView);
            syncOverlayPosition(mainRecyclerView);
        });
    }

    /**
     * Returns true only when the content is taller than the visible area inside the padding.
     * Example: height 1000 with padding 20 and 30 gives a viewport of 950; a scroll range of 900
     * gives false. Math.max keeps an unmeasured list, with height 0, from producing a negative
     * viewport.
     */
    private boolean isRecyclerViewContentScrollable(RecyclerView recyclerView) {
        int viewportHeight = recyclerView.getHeight()
                - recyclerView.getPaddingTop()
                - recyclerView.getPaddingBottom();
        return recyclerView.computeVerticalScrollRange() > Math.max(viewportHeight, 0);
    }

    /**
     * Picks the decoration for the given list style in two steps: a spanSite value from the tab
     * type, then size values by machine type and style. Example: a special group whose first
     * sorted group holds 3 machines gives spanSite 1, and in MachineStyle the decoration is
     * (235dp, 10dp). A claw machine tab in any other style gives spanSite 2 and (30dp, 10dp).
     */
    private RecyclerView.ItemDecoration getItemDecoration(ListStyle it) {
        int spanSite;
        // 特殊系列：根据第一个组的机台数量决定显示方式
        if (tabEvviZaType.isSpecialGroup()) {
            // Reads the list's current value. Before the first emission this can be null; the null
            // and empty checks below then fall back to spanSite 2.
            List<EvviZa> machineList = viewModel.eventLiveData.getValue();
            boolean isCharterFlight = "2".equals(tabEvviZaType.getGroupType());
            var sortedList = viewModel.sortMachines(machineList, isCharterFlight);
            
            // 如果第一个组的机台数大于1，spanSite 为1，否则为2
            if (sortedList != null && !sortedList.isEmpty() && sortedList.get(0) != null) {
                int machineCount = sortedList.get(0).getMachineList().size();
                spanSite = machineCount > 1 ? 1 : 2;
            } else {
                spanSite = 2;
            }
        } else if (tabEvviZaType.getEvviZaType() == EvviZaType.CLAW_MACHINE 
                || tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE) {
            spanSite = 2;
        } else {
            spanSite = 1;
        }
        
        if (it == ListStyle.MachineStyle) {
            if (tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE) {
                return new SpaceItemDecoration(DensityUtils.dpToPx(240), DensityUtils.dpToPx(-10), spanSite);
            } else if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                return new SpaceItemDecoration(DensityUtils.dpToPx(190), DensityUtils.dpToPx(-10), spanSite);
            } else if (tabEvviZaType.isSpecialGroup()) {
                if (spanSite == 1) {
                    return new SpaceItemDecoration(DensityUtils.dpToPx(235), DensityUtils.dpToPx(10), spanSite);
                } else {
                    return new SpaceItemDecoration(DensityUtils.dpToPx(150), DensityUtils.dpToPx(0), spanSite);
                }
            } else {
                return new SpaceItemDecoration(DensityUtils.dpToPx(150), DensityUtils.dpToPx(-10), spanSite);
            }
        } else {
            return new SpaceItemDecoration(DensityUtils.dpToPx(30), DensityUtils.dpToPx(10), spanSite);
        }
    }

    /**
     * The tab goes into the arguments Bundle as JSON, so it is available again when the framework
     * recreates the fragment from its saved arguments.
     */
    public static EvviZaTypePageFragment newInstance(TabEvviZaType presetTabEvviZaType) {
        Bundle args = new Bundle();
        EvviZaTypePageFragment fragment = new EvviZaTypePageFragment();
        args.putString(TAB_GAME_MACHINE_TYPE, GsonUtils.toJson(presetTabEvviZaType));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up the grid, the overlays, the background scroll sync, every click handler and the
     * scroll-to-top button. initView must have set tabEvviZaType, viewModel and activityViewModel
     * before this runs.
     */
    private void initAdapter() {
        // Twelve spans let items take halves (6) or thirds (4) of a row, or a whole row (12).
        GridLayoutManager layoutManager =  new GridLayoutManager(requireActivity(), 12);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = evviZaAdapter.getItemViewType(position);
                    if (itemViewType == ElviTixCodes.CODE_PUSH_HIGHLIGHT || itemViewType == ElviTixCodes.CODE_HOODLE_HIGHLIGHT) {
                        return 6; // 高亮项占半行
                    }
                    // 普通样式：每5个元素为一组
                    else if (itemViewType == ElviTixCodes.CODE_PUSH_PLAIN || itemViewType == ElviTixCodes.CODE_HOODLE_PLAIN) {
                        // Uses the adapter position. Example: positions 0 and 1 take 6 spans each
                        // and share a row, positions 2, 3 and 4 take 4 each and share the next
                        // row, and position 5 starts the pattern again.
                        int mod = position % 5;    // 组内索引0-4
                        return mod < 2 ? 6 : 4;     // 前两个（0,1）各占6，后三个（2,3,4）各占4
                    }
                    return 12; // 其他机台占整行
                }
            });

        getBinding().recyclerView.setLayoutManager(layoutManager);
        // Chosen from the current style. The style observer in initData later swaps in the
        // decoration for each new style.
        getBinding().recyclerView.addItemDecoration(getItemDecoration(activityViewModel.getListStyle()));
        // Posted so that it runs after the first layout, when the overlay positions are real.
        getBinding().exchangeCl.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            // getY is top plus translationY, so after setTop(0) the stored exchangeY equals the
            // view's translationY.
            getBinding().exchangeCl.setTop(0);
            exchangeY.set(getBinding().exchangeCl.getY());
            
            if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                // NG排行组件
                ngRankViewInitY.set(getBinding().ngRankView.getRoot().getY());
                // 仅在机台样式下显示排行视图
                boolean shouldShowRank = activityViewModel.getListStyle() == ListStyle.MachineStyle;
                getBinding().ngRankView.getRoot().setVisibility(shouldShowRank ? View.VISIBLE : View.INVISIBLE);
            } else {
                getBinding().ngRankView.getRoot().setVisibility(View.INVISIBLE);
            }
            
            // Preference flag, defaulting to false, which shows or hides the exchange store entry.
            boolean isOpenDuiHuan = PreferenceUtils.getBoolean("IS_OPEN_DUI_HUAN", false);
            getBinding().exchangeStore.setVisibility(isOpenDuiHuan ? View.VISIBLE : View.GONE);
        });
        
        // The anonymous subclass adds an overlay sync to each scroll the helper reports, so the
        // overlays also follow scrolls driven through the helper.
        new ScrollSyncHelper(
                getBinding().backgroundRecyclerView,
                getBinding().recyclerView,
                1.0f
        ) {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncOverlayPosition(recyclerView);
            }
        }.attach(backgroundAdapter, evviZaAdapter);
        // Both buttons navigate through AppRouter: one from the activity context, the other with a
        // labelName extra.
        getBinding().exchangeStore.setOnClickListener(v -> AppRouter.navigateFromContext(requireActivity(), "/home/exchange_recharge"));

        getBinding().exchangeRecharge.setOnClickListener(v -> AppRouter.buildPostcard("/home/recharge").withString("labelName", "弹珠").navigation());

        // Background tap launches the group's first machine. Groups with no machines are ignored.
        // The lambda given to launchMachine looks up the same machine id again and returns false;
        // when it runs is up to launchMachine.
        evviZaAdapter.addOnItemChildClickListener(R.id.evviZaBg, (adapter, view, position) -> {
            EvviZa evviZa = adapter.getItem(position);
            if (evviZa != null) {
                if (evviZa.getMachineList().isEmpty()) {
                    return;
                }
                EvviZaData data = GameMachineDataMapper.toData(evviZa, tabEvviZaType.getEvviZaType(), evviZa.getMachineList().get(0));
                if (null != data) {
                    String machineId = data.machine_id;
                    viewModel.launchMachine(data, requireActivity(), () -> {
                        viewModel.findMachineById(machineId, requireActivity());
                        return false;
                    });
                }

            }
        });

        // Same launch path as the background tap, but the mapper receives getCanEnterRoom instead
        // of the first machine.
        evviZaAdapter.addOnItemChildClickListener(R.id.gameImage, (adapter, view, position) -> {
            EvviZa evviZa = adapter.getItem(position);
            if (evviZa != null) {
                if (evviZa.getMachineList().isEmpty()) {
                    return;
                }
                EvviZaData data = GameMachineDataMapper.toData(evviZa, tabEvviZaType.getEvviZaType(), evviZa.getCanEnterRoom());
                if (null != data) {
                    String machineId = data.machine_id;
                    viewModel.launchMachine(data, requireActivity(), () -> {
                        viewModel.findMachineById(machineId, requireActivity());
                        return false;
                    });
                }

            }
        });
        // Passes the first machine's EvviZaData directly, without going through
        // GameMachineDataMapper.
        evviZaAdapter.addOnItemChildClickListener(R.id.charterFlight, (adapter, view, position) -> {
            EvviZa evviZa = adapter.getItem(position);
            if (evviZa != null) {
                if (evviZa.getMachineList().isEmpty()) {
                    return;
                }
                EvviZaData data = evviZa.getMachineList().get(0);
                String machineId = data.machine_id;
                viewModel.launchMachine(data, requireActivity(), () -> {
                    viewModel.findMachineById(machineId, requireActivity());
                    return false;
                });
            }
        });

        // On the cancel-collect callback, the item is marked not collected, the group is reloaded
        // through refresh, and the row at this position is redrawn.
        evviZaAdapter.addOnItemChildClickListener(R.id.cancelCollection, (adapter, view, position) -> {
            EvviZa evviZa = adapter.getItem(position);
            if (evviZa == null) {
                return;
            }

            viewModel.cancelCollect(evviZa.getGroupNum(), () -> {
                evviZa.setCollect(false);
                refresh();
                evviZaAdapter.notifyItemChanged(position);
                return false;
            });
        });

        // The eight role views map to machine indexes 0 through 7 of the tapped group.
        evviZaAdapter.addOnItemChildClickListener(R.id.role1, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 0, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role2, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 1, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role3, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 2, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role4, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 3, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role5, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 4, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role6, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 5, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role7, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 6, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role8, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.openMachineAt(evviZa, 7, requireActivity());
        });

        // All five machine tags share one handler. The clicked view is passed on, so the view
        // model receives the tag view itself.
        evviZaAdapter.addOnItemChildClickListener(R.id.machine1, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.onMachineTagClick(view, evviZa, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine2, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.onMachineTagClick(view, evviZa, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine3, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.onMachineTagClick(view, evviZa, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine4, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.onMachineTagClick(view, evviZa, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine5, (adapter, view, position) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            viewModel.onMachineTagClick(view, evviZa, requireActivity());
        });

        // Tapping a whole row follows the same path as gameImage, mapping through getCanEnterRoom.
        evviZaAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvviZa evviZa = adapter.getItem(position);
            if (evviZa != null) {
                if (evviZa.getMachineList().isEmpty()) {
                    return;
                }
                EvviZaData data = GameMachineDataMapper.toData(evviZa, tabEvviZaType.getEvviZaType(), evviZa.getCanEnterRoom());
                if (null != data) {
                    String machineId = data.machine_id;
                    viewModel.launchMachine(data, requireActivity(), () -> {
                        viewModel.findMachineById(machineId, requireActivity());
                        return false;
                    });
                }
            }
        });

        // Adapter-level callback that carries a tag; unlike the role handlers above, a null item
        // is ignored here.
        evviZaAdapter.setClickListener((position, tag) -> {
            EvviZa evviZa = evviZaAdapter.getItem(position);
            if (null == evviZa) {
                return;
            }
            viewModel.openMachineById(evviZa, tag, requireActivity());
        });
        //监听滑动距离返回顶部按钮的显示与隐藏
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                syncOverlayPosition(recyclerView);
                // The height check skips lists that are not yet measured. The button appears once
                // the list has scrolled a full list height. Example: height 1600 and offset 1600
                // make it visible; offset 1599 hides it.
                if (recyclerView.getHeight() > 0) {
                    int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    if (verticalScrollOffset >= recyclerView.getHeight()) {
                        getBinding().scrollTop.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().scrollTop.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });


    }

    /**
     * Grid manager that forces each child's width from a fixed cell width times its span size,
     * minus horizontal margins. cellWidth has to be set before layout.
     */
    public static class FixedSizeLayoutManager extends GridLayoutManager {
        public int cellWidth;

        protected FixedSizeLayoutManager() {
            super(null, 0);
        }

        @Override
        public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
            // 强制设置子视图宽度
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanSize = getSpanSizeLookup().getSpanSize(getPosition(child));
            // Example: cellWidth 90, span size 6 and margins of 8 and 8 give a width of 524.
            params.width = cellWidth * spanSize - params.leftMargin - params.rightMargin;
            super.measureChildWithMargins(child, widthUsed, heightUsed);
        }
    }



    /**
     * Registers the observers that feed data into the list, the filter bar, the dialogs and the
     * overlays. It then shows loading until the first list arrives.
     */
    @Override
    public void initData() {
        // 数据变化时刷新列表
        PlayCardManager.getChangeLiveData().observe(getViewLifecycleOwner(), data -> {
            refresh();
        });
        // The adapter learns the tab type before any list is submitted.
        evviZaAdapter.setTabEvviZaType(tabEvviZaType);
        // ViewModelProvider on the activity returns the same instance that initView stored in
        // activityViewModel.
        GameListViewModel listViewModel = new ViewModelProvider(requireActivity()).get(GameListViewModel.class);
        SharedViewModel appViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        appViewModel.getIndexData().observe(this, it -> {
            // Finds the index group whose group_id matches this tab's group id and hands the
            // result to the view model.
            IndexBean.GroupList group = (IndexBean.GroupList) ListUtils.findFirst(it.getGroupList(), candidate -> tabEvviZaType.getGroupId().equals(((IndexBean.GroupList) candidate).getGroup_id()));
            viewModel.setGroup(group);
        });
        appViewModel.getMachineCoinIntervalData().observe(this, it -> {
            viewModel.setMachineCoinIntervalData(it);
        });
        viewModel.getFilterItemsLive().observe(this, tabBarAdapter::submitList);
        // isConsumed is checked before take, so an event that was already handled and is delivered
        // again to an observer does not open a second dialog.
        viewModel.getStateLive().observe(this, consumableValue -> {
            if (!consumableValue.isConsumed()) {
                GameItem gameItem = consumableValue.take();
                if (gameItem != null) {
                    updateVersionTips(gameItem.getInfo(), gameItem);
                }
            }
        });
        // A single flag drives both sortByVip and hasCollect and the checkbox's selected state.
        // The list then jumps to the top without animation.
        listViewModel.getFilterVisible().observe(this, it -> {
            viewModel.setSortByVip(it);
            viewModel.setHasCollect(it);
            getBinding().ivZkcxcheck.setSelected(it);
            scrollTop(false);
        });
        viewModel.getListMessage().observe(this, consumable -> {
            if (!consumable.isConsumed()) {
                TipsDialog dialog = new TipsDialog("提示", consumable.take(), "确定", true);
                dialog.show(requireActivity().getSupportFragmentManager(), "提示");
            }
        });
        viewModel.getSingleMessage().observe(this, consumable -> {
            if (!consumable.isConsumed()) {
                ToastUtils.showToastOnUi(requireActivity(), consumable.take());
            }
        });

        // Loading stays visible until the finally block of the list observer below runs.
        showLoading();
        // Receives eventLiveData first, followed by five other LiveData from the view model. Only
        // eventLiveData is observed for the list below.
        EvviZaLiveDataKt.observeAllMachines(viewModel.eventLiveData, viewModel.machineListLive, viewModel.zoneListLive,
                viewModel.hasCollectLive, viewModel.selectedFilterLive, viewModel.sortByVipLive);
        viewModel.eventLiveData.observe(this, it -> {
            try {
                // Captured before the list is submitted, so a tab switch made after this point
                // invalidates the restore scheduled here.
                int generation = scrollRestoreGeneration;
                if (it != null && !it.isEmpty()) {
                    boolean isCharterFlight = "2".equals(tabEvviZaType.getGroupType());
                    var gameMachines = viewModel.sortMachines(it, isCharterFlight);
                    
                    // Decorations are rebuilt here because getItemDecoration reads the current
                    // value of eventLiveData, which is only final now.
                    if (isCharterFlight) {
                        for (int i = 0; i < getBinding().recyclerView.getItemDecorationCount(); i++) {
                            getBinding().recyclerView.removeItemDecorationAt(i);
                        }
                        getBinding().recyclerView.addItemDecoration(getItemDecoration(listViewModel.getListStyle()));
                    }

                    evviZaAdapter.submitList(gameMachines);
                    // Scheduled after submitList so the saved adapter position exists by the time
                    // the restore runs.
                    scheduleRestoreScrollPosition(generation);
                    // The rank view is shown only in MachineStyle, and the rank list is fetched
                    // only while it is shown. Errors from the fetch are logged and do not stop the
                    // list update.
                    if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                        // 根据当前列表样式决定是否显示排行视图
                        boolean shouldShowRank = listViewModel.getListStyle() == ListStyle.MachineStyle;
                        getBinding().ngRankView.getRoot().setVisibility(shouldShowRank ? View.VISIBLE : View.INVISIBLE);
                        if (shouldShowRank) {
                            try {
                                viewModel.fetchJpRankList();
                            } catch (Exception e) {
                                Log.e("NgRankView", "fetchJpRankList error", e);
                            }
                        }
                    } else {
                        getBinding().ngRankView.getRoot().setVisibility(View.INVISIBLE);
                    }
                } else {
                    // 数据为空时也要dismiss
                    evviZaAdapter.submitList(new ArrayList<>());
                    scheduleRestoreScrollPosition(generation);
                    dismissLoadingSafely();
                }
            } catch (Exception e) {
                Log.e("TAG", "listMediatorLiveData observe error", e);
            } finally {
                // Runs even when the try block throws, so loading is dismissed on both data and
                // error paths.
                dismissLoadingSafely();
            }
        });
        
        // 监听NG排行数据
        viewModel.rankListLive.observe(this, rankList -> {
            // Rankings arriving while the view is hidden are not rendered.
            if (rankList != null && getBinding().ngRankView.getRoot().getVisibility() == View.VISIBLE) {
                RankViewRenderer.renderRanking(getBinding().ngRankView.getRoot(), rankList);
            }
        });

        // When the style changes, the overlays are recomputed, the list jumps to the top, and the
        // decoration is replaced with one for the new style. Both adapters then receive the style
        // and redraw completely.
        listViewModel.getListStyleData().observe(this, it -> {
            // 根据列表样式控制兑换视图的显示
            if (tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE) {
                if (it == ListStyle.MachineStyle) {
                    getBinding().exchangeCl.setVisibility(View.VISIBLE);
                } else {
                    getBinding().exchangeCl.setVisibility(View.GONE);
                }
            } else {
                getBinding().exchangeCl.setVisibility(View.GONE);
            }
            
            // 控制排行视图的显示
            if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                getBinding().ngRankView.getRoot().setVisibility(it == ListStyle.MachineStyle ? View.VISIBLE : View.INVISIBLE);
            }
            
            // Jumps to the top before the decoration swap and the full redraw, so the new layout
            // starts at offset 0.
            scrollTop(false);
            for (int i = 0; i < getBinding().recyclerView.getItemDecorationCount(); i++) {
                getBinding().recyclerView.removeItemDecorationAt(i);
            }
            getBinding().recyclerView.addItemDecoration(getItemDecoration(it));
            
            evviZaAdapter.setMachineListStyle(it);
            backgroundAdapter.setMachineListStyle(it);
            backgroundAdapter.setTabEvviZaType(tabEvviZaType);
            evviZaAdapter.notifyDataSetChanged();
            backgroundAdapter.notifyDataSetChanged();
        });
    }

    /**
     * hideCancelButton is called after show. A URL takes precedence over the real-name prompt, and both
     * branches need confirm to be true.
     */
    private void updateVersionTips(String msg, GameItem gameItem) {
        ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity(), msg);
        confirmDialog.setCancelable(true);
        confirmDialog.show();
        confirmDialog.hideCancelButton();
        // Nothing in the listener acts when confirm is false.
        confirmDialog.setListener(confirm -> {
            if (confirm && gameItem.getBrck_url() != null) {
                //在应用外部用浏览器打开链接
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(gameItem.getBrck_url());
                intent.setData(content_url);
                startActivity(intent);
                return;
            } else if (confirm && "1".equals(gameItem.getRealName())) {
                RealNameDialog realNameDialog = new RealNameDialog(requireActivity(), "实名认证", "确定");
                realNameDialog.show();
                realNameDialog.setListener(() -> {
                    showToast("已提交实名认证！");
                });
            }
        });

    }


    /**
     * Wires the refresh, navigation, filter-toggle and overlay buttons.
     */
    @Override
    public void initListener() {
        // Taps are throttled to one per 300 ms. Each accepted tap spins the icon 360 degrees over
        // 350 ms and reloads the group.
        ClickUtils.setThrottledClickAction(getBinding().refresh, 300L, it -> {
            getBinding().iconRefresh.animate().rotationBy(360).setDuration(350);
            refresh();
            return null;
        });
        // Animated scroll, unlike the jumps used on tab switches.
        getBinding().scrollTop.setOnClickListener(v -> scrollTop(true));

        // Each button only calls the view model. Results come back through its LiveData.
        getBinding().lastTimeRoom.setOnClickListener(v -> viewModel.fetchRecentMachine());
        getBinding().reservation.setOnClickListener(v -> viewModel.fetchUserPlayInfo());
        
        // NG排行布局点击监听
        getBinding().ngRankView.getRoot().setOnClickListener(v -> {
            if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                AppRouter.buildPostcard("/rank/integral_rank").withInt("hideBar", 1).navigation(requireActivity());
            }
        });
        getBinding().serch.setOnClickListener(v -> {
            AppRouter.buildPostcard("/game_machine/search_machine").withBoolean("checkUserIsInGame",true).navigation();
        });
        // The toggle is observed through getFilterVisible in initData, which applies it to the
        // list.
        getBinding().ivZkcxbg.setOnClickListener(v -> activityViewModel.toggleFilterVisible());

    }

    /**
     * Parses the tab from the arguments, then gets the view models before initAdapter, because the
     * decoration and the click handlers read them. It then builds the filter bar and starts the
     * first load.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            String value = getArguments().getString(TAB_GAME_MACHINE_TYPE, "");
            try {
                // A malformed string throws and falls back to the pushing-machine default. With no
                // arguments at all, the field keeps its initial value.
                tabEvviZaType = GsonUtils.fromJsonClass(value, TabEvviZaType.class);
            } catch (Exception e) {
                tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
            }
        }
        viewModel = new ViewModelProvider(this).get(EvviZaViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(GameListViewModel.class);

        initAdapter();
        initTabBarAdapter();
        refresh();
        // 应用预设的预约按钮显示状态
        setYuYueBtnVisible(yuYueBtnVisible);
    }

    /**
     * Sets up the horizontal filter bar. Tapping an unselected filter switches the list and
     * carries the scroll state. Tapping a filter that has more than one subtype also opens a popup
     * listing them.
     */
    private void initTabBarAdapter() {
        // A single subtype adapter is shared by every popup this bar opens. Each opening submits
        // the tapped item's subtypes.
        TabBarTypeAdapter typeAdapter = new TabBarTypeAdapter(new ArrayList<>());
        getBinding().tabBarRecyclerView.setAdapter(tabBarAdapter);
        getBinding().tabBarRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().tabBarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
        tabBarAdapter.setOnItemClickListener((adapter, view, position) -> {
            TabBarCategory item = tabBarAdapter.getItem(position);
            if (item != null) {
                // The order matters. The old tab's position is saved before cancelPendingRestore
                // clears the restoring flag's effect, a new pending target is set, and
                // isScrollRestoring blocks further saves. The list then jumps to the top, and only
                // after that is the selection changed and the view model told.
                if (!tabBarAdapter.isSelected(position)) {
                    int currentPosition = tabBarAdapter.getSelectedPosition();
                    saveCurrentScrollPosition(currentPosition);
                    cancelPendingRestore();
                    pendingRestorePosition = position;
                    isScrollRestoring = true;
                    scrollTop(false);
                    resetOverlayTracking();
                    tabBarAdapter.selected(position);
                    viewModel.onFilterSelected(item, position);
                }
                List<TabBarType> subTypes = item.getMachines();
                // The popup opens whenever there is more than one subtype, even if the tapped
                // filter was already selected.
                if (subTypes != null && subTypes.size() > 1) {
                    // 创建气泡弹窗
                    BubblePopup popup = new BubblePopup.BubblePopupBuilder(requireActivity())
                            .setContentViewRes(R.layout.nav_popup)
                            .setBackgroundRes(R.drawable.nav_popup_bg)
                            .setArrowPosition(1)
                            .setArrowEnabled(false)
                            .setAutoPosition(true)
                            .setYOffset(-DensityUtils.dpToPx(3))
                            .build();

                    // 获取弹窗的 view 并设置数据
                    View contentView = popup.getContentView();
                    if (contentView != null) {
                        RecyclerView subRecyclerView = contentView.findViewById(R.id.recyclerView);
                        typeAdapter.submitList(subTypes);
                        subRecyclerView.setAdapter(typeAdapter);
                        
                        subRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                        typeAdapter.setOnItemClickListener((popupAdapter, popupView, subPosition) -> {
                            TabBarType tabBarType = typeAdapter.getItem(subPosition);
                            if (tabBarType == null) {
                                return;
                            }
                            viewModel.setSelectedFilter(tabBarType);
                            // Replaces the tapped item, at the outer position captured by this
                            // lambda, with a copy that is named after the chosen subtype.
                            tabBarAdapter.set(position, item.copy(item.getMachines(), tabBarType, tabBarType.getName()));
                            tabBarAdapter.notifyItemChanged(position);
                            popup.dismiss();
                        });
                    }

                    LogUtils.errorWithTag("", "x:" + view.getX() + "y:" + view.getY());
                    // 显示气泡弹窗
                    popup.show(view);
                }
            }
        });
    }

    /**
     * Reloads the group for this tab through the view model. The list updates when eventLiveData
     * emits.
     */
    private void refresh() {
        viewModel.loadGroup(tabEvviZaType);
    }

    /**
     * The generation bump makes every queued restore callback return, and the pending state is
     * cleared before the view goes away.
     */
    @Override
    public void onDestroyView() {
        scrollRestoreGeneration++;
        pendingRestorePosition = -1;
        isScrollRestoring = false;
        super.onDestroyView();
        LogUtils.errorWithTag("TAG", "EvviZaTypePageFragment onDestroyView");
    }

    /**
     * Returns null when there is no view.
     */
    public RecyclerView getTabBarRecyclerView() {
        if (getView() == null) return null;
        return getBinding().tabBarRecyclerView;
    }

    public int getTabBarItemCount() {
        return tabBarAdapter.getItemCount();
    }

    public TabBarCategoryAdapter getTabBarAdapter() {
        return tabBarAdapter;
    }

    public int getTabBarSelectedPosition() {
        return tabBarAdapter.getSelectedPosition();
    }

    /**
     * Uses the same save, cancel and restore sequence as a tap on the bar, then scrolls the bar to
     * the new index. Selecting the index that is already current does nothing, and this path never
     * opens the subtype popup.
     */
    public void selectTabBarPosition(int index) {
        int currentPosition = tabBarAdapter.getSelectedPosition();
        if (currentPosition != index) {
            TabBarCategory item = tabBarAdapter.getItem(index);
            if (item != null) {
                saveCurrentScrollPosition(currentPosition);
                cancelPendingRestore();
                pendingRestorePosition = index;
                isScrollRestoring = true;
                scrollTop(false);
                resetOverlayTracking();
                tabBarAdapter.selected(index);
                viewModel.onFilterSelected(item, index);
                RecyclerView tabBarRecyclerView = getTabBarRecyclerView();
                if (null != tabBarRecyclerView) {
                    tabBarRecyclerView.smoothScrollToPosition(index);
                }
            }
        }
    }

    /**
     * Returns false at the last filter, without wrapping to the first.
     */
    public boolean selectNextTabBar() {
        int currentIndex = getTabBarSelectedPosition();
        if (currentIndex < getTabBarItemCount() - 1) {
            selectTabBarPosition(currentIndex + 1);
            return true;
        }
        return false;
    }

    /**
     * Returns false at index 0.
     */
    public boolean selectPreviousTabBar() {
        int currentIndex = getTabBarSelectedPosition();
        if (currentIndex > 0) {
            selectTabBarPosition(currentIndex - 1);
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the bar is empty.
     */
    public void resetTabBarToFirst() {
        if (getTabBarItemCount() > 0) {
            selectTabBarPosition(0);
        }
    }

    /**
     * Stores the value first, so that initView can apply it if no view exists yet.
     */
    public void setYuYueBtnVisible(boolean visible) {
        this.yuYueBtnVisible = visible;
        if (getView() == null) {
            return;
        }
        getBinding().reservation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips negative tab indexes and skips saving during a restore. The offset is the first item's
     * top minus the top padding. Example: a top of -120 with padding 0 stores -120, which
     * scrollToPositionWithOffset later puts back exactly.
     */
    private void saveCurrentScrollPosition(int tabPosition) {
        if (tabPosition < 0 || isScrollRestoring) return;

        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                View firstView = gridLayoutManager.findViewByPosition(firstVisibleItemPosition);
                if (firstView != null) {
                    int offset = firstView.getTop() - getBinding().recyclerView.getPaddingTop();

                    // 保存滚动位置
                    scrollPositionCache.put(tabPosition,
                            new ScrollPosition(firstVisibleItemPosition, offset));
                }
            }
        }
    }

    /**
     * A new generation invalidates all queued restore work, and the pending state is cleared.
     */
    private void cancelPendingRestore() {
        scrollRestoreGeneration++;
        pendingRestorePosition = -1;
        isScrollRestoring = false;
    }

    /**
     * Waits in two stages. The post lets the current message finish. The pre-draw listener then
     * fires once the submitted list has been laid out and before it is drawn. The listener removes
     * itself on its first call so it runs only once. requestLayout makes sure a layout and
     * pre-draw pass actually happens, and returning true lets that frame draw.
     */
    private void scheduleRestoreScrollPosition(int generation) {
        if (!isViewAlive()) {
            return;
        }
        final RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.post(() -> {
            if (!isViewAlive() || generation != scrollRestoreGeneration) {
                return;
            }
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (recyclerView.getViewTreeObserver().isAlive()) {
                        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    if (!isViewAlive() || generation != scrollRestoreGeneration) {
                        return true;
                    }
                    restoreScrollPosition(generation);
                    return true;
                }
            });
            recyclerView.requestLayout();
        });
    }

    /**
     * Applies the cached position for pendingRestorePosition. It clears the pending index before
     * using it, so each switch restores at most once. It resets both lists to the top when there
     * is no cached entry, when the manager is not a grid, or when the list is now too short.
     * Example: saved item 30 with only 12 items gives a reset to the top.
     */
    private void restoreScrollPosition(int generation) {
        if (!isViewAlive() || generation != scrollRestoreGeneration) {
            return;
        }

        int position = pendingRestorePosition;
        if (position < 0) {
            isScrollRestoring = false;
            return;
        }

        ScrollPosition savedPosition = scrollPositionCache.get(position);
        pendingRestorePosition = -1;
        if (savedPosition == null) {
            restoreBothRecyclerViewsToTop();
            isScrollRestoring = false;
            return;
        }

        final RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            restoreBothRecyclerViewsToTop();
            isScrollRestoring = false;
            return;
        }

        final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int itemCount = evviZaAdapter.getItemCount();
        if (itemCount <= 0 || savedPosition.position >= itemCount) {
            restoreBothRecyclerViewsToTop();
            isScrollRestoring = false;
            return;
        }

        isScrollRestoring = true;
        final int targetPosition = savedPosition.position;
        final int targetOffset = savedPosition.offset;
        // Scrolls in one post. In a second post, after that scroll has been laid out, it checks
        // whether the content is still scrollable before syncing the background and the overlays.
        recyclerView.post(() -> {
            if (!isViewAlive() || generation != scrollRestoreGeneration) {
                return;
            }
            gridLayoutManager.scrollToPositionWithOffset(targetPosition, targetOffset);
            recyclerView.post(() -> {
                if (!isViewAlive() || generation != scrollRestoreGeneration) {
                    return;
                }
                // If the content fits in the viewport, the lists are reset to the top so the
                // overlays are not left offset.
                if (!isRecyclerViewContentScrollable(recyclerView)) {
                    restoreBothRecyclerViewsToTop();
                } else {
                    syncBackgroundScrollOffsetFromMain();
                    syncOverlayPosition(recyclerView);
                }
                isScrollRestoring = false;
            });
        });
    }

    /**
     * An animated scroll only moves the main list smoothly. A jump forces both lists to the top,
     * recomputes overlay visibility from the current style, and syncs the overlay translation
     * after exchangeCl has been laid out again.
     */
    private void scrollTop(boolean animate) {
        if (!isViewAlive()) {
            return;
        }
        if (animate) {
            getBinding().recyclerView.post(() -> {
                if (!isViewAlive()) {
                    return;
                }
                getBinding().recyclerView.smoothScrollToPosition(0);
            });
            return;
        }

        getBinding().recyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            forceRecyclerViewToTop(getBinding().recyclerView);
        });
        getBinding().backgroundRecyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            forceRecyclerViewToTop(getBinding().backgroundRecyclerView);

            ListStyle it = activityViewModel.getListStyleData().getValue();
            if (tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE && it == ListStyle.MachineStyle) {
                getBinding().exchangeCl.setVisibility(View.VISIBLE);
            } else {
                getBinding().exchangeCl.setVisibility(View.GONE);
            }
            if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                getBinding().ngRankView.getRoot().setVisibility(it == ListStyle.MachineStyle ? View.VISIBLE : View.INVISIBLE);
            } else {
                getBinding().ngRankView.getRoot().setVisibility(View.INVISIBLE);
            }
            getBinding().exchangeCl.post(() -> {
                if (!isViewAlive()) {
                    return;
                }
                syncOverlayPosition(getBinding().recyclerView);
            });
        });
    }

    /**
     * The main list's offset is read before the background is reset to the top. The background is
     * then scrolled by that amount in a post. Example: a main offset of 850 px resets the
     * background, then scrolls it down 850 px.
     */
    private void syncBackgroundScrollOffsetFromMain() {
        if (!isViewAlive()) {
            return;
        }
        RecyclerView mainRecyclerView = getBinding().recyclerView;
        RecyclerView backgroundRecyclerView = getBinding().backgroundRecyclerView;
        int mainOffset = mainRecyclerView.computeVerticalScrollOffset();
        forceRecyclerViewToTop(backgroundRecyclerView);
        backgroundRecyclerView.post(() -> {
            if (isViewAlive() && mainOffset > 0) {
                backgroundRecyclerView.scrollBy(0, mainOffset);
            }
        });
    }

    /**
     * Zeroes the tracked distance at once, then in a post resets the background list and syncs the
     * overlays to the main list's current offset.
     */
    private void resetOverlayTracking() {
        if (!isViewAlive()) {
            return;
        }
        scrolledDistance = 0;
        getBinding().backgroundRecyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            forceRecyclerViewToTop(getBinding().backgroundRecyclerView);
            syncOverlayPosition(getBinding().recyclerView);
        });
    }

    /**
     * Each overlay takes the negative of the list's scroll offset as its translation, so it moves
     * up with the content. Example: an offset of 300 px gives translationY -300. At the top,
     * canScrollVertically(-1) is false and the distance is forced to 0. Visibility is recomputed
     * here as well, and views that stay hidden have their translation reset to 0.
     */
    private void syncOverlayPosition(RecyclerView recyclerView) {
        if (!isViewAlive()) {
            return;
        }

        if (!recyclerView.canScrollVertically(-1)) {
            scrolledDistance = 0;
        } else {
            scrolledDistance = recyclerView.computeVerticalScrollOffset();
        }

        ListStyle it = activityViewModel.getListStyleData().getValue();
        if (tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE && it == ListStyle.MachineStyle) {
            getBinding().exchangeCl.setVisibility(View.VISIBLE);
            getBinding().exchangeCl.setTranslationY(-scrolledDistance);
        } else {
            getBinding().exchangeCl.setVisibility(View.GONE);
            getBinding().exchangeCl.setTranslationY(0);
        }

        // 控制排行视图的显示和滚动同步
        if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
            getBinding().ngRankView.getRoot().setVisibility(it == ListStyle.MachineStyle ? View.VISIBLE : View.INVISIBLE);
            getBinding().ngRankView.getRoot().setTranslationY(-scrolledDistance);
        } else {
            getBinding().ngRankView.getRoot().setVisibility(View.INVISIBLE);
            getBinding().ngRankView.getRoot().setTranslationY(0);
        }
    }
}
