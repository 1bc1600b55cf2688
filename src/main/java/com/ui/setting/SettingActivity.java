/*
 * Hosts the settings screen, reachable by the route "/home/setting" or by startActivity(context).
 * On setup it places the fragment routed as "/home/f_setting" into its container and sets the
 * title image. The back button finishes the activity.
 */
package com.ui.setting;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/setting")
public class SettingActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        // This path matches the route declared on SettingFragment, so that fragment is what fills
        // fl_container.
        AppRouter.attachFragmentToPath("/home/f_setting", getSupportFragmentManager(), R.id.fl_container);
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_xtsz);
    }
}
