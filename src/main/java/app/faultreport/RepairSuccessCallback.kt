/*
 * Handles a finished repair-status request. A successful JsonResult resumes the waiting coroutine
 * with the repairData of its RepairResponse. An unsuccessful one logs its info and resumes with
 * null.
 */
package app.faultreport

import com.common.utils.LogUtils
import com.data.response.RepairData
import com.data.response.RepairResponse
import com.example.http.retrofit.JsonResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import io.reactivex.rxjava3.functions.Consumer

class RepairSuccessCallback(private val cont: CancellableContinuation<RepairData?>) : Consumer<Any> {

    override fun accept(data: Any) {
        data as JsonResult<*>
        if (data.isSuccess) {
            // Assumes a successful payload is a RepairResponse; any other type throws
            // ClassCastException.
            val repairResponse: RepairResponse = data.data as RepairResponse
            cont.resume(repairResponse.repairData)
        } else {
            LogUtils.error("RepairUtil：${data.info}")
            // Null here means the same to the caller as a transport error.
            cont.resume(null)
        }
    }

}
