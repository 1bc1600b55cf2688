/*
 * Binds each group row: a banner image loaded through Glide and, when the group has members, a
 * member count plus a nested horizontal RecyclerView of avatars driven by IndexUserAdapter. On
 * every bind the nested list gets a new layout manager, adapter and overlap decoration, so a
 * recycled row never keeps the previous group's setup.
 */
package com.gz.goldcoin.ui.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.DensityUtils;
import com.gz.goldcoin.R;
import com.sybelix.bean.IndexBean;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class IndexAdapter extends BaseListAdapter<IndexBean.GroupList> {

    public IndexAdapter(RecyclerView recyclerView, List<IndexBean.GroupList> groupLists) {
        super(recyclerView, groupLists);
    }

    @Override
    public int getItemLayoutResId(IndexBean.GroupList response, int position) {
        return R.layout.ttl_adapter_index;
    }

    @Override
    public void bindData(ItemViewHolder helper, IndexBean.GroupList data, int position) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        LinearLayout llUser = helper.getView(R.id.ll_user);
        TextView tvUserNum = helper.getView(R.id.tv_user_num);

        RequestBuilder<?> requestOptions = (RequestBuilder<?>) Glide.with(getContext()).load(data.getGroup_logo()).placeholder(R.mipmap.ttl_default_banner);
        requestOptions.into(ivBg);

        // A null or empty member list hides the whole member row and ends the bind, so no nested
        // list is set up.
        if (data.getUserList() == null || data.getUserList().isEmpty()) {
            llUser.setVisibility(View.GONE);
            return;
        } else {
            llUser.setVisibility(View.VISIBLE);
            // The count is the list size as text; three members show "3".
            tvUserNum.setText(data.getUserList().size()+"");
            RecyclerView rlvUser = helper.getView(R.id.rlv_user);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutManager.setStackFromEnd(true);
            // With a reversed horizontal layout, position 0 is placed at the far end of the row
            // and later members extend toward the start.
            layoutManager.setReverseLayout(true);
            rlvUser.setLayoutManager(layoutManager);
            rlvUser.setAdapter(new IndexUserAdapter(rlvUser, data.getUserList()));
            // Recycled rows still carry the decoration from an earlier bind; clearing it first
            // stops the negative offsets from stacking on each rebind.
            while (rlvUser.getItemDecorationCount() > 0) {
                rlvUser.removeItemDecorationAt(0);
            }
            // Overlap the avatars by shifting every item except the last one to the left
            rlvUser.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int viewAdapterPosition = parent.getChildLayoutPosition(view);
                    // With three members, positions 0 and 1 get a -7dp left inset and position 2
                    // gets none; the size comes from the group captured by this bind.
                    if (viewAdapterPosition != data.getUserList().size()-1) {
                        outRect.left = DensityUtils.dp2px(-7);
                    }
                }
            });
        }
    }
}
