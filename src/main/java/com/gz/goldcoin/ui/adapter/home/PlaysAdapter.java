package com.gz.goldcoin.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gz.goldcoin.R;
import com.sybelix.bean.IndexBean;
import com.views.NetWorkImageView;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

/**
 * Shows one row per online user, with the avatar URL, the nickname and a fixed mipmap image loaded
 * through Glide.
 */
public class PlaysAdapter extends BaseListAdapter<IndexBean.OnlineUser> {

    public PlaysAdapter(RecyclerView recyclerView, List<IndexBean.OnlineUser> mData) {
        super(recyclerView, mData);
    }

    @Override
    public int getItemLayoutResId(IndexBean.OnlineUser item, int ViewType) {
        return R.layout.ttl_adapter_lobby_plays;
    }

    @Override
    public void bindData(ItemViewHolder mHolder, IndexBean.OnlineUser data, int position) {

        NetWorkImageView niv_head = mHolder.getView(R.id.niv_head);
        TextView tv_name = mHolder.getView(R.id.tv_name);
        // NetWorkImageView loads the avatar straight from its URL, and the nickname goes into the
        // name TextView.
        niv_head.setImageURI(data.getUser_img());
        tv_name.setText(data.getUser_nickname());

        ImageView imageView25 = mHolder.getView(R.id.imageView25);
        // Glide loads the same local resource into every row regardless of the user.
        Glide.with(getContext()).asDrawable().load(R.mipmap.rw).into(imageView25);
    }
}
