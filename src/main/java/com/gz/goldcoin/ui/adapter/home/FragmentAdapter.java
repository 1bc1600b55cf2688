/*
 * Hosts one Fragment per RecyclerView item: each bind replaces the content of the item's fl
 * container with that item's fragment, using the support FragmentManager of the activity behind
 * the item view.
 */
package com.gz.goldcoin.ui.adapter.home;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class FragmentAdapter extends BaseListAdapter<Fragment> {
    FragmentManager mfragmentManager;
    public FragmentAdapter(RecyclerView mRecyclerView, List<Fragment> sourceData, FragmentManager fragmentManager) {
        super(mRecyclerView, sourceData);
        mfragmentManager = fragmentManager;

    }

    public void bindData(ItemViewHolder holder, Fragment data, int position) {
        // The item view's context must be a FragmentActivity, or the cast throws
        // ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) holder.itemView.getContext()).getSupportFragmentManager();
        FrameLayout fragmentContainer = holder.findViewById(R.id.fragment_container);
        Log.d("FragmentAdapter", "bindData: " + holder.findViewById(R.id.fl).getId());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(holder.findViewById(R.id.fl).getId(), data);

        // commit schedules the replace instead of running it at once, so the fragment's view
        // appears after bindData returns.
        transaction.commit(); // 提交事务


    }

    @Override
    public int getItemLayoutResId(Fragment item, int position) {
            return R.layout.ttl_adapter_fragment;

    }

}
