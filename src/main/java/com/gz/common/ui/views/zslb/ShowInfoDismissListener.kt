/*
 * Adapts a Runnable to DialogDismissListener, running it on every dismissal callback.
 */
package com.gz.common.ui.views.zslb

import com.gz.common.ui.binding.DialogDismissListener

class ShowInfoDismissListener(private val dismissed: Runnable) : DialogDismissListener {
    override fun onDialogDismissed() {
        dismissed.run()
    }
}
