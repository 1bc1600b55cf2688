/*
 * Shows the task rows for one reward period, picked by the "type" argument, from data held in an
 * activity-scoped TaskViewModel. Nothing loads on creation: refresh and the status button ask the
 * view model to fetch, and the taskResult observer does the rest. It picks the user-task group
 * whose rewardTime equals type, shows or hides the status and countdown views, restarts the
 * countdown, sorts the tasks by status and passes them to the base list. Taps on a row's status
 * button either claim a reward or open a screen chosen by rewardType. The observer and
 * onDestroyView share countDownTimer, and only one timer is running at a time.
 */
package com.ui.task

import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.game.countdown.TimeSpan
import app.route.AppRouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.data.response.Task
import com.data.response.WelfareTaskResponse
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.binding.MultipleSelectData
import com.gz.common.ui.binding.toMultipleSelectDataList
import com.gz.common.ui.dialog.PhoneVerification2Dialog
import com.gz.common.ui.utils.AppGlobals
import com.sybelix.config.EvviZaType
import com.yc.home.R
import com.yc.home.databinding.AdapterHomeTaskBinding
import com.yc.home.databinding.FragmentHomeTaskList2Binding
import event.MachineTypeEvent
import org.greenrobot.eventbus.EventBus
import viewmodel.TaskViewModel

class TaskListFragment :
    BaseBindingListFragment<FragmentHomeTaskList2Binding, MultipleSelectData<Task>, AdapterHomeTaskBinding>() {

    /**
     * Read from arguments in initView. It defaults to 0 and is compared with each group's
     * rewardTime.
     */
    private var type: Int = 0

    /**
     * Copied from the host activity's "is_baoji" intent extra in initView and passed on to the
     * recharge route.
     */
    var isMyBaoji = false

    /**
     * Shared with the host activity, so a fetch started anywhere in that activity reaches this
     * observer too.
     */
    private val viewModel: TaskViewModel by activityViewModels()

    /**
     * Replaced on each successful result and cancelled in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    // Sorts in place: status 1 first, then 2, then 0, then everything else
    private fun reordering(list: MutableList<Task>): List<MultipleSelectData<Task>> {
        // sortWith is stable, so tasks with the same status keep the order they arrived in. A null
        // status ranks 3, and rank1 - rank2 stays within -3..3.
        list.sortWith { o1, o2 ->
            val rank1 = if (o1?.status == 1) {
                0
            } else if (o1?.status == 2) {
                1
            } else if (o1?.status == 0) {
                2
            } else {
                3
            }
            val rank2 = if (o2?.status == 1) {
                0
            } else if (o2?.status == 2) {
                1
            } else if (o2?.status == 0) {
                2
            } else {
                3
            }
            // Example: statuses [0, 5, 1, 2] give ranks [2, 3, 0, 1] and come out as [1, 2, 0, 5].
            rank1 - rank2
        }
        // The caller's list is reordered in place before it is wrapped, so tasks from the observer
        // arrive already sorted.
        return list.toMultipleSelectDataList(true)
    }

    /**
     * The adapter starts empty. Rows arrive only through setSuccessData in the observer.
     */
    override fun initAdapter(): BaseQuickAdapter<MultipleSelectData<Task>, *> =
        TaskAdapter(mutableListOf()).apply {
            // If getSelectedItem gives null for the position, nothing happens. Only status 1 and
            // status 2 act. Any other status ignores the tap.
            addOnItemChildClickListener(R.id.tv_status) { _, _, position ->
                getSelectedItem(position)?.let { item ->
                    if (item.status == 1) {
                        // The list does not change here. New rows come only when taskResult emits
                        // again.
                        viewModel.claimReward(item.rewardId)
                    } else if (item.status == 2) {
                        // A rewardType that none of the branches below match does nothing.
                        when (item.rewardType) {
                            2 -> {
                                AppRouter.buildPostcard("/home/recharge")
                                    .withBoolean("is_baoji", isMyBaoji)
                                    .navigation()
                            }

                            3 -> {
                                // When the lottery count is 1, a sticky event is posted so a
                                // subscriber that registers later still gets it, and this activity
                                // closes. Otherwise the machine-type screen opens with the same
                                // type.
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault()
                                        .postSticky(MachineTypeEvent(EvviZaType.PUSHING_MACHINE.type))
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt("EvviZaType", EvviZaType.PUSHING_MACHINE.type)
                                        .navigation()
                                }
                            }

                            4 -> {
                                AppRouter.buildPostcard("/home/help_question_details")
                                    .withString("name", "")
                                    .withString("data", item.rewardUrl ?: "")
                                    .navigation()
                            }

                            in 5..15 -> {
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault()
                                        .postSticky(MachineTypeEvent(EvviZaType.PUSHING_MACHINE.type))
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt("EvviZaType", EvviZaType.PUSHING_MACHINE.type)
                                        .navigation()
                                }
                            }

                            16 -> {
                                PhoneVerification2Dialog.newInstance(true)
                                    .setConfirmListener {
                                        refresh()
                                        true
                                    }.show(requireActivity().supportFragmentManager, "新用户手机验证礼包")
                            }

                            // Same flow as rewardType 3, but with HOODLE_MACHINE as the type.
                            21 -> {
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault()
                                        .postSticky(MachineTypeEvent(EvviZaType.HOODLE_MACHINE.type))
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt("EvviZaType", EvviZaType.HOODLE_MACHINE.type)
                                        .navigation()
                                }
                            }
                        }
                    }
                }
            }
            // Tapping the row background flips that row's selected state.
            addOnItemChildClickListener(R.id.cl_bg) { _, _, position ->
                selected(position, !isSelected(position))
            }
        }

    override fun initData() {
        viewModel.taskResult.observe(this) { result ->
            if (result.isResult) {
                // Takes the first group whose rewardTime equals type. The result is null when data
                // is null, the group list is null, or no group matches.
                val userTask = (result.data as WelfareTaskResponse?)?.userTask?.find { it.rewardTime == type }

                // The status group shows only for a matched group whose status is 1.
                binding.statusGroup.isVisible = userTask != null && (userTask.status == 1)
                // Hidden on every result, so the countdown shows only when this result still has
                // time left.
                binding.rechargeTaskFlow.isVisible = false

                if (userTask != null) {
                    val dataAttrMap = userTask.dataAttrMap
                    if (dataAttrMap != null) {
                        if (dataAttrMap.leftTimeMillis > 0 && !binding.rechargeTaskFlow.isVisible) {
                            binding.rechargeTaskFlow.isVisible = true
                        }
                        // Stops the earlier timer so two timers never write to the same text view.
                        countDownTimer?.cancel()
                        //自定义的布局的countDownTimer
                        countDownTimer = object : CountDownTimer(dataAttrMap.leftTimeMillis, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division drops leftover milliseconds. For example,
                                // 3,725,999 ms becomes 3725 seconds.
                                val time = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000)
                                binding.countdown.text =
                                    time.hoursString() + ":" + time.minutesString() + ":" + time.secondsString() + " 后刷新"

                            }

                            override fun onFinish() {
                            }
                        }
                        // Starts ticking at once, with onTick every 1000 ms until leftTimeMillis
                        // runs out.
                        countDownTimer?.start()
                    }
                }

                // A missing group or a null task list gives an empty list. That still goes through
                // setSuccessData, so the list is cleared rather than left stale.
                val tasks = if (userTask != null) {
                    userTask.task?.toMutableList() ?: mutableListOf()
                } else {
                    mutableListOf()
                }
                setSuccessData(reordering(tasks))
            } else {
                // A failed result shows the list's error state.
                setRefreshError()
            }
        }
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        // Read on every initView, so the flag always follows the current host intent.
        isMyBaoji = requireActivity().intent.getBooleanExtra("is_baoji", false)
        arguments?.let {
            type = it.getInt("type", 0)
        }
        // Unlike refresh, this fetches only tasks of this fragment's type.
        binding.tvStatus.setOnClickListener {
            viewModel.fetchTasksByType(type)
        }
    }

    /**
     * No fetch happens on creation. The first rows come when taskResult emits.
     */
    override fun isInitLoadData(): Boolean = false

    override fun refresh() {
        // Fetches every task. The observer keeps only the group matching type.
        viewModel.fetchTasks()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so onTick stops writing to the binding once the
        // view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun loadMore(page: Int) {

    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<MultipleSelectData<Task>, *>) {
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Adds a 5 dp divider between rows.
            addItemDecoration(RecyclerDividerDecoration(DensityUtils.dp2px(5), 0))
            itemAnimator?.let {
            }
            setHasFixedSize(true)
            // Keeps up to 20 off-screen row views before they go back to the shared pool.
            setItemViewCacheSize(20)
            adapter = mAdapter
        }
    }

    companion object {
        /**
         * The type is stored in arguments so it is restored with the fragment and read back in
         * initView.
         */
        fun create(type: Int) = TaskListFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }

        /**
         * Same as create, and exposed as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(type: Int) = create(type)
    }
}
