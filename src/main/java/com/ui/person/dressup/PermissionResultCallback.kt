/*
 * Sends the first picked item, cast to LocalMedia, to the warn dialog's view model for upload;
 * cancelling does nothing.
 */
package com.ui.person.dressup

import com.luck.picture.lib.entity.LocalMedia
import app.listener.SelectListener

internal class PermissionResultCallback(private val warn:DialogUploadAvatarWarn) : SelectListener {
    override fun onSelected(result: ArrayList<*>) {
        warn.viewModel.uploadAvatar(result[0] as LocalMedia,warn.requireActivity())
    }

    override fun onCancel() {

    }
}
