/*
 * Shows a centered, non-cancelable reservation dialog whose texts depend on a ReservationType.
 * newInstance packs the response as JSON, the type name and an optional level into the arguments.
 * initView reads them back, wires both buttons to their ConfirmListeners and fills the labels
 * through one of four branch methods. Listeners are set with chainable setters, and each
 * listener's checked() result decides whether a click closes the dialog. In the success branch a
 * countdown shows the remaining wait and dismisses at zero; dismiss and onDestroyView both cancel
 * it.
 */
package com.gz.common.ui.dialog.reservation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.common.utils.CountDownManager
import com.common.utils.GsonUtils
import com.data.response.AppointInfoResponse
import com.google.gson.reflect.TypeToken
import com.gz.common.databinding.DfReservationBinding
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import qa.ConfirmListener
import app.reservation.ReservationType

/**
 * 预约上机
 */
class ReservationDialogFragment : BaseDialogStyleFragment<DfReservationBinding>() {

    private val countDownTimerUtil = CountDownManager()    //倒计时工具类
    private var appointInfo: AppointInfoResponse? = null   //模型
    private var leftDialogListener: ConfirmListener? = null
    private var rightBtnDialogListener: ConfirmListener? = null
    private var reservationType: ReservationType? = null
    private var appointLimitLevel: Int? = null
    companion object {
        /**
         * 创建预约弹框
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(response: AppointInfoResponse?, type: ReservationType, appointLimitLevel: Int? = null): ReservationDialogFragment {
            val args = Bundle()
            if (response != null) {
                // When the response is null the key is left out, appointInfo stays null, and
                // reservation() and success() then leave every view unchanged.
                args.putString("appointInfoJson", GsonUtils.toJson(response))
            }
            // The enum is stored by name so initView can restore it with valueOf; an unknown name
            // becomes null and hits the empty else branch.
            args.putString("type", type.name)
            if (appointLimitLevel != null) {
                args.putInt("appointLimitLevel", appointLimitLevel)
            }
            return ReservationDialogFragment().apply {
                arguments = args
            }
        }
    }
    override fun initView() {
        arguments?.getString("appointInfoJson")?.let {
            appointInfo = GsonUtils.fromJsonType<AppointInfoResponse>(it, object : TypeToken<AppointInfoResponse>() {}.type)
        }
        arguments?.getString("type")?.let {
            reservationType = try {
                ReservationType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so when newInstance got no level this
            // field becomes 0, not null.
            appointLimitLevel = it.getInt("appointLimitLevel")
        }
        binding.leftBtn.setOnClickListener {
            // A click closes the dialog only when the listener returns true; with no listener set,
            // the button does nothing.
            if (leftDialogListener?.checked() == true) {
                dismiss()
            }
        }
        binding.rightBtn.setOnClickListener {
            if (rightBtnDialogListener?.checked() == true) {
                dismiss()
            }
        }
        when (reservationType) {
            ReservationType.TYPE_OTHERS -> others()
            ReservationType.TYPE_LEVEL -> level()
            ReservationType.TYPE_RESERVATION -> reservation()
            ReservationType.TYPE_SUCCESS -> success()
            else -> {

            }
        }
    }

    /**
     * Integer division turns maxTime seconds into whole minutes, e.g. 330 gives 5 and a missing
     * value gives 0.
     */
    private fun level() {
        //预约等级弹框
        binding.content.text =
            "预约后无需留守等待，${(appointInfo?.maxTime ?: 0) / 60}分钟内可上机时将通知您。"
        binding.content2.text = "此为VIP${appointLimitLevel}及以上特权"
        binding.leftStrokeText.text = "取消"
        binding.rightStrokeText.text ="充值提升"
    }

    private fun others() {
        //顶替上机
        binding.content.text = "您已预约以下机器，是否改为预约本机？"
        binding.content2.text = "已预约:${appointInfo?.machineName ?: ""}"
        // The queue count is ranking minus one, e.g. ranking 4 shows 3 ahead; a missing ranking
        // counts as 1 and shows 0.
        val number = (appointInfo?.ranking ?: 1) - 1
        binding.queue.text =
            HtmlCompat.fromHtml("前面排队人数:<font color='#FFD61B'>$number</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.leftStrokeText.text = "保留预约"
        binding.rightStrokeText.text ="改约本机"
    }

    private fun reservation() {
        //预约
        appointInfo?.let { item ->
            binding.content.text =
                "预约后无需留守等待，${(item.maxTime ?: 0) / 60}分钟内可上机时将通知您。"
            binding.content2.text = "已预约:${item.machineName ?: ""}"
            val number = (appointInfo?.ranking ?: 1) - 1
            binding.queue.text = HtmlCompat.fromHtml("前面排队人数:<font color='#FFD61B'>$number</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.leftStrokeText.text = "取消预约"
            binding.rightStrokeText.text ="确定"
        }
    }

    private fun success() {
        //成功
        appointInfo?.let { item ->
            binding.content.text =
                "您预约的机器可上机，将为您留机${(item.waitTime ?: 0) / 60}分钟。"
            // The duration is remainWaitTime seconds times 1000 with one-second ticks, e.g. 90
            // gives 90000 ms; each tick converts the millisecond value back to seconds, and the
            // finish callback closes the dialog.
            countDownTimerUtil.start(
                (item.remainWaitTime ?: 0L) * 1000,
                1000L,
                {
                    binding.time.text = "${(it as Long) / 1000}s"
                    true
                },
                {
                    dismiss()
                }
            )
            // Sets the starting value so the label is filled before the first tick arrives.
            binding.time.text = "${item.remainWaitTime ?: 0L}s"
            binding.content2.text = "已预约:${item.machineName ?: ""}"
            binding.leftStrokeText.text = "取消预约"
            binding.rightStrokeText.text ="前往上机"
        }
    }

    override fun getTitle(): String {
        return "预约上机"
    }

    override fun isShowClose(): Boolean {
        return false
    }

    override fun getCloseListener(): View.OnClickListener {
        return View.OnClickListener {
            // With a left listener the close button follows the same checked() rule as the left
            // button; without one it closes at once.
            if (leftDialogListener != null) {
                if (leftDialogListener?.checked() == true) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Stopping the countdown here keeps later ticks from writing to the binding after the view
        // is gone.
        countDownTimerUtil.cancel()
        super.onDestroyView()
    }

    /**
     * Returns this so setters can be chained after newInstance.
     */
    fun setLeftBtnDialogListener(confirmListener: ConfirmListener?): ReservationDialogFragment {
        leftDialogListener = confirmListener
        return this
    }

    fun setRightBtnDialogListener(confirmListener: ConfirmListener?): ReservationDialogFragment {
        rightBtnDialogListener = confirmListener
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Back presses and outside taps cannot close the dialog, so only a button whose listener
        // returns true or the countdown's end dismisses it.
        isCancelable = false
        setCanceledOnTouchOutside(false)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.show(manager, tag)
    }

    override fun dismiss() {
        countDownTimerUtil.cancel()
        super.dismiss()
    }
}
