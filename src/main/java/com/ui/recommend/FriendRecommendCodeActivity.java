/*
 * Hosts the code-entry fragment in one of two modes. startActivity puts an int "type" extra in the
 * intent. initView reads it back and forwards it under the same key to the routed fragment in
 * fl_container, and the title bar's back button finishes the activity.
 */
package com.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/friend_recommend_code")
public class FriendRecommendCodeActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {

    /**
     * The mode values. The fragment treats 0 as friend recommend and any other value as gift
     * exchange.
     */
    public static final int TYPE_FRIEND_RECOMMEND = 0;
    public static final int TYPE_GIFT_EXCHANGE = 1;

    public static void startActivity(Context context, int type) {
        Intent receiveAward = new Intent(context, FriendRecommendCodeActivity.class);
        receiveAward.putExtra("type", type);
        context.startActivity(receiveAward);
    }

    @Override
    public void initView() {
        // If the extra is missing, as when the activity is opened by route path without
        // startActivity, the mode falls back to 0 (friend recommend).
        int type = getIntent().getIntExtra("type", TYPE_FRIEND_RECOMMEND);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The fragment reads the mode from the bundle key "type", so that key must match the one
        // used here and in startActivity.
        AppRouter.attachFragmentWithBundle("/home/f_friend_recommend_code", bundle, getSupportFragmentManager(), R.id.fl_container);
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }
}
