/*
 * Pairs an inflated ViewBinding with its root view, so RecyclerView adapters can reach typed child
 * views.
 */
package com.gz.common.ui.binding.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding>(val binding: VB, view: View) : RecyclerView.ViewHolder(view)
