/*
 * Toolbar activity titled for account cancellation that hosts LogoutFragment inside a shared coin
 * layout, with the integral and coin panels hidden.
 */
package com.ui.logout;

import android.view.View;

import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

public class LogoutActivity extends ToolbarBaseActivity {

    @Override
    public LogoutFragment getFragment() {
        return new LogoutFragment();
    }

    @Override
    public void initData() {
        setTitle("注销账号");
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public void initView() {
        // The base setup has to run before the views inherited from the shared layout can be
        // looked up.
        super.initView();
        // INVISIBLE hides the panel but keeps its space in the layout.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
    }
}
