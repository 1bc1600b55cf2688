/*
 * Shows one group of recharge tasks, picked by the type argument, as a refreshable list backed by
 * the activity-scoped RechargeTaskViewModel. initView reads the type argument and the is_baoji
 * extra and wires the buttons. initData then observes the view model's task data. For each
 * emission it picks the matching UserTask, sorts its tasks, hands them to the list and restarts
 * the reset countdown. Row button clicks either claim a reward through the view model or navigate
 * by rewardType, and refreshes go back to the view model rather than loading here.
 */
package com.ui.task

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.data.response.Task
import com.data.response.UserTask
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.gz.common.ui.dialog.PhoneVerification2Dialog
import com.gz.common.ui.utils.AppGlobals
import com.sybelix.config.EvviZaType
import com.yc.home.R
import com.yc.home.databinding.FragmentHomeTaskListBinding
import com.yc.home.databinding.ItemTaskTotalRechargeBinding
import app.route.AppRouter
import event.MachineTypeEvent
import org.greenrobot.eventbus.EventBus
import com.data.response.WelfareTaskResponse
import viewmodel.RechargeTaskViewModel
import java.util.Collections

class RechargeTaskListFragment :
    BaseBindingListFragment<FragmentHomeTaskListBinding, Task, ItemTaskTotalRechargeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): RechargeTaskListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            return RechargeTaskListFragment().also { it.arguments = bundle }
        }
    }

    /**
     * Stays 0 when no arguments were set.
     */
    private var type = 0 //任务类型
    /**
     * Read from the hosting activity's intent in initView and forwarded as "is_baoji" whenever the
     * recharge page is opened.
     */
    var isMyBaoji = false

    /**
     * Sorts the given list in place and returns that same instance, ranking status 1 first, then
     * 2, then 0, with any other status or a null task last. The sort is stable, so tasks of equal
     * rank keep their order, e.g. statuses [0, 3, 1, 2, 1] become [1, 1, 2, 0, 3].
     */
    private fun reordering(list: List<Task>): List<Task> {
        Collections.sort(list, { a, b ->
            val aP = when (a?.status) {
                1 -> 0
                2 -> 1
                0 -> 2
                else -> 3
            }

            val bP = when (b?.status) {
                1 -> 0
                2 -> 1
                0 -> 2
                else -> 3
            }
            aP.compareTo(bP)
        })
        return list
    }

    /**
     * Scoped to the activity, so every instance of this fragment in it observes the same task data
     * and each filters it by its own type.
     */
    private val viewModel: RechargeTaskViewModel by activityViewModels()


    // Kept so each new emission cancels the previous timer before starting another. Otherwise two
    // timers would both write the countdown text.
    private var countdownTimer: CountDownTimer? = null

    /**
     * The timer writes into the binding, so it must stop before the view goes away.
     */
    override fun onDestroyView() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }

    override fun initData() {
        viewModel.taskData().observe(this) {
            // A failed result only switches the list to its error state; the countdown and header
            // are left as they were.
            if (it.result) {
                // The first UserTask whose rewardTime equals this fragment's type; null when data
                // is null, userTask is null or nothing matches.
                val userTask: UserTask? = (it.data as WelfareTaskResponse?)?.userTask?.find { t -> t.rewardTime == type }
                // The status group is shown only when a matching group exists and its status is 1.
                binding.statusGroup.visibility = if (userTask != null && userTask.status == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // With no matching group, an empty list is shown.
                setSuccessData(reordering(userTask?.task ?: arrayListOf()))

                if (userTask != null) {
                    // If dataAttrMap is null, the recharge number is not updated and any earlier
                    // timer keeps running.
                    userTask.dataAttrMap?.let { m ->
                        binding.rechargeTv.text = m.rechargeNum.toString()
                        countdownTimer?.cancel()
                        countdownTimer = RechargeCountdownTimer(
                            this@RechargeTaskListFragment,
                            m.leftTimeMillis
                        )
                        countdownTimer?.start()
                    }
                }

            } else {
                setRefreshError()
            }
        }
    }

    /**
     * The whole-row click does nothing. Only the tv_status button acts, and what it does depends
     * on the task's status and then its rewardType.
     */
    override fun initAdapter(): BaseQuickAdapter<Task, VBViewHolder<ItemTaskTotalRechargeBinding>> {
        return RechargeTaskAdapter().apply {
            setOnItemClickListener { adapter, view, index ->

            }

            addOnItemChildClickListener(R.id.tv_status) { adapter, view, position ->
                val task = this.getItem(position)
                if (task != null) {
                    // Status 1 claims the reward by rewardId and status 2 navigates to where the
                    // task is done. Every other status ignores the click.
                    if (task.status == 1) {//领取奖励
                        viewModel.receiveReward(task.rewardId)
                    } else if (task.status == 2) { // 前往
                        // Types 3, 5 to 15 and 21 share one pattern. When getLotteryTimes() is 1,
                        // a sticky MachineTypeEvent is posted and the activity finishes; being
                        // sticky, the event still reaches a subscriber that registers later.
                        // Otherwise the machine type page opens directly. Type 21 uses
                        // HOODLE_MACHINE and the others use PUSHING_MACHINE. Unlisted types do
                        // nothing.
                        when (task.rewardType) {
                            2 -> {
                                AppRouter.buildPostcard("/home/recharge")
                                    .withBoolean("is_baoji", isMyBaoji).navigation()
                            }

                            3 -> {
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault().postSticky(
                                        MachineTypeEvent(
                                            EvviZaType.PUSHING_MACHINE.type
                                        )
                                    )
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt(
                                            "EvviZaType",
                                            EvviZaType.PUSHING_MACHINE.type
                                        )
                                        .navigation()
                                }
                            }

                            4 -> {
                                // Opens the detail page with an empty name and rewardUrl as data,
                                // or an empty string when rewardUrl is null.
                                AppRouter.buildPostcard("/home/help_question_details")
                                    .withString("name", "")
                                    .withString("data", task.rewardUrl ?: "").navigation()
                            }

                            in 5..15 -> {
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault().postSticky(
                                        MachineTypeEvent(
                                            EvviZaType.PUSHING_MACHINE.type
                                        )
                                    )
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt(
                                            "EvviZaType",
                                            EvviZaType.PUSHING_MACHINE.type
                                        )
                                        .navigation()
                                }
                            }

                            16 -> {
                                // Confirming the dialog runs ConfirmListener, which calls refresh,
                                // so the task list reloads after verification.
                                PhoneVerification2Dialog.newInstance(true)
                                    .setConfirmListener(
                                        ConfirmListener(this@RechargeTaskListFragment)
                                    )
                                    .show(requireActivity().supportFragmentManager, "新用户手机验证礼包")
                            }

                            21 -> {
                                if (AppGlobals.getLotteryTimes() == 1) {
                                    EventBus.getDefault().postSticky(
                                        MachineTypeEvent(
                                            EvviZaType.HOODLE_MACHINE.type
                                        )
                                    )
                                    requireActivity().finish()
                                } else {
                                    AppRouter.buildPostcard("/game_machine/game_machine_type")
                                        .withInt(
                                            "EvviZaType",
                                            EvviZaType.HOODLE_MACHINE.type
                                        )
                                        .navigation()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays the list out vertically with a 5 dp gap added by the divider decoration.
     */
    override fun setAdapter(mAdapter: BaseQuickAdapter<Task, *>) {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp2px(5),
                0
            )
        )
    }

    /**
     * Pull to refresh and the dialog confirm both land here. The new data arrives through the
     * observer set up in initData, not from this call.
     */
    override fun refresh() {
        viewModel.refreshTasks()
    }

    override fun loadMore(page: Int) {

    }

    /**
     * Returns false, so no initial load is requested from here.
     */
    override fun isInitLoadData(): Boolean {
        return false
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)

        super.initView()
        // Defaults to false when the activity was started without the extra.
        isMyBaoji = requireActivity().intent.getBooleanExtra("is_baoji", false)
        arguments?.let {
            type = it.getInt("type", 0)
        }

        // The recharge total section appears only for type 2.
        if (type == 2) {
            binding.rechargeTaskGroup.visibility = View.VISIBLE
        } else {
            binding.rechargeTaskGroup.visibility = View.GONE
        }

        // Unlike refresh, this reloads through loadTasks with this fragment's type.
        binding.tvStatus.setOnClickListener {
            viewModel.loadTasks(type)
        }
        binding.recharge.setOnClickListener {
            AppRouter.buildPostcard("/home/recharge")
                .withBoolean("is_baoji", isMyBaoji).navigation()
        }
    }


}
