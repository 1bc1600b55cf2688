/*
 * Container activity that attaches the fragment routed at "/member/f_member_center" into
 * fl_container during initView. It closes itself when the title bar's back button is tapped and
 * reads no intent extras.
 */
package com.yc.member;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;

import app.route.AppRouter;

@Route(path = "/member/member_center")
public class MemberCenterActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        AppRouter.attachFragmentToPath("/member/f_member_center", getSupportFragmentManager(), R.id.fl_container);
    }
}
