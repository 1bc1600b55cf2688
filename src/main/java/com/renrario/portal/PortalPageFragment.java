/*
 * Shows the machine groups of one tab in a two-column grid, with a horizontal filter bar above it,
 * and drives both through a fragment-scoped EvviZaViewModel. The tab descriptor arrives as JSON in
 * the arguments and is restored in initData. It is then given to the adapter and to loadGroup,
 * which also runs again on pull-to-refresh. Shared index data supplies the matching group and coin
 * interval data to the view model. observeAllMachines receives eventLiveData together with the
 * machine, zone, collect, filter and VIP-sort sources, and each eventLiveData emission is sorted
 * before display. Group clicks, machine clicks and cancel-collection clicks all go through the
 * view model. enterRoom asks for a machine by id and either opens its room or offers to jump to
 * another machine that the response names. initView creates viewModel, so every later use depends
 * on it having run.
 */
package com.renrario.portal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.DensityUtils;
import com.common.utils.ListUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.data.domain.EvviZa;
import com.data.response.EvviZaData;
import com.example.event.HttpEvent;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.renrario.TabBarCategoryAdapter;
import com.renrario.TabBarTypeAdapter;
import com.sybelix.SharedApp;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.EvviZaType;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.game.machine.R;
import com.yc.game.machine.databinding.FragmentPortalBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.elvitix.ElviTixCodes;
import app.elvitix.TabBarCategory;
import app.elvitix.TabBarType;
import app.elvitix.TabEvviZaType;

import app.evviza.EvviZaLiveDataKt;
import vf.EvviZaViewModel;

import app.api.RoomRepository;
import app.session.UserSession;
import app.route.GameRoomLauncher;
import event.EventBusHelper;
import avatar.AssociatedAvatarHelper;
import mapper.GameMachineDataMapper;
import kotlin.comparisons.ComparisonsKt;
import app.game.lock.BubblePopup;

public class PortalPageFragment extends BaseBindingFragment<FragmentPortalBinding> {
    private EvviZaViewModel viewModel;
    private static final String TAB_GAME_MACHINE_TYPE = "tab_game_machine_type";
    /**
     * Default tab, used when the arguments are missing or their JSON fails to parse.
     */
    private TabEvviZaType tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
    private final PortalAdapter portalAdapter = new PortalAdapter(new ArrayList<>());
    private final TabBarCategoryAdapter tabBarAdapter = new TabBarCategoryAdapter(new ArrayList<>());

    // 两列网格：推币机与弹珠机的普通条目占一列，其余条目占满一行
    private GridLayoutManager getGridLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Push and hoodle plain items take 1 of the 2 spans, so two of them share a row.
                // Small and mid plain items, and any other view type, take both spans.
                int viewType = portalAdapter.getItemViewType(position);

                if (viewType == ElviTixCodes.CODE_PUSH_PLAIN ||
                        viewType == ElviTixCodes.CODE_HOODLE_PLAIN) {
                    return 1;
                } else if (viewType == ElviTixCodes.CODE_SMALL_PLAIN ||
                        viewType == ElviTixCodes.CODE_MID_PLAIN) {
                    return 2;
                }

                return 2;
            }
        });
        return gridLayoutManager;
    }


    private void initTabBarAdapter() {
        // One type adapter is reused for every popup. Its click listener is replaced each time a
        // popup opens, so it always captures the current category and position.
        TabBarTypeAdapter tabBarTypeAdapter = new TabBarTypeAdapter(new ArrayList<>());

        getBinding().tabBarRecyclerView.setAdapter(tabBarAdapter);
        getBinding().tabBarRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().tabBarRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));

        tabBarAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            TabBarCategory item = tabBarAdapter.getItem(position);
            if (null == item) {
                return;
            }

            // The filter is applied only when the tab is newly selected. Clicking a tab that is
            // already selected can still open its popup.
            if (!tabBarAdapter.isSelected(position)) {
                tabBarAdapter.selected(position);
                viewModel.onFilterSelected(item, position);
            }

            List<TabBarType> machines = item.getMachines();
            //只有数量大于 1 才显示下拉弹窗
            if (machines != null && machines.size() > 1) {

                View displayView = LayoutInflater.from(requireActivity()).inflate(R.layout.nav_popup, getBinding().tabBarRecyclerView, false);
                RecyclerView recyclerView = displayView.findViewById(R.id.recyclerView);

                // A one-element array lets the listener reach the popup, which is built only after
                // the listener is set.
                BubblePopup[] bubblePopup = new BubblePopup[1];

                tabBarTypeAdapter.setOnItemClickListener((typeAdapter, typeView, typePosition) -> {

                    TabBarType chosenType = tabBarTypeAdapter.getItem(typePosition);
                    if (null != chosenType) {
                        viewModel.setSelectedFilter(chosenType);
                        // The category is replaced with a copy that carries the chosen type and
                        // uses its name as the label. notifyItemChanged then redraws only that
                        // tab.
                        TabBarCategory copy = item.copy(item.getMachines(), chosenType, chosenType.getName());
                        tabBarAdapter.set(position, copy);
                        tabBarAdapter.notifyItemChanged(position);
                        if (bubblePopup[0] != null) {
                            bubblePopup[0].dismiss();
                        }
                    }
                });
                tabBarTypeAdapter.submitList(machines);
                recyclerView.setAdapter(tabBarTypeAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

                // Measuring with UNSPECIFIED gives the content's natural width before it is shown,
                // which the centring below needs.
                displayView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                int measuredWidth = displayView.getMeasuredWidth();

                // Centres the popup under the clicked tab. For example, a 120px tab and a 200px
                // popup give (120 - 200) / 2 = -40, so the popup sticks out 40px on each side.
                int xOffset = (view.getWidth() - measuredWidth) / 2;

                BubblePopup popup = new BubblePopup.BubblePopupBuilder(requireActivity())
                        .setContentView(displayView)
                        .setBackgroundRes(R.drawable.nav_popup_bg)
                        .setArrowPosition(0)
                        .setArrowEnabled(false)
                        .setAutoPosition(true)
                        .setXOffset(xOffset)
                        .setYOffset(-DensityUtils.dp(3))
                        .build();

                bubblePopup[0] = popup;

                // With clipping off, the popup may extend past the screen edges instead of being
                // pushed back inside.
                popup.getPopupWindow().setClippingEnabled(false);
                LogUtils.errorWithTag("", "x:" + view.getX() + "y:" + view.getY());

                // 显示弹窗
                popup.show(view);
            }
        });
    }


    public static PortalPageFragment newInstance(TabEvviZaType tabEvviZaType) {
        Bundle bundle = new Bundle();
        // The tab descriptor is stored as JSON, and initData parses it back into a TabEvviZaType.
        bundle.putString(TAB_GAME_MACHINE_TYPE, GsonUtils.toJson(tabEvviZaType));

        PortalPageFragment fragment = new PortalPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows a loading state that both callbacks dismiss. Only a response whose parsed GameItem
     * reports isOK leads anywhere, either to a room or to a prompt about another machine. A null
     * body ends quietly.
     */
    public void enterRoom(String machine_id) {
        showLoading();
        RoomRepository.findMachineById2(machine_id, UserSession.getInstance().getUserInfo().getUser_code())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dissmissLoading();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            dissmissLoading();
                            ResponseBody body = response.body();
                            if (body == null) {
                                return;
                            }
                            // Reading the body can throw IOException, which the catch below logs.
                            String json = body.string();
                            GameItem gameItem = GsonUtils.fromJsonClass(json, GameItem.class);
                            if (gameItem.isOK()) {
                                // 返回了另一台机器时，先提示并跳转到那台机器
                                String gadget_suo_machine = gameItem.getData().getGadget_suo_machine();
                                if (!TextUtils.isEmpty(gadget_suo_machine)) {
                                    // The request is asynchronous and the fragment may have been
                                    // detached meanwhile. Showing a dialog needs requireActivity,
                                    // so the method returns early when the fragment is no longer
                                    // added.
                                    if (!isAdded()) return;
                                    new TipsDialog("提示", gameItem.getInfo(), "立即前往", false)
                                            .setConfirmListener(() -> {
                                                // Confirming calls enterRoom again with the other
                                                // machine's id, so that machine goes through the
                                                // same check.
                                                enterRoom(gadget_suo_machine);
                                                return true;
                                            })
                                            .show(requireActivity().getSupportFragmentManager(), "提示");
                                    return;
                                }

                                // The launcher receives the raw response JSON, not the parsed
                                // GameItem.
                                GameRoomLauncher.enterRoom(json);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtils.error("findMachineById JSONException= " + e.getLocalizedMessage());
                        }
                    }
                });


    }

    public void initAdapter() {
        GridLayoutManager gridLayoutManager = getGridLayoutManager();
        getBinding().mRecyclerView.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerView.setAdapter(portalAdapter);
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(10), 0));

        // Cancelling a collection calls cancelCollect with the group number. Its callback removes
        // the item from the list in place. If the removal throws, the whole group is reloaded
        // instead, so the list still shows the change.
        portalAdapter.addOnItemChildClickListener(R.id.cancelCollection, (quickAdapter, view, position) -> {
            EvviZa item = quickAdapter.getItem(position);
            if (item == null) {
                return;
            }

            viewModel.cancelCollect(item.getGroupNum(), () -> {
                try {
                    portalAdapter.remove(item);
                } catch (IndexOutOfBoundsException | UnsupportedOperationException e) {
                    viewModel.loadGroup(tabEvviZaType);
                }
                return false;
            });
        });

        portalAdapter.setMachineClickListener((evviZa, machineId) -> {
            // Looks up the clicked machine by id in the group's machine list.
            EvviZaData machine = (EvviZaData) ListUtils.findFirst(evviZa.getMachineList(), candidate -> ((EvviZaData) candidate).machine_id.equals(machineId));
            viewModel.launchMachine(machine, requireActivity(), () -> {
                // After a launch, the machine id is stored as the last search text and a
                // JumpMachine event is posted.
                AppGlobals.setLastSearchText(machineId);
                EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                return true;
            });
        });

        portalAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            EvviZa evviZa = portalAdapter.getItem(position);
            // Groups with no machines are ignored; GameMachineDataMapper.toData picks which machine to
            // launch, and a null result launches nothing.
            if (evviZa == null || evviZa.getMachineList().isEmpty()) {
                return;
            }
            EvviZaData machine = GameMachineDataMapper.toData(evviZa, tabEvviZaType.getEvviZaType(), evviZa.getCanEnterRoom());

            if (machine == null) {
                return;
            }
            viewModel.launchMachine(machine, requireActivity(), () -> {
                AppGlobals.setLastSearchText(machine.machine_id);
                EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
                return true;
            });
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();//获取参数
        if (bundle != null) {
            // A missing key gives an empty string. Any exception while parsing falls back to the
            // default pushing-machine tab. When the bundle itself is null, the field keeps its
            // initial default.
            String json = bundle.getString(TAB_GAME_MACHINE_TYPE, "");
            try {
                tabEvviZaType = GsonUtils.fromJsonClass(json, TabEvviZaType.class);
            } catch (Exception e) {
                tabEvviZaType = new TabEvviZaType(EvviZaType.PUSHING_MACHINE, "", "");
            }
        }

        // The adapter gets the tab type before any list is submitted.
        portalAdapter.setTabEvviZaType(tabEvviZaType);

        SharedViewModel appViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        // This observer uses the fragment rather than its view as the lifecycle owner. It picks
        // the index group whose group_id equals this tab's group id and passes it to the view
        // model.
        appViewModel.getIndexData().observe(this, indexData -> {
            IndexBean.GroupList findGroup = (IndexBean.GroupList) ListUtils.findFirst(indexData.getGroupList(), candidate -> tabEvviZaType.getGroupId().equals(((IndexBean.GroupList) candidate).getGroup_id()));
            viewModel.setGroup(findGroup);
        });

        appViewModel.getMachineCoinIntervalData().observe(this, data -> viewModel.setMachineCoinIntervalData(data));

        EvviZaViewModel evviZaViewModel = viewModel;
        EvviZaLiveDataKt.observeAllMachines(evviZaViewModel.eventLiveData, evviZaViewModel.machineListLive,
                evviZaViewModel.zoneListLive, evviZaViewModel.hasCollectLive, evviZaViewModel.selectedFilterLive,
                evviZaViewModel.sortByVipLive);

        viewModel.eventLiveData.observe(this, listShare -> {
            // A null or empty emission clears the grid.
            if (listShare == null || listShare.isEmpty()) {
                portalAdapter.submitList(new ArrayList<>());
                return;
            }

            // Sorts the emitted list in place. Non-associated groups come first. In a special
            // group, groups with more than one machine come next. Timed groups, where
            // maxUserUseTime > 0, come before untimed ones. Ties are broken by ascending group
            // number. For example, two non-associated, untimed groups numbered 5 and 3 end up in
            // the order 3, 5.
            Collections.sort(listShare, (o1, o2) -> {
                boolean associated1 = AssociatedAvatarHelper.isAssociated(o1);
                boolean associated2 = AssociatedAvatarHelper.isAssociated(o2);

                // 由于 associated1 是 true 且 associated2 是 false，排序时返回正值，sort 会将 associated1 排在后面
                if (associated1 && !associated2) {
                    return 1;
                }
                //由于 associated1 是 false 且 associated2 是 true，排序时返回负值，sort 会将 associated1 排在前面
                if (!associated1 && associated2) {
                    return -1;
                }

                //套娃排序：有多台机器的分组排在前面
                if (tabEvviZaType.isSpecialGroup()) {
                    boolean isTave1 = o1.getMachineList().size() > 1;
                    boolean isTave2 = o2.getMachineList().size() > 1;
                    if (isTave1 && !isTave2) {
                        return -1;
                    }
                    if (!isTave1 && isTave2) {
                        return 1;
                    }
                }

                boolean isTimed1 = o1.getMaxUserUseTime() > 0;
                boolean isTimed2 = o2.getMaxUserUseTime() > 0;

                // 由于 isTimed1 是 true 且 isTimed2 是 false，排序时返回负值，sort 会将 isTimed1 排在前面
                if (isTimed1 && !isTimed2) {
                    return -1;
                }

                //由于 isTimed1 是 false 且 isTimed2 是 true，排序时返回正值，sort 会将 isTimed1 排在后面
                if (!isTimed1 && isTimed2) {
                    return 1;
                }

                // Kotlin's compareValues orders a null group number before any non-null one.
                return ComparisonsKt.compareValues(o1.getGroupNum(), o2.getGroupNum());
            });

            portalAdapter.submitList(listShare);
        });


        EvviZaViewModel evviZaViewModel2 = viewModel;
        // The view model's filter items fill the tab bar, replacing its whole list on each
        // emission.
        evviZaViewModel2.getFilterItemsLive().observe(this, tabBarAdapter::submitList);

        // Starts the first load. Later loads come from pull-to-refresh and from the
        // cancel-collection fallback.
        viewModel.loadGroup(tabEvviZaType);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reloads the same tab's group.
        getBinding().mRefreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadGroup(tabEvviZaType));
    }

    @Override
    public void initView() {
        // Because the ViewModel is scoped to this fragment, each pager page holds its own
        // EvviZaViewModel.
        viewModel = new ViewModelProvider(this).get(EvviZaViewModel.class);
        initAdapter();
        initTabBarAdapter();
    }
}
