/*
 * Lists machines in a single-column grid under a horizontal tab row that filters them by VIP
 * level. The rows come either from the list passed to the constructor, which initData shows, or
 * from a reply handled in resultLoadData. resultLoadData shows the reply, stores it in AppGlobals
 * and builds the tabs from it. Tab 0 passes level 0 to the filter, and each later tab maps to one
 * entry of mlevelArray. A payload from the adapter's other-click callback is saved as the last
 * search text, then a jump-machine event is posted.
 */
package com.gz.goldcoin.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.EvviZaBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.base.BaseListFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.gz.goldcoin.R;
import com.gz.goldcoin.ui.adapter.home.InEvviZaAdapter;
import com.gz.goldcoin.ui.adapter.title.GameListTitleTabAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.session.UserSession;

import event.EventBusHelper;

import base.adapter.BaseListAdapter;

import ui.ViewUtils;

import retrofit2.Call;

public class RemainEvviZaFragment extends BaseListFragment<EvviZaBean, EvviZaBean.EvviZaData> {
    /**
     * Passed to InEvviZaAdapter; it defaults to empty and only the two-argument constructor sets
     * it.
     */
    public String mGroupType = "";

    /**
     * Distinct member levels above zero, collected from replies. Nothing here clears it, so levels
     * from earlier replies stay and each new reply only adds levels not yet present.
     */
    List<Integer> mlevelArray = new ArrayList<>();

    private String groupId;


    protected RecyclerView titleRlv;
    /**
     * Last reply, kept so that tab clicks can filter it with getMachineListByLevel.
     */
    protected EvviZaBean evviZaBean;

    private ImageView refreshTv;


    List<EvviZaBean.EvviZaData> mEvviZaDatas;

    /**
     * Takes a preloaded list that initData shows without a request. With the other constructors,
     * mEvviZaDatas stays null.
     */
    public RemainEvviZaFragment(List<EvviZaBean.EvviZaData> mEvviZaDatas) {
        this.mEvviZaDatas = mEvviZaDatas;
    }

    /**
     * groupId is sent as group_id in getRequestApi; the other constructors leave it null.
     */
    public RemainEvviZaFragment(String groupId,String groupType){
        this.groupId = groupId;
        this.mGroupType = groupType;
    }

    public RemainEvviZaFragment() {
    }
    @Override
    public int getLayoutId() {
        return com.gz.common.R.layout.fragment_machine_list_refresh_with_tab;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        titleRlv = mView.findViewById(R.id.rlv_title);
        refreshTv = mView.findViewById(R.id.refresh);
        // The refresh button starts hidden; its click listener hides it again and calls
        // refreshData(true).
        refreshTv.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A grid with span 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        setList(mEvviZaDatas);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void resultLoadData(EvviZaBean result) {
        evviZaBean  = result;
        setList(result.getMachineList());
        // Publishes the full list globally; RemainGamePageMachineFragment reads it back to preload
        // a RemainEvviZaFragment.
        AppGlobals.setRemainGameMachines(result.getMachineList());

        getTitleData(result);
    }

    @Override
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Item clicks do nothing; actions arrive through the other-click listener below.
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mAdapter.setOnOtherClickListener(new BaseListAdapter.OnOtherClickListener() {
            @Override
            public void onOtherClick(View view, Object o) {
                // The payload is cast to String, so any other type throws ClassCastException here.
                AppGlobals.setLastSearchText((String) o);
                EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
            }
        });

        refreshTv.setOnClickListener(v -> {
            ViewUtils.setVisible(refreshTv, false);
            refreshData(true);
        });
    }

    @Override
    public Call<JsonResult<EvviZaBean>> getRequestApi() {
        HttpBody body = getRequestBody();
        // groupId is null when the fragment was built with the list or empty constructor.
        body.add("group_id", groupId);
        body.add("user_id", UserSession.getInstance().getUserId());

        return ApiUtil.getTtlApi().getCollectMachineList(body.toJson());
    }

    @Override
    public BaseListAdapter initAdapter() {
        // The adapter starts with an empty list that setList fills later.
        return new InEvviZaAdapter(mRecyclerView, new ArrayList(), mGroupType, true);
    }


    private void getTitleData(EvviZaBean categoryBeans) {
        List<String> title = new ArrayList<>();
        title.add("全部");
        // Example: levels 3, 0, 1, 3 add 3 and then 1, and 0 is skipped. After sorting,
        // mlevelArray is [1, 3] and the tabs read 全部, VIP1专区, VIP3专区.
        for (int i = 0; i < categoryBeans.getMachineList().size(); i++) {
            if (categoryBeans.getMachineList().get(i).getMember_level() > 0 &&
                    !mlevelArray.contains(categoryBeans.getMachineList().get(i).getMember_level())) {

                mlevelArray.add(categoryBeans.getMachineList().get(i).getMember_level());
            }

        }
        //自然排序
        mlevelArray.sort(Comparator.naturalOrder());

        for (int i = 0; i < mlevelArray.size(); i++) {
            title.add(String.format("VIP%d专区", mlevelArray.get(i)));
        }
        // With no VIP levels, the tab row is hidden and the list's top margin drops to 0;
        // otherwise 150 pixels are kept above the list for the tab row.
        if (mlevelArray.isEmpty()) {
            titleRlv.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mView.findViewById(com.gz.goldcoin.R.id.mRefreshLayout)
                    .getLayoutParams();
            params.topMargin = 0;
            mView.findViewById(com.gz.goldcoin.R.id.mRefreshLayout).setLayoutParams(params);
        } else {
            titleRlv.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mView.findViewById(com.gz.goldcoin.R.id.mRefreshLayout)
                    .getLayoutParams();
            params.topMargin = 150;
            mView.findViewById(com.gz.goldcoin.R.id.mRefreshLayout).setLayoutParams(params);
        }

        // A new tab adapter and click listener are built on every reply.
        titleRlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        GameListTitleTabAdapter adapter = new GameListTitleTabAdapter(titleRlv, title, 2);
        titleRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped tab and redraws the whole row so the previous highlight clears.
                adapter.setCurrentNum(position);
                adapter.notifyDataSetChanged();
                if (position == 0) {
                    setList(evviZaBean.getMachineListByLevel(0));
                } else {
                    int unLockIndex = position - 1;
                    // Tab n maps to mlevelArray[n-1], so tab 2 selects the second-lowest level;
                    // the bound check skips tabs beyond the array.
                    if (unLockIndex < mlevelArray.size()) {
                        setList(evviZaBean.getMachineListByLevel(mlevelArray.get(unLockIndex)));
                    }
                }
            }
        });
    }
}
