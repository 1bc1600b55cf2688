/*
 * Hosts the exchange-record list fragment in `flContainer` and sets the header image. A non-empty
 * `labelName` extra is passed on to the fragment. The back button closes the screen.
 */
package com.ui.recharge.exchange.record

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gz.common.databinding.ActivityFragmentContainer2Binding
import com.gz.common.ui.binding.BaseBindingActivity
import com.yc.home.R
import app.route.AppRouter

@Route(path = "/home/exchange_record")
class ExchangeRecordActivity :
    BaseBindingActivity<ActivityFragmentContainer2Binding>() {

    override fun initData() {}

    override fun initListener() {
        binding.commonTitle.backPage.setOnClickListener { finish() }
    }

    override fun initView() {
        // If the extras or the key are missing, this yields an empty string, so the plain route
        // below is used.
        val labelName = intent.extras?.getString("labelName", "") ?: ""
        if (!TextUtils.isEmpty(labelName)) {
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_exchange_record").withString("labelName", labelName), supportFragmentManager, binding.flContainer.id)
        } else {
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_exchange_record"), supportFragmentManager, binding.flContainer.id)

        }
        binding.commonTitle.pagetitlebg.setImageResource(R.drawable.title_hyzx)
    }


}
