/*
 * Binds one banner page. For each IndexIconList model the banner hands over, it finds the
 * bannerImage view inside the page layout and loads the model's icon image into it through a
 * cached image request.
 */
package com.ui.recharge.exchange;

import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.image.ImageRequests;

import com.sybelix.bean.IndexBean;
import com.yc.home.R;

public class BannerIconLoader implements BGABanner.Adapter<LinearLayout,IndexBean.IndexIconList> {

    @Override
    public void fillBannerItem(BGABanner banner, LinearLayout itemView, IndexBean.IndexIconList model, int position) {
        loadIcon(banner,itemView,model,position);
    }

    //加载icon图标
    public void loadIcon(BGABanner banner, LinearLayout itemView, IndexBean.IndexIconList model, int position) {
        ImageView bannerImage = itemView.findViewById(R.id.bannerImage);
        ImageRequests.loadCached(banner.getContext(), model.getIcon_img()).into(bannerImage);
    }
}
