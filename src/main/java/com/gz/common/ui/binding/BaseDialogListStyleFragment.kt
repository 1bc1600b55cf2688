/*
 * Wraps a list dialog's content in a shared frame with a title and a close button. getContentView
 * inflates the frame layout, fills the title from getTitle, shows or hides the close icon
 * according to isShowClose, and adds the subclass view into the frame's container.
 */
package com.gz.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.gz.common.R

abstract class BaseDialogListStyleFragment<VB : ViewBinding, Item : Any, ItemVB : ViewBinding>
    : BaseBindingListDialog<VB, Item, ItemVB>() {



    open fun getTitle() = "提示"
    open fun getCloseListener(): View.OnClickListener =
        View.OnClickListener { dismiss() }

    override fun getContentView(view: View): View {
        val style_view = inflate(R.layout.base_dialog_style)

        val close_v = style_view.findViewById<ImageView>(R.id.close)
        val title_tv = style_view.findViewById<TextView>(R.id.title)
        val content_fl = style_view.findViewById<FrameLayout>(R.id.style)

        title_tv.text = getTitle()


        close_v.apply {
            visibility = if (isShowClose()) View.VISIBLE else View.GONE
            setOnClickListener(getCloseListener())
        }
        content_fl.addView(view)

        return style_view
    }

    open fun isShowClose(): Boolean = true

    /**
     * With a null root, the layout's own root layout params are not applied from any parent.
     */
    fun inflate(@LayoutRes layoutResId: Int): View =
        LayoutInflater.from(context).inflate(layoutResId, null, false)

}
