/*
 * Fragment base whose view comes from a binding inflated from the VB type argument instead of a
 * layout id, with no-op listener and data hooks.
 */
package com.gz.common.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gz.common.ui.base.BaseFragment
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    // ViewBinding 实例
    lateinit var binding: VB
        private set

    /**
     * No layout resource is used, because onCreateView below builds the view from binding.
     */
    override fun getLayoutId() = -1

    override fun isRegisterEventBus() = false

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * 重写布局加载方法
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            inflateWithGeneric<VB>(this, layoutInflater).apply {
                // mView from BaseFragment is set to the binding root, and that root is returned.
                mView = root
            }
        return mView
    }
}
