/*
 * A dialog that shows the user's piggy bank: level progress, the coins stored, the storage cap and
 * a paged list of detail rows. The bean passed in is drawn by refreshUi, and detail pages come
 * from getList. Those results are wrapped by ListResultCallback or ListErrorCallback into
 * EventEnvelope states and routed by setListState to the base class's refresh and load-more
 * handlers. Claiming calls getReward, whose reward dialog then triggers getpiggyData, which
 * replaces mModel and redraws. listDisposables holds the list requests and is cleared in
 * onDestroyView, and EventBus registration in initView is undone in onStop.
 */
package com.gz.common.ui.dialog.PiggyBankDialog

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.ConsumableMessage
import app.event.EventEnvelope
import app.route.AppRouter
import app.session.UserSession
import app.spine.SpineHelp
import com.common.utils.ToastUtils
import com.example.bean.PiggyBankBean
import com.example.bean.RewardBean
import com.example.event.RefreshDataEvent
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.JsonResult
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.R
import com.gz.common.databinding.AdapterPiggybankitemBinding
import com.gz.common.databinding.DialogPiggybankBinding
import com.gz.common.ui.binding.BaseBindingListDialog
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.ActivityRuleDialog
import com.gz.common.ui.dialog.TipsDialog
import com.gz.common.ui.utils.AppGlobals
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.text.HtmlCompat
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.Locale

/**
 * mModel is a var because getpiggyData swaps in a freshly fetched bean after a claim, and every
 * later read (click handlers, rules, refreshUi) sees the new one.
 */
class PiggyBankDialog(private var mModel: PiggyBankBean) :
    BaseBindingListDialog<DialogPiggybankBinding, PiggyBankBean.Detail, AdapterPiggybankitemBinding>() {
    /**
     * Starts empty and is filled by refreshUi and the list handlers; initAdapter and setAdapter
     * both use this same instance.
     */
    private val mPiggyBankItemAdapter = PiggyBankItemAdapter(mutableListOf())
    /**
     * Runs only when the close icon is tapped; dismissals through RefreshDataEvent skip it.
     */
    private var closeFunction: CloseCallback? = null
    /**
     * Tracks getList subscriptions so they can be dropped together when the view goes away.
     */
    private val listDisposables = CompositeDisposable()
    /**
     * Stores the callback run on close, replacing any earlier one; it has to be set before the
     * user taps close.
     */
    fun doSomething(function: CloseCallback) {
        closeFunction = function
    }

    override fun initAdapter() = mPiggyBankItemAdapter
    override fun isInitLoadData() = true
    /**
     * Page 0 means refresh: both list callbacks test page == 0 to pick refresh-type rather than
     * load-more-type states.
     */
    override fun refresh() {
        getList(0)
    }

    override fun loadMore(page: Int) {
        getList(page)
    }

    override fun initView() {
        // One refresh layout serves both pull-to-refresh and load-more.
        setOnRefreshListener(binding.mRefreshLayout)
        setOnLoadMoreListener(binding.mRefreshLayout)
        setOnRetryClickListener(binding.multipleStatusView)
        EventBus.getDefault().register(this)
        super.initView()
        // Gives numview the digit image it uses to draw the stored coin count set in refreshUi.
        val bitmap: Bitmap =
            BitmapFactory.decodeResource(requireContext().resources, R.mipmap.piggybank_num)
        binding.numview.setNumberBitmap(bitmap)
        // The bar only displays progress; refreshUi sets its max and value.
        binding.seekbar.isEnabled = false
        binding.ivClose.setOnClickListener {
            closeFunction?.execute()
            dismiss()
        }

        binding.tvGet.setOnClickListener {
            // When istoget equals 1 the button claims; any other value opens the /home/recharge
            // route instead.
            if (mModel.userinfo.istoget == 1) {
                // When storage is full the claim goes straight through; below the cap a
                // confirmation is shown first, e.g. listCoinGet 300 and limitNum 500 put 300 and
                // 200 in the message.
                if (mModel.userinfo.listCoinGet >= mModel.userinfo.limitNum) {
                    getReward()
                } else {
                    //显示存币提示弹窗
                    var content =
                        "当前已存入<font color='#FF0000'>" + mModel.userinfo.listCoinGet +
                                "</font>金币，距离该等级存满还差<font color='#FF0000'>" +
                                (mModel.userinfo.limitNum - mModel.userinfo.listCoinGet) +
                                "</font>金币，继续做任务存满收益更高哦！</br>确定现在领取吗？"
                    content = String.format(
                        Locale.getDefault(),
                        content,
                        mModel.userinfo.lv,
                        mModel.userinfo.limitNum
                    )

                    var contents: Spanned?
                    contents = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // getReward runs only from this confirm listener, so the claim happens only
                    // after the user confirms.
                    TipsDialog("提示", contents, "继续存币", "确认领取", false)
                        .setConfirmListener {
                            getReward()
                            true
                        }
                        .show(requireActivity().supportFragmentManager, "聚宝盆领取二次确认")
                }
            } else {
                AppRouter
                    .buildPostcard("/home/recharge")
                    .withString("labelName", "豪华连购")
                    .navigation()
            }
        }
        // Reads rulesdesc from the current mModel, so after getpiggyData the refreshed rules are
        // shown.
        binding.flRule.setOnClickListener {
            ActivityRuleDialog(mModel.rulesdesc)
                .show(requireActivity().supportFragmentManager, "规则说明")
        }
        // First draw uses the constructor bean, after all click listeners are attached.
        refreshUi()
    }

    /**
     * Ignores the mAdapter argument and attaches mPiggyBankItemAdapter, the same object
     * initAdapter returns.
     */
    override fun setAdapter(mAdapter: BaseQuickAdapter<PiggyBankBean.Detail, *>) {
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mRecyclerView.adapter = mPiggyBankItemAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In landscape the dialog is centred, dp_360 wide and full height; in portrait the base
        // class's own gravity and size stay. Both are set before the super call builds the view.
        val width = requireActivity().resources.getDimensionPixelSize(com.core.yc.common.R.dimen.dp_360)
        val config = requireActivity().resources.configuration
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setGravity(BaseDialogFragment.DialogGravity.CENTER)
            setSize(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Rewrites every bound field from mModel, so calling it again after mModel changes fully
     * redraws the dialog, list included.
     */
    fun refreshUi() {
        binding.tvLeftlevel.text = String.format("LV%s", mModel.userinfo.lv)
        binding.tvRightlevel.text = String.format("LV%s", mModel.userinfo.lvNext)
        binding.tvProcess.text =
            String.format("%s/%s", mModel.userinfo.currNum, mModel.userinfo.nextNum)
        binding.numview.setNumberText("" + mModel.userinfo.listCoinGet)
        binding.seekbar.max = mModel.userinfo.nextNum
        // 根据currNum的值来决定进度条的显示
        val progress = minOf(mModel.userinfo.currNum, mModel.userinfo.nextNum)
        binding.seekbar.progress = progress
        // Chooses the button animation with the same istoget flag the click handler uses, so the
        // animation matches what a tap will do.
        if (mModel.userinfo.istoget == 1)
            SpineHelp.attachSpine(
                binding.tvGetComposeView,
                "spine/icon_lingqu/icon_lingqu.atlas",
                "spine/icon_lingqu/icon_lingqu.skel"
            )
        else{
            SpineHelp.attachSpine(
                binding.tvGetComposeView,
                "spine/icon_shengjilingqu/icon_shengjilingqu.atlas",
                "spine/icon_shengjilingqu/icon_shengjilingqu.skel"
            )
        }
        // Uses the same listCoinGet >= limitNum test that lets a claim skip confirmation.
        binding.textFullStorage.visibility =
            if (mModel.userinfo.listCoinGet >= mModel.userinfo.limitNum) View.VISIBLE else View.GONE
        var content =
            "<font color='#FFFFFF'>VIP%s最高可存</font><br><font color='#FFEE33'>%s</font>金币"
        // Fills the VIP level and cap, e.g. lv 3 and limitNum 5000 give "VIP3" on the first line
        // and "5000" in yellow on the second.
        content = String.format(
            Locale.getDefault(),
            content,
            mModel.userinfo.lv,
            mModel.userinfo.limitNum
        )

        val contents = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvFullStorage.text = contents
        // Replaces the list with the bean's own detailList, so rows loaded earlier through getList
        // are overwritten.
        mPiggyBankItemAdapter.submitList(mModel.detailList)
    }

    /**
     * pageSize defaults to 20. The result is delivered on the main thread, and the subscription is
     * kept in listDisposables.
     */
    fun getList(page: Int, pageSize: Int = 20) {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().userId)
        body.add("pageNum", "$page")
        body.add("pageSize", "$pageSize")
        listDisposables.add(
            ApiUtil.getTtlApi().getPiggyDetailList(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListResultCallback(page, this), ListErrorCallback(page, this))
        )
    }

    /**
     * Uses a Retrofit enqueue callback that listDisposables does not track; the isAdded checks
     * stop requireActivity and requireContext from throwing when the response arrives after the
     * dialog is detached.
     */
    fun getReward() {
        val body = HttpBody()
        body.add("user_id", UserSession.getInstance().userId)
        ApiUtil.getTtlApi().getPiggyAward(body.toJson())
            .enqueue(object : MyRetrofitCallback<RewardBean>() {
                public override fun onSuccess(model: RewardBean, msg: String?) {
                    if (!isAdded) return
                    // award is widened to Long; the lambda reloads the piggy bank data so the
                    // dialog shows the post-claim state.
                    AppGlobals.showRewardDialog(requireActivity(), model.award.toLong()) {
                        getpiggyData()
                    }
                }

                public override fun onFailure(msg: String?, code: String?) {
                    if (!isAdded) return
                    ToastUtils.showToastOnUiContext(requireContext(), msg)
                }
            })
    }

    /**
     * Re-fetches the summary bean; a null model leaves mModel and the screen unchanged, and a
     * failure only shows a toast.
     */
    fun getpiggyData() {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().userId)
        ApiUtil.getTtlApi().getPiggyInfo(body.toJson())
            .enqueue(object : MyRetrofitCallback<PiggyBankBean>() {
                public override fun onSuccess(model: PiggyBankBean?, msg: String?) {
                    if (!isAdded) return
                    if (model != null) {
                        mModel = model
                        refreshUi()
                    }
                }

                public override fun onFailure(msg: String?, code: String?) {
                    if (!isAdded) return
                    ToastUtils.showToastOnUiContext(requireContext(), msg)
                }
            })
    }

    /**
     * Contract for the close hook set through doSomething.
     */
    interface CloseCallback {
        fun execute()
    }

    // 第0页为刷新，其余页为加载更多
    class ListResultCallback(private val page: Int, private val dialog: PiggyBankDialog) :
        Consumer<Any> {
        override fun accept(response: Any) {
            handleResult(response as JsonResult<*>)
        }

        /**
         * Success yields list states carrying detailList; failure yields message states carrying
         * result.info; page decides which variant of each.
         */
        private fun handleResult(result: JsonResult<*>) {
            val state: EventEnvelope = if (result.isSuccess) {
                // The list endpoint's data is read as a PiggyBankBean, and only its detailList is
                // used.
                val models = (result.data as PiggyBankBean).detailList
                if (page == 0) EventEnvelope.ListUpdateEvent(page, models) else EventEnvelope.ListEvent(
                    page,
                    models
                )
            } else {
                val consume =
                    ConsumableMessage(result.info)
                if (page == 0) EventEnvelope.StickySingleEvent(page, consume) else EventEnvelope.SingleEvent(
                    page,
                    consume
                )
            }
            dialog.setListState(state)
        }
    }

    class ListErrorCallback(private val page: Int, private val dialog: PiggyBankDialog) :
        Consumer<Any> {
        override fun accept(error: Any) {
            handleError(error as Throwable)
        }

        /**
         * A throwable without a message gets a fixed fallback text, so the error state always
         * carries a message.
         */
        private fun handleError(throwable: Throwable) {
            val msg = throwable.message ?: "未知异常"
            val consume = ConsumableMessage(msg)
            val state = if (page == 0) EventEnvelope.StickySingleEvent(page, consume) else EventEnvelope.SingleEvent(
                page,
                consume
            )
            dialog.setListState(state)
        }
    }

    /**
     * Both flags are applied before super.show, so they are in place when the dialog is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        super.show(manager, tag)
    }

    //订阅刷新事件，收到后关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: RefreshDataEvent) {
        dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Disposes pending list requests first, so their consumers never call setListState once
        // the view is gone.
        listDisposables.clear()
        super.onDestroyView()
    }

    /**
     * For sticky states it toasts the message and marks a load or refresh error; otherwise it
     * appends a page (ListEvent) or replaces the list (ListUpdateEvent).
     */
    internal fun setListState(listState: EventEnvelope) {
        if (listState.isSticky) {
            val e = listState.message
            // isConsumed is checked before take, so a message already taken elsewhere is not
            // toasted again.
            if (!e.isConsumed) {
                ToastUtils.showLong(requireActivity(), e.take() as String)
            }
            if (listState is EventEnvelope.SingleEvent) {
                setLoadError()
            } else if (listState is EventEnvelope.StickySingleEvent) {
                setRefreshError()
            }
        } else {
            if (listState is EventEnvelope.ListEvent) {
                setLoadMore(listState.list as List<PiggyBankBean.Detail>)
            } else if (listState is EventEnvelope.ListUpdateEvent) {
                setRefreshData(listState.list as List<PiggyBankBean.Detail>)
            }
        }
    }
}
