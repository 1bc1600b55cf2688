/*
 * Hosts the hiring-friend screen. initView attaches the fragment registered at
 * "/home/f_hiring_friend" into fl_container and hides the shared title bar; there are no listeners
 * or data loading here.
 */
package com.ui.invation;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/hiring_friend")
public class HiringFriendActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        AppRouter.attachFragmentToPath("/home/f_hiring_friend", getSupportFragmentManager(), R.id.fl_container);
        getBinding().commonTitle.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }
}
