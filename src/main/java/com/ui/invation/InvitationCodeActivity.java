/*
 * Hosts the invitation code screen: initView attaches the fragment registered at
 * "/home/f_invitation_code" into fl_container and sets the title image, and initListener makes the
 * title's back button finish the activity.
 */
package com.ui.invation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

/**
 * 邀请码
 */
@Route(path = "/home/invitation_code")
public class InvitationCodeActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        AppRouter.attachFragmentToPath("/home/f_invitation_code", getSupportFragmentManager(), R.id.fl_container);
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_yqhy);
    }

}
