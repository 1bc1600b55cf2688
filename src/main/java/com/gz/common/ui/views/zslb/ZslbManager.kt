/*
 * Loads the VIP upgrade gift data for the session user and shows it as a ZslbDialog on a
 * FragmentActivity when conditions allow. The request entry points lead into startInfoRequest,
 * which runs on the main thread, turns away busy or unusable activities and registers one
 * InfoRequest per activity in a weak map. An InfoRequest observes the activity lifecycle and, when
 * given a member level, refreshes the PlayCardManager snapshot to decide whether to skip the gift.
 * It then fetches the gift, releases its map entry, and either shows the dialog or runs the
 * notShown callback. Successful fetches for the still-current user are also published through the
 * observer LiveData.
 */
package com.gz.common.ui.views.zslb

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.data.response.VipUpgradeGiftResponse
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.JsonResult
import com.gz.common.ui.binding.DialogDismissListener
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel
import com.gz.common.ui.views.changwan.PlayCardManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import app.session.UserSession
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

object ZslbManager {

    /**
     * Holds at most one pending request per activity; keys are held weakly, so this map alone does
     * not keep an activity alive.
     */
    private val requests = WeakHashMap<FragmentActivity, InfoRequest>()
    /**
     * Written only from processGiftResult via postValue, so publishing works from any thread;
     * outside code reads it through observer.
     */
    private val liveData = MutableLiveData<InfoState>()
    val observer: LiveData<InfoState> = liveData

    /**
     * 查询vip升级礼包展示数据
     */
    @JvmStatic
    fun fetchVipUpgradeGift(userId: String, memberLevel: Long? = null): Observable<VipUpgradeGiftResponse> {
        // member_level is sent only when a level is given, so the plain fetch omits it.
        val body = com.example.http.retrofit.HttpBody.getBody().add("user_id", userId)
        if (memberLevel != null) {
            body.add("member_level", memberLevel.toString())
        }
        // The network call runs on io with an 8-second timeout and maps on the main thread; any
        // error, including the timeout, is replaced by a default VipUpgradeGiftResponse, so
        // downstream subscribers receive an item instead of an error.
        return ApiUtil.getTtlApi().getVipUpgradeGiftInfo(body.toJson())
            .subscribeOn(Schedulers.io())
            .timeout(8, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The session user id is read when the response arrives, so a gift fetched for a
                // user who has since changed is returned but not published.
                processGiftResult(userId, UserSession.getInstance().userId, it) { state ->
                    liveData.postValue(state)
                }
            }
            .onErrorReturnItem(VipUpgradeGiftResponse())
    }

    @JvmStatic
    fun showGiftInfo(activity: FragmentActivity) {
        // Without a member level the trial check is skipped, and the returned Disposable is
        // dropped, so this call cannot be cancelled.
        startInfoRequest(activity, null, null, null)
    }

    @JvmStatic
    fun requestGiftInfo(activity: FragmentActivity, memberLevel: Long, notShown: Runnable, closed: Runnable): Disposable {
        // The returned Disposable cancels the pending request; the deferred callbacks check the
        // disposed flag, so neither notShown nor closed runs from them after cancellation.
        return startInfoRequest(activity, notShown, closed, memberLevel)
    }

    @JvmStatic
    fun showGiftDialog(activity: FragmentActivity, userId: String, response: VipUpgradeGiftResponse?, dismissed: Runnable): Boolean {
        // Shown only for a gift meant for the session user, and only once at a time.
        if (response == null || response.show != 1 || userId != UserSession.getInstance().userId ||
            !canShowDialog(activity) ||
            activity.supportFragmentManager.findFragmentByTag("直升礼包") != null ||
            activity.supportFragmentManager.findFragmentByTag("支付") != null
        ) {
            // dismissed is run only after a dialog was actually shown; a false result runs
            // nothing.
            return false
        }
        val dialog = ZslbDialog.newInstance(userId, response)
        dialog.setDialogDismissListener(object : DialogDismissListener {
            override fun onDialogDismissed() {
                dismissed.run()
            }
        })
        // showNow commits synchronously, so the tag lookups above already see this dialog on the
        // next call.
        dialog.showNow(activity.supportFragmentManager, "直升礼包")
        return true
    }

    private fun canShowDialog(activity: FragmentActivity): Boolean {
        // commitNow inside showNow throws IllegalStateException once the state is saved, and below
        // STARTED the activity is not visible, so every one of these must hold before showing.
        return !activity.isFinishing &&
                !activity.isDestroyed &&
                !activity.isChangingConfigurations &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                !activity.supportFragmentManager.isStateSaved &&
                !activity.supportFragmentManager.isDestroyed
    }

    private fun hasTrialAvailable(level: Long): Boolean {
        // A missing snapshot counts as no trial, so the gift path continues.
        val snapshot = PlayCardManager.getCurrentSnapshot() ?: return false
        return snapshot.isTrialAvailable(level)
    }

    private fun startInfoRequest(activity: FragmentActivity, notShown: Runnable?,
                                 closed: Runnable?, memberLevel: Long?): Disposable {
        // Off the main thread the work is posted to the main looper; the returned
        // CompositeDisposable lets the caller cancel before the post runs, and once the nested
        // request is added, disposing the composite disposes that request too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val disposables = CompositeDisposable()
            Handler(Looper.getMainLooper()).post(Runnable {
                if (!disposables.isDisposed) {
                    disposables.add(startInfoRequest(activity, notShown, closed, memberLevel))
                }
            })
            return disposables
        }
        // Returns an empty Disposable when the activity cannot host a dialog, already has a
        // request, or already shows either tagged fragment; no callback runs in these cases.
        if (!canShowDialog(activity) ||
            requests.containsKey(activity) ||
            activity.supportFragmentManager.findFragmentByTag("直升礼包") != null ||
            activity.supportFragmentManager.findFragmentByTag("支付") != null
        ) {
            return Disposable.empty()
        }
        // A null session user id becomes an empty string, which the next check turns away.
        val userId = UserSession.getInstance().userId.orEmpty()
        if (userId.isEmpty()) {
            return Disposable.empty()
        }
        // With a member level, an already available trial means the gift is not offered: notShown
        // runs synchronously and no request starts.
        if (memberLevel != null && hasTrialAvailable(memberLevel)) {
            notShown?.run()
            return Disposable.empty()
        }
        val request =
            InfoRequest(activity, userId, notShown, closed, memberLevel)
        // Registered before start, so the duplicate check above turns away further calls for this
        // activity until release removes the entry.
        requests[activity] = request
        request.start()
        return request
    }

    fun processGiftResult(
        userId: String,
        currentUserId: String?,
        result: JsonResult<VipUpgradeGiftResponse>,
        publish: (InfoState) -> Unit
    ): VipUpgradeGiftResponse {
        val response: VipUpgradeGiftResponse? =
            result.data
        // Failure or missing data yields a default response without publishing. Example: success
        // with data for user "a" while the session is "a" publishes InfoState("a", data) and
        // returns data; with session "b" it returns data but publishes nothing.
        if (!result.isSuccess || response == null) {
            return VipUpgradeGiftResponse()
        }
        if (userId == currentUserId) {
            publish(InfoState(userId, response))
        }
        return response
    }

    data class InfoState(val userId: String, val info: VipUpgradeGiftResponse)

    /**
     * Acts both as the Disposable handed to callers and as a lifecycle observer, so either the
     * caller or the activity's onDestroy cancels it.
     */
    class InfoRequest(
        activity: FragmentActivity,
        private val userId: String,
        private val notShown: Runnable?,
        private val closed: Runnable?,
        private val memberLevel: Long?
    ) : DefaultLifecycleObserver, Disposable {
        /**
         * Held weakly so the pending network chain does not keep the activity reachable.
         */
        private val activityRef = WeakReference(activity)
        private var subscription: Disposable? = null
        /**
         * Set only by dispose; every deferred callback checks it because those callbacks can run
         * after cancellation.
         */
        private var disposed = false

        override fun isDisposed(): Boolean {
            return disposed
        }

        override fun dispose() {
            disposed = true
            subscription?.dispose()
            release()
        }

        private fun release() {
            val activity = activityRef.get() ?: return
            // Removes the entry only while it still belongs to this request.
            if (requests[activity] === this) {
                requests.remove(activity)
            }
            // Once the observer is removed, onDestroy no longer disposes a released request; from
            // then on only a caller's dispose sets disposed.
            activity.lifecycle.removeObserver(this)
        }

        fun start() {
            val activity = activityRef.get() ?: return
            // Observing first lets activity destruction dispose the chain while the fetch is still
            // pending.
            activity.lifecycle.addObserver(this)
            val source: Observable<VipUpgradeGiftResponse> = if (memberLevel != null) {
                // Emits true, meaning skip the gift, when the refresh fails, returns no snapshot,
                // the session user changed, the snapshot belongs to another user, or a trial is
                // now available; a timeout or error also becomes true.
                Observable.create<Boolean> { emitter ->
                    PlayCardManager.refresh(false) { snapshot, error ->
                        if (!emitter.isDisposed) {
                            emitter.onNext(
                                error != null ||
                                        snapshot == null ||
                                        userId != UserSession.getInstance().userId ||
                                        snapshot.userId != userId ||
                                        hasTrialAvailable(memberLevel)
                            )
                            // The emitter check drops a late refresh callback once the
                            // subscription is disposed.
                            emitter.onComplete()
                        }
                    }
                }
                .timeout(8, TimeUnit.SECONDS)
                .onErrorReturnItem(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { skipGift ->
                        if (skipGift) {
                            // A skipped gift yields a default response that passes through the
                            // same show checks as a fetched one.
                            Observable.just(VipUpgradeGiftResponse())
                        } else {
                            fetchVipUpgradeGift(userId, memberLevel)
                        }
                    }
            } else {
                fetchVipUpgradeGift(userId)
            }
            // Both outcomes call release before anything else, so the map entry and observer are
            // cleared even when the activity is already gone.
            subscription = source
                .subscribe({ info ->
                    release()
                    val currentActivity = activityRef.get() ?: return@subscribe
                    // Display is deferred through runWhenResumed, so disposed is checked again
                    // inside the Runnable.
                    ChangWanActivationViewModel.runWhenResumed(currentActivity, userId, Runnable {
                        if (!disposed) {
                            // Because && binds tighter than ||, show == 1 is enough without a
                            // member level; with one, the trial must still be unavailable and
                            // isVipLevelReached must hold, e.g. targetVip 5 with memberLevel 3
                            // passes.
                            if (info.show == 1 &&
                                (memberLevel == null || !hasTrialAvailable(memberLevel) &&
                                        isVipLevelReached(info.targetVip, memberLevel))) {
                                lateinit var dialog: ZslbDialog
                                // Rechecked because the activity state may have changed while
                                // waiting; if the dialog cannot be shown here, neither callback
                                // runs.
                                if (canShowDialog(currentActivity) &&
                                    currentActivity.supportFragmentManager.findFragmentByTag("直升礼包") == null &&
                                    currentActivity.supportFragmentManager.findFragmentByTag("支付") == null
                                ) {
                                    dialog =
                                        ZslbDialog.newInstance(userId, info)
                                    dialog.setDialogDismissListener(object : DialogDismissListener {
                                        override fun onDialogDismissed() {
                                            // closed runs only when closedByUser is true, and is
                                            // again deferred until the activity is resumed.
                                            if (!disposed && dialog.closedByUser && closed != null) {
                                                ChangWanActivationViewModel.runWhenResumed(currentActivity, userId, closed)
                                            }
                                        }
                                    })
                                    dialog.showNow(currentActivity.supportFragmentManager, "直升礼包")
                                } else {
                                    return@Runnable
                                }
                            } else {
                                notShown?.run()
                            }
                        }
                    })
                }, {
                    release()
                    val currentActivity = activityRef.get() ?: return@subscribe
                    // On error, notShown is deferred the same way as on the success path.
                    if (!disposed && notShown != null) {
                        ChangWanActivationViewModel.runWhenResumed(currentActivity, userId, notShown)
                    }
                })
        }

        /**
         * Destruction disposes the request, which cancels the subscription and releases the map
         * entry.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            dispose()
        }
    }

    private fun isVipLevelReached(targetLevel: Int, memberLevel: Long): Boolean {
        // Example: target 4 with member 4 gives true, target 3 with member 4 gives false, and a
        // target of zero or below always gives false.
        return targetLevel > 0 && targetLevel >= memberLevel
    }

}
