/*
 * Shows the user's avatar and level header, plus the list of experience-level rewards, and lets
 * the user claim a reached reward. initView first fills the header from the cached UserSession
 * profile; getData then requests the level list and overwrites the header with the figures from
 * the reply. A claim goes through receiveExperienceReward, which reloads through getData on
 * success so the row statuses follow the server. The adapter is created on the first successful
 * non-empty load, and later loads swap its data list in place.
 */
package com.gz.goldcoin.ui.experience;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.example.bean.ExperienceLevelBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.BaseFragment;
import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

import java.util.List;

import app.route.AppRouter;
import app.session.UserSession;

import base.adapter.BaseListAdapter;

//升级奖励
public class ExperienceLevelFragment extends BaseFragment {
    private RecyclerView levelRlv;
    private TextView level, levelTipsTv;
    private NetWorkImageView avatarIv;
    /**
     * Null until the first non-empty list arrives in getData's success callback.
     */
    ExperienceLevelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_experience_level;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        level = mView.findViewById(R.id.tv_level);
        levelTipsTv = mView.findViewById(R.id.tv_level_tips);
        avatarIv = mView.findViewById(R.id.iv_avatar);
        levelRlv = mView.findViewById(R.id.rv);
        levelRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        LogUtils.infoWithTag("ExperienceLevelFragment", "UserInfoUtil.getInstance().getUserInfo()=" + JsonUtils.toJsonSafe( UserSession.getInstance().getUserInfo()));

        // These values come from the locally cached profile, so the header is filled before any
        // network reply; getData replaces them once the reply arrives.
        avatarIv.loadImage( UserSession.getInstance().getUserInfo().getUser_img(),R.drawable.default_avatar);
        levelTipsTv.setText( UserSession.getInstance().getUserInfo().getExperience_level_name());
        level.setText( UserSession.getInstance().getUserInfo().getMember_level_name());
        // Tapping the avatar routes to the profile edit path.
        avatarIv.setOnClickListener(v->{
           AppRouter.navigateToPath("/home/user_edit");
        });

        level.setText( UserSession.getInstance().getUserInfo().getMember_level_name());
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {

    }

    private void getData() {
        HttpBody body = HttpBody.getBody();
        // The request body carries only the current user id, sent as JSON.
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getExperienceLevel(body.toJson()).enqueue(new MyRetrofitCallback<ExperienceLevelBean>() {
            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
            }

            @Override
            public void onSuccess(ExperienceLevelBean result, String msg) {
                // A null result returns early and leaves the cached header as it is.
                if (result == null) {
                    return;
                }
                avatarIv.loadImage(result.getUserMap().getUser_img(), R.drawable.default_avatar);
                // The tip reads difference/total; for example, 120 and 500 give 所需经验：120/500.
                levelTipsTv.setText("所需经验：" + result.getUserMap().getLevel_difference() + "/" + result.getUserMap().getLevel_total());
                level.setText(result.getUserMap().getExperience_level_name());

                // A missing or empty list only shows a toast, and an existing adapter keeps its
                // old rows.
                if (result.getExperienceLevelList() == null || result.getExperienceLevelList().size() <= 0) {
                    showToast("没有数据");
                    return;
                }
                // The adapter and its click listener are set up once; later reloads replace the
                // public dataLists and redraw every row, so that listener stays attached.
                if (adapter == null) {
                    adapter = new ExperienceLevelAdapter(getActivity(), levelRlv, result.getExperienceLevelList());
                    levelRlv.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The adapter forwards clicks only from tv_status on claimable rows;
                            // the id check keeps any other source from starting a claim.
                            if (view.getId() == R.id.tv_status) {
                                ExperienceLevelBean.ExperienceLevelData model = adapter.getItem(position);
                                receiveExperienceReward(model.getExperience_level_id());
                            }
                        }
                    });
                } else {
                    adapter.dataLists = result.getExperienceLevelList();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts a claim for one level id. On success it toasts the server message and reloads through
     * getData, so the row status reflects the server's new state; on failure it only toasts.
     */
    private void receiveExperienceReward(String experienceLevelId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("experience_level_id", experienceLevelId);
        ApiUtil.getTtlApi().receiveExperienceRewards(body.toJson()).enqueue(new MyRetrofitCallback<Object>() {

            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object result, String msg) {
                showToast(msg);
                getData();
            }
        });
    }
}
