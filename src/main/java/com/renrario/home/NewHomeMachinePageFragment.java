/*
 * Shows one tab's game machines in a 12-column grid, with a horizontal bar of filter categories
 * above it whose choice is passed to the view model. initView reads the tab type from the
 * arguments, builds both lists and starts a load. initData then attaches the observers, and each
 * emission of the machine list is submitted to the adapter and followed by a scheduled scroll
 * restore. Switching filters saves the outgoing filter's first visible item and its offset in an
 * in-memory map keyed by tab-bar position, and the restore reapplies that entry once the new data
 * is laid out. A generation counter, bumped on every switch and when the view is destroyed, makes
 * restore callbacks posted for an older switch return without acting.
 */
package com.renrario.home;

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
import com.common.utils.ToastUtils;
import com.data.domain.EvviZa;
import com.data.response.EvviZaData;
import com.gz.common.service.PollingService;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.ConfirmDialog;
import com.gz.common.ui.dialog.RealNameDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.views.changwan.PlayCardManager;
import com.renrario.HomeTabBarCategoryAdapter;
import com.renrario.HomeTabBarTypeAdapter;
import com.renrario.type.BackgroundAdapter;
import com.renrario.type.GameListViewModel;
import com.renrario.type.EvviZaAdapter;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.EvviZaType;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.NewFragmentEvviZaTypePageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.game.cache.SpaceItemDecoration;
import app.evviza.EvviZaLiveDataKt;
import vf.EvviZaViewModel;
import app.elvitix.ElviTixCodes;
import app.elvitix.TabBarCategory;
import app.elvitix.TabBarType;
import app.elvitix.TabEvviZaType;
import mapper.GameMachineDataMapper;
import app.game.lock.BubblePopup;
import app.route.AppRouter;
import model.ListStyle;

public class NewHomeMachinePageFragment extends BaseBindingFragment<NewFragmentEvviZaTypePageBinding> {

    /**
     * Argument key under which newInstance stores the tab type as JSON and initView reads it back.
     */
    private static final String TAB_GAME_MACHINE_TYPE = "tab_game_machine_type";
    /**
     * Default used when there are no arguments or parsing fails; initView replaces it before any
     * list is built.
     */
    private TabEvviZaType tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
    /**
     * Fragment-scoped view model that loads the group, filters and sorts machines, and launches
     * them.
     */
    private EvviZaViewModel viewModel;
    /**
     * Activity-scoped, so the list style and the filter-visible flag are shared with anything else
     * in the activity that uses GameListViewModel.
     */
    private GameListViewModel activityViewModel;
    /**
     * The scroll listener resets this to zero whenever the list reaches its top.
     */
    private float scrolledDistance = 0;
    private final AtomicReference<Float> exchangeY = new AtomicReference<>(0f);

    private final AtomicReference<Float> ngRankViewInitY = new AtomicReference<>(0f);

    private final BackgroundAdapter backgroundAdapter = new BackgroundAdapter();
    /**
     * Created with the fragment rather than the view, so the same adapter instance is attached
     * again by initAdapter when the view is recreated.
     */
    private final EvviZaAdapter evviZaAdapter = new EvviZaAdapter(new ArrayList<>());
    /**
     * Besides the categories, holds the selected position that save and restore fall back on when
     * no data has been applied yet.
     */
    private final HomeTabBarCategoryAdapter tabBarAdapter = new HomeTabBarCategoryAdapter(new ArrayList<>());

    /**
     * 内存缓存：筛选位置 -> 滚动位置信息
     */
    private final Map<Integer, ScrollPosition> scrollPositionCache = new HashMap<>();

    /**
     * 待恢复的筛选/分组标识；-1 表示当前没有等待应用的滚动恢复请求。
     */
    private int pendingRestorePosition = -1;

    /**
     * 当前 RecyclerView 已经提交数据的筛选/分组标识；-1 表示尚未应用过任何数据。
     */
    private int currentDataTabPosition = -1;

    /**
     * 递增代数，用于让过期的异步恢复主动失效。
     */
    private int scrollRestoreGeneration = 0;

    /**
     * 标记是否正在执行滚动恢复
     */
    private boolean isScrollRestoring = false;

    /**
     * 滚动位置信息。
     */
    public static class ScrollPosition {
        /**
         * Adapter position of the first visible item at the time of saving.
         */
        public final int position;
        /**
         * Pixel distance of that item's top from the list's top padding; it is negative when the
         * item is partly scrolled off. For example, a top of 20 with a padding of 50 gives -30.
         */
        public final int offset;

        public ScrollPosition(int position, int offset) {
            this.position = position;
            this.offset = offset;
        }
    }

    /**
     * Grid layout manager that sets each child's width from a fixed unit width instead of the
     * width the spans would give. itemWidth starts at 0, so it must be assigned before layout for
     * children to get a real width.
     */
    public static class FixedSizeLayoutManager extends GridLayoutManager {
        public int itemWidth;

        @Override
        public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            // 子项宽度 = 单位宽度 × 所占跨度
            int spanSize = getSpanSizeLookup().getSpanSize(getPosition(child));
            // Example: itemWidth 100, span 2 and margins of 8 and 8 give 184. The margins are
            // taken out of the spanned width, not added to it.
            lp.width = itemWidth * spanSize - lp.leftMargin - lp.rightMargin;
            // The width is written into the layout params before the superclass measures, so the
            // measurement uses it.
            super.measureChildWithMargins(child, widthUsed, heightUsed);
        }

        protected FixedSizeLayoutManager() {
            super(null, 0);
        }
    }

    /**
     * Invalidates any restore already posted by bumping the generation. It also clears the pending
     * target and the restoring flag so saves are allowed again. Callers set the new pending
     * position after this call.
     */
    private void cancelPendingRestore() {
        scrollRestoreGeneration++;
        pendingRestorePosition = -1;
        isScrollRestoring = false;
    }

    /**
     * Posted callbacks can run after the fragment is removed or its view destroyed, so each of
     * them checks this before touching views.
     */
    private boolean isViewAlive() {
        return isAdded() && getView() != null;
    }

    /**
     * Hides the loading indicator. When the list is attached, the call is posted so it queues
     * behind work already waiting on the list's message queue, such as the layout that newly
     * submitted data triggers.
     */
    private void dismissLoadingSafely() {
        if (!isViewAlive()) {
            return;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.post(() -> {
                // Only the added state is checked again here, not the view.
                if (isAdded()) {
                    dissmissLoading();
                }
            });
        } else {
            dissmissLoading();
        }
    }

    /**
     * Moves the list to item 0 in two steps: a position jump now, then a posted pixel correction
     * for any offset that remains after layout.
     */
    private void forceRecyclerViewToTop(@NonNull RecyclerView recyclerView) {
        if (!isViewAlive()) {
            return;
        }

        // Stops any fling first, so a scroll in progress cannot carry the list away after the
        // jump.
        recyclerView.stopScroll();

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this fragment's grid takes this branch
        // and lines item 0 up with the top padding.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(
                    0,
                    recyclerView.getPaddingTop()
            );
        } else {
            recyclerView.scrollToPosition(0);
        }

        recyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }

            // Example: if the content is still scrolled by 40 px after layout, scrollBy(0, -40)
            // pulls it back. A zero offset does nothing.
            int offset = recyclerView.computeVerticalScrollOffset();
            if (offset > 0) {
                recyclerView.scrollBy(0, -offset);
            }
        });
    }

    /**
     * True when the total content height is greater than the room inside the paddings. For
     * example, a height of 800 with paddings of 50 and 50 gives 700, so content of 700 or less is
     * not scrollable. The max clamps a negative room to 0.
     */
    private boolean isRecyclerViewContentScrollable(@NonNull RecyclerView recyclerView) {
        int availableHeight = recyclerView.getHeight()
                - recyclerView.getPaddingTop()
                - recyclerView.getPaddingBottom();

        return recyclerView.computeVerticalScrollRange() > Math.max(availableHeight, 0);
    }

    /**
     * Defers restoreScrollPosition to the list's next pre-draw, after the newly submitted data has
     * been laid out. The generation captured when the data arrived is checked both when the post
     * runs and at pre-draw, so a later switch cancels the restore.
     */
    private void scheduleRestoreScrollPosition(int generation) {
        if (!isViewAlive()) {
            return;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.post(() -> {
            if (!isViewAlive() || generation != scrollRestoreGeneration) {
                return;
            }

            // One-shot listener: it removes itself on the first pre-draw, so each scheduling
            // triggers at most one restore.
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws,
                    // hence the check.
                    if (recyclerView.getViewTreeObserver().isAlive()) {
                        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    if (isViewAlive() && generation == scrollRestoreGeneration) {
                        restoreScrollPosition(generation);
                    }
                    // Returning true lets the current frame draw instead of cancelling it.
                    return true;
                }
            });

            // Forces a layout pass so that a pre-draw follows even when nothing else has
            // invalidated the list.
            recyclerView.requestLayout();
        });
    }

    /**
     * Builds the spacing decoration for the current tab and style. The spanCount here is passed to
     * SpaceItemDecoration and is separate from the grid's 12 spans.
     */
    private RecyclerView.ItemDecoration getItemDecoration(ListStyle listStyle) {
        int spanCount = 2;
        // For special groups the count depends on the data. The current list is sorted with the
        // same group-type flag the data observer uses, and a first entry holding more than one
        // machine gives 1.
        if (tabEvviZaType.isSpecialGroup()) {
            List<EvviZa> originalData = viewModel.eventLiveData.getValue();
            boolean isUp = "2".equals(tabEvviZaType.getGroupType());
            List<EvviZa> sortedData = viewModel.sortMachines(originalData, isUp);
            if (sortedData != null && !sortedData.isEmpty() && sortedData.get(0) != null
                    && sortedData.get(0).getMachineList().size() > 1) {
                spanCount = 1;
            }
        } else {
            // Claw and hoodle tabs keep 2; every other type outside a special group uses 1.
            if (tabEvviZaType.getEvviZaType() != EvviZaType.CLAW_MACHINE &&
                    tabEvviZaType.getEvviZaType() != EvviZaType.HOODLE_MACHINE
            ) {
                spanCount = 1;
            }
        }

        // Only MachineStyle gets spacing chosen by machine type; any other style uses the same
        // values for every type.
        if (listStyle == ListStyle.MachineStyle) {
            if (tabEvviZaType.getEvviZaType() == EvviZaType.HOODLE_MACHINE) {
                return new SpaceItemDecoration(DensityUtils.dpToPx(240), DensityUtils.dpToPx(-10), spanCount);
            } else if (tabEvviZaType.getEvviZaType() == EvviZaType.DEVIL_CITY) {
                return new SpaceItemDecoration(DensityUtils.dpToPx(190), DensityUtils.dpToPx(-10), spanCount);
            } else if (tabEvviZaType.isSpecialGroup()) {
                if (spanCount == 1) {
                    return new SpaceItemDecoration(DensityUtils.dpToPx(235), DensityUtils.dpToPx(10), spanCount);
                } else {
                    return new SpaceItemDecoration(DensityUtils.dpToPx(150), DensityUtils.dpToPx(0), spanCount);
                }
            } else {
                return new SpaceItemDecoration(DensityUtils.dpToPx(150), DensityUtils.dpToPx(-10), spanCount);
            }
        } else {
            return new SpaceItemDecoration(DensityUtils.dpToPx(6), DensityUtils.dpToPx(10), spanCount);
        }
    }

    /**
     * Sets up the grid, its decoration, every click handler and the scroll listener. initView
     * calls it once per view creation, before any data arrives.
     */
    private void initAdapter() {
        // Span example: plain items at position % 5 of 0 and 1 take 6 + 6 = 12 (two per row), and
        // at 2, 3 and 4 take 4 + 4 + 4 = 12 (three per row). position is the adapter position, so
        // the grouping counts from the start of the list. Any other view type fills the whole row
        // of 12.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 12);
        // 12 列网格：高亮项占半行；普通项每 5 个一组，前 2 个占半行，后 3 个占三分之一行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The view type is read from the adapter at layout time, so span sizes follow
                // whatever list was last submitted.
                int viewType = evviZaAdapter.getItemViewType(position);
                if (viewType == ElviTixCodes.CODE_PUSH_HIGHLIGHT || viewType == ElviTixCodes.CODE_HOODLE_HIGHLIGHT) {
                    return 6;
                } else if (viewType == ElviTixCodes.CODE_PUSH_PLAIN || viewType == ElviTixCodes.CODE_HOODLE_PLAIN) {
                    int indexInGroup = position % 5;
                    if (indexInGroup < 2) {
                        return 6;
                    } else {
                        return 4;
                    }
                }
                return 12;
            }
        });
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(evviZaAdapter);
        // With no item animator, submitting a list or calling notifyItemChanged redraws items
        // without animation.
        getBinding().recyclerView.setItemAnimator(null);
        // Initial decoration taken from the shared list style; the style observer in initData
        // replaces it later.
        getBinding().recyclerView.addItemDecoration(getItemDecoration(activityViewModel.getListStyle()));
        // Tapping the background launches the entry's first machine. Null entries and entries with
        // no machines are ignored.
        evviZaAdapter.addOnItemChildClickListener(R.id.evviZaBg, (adapter, view, vpos) -> {
            EvviZa bean = adapter.getItem(vpos);
            if (null == bean || bean.getMachineList().isEmpty()) {
                return;
            }
            // toData may yield null, in which case the tap does nothing.
            EvviZaData target = GameMachineDataMapper.toData(bean, tabEvviZaType.getEvviZaType(), bean.getMachineList().get(0));
            if (null != target) {
                final String machineId = target.machine_id;
                // The callback handed to launchMachine looks the same machine up again by the id
                // captured before launch.
                viewModel.launchMachine(target, requireActivity(), () -> {
                    viewModel.findMachineById(machineId, requireActivity());
                    return false;
                });
            }
        });

        // Same flow as the background tap, but the mapped target is the entry's enterable room
        // instead of its first machine.
        evviZaAdapter.addOnItemChildClickListener(R.id.gameImage, (adapter, view, vpos) -> {
            EvviZa bean = adapter.getItem(vpos);
            if (null == bean || bean.getMachineList().isEmpty()) {
                return;
            }
            EvviZaData target = GameMachineDataMapper.toData(bean, tabEvviZaType.getEvviZaType(), bean.getCanEnterRoom());
            if (null != target) {
                final String machineId = target.machine_id;
                viewModel.launchMachine(target, requireActivity(), () -> {
                    viewModel.findMachineById(machineId, requireActivity());
                    return false;
                });
            }
        });

        // Launches the first machine's data directly, without mapping it through toData.
        evviZaAdapter.addOnItemChildClickListener(R.id.charterFlight, (adapter, view, vpos) -> {
            EvviZa bean = adapter.getItem(vpos);
            if (null == bean || bean.getMachineList().isEmpty()) {
                return;
            }
            EvviZaData target = bean.getMachineList().get(0);
            final String machineId = target.machine_id;
            viewModel.launchMachine(target, requireActivity(), () -> {
                viewModel.findMachineById(machineId, requireActivity());
                return false;
            });
        });

        // When the view model runs the callback, the local item is marked as not collected, the
        // group is reloaded and the tapped row is redrawn.
        evviZaAdapter.addOnItemChildClickListener(R.id.cancelCollection, (adapter, view, vpos) -> {
            EvviZa bean = adapter.getItem(vpos);
            if (null == bean) {
                return;
            }
            viewModel.cancelCollect(bean.getGroupNum(), () -> {
                bean.setCollect(false);
                refresh();
                evviZaAdapter.notifyItemChanged(vpos);
                return false;
            });
        });

        // role1 to role8 open the machine at index 0 to 7 of the tapped entry.
        evviZaAdapter.addOnItemChildClickListener(R.id.role1, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 0, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role2, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 1, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role3, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 2, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role4, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 3, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role5, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 4, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role6, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 5, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role7, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 6, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.role8, (adapter, view, vpos) -> {
            EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.openMachineAt(machine, 7, requireActivity());
        });

        // All five tag views share the same handling; the tapped view itself is passed to the view
        // model along with the entry.
        evviZaAdapter.addOnItemChildClickListener(R.id.machine1, (adapter, view, vpos) -> {
            com.data.domain.EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.onMachineTagClick(view, machine, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine2, (adapter, view, vpos) -> {
            com.data.domain.EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.onMachineTagClick(view, machine, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine3, (adapter, view, vpos) -> {
            com.data.domain.EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.onMachineTagClick(view, machine, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine4, (adapter, view, vpos) -> {
            com.data.domain.EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.onMachineTagClick(view, machine, requireActivity());
        });
        evviZaAdapter.addOnItemChildClickListener(R.id.machine5, (adapter, view, vpos) -> {
            com.data.domain.EvviZa machine = evviZaAdapter.getItem(vpos);
            viewModel.onMachineTagClick(view, machine, requireActivity());
        });

        // A tap on the row itself behaves like a tap on the game image.
        evviZaAdapter.setOnItemClickListener((adapter, view, position) -> {
            EvviZa bean = adapter.getItem(position);
            if (null == bean || bean.getMachineList().isEmpty()) {
                return;
            }
            EvviZaData target = GameMachineDataMapper.toData(bean, tabEvviZaType.getEvviZaType(), bean.getCanEnterRoom());
            if (null != target) {
                final String machineId = target.machine_id;
                viewModel.launchMachine(target, requireActivity(), () -> {
                    viewModel.findMachineById(machineId, requireActivity());
                    return false;
                });
            }
        });

        // Adapter-specific listener that carries a tag along with the position; both are forwarded
        // to openMachineById.
        evviZaAdapter.setClickListener((vpos, tag) -> {
            EvviZa bean = evviZaAdapter.getItem(vpos);
            if (null == bean) return;
            viewModel.openMachineById(bean, tag, requireActivity());
        });

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is at its very top.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrolledDistance = 0;
                }

                // Skips the check before the list has been laid out, when its height is still 0.
                if (recyclerView.getHeight() > 0) {
                    // The scroll-to-top button appears once the list has scrolled at least one
                    // full view height; for example, a height of 900 shows it from offset 900.
                    // INVISIBLE keeps its space in the layout.
                    if (recyclerView.computeVerticalScrollOffset() >= recyclerView.getHeight()) {
                        getBinding().scrollTop.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().scrollTop.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Horizontal category bar. A tap on an unselected category saves the scroll of the list now
     * shown, arms a restore for the new position and asks the view model to filter. A category
     * with more than one type also opens a popup of sub-types.
     */
    private void initTabBarAdapter() {
        // One sub adapter is shared by every popup opened from this bar, and its click listener is
        // set again on each open.
        HomeTabBarTypeAdapter subAdapter = new HomeTabBarTypeAdapter(new ArrayList<>());
        getBinding().tabBarRecyclerView.setAdapter(tabBarAdapter);
        getBinding().tabBarRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().tabBarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
        tabBarAdapter.setOnItemClickListener((adapter, view, position) -> {
            TabBarCategory category = tabBarAdapter.getItem(position);
            if (null != category) {
                int oldPosition = tabBarAdapter.getSelectedPosition();
                if (!tabBarAdapter.isSelected(position)) {
                    // currentDataTabPosition is preferred because the selected position can
                    // already point to a tab whose data has not arrived. The old selection is the
                    // fallback before any data has been applied.
                    int savePosition = currentDataTabPosition >= 0 ? currentDataTabPosition : oldPosition;
                    // Saving comes before cancelPendingRestore because the cancel clears
                    // isScrollRestoring. In the other order, a save made during a restore would
                    // cache a half-restored position.
                    saveCurrentScrollPosition(savePosition);
                    cancelPendingRestore();
                    // Set after the cancel, which would otherwise reset it to -1.
                    pendingRestorePosition = position;
                    tabBarAdapter.selected(position);
                    viewModel.onFilterSelected(category, position);
                }
                // Runs even when the tapped category is already selected, so tapping it again
                // reopens the sub-type popup.
                List<TabBarType> dataList = category.getMachines();
                if (null != dataList && dataList.size() > 1) {

                    BubblePopup popup = new BubblePopup.BubblePopupBuilder(requireActivity()).setContentViewRes(R.layout.nav_popup).setBackgroundRes(R.drawable.nav_popup_bg).setArrowPosition(1).setArrowEnabled(false)
                            .setAutoPosition(true)
                            .setYOffset(-DensityUtils.dpToPx(3))
                            .build();
                    View contentView = popup.getContentView();
                    if (null != contentView) {
                        RecyclerView popRv = contentView.findViewById(R.id.recyclerView);
                        subAdapter.submitList(dataList);
                        popRv.setAdapter(subAdapter);
                        popRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));

                        subAdapter.setOnItemClickListener((popupAdapter, popupView, subPos) -> {
                            TabBarType subItem = subAdapter.getItem(subPos);
                            if (subItem == null) return;
                            viewModel.setSelectedFilter(subItem);
                            // The bar item is replaced with a copy labelled with the chosen
                            // sub-type, and only that row is redrawn.
                            tabBarAdapter.set(position, category.copy(category.getMachines(), subItem, subItem.getName()));
                            tabBarAdapter.notifyItemChanged(position);
                            popup.dismiss();
                        });
                    }
                    LogUtils.errorWithTag("", "x:" + view.getX() + "y:" + view.getY());
                    popup.show(view);
                }
            }
        });
    }

    /**
     * Restores the tab type, obtains both view models, builds the lists and starts the first load.
     * initAdapter reads activityViewModel for the list style, so the view models are obtained
     * first.
     */
    @Override
    public void initView() {
        Bundle extras = getArguments();
        if (null != extras) {
            String tabEvviZaTypeStr = extras.getString(TAB_GAME_MACHINE_TYPE, "");
            try {
                // Any exception while parsing falls back to the pushing-machine default.
                tabEvviZaType = GsonUtils.fromJsonClass(tabEvviZaTypeStr, TabEvviZaType.class);
            } catch (Exception e) {
                tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
            }
        }

        // Scoped to this fragment, so each tab page gets its own instance.
        viewModel = new ViewModelProvider(this).get(EvviZaViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(GameListViewModel.class);

        initAdapter();
        initTabBarAdapter();
        refresh();

        // The reservation button is shown only when the polling controller reports a machine id.
        setYuYueBtnVisible(PollingService.PollingController.getHasMachineId());
    }

    /**
     * Asks the view model to load this tab's group; the list itself changes only through the
     * eventLiveData observer in initData.
     */
    private void refresh() {
        viewModel.loadGroup(tabEvviZaType);
    }

    /**
     * The tab type travels as JSON in the arguments, so it can be rebuilt whenever the fragment is
     * recreated from them.
     */
    public static NewHomeMachinePageFragment newInstance(TabEvviZaType data) {
        Bundle args = new Bundle();
        NewHomeMachinePageFragment fragment = new NewHomeMachinePageFragment();
        args.putString(TAB_GAME_MACHINE_TYPE, GsonUtils.toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initListener() {
        // Throttled to 300 ms so rapid taps do not start overlapping loads; the icon turns once in
        // 350 ms.
        ClickUtils.setThrottledClickAction(getBinding().refresh, 300L, view -> {
            getBinding().iconRefresh.animate().rotationBy(360).setDuration(350L);
            refresh();
            return null;
        });

        getBinding().scrollTop.setOnClickListener(v -> {
            // true selects the smooth, animated scroll.
            scrollTop(true);
        });

        getBinding().lastTimeRoom.setOnClickListener(v -> viewModel.fetchRecentMachine());

        getBinding().reservation.setOnClickListener(v -> viewModel.fetchUserPlayInfo());

        getBinding().serch.setOnClickListener(v -> {
            AppRouter.buildPostcard("/game_machine/search_machine").withBoolean("checkUserIsInGame", true).navigation();
        });

        getBinding().ivZkcxbg.setOnClickListener(v -> {
            activityViewModel.toggleFilterVisible();
        });
    }

    /**
     * Forces the top twice, now and again after one post, so a layout that runs after the first
     * jump still ends at the top.
     */
    private void restoreRecyclerViewToTop() {
        if (!isViewAlive()) {
            return;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        forceRecyclerViewToTop(recyclerView);

        recyclerView.post(() -> {
            if (!isViewAlive()) {
                return;
            }
            forceRecyclerViewToTop(recyclerView);
        });
    }

    /**
     * 恢复某个筛选/分组之前保存的滚动位置。
     * <p>
     * 如果该位置超出当前列表范围，则主动滚回顶部，避免沿用脏数据。
     */
    private void restoreScrollPosition(int generation) {
        // Called from the pre-draw listener after data is submitted. Every exit clears
        // isScrollRestoring, except the path that posts the real scroll, which clears it inside
        // its posts.
        if (!isViewAlive() || generation != scrollRestoreGeneration) {
            return;
        }

        int position = pendingRestorePosition;
        // No switch is pending, for example after a refresh of the same tab, so the selected tab
        // is simply recorded as the one shown.
        if (position < 0) {
            int selectedPosition = tabBarAdapter.getSelectedPosition();
            if (selectedPosition >= 0) {
                currentDataTabPosition = selectedPosition;
            }
            isScrollRestoring = false;
            return;
        }

        final ScrollPosition scrollPosition = scrollPositionCache.get(position);
        // The tab has never been saved, so it starts at the top.
        if (scrollPosition == null) {
            pendingRestorePosition = -1;
            restoreRecyclerViewToTop();
            currentDataTabPosition = position;
            isScrollRestoring = false;
            return;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            pendingRestorePosition = -1;
            restoreRecyclerViewToTop();
            currentDataTabPosition = position;
            isScrollRestoring = false;
            return;
        }
        GridLayoutManager gridManager = (GridLayoutManager) layoutManager;

        int adapterItemCount = evviZaAdapter.getItemCount();
        // The saved position no longer fits the new list; for example, item 30 was saved but only
        // 20 items are present now.
        if (adapterItemCount <= 0 || scrollPosition.position >= adapterItemCount) {
            pendingRestorePosition = -1;
            restoreRecyclerViewToTop();
            currentDataTabPosition = position;
            isScrollRestoring = false;
            return;
        }

        // Blocks saves until the posted scroll finishes, so a half-restored position is never
        // cached.
        isScrollRestoring = true;
        pendingRestorePosition = -1;

        int paddingTop = recyclerView.getPaddingTop();
        recyclerView.post(() -> {
            if (!isViewAlive() || generation != scrollRestoreGeneration) {
                isScrollRestoring = false;
                return;
            }

            // paddingTop is added back because the saved offset was measured from it; a padding of
            // 50 and an offset of -30 place the item's top at 20.
            gridManager.scrollToPositionWithOffset(scrollPosition.position, paddingTop + scrollPosition.offset);
            recyclerView.post(() -> {
                if (!isViewAlive() || generation != scrollRestoreGeneration) {
                    isScrollRestoring = false;
                    return;
                }

                // If the content now fits inside the view, the list is sent to the top so no
                // leftover offset remains.
                if (!isRecyclerViewContentScrollable(recyclerView)) {
                    restoreRecyclerViewToTop();
                }

                // The tab is recorded as shown only now, so a save made before this point still
                // keys the previous tab.
                currentDataTabPosition = position;
                isScrollRestoring = false;
            });
        });
    }

    /**
     * 保存指定筛选/分组当前的滚动位置。
     *
     * @param position 需要保存的筛选位置
     */
    private void saveCurrentScrollPosition(int position) {
        // Skipped for a negative key and while a restore is running, since the list is then
        // between positions.
        if (position < 0 || isScrollRestoring || !isViewAlive()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }

        GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
        // Partly visible items count as visible, which is why the saved offset can be negative.
        int firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View firstVisibleView = gridManager.findViewByPosition(firstVisibleItemPosition);
        if (null == firstVisibleView) {
            return;
        }

        // Overwrites any earlier entry for this tab. The cache is kept in memory for the
        // fragment's life and is not cleared in onDestroyView.
        scrollPositionCache.put(position, new ScrollPosition(
                firstVisibleItemPosition,
                firstVisibleView.getTop() - getBinding().recyclerView.getPaddingTop()
        ));
    }

    /**
     * true animates to the top; false jumps there through forceRecyclerViewToTop. Both wait for
     * one post before acting.
     */
    private void scrollTop(boolean filter) {
        if (!isViewAlive()) {
            return;
        }

        if (filter) {
            getBinding().recyclerView.post(() -> {
                if (!isViewAlive()) {
                    return;
                }
                getBinding().recyclerView.smoothScrollToPosition(0);
            });
        } else {
            getBinding().recyclerView.post(() -> {
                if (!isViewAlive()) {
                    return;
                }
                forceRecyclerViewToTop(getBinding().recyclerView);
            });
        }
    }

    /**
     * Shows the tips text in a confirm dialog with no cancel button. On confirm, a non-null
     * brck_url is opened with a VIEW intent; otherwise a realName of "1" opens the real-name
     * dialog. The URL branch wins when both hold.
     */
    private void updateVersionTips(@NonNull String tips, @NonNull GameItem bean) {
        ConfirmDialog dialog = new ConfirmDialog(requireActivity(), tips);
        dialog.setCancelable(true);
        dialog.show();
        dialog.hideCancelButton();
        dialog.setListener(isIggorEd -> {
            if (isIggorEd && bean.getBrck_url() != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(bean.getBrck_url());
                intent.setData(content_url);
                startActivity(intent);
            } else if (isIggorEd && "1".equals(bean.getRealName())) {
                RealNameDialog startLogDialog = new RealNameDialog(requireActivity(), "实名认证", "确定");
                startLogDialog.show();
                startLogDialog.setListener(() -> showToast("已提交实名认证！"));
            }
        });
    }

    public HomeTabBarCategoryAdapter getTabBarAdapter() {
        return tabBarAdapter;
    }

    public int getTabBarItemCount() {
        return tabBarAdapter.getItemCount();
    }

    /**
     * Returns null while no view exists, before the view is created or after it is destroyed.
     */
    public RecyclerView getTabBarRecyclerView() {
        if (getView() == null) {
            return null;
        }
        return getBinding().tabBarRecyclerView;
    }

    public int getTabBarSelectedPosition() {
        return tabBarAdapter.getSelectedPosition();
    }

    /**
     * Programmatic counterpart of a tab tap, with the same save, cancel and arm order, plus a
     * scroll that brings the new tab into view. It returns early for the current tab or a position
     * with no item, and it never opens the sub-type popup.
     */
    public void selectTabBarPosition(int position) {
        int oldPosition = tabBarAdapter.getSelectedPosition();
        if (oldPosition == position) {
            return;
        }

        TabBarCategory category = tabBarAdapter.getItem(position);
        if (category == null) {
            return;
        }

        int savePosition = currentDataTabPosition >= 0 ? currentDataTabPosition : oldPosition;
        saveCurrentScrollPosition(savePosition);
        cancelPendingRestore();
        pendingRestorePosition = position;

        tabBarAdapter.selected(position);
        viewModel.onFilterSelected(category, position);

        RecyclerView recyclerView = getTabBarRecyclerView();
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Returns false at the last tab and leaves the selection unchanged.
     */
    public boolean selectNextTabBar() {
        int currentPosition = getTabBarSelectedPosition();
        if (currentPosition < getTabBarItemCount() - 1) {
            selectTabBarPosition(currentPosition + 1);
            return true;
        }
        return false;
    }

    /**
     * Returns false at the first tab and leaves the selection unchanged.
     */
    public boolean selectPreviousTabBar() {
        int currentPosition = getTabBarSelectedPosition();
        if (currentPosition > 0) {
            selectTabBarPosition(currentPosition - 1);
            return true;
        }
        return false;
    }

    public void resetTabBarToFirst() {
        if (getTabBarItemCount() > 0) {
            selectTabBarPosition(0);
        }
    }

    /**
     * Saves this page's scroll with the same key choice a tab switch uses.
     */
    public void saveCurrentPageScrollPosition() {
        int oldPosition = tabBarAdapter.getSelectedPosition();
        int savePosition = currentDataTabPosition >= 0 ? currentDataTabPosition : oldPosition;
        saveCurrentScrollPosition(savePosition);
    }

    /**
     * Attaches the observers, all bound to the view lifecycle so they are removed with the view.
     * showLoading is called before the list observer attaches, and each list emission dismisses
     * the loading indicator.
     */
    @Override
    public void initData() {
        // A change signalled by the play card manager reloads this tab.
        PlayCardManager.getChangeLiveData().observe(getViewLifecycleOwner(), unused -> {
            refresh();
        });

        evviZaAdapter.setTabEvviZaType(tabEvviZaType);
        SharedViewModel sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        sharedViewModel.getIndexData().observe(getViewLifecycleOwner(), indexBean -> {
            // Picks this tab's group out of the index data by group id, hands it to the view model
            // and reloads.
            IndexBean.GroupList compared = (IndexBean.GroupList) ListUtils.findFirst(indexBean.getGroupList(), candidate -> tabEvviZaType.getGroupId().equals(((IndexBean.GroupList) candidate).getGroup_id()));
            viewModel.setGroup(compared);
            refresh();
        });

        sharedViewModel.getMachineCoinIntervalData().observe(getViewLifecycleOwner(), inter -> {
            viewModel.setMachineCoinIntervalData(inter);
        });

        // Filter items from the view model fill the category bar.
        viewModel.getFilterItemsLive().observe(getViewLifecycleOwner(), tabBarAdapter::submitList);

        viewModel.getStateLive().observe(getViewLifecycleOwner(), state -> {
            // Each event is taken only once, so a value delivered again after the view is
            // recreated does not show the dialog a second time.
            if (!state.isConsumed()) {
                final GameItem gameItem = state.take();
                if (gameItem != null) {
                    updateVersionTips(gameItem.getInfo(), gameItem);
                }
            }
        });

        activityViewModel.getFilterVisible().observe(getViewLifecycleOwner(), filter -> {
            viewModel.setSortByVip(filter);
            viewModel.setHasCollect(filter);
            getBinding().ivZkcxcheck.setSelected(filter);
            // Toggling the filter jumps straight to the top instead of animating.
            scrollTop(false);
        });

        viewModel.getListMessage().observe(getViewLifecycleOwner(), message -> {
            if (!message.isConsumed()) {
                (new TipsDialog("提示", message.take(), "确定", true)).show(requireActivity().getSupportFragmentManager(), "提示");
            }
        });

        viewModel.getSingleMessage().observe(getViewLifecycleOwner(), message -> {
            if (!message.isConsumed()) {
                ToastUtils.showToastOnUi(requireActivity(), message.take());
            }
        });

        showLoading();

        {
            // Links the listed view model sources into eventLiveData before the observer below
            // attaches.
            EvviZaLiveDataKt.observeAllMachines(viewModel.eventLiveData, viewModel.machineListLive, viewModel.zoneListLive, viewModel.hasCollectLive, viewModel.selectedFilterLive, viewModel.sortByVipLive);

            viewModel.eventLiveData.observe(getViewLifecycleOwner(), result -> {
                try {
                    // The generation is captured when the data arrives, so a tab switch after this
                    // point makes the scheduled restore stale.
                    int generation = scrollRestoreGeneration;

                    // An empty result still schedules a restore, so a pending switch to an empty
                    // tab ends at the top and still updates currentDataTabPosition.
                    if (result == null || result.isEmpty()) {
                        evviZaAdapter.submitList(new ArrayList<>());
                        scheduleRestoreScrollPosition(generation);
                        dismissLoadingSafely();
                        return;
                    }

                    boolean isUpStatus = "2".equals(tabEvviZaType.getGroupType());
                    List<EvviZa> filteredList = viewModel.sortMachines(result, isUpStatus);

                    // For group type "2" the decoration is rebuilt, because getItemDecoration
                    // reads the data to choose its span count.
                    if (isUpStatus) {
                        for (int i = 0; i < getBinding().recyclerView.getItemDecorationCount(); i++) {
                            getBinding().recyclerView.removeItemDecorationAt(i);
                        }
                        getBinding().recyclerView.addItemDecoration(getItemDecoration(activityViewModel.getListStyle()));
                    }

                    evviZaAdapter.submitList(filteredList);
                    scheduleRestoreScrollPosition(generation);
                } catch (Exception e) {
                    Log.e("TAG", "listMediatorLiveData observe error", e);
                } finally {
                    // Runs on every path, including exceptions, so the loading indicator is hidden
                    // even when submitting fails.
                    dismissLoadingSafely();
                }
            });
        }

        // A new style resets the list to the top, replaces the decoration and rebinds every item
        // in the new style.
        activityViewModel.getListStyleData().observe(getViewLifecycleOwner(), style -> {
            scrollTop(false);
            for (int i = 0; i < getBinding().recyclerView.getItemDecorationCount(); i++) {
                getBinding().recyclerView.removeItemDecorationAt(i);
            }
            getBinding().recyclerView.addItemDecoration(getItemDecoration(style));
            evviZaAdapter.setMachineListStyle(style);
            evviZaAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        // Invalidates every posted restore and forgets which tab's data was shown, since the
        // recreated view receives its data again.
        scrollRestoreGeneration++;
        pendingRestorePosition = -1;
        currentDataTabPosition = -1;
        isScrollRestoring = false;
        super.onDestroyView();
        LogUtils.errorWithTag("TAG", "NewHomeMachinePageFragment onDestroyView");
    }

    /**
     * 更新预约按钮的可见性
     *
     * @param visible true 显示，false 隐藏
     */
    public void setYuYueBtnVisible(boolean visible) {
        // GONE also removes the button's space from the layout.
        getBinding().reservation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
