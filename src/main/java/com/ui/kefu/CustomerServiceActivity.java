/*
 * Shows the customer-service fragment in a window pinned to the bottom of the screen and 150dp
 * shorter than the display, passing the routed "data" string on to the fragment. Both the back
 * button and a press above the window post an unread-count event with value 0 and close the
 * activity. Only the back button also clears the global unread state.
 */
package com.ui.kefu;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.event.HttpEvent;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.yc.home.R;

import app.route.AppRouter;
import event.EventBusHelper;

/**
 * Hosts the customer service fragment in a bottom-aligned window.
 */
@Route(path = "/home/customer_service")
public class CustomerServiceActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> {
            EventBusHelper.post(
                    new HttpEvent(
                            MessageType.KeFu_UnreadCount_Tip.getId(),
                            0
                    )
            );
            AppGlobals.clearKefuUnread();
            finish();
        });
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("data");
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The window height is the screen height minus 150dp in pixels. For example, a 2400px
        // screen at density 3.0 gives 2400 - 450 = 1950px.
        int targetHeightPx = screenHeight - (int) (150 *
                getResources().getDisplayMetrics().density);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, targetHeightPx);

        // Panning instead of resizing keeps the fixed window height when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        getWindow().getDecorView().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int decorViewTop = location[1];
                // Both values are screen coordinates, so a press above the decor view's top edge
                // counts as outside the sheet. With the top at 450, a press at y=300 closes the
                // activity.
                if (event.getRawY() < decorViewTop) {
                    EventBusHelper.post(
                            new HttpEvent(
                                    MessageType.KeFu_UnreadCount_Tip.getId(),
                                    0
                            )

                    );
                    finish(); // 点击外部关闭 Activity
                    // Consuming only the outside press leaves every other touch to the normal view
                    // dispatch.
                    return true;
                }
            }
            return false;
        });

        // The fragment is attached into fl_container with the same "data" extra this activity
        // received, which may be null.
        AppRouter.attachFragment(
                AppRouter.buildPostcard("/home/f_customer_service")
                        .withString("data", id)
                , getSupportFragmentManager()
                , R.id.fl_container);

    }
}
