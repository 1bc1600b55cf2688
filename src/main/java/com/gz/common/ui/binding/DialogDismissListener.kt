/*
 * Callback notified after a dialog has been dismissed.
 */
package com.gz.common.ui.binding

interface DialogDismissListener {
    fun onDialogDismissed()
}
