/*
 * Screen that shows TaskFragment in its container under a common title bar whose back button
 * closes it; when destroyed it posts a task red-dot refresh event for the home frame.
 */
package com.ui.task;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.event.HttpEvent;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.utils.MessageType;
import com.yc.home.R;

import event.EventBusHelper;

@Route(path = "/home/task")
public class HomeTaskActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    /**
     * Starts with a plain intent and no extras, so TaskFragment reads its is_baoji flag as false
     * when opened this way.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HomeTaskActivity.class);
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
        // Replace rather than add, so the container holds a single TaskFragment even if this runs
        // again.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, TaskFragment.newInstance())
                .commit();
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_flrw);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //刷新主页红点
        EventBusHelper.post(new HttpEvent(MessageType.FrameReFreshTaskRedPoint.getId()));
    }
}
