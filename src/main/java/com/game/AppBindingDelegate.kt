/*
 * Base delegate that supplies its root view from a ViewBinding of type VB instead of from a layout
 * id. A binding passed to attachBinding is reused; otherwise one is inflated through
 * inflateWithGeneric when the root view is first requested.
 */
package com.game

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import com.base.view.AppDelegate
import com.common.utils.LogUtils
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric

abstract class AppBindingDelegate<VB : ViewBinding> : AppDelegate() {

    private var binding: VB? = null

    fun attachBinding(externalBinding: VB) {
        this.binding = externalBinding
    }

    /**
     * Throws until either attachBinding or a successful getRootLayoutView has set the binding.
     */
    fun getBinding(): VB {
        return binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    /**
     * Fixed at -1 because the view comes from getRootLayoutView below.
     */
    override fun getRootLayoutId(): Int = -1

    override fun getRootLayoutView(inflater: LayoutInflater): View? {

        // An attached binding, or one inflated earlier, is reused, so repeated calls return the
        // same root view.
        if (binding != null) {
            return getBinding().root
        }

        return try {
            binding = this.inflateWithGeneric<VB>(inflater)
            getBinding().root
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            LogUtils.error("getLayoutView error:" + e.message)
            null
        }
    }

}
