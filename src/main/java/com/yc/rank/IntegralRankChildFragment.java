/*
 * Lists the points ranking for one rank type. initView attaches an adapter that starts with an
 * empty list, and initData sends the user ID and the type from the arguments to the daily points
 * endpoint, then passes the returned list to that adapter.
 */
package com.yc.rank;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.bean.IntegralRankBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.rank.databinding.FragmentIntegralRankChildBinding;

import java.util.ArrayList;

import app.session.UserSession;

/**
 * One page of the old points rank: the ranking of the given rank type, read from the daily points
 * list.
 */
public class IntegralRankChildFragment extends BaseBindingFragment<FragmentIntegralRankChildBinding> {
    /**
     * Built with the fragment, so the adapter exists before any response arrives and initView can
     * attach it.
     */
    private final IntegralRankAdapter adapter = new IntegralRankAdapter(new ArrayList<>());

    /**
     * Android recreates fragments through the no-argument constructor. The type survives because
     * it is kept in the arguments Bundle, not in a field.
     */
    public IntegralRankChildFragment() {
    }

    public IntegralRankChildFragment(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void initView() {
        getBinding().rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().rlv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        // A Bundle without "type" sends an empty string. requireArguments throws when no Bundle
        // was set at all, as after the no-argument constructor alone.
        body.add("type", requireArguments().getString("type", ""));
        ApiUtil.getTtlApi().getDailyPoints(body.toJson()).enqueue(new MyRetrofitCallback<IntegralRankBean>() {
            @Override
            public void onSuccess(IntegralRankBean data, String msg) {
                // Null data, a null list or a fragment no longer attached leaves the list
                // unchanged. The isAdded check covers a response that arrives after the fragment
                // has been removed.
                if (data != null && data.getDataList() != null && isAdded()) {
                    adapter.submitList(data.getDataList());
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                // The message from the failure callback is shown as is, and the list keeps
                // whatever it last showed.
                showToast(msg);
            }
        });
    }
}
