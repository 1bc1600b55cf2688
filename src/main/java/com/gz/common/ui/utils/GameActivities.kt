/*
 * Maps a game activity type to a routine that shows that activity's dialog, usually after a server
 * request, and runs a dismiss callback when the dialog closes. openActivity dispatches to the
 * open* methods, and each one adapts its dialog's own close hook into the caller's lambda.
 * openSlyz keeps one DialogFlow per activity in flows, so repeated calls merge their callbacks. A
 * lifecycle observer holds those callbacks back until the activity is resumed and drops them when
 * it is destroyed. openJbpDuringReliefFlow locks the activity in busyActivities, may show the
 * JbpDialog first, then shows the relief gift, and releases the lock on every exit path.
 */
package com.gz.common.ui.utils

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.api.RankApi
import app.api.ReliefRepository
import callback.DismissCallback
import com.common.utils.LogUtils
import com.common.utils.ToastUtils
import com.data.response.HomepageIsTanReliefGifResponse
import com.data.response.NewCqgResponse
import com.data.response.SlyzResponse
import com.example.bean.CunQianGuanBean
import com.example.bean.HaoHuaPayBean
import com.example.bean.JpWheelBean
import com.example.bean.NewPlayerGiftRechargeBean
import com.example.bean.PiggyBankBean
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.JsonResult
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.binding.DialogDismissListener
import com.gz.common.ui.dialog.CunQianGuanDialog
import com.gz.common.ui.dialog.EveryDaySignDialog
import com.gz.common.ui.dialog.HaoHuaPayDialog.HaoHuaPayDialog
import com.gz.common.ui.dialog.HaoYunJiaBeiDialog
import com.gz.common.ui.dialog.LuckyTreeDialog
import com.gz.common.ui.dialog.LuckyWheelDialog
import com.gz.common.ui.dialog.PiggyBankDialog.PiggyBankDialog
import com.gz.common.ui.dialog.XuHangHaoLiDialog
import com.gz.common.ui.dialog.juBaoPen.JbpDialog
import com.gz.common.ui.dialog.ngRank.JpRankDialog
import com.gz.common.ui.dialog.reliefGift.ReliefGiftDialogFragment
import com.gz.common.ui.dialog.slyzDialog.SlyzDialog
import com.sybelix.bean.GameItem
import com.sybelix.config.ActivityTypeEnum
import app.event.ResultData
import java.util.Collections
import java.util.WeakHashMap
import app.newplayer.NewPlayerGiftDialog
import app.session.UserSession
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 各种游戏活动
 */
object GameActivities {

    /**
     * Activities that are inside openJbpDuringReliefFlow right now. The backing WeakHashMap lets
     * an entry disappear once its activity is garbage collected. The set is only touched through
     * the synchronized acquire and release.
     */
    private val busyActivities = Collections.newSetFromMap(WeakHashMap<FragmentActivity, Boolean>())
    /**
     * Holds at most one pending Slyz flow per activity. finishSlyzFlow and onDestroy remove an
     * entry only while it is still the same flow object, so an older flow never removes a newer
     * one.
     */
    private val flows = WeakHashMap<FragmentActivity, DialogFlow>()



    /**
     * 打开活动
     *
     * @param activityType     活动类型
     * @param fragmentActivity 上下文
     */
    @JvmStatic
    fun openActivity(activityType: ActivityTypeEnum, fragmentActivity: FragmentActivity) {
        // Passes no callback and no item. Slyz opened this way has a null machine id, so openSlyz
        // shows its invalid-machine toast and finishes at once.
        openActivity(activityType, fragmentActivity, null, null)
    }

    @JvmStatic
    fun openActivity(activityType: ActivityTypeEnum, fragmentActivity: FragmentActivity, callback: DismissCallback?) {
        openActivity(activityType, fragmentActivity, callback, null)
    }

    /**
     * 打开活动
     *
     * @param activityType     活动类型
     * @param fragmentActivity 上下文
     * @param callback         回调
     * @param item             游戏项
     */
    @JvmStatic
    fun openActivity(activityType: ActivityTypeEnum, fragmentActivity: FragmentActivity, callback: DismissCallback?, item: GameItem?) {

        // Each branch turns the nullable DismissCallback into a Kotlin lambda. Types with no
        // branch fall into else, which does nothing and never calls the callback.
        when (activityType) {
            ActivityTypeEnum.WSYNGRANK -> {
                // 南瓜排行榜
                ngRank(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.LuckyTree ->{
                openLuckyTree(fragmentActivity, LuckyTreeDialog.SpinFinishListener { }) { }
            }

            ActivityTypeEnum.Slyz -> {
                openSlyz(fragmentActivity, item) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.CunQianGuan -> {
                // 存钱罐（小猪福利罐）
                getCunQianGuan(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.NewCqg -> {
                //openJBP
                openNewCqg(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.XuHangHaoLi -> {
                //续航好礼
                openXuHangHaoLi(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.HaoYunJiaBei -> {
                // 好运加倍
                openHaoYunJiaBei(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.JPWheel -> {
                // JP转盘
                openJpWheel(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.PlayerSign -> {
                // 玩家签到
                openEveryDaySign(fragmentActivity, false) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.NewPlayerSign -> {
                // 新手签到
                openEveryDaySign(fragmentActivity, true) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.NewPlayerGift -> {
                //新手礼包
                openNewPlayerGift(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.ChenZhangCunQianGuan ->{
                openPiggyBank(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            ActivityTypeEnum.ReliefGift ->{
                val userId: String = UserSession.getInstance().getUserId()
                // Asks the server whether the homepage relief popup applies to this user. When
                // isTan is 1, the gift dialog opens with its default no-op dismiss lambda. Any
                // other value shows a toast and runs the callback. An unsuccessful body does
                // neither, and a stream error runs only the callback.
                ReliefRepository.checkHomepageTan(userId).subscribe(
                    { body ->
                        body as JsonResult<*>
                        if (body.isSuccess()) {
                            // The cast assumes this response type is what getData returns for this
                            // endpoint.
                            val data: HomepageIsTanReliefGifResponse = body.getData() as HomepageIsTanReliefGifResponse
                            if (data.isTan == 1) {
                                openReliefGift(fragmentActivity)
                            } else {
                                ToastUtils.showToastOnUi(fragmentActivity, "活动未开启")
                                if (callback != null) callback.onDismiss()
                            }
                        }
                    },
                    {
                        if (callback != null) callback.onDismiss()

                    })

            }

            ActivityTypeEnum.HAOHUAPAY -> {
                // 豪华连购
                openHaoHuaLianGou(fragmentActivity) { if (callback != null) callback.onDismiss() }
            }

            else -> {
            }
        }
    }


    // 流程管理
    private class DialogFlow(val item: GameItem?, val userId: String) {
        /**
         * Collects the dismiss lambdas from every openSlyz call merged into this flow.
         * finishSlyzFlow drains the list once.
         */
        val dismissCallbacks: MutableList<() -> Unit> = ArrayList()
    }


    /**
     * Lets an activity report the GameItem it shows right now. openSlyz drops a result when that
     * item is no longer the same instance.
     */
    interface ItemProvider {
        fun getItem(): GameItem?
    }

    /**
     * 时来运转
     *
     * @param context         上下文
     * @param item            游戏项
     * @param dialogDismissed 回调
     */
    @JvmStatic
    @JvmOverloads
    fun openSlyz(
        context: FragmentActivity,
        item: GameItem?,
        dialogDismissed: () -> Unit = {}
    ) {

        // Returns before anything is registered, so on a finishing activity the callback is never
        // kept or run.
        if (context.isFinishing || context.isDestroyed) return

        val machineId = item?.data?.getMachine_id()
        val currentUserId = UserSession.getInstance().getUserId()
        val existingFlow = flows[context]
        // Merging needs the same GameItem instance (===, not equals) and the same user id. For
        // example, tapping the same item twice only appends the second lambda and makes one
        // request. A different instance with the same machine id starts a new flow and replaces
        // the map entry.
        if (existingFlow != null && existingFlow.item === item && existingFlow.userId == currentUserId) {
            // 同一项且同一用户，直接合并回调，避免重复网络请求
            existingFlow.dismissCallbacks.add(dialogDismissed)
            return
        }

        // The user id is forced non-null, so a null id throws NullPointerException here before any
        // flow is stored.
        val flow = DialogFlow(item, currentUserId!!)
        flow.dismissCallbacks.add(dialogDismissed)
        flows[context] = flow

        // These locals are shared by the closures below. entered lets only the first of onResult
        // and onError act. continued marks the callbacks as delivered. continuationPending records
        // that a finish was put off until onResume.
        val disposables = CompositeDisposable()
        var entered = false
        var continued = false
        var continuationPending = false
        lateinit var observer: DefaultLifecycleObserver

        // 只允许第一次进入
        fun tryEnter(): Boolean {
            // A second terminal event, or any event after onDestroy (which sets entered), is
            // ignored.
            if (entered) return false
            entered = true
            return true
        }

        // 页面可见时执行并清空回调，否则等到 onResume 再继续
        fun finishSlyzFlow() {
            if (continued || context.isFinishing || context.isDestroyed) return
            // While the activity is not resumed or its state is saved, delivery is postponed.
            // Callbacks that start fragment transactions would be rejected once state is saved.
            if (context.supportFragmentManager.isStateSaved ||
                !context.lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                continuationPending = true
                return
            }
            continuationPending = false
            continued = true
            // A newer openSlyz may already own this slot, so the entry is removed only if it still
            // holds this flow.
            if (flows[context] === flow) {
                flows.remove(context)
            }
            context.lifecycle.removeObserver(observer)
            // The list is copied and cleared before anything is invoked, so a callback that
            // reenters openSlyz cannot change the list being iterated. Each callback is wrapped so
            // one exception does not skip the rest.
            val callbacks: List<() -> Unit> =
                flow.dismissCallbacks.toList()
            flow.dismissCallbacks.clear()
            for (callback in callbacks) {
                try {
                    callback.invoke()
                } catch (throwable: Exception) {
                    LogUtils.error("openSlyz callback: " + throwable.message)
                }
            }
        }

        // Only onResume and onDestroy do any work. The other overrides just call their defaults.
        observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Posting to the decor view runs the deferred finish after the current resume
                // dispatch has completed, instead of inside it.
                context.window.decorView.post {
                    if (continuationPending && !continued) {
                        finishSlyzFlow()
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Sets every flag so that a late network result or a posted resume action becomes
                // a no-op. Pending callbacks are dropped without being invoked, and disposing
                // cancels the in-flight request.
                entered = true
                continued = true
                continuationPending = false
                if (flows[context] == flow) {
                    flows.remove(context)
                }
                flow.dismissCallbacks.clear()
                disposables.dispose()
                owner.lifecycle.removeObserver(this)
            }
        }
        context.lifecycle.addObserver(observer)

        // A null or empty machine id shows a toast and finishes right away, so the callbacks run
        // without any request being made.
        if (machineId == null || machineId.isEmpty()) {
            ToastUtils.showToastOnUi(context, "当前机器信息无效")
            finishSlyzFlow()
            return
        }

        // Saved state, or a Slyz dialog already shown under this tag, also ends the flow without a
        // request.
        if (context.supportFragmentManager.isStateSaved
            || context.supportFragmentManager.findFragmentByTag("时来运转") != null
        ) {
            finishSlyzFlow()
            return
        }

        val body = HttpBody.getBody()
        body.add("user_id", currentUserId)
        body.add("machine_id", machineId)
        // This snapshot is compared with the item's machine id when the result arrives. If the
        // item was changed during the request, the result is discarded.
        val finalMachineId = machineId

        // The request runs on io and the result comes back on the main thread. It is added to
        // disposables so onDestroy can cancel it.
        disposables.add(ApiUtil.getTtlApi().getSlyzInfo(body.toJson())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult@{ result ->
                if (!tryEnter() || context.isFinishing || context.isDestroyed) return@onResult
                // A flow replaced by a newer openSlyz call abandons its result but still delivers
                // its own callbacks.
                if (context.supportFragmentManager.isStateSaved || flows[context] !== flow) {
                    finishSlyzFlow(); return@onResult
                }
                // If the activity now shows a different item, this response is stale and no dialog
                // opens.
                if (context is ItemProvider && context.getItem() !== item) {
                    finishSlyzFlow(); return@onResult
                }
                if (item?.data?.getMachine_id() != finalMachineId
                    || UserSession.getInstance().getUserId() != currentUserId
                ) {
                    finishSlyzFlow(); return@onResult
                }
                val data: SlyzResponse? = result.getData()
                if (result.isSuccess && data != null) {
                    // Checks the tag again because a Slyz dialog may have been added while the
                    // request was in flight.
                    if (context.supportFragmentManager.findFragmentByTag("时来运转") != null) {
                        finishSlyzFlow()
                        return@onResult
                    }
                    val slyzDialog = SlyzDialog(context, item)
                    slyzDialog.setInitialInfo(data)
                    // Both doSomething and the dismiss listener lead to finishSlyzFlow. The
                    // continued flag means the callbacks still run only once.
                    slyzDialog.doSomething {
                        finishSlyzFlow()
                    }
                    slyzDialog.setDialogDismissListener(object : DialogDismissListener {
                        override fun onDialogDismissed() {
                            if (context.isFinishing || context.isDestroyed) return
                            // A dismissal caused by a configuration change does not deliver the
                            // callbacks. The onDestroy that follows clears them.
                            if (context.isChangingConfigurations) return
                            finishSlyzFlow()
                        }
                    })
                    try {
                        // showNow commits synchronously. An IllegalStateException, for example
                        // after state was saved, is logged and the flow still finishes.
                        slyzDialog.showNow(context.supportFragmentManager, "时来运转")
                    } catch (e: IllegalStateException) {
                        LogUtils.error("openSlyz: " + e.message)
                        finishSlyzFlow()
                    }
                } else {
                    // On server failure the server's info text is shown and the callbacks are
                    // released.
                    ToastUtils.showToastOnUi(context, result.info)
                    finishSlyzFlow()
                }
            }, onError@{ throwable ->
                if (!tryEnter()) return@onError
                LogUtils.error("openSlyz: " + throwable.message)
                if (context.isFinishing || context.isDestroyed) return@onError
                finishSlyzFlow()
            }))
    }


    /**
     * 小猪福利罐弹框
     *
     * @param context         上下文
     * @param dialogDismissed 回调
     */
    @JvmStatic
    fun getCunQianGuan(
        context: FragmentActivity,
        dialogDismissed: () -> Unit
    ) {
        // A null result returns silently. On success, the dismiss listener is attached after show
        // is called.
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        ApiUtil.getTtlApi().cunQianGuan(body.toJson())
            .enqueue(object : MyRetrofitCallback<CunQianGuanBean?>() {
                override fun onSuccess(result: CunQianGuanBean?, info: String) {
                    if (result == null) return
                    var cqgSuccessDialog = CunQianGuanDialog(result)
                    cqgSuccessDialog.show(context.getSupportFragmentManager(), "小猪福利罐")
                    cqgSuccessDialog.setDialogDismissListener(
                       CunQianGuanDismissListener(dialogDismissed)
                    )

                }

                override fun onFailure(msg: String, code: String) {
                    ToastUtils.showToastOnUi(context, msg)
                }
            })
    }

    /**
     * Adapts the caller's lambda to DialogDismissListener.
     */
    private class CunQianGuanDismissListener(private val callback: () -> Unit): DialogDismissListener{
        override fun onDialogDismissed() {
            callback.invoke()
        }
    }


    /**
     * 好运加倍弹框
     *
     * @param fragmentActivity 上下文
     * @param dialogDismissed  回调
     */
    @JvmStatic
    fun openHaoYunJiaBei(fragmentActivity: FragmentActivity, dialogDismissed: () -> Unit) {
        // Makes no request: the dialog shows at once and closing it runs the callback.
        val haoyunJiabeiDialog = HaoYunJiaBeiDialog()
        haoyunJiabeiDialog.show(fragmentActivity.getSupportFragmentManager(), "好运加倍")
        haoyunJiabeiDialog.setDialogDismissListener(object : DialogDismissListener {
            override fun onDialogDismissed() {
                dialogDismissed.invoke()
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun openReliefGift(
        context: FragmentActivity,
        dialogDismissed: () -> Unit = {}
    ) {
        val dialog = ReliefGiftDialogFragment.create()
        // In landscape the dialog is content-wide and full height. In other orientations its
        // default size is kept.
        val config: Configuration?
        config = context.resources.configuration
        // 横屏时宽度自适应、高度铺满
        if (config?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val fragmentManager = context.supportFragmentManager
        // Shown under the tag that showReliefGiftIfIdle and openJbpDuringReliefFlow check, so they
        // can tell the gift is already open.
        dialog.show(fragmentManager, "救济礼包")

        dialog.setDialogDismissListener(
           object: DialogDismissListener{
               override fun onDialogDismissed() {
                   dialogDismissed.invoke()
               }

           }
        )
    }

    @JvmStatic
    fun openNewCqg(context: FragmentActivity, dialogDismissed: () -> Unit) {
        // If the activity is open and no JbpDialog is present under its tag, the dialog is shown
        // and the callback waits for doSomething. Every other case (activity closed, dialog
        // already shown, unsuccessful or empty response) falls through to the immediate callback
        // below. For example, isActivityOpen false gives a toast, then the callback.
        val userId = UserSession.getInstance().userId
        val body = HttpBody.getBody()
        body.add("user_id", userId)
        ApiUtil.getTtlApi().getNewCqgInfo(body.toJson())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult@{ result ->
                // 已销毁则不处理
                if (context.isFinishing || context.isDestroyed) return@onResult

                // A null result leaves jbpResp null, so the else branch runs and toasts a null
                // info.
                val jbpResp: NewCqgResponse? = if (result != null) result.getData() else null
                if (result != null && result.isSuccess && jbpResp != null) {
                    if (!jbpResp.isActivityOpen) {
                        ToastUtils.showLong(context, "活动未开启")
                    } else if (context.supportFragmentManager.findFragmentByTag("聚宝盆") == null) {
                        val dialog = JbpDialog(context, jbpResp)
                        dialog.doSomething {
                            dialogDismissed.invoke()
                        }
                        dialog.show(context.supportFragmentManager, "聚宝盆")
                        return@onResult
                    }
                } else {
                    ToastUtils.showLong(context, result?.getInfo())
                }
                // Runs for every path that did not show a new dialog, including an activity that
                // is already finishing.
                dialogDismissed.invoke()

            }, { err ->
                LogUtils.error("getNewCqgInfo: " + err.message)
                // The callback runs even when the activity is gone; only the toast is skipped.
                if (!context.isFinishing && !context.isDestroyed) {
                    ToastUtils.showLong(context, "请求失败，请稍后重试")
                }
                dialogDismissed.invoke()
            })
    }

    // 幸运树弹框
    @JvmStatic
    fun openLuckyTree(
        context: Context,
        function: LuckyTreeDialog.SpinFinishListener,
        dialogDismissed: () -> Unit) {
        // Works on a plain Context. The dismiss listener is attached after show is called.
        val dialog = LuckyTreeDialog(context)
        dialog.show()
        dialog.setCallback(function)
        dialog.setOnDismissListener { dialogDismissed.invoke() }
    }



    /**
     * Each early return releases the lock. On the success path the lock is held until the relief
     * gift is dismissed.
     */
    private fun showReliefGiftIfIdle(context: FragmentActivity) {
        if (context.isFinishing || context.isDestroyed) {
            release(context)
            return
        }
        val fm = context.supportFragmentManager
        if (fm.isStateSaved) {
            release(context)
            return
        }
        if (fm.findFragmentByTag("救济礼包") != null) {
            release(context)
            return
        }
        openReliefGift(context) { release(context) }
    }

    @Synchronized
    private fun acquire(context: FragmentActivity): Boolean {
        return busyActivities.add(context)
    }

    @Synchronized
    private fun release(context: FragmentActivity) {
        busyActivities.remove(context)
    }


    // 先弹聚宝盆（满足条件时），之后接救济礼包
    @JvmStatic
    fun openJbpDuringReliefFlow(context: FragmentActivity) {
        // acquire comes last in the condition, so a finishing activity never takes the lock.
        if (context.isFinishing || context.isDestroyed || !acquire(context)) return

        val userId = UserSession.getInstance().userId
        val body = HttpBody.getBody()
        body.add("user_id", userId)

        ApiUtil.getTtlApi().getNewCqgInfo(body.toJson())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult@{ result ->
                if (context.isFinishing || context.isDestroyed) {
                    release(context)
                    return@onResult
                }

                val data: NewCqgResponse? = if (result != null) result.getData() else null
                val fm = context.supportFragmentManager
                // Saved state, or a relief gift that is already showing, ends the flow and
                // releases the lock.
                if (fm.isStateSaved) {
                    release(context)
                    return@onResult
                }
                if (fm.findFragmentByTag("救济礼包") != null) {
                    release(context)
                    return@onResult
                }
                val fragment = fm.findFragmentByTag("聚宝盆")
                // If a JbpDialog is already up, the relief gift is chained to its close and the
                // lock stays held until then.
                if (fragment is JbpDialog) {
                    // 聚宝盆已在显示，关闭后再接救济礼包
                    fragment.addCloseFunction { showReliefGiftIfIdle(context) }
                    return@onResult
                }

                // A new JbpDialog needs a successful response, an open activity, shouldShowPopup
                // on paid, and no fragment of any kind under that tag.
                if (result != null && result.isSuccess && data != null
                    && data.isActivityOpen
                    && data.paid.shouldShowPopup() && fragment == null
                ) {
                    val dialog = JbpDialog(context, data)
                    dialog.doSomething {
                        showReliefGiftIfIdle(context)
                    }
                    dialog.show(fm, "聚宝盆")
                    return@onResult
                }

                // When the JbpDialog is not shown, the flow goes straight to the relief gift,
                // which still releases the lock.
                showReliefGiftIfIdle(context)
            }, {
                // 出错也继续展示救济礼包
                showReliefGiftIfIdle(context)
            })
    }




    /**
     * 续航好礼弹框
     *
     * @param fragmentActivity 上下文
     * @param dialogDismissed  回调
     */
    @JvmStatic
    fun openXuHangHaoLi(fragmentActivity: FragmentActivity, dialogDismissed: () -> Unit) {
        // Makes no request; the dismiss listener is attached right after show.
        val xuHangHaoLiDialog = XuHangHaoLiDialog()
        xuHangHaoLiDialog.show(fragmentActivity.getSupportFragmentManager(), "续航好礼")
        xuHangHaoLiDialog.setDialogDismissListener(object : DialogDismissListener {
            override fun onDialogDismissed() {
                dialogDismissed.invoke()


            }
        })
    }

    /**
     * JP转盘弹框
     *
     * @param context         上下文
     * @param dialogDismissed 回调
     */
    @JvmStatic
    fun openJpWheel(
        context: Context,

        dialogDismissed: () -> Unit
    ) {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        // A null result returns silently. The callback is bound through setOnDismissListener, and
        // the separate dismiss callback is left empty.
        ApiUtil.getTtlApi().getJpWheelInfo(body.toJson())
            .enqueue(object : MyRetrofitCallback<JpWheelBean?>() {
                override fun onSuccess(result: JpWheelBean?, info: String) {
                    if (result == null) return

                    val luckyWheelDialog = LuckyWheelDialog(context, result)

                    luckyWheelDialog.show()
                    luckyWheelDialog.setDismissCallback { }


                    // 监听关闭
                    luckyWheelDialog.setOnDismissListener { dialogDismissed.invoke() }
                }

                override fun onFailure(msg: String, code: String) {
                    // On failure a toast is shown and the callback is not invoked.
                    ToastUtils.showToastOnUiContext(context, msg)
                }
            })
    }

    /**
     * 每日签到，true，新手签到，false ，玩家签到
     *
     * @param fragmentActivity 上下文
     * @param dialogDismissed  回调
     */
    @JvmStatic
    fun openEveryDaySign(
        fragmentActivity: FragmentActivity,
        isNewer: Boolean,
        dialogDismissed: () -> Unit  ) {
        val everyDaySignDialog = EveryDaySignDialog(isNewer)
        // The listener is set before show, so it is already in place when the dialog is added.
        // Both sign-in modes use the same tag.
        everyDaySignDialog.setDialogDismissListener(
            object : DialogDismissListener {
                override fun onDialogDismissed() {
                    dialogDismissed.invoke()
                }
            })
        everyDaySignDialog.show(fragmentActivity.supportFragmentManager, "新手签到")
    }

    /**
     * 新手礼包弹框
     *
     * @param context
     * @param dialogDismissed 弹框关闭后调用
     */
    fun openNewPlayerGift(
        context: FragmentActivity,
        dialogDismissed: () -> Unit  ) {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        body.add("type", "1")
        // On failure a toast is shown and the callback is not invoked.
        ApiUtil.getTtlApi().userNewerRechargeList(body.toJson())
            .enqueue(RechargeCallback(context, dialogDismissed))
    }

    fun ngRank(

        context: FragmentActivity,
        dialogDismissed: () -> Unit
    ) {
        val userId = UserSession.getInstance().getUserId()
        // The user id is forced non-null, so a null id throws before any request is made.
        val source = RankApi.fetchJpRankList(userId!!, 1, 1, null)
        // A stream error goes to ErrorToastCallback only, so the dismiss lambda is not run on
        // error.
        source.subscribe(NgRankCallback(context, dialogDismissed),
                ErrorToastCallback(context))
    }

    private class ErrorToastCallback(private val context: FragmentActivity) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // A throwable with no message shows an empty toast.
            ToastUtils.showToastOnUi(context, if (throwable.message != null) throwable.message else "")
        }
    }

    private class NgRankCallback(    private val context: FragmentActivity,private val onDismiss: () -> Unit)
        : Consumer<JsonResult<*>>{
        override fun accept(body: JsonResult<*>) {
            if (body.isSuccess()) {
                val data = body.getData()
                val info = body.getInfo()
                // Wraps the data with a null info replaced by an empty string. This value is
                // passed to the rank dialog before it is shown.
                val resultData = ResultData(data, info ?: "", true)
                val ngRankDialog = JpRankDialog.newInstance(true)
                ngRankDialog.resultData = resultData
                ngRankDialog.show(context.supportFragmentManager, "南瓜排行榜")
                ngRankDialog.setDialogDismissListener(
                    NgRankDismissListener(onDismiss)
                )
            } else {
                val info = body.getInfo()
                // An unsuccessful body only shows a toast and leaves the dismiss lambda uninvoked.
                ToastUtils.showToastOnUi(context, if (info != null) info else "")
            }
        }
    }

    private class NgRankDismissListener(private val onDismiss: () -> Unit) : DialogDismissListener {
        override fun onDialogDismissed() {
            onDismiss.invoke()
        }
    }

    /**
     * 豪华连购弹框
     *
     * @param context
     */
    fun openHaoHuaLianGou(context: FragmentActivity, dialogDismissed: () -> Unit) {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        body.add("type", "1")
        // The callback is only reached through the dialog's dismiss listener.
        ApiUtil.getTtlApi().haoHuaPayList(body.toJson())
            .enqueue(HaoHuaPayCallback(context, dialogDismissed))
    }

    private class HaoHuaPayDismissListener(private val onDismiss: () -> Unit) : DialogDismissListener {
        override fun onDialogDismissed() {
            onDismiss.invoke()
        }
    }

    /**
     * 小猪存钱罐弹框
     */
    fun openPiggyBank(context: FragmentActivity,
        dialogDismissed: () -> Unit = {}  ) {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().getUserId())
        // Requests page 0 with one entry per page.
        body.add("pageNum", "0")
        body.add("pageSize", "1")
        ApiUtil.getTtlApi().getPiggyInfo(body.toJson())
            .enqueue(PiggyBankCallback(context, dialogDismissed))
    }

    private class RechargeCallback(
        private val context: FragmentActivity,
        private val onDismiss: () -> Unit
    ): MyRetrofitCallback<NewPlayerGiftRechargeBean?>() {
        override fun onSuccess(result: NewPlayerGiftRechargeBean?, info: String) {
            showRechargeDialog(result)
        }

        override fun onFailure(msg: String, code: String) {
            ToastUtils.showToastOnUi(context, msg)
        }

        private fun showRechargeDialog(bean: NewPlayerGiftRechargeBean?) {
            if (bean == null) return
            // getGetALL equal to 1 shows a toast and returns with no dialog, so onDismiss is never
            // run.
            if (bean.getGetALL() == 1) {
                ToastUtils.showToastOnUi(context, "您已购买全部礼包")
                return
            }
            val hbDialog = NewPlayerGiftDialog(context, bean)
            hbDialog.show()

            // The dialog is shown before the listener is attached. onDismiss runs when the dialog
            // is dismissed.
            hbDialog.setOnDismissListener(PlayerGiftDialogCallback(onDismiss))
        }

        private class PlayerGiftDialogCallback(private val onDismiss: () -> Unit)
            : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                onDismiss.invoke()
            }
        }
    }
        private class PiggyBankCallback(private val context: FragmentActivity,
                                        private val onDismiss: () -> Unit
        ) : MyRetrofitCallback<PiggyBankBean?>() {
            override fun onSuccess(result: PiggyBankBean?, info: String?) {
                showPiggyBankDialog(result, info)

            }

            override fun onFailure(msg: String, code: String) {
                ToastUtils.showToastOnUi(context, msg)
            }

            private fun showPiggyBankDialog(bean: PiggyBankBean?, info: String?) {
                // A null bean returns silently. Otherwise the close action is registered before
                // show, and the dialog is added with an empty tag.
                if (bean == null) return
                val piggyBankDialog = PiggyBankDialog(bean)
                piggyBankDialog.doSomething(PiggyBankDismissAction(onDismiss))
                val supportFragmentManager = context.supportFragmentManager
                piggyBankDialog.show(supportFragmentManager, "")
            }

            private class PiggyBankDismissAction(private val onDismiss: () -> Unit)
                : PiggyBankDialog.CloseCallback {
                /**
                 * Runs the caller's lambda when the piggy bank dialog reports that it closed.
                 */
                override fun execute() {onDismiss.invoke()
                }
            }
        }

        private class HaoHuaPayCallback(private val context: FragmentActivity,
                                        private val onDismiss: () -> Unit
        ) : MyRetrofitCallback<HaoHuaPayBean?>() {
            override fun onSuccess(result: HaoHuaPayBean?, info: String?) {
                showHaoHuaPayDialog(result, info)
            }

            override fun onFailure(msg: String, code: String) {
                ToastUtils.showToastOnUi(context, msg)
            }

            private fun showHaoHuaPayDialog(bean: HaoHuaPayBean?, info: String?) {
                if (bean == null) return
                // A bean with an empty recharge list shows a toast instead of a dialog, and the
                // callback is not run.
                if (bean.getRechargeList().size == 0) {
                    ToastUtils.showToastOnUi(context, "暂无豪华连购活动")
                    return
                }
                val haoHuaPayDialog = HaoHuaPayDialog(context, bean)
                haoHuaPayDialog.show(context.supportFragmentManager, "豪华连购")
                // doSomething gets an empty action. Only the dismiss listener below carries the
                // callback.
                haoHuaPayDialog.doSomething { }
                haoHuaPayDialog.setDialogDismissListener(
                    HaoHuaPayDismissListener(onDismiss)
                )
            }
        }

}
