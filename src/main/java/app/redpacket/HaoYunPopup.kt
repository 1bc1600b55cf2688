package app.redpacket

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.session.UserSession
import com.data.response.LuckyPacketChatContent
import com.data.response.LuckyPacketItem

/**
 * Opens the lucky-packet (好运红包) dialogs for the signed-in user: the packet list, a packet's
 * details, the open dialog of a packet posted in chat and the result of a grab. Each answers
 * whether the dialog went up: not without a signed-in user or a live screen.
 */
object HaoYunPopup {

    @JvmStatic
    fun show(activity: Activity): Boolean {
        val dialog = RedPacketDialog().apply { arguments = Bundle().apply { putString("userId", this@HaoYunPopup.userId()) } }
        return show(manager(activity), dialog, "红包")
    }

    @JvmStatic
    fun showDetailDialog(activity: Activity, packetId: String): Boolean =
        show(manager(activity), RedPacketDetailDialog.create(userId(), packetId), "红包详情")

    /** A packet posted in chat by senderName, shown with the sender's VIP level, avatar and avatar frame. */
    @JvmStatic
    fun showOpenDialog(fragment: Fragment, content: LuckyPacketChatContent, senderName: String?, vipLevel: String?,
                       senderAvatar: String?, senderFrame: String?): Boolean {
        val item = LuckyPacketItem(packetId = content.packetId, skinName = content.skinName, sendType = content.sendType,
            sendNickname = senderName, totalCoin = content.totalCoin, status = content.status,
            openTime = content.openTime, userImg = senderAvatar, avatarFrame = senderFrame,
            memberLevelName = vipLevel, perCoin = content.perCoin)
        val manager = if (fragment.isAdded) fragment.parentFragmentManager else null
        return show(manager, RedPacketOpenDialog.create(userId(), item), "拆红包")
    }

    @JvmStatic
    fun showGrabResultDialog(activity: Activity, packetId: String, coin: Long): Boolean =
        show(manager(activity), RedPacketDetailDialog.create(userId(), packetId, coin), "红包详情")

    private fun userId(): String = UserSession.getInstance().userId.orEmpty()

    private fun manager(activity: Activity): FragmentManager? =
        (activity as? FragmentActivity)?.takeUnless { it.isFinishing || it.isDestroyed }?.supportFragmentManager

    private fun show(manager: FragmentManager?, dialog: DialogFragment, tag: String): Boolean {
        if (manager == null || userId().isEmpty()) return false
        PopupHelper.show(manager, dialog, tag)
        return true
    }
}
