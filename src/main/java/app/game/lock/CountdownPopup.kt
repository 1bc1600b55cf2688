/*
 * Shows a small non-focusable popup whose text counts down once per second, then runs a finish
 * callback and dismisses itself. A show call is refused while less than minInterval milliseconds
 * have passed since the last dismiss. Otherwise any running countdown is cancelled, the window is
 * shown and a coroutine drives the text. The coroutine runs in the lifecycle owner's scope when
 * one is given, else in a new main-thread scope. It dismisses the popup in its finally block
 * whether it finishes or is cancelled.
 */
package app.game.lock

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.core.yc.common.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownPopup private constructor(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner?
) {

    fun interface CountdownFormatter {
        fun format(seconds: Int): String
    }

    fun interface CountdownFinishListener {
        fun onFinish()
    }

    private var minInterval = 0L
    /**
     * Zero at start, so the first show passes the interval check; every dismiss call updates it,
     * including the one inside cancelCountdown.
     */
    private var lastDismissTime = 0L
    private var dismissJob: Job? = null

    private val popupWindow: PopupWindow
    private val countdownText: TextView

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_countdown, null)
        countdownText = view.findViewById(R.id.tvCountdown)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = false
            isFocusable = false
        }
    }

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            lifecycleOwner: LifecycleOwner?,
            minInterval: Long
        ): CountdownPopup {
            // The only way to construct the popup; minInterval, in milliseconds, is fixed here.
            return CountdownPopup(activity, lifecycleOwner).apply {
                this.minInterval = minInterval
            }
        }
    }

    fun isIntervalElapsed(): Boolean {
        // With minInterval 3000 and a dismiss at t = 10000, a call at 12000 gives 2000 < 3000 and
        // returns false.
        return System.currentTimeMillis() - lastDismissTime >= minInterval
    }

    fun cancelCountdown() {
        dismissJob?.cancel()
        dismissJob = null
        dismiss()
    }

    fun dismiss() {
        lastDismissTime = System.currentTimeMillis()
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    /**
     * ✅ 支持传入任意 View 和位置
     */
    fun showAt(
        parent: View,
        gravity: Int,
        x: Int,
        y: Int,
        seconds: Int,
        formatter: CountdownFormatter?,
        onFinish: CountdownFinishListener?
    ): Boolean {
        if (!isIntervalElapsed()) return false
        // Stops any previous countdown and hides the window before reusing it.
        cancelCountdown()

        popupWindow.showAtLocation(parent, gravity, x, y)
        startCountdown(seconds, formatter, onFinish)
        return true
    }

    /**
     * ✅ 居中显示，内部调用 showAt 实现
     */
    fun show(
        seconds: Int,
        formatter: CountdownFormatter?,
        onFinish: CountdownFinishListener?
    ): Boolean {
        val decorView = activity.window.decorView
        return showAt(
            parent = decorView,
            gravity = Gravity.CENTER,
            x = 0,
            y = 0,
            seconds = seconds,
            formatter = formatter,
            onFinish = onFinish
        )
    }

    fun startCountdown(
        seconds: Int,
        formatter: CountdownFormatter?,
        onFinish: CountdownFinishListener?
    ) {
        dismissJob?.cancel()
        // Without a lifecycle owner the new scope is tied to no lifecycle, so only cancelling
        // dismissJob stops it.
        val scope = lifecycleOwner?.lifecycleScope ?: CoroutineScope(Dispatchers.Main + SupervisorJob())

        dismissJob = scope.launch {
            try {
                // For seconds = 3 the text shows 3, 2, 1 one second apart; for 0 or less the loop
                // is skipped and onFinish runs at once.
                for (i in seconds downTo 1) {
                    val text = formatter?.format(i) ?: i.toString()
                    countdownText.text = text
                    delay(1000)
                }
                // Skipped on cancellation, which is caught below so the coroutine ends quietly.
                onFinish?.onFinish()
            } catch (e: CancellationException) {
            } finally {
                // 取消后仍需关闭弹窗
                withContext(NonCancellable) {
                    // Wrapped in NonCancellable so the dismiss still runs inside an already
                    // cancelled coroutine.
                    dismiss()
                }
            }
        }
    }
}
