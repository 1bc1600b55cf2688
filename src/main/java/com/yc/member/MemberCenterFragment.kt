/*
 * Shows the member centre screen, with a list of level labels and a detail area for the chosen
 * level. refresh asks the activity-scoped view model to load the data. The memberCenterResult
 * observer fills the labels and the current-level header, preselects the user's level, then
 * publishes the selection. The selectedLevel observer reacts to that value and to each label click
 * by rebinding the titles, both privilege lists and up to three reward cards. userMap stores the
 * user's level from the last result so the observer can decide whether to offer an upgrade.
 */
package com.yc.member

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.common.utils.NumberFormatUtils
import com.data.response.MemberAwards
import com.data.response.UserMap
import com.gz.common.ui.binding.BaseBindingListFragment
import com.yc.member.databinding.CommonMemberRewardBinding
import com.yc.member.databinding.FragmentMemberCenterBinding
import com.yc.member.databinding.ItemLabelMemberBinding
import com.data.response.MemberItem
import com.data.response.MemberCenterV3Response
import androidx.core.text.HtmlCompat
import app.route.AppRouter.buildPostcard
import app.image.ImageRequests
import viewmodel.MemberViewModel

@Route(path = "/member/f_member_center")
class MemberCenterFragment :
    BaseBindingListFragment<FragmentMemberCenterBinding, MemberItem, ItemLabelMemberBinding>() {
    /**
     * The view model is scoped to the host activity, so its results and selection are shared with
     * other fragments of that activity that use it.
     */
    private val viewModel: MemberViewModel by activityViewModels()
    private val labelMemberAdapter by lazy { LabelMemberAdapter() }
    private val dotTextAdapter by lazy { DotTextAdapter() }
    /**
     * A second instance of the same adapter: dotTextAdapter shows functionsList and this one shows
     * earningsList.
     */
    private val dotTextProfitAdapter by lazy { DotTextAdapter() }

    /**
     * Stays null until a result carries user info; until then the upgrade check compares against
     * level 0.
     */
    private var userMap: UserMap? = null
    override fun initData() {
        super.initData()
        viewModel.memberCenterResult.observe(this) {
            if (it.isResult) {
                // An absent response or list becomes an empty list before it is passed to
                // setSuccessData.
                val response = it.data as MemberCenterV3Response?
                val data = response?.list?:ArrayList()
                setSuccessData(data)

                response?.userMap?.let { userMap->
                    this.userMap=userMap
                    // The icon comes from the label whose level number matches the user's; with no
                    // match, m?.pic is null.
                    val m= data.find { it.memberLevelNum==userMap.memberLevelNum }
                    ImageRequests.loadCached(requireActivity(),m?.pic).into(binding.levelIcon)
                    binding.level.setText(HtmlCompat.fromHtml("当前等级<font color='#FFE765'>VIP${userMap.memberLevelNum}</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    // The VIP prefix is stripped from the next level name, e.g. "VIP5" becomes
                    // "Lv.5".
                    binding.improvement.setText(HtmlCompat.fromHtml("还需充值<font color='#FFE265'>${NumberFormatUtils.formatDouble(userMap.nextLevelDifference)}元</font>可提升至<font color='#FFE265'>Lv.${userMap.nextLevelName.replace("VIP", "")}</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    labelMemberAdapter.selected(userMap.memberLevelNum)
                }
                // This runs even when userMap is absent, so the detail area is rebound after every
                // successful load.
                viewModel.selectedLevel.value = labelMemberAdapter.getSelectedItem()
            }

        }
        // This fires after each load and each label click, so it resets every part of the detail
        // area each time.
        viewModel.selectedLevel.observe(this) {
            binding.memberCenterPage.tvProfit.setText("VIP${it.memberLevelNum}特权收益")
            binding.memberCenterPage.tvFunction.setText("VIP${it.memberLevelNum}权益功能")
            dotTextAdapter.submitList(it.functionsList)
            dotTextProfitAdapter.submitList(it.earningsList)
            binding.rewardText.setText("VIP${it.memberLevelNum}升级奖励")
            // An empty award list keeps the reward block's space (INVISIBLE), and the button's
            // visibility is then left unchanged.
            if(it.awardsList.isEmpty()){
                binding.upgradeRewardGroup.visibility=View.INVISIBLE
            }else{
                binding.upgradeRewardGroup.visibility=View.VISIBLE
                // The button is shown only for levels above the user's own: with the user at level
                // 3, selecting 5 shows it and selecting 3 hides it.
                binding.btnSmall.root.visibility= if(it.memberLevelNum> (userMap?.memberLevelNum?:0)) View.VISIBLE else View.GONE
            }

            // All three cards are hidden first, so cards left from a level with more awards don't
            // linger.
            binding.reward1.root.visibility=View.GONE
            binding.reward2.root.visibility=View.GONE
            binding.reward3.root.visibility=View.GONE
            var index=0;
            // Only the first three awards fill cards, and any later ones are skipped.
            it.awardsList.forEach { videoType->
                if(index==0){
                    reward(binding.reward1,videoType)
                }else if(index==1){
                    reward(binding.reward2,videoType)
                }else if(index==2){
                    reward(binding.reward3,videoType)
                }
                index++;

            }


        }
    }


    /**
     * Fills one reward card with its image, count and left tip, and makes the card visible.
     */
    fun reward(commonMemberReward: CommonMemberRewardBinding,data: MemberAwards){
        commonMemberReward.root.visibility=View.VISIBLE
        ImageRequests.loadCached(requireActivity(),data.privilegeImg).into(commonMemberReward.netWorkImageView)
        commonMemberReward.tvName.text=data.privilegeNum.toString()
        commonMemberReward.text.text=data.privilegeLeftTips
    }
    override fun initView() {
        super.initView()
        binding.memberCenterPage.recyclerView.adapter = dotTextAdapter
        binding.memberCenterPage.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.memberCenterPage.recyclerViewProfit.adapter = dotTextProfitAdapter
        binding.memberCenterPage.recyclerViewProfit.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.btnSmall.btnSmallStrokeText.setText("立即提升")
        binding.btnSmall.btnSmall.setOnClickListener {
            // Opens the recharge route and passes the labelName extra.
            buildPostcard("/home/recharge").withString("labelName","豪华连购").navigation()
        }

    }

    override fun refresh() {
       // Results arrive asynchronously through the memberCenterResult observer set up in initData.
       viewModel.loadMemberCenter()
    }

    /**
     * Left empty because all levels arrive in one response and no further pages are requested.
     */
    override fun loadMore(page: Int) {

    }

    override fun initAdapter(): BaseQuickAdapter<MemberItem, *> {
        // A click passes the row position to selected and publishes the new item, which re-runs
        // the selectedLevel observer.
        labelMemberAdapter.setOnItemClickListener { _, _, position ->
            labelMemberAdapter.selected(position)
            viewModel.selectedLevel.value = labelMemberAdapter.getSelectedItem()
        }
        return labelMemberAdapter
    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<MemberItem, *>) {
        // The level labels go in the top-level recyclerView, apart from the two lists inside
        // memberCenterPage.
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
    }
}
