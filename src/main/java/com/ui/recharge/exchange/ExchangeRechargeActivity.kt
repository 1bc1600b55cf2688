/*
 * Hosts the exchange recharge fragment in a container and forwards an optional label to it. It
 * also shows the view model's pending messages in a tips dialog and finishes when the title's back
 * button is pressed. The view model is scoped to this activity, so the fragment sees the same
 * instance.
 */
package com.ui.recharge.exchange

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.route.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gz.common.databinding.ActivityFragmentContainerBinding
import com.gz.common.ui.binding.BaseBindingActivity
import com.gz.common.ui.dialog.TipsDialog
import com.yc.home.R

/**
 * 兑换充值
 * 功能：页面入口
 */
@Route(path = "/home/exchange_recharge")
class ExchangeRechargeActivity : BaseBindingActivity<ActivityFragmentContainerBinding>() {
    private val viewModel by viewModels<ExchangeViewModel>()
    override fun initData() {
        viewModel.listMessage.observe(this, Observer {
            // Only unconsumed messages open a dialog, and take() supplies their text. This stops
            // one message from showing again when observation restarts.
            if (!it.isConsumed) {
                TipsDialog(
                    "提示",
                    it.take(),
                    "确定",
                    true
                ).show(supportFragmentManager, "提示")
            }
        })
    }

    override fun initListener() {
        binding.apply {
            commonTitle.backPage.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        // Missing extras or a missing key both give "". The label is attached to the fragment
        // route only when it is non-empty.
        val labelName = intent.extras?.getString("labelName", "") ?: ""
        if (!TextUtils.isEmpty(labelName)) {
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_exchange_recharge").withString("labelName", labelName), supportFragmentManager, binding.flContainer.id)

        } else {
            AppRouter.attachFragment(AppRouter.buildPostcard("/home/f_exchange_recharge"), supportFragmentManager, binding.flContainer.id)
        }
        binding.commonTitle.pagetitlebg.setImageResource(R.drawable.title_exchange)
    }

}
