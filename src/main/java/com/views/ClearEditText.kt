/*
 * Shows a clear icon in the right compound-drawable slot only while the field is focused and holds
 * text, and empties the text when the icon is tapped. The view registers itself as its own focus
 * listener and text watcher to toggle the icon. onTouchEvent hit-tests the icon area on release.
 */
package com.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.core.yc.custom.R

class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    private var clearIcon: Drawable? = null
    private var isFocused = false

    init {
        initClearIcon()
    }

    private fun initClearIcon() {
        // A right drawable set in layout takes precedence over the default icon. Bounds are set by
        // hand because setCompoundDrawables uses each drawable's own bounds.
        val icon = compoundDrawables[2] ?: resources.getDrawable(R.drawable.ic_action_clear)
        clearIcon = icon.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        setClearIconVisible(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    /**
     * The other three slots are passed through unchanged, and hiding the icon means leaving slot 2
     * null.
     */
    private fun setClearIconVisible(visible: Boolean) {
        compoundDrawables.let {
            this.setCompoundDrawables(it[0], it[1], if (visible) clearIcon else null, it[3])
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        isFocused = hasFocus
        // Losing focus always hides the icon, whatever the text.
        if (hasFocus) setClearIconVisible(text?.isNotEmpty() == true) else setClearIconVisible(false)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text changes made while unfocused, such as a programmatic setText, leave the icon
        // hidden.
        if (isFocused) setClearIconVisible(s.isNotEmpty())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Slot 2 is non-null only while the icon is shown, so taps do nothing when it is
            // hidden.
            compoundDrawables.takeIf { it[2] != null }?.run {
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()
                val drawableHeight = this[2].bounds.height()
                val drawableTop = (height - drawableHeight) / 2
                // The horizontal band covers the drawable and its padding. Example: width 300,
                // paddingRight 10 and totalPaddingRight 58 accept x strictly between 242 and 290.
                if (eventX > width - totalPaddingRight && eventX < width - paddingRight) {
                    if (eventY > drawableTop && eventY < drawableTop + drawableHeight)
                        setText("")
                }
            }
        }

        // The event still reaches the base class, so cursor placement and focus handling continue
        // after clearing.
        return super.onTouchEvent(event)
    }
}
