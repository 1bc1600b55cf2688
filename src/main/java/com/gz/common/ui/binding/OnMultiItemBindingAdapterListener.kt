/*
 * Multi-item adapter listener that builds each holder from a view binding inflated for the generic
 * VB type.
 */
package com.gz.common.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.gz.common.ui.binding.viewbinding.inflateWithGeneric
import com.gz.common.ui.binding.viewholder.VBViewHolder

abstract class OnMultiItemBindingAdapterListener<T, VB : ViewBinding> :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<T, VBViewHolder<VB>> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int):
        VBViewHolder<VB> {
        // parent and viewType are unused, so every view type routed here inflates the same VB
        // layout.
        val binding = inflateWithGeneric<VB>(LayoutInflater.from(context))
        return VBViewHolder(binding, binding.root)
    }

    /**
     * Only delegates to the interface's default onBind.
     */
    override fun onBind(holder: VBViewHolder<VB>, position: Int, item: T?, payloads: List<Any>) {
        super.onBind(holder, position, item, payloads)
    }
}
