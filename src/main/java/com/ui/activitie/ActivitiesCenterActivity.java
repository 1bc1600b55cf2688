/*
 * Container screen reached by route or by startActivity. It sets up the back button and fills
 * fl_container with the fragment registered at /home/f_activities_center, so the list itself lives
 * in that fragment.
 */
package com.ui.activitie;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/activities_center")
public class ActivitiesCenterActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ActivitiesCenterActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        getBinding().commonTitle.backPage.setImageResource(R.drawable.icon_fh_center);
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
        // The fragment is looked up by route path rather than by class, so this activity never
        // references the fragment type.
        AppRouter.attachFragmentToPath("/home/f_activities_center", getSupportFragmentManager(), R.id.fl_container);
    }
}
