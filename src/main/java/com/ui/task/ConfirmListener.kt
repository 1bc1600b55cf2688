/*
 * On confirm, asks the fragment to reload its tasks and returns true.
 */
package com.ui.task

import app.listener.ConfirmListener2

class ConfirmListener(val fragment: RechargeTaskListFragment) : ConfirmListener2 {
    override fun onConfirm(): Boolean {
        fragment.refresh()
        return true
    }
}
