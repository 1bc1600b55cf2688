/*
 * Ticks once per second and writes the remaining time into the fragment's countdown label as
 * hours, minutes and seconds; reaching zero does nothing, so the last written text stays.
 */
package com.ui.task

import android.os.CountDownTimer
import app.game.countdown.TimeSpan

class RechargeCountdownTimer(
    private val fragment: RechargeTaskListFragment,
    millisInFuture: Long,
) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the partial second, e.g. 3,725,999 ms becomes 3725 s.
        val t = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000)
        fragment.binding.countdown.text =
            "重置倒计时：${t.hoursString()}:${t.minutesString()}:${t.secondsString()}"
    }

    override fun onFinish() {

    }
}
