/*
 * Hosts the profile-editing fragment inside a toolbar activity that reuses a shared coin layout,
 * hiding two of its views and setting the title. Activity results received here are passed on to
 * the hosted fragment.
 */
package com.ui.setting.useredit;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

@Route(path = "/home/user_edit")
public class UserEditActivity extends ToolbarBaseActivity {
    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE rather than GONE keeps both views' space in the shared layout, so the rest of
        // the layout stays where it sits.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        setTitle("个人资料");
    }

    @Override
    public UserEditFragment getFragment() {
        return new UserEditFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens only when the inherited fragment reference is set, and the fragment
        // gets the same request code, result code and data.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
