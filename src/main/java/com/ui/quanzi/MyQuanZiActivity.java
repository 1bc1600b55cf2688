/*
 * Hosts the fragment routed at "/home/f_my_quan_zi" inside fl_container of a shared container
 * layout, sets the title image and closes the screen when the back button is tapped.
 */
package com.ui.quanzi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;
import app.route.AppRouter;

@Route(path = "/home/my_quan_zi")
public class MyQuanZiActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        // The fragment is found by route path, not by class, so this string must match the @Route
        // on the list fragment or nothing is attached.
        AppRouter.attachFragmentToPath(
                "/home/f_my_quan_zi",
                getSupportFragmentManager(),
                R.id.fl_container
        );
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_dwcq);
    }
}
