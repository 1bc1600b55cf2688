/*
 * Shows a seven-day carnival event as a dialog: a vertical list of day titles, a horizontal
 * experience-reward track, a countdown and a two-page pager (daily tasks and super gift pack) that
 * only the two tab buttons can switch. initView wires the adapters, observers, pager and
 * listeners, then asks the activity-scoped view model to load data. Each response restarts the
 * countdown, refills both lists, picks the starting day once from unlockDay and tells the view
 * model which day is selected. The daily-task and gift streams only toggle a badge overlay on
 * their tab buttons.
 */
package com.activity.sevenday

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.carnival.SevenDayCarnivalViewModel
import app.game.cache.TabPagerAdapter
import app.game.countdown.TimeSpan
import com.activity.sevenday.adapter.ExpAdapter
import com.activity.sevenday.adapter.SevenDayTitleAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DateUtils
import com.common.utils.DensityUtils
import com.common.utils.WatermarkUtils
import com.data.response.SevenDay
import com.data.response.SevenDayAward
import com.game.activity.R
import com.game.activity.databinding.DialogSevenDayCarnivalBinding
import com.game.activity.databinding.ItemSevenDayTitleBinding
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListDialog
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.ActivityRuleDialog

/**
 * Paged list dialog whose list items are SevenDay entries rendered with ItemSevenDayTitleBinding
 * rows.
 */
class SevenDayCarnivalDialogFragment :
    BaseBindingListDialog<DialogSevenDayCarnivalBinding, SevenDay<*>, ItemSevenDayTitleBinding>() {
    /**
     * Scoped to the host activity, so any other fragment of that activity asking for the same type
     * shares this instance and its live data.
     */
    private val viewModel: SevenDayCarnivalViewModel by activityViewModels()
    /**
     * Invoked only by the close button, just before dismiss; other ways of dismissing the dialog
     * do not call it.
     */
    var closeFunction: CloseCallback? = null

    interface CloseCallback {
        fun execute()
    }

    companion object {

        // 静态方法，用于创建 Fragment 实例
        @JvmStatic
        fun newInstance(): SevenDayCarnivalDialogFragment {
            return createFragment()
        }

        // 创建 Fragment 实例的逻辑
        fun createFragment(): SevenDayCarnivalDialogFragment {
            val bundle = Bundle()
            val fragment = SevenDayCarnivalDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mirrors the pager page, 0 for daily tasks and 1 for the super gift pack; it is updated only
     * in onPageSelected and read by the tab buttons to skip redundant page changes.
     */
    private var currentPosition = 0
    /**
     * Zero-based index of the selected day title, kept across responses so a reload reselects the
     * day the user chose.
     */
    private var currentlyIndex = 0
    /**
     * Replaced on every response and cancelled in onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null
    private val viewPagerAdapter by lazy {
        TabPagerAdapter(
            requireActivity()
        )
    }
    private val titleAdapter by lazy { SevenDayTitleAdapter() }
    private val expAdapter by lazy { ExpAdapter() }

    // 用于标记是否需要设置初始currentlyIndex
    @Volatile
    private var isInitialRefresh = true
    /**
     * 获取奖励图标地址
     */
    private fun getRewardIcon(rewardData: SevenDayAward?): String? {
        // Returns null only for a null award, otherwise awardImage as stored.
        return when {
            rewardData != null -> {
                rewardData.awardImage
            }

            else -> null
        }
    }

    /**
     * 获取奖励显示值
     */
    private fun getRewardValue(rewardData: SevenDayAward?): String {
        // Any non-null award yields its count as text, whatever awardName holds; only a null award
        // yields an empty string.
        return when {
            rewardData == null -> ""
            rewardData.awardName.isNotEmpty() -> {
                rewardData.awardCount.toString()
            }

            else -> rewardData.awardCount.toString()
        }
    }

    private fun initExpAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.expRecyclerView.adapter = expAdapter
        binding.expRecyclerView.layoutManager = layoutManager
        // Status 1 marks a claimable stage, which is claimed by id; any other stage shows its
        // award list, read from the latest response at the same position and falling back to the
        // item's own list, and only when it holds more than one award.
        expAdapter.addOnItemChildClickListener(R.id.bg) { _, view, position ->
            val item = expAdapter.getItem(position)
            if (item?.status == 1) {
                viewModel.claimGift(item.id)
            } else if (item != null) {
                val scheduleTaskList = viewModel.responseLiveData.value?.scheduleTaskList?.getOrNull(
                    position
                )?.awardList ?: item.awardList
                if (scheduleTaskList.size > 1) {
                    showRewardPopup(view, scheduleTaskList)
                }
            }
        }
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    fun doSomething(function: CloseCallback) {
        closeFunction = function
    }

    private fun initListeners() {
        binding.close.setOnClickListener {
            closeFunction?.execute()
            dismiss()
        }

        binding.rules.setOnClickListener {
            // Navigate to rules
            val rulesDesc = viewModel.responseLiveData.value?.rulesDesc ?: ""
            ActivityRuleDialog(rulesDesc)
                .show(requireActivity().supportFragmentManager, "规则说明")
        }

        // Pages change only through these buttons because swiping is disabled in initViewPager.
        binding.dailyTasks.setOnClickListener {
            if (currentPosition != 0) {
                binding.viewPager2.currentItem = 0
            }
        }

        binding.superGiftPack.setOnClickListener {
            if (currentPosition != 1) {
                binding.viewPager2.currentItem = 1
            }
        }
    }

    private fun initObservers() {
        viewModel.responseLiveData.observe(this) { response ->
            response?.let {
                val endTime = DateUtils.parseTimestamp(it.endTime)
                // Remaining time in milliseconds; for example an end 90,500 ms away gives ticks
                // that start from 90 whole seconds, because onTick divides by 1000.
                val millis = endTime - System.currentTimeMillis()
                // Cancelling first keeps repeated responses from leaving several timers writing to
                // the same text view.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(millis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timeSpan = TimeSpan.fromSeconds(millisUntilFinished / 1000)
                        binding.time.text =
                            "活动倒计时：${timeSpan.daysString()}天 ${timeSpan.hoursString()}:${timeSpan.minutesString()}:${timeSpan.secondsString()}"
                    }

                    override fun onFinish() {}
                }
                countDownTimer?.start()
                binding.expTxt.text = "${it.exrp}"
                expAdapter.setExrp(it.exrp)
                expAdapter.submitList(it.scheduleTaskList)
                setRefreshData(it.dailyTaskList)
                // Example: unlockDay 3 selects index 2, unlockDay 9 selects the last index 6, and
                // unlockDay 0 is clamped to 0.
                if (isInitialRefresh) {
                    isInitialRefresh = false
                    currentlyIndex =
                        if (it.unlockDay > 7) 6 else (it.unlockDay - 1).coerceAtLeast(0)
                }
                // 请求fragment数据刷新
                refreshFragmentData(currentlyIndex)
                titleAdapter.selected(currentlyIndex)
            }
        }
        viewModel.dailyTaskLiveData.observe(this) { day ->
            val hasCanClaim = day.tasks.any { it.status == 1 }
            WatermarkUtils.showOverlay(
                requireContext(),
                binding.dailyTasks,
                hasCanClaim,
                R.drawable.common_hd,
                DensityUtils.dp2px(12),
                DensityUtils.dpToPx(8f),
                0f
            )
        }
        viewModel.giftLiveData.observe(this) { day ->
            val hasCanClaim = day.tasks.any { it.status == 1 }
            WatermarkUtils.showOverlay(
                requireContext(),
                binding.superGiftPack,
                hasCanClaim,
                R.drawable.common_hd,
                DensityUtils.dp2px(12),
                DensityUtils.dpToPx(8f),
                0f
            )
        }
    }

    private fun initViewPager() {
        val fragmentList = listOf<Fragment>(
            DailyTasksFragment(),
            SuperGiftPackFragment()
        )
        viewPagerAdapter.setFragments(fragmentList)
        // A limit equal to the page count keeps both pages alive when the other one is shown.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.currentItem = 0
        // Swiping is off, so only the two tab buttons change pages.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                updateTabUI(position)
            }
        })
    }

    private fun loadData() {
        viewModel.loadSevenDay()
    }

    /**
     * 触发ViewModel刷新对应fragment数据
     */
    private fun refreshFragmentData(position: Int) {
        viewModel.selectDay(position)
    }

    /**
     * Position 0 highlights daily tasks; every other position highlights the super gift pack.
     */
    private fun updateTabUI(position: Int) {
        if (position == 0) {
            binding.dailyTasks.setBackgroundResource(R.mipmap.seven_day_title_selected)
            binding.dailyTasks.setTextColor(Color.WHITE)
            binding.superGiftPack.setBackgroundResource(R.mipmap.seven_day_title2)
            binding.superGiftPack.setTextColor(Color.parseColor("#6EB9FF"))
        } else {
            binding.dailyTasks.setBackgroundResource(R.mipmap.seven_day_title2)
            binding.dailyTasks.setTextColor(Color.parseColor("#6EB9FF"))
            binding.superGiftPack.setBackgroundResource(R.mipmap.seven_day_title_selected)
            binding.superGiftPack.setTextColor(Color.WHITE)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<SevenDay<*>, *> {
        // Taps on locked days are ignored; otherwise the tap becomes currentlyIndex so later
        // responses keep it.
        titleAdapter.setOnItemClickListener { _, _, position ->
            val islock = titleAdapter.getItem(position)?.islock == true
            if (islock) return@setOnItemClickListener
            titleAdapter.selected(position)
            currentlyIndex = position
            refreshFragmentData(position)
        }
        return titleAdapter
    }

    override fun initView() {
        // The base class setup runs first; loadData comes last, once observers, pager and
        // listeners exist.
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        // The seek bar consumes every touch, so it only displays progress and cannot be dragged.
        binding.seekBar.setOnTouchListener { _, _ -> true }
        initExpAdapter()
        initObservers()
        initViewPager()
        initListeners()
        loadData()
    }

    override fun loadMore(page: Int) {
        // Always reports an empty page, so loading more never adds titles.
        setLoadMore(ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Landscape shows a centered panel that is dp_360 wide and full height; portrait fills the
        // screen. Sizing is set before the base class builds the view.
        val marginSize360 =
            requireActivity().resources.getDimensionPixelSize(com.core.yc.common.R.dimen.dp_360)
        val orientation = requireActivity().resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setGravity(BaseDialogFragment.DialogGravity.CENTER)
            setSize(marginSize360, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {

            setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its ticks no longer write to the destroyed binding.
        countDownTimer?.cancel()
    }

    /**
     * A refresh reloads the whole event rather than a single page.
     */
    override fun refresh() {
        loadData()
    }

    /**
     * Attaches titleAdapter, the same object initAdapter returns, with a 12 dp divider; each call
     * adds another decoration.
     */
    override fun setAdapter(mAdapter: BaseQuickAdapter<SevenDay<*>, *>) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = titleAdapter
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dpToPxInt(12),
                0
            )
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * 显示奖励弹窗
     */
    fun showRewardPopup(boxIv: View, rewards: List<*>?) {
        if (!this@SevenDayCarnivalDialogFragment.isAdded) return
        if (rewards.isNullOrEmpty()) return
        val inflater = LayoutInflater.from(requireContext())
        val dialogView =
            inflater.inflate(R.layout.seven_day_reward_list, binding.root, false)

        val rlvContainer = dialogView.findViewById<ViewGroup>(R.id.rlv)
        if (rlvContainer != null) {
            rlvContainer.removeAllViews() // 清空之前添加的项目

            // 动态添加奖励项
            for (reward in rewards) {
                // Entries of any other type are skipped rather than failing.
                val rewardItem = reward as? SevenDayAward ?: continue
                val inflater = LayoutInflater.from(requireContext())
                val itemView =
                    inflater.inflate(R.layout.common_reward, rlvContainer, false)

                val rewardIcon = itemView.findViewById<ImageView?>(R.id.icon)
                val txtStrokedText = itemView.findViewById<TextView?>(R.id.strokeText)
                // 设置奖励信息
                txtStrokedText?.text = getRewardValue(rewardItem)
                val icon = getRewardIcon(rewardItem)
                if (rewardIcon != null) {
                    if (!icon.isNullOrEmpty()) {
                        Glide.with(this).load(icon).into(rewardIcon)
                        rewardIcon.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the icon's space, so items without an image stay aligned
                        // with the others.
                        rewardIcon.visibility = View.INVISIBLE
                    }
                }

                rlvContainer.addView(itemView)
            }

            // 检查是否有子项，防止空的 PopupWindow
            if (rlvContainer.childCount == 0) {
                return
            }
            // The popup must be measured before it is shown, because its size is needed for the
            // offsets below.
            dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupHeight = dialogView.measuredHeight
            val popupWidth = dialogView.measuredWidth
            val popupWindow = PopupWindow(
                dialogView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )

            // A transparent background plus outside touch lets a tap elsewhere close the popup,
            // and staying unfocusable leaves input with the dialog.
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = false

            // 显示位置：在任务项上方居中显示
            popupWindow.showAsDropDown(
                boxIv,
                (boxIv.width - popupWidth) / 2, // 居中
                -boxIv.height - popupHeight // 显示在任务项上方
            )
        }
    }
}
