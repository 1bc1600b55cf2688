/*
 * Hosts the integral ranking fragment in a container and wires the back button; callers open it
 * through startActivity, and initData turns the int hideBar extra into the static isHideBar flag.
 */
package com.yc.rank;

import android.content.Context;
import android.content.Intent;

import app.route.AppRouter;

import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;

public class IntegralRankActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {

    public static void startActivity(Context context, int hideBar) {
        context.startActivity(new Intent(
                context,
                IntegralRankActivity.class)
                .putExtra("hideBar", hideBar)
        );
    }

    /**
     * Static, so all instances share it and it keeps its value after finish; any nonzero extra
     * sets it true, and zero or a missing extra sets it false.
     */
    public static boolean isHideBar;

    @Override
    public void initData() {
        int hideBar = getIntent().getIntExtra("hideBar", 0);
        isHideBar = hideBar != 0;
    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {

        AppRouter.attachFragmentToPath("/rank/f_integral_rank", getSupportFragmentManager(),
                R.id.fl_container);
    }

}
