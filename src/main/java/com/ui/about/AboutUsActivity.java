/*
 * Shows the about-us screen: the base toolbar activity hosts an AboutUsFragment in the coin
 * layout, under the title 关于我们.
 */
package com.ui.about;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

import app.about.AboutUsFragment;

@Route(path = "/home/about_us")
public class AboutUsActivity extends ToolbarBaseActivity {
    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public AboutUsFragment getFragment() {
        return new AboutUsFragment();
    }

    @Override
    public void initData() {
        setTitle("关于我们");
    }
    @Override
    public void initView() {
        // Runs after super.initView() so the base setup comes first. INVISIBLE rather than GONE
        // keeps the space the two blocks take.
        super.initView();
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
    }
}
