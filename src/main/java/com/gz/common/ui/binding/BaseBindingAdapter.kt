/*
 * Adapter base that creates each view holder by inflating the VB binding type from the adapter's
 * generic argument and wrapping it in a VBViewHolder.
 */
package com.gz.common.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric
import com.gz.common.ui.binding.viewholder.VBViewHolder

abstract class BaseBindingAdapter<T : Any, VB : ViewBinding>(data: List<T>) : BaseQuickAdapter<T, VBViewHolder<VB>>(data) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated against the parent but not attached, because the RecyclerView adds
        // the row itself.
        val vb = inflateWithGeneric<VB>(this, inflater, parent, false)
        return VBViewHolder(vb, vb.root)
    }
}
