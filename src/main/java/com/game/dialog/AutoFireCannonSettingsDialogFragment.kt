/*
 * Shows a dialog for picking an auto-fire time mode and fire speed from two lists loaded through
 * AutoFireViewModel. `type`, read from the fragment arguments in initView, chooses which groups
 * are visible and how a choice is confirmed: type 1 confirms as soon as a speed is tapped, type 0
 * confirms the time from the button, and type -1 confirms time and speed together from the button.
 * Each confirm path saves the choice through SaveAutoUtil, builds an AutoFireSettings and passes
 * it to the ConfirmListener, and the dialog closes only when that listener returns true.
 * VIP-locked time entries show a tip above the tapped item that hides itself after three seconds.
 */
package com.game.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.lock.TipOverlay
import app.game.lock.TipPosition
import app.listener.ConfirmListener
import app.model.AutoFireSettings
import app.route.AppRouter
import com.common.utils.DensityUtils
import com.common.utils.ToastUtils
import com.data.response.DrpSpeed
import com.data.response.DrpTime
import com.data.response.MachineDrpSetResponse
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.DfAutoFireCannonSettingsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoFireCannonSettingsDialogFragment :
    BaseDialogStyleFragment<DfAutoFireCannonSettingsBinding>() {
    companion object {
        /**
         * Stores the two values under the keys that initView reads back, so they survive fragment
         * re-creation instead of being set directly on the fields.
         */
        fun createWithArgs(isAutoFire: Boolean, type: Int): AutoFireCannonSettingsDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean("isAutoFire", isAutoFire)
            bundle.putInt("type", type)
            val dialog = AutoFireCannonSettingsDialogFragment()
            dialog.arguments = bundle
            return dialog
        }

        @JvmStatic
        fun newInstance(isAutoFire: Boolean, type: Int): AutoFireCannonSettingsDialogFragment {
            return createWithArgs(isAutoFire, type)
        }
    }

    /**
     * Once a load succeeds, resultLiveData carries a MachineDrpSetResponse that fills both
     * adapters in initData.
     */
    private val viewModel: AutoFireViewModel by viewModels()
    private val speedAdapter = SpeedAdapter()
    private val timeAdapter = TimeAdapter()
    /**
     * Holds -1 until initView replaces it with the argument value, which falls back to 0 when
     * arguments are missing.
     */
    var type = -1
    var isAutoFire = false
    /**
     * Built lazily because it needs an attached activity; the same overlay instance is reused for
     * every tip, and a new tip is only shown after any earlier one is removed.
     */
    private val overlayTips by lazy {
        TipOverlay(requireActivity())
    }

    /**
     * Removes the overlay only when it is both showing and has a window to detach from, so calling
     * this repeatedly or with a null decor view does nothing.
     */
    private fun dismissOverlayTips(decorView: ViewGroup?) {
        if (decorView != null) {
            if (overlayTips.isShowing()) {
                overlayTips.removeOverlay(decorView)
            }
        }
    }

    private fun initSpeedAdapter() {
        binding.speedRecyclerView.adapter = speedAdapter
        // The layoutManager getter builds a new instance on each read, so this list and the time
        // list never share one manager.
        binding.speedRecyclerView.layoutManager = layoutManager
        binding.speedRecyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp(10),
                0
            )
        )
        // Each tap selects the speed and then tries to confirm at once, but autoFireSpeed acts
        // only when type is 1.
        speedAdapter.setOnItemClickListener { adapter, view, position ->
            speedAdapter.selected(position)
            autoFireSpeed()
        }
    }

    private var mConfirmListener: ConfirmListener<AutoFireSettings>? = null
    private fun initTimeAdapter() {
        binding.timeRecyclerView.adapter = timeAdapter
        binding.timeRecyclerView.layoutManager = layoutManager
        binding.timeRecyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp(10), 0
            )
        )
        // While auto fire is running, taps show a toast and the selection does not change.
        // Otherwise any current tip is removed first, then the item is selected. With status 1 and
        // beginVip above 0, the tip shows the unlocked style. With status 1 and beginVip 0, no tip
        // appears. With any other status, the tip offers the VIP upgrade.
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = timeAdapter.getItem(position) ?: return@setOnItemClickListener
            if (isAutoFire) {
                ToastUtils.showToastOnUiContext(
                    requireContext(),
                    "自动发炮结束后才可以修改发炮时间哦～"
                )
                return@setOnItemClickListener
            }
            val decorView = dialog?.window?.decorView as? ViewGroup
            dismissOverlayTips(decorView)
            timeAdapter.selected(position)
            if (item.status == 1) {
                if (item.beginVip > 0) {
                    showOverlayTips(item, decorView, view, true)
                }
            } else {
                showOverlayTips(item, decorView, view)
            }
        }
    }

    /**
     * Holds the pending auto-hide timer so a newer tip can cancel it before starting its own.
     */
    private var launch: Job? = null
    private fun showOverlayTips(
        item: DrpTime,
        decorView: ViewGroup?,
        view: View,
        isUnlock: Boolean = false
    ) {
        // Inflated without a parent because TipOverlay places the view itself above the anchor
        // item.
        val inflate = layoutInflater.inflate(R.layout.overlay_tips_auto_fire, null)
        val tv1 = inflate.findViewById<TextView>(R.id.tv1)
        val tv2 = inflate.findViewById<TextView>(R.id.tv2)
        tv1.text =
            HtmlCompat.fromHtml(
                "<font color='#C05CDD'>${item.drpName}模式</font>为VIP${item.beginVip}特权功能",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        if (isUnlock) {
            tv2.text = "已解锁"
            tv2.setBackgroundResource(R.drawable.shape_929292_dp_2)
        } else {
            tv2.text = "提升VIP"
            tv2.setBackgroundResource(R.drawable.shape_ffe764_dp_2)
            // Only the locked variant gets a click action: it routes to the recharge screen with a
            // label argument and then closes the tip.
            tv2.setOnClickListener {
                AppRouter.buildPostcard("/home/recharge")
                    .withString("labelName", "豪华连购").navigation()
                dismissOverlayTips(decorView)
            }
        }
        // The tip is registered even when decorView is null, but it is shown, and its timer
        // started, only when a decor view exists.
        overlayTips.addTip(
            view,
            inflate,
            TipPosition.TOP,
            0,
            0
        )
        if (decorView != null) {
            overlayTips.showOverlay(decorView)
            // Cancelling the earlier timer keeps it from removing this newer tip before its own
            // three seconds have passed.
            launch?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
            // Hide the tip again after three seconds
            launch = lifecycleScope.launch {
                delay(3000)
                dismissOverlayTips(decorView)
            }
        }
    }

    /**
     * Confirms only in type 1 and only when both lists have a selection. Without a listener,
     * nothing is saved or sent. The time comes from the time adapter's current selection even
     * though that list is hidden in this type.
     */
    fun autoFireSpeed() {
        if (type == 1) {
            val item = timeAdapter.getSelectedItem() ?: return
            val speedItem = speedAdapter.getSelectedItem() ?: return
            mConfirmListener?.let {
                SaveAutoUtil.saveSpeed(speedItem)
                val b = it.onConfirm(
                    AutoFireSettings(
                        true,
                        speedItem.drpSpeed,
                        item.drpTime,
                        item.drpTime == -1, isAutoFire, type
                    )
                )
                if (b) dismiss()
            }
        }
    }

    /**
     * Refuses while auto fire is running. For the speed, it prefers the saved one, then the second
     * adapter item, then a drpSpeed of 1. For example, with no saved speed and an empty speed
     * list, the settings carry speed 1.
     */
    fun autoFireTime() {
        val item = timeAdapter.getSelectedItem() ?: return
        if (isAutoFire) {
            ToastUtils.showToastOnUiContext(requireContext(), "自动发炮结束后才可以修改发炮时间哦～")
            return
        }
        mConfirmListener?.let {
            SaveAutoUtil.saveTime(item)
            val speedItem = SaveAutoUtil.loadSpeed() ?: speedAdapter.getItem(1)
            val b = it.onConfirm(
                AutoFireSettings(
                    true,
                    speedItem?.drpSpeed ?: 1,
                    item.drpTime, item.drpTime == -1, isAutoFire, type
                )
            )
            if (b) dismiss()
        }
    }

    /**
     * Wraps the dialog's own layout inside a shared styled frame. In landscape the frame gets the
     * fixed dp_478 width; in portrait it spans the parent; the height always wraps content. The
     * reminder group of that shared layout is hidden here.
     */
    override fun getContentView(view: View): View {
        val inflate = inflate(R.layout.dialog_today_reminder_style)
        val close = inflate.findViewById<ImageView>(com.gz.common.R.id.close)
        val title = inflate.findViewById<TextView>(com.gz.common.R.id.title)
        val style = inflate.findViewById<FrameLayout>(com.gz.common.R.id.style)
        val layoutParams = style.layoutParams
        val dimensionPixelSize = requireActivity().resources.getDimensionPixelSize(R.dimen.dp_478)
        if (isOrientationLandscape) {
            layoutParams.width = dimensionPixelSize
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        inflate.findViewById<Group>(R.id.todayReminderGroup).visibility = View.GONE
        title.text = getTitle()
        close.visibility = if (isShowClose()) View.VISIBLE else View.GONE
        close.setOnClickListener(getCloseListener())
        style.addView(view)
        return inflate
    }

    /**
     * Landscape gets a single horizontal row; portrait gets a four-column grid.
     */
    val layoutManager: RecyclerView.LayoutManager
        get() {
            return if (isOrientationLandscape) {
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(requireContext(), 4)
            }
        }

    override fun getTitle() = "自动发炮设置"

    override fun initData() {
        super.initData()
        viewModel.loadData()
        // A missing response gives empty lists. The saved entries are matched by equality, and the
        // last match wins. When nothing matches, index 1 is selected, the second entry. For
        // example, with no saved time, a time list of three entries starts on its middle entry.
        viewModel.resultLiveData.observe(this) {
            if (it.isResult) {
                val response = it.data as MachineDrpSetResponse?
                val timeList: List<DrpTime> = response?.drpTimeList ?: mutableListOf()
                val speedList: List<DrpSpeed> = response?.drpSpeedList ?: mutableListOf()
                timeAdapter.submitList(timeList)
                speedAdapter.submitList(speedList)
                val speed = SaveAutoUtil.loadSpeed()
                val time = SaveAutoUtil.loadTime()
                val indexOf1 = timeList.indexOfLast { item -> item == time }
                val indexOf2 = speedList.indexOfLast { item -> item == speed }
                timeAdapter.selected(if (indexOf1 == -1) 1 else indexOf1)
                speedAdapter.selected(if (indexOf2 == -1) 1 else indexOf2)
            }
        }
    }

    override fun initView() {
        isAutoFire = arguments?.getBoolean("isAutoFire") ?: false
        type = arguments?.getInt("type", 0) ?: 0
        // Types other than -1, 0 and 1 leave all groups at their layout default visibility.
        when (type) {
            -1 -> {
                binding.timeGroup.visibility = View.VISIBLE
                binding.btnGroup.visibility = View.VISIBLE
                binding.speedGroup.visibility = View.VISIBLE
            }

            0 -> {
                binding.timeGroup.visibility = View.VISIBLE
                binding.btnGroup.visibility = View.VISIBLE
                binding.speedGroup.visibility = View.GONE
            }

            1 -> {
                binding.timeGroup.visibility = View.GONE
                binding.btnGroup.visibility = View.GONE
                binding.speedGroup.visibility = View.VISIBLE
            }
        }
        // The button requires a selected time entry with status 1; a missing or locked entry shows
        // the VIP toast instead. In type 1, and any type other than 0 and -1, an allowed tap does
        // nothing further.
        binding.autoFireCannon.setOnClickListener { view ->
            val item = timeAdapter.getSelectedItem()

            if (item == null || item.status != 1) {
                ToastUtils.showToastOnUiContext(requireContext(), "请提升VIP等级")
                return@setOnClickListener
            }
            when (type) {
                0 -> {
                    autoFireTime()
                }

                -1 -> {
                    // Type -1 needs a selected speed, saves both selections, and confirms them
                    // together. It does not check isAutoFire the way autoFireTime does.
                    val speedItem = speedAdapter.getSelectedItem() ?: return@setOnClickListener
                    mConfirmListener?.let {
                        SaveAutoUtil.saveSpeed(speedItem)
                        SaveAutoUtil.saveTime(item)
                        val b = it.onConfirm(
                            AutoFireSettings(
                                true,
                                speedItem.drpSpeed,
                                item.drpTime,
                                item.drpTime == -1, isAutoFire, type
                            )
                        )
                        if (b) dismiss()
                    }
                }
            }
        }
        // Adapters are attached after the arguments are read, so their click handlers see the
        // final type and isAutoFire values.
        initTimeAdapter()
        initSpeedAdapter()
    }

    val isOrientationLandscape: Boolean
        get() = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Returns this so callers can chain it after newInstance. The listener lives only in this
     * field and is not stored in the arguments.
     */
    fun setConfirmListener(confirmListener: ConfirmListener<AutoFireSettings>): AutoFireCannonSettingsDialogFragment {
        this.mConfirmListener = confirmListener
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Back presses and outside taps cannot close the dialog, so it leaves only through the
        // close button or a confirm the listener accepts.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        super.show(manager, tag)
    }

}
