/*
 * Handles a failed repair-status request: it logs the error message and resumes the waiting
 * coroutine with null, meaning no repair data.
 */
package app.faultreport

import com.common.utils.LogUtils
import com.data.response.RepairData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import io.reactivex.rxjava3.functions.Consumer

class RepairErrorCallback(private val cont: CancellableContinuation<RepairData?>) : Consumer<Any> {

    override fun accept(data: Any) {
        data as Throwable
        LogUtils.error("RepairUtil：${data.message}")
        cont.resume(null)
    }

}
