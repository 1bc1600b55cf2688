/*
 * Shows one popup for each PopupType step, then hands control back to PelnoNexManager through
 * runSequence once that popup closes or is skipped, so the popups appear one after another.
 * dispatchSequence picks a helper by step type. Each helper takes a next callback and runs it from
 * its dialog's close listener, from a failed request, or at once when there is nothing to show.
 * The email steps fetch mail details over the network before showing anything, so the following
 * step waits on that request.
 */
package com.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.invite.InviteBindDialog
import app.pelnonex.PelnoNexManager
import app.pelnonex.PopupType
import app.session.ActionListener
import app.session.UserSession

import com.activity.sevenday.SevenDayCarnivalDialogFragment
import com.example.bean.EmailDetailBean
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.binding.DialogDismissListener
import com.gz.common.ui.dialog.QsnSetDialog
import com.gz.common.ui.dialog.RealNameDialog
import com.gz.common.ui.utils.AppGlobals
import com.gz.common.ui.utils.GameActivities
import com.gz.common.ui.views.zslb.ZslbManager
import com.gz.goldcoin.config.AppUtil
import com.gz.goldcoin.ui.dialog.DiscountDialog
import com.gz.goldcoin.ui.dialog.EmailDetailDialog
import com.gz.goldcoin.ui.dialog.NewPlayerDialog
import com.gz.goldcoin.ui.dialog.PopupTaskDialog
import com.gz.goldcoin.ui.dialog.UpdateApkDialog
import com.sybelix.SharedApp

import app.listener.ConfirmListener2
import callback.DismissCallback

/**
 * 弹窗序列统一调度
 */
fun dispatchSequence(
    sequenceKey: PopupType,
    fragmentActivity: FragmentActivity,
    pelnoNexUtil: PelnoNexManager
) {
    // Each branch passes runSequence as its continuation, so the next step starts only after the
    // current popup finishes.
    when (sequenceKey) {
        is PopupType.TeenModeType -> showQsnSetDialog(fragmentActivity, pelnoNexUtil)

        is PopupType.RealNameAuthType -> showRealNameDialog(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.NewPlayerType -> showNewPlayerDialog(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.DiscountCouponType -> showDiscountDialog(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.NewbieCheckInType -> GameActivities.openEveryDaySign(fragmentActivity, true) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.LuckyDoubleType -> GameActivities.openHaoYunJiaBei(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.EmailType -> showEmailDetailByIndex(fragmentActivity, sequenceKey.index) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.LoginPopupType -> showPopupTask(fragmentActivity, sequenceKey.index) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.NewbieGiftType -> showGameActivities(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.InviteCodeType -> showTaskDialog(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.SevenDayFrenzyType -> showSevenDayCarnival(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.RealEmailType -> showEmailDetailById(fragmentActivity, sequenceKey.mailId) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.UpdateApkType -> showUpdateApkDialog(fragmentActivity) {
            pelnoNexUtil.runSequence()
        }

        is PopupType.StraightGiftType -> {
            // ViewModelProvider on the activity returns the activity-scoped PopupViewModel, so the
            // user id and gift data come from state shared within this activity.
            val vm = ViewModelProvider(fragmentActivity).get(PopupViewModel::class.java)
            //领取直升礼金：作为弹窗序列节点，领取界面dismiss后使用序列继续后续弹窗
            val hasZslb = ZslbManager.showGiftDialog(fragmentActivity, vm.userId, vm.zslbLiveData.value) {
                pelnoNexUtil.runSequence()
            }
            // When showGiftDialog returns false, the sequence advances here; when it returns true,
            // only its callback advances it.
            if (!hasZslb) {
                pelnoNexUtil.runSequence()
            }
        }
    }
}

private fun showQsnSetDialog(activity: FragmentActivity, sequenceManager: PelnoNexManager) {
    QsnSetDialog.showSingleInstance(AppGlobals.getQsnLock(), activity.supportFragmentManager, object : DismissCallback {
        // Assumes the application is a SharedApp. It overwrites currentUser.qsn_lock before
        // continuing, so code that later reads the current user sees the new value.
        override fun onDismiss() {
            (activity.application as SharedApp).appViewModel.currentUser.qsn_lock = ""
            sequenceManager.runSequence()
        }
    })
}

/**
 * The sequence resumes only when RealNameDialog fires onAction.
 */
private fun showRealNameDialog(activity: FragmentActivity, next: () -> Unit) {
    RealNameDialog(activity, "实名认证", "确定").also {
        it.show()
        it.setListener(object : ActionListener {
            override fun onAction() {
                next()
            }
        })
    }
}

/**
 * A null or empty is_new skips the dialog, and so does "0". Any other value, for example "1",
 * shows the dialog with that value.
 */
private fun showNewPlayerDialog(activity: FragmentActivity, next: () -> Unit) {
    val userInfo = UserSession.getInstance().userInfo
    if (userInfo.is_new.isNullOrEmpty()) {
        next()
        return
    }

    if ("0" != userInfo.is_new) {
        val dialog = NewPlayerDialog(activity, userInfo.is_new).apply { show() }
        // The flag is set to "0" and passed to saveUserInfo right after show(), before the user
        // closes the dialog, so a later call with the saved info takes the skip branch.
        userInfo.is_new = "0"
        UserSession.getInstance().saveUserInfo(userInfo)
        dialog.doSomething { next() }
    } else {
        next()
    }
}

/**
 * Voucher data is read from AppUtil at call time, and the continuation runs through the dialog's
 * doSomething hook.
 */
private fun showDiscountDialog(activity: FragmentActivity, next: () -> Unit) {
    DiscountDialog(AppUtil.getCardVoucherBean()).apply {
        show(activity.supportFragmentManager, "显示折扣券")
        doSomething { next() }
    }
}

/**
 * GameActivities receives the continuation and decides when to call it.
 */
fun showGameActivities(fragmentActivity: FragmentActivity, next: () -> Unit) {
    GameActivities.openNewPlayerGift(fragmentActivity) { next() }
}

/**
 * The continuation is wrapped in the fragment's CloseCallback, so it runs when execute() fires.
 */
private fun showSevenDayCarnival(activity: FragmentActivity, next: () -> Unit) {
    SevenDayCarnivalDialogFragment.newInstance()
        .apply {
            show(activity.supportFragmentManager, "7日狂欢礼")
            doSomething(object : SevenDayCarnivalDialogFragment.CloseCallback {
                override fun execute() {
                    next()
                }
            })
        }
}

/**
 * The index must be valid for indexIconList; otherwise the lookup throws before any dialog exists
 * and next is never called.
 */
private fun showPopupTask(activity: FragmentActivity, index: Int, next: () -> Unit) {
    PopupTaskDialog(activity, AppUtil.getIndexBean().indexIconList[index]).apply {
        show()
        doSomething {
            next()
        }
    }
}

/**
 * The invite-binding dialog resumes the sequence through setListener.
 */
private fun showTaskDialog(activity: FragmentActivity, next: () -> Unit) {
    InviteBindDialog(activity).apply {
        show()
        setListener { next() }
    }
}

/**
 * The sequence resumes when the update dialog reports that it was dismissed.
 */
private fun showUpdateApkDialog(activity: FragmentActivity, next: () -> Unit) {
    UpdateApkDialog().apply {
        show(activity.supportFragmentManager, "更新弹窗")
        setDialogDismissListener(object : DialogDismissListener {
            override fun onDialogDismissed() {
                next()
            }
        })
    }
}

/**
 * Looks up the mail id by position in AppUtil's popupMails, then fetches the mail's details with
 * enqueue, so nothing is shown until the request returns.
 */
private fun showEmailDetailByIndex(activity: FragmentActivity, index: Int, next: () -> Unit) {
    val body = HttpBody.getBody().apply {
        add("user_id", UserSession.getInstance().userId)
        add(
            "mail_id", AppUtil.getEmailBean().popupMails[index].mail_id
        )
    }
    ApiUtil.getTtlApi().getEmailDetails(body.toJson()).enqueue(object : MyRetrofitCallback<EmailDetailBean.EmailDetailData>() {

        // Failure still calls next, so one failed fetch does not stop the remaining popups.
        override fun onFailure(errorCode: String?, errorMessage: String?) {
            next()
        }

        override fun onSuccess(model: EmailDetailBean.EmailDetailData, msg: String?) {
            // The tag includes the mail id; for example, mail 42 uses "邮件详情42", so different mails
            // get different tags.
            EmailDetailDialog.newInstance(model).setCancelListener(object : ConfirmListener2 {
                override fun onConfirm(): Boolean {
                    next()
                    return true
                }
            }).show(activity.supportFragmentManager, "邮件详情${model.mail_id}")
        }
    })
}

/**
 * Same flow as the index-based version, but the mail id comes straight from the PopupType step.
 */
private fun showEmailDetailById(activity: FragmentActivity, mailId: String, next: () -> Unit) {
    val body = HttpBody.getBody().apply {
        add("user_id", UserSession.getInstance().userId)
        add("mail_id", mailId)
    }
    ApiUtil.getTtlApi().getEmailDetails(body.toJson())
        .enqueue(object : MyRetrofitCallback<EmailDetailBean.EmailDetailData>() {

            // Continuing on failure keeps the sequence moving when this mail cannot be fetched.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                next()
            }

            override fun onSuccess(model: EmailDetailBean.EmailDetailData, msg: String?) {
                EmailDetailDialog.newInstance(model).setCancelListener(object : ConfirmListener2 {
                    override fun onConfirm(): Boolean {
                        next()
                        return true
                    }
                }).show(activity.supportFragmentManager, "邮件详情${model.mail_id}")
            }
        })
}
