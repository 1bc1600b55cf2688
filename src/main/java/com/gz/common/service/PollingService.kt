/*
 * Runs a foreground service that polls an appointment endpoint for the current user every five
 * seconds on an IO coroutine, for as long as the service is created. The companion object is the
 * entry point. It starts the service, stops it, and holds volatile flags that other code reads.
 * Each successful response updates the machine-list button through an event bus post. It then
 * shows a lock message, or it forwards a wait-time response as a game state event and stops the
 * service. Stopping happens through stopPolling or through the notification's cancel action.
 */
package com.gz.common.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import com.common.utils.ToastUtils
import com.data.response.AppointInfoResponse
import com.example.event.HttpEvent
import com.google.gson.JsonSyntaxException
import com.gz.common.ui.utils.MessageType
import event.EventBusHelper
import appoint.AppointSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.PollingApi
import app.session.UserSession
import payment.GameStateEvent

class PollingService : Service() {
    companion object PollingController{
        /**
         * Set true in onCreate and false in onDestroy. The private setter keeps writes inside this
         * file, and startPolling reads it to skip a redundant start.
         */
        @Volatile var running = false
            private set

        /**
         * Set from every successful poll: true only when the response's machineId is non-empty.
         * stopPolling resets it to false.
         */
        @Volatile
        var hasMachineId = false

        /**
         * The notification's PendingIntent and onStartCommand both build the action from this
         * method, so the two always match.
         */
        fun getStopAction(context: Context) = context.packageName + ".action.STOP_POLLING"

        // Starts the service only if it is not already running
        @JvmStatic
        fun startPolling(context: Context){
            if(running) return
            forceStart(context)
        }

        /**
         * Skips the running check. For an already running service, startService only delivers
         * another onStartCommand, so no second loop is started.
         */
        @JvmStatic
        fun forceStart(context: Context) {
            val i = Intent(context, PollingService::class.java)
            context.startService(i)
        }

        /**
         * The flag is cleared and the button-hiding event is posted before stopService, which
         * leads to onDestroy and cancels the poll loop.
         */
        @JvmStatic
        fun stopPolling(context: Context){
            hasMachineId = false
            EventBusHelper.post(HttpEvent(MessageType.Show_Machine_List_YuYue_Btn.id,false))
            val i = Intent(context, PollingService::class.java)
            context.stopService(i)
        }
    }
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest. onDestroy cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val pollIntervalMs = 5_000L            // 轮询间隔
    @Volatile private var pollCount = 1           // 轮询次数计数

    /**
     * Guards the poll loop. Clearing it in onDestroy ends the loop at its next check.
     */
    private var created = false

    override fun onCreate() {
        super.onCreate()
        // Promotes the service to the foreground with notification id 1001 before any polling
        // starts.
        startForeground(1001, buildNotification())
        created = true
        running = true

        startLoop()
        Log.d("PollingService", "PollingService created")
    }

    override fun onDestroy() {
        super.onDestroy()
        created = false
        running = false
        scope.cancel()
        Log.d("PollingService", "PollingService destroyed")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's cancel button arrives here. START_STICKY lets the system recreate the
        // service, and onCreate then restarts the loop.
        if (intent?.action == PollingController.getStopAction(this)) {
            stopSelf()
        }
        return START_STICKY
    }
    private fun buildNotification(): Notification {

        val stopIntent = Intent(this, PollingService::class.java).setAction(PollingController.getStopAction(this))
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        val stopPending = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE)

        return NotificationCompat.Builder(this, "polling_channel")
            .setContentTitle("预约服务")
            .setContentText("正在预约...")

            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "取消预约", stopPending).build()
    }


    /**
     * The handler runs only for responses whose isSuccess is true. Errors go to errorHandle, which
     * does nothing by default.
     */
    private suspend fun pollOnce(
        handle: (AppointInfoResponse) -> Unit ,
        errorHandle: (Throwable) -> Unit = {}
    ){
                Log.e("PollingService","Polling")
                withContext(Dispatchers.IO){

                    val user_code = UserSession.instance.userInfo.user_code
                    PollingApi.poll(user_code)
                        .subscribe({
                            if (it.isSuccess) {
                                handle.invoke(it.data)
                            }
                        },{
                            errorHandle.invoke(it)

                            // A malformed response body stops the service instead of being retried
                            // on the next cycle.
                            if(it is JsonSyntaxException){
                                PollingController.stopPolling(this@PollingService)
                            }
                        })
                }

    }
    /**
     * The event is posted on the main dispatcher only when the appointment switch is enabled.
     * Polling stops either way.
     */
    private fun postResponse(resp: AppointInfoResponse) {
        if(AppointSwitch.instance.isEnabled()){
            scope.launch(Dispatchers.Main) {
                EventBusHelper.post(GameStateEvent(resp,true,""))

            }
        }

        PollingController.stopPolling(this)
    }

    private fun startLoop() {
        scope.launch {
            while (created) {
                try {
                    // Every response updates hasMachineId and the button first. A non-empty
                    // suojiMsg then takes priority: a response with both suojiMsg and
                    // remainWaitTime only shows the toast and keeps polling.
                    pollOnce(handle ={ response ->
                        val machineId = response.machineId
                        hasMachineId = !machineId.isNullOrEmpty()

                        EventBusHelper.post(HttpEvent(MessageType.Show_Machine_List_YuYue_Btn.id,!machineId.isNullOrEmpty()))

                        if (!TextUtils.isEmpty(response.suojiMsg)) {
                            val text = response.suojiMsg
                            ToastUtils.showToastOnUiContext(this@PollingService, text)
                        } else if (response.remainWaitTime != null) {
                            pollCount = 0
                            postResponse(response)
                        }
                    })
                } catch (e: Exception) {
                    // Catching here keeps one failed poll from ending the loop.
                    Log.e("PollingService", "Polling error", e)
                }
                Log.e("PollingService","next Polling")
                // Each poll is followed by a 5000 ms wait, so polls start about five seconds apart
                // plus the time each poll takes.
                delay(pollIntervalMs)
                pollCount++
            }
        }
    }

}
