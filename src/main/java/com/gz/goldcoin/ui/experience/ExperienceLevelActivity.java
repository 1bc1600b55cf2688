/*
 * Opens a toolbar screen for experience levels whose content is the ExperienceLevelFragment
 * returned by getFragment. startActivity launches it with an explicit intent, and initData sets
 * the title and hides the two balance views of the shared coin layout.
 */
package com.gz.goldcoin.ui.experience;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

//升级奖励
public class ExperienceLevelActivity  extends  ToolbarBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context,ExperienceLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle("经验等级");
        // cl_integral and cl_coin belong to the layout from initLayoutId; INVISIBLE hides them but
        // keeps their space, unlike GONE.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public ExperienceLevelFragment getFragment() {
        return new ExperienceLevelFragment();
    }

}
