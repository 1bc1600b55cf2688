/*
 * Shows a row of sign-in entries, each a single image whose URL comes from the item's novice image
 * field and is handed to the shared AvatarLoader instance; every position uses the same layout.
 */
package com.gz.goldcoin.ui.adapter.index;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.AvatarLoader;
import com.gz.goldcoin.R;
import com.sybelix.bean.IndexBean;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class IndexTopAdapter extends BaseListAdapter<IndexBean.SigninList> {

    public IndexTopAdapter(RecyclerView recyclerView, List<IndexBean.SigninList> signinLists) {
        super(recyclerView, signinLists);
    }

    @Override
    public int getItemLayoutResId(IndexBean.SigninList response, int position) {
        return R.layout.ttl_adapter_index_top;
    }

    @Override
    public void bindData(ItemViewHolder helper, IndexBean.SigninList data, int position) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        // Loading is left entirely to AvatarLoader; this adapter sets no placeholder of its own.
        AvatarLoader.INSTANCE.loadUrl(ivBg, data.getNovice_img());
    }
}
