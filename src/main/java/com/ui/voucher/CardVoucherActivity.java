/*
 * Shows a titled screen whose body is the card-voucher fragment registered at
 * /home/f_card_voucher, opened either through the /home/card_voucher route or through
 * startActivity. The back button on the title bar finishes the activity.
 */
package com.ui.voucher;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.yc.home.R;

import app.route.AppRouter;

@Route(path = "/home/card_voucher")
public class CardVoucherActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CardVoucherActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        getBinding().commonTitle.pagetitlebg.setImageResource(R.drawable.title_jcq);
        // Puts the fragment registered at that route path into fl_container, so the tabbed lists
        // come from CardVoucherFragment rather than from this activity.
        AppRouter.attachFragmentToPath("/home/f_card_voucher", getSupportFragmentManager(), R.id.fl_container);
    }
}
