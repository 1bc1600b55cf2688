/*
 * Tracks a machine's repair status for the current user. requestRepair turns the Rx request into a
 * suspend call through the two callbacks, and gives null on any failure. While the repair stays
 * active, checkRepair reports the latest RepairData every second and queries again every 10
 * seconds. Both loops run on Main in the fragment's lifecycleScope, so they share repairData on
 * one thread.
 */
package app.faultreport

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api.RepairApi
import app.callback.RouteCallback
import app.session.UserSession
import com.common.utils.LogUtils
import com.data.response.RepairData
import com.sybelix.bean.GameItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object RepairUtil {
    private suspend fun requestRepair(bean: GameItem.DataBean, userCode: String): RepairData? =
        suspendCancellableCoroutine {
            RepairApi.fetchUnderRepair(bean.machine_id, bean.machine_alias, userCode).subscribe(
                RepairSuccessCallback(it), RepairErrorCallback(it)
            )
        }

    @JvmStatic
    fun checkRepair(fragment: Fragment, bean: GameItem.DataBean, onDataListener: RouteCallback<RepairData>) {
        val token = UserSession.getInstance().getUserInfo().user_code
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // This is the parent of both loops, so cancelling it stops the one-second callbacks as
            // well as the polling.
            val job = this.coroutineContext[Job]!!
            // 首次查询报修状态
            var repairData: RepairData? = requestRepair(bean, token!!)
            // The loops start only if the first answer has this user's code and zt "1". Null data
            // or a mismatch only logs, and the listener is never called.
            if (repairData?.userCode == token && repairData?.zt == "1") {
                launch {
                    while (this.isActive) {
                        repairData?.let {
                            onDataListener.onResult(
                                it
                            )
                        }
                        LogUtils.error("RepairUtil：每秒一次")
                        delay(1000)
                    }
                }
                launch {
                    while (this.isActive) {
                        delay(10 * 1000)
                        LogUtils.error("RepairUtil：10 秒")
                        val latest = requestRepair(bean, token!!)
                        if (latest?.userCode != token || latest?.zt != "1") {
                            job.cancel()
                            break
                        }
                        // The one-second loop picks up this value on its next tick.
                        repairData = latest
                    }
                }
            } else {
                LogUtils.error("RepairUtil：${repairData?.userCode != token} ${repairData?.zt != "1"}")
            }
        }
    }
}
