/*
 * Shows a settlement score in a dialog and lets the user confirm it, cancel it or ask for a retry,
 * with a ten-second countdown that confirms on its own when it runs out. Confirm and cancel send
 * one request to the server, while retry only reports back to the parent without calling the
 * server. The flags submitting and waitingRewardDismiss block the buttons, the countdown and any
 * new request while a request is in flight or a reward list is open. Each outcome reaches the
 * parent fragment manager as a fragment result under RESULT_KEY.
 */
package com.dialog.refund

import app.session.UserSession
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.common.utils.ToastUtils
import com.data.response.DollAiSettleResponse
import com.example.bean.GxhdBean
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.utils.AppGlobals
import com.midalor.live.qisheng.databinding.DialogRefundBinding

class RefundDialog : BaseDialogFragment<DialogRefundBinding>() {

    /**
     * Read from the arguments in initView; retryLeft only changes the tip text, and neither value
     * is changed after that.
     */
    private var score = 0L
    private var retryLeft = 0
    /**
     * Drives the seconds in the confirm label, and is reset to the full ten seconds each time a
     * countdown starts.
     */
    private var confirmSeconds = CONFIRM_COUNTDOWN_SECONDS
    private var confirmCountDown: CountDownTimer? = null
    /**
     * Set for the whole time a confirm or cancel request is in flight.
     */
    private var submitting = false
    /**
     * Set while the reward list is on screen; it has the same blocking effect as submitting.
     */
    private var waitingRewardDismiss = false

    companion object {
        const val TAG = "ai_settle_refund"
        const val ACTION_CONFIRM = 1
        const val ACTION_CANCEL = 2
        const val ACTION_RETRY = 3
        const val RESULT_KEY = "ai_settle_refund_result"
        const val RESULT_ACTION = "result_action"
        const val RESULT_LOG_IMAGE = "result_log_image"
        const val RESULT_TARGET_MACHINE_ID = "result_target_machine_id"
        const val RESULT_SOURCE_MACHINE_ID = "result_source_machine_id"
        const val RESULT_ROOM_EPOCH = "result_room_epoch"
        private const val ARG_SCORE = "score"
        private const val ARG_RETRY_LEFT = "retry_left"
        private const val ARG_LOG_IMAGE = "log_image"
        private const val ARG_TARGET_MACHINE_ID = "target_machine_id"
        private const val MACHINE_ID = "machine_id"
        private const val CONFIRM_COUNTDOWN_SECONDS = 10

        /**
         * Keeps every value in the arguments Bundle so it survives the fragment being recreated;
         * targetMachineId is never sent to the server and only comes back through dispatchResult.
         */
        @JvmStatic
        fun newInstance(
            response: DollAiSettleResponse,
            machineId: String,
            logImage: String,
            targetMachineId: String?
        ): RefundDialog {
            return RefundDialog().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SCORE, response.score)
                    putInt(ARG_RETRY_LEFT, response.retryLeft)
                    putString(ARG_LOG_IMAGE, logImage)
                    putString(MACHINE_ID, machineId)
                    putString(ARG_TARGET_MACHINE_ID, targetMachineId)
                }
            }
        }
    }

    /**
     * The listeners are wired before the countdown starts, so a tap can cancel the timer as soon
     * as the dialog is shown.
     */
    override fun initView() {
        score = arguments?.getLong(ARG_SCORE, 0L) ?: 0L
        retryLeft = arguments?.getInt(ARG_RETRY_LEFT, 0) ?: 0
        renderScore()
        binding.ivQrjs.setOnClickListener { confirmSettle() }
        binding.ivCxjs.setOnClickListener { retrySettle() }
        binding.ivClose.setOnClickListener { cancelSettle() }
        startConfirmCountDown()
    }

    /**
     * Stops the timer so onFinish cannot auto-confirm after the view is gone.
     */
    override fun onDestroyView() {
        cancelConfirmCountDown()
        super.onDestroyView()
    }

    /**
     * Rebuilds the whole view from the fields, so it has to be called after every change to
     * submitting, waitingRewardDismiss or confirmSeconds.
     */
    private fun renderScore() {
        binding.ivScore.text = score.toString()
        binding.tvCxjs.text = "重新结算"

        val interactionEnabled = !submitting && !waitingRewardDismiss
        binding.ivCxjs.isEnabled = interactionEnabled
        binding.tvCxjs.isEnabled = interactionEnabled
        binding.ivQrjs.isEnabled = interactionEnabled
        binding.tvQrjs.isEnabled = interactionEnabled
        binding.ivClose.isEnabled = interactionEnabled
        // When interaction is off, confirm and close are drawn at half opacity and the seconds are
        // dropped from the confirm label.
        val alpha = if (interactionEnabled) 1f else 0.5f
        binding.ivQrjs.alpha = alpha
        binding.tvQrjs.alpha = alpha
        binding.tvQrjs.text = if (interactionEnabled) {
            "确认结算(${confirmSeconds}s)"
        } else {
            "确认结算"
        }
        binding.ivClose.alpha = alpha

        binding.tvTip.text = if (retryLeft > 0) {
            "申请结算成功，您当前结算的积分如上，请核实！剩余${retryLeft}次重新识别机会"
        } else {
            "申请结算成功，您当前结算的积分如上，请核实！"
        }
    }

    private fun startConfirmCountDown() {
        // Cancelling first guarantees that at most one timer is running.
        cancelConfirmCountDown()
        if (submitting || waitingRewardDismiss || !isDialogUsable()) return

        confirmSeconds = CONFIRM_COUNTDOWN_SECONDS
        renderScore()
        confirmCountDown = object : CountDownTimer(CONFIRM_COUNTDOWN_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 9,400 ms left shows 10 and 8,999 ms left shows 9.
                confirmSeconds = ((millisUntilFinished + 999L) / 1000L).toInt()
                // confirmSeconds is still updated here even when the label is left alone.
                if (!isDialogUsable() || submitting || waitingRewardDismiss) return
                binding.tvQrjs.text = "确认结算(${confirmSeconds}s)"
            }

            // Settlement is confirmed automatically once the countdown runs out.
            override fun onFinish() {
                confirmCountDown = null
                confirmSeconds = 0
                if (!isDialogUsable() || submitting || waitingRewardDismiss) return
                confirmSettle()
            }
        }.start()
    }

    private fun cancelConfirmCountDown() {
        confirmCountDown?.cancel()
        confirmCountDown = null
    }

    private fun confirmSettle() {
        requestSettle(ACTION_CONFIRM)
    }

    private fun cancelSettle() {
        requestSettle(ACTION_CANCEL)
    }

    private fun requestSettle(action: Int) {
        // This guard stops a second request, so a tap and an auto-confirm at the same moment still
        // send only one.
        if (submitting || waitingRewardDismiss || !isDialogUsable()) return

        // The timer is stopped so it cannot auto-confirm while this request is pending.
        cancelConfirmCountDown()
        submitting = true
        renderScore()

        val httpBody = HttpBody.getBody()
        httpBody.add("user_code", UserSession.getInstance().getUserInfo().user_code)
        httpBody.add("action", action.toString())
        // An empty or missing log image or machine id is left out of the body entirely.
        arguments?.getString(ARG_LOG_IMAGE)?.takeIf { it.isNotEmpty() }?.let {
            httpBody.add("log_img", it)
        }
        arguments?.getString(MACHINE_ID)?.takeIf { it.isNotEmpty() }?.let {
            httpBody.add(MACHINE_ID, it)
        }

        com.example.http.retrofit.ApiUtil.getTtlApi()
            .dollAiSettleConfirm(httpBody.toJson())
            .enqueue(object : MyRetrofitCallback<DollAiSettleResponse?>() {
                override fun onSuccess(bean: DollAiSettleResponse?, msg: String?) {
                    // The flag is cleared before the usable check, so it never stays set once a
                    // response has arrived.
                    submitting = false
                    if (!isDialogUsable()) return
                    // A null result re-enables the buttons and restarts the full ten-second
                    // countdown.
                    if (bean == null) {
                        renderScore()
                        startConfirmCountDown()
                        showMessage(msg ?: "结算结果为空，请重试")
                        return
                    }
                    // Only a confirm whose response carries rewards goes through the reward list;
                    // every other success finishes at once.
                    if (action == ACTION_CONFIRM && bean.rewardData.isNotEmpty()) {
                        showRewardAndFinish(bean, msg, action)
                        return
                    }
                    handleSettleResult(msg, action)
                }

                override fun onFailure(statusCode: String?, requestId: String?) {
                    // Same recovery as a null result, but the statusCode text itself is shown as
                    // the message.
                    submitting = false
                    if (!isDialogUsable()) return
                    renderScore()
                    startConfirmCountDown()
                    showMessage(statusCode ?: "结算失败，请重试")
                }
            })
    }

    private fun retrySettle() {
        // Unlike requestSettle, this does not check isDialogUsable and does not call the server.
        if (submitting || waitingRewardDismiss) return
        cancelConfirmCountDown()
        dispatchResult(ACTION_RETRY)
        dismissAllowingStateLoss()
    }

    private fun showMessage(message: String) {
        context?.let { ToastUtils.showLong(it, message) }
    }

    private fun showRewardAndFinish(response: DollAiSettleResponse, message: String?, action: Int) {
        // Set before the host checks so the buttons stay disabled while the reward list is open.
        waitingRewardDismiss = true
        renderScore()
        val host = activity
        if (host == null) {
            waitingRewardDismiss = false
            return
        }
        if (host.isFinishing || host.isDestroyed) {
            waitingRewardDismiss = false
            return
        }
        AppGlobals.showRewardList(host, response.rewardData.map { reward ->
            GxhdBean().apply {
                rewardNum = reward.rewardValue
                // If the reward name is empty, the type name is used instead; an icon is
                // downloaded only when its URL is non-empty.
                rewardName = if (reward.rewardName.isNotEmpty()) reward.rewardName else reward.rewardTypeName
                if (!TextUtils.isEmpty(reward.rewardIcon)) {
                    isDownLoadImg = true
                    downLoadImgUrl = reward.rewardIcon
                }
            }
        }) {
            // Runs when the reward list is closed; it finishes with the same message and action as
            // a direct success would.
            if (!isDialogUsable()) return@showRewardList
            waitingRewardDismiss = false
            handleSettleResult(message, action)
        }
    }

    private fun handleSettleResult(message: String?, action: Int) {
        // The dialog is dismissed first, and the result and message follow.
        dismissAllowingStateLoss()
        dispatchResult(action)
        if (!message.isNullOrEmpty()) {
            showMessage(message)
        }
    }

    private fun dispatchResult(action: Int) {
        // A string argument that is missing arrives in the result as an empty string.
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle().apply {
            putInt(RESULT_ACTION, action)
            putString(RESULT_LOG_IMAGE, arguments?.getString(ARG_LOG_IMAGE, ""))
            putString(RESULT_TARGET_MACHINE_ID, arguments?.getString(ARG_TARGET_MACHINE_ID, ""))
            putString(RESULT_SOURCE_MACHINE_ID, arguments?.getString(MACHINE_ID, ""))
            putLong(RESULT_ROOM_EPOCH, arguments?.getLong(RESULT_ROOM_EPOCH, -1L) ?: -1L)
        })
    }

    private fun isDialogUsable(): Boolean {
        val host = activity
        // True only while this fragment is attached and its activity is neither finishing nor
        // destroyed.
        return isAdded && host != null && !host.isFinishing && !host.isDestroyed
    }
}
