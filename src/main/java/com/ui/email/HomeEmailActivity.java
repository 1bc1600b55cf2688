/*
 * Hosts the mail list in a full-screen page: initView puts a new HomeEmailFragment into
 * fl_container and sets the title image, the back button finishes the page, and destroying the
 * page posts an event so the mail red point can be refreshed elsewhere.
 */
package com.ui.email;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.event.HttpEvent;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.utils.MessageType;
import com.yc.home.R;

import event.EventBusHelper;

/**
 * 邮箱
 */

@Route(path = "/home/home_email")
public class HomeEmailActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    public static void startActivity(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, HomeEmailActivity.class));
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, HomeEmailFragment.newInstance()).commitAllowingStateLoss();
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_yjlb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.post(new HttpEvent(MessageType.FrameReFreshEmailRedPoint.getId()));
    }
}
