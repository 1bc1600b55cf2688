/*
 * Supplies the activity's content view by inflating the binding type given as VB and keeping it in
 * binding.
 */
package com.gz.common.ui.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.common.utils.LogUtils
import com.gz.common.ui.base.BaseActivity
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric

abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB
        private set

    @androidx.annotation.Nullable
    override fun getLayoutView(): View? {
        return try {
            LogUtils.error("getLayoutView")
            binding = inflateWithGeneric<VB>(this, layoutInflater)
            binding.root
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
            LogUtils.error("getLayoutView error:${e.message}")
            // If inflation fails, the error is logged and null is returned, which leaves binding
            // unset, so reading it later throws.
            null
        }

    }

}
