package app.redpacket

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the lucky-packet dialogs one per tag.
 */
object PopupHelper {
    /**
     * Skips the dialog when one with the tag is already added or the manager can take no commit.
     */
    @JvmStatic
    fun show(manager: FragmentManager, dialog: DialogFragment, tag: String) {
        if (manager.isStateSaved || manager.isDestroyed || manager.findFragmentByTag(tag) != null) return
        dialog.show(manager, tag)
    }
}
