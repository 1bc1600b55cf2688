/*
 * Game fragment base that takes its view from a ViewBinding of type VB, inflated with the
 * fragment's layoutInflater. It re-declares two BaseGameFragment callbacks as abstract, so every
 * concrete subclass must implement them.
 */
package com.game.base.frt

import android.graphics.Bitmap
import android.view.View
import androidx.viewbinding.ViewBinding
import com.common.utils.LogUtils
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric

abstract class BaseGameBindingFragment<VB : ViewBinding> : BaseGameFragment() {

    private var binding: VB? = null

    fun getBinding(): VB {
        return binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    override fun getLayoutView(): View? {
        try {
        LogUtils.error("getLayoutView")
        // Each call inflates a new binding and replaces the previous one; if inflation throws, the
        // old value is kept.
        binding = this.inflateWithGeneric<VB>(layoutInflater)
            return getBinding().root
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            LogUtils.error("getLayoutView error:" + e.message)
            return null
        }
    }

    /**
     * Fixed at -1 because the view comes from getLayoutView.
     */
    override fun getMyLayout(): Int = -1

    abstract override fun onGameRoomOrderSuc()

    abstract override fun onSaveSuccess(filePath: String?, bitmap: Bitmap?, fileName: String?)

}
