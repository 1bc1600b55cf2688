/*
 * Hosts the Q&A screen: the fragment registered at route "/home/f_qaa" is attached into
 * fl_container and receives the "labelName" extra from this activity's Intent.
 * startActivity(Context) puts no extras, so labelName is null when the screen is opened that way.
 */
package com.ui.qaa;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/Qaa")
public class QaaActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, QaaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle("Q&A");
    }

    @Override
    public void initListener() {
        // The back button in the shared title bar simply closes the activity.
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        String labelName = getIntent().getStringExtra("labelName");
        AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_qaa").withString("labelName",labelName), getSupportFragmentManager(), R.id.fl_container);
        getBinding().commonTitle.pagetitlebg.setImageResource(com.yc.home.R.drawable.title_kfzx);
    }
}
