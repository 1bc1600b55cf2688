/*
 * Binds banner entries from an index icon list into a RecyclerView, with mType choosing both the
 * item layout and the image source. Type 1 shows one fixed local banner image for every entry,
 * while any other type loads each entry's icon URL through AvatarLoader.
 */
package com.gz.goldcoin.ui.adapter.banner;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.sybelix.bean.IndexBean;

import java.util.List;

import app.image.AvatarLoader;
import base.adapter.BaseListAdapter;
import base.ItemViewHolder;

public class BannerActivityAapter extends BaseListAdapter<IndexBean.IndexIconList> {
    Activity mActivity;
    int mType;
    public BannerActivityAapter(RecyclerView mRecyclerView, List<IndexBean.IndexIconList> sourceData, Activity activity, int type) {
        super(mRecyclerView, sourceData);
        mActivity = activity;
        mType = type;
    }

    public void bindData(ItemViewHolder holder, IndexBean.IndexIconList data, int position) {
        FrameLayout imageView = (FrameLayout) holder.findViewById(R.id.fl);
        ImageView svgaImageView = holder.findViewById(R.id.iv_bg);
        if(mType == 1){
            svgaImageView.setImageResource(R.mipmap.banner_hdzx);
        }else{
            AvatarLoader.INSTANCE.loadUrl(svgaImageView,data.getIcon_img());
        }


    }

    @Override
    public int getItemLayoutResId(IndexBean.IndexIconList item, int position) {
        // Type 0 and any value other than 1 or 2 share the base layout. Each layout must contain
        // iv_bg, because bindData fills that view for every type.
        if (mType == 0) {
            return R.layout.ttl_adapter_banner_index;
        } else if (mType == 1) {
            return R.layout.ttl_adapter_banner_index1;
        } else if (mType == 2) {
            return R.layout.ttl_adapter_banner_index2;
        }else{
            return R.layout.ttl_adapter_banner_index;
        }
    }

}
