/*
 * A NestedScrollView that also acts as a nested-scroll parent. On each upward drag (positive dy)
 * it scrolls itself first while its scrollY is still below maxScrollY, and reports that delta as
 * consumed before the child scrolls. It accepts every nested scroll and logs the pre-scroll, start
 * and scroll-change callbacks. maxScrollY starts at 0, so nothing is intercepted until a caller
 * raises it.
 */
package com.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.core.view.NestedScrollingParent3

class CoordinatorScrollview : NestedScrollView, NestedScrollingParent3 {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Upper scrollY bound for intercepting child drags. The check uses scrollY before the scroll,
     * so it gates only whether an event is taken.
     */
    var maxScrollY = 0

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {

        Log.e("[Scroll]", "onNestedPreScroll:" + dy + " " + scrollY + " " + maxScrollY)

        // Only positive dy is taken, and the whole dy goes into the vertical slot of consumed, so
        // the child gets none of that event's delta.
        if (dy > 0 && scrollY < maxScrollY) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Log.e("[Scroll]", "onScrollChanged:" + l + " " + t + " " + oldl + " " + oldt)
    }

    /**
     * Returning true for any axis and type is what routes child drags into onNestedPreScroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        Log.e("[Scroll]", "onStartNestedScroll:" + child + " " + target + " " + axes + " " + type)
        return true // 开启嵌套滚动
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
    }

}
