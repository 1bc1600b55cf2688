/*
 * Wraps a subclass's content view in a shared dialog frame. getContentView inflates
 * base_dialog_style and sets the title and close button from the overridable hooks below. It then
 * puts the given view inside the frame's style container.
 */
package com.gz.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.gz.common.R

abstract class BaseDialogStyleFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {

    override fun getContentView(view: View): View {
        val dialogStyle = inflate(R.layout.base_dialog_style)
        val close = dialogStyle.findViewById<ImageView>(R.id.close)
        val title = dialogStyle.findViewById<TextView>(R.id.title)
        val style = dialogStyle.findViewById<FrameLayout>(R.id.style)

        title.text = getTitle()
        // GONE rather than INVISIBLE, so a hidden close button takes up no space.
        close.visibility = if (isShowClose()) View.VISIBLE else View.GONE
        close.setOnClickListener(getCloseListener())

        // The frame, not the subclass view, is returned as the dialog's content.
        style.addView(view)
        return dialogStyle
    }

    open fun isShowClose(): Boolean {
        return true
    }

    open fun getTitle(): String {
        return "提示"
    }

    open fun getCloseListener(): View.OnClickListener {
        return View.OnClickListener {
            dismiss()
        }
    }

    /**
     * 加载布局文件
     */
    fun inflate(resId: Int): View {
        val layoutInflater = LayoutInflater.from(getContext())
        // Passing a null parent with attachToRoot false returns the inflated root unattached,
        // ready to be added elsewhere.
        return layoutInflater.inflate(resId, null, false)
    }
}
