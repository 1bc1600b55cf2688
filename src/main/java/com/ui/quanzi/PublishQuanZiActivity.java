/*
 * Uses the same container pattern as the list screen: it attaches the fragment routed at
 * "/home/f_publish_quan_zi" to fl_container, sets the title image and finishes when back is
 * tapped. startActivity gives callers an explicit-intent entry in addition to the route.
 */
package com.ui.quanzi;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;
import app.route.AppRouter;

@Route(path = "/home/publish_quan_zi")
public class PublishQuanZiActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    /**
     * Launches with a plain explicit Intent and no extras; no new-task flag is set, so callers
     * should pass an Activity context.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PublishQuanZiActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        AppRouter.attachFragmentToPath(
                "/home/f_publish_quan_zi",
                getSupportFragmentManager(),
                R.id.fl_container
        );
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_dwcq);
    }
}
