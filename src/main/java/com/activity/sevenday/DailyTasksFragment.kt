/*
 * Lists the seven-day event's daily tasks and acts on taps of each row's button. Task lists and
 * reward events come from a SevenDayCarnivalViewModel scoped to the host activity. Each task list
 * replaces the adapter's rows, and each unconsumed reward event opens a dialog listing the prizes.
 * A tap on a claimable task asks the view model to claim it, and a task still to be done routes to
 * the screen or dialog for its type. The list has one page, since loading more always appends
 * nothing.
 */
package com.activity.sevenday

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.carnival.SevenDayCarnivalViewModel
import app.route.AppRouter
import com.activity.sevenday.adapter.SevenDayRewardAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.data.response.DailyTask
import com.data.response.SevenDay
import com.data.response.SevenDayReward
import com.example.bean.GxhdBean
import com.game.activity.databinding.FragmentDailyTasksBinding
import com.game.activity.databinding.ItemSevenDayRewardBinding
import com.gz.common.R
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.dialog.NewGxhdDialog
import com.gz.common.ui.dialog.PhoneVerification2Dialog
import com.sybelix.config.EvviZaType

class DailyTasksFragment : BaseBindingListFragment<FragmentDailyTasksBinding, DailyTask, ItemSevenDayRewardBinding>() {
    /**
     * The view model instance belongs to the activity, so it is shared with anything else that
     * requests it from that activity.
     */
    private val viewModel by activityViewModels<SevenDayCarnivalViewModel>()
    override fun initAdapter(): BaseQuickAdapter<DailyTask, *> {
        return SevenDayRewardAdapter(mutableListOf()).apply {
            // Only taps on the view with id btn are handled here. When getItem gives null for the
            // position, the tap has no effect.
            addOnItemChildClickListener(R.id.btn) { _, _, position: Int ->
                getItem(position)?.apply {
                    // A status other than 1 or 2 leaves the tap without effect.
                    when (status) {
                        //领取
                        1 -> {
                            viewModel.claimGift(id)
                        }
                        //去做
                        2 -> {
                            // The type picks the destination: 2 opens recharge, and 4 opens help
                            // question details with an empty name. Type 16 opens a phone check
                            // dialog, while 3, 5 to 15 and 21 open the game machine screen. Types
                            // not listed here do nothing.
                            when (type) {
                                // 充值
                                2 -> {
                                    AppRouter.buildPostcard("/home/recharge").navigation()
                                }
                                // 电玩
                                3 -> {
                                    // Types 3 and 5 through 15 open the game machine screen with
                                    // the pushing machine type. Type 21 opens the same route with
                                    // the hoodle machine type instead.
                                    AppRouter.buildPostcard(
                                        "/game_machine/game_machine_type"
                                    ).withInt(
                                        "EvviZaType",
                                        EvviZaType.PUSHING_MACHINE.type
                                    ).navigation()
                                }
                                // 常见问题
                                4 -> {
                                    AppRouter.buildPostcard(
                                        "/home/help_question_details"
                                    ).withString("name", "").navigation()
                                }
                                in 5..15 -> {
                                    AppRouter.buildPostcard(
                                        "/game_machine/game_machine_type"
                                    ).withInt(
                                        "EvviZaType",
                                        EvviZaType.PUSHING_MACHINE.type
                                    ).navigation()
                                }
                                // 手机号验证
                                16 -> {
                                    PhoneVerification2Dialog.newInstance(true).setConfirmListener {
                                        refresh()
                                        true
                                    }.show(requireActivity().supportFragmentManager, "新用户手机验证礼包")
                                }

                                21 -> {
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

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()

        // Each task list from the view model replaces the adapter data. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.dailyTaskLiveData.observe(viewLifecycleOwner) {
            refreshData(it)
        }
        viewModel.rewardLiveData.observe(this) {
            //恭喜中奖
            if (!it.isConsumed) {
                val take = it.take() as List<SevenDayReward>?
                val seodList =
                    mutableListOf<GxhdBean>()
                // A null payload leaves the prize list empty, but the dialog still opens.
                if (take != null) {
                    for (i in take) {
                        seodList.add(
                            GxhdBean().apply {
                                // Each reward becomes one dialog entry: its count widened to Long,
                                // its image URL with the download flag set, and its award name.
                                rewardNum = i.awardCount.toLong()
                                downLoadImgUrl = i.image
                                isDownLoadImg = true
                                rewardName = i.awardName
                            }
                        )
                    }
                }
                NewGxhdDialog(seodList, "").apply {
                    doSomething {
                        // The dialog's doSomething action reloads the seven-day data through the
                        // view model.
                        viewModel.loadSevenDay()
                    }
                }.show(requireActivity().supportFragmentManager, "恭喜获得")
            }
        }
    }

    override fun refresh() {
    }

    fun refreshData(commodityList: SevenDay<DailyTask>?) {
        // A null response leaves the list as it was; otherwise its tasks become the refreshed
        // data.
        if (commodityList != null) {
            setRefreshData(commodityList.tasks)
        }
    }

    override fun loadMore(page: Int) {
        // An empty list is always passed, so a load-more request adds no rows.
        setLoadMore(mutableListOf())
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<DailyTask, *>) {
        binding.recyclerView.adapter = mAdapter
        // LinearLayoutManager defaults to a vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                DensityUtils.dp(4),
                0
            )
        )
    }
}
