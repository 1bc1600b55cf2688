/*
 * Lists the member avatars inside one group row built by IndexAdapter; each item loads the user's
 * image URL into a NetWorkImageView, passing the default avatar drawable as the second argument.
 */
package com.gz.goldcoin.ui.adapter.index;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.bean.IndexBean;
import com.views.NetWorkImageView;

import java.util.List;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class IndexUserAdapter extends BaseListAdapter<IndexBean.GroupList.GroupUserList> {

    public IndexUserAdapter(RecyclerView recyclerView, List<IndexBean.GroupList.GroupUserList> groupUserLists) {
        super(recyclerView, groupUserLists);
    }

    @Override
    public int getItemLayoutResId(IndexBean.GroupList.GroupUserList response, int position) {
        return R.layout.ttl_adapter_index_user;
    }

    @Override
    public void bindData(ItemViewHolder helper, IndexBean.GroupList.GroupUserList data, int position) {
        NetWorkImageView niv = helper.getView(R.id.niv);
        // The ordering and overlap of the avatars come from IndexAdapter's layout manager and
        // decoration, not from here.
        niv.loadImage(data.getUser_img(), R.drawable.default_avatar);
    }
}
