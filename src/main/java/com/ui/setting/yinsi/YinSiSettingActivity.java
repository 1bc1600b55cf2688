/*
 * Hosts the privacy-settings fragment in the shared toolbar layout, hiding the same two views as
 * the profile screen and setting the title.
 */
package com.ui.setting.yinsi;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

@Route(path = "/home/yin_si_setting")
public class YinSiSettingActivity extends ToolbarBaseActivity {
    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE keeps both views' space in the shared layout.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        setTitle("隐私设置");
    }

    @Override
    public YinSiSettingFragment getFragment() {
        return new YinSiSettingFragment();
    }
}
