/*
 * Hosts a ranking fragment in a container activity. Callers launch it through startActivity with a
 * hideBar int, and initView reads that int back (0 if absent) and forwards it to the fragment
 * routed at "/rank/f_integral_rank", which it attaches into fl_container. The title bar's back
 * button finishes the activity.
 */
package com.yc.jprank;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainerBinding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.rank.R;

import app.route.AppRouter;

@Route(path = "/rank/integral_rank")
public class JpRankActivity extends BaseBindingActivity<ActivityFragmentContainerBinding> {

    /**
     * The "hideBar" extra key must match the key read in initView, or the fragment always receives
     * 0.
     */
    public static void startActivity(Context context, int hideBar) {
        Intent intent = new Intent(context, JpRankActivity.class);
        intent.putExtra("hideBar", hideBar);
        context.startActivity(intent);
    }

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
        int hideBar = getIntent().getIntExtra("hideBar", 0);
        AppRouter.attachFragment(AppRouter.buildPostcard("/rank/f_integral_rank")
                        .withInt("hideBar", hideBar)
                , getSupportFragmentManager(), R.id.fl_container);
    }
}
