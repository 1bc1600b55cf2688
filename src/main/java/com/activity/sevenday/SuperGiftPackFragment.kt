/*
 * Shows the super gift pack tasks of the seven-day carnival and handles taps on each row's button.
 * The view model is shared with the host activity. Its giftLiveData replaces the whole list
 * through refreshData. Its rewardLiveData carries a one-shot event whose reward list is turned
 * into a congratulations dialog, and that dialog's doSomething callback reloads the seven-day
 * data. refresh() fetches nothing and loadMore() adds nothing, so the list changes only when the
 * view model emits.
 */
package com.activity.sevenday

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.carnival.SevenDayCarnivalViewModel
import com.activity.sevenday.adapter.SuperGiftRewardAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.DensityUtils
import com.data.response.GiftTask
import com.data.response.SevenDay
import com.data.response.SevenDayReward
import com.example.bean.GxhdBean
import com.game.activity.databinding.FragmentSuperGiftPackBinding
import com.game.activity.databinding.ItemSevenDayRewardBinding
import com.gz.common.R
import com.gz.common.ui.base.RecyclerDividerDecoration
import com.gz.common.ui.binding.BaseBindingListFragment
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.dialog.NewGxhdDialog
import com.gz.common.ui.dialog.RechargeDialog

class SuperGiftPackFragment :  BaseBindingListFragment<FragmentSuperGiftPackBinding,GiftTask,ItemSevenDayRewardBinding>() {
    /**
     * Scoped to the host activity, so this fragment sees the same LiveData and events as other
     * screens using this view model in that activity.
     */
    private val viewModel: SevenDayCarnivalViewModel by activityViewModels()

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout,false)
        setOnLoadMoreListener(binding.mRefreshLayout,false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        // Bound to the view lifecycle, so list updates stop once the fragment's view is destroyed.
        viewModel.giftLiveData.observe(viewLifecycleOwner){
            refreshData(it)
        }
        viewModel.rewardLiveData.observe(this) { event ->
            if (!event.isConsumed) {
                // A null list is not an error: the dialog then opens with an empty list.
                val rewardList = event.take() as List<SevenDayReward>?
                // 这里处理奖励数据，没有再次发射
                val mList = mutableListOf<GxhdBean>()
                rewardList?.forEach { reward ->
                    val gxhdBean = GxhdBean()
                    // awardCount is widened to Long for the dialog bean.
                    gxhdBean.rewardNum = reward.awardCount.toLong()
                    gxhdBean.downLoadImgUrl = reward.image
                    gxhdBean.isDownLoadImg = true
                    gxhdBean.rewardName = reward.awardName
                    mList.add(gxhdBean)
                }
                NewGxhdDialog(mList, "").apply {
                    // Reloads the seven-day data from the dialog's callback so claimed states and
                    // the gift list refresh after the reward is shown.
                    doSomething  {
                        viewModel.loadSevenDay()
                    }
                    show(
                        this@SuperGiftPackFragment.requireActivity().supportFragmentManager,
                        "恭喜获得"
                    )
                }
            }
        }
    }
    /**
     * Reports an empty page right away, so paging appends nothing.
     */
    override fun loadMore(page: Int) {
        setLoadMore(mutableListOf())
    }

    /**
     * Left empty on purpose: data arrives only through giftLiveData.
     */
    override fun refresh() {
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<GiftTask, *>) {
        binding.recyclerView.adapter =mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Each call adds another divider decoration with a 4 dp gap.
        binding.recyclerView.addItemDecoration(
            RecyclerDividerDecoration(DensityUtils.dpToPx(4), 0)
        )
    }


    fun refreshData(gift: SevenDay<GiftTask>?){
        // A null SevenDay is ignored, and the list keeps its current rows.
        if(gift!=null){
            setRefreshData(gift.tasks)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<GiftTask, *> {
       val mAdapter = SuperGiftRewardAdapter(mutableListOf())
        mAdapter.addOnItemChildClickListener(R.id.btn) { adapter, view, position ->
            val model=mAdapter.getItem(position)
            if(model!=null){
                // taskType 0 is a free task, which can only be claimed when status is 1. Any other
                // type is paid, and it opens the recharge dialog only when state is 0. The two
                // branches read different fields.
                if(model.taskType == 0){
                    if(model.status == 1){
                        viewModel.claimGift(model.id)
                    }
                }else{
                    if(model.state == 0){
                        // Passes id, price, name and listType as strings. The dialog opens at the
                        // bottom, fills the width and closes on an outside tap.
                        RechargeDialog(model.id.toString(),model.price.toString(),model.name,"", model.listType.toString()).setGravity(
                            BaseDialogFragment.DialogGravity.BOTTOM)
                            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setCanceledOnTouchOutside(true)
                            .show(  requireActivity().supportFragmentManager,
                                "支付")
                    }

                }

            }
        }
        return mAdapter
    }

}
