/*
 * Hosts the recharge page by attaching the "/home/f_recharge" fragment into fl_container. A
 * non-empty "labelName" extra is forwarded to that fragment so it opens on the matching tab.
 */
package com.ui.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;
import com.yc.home.databinding.ActivityRechargeBinding;

import app.route.AppRouter;

import viewmodel.RechargeViewModel;

@Route(path = "/home/recharge")
public class RechargeActivity extends BaseBindingActivity<ActivityRechargeBinding> {

    @Override
    public void initView() {
        // Activity-scoped view model, the same instance RechargeFragment obtains through
        // requireActivity(), so fullScreen set here makes that fragment drop its 75dp bottom
        // padding.
        RechargeViewModel viewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        viewModel.fullScreen = true;
        Bundle bundle = getIntent().getExtras();
        String tabIndex = "";
        if (bundle != null) {
            tabIndex = bundle.getString("labelName", "");
        }
        // A missing bundle or empty label takes the plain route with no arguments.
        if (!TextUtils.isEmpty(tabIndex)) {
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_recharge")
                            .withString("labelName", tabIndex),
                    getSupportFragmentManager(),
                    R.id.fl_container);
        } else {
            AppRouter.attachFragmentToPath("/home/f_recharge",
                    getSupportFragmentManager(),
                    R.id.fl_container);
        }
        // The title background is hidden here; RechargeFragment shows its own titled header.
        getBinding().commonTitle.pagetitlebg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> {
            finish();

        });
    }

    @Override
    public void initData() {

    }
}
