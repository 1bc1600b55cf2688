/*
 * Shows game records grouped by tabs. The group list arrives as JSON in the arguments and becomes
 * a horizontal tab row, and selecting a tab fetches that group's records. getGameRecord requests
 * pages one after another and collects each into gameRecordDataList, then submits the whole list
 * to the record adapter once an empty page comes back. page and requestGeneration are shared
 * between the tab click handler and the network callbacks, so a tab switch resets both.
 */
package com.ui.record.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.example.bean.GameRecordBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.reflect.TypeToken;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentGameRecordBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import app.route.AppRouter;

@Route(path = "/home/f_game_record")
public class GameRecordFragment extends BaseBindingFragment<FragmentGameRecordBinding> {
    private List<GameRecordBean.GameRecordData> mGameRecordDatas;
    private GameRecordTabAdapter recordTitleAdapter;
    private GameRecordAdapter gameRecordAdapter;

    /**
     * Accumulates records across pages for the current group and is cleared on each tab switch.
     */
    private final List<GameRecordBean.GameRecordData> gameRecordDataList = new ArrayList<>();
    /**
     * Next page to request, reset to 0 when a group finishes or a tab is selected.
     */
    private int page = 0;
    /**
     * Bumped on each tab click. Each request captures the value it started with, and a response
     * whose captured value no longer matches is dropped, so pages from a previously selected group
     * cannot land in the new list.
     */
    private int requestGeneration = 0;

    public GameRecordFragment() {
    }

    public static GameRecordFragment newInstance(List<GameRecordBean.GameRecordData> GameRecordDatas) {
        Bundle args = new Bundle();
        GameRecordFragment fragment = new GameRecordFragment();
        // Stored as a JSON string in the Bundle. initView parses it back with a TypeToken for the
        // generic list type.
        args.putString("GameRecordDatas", GsonUtils.toJson(GameRecordDatas));
        fragment.setArguments(args);
        return fragment;
    }

    public void getGameRecord(String group_id) {
        final int generation = requestGeneration;
        HttpBody body = HttpBody.getBody();
        body.add("group_id", group_id);
        body.add("user_code", UserSession.getInstance().getUserInfo().getUser_code());
        body.add("page", ""+page);
        LogUtils.infoWithTag("GameRecordChildFragment", "body=" + body.toJson());

        ApiUtil.getTtlApi().getGameRecord(body.toJson())
                .enqueue(new MyRetrofitCallback() {
                    @Override
                    public void onFailure(String msg, String code) {
                        // A failure only shows the message, and it ends the page chain without
                        // submitting the collected records.
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object bean, String msg) {
                        handleRecordPage((GameRecordBean) bean, msg);
                    }
                    // Keeps requesting the next page until an empty one arrives, then shows everything collected
                    public void handleRecordPage(GameRecordBean result, String msg) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // For example, pages 0 and 1 return 3 and 2 records and page 2 returns
                        // none, so the 5 collected records are submitted and page goes back to 0.
                        if (result.getMachineList().isEmpty()) {
                            gameRecordAdapter.submitList(gameRecordDataList);
                            page = 0;
                        } else {
                            page++;
                            // The follow-up request reads page after the increment, so it asks for
                            // the next page under the same generation.
                            getGameRecord(group_id);
                            gameRecordDataList.addAll(result.getMachineList());
                        }
                    }
                });
    }

    public ArrayList<String> getGroupListName(){
        ArrayList<String> name = new ArrayList<>();
        for (GameRecordBean.GameRecordData data : mGameRecordDatas) {
            name.add(data.getGroup_name());
        }
        return name;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String value = bundle.getString("GameRecordDatas");
            Type type = new TypeToken<List<GameRecordBean.GameRecordData>>() {
            }.getType();
            mGameRecordDatas = GsonUtils.fromJsonType(value, type);
        }
        recordTitleAdapter = new GameRecordTabAdapter(getGroupListName());
        getBinding().rlvRecordtitle.setAdapter(recordTitleAdapter);
        getBinding().rlvRecordtitle.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().rlvRecordtitle.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(5), 0));
        recordTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Invalidates any response still pending for the previous tab before the list and page
            // are reset.
            requestGeneration++;
            gameRecordDataList.clear();
            page = 0;
            // Submitting the emptied list clears the visible records while the new group loads.
            gameRecordAdapter.submitList(gameRecordDataList);
            recordTitleAdapter.selected(position);
            getGameRecord(mGameRecordDatas.get(position).getGroup_id());
        });
        gameRecordAdapter = new GameRecordAdapter(new ArrayList<>());
        // The feedback icon on any record opens the same route with a fixed label, whichever
        // record was tapped.
        gameRecordAdapter.addOnItemChildClickListener(R.id.iv_fix, (adapter, view, position) -> {
            AppRouter.buildPostcard("/home/Qaa")
                    .withString("labelName", "给主管反馈")
                    .navigation();
        });
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        getBinding().mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(10), 0));
        getBinding().mRecyclerView.setAdapter(gameRecordAdapter);

        page = 0;
        // page is 0 here, so this loads and highlights the first group when at least one exists.
        if (mGameRecordDatas.size() > page) {
            getGameRecord(mGameRecordDatas.get(page).getGroup_id());
            recordTitleAdapter.selected(page);
        }
    }
}
