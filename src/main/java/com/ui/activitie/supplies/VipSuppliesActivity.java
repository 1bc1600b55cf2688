/*
 * Hosts the VIP supplies screen. The back button finishes the activity, and fl_container is filled
 * with the fragment registered at /home/f_vip_supplies, which holds the screen's logic.
 */
package com.ui.activitie.supplies;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/vip_supplies")
public class VipSuppliesActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        AppRouter.attachFragmentToPath("/home/f_vip_supplies",getSupportFragmentManager(), R.id.fl_container);
    }


}
