package com.gz.common.ui.binding.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import a5.a_2

/**
 * Keeps the typed binding next to the item view it was built for.
 */
class VBViewHolder<VB : a_2>(val binding: VB, view: View) : RecyclerView.ViewHolder(view)
