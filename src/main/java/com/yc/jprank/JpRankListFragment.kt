/*
 * Shows a ranking list together with a "my rank" card, with both driven by a RankViewModel that is
 * shared with the host activity. refresh asks the view model to fetch, and the listData observer
 * set up in initData receives the result. On success it fills the adapter and the card. On failure
 * or null data it clears the list and hides the card. The view model's dateType selects the header
 * label, the points suffix, the icon visibility and whether the gap text is shown, so it must be
 * set before data arrives.
 */
package com.yc.jprank

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageRequests
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.response.JpRankListResponse
import com.data.response.MyInfo
import com.data.response.Ranking
import com.data.response.Reward
import com.gz.common.ui.binding.BaseBindingListFragment
import com.yc.rank.R
import com.yc.rank.databinding.FragmentJpRankListBinding
import com.yc.rank.databinding.ItemJprankBinding
import ranking.RankViewModel

class JpRankListFragment : BaseBindingListFragment<FragmentJpRankListBinding, Ranking, ItemJprankBinding>() {
    override fun refresh() {
        // Uses the view model's current dateType and rangeType rather than the fragment arguments;
        // the result comes back only through the listData observer.
        viewModel.fetchRankList(viewModel.dateType, viewModel.rangeType)
    }

    /**
     * Empty body: the whole list comes from refresh, and initView passes false to
     * setOnLoadMoreListener.
     */
    override fun loadMore(page: Int) {

    }

    companion object {
        @JvmStatic
        fun newInstance(rankType: Int, type: Int): JpRankListFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("rankType", rankType)
            val fragment = JpRankListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initAdapter(): BaseQuickAdapter<Ranking, *> {
        // The adapter starts with the dateType current at creation and is kept in jpAdapter so the
        // observer can update it on every emission.
        return JpRankItemAdapter(mutableListOf(), viewModel.dateType).also {
            jpAdapter = it
        }
    }

    private var jpAdapter: JpRankItemAdapter? = null
    override fun initData() {
        super.initData()
        viewModel.listData.observe(this) {
            // Updated before the new rows are set, so the rows are bound with the dateType that
            // matches this response.
            jpAdapter?.setCurrentRankType(viewModel.dateType)
            // A null data value goes to the else branch; a non-null value of another type would
            // make this cast throw.
            val data = it.data as JpRankListResponse?
            if (it.result && data != null) {
                binding?.myRank?.root?.visibility = View.VISIBLE
                setSuccessData(data.rankingList)
                setMyInfo(data.myInfo, data.vipLimit)
            } else {
                setSuccessData(emptyList())
                // INVISIBLE rather than GONE, so the card keeps its layout space while it is
                // hidden.
                binding?.myRank?.root?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Scoped to the activity, so a dateType or rangeType changed by another fragment there is what
     * refresh and the labels use.
     */
    private val viewModel: RankViewModel by activityViewModels()
    private var currentType = 1

    override fun setAdapter(mAdapter: BaseQuickAdapter<Ranking, *>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = mAdapter
    }

    override fun initView() {
        // The fallback of 1 applies only when arguments is null; getInt returns 0 for a missing
        // key.
        currentType = arguments?.getInt("type") ?: 1
        // Set again in setMyInfo so the label follows the dateType of each loaded response.
        binding.tvWord2.text = when (viewModel.dateType) {
            2 -> {
                "JP积分/奖励"
            }
            3 -> {
                "盈利数/奖励"
            }
            else -> {
                "南瓜/奖励"
            }
        }

        setOnRefreshListener(binding.mRefreshLayout)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
    }


    @SuppressLint("SetTextI18n")
    fun setMyInfo(item: MyInfo, vipLimit: Int) {
        binding.tvWord2.text = when (viewModel.dateType) {
            2 -> {
                "JP积分/奖励"
            }
            3 -> {
                "盈利数/奖励"
            }
            else -> {
                "南瓜/奖励"
            }
        }
        binding.myRank.bg.setImageResource(R.drawable.icon_my_info)

        // The VIP gate takes precedence over ranking; for example memberLevelNum 3 with vipLimit 5
        // shows the condition text ending in VIP5 at the small size.
        if (item.memberLevelNum < vipLimit) {
            binding.myRank.tvRank.text = "上榜条件\nVIP$vipLimit"
            // getDimensionPixelSize already returns pixels, which is why the unit passed is
            // COMPLEX_UNIT_PX.
            binding.myRank.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity().resources.getDimensionPixelSize(R.dimen.sp_10).toFloat())
        } else {
            // Only a positive ranking is shown as a number; zero or a negative value shows the
            // unranked text at the small size.
            if (item.ranking > 0) {
                binding.myRank.tvRank.text = item.ranking.toString()
                binding.myRank.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity().resources.getDimensionPixelSize(R.dimen.sp_26).toFloat())
            } else {
                binding.myRank.tvRank.text = "未上榜"
                binding.myRank.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, requireActivity().resources.getDimensionPixelSize(R.dimen.sp_10).toFloat())
            }
        }
        ImageRequests.loadCached(requireActivity(), item.userImg).into(binding.myRank.headView.ivAvatar)
        ImageRequests.loadCached(requireActivity(), item.memberLevelLogo).into(binding.myRank.headView.ivHeadframe)
        binding.myRank.headView.tvName.text = item.userNickname
        binding.myRank.headView.vipName.text = String.format("VIP%s", item.memberLevelNum)
        binding.myRank.integralTv.text = if (viewModel.dateType == 2) {
            String.format("%sJP积分", item.getPoints)
        } else if (viewModel.dateType == 3) {
            String.format("%s金币", item.getPoints)
        } else {
            String.format("%s南瓜", item.getPoints)
        }
        // The icon appears only when dateType is 1.
        binding.myRank.integralIcon.visibility = if (viewModel.dateType != 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The gap is shown only for dateType 1 and a non-zero gap; for example a gapToList of 120
        // puts 120 inside the bracketed text.
        if (viewModel.dateType == 1) {
            if (item.gapToList == 0) {
                binding.myRank.shangyiming.text = ""
            } else {
                binding.myRank.shangyiming.text = String.format("(距离上名差%s)", item.gapToList)
            }
        } else {
            binding.myRank.shangyiming.text = ""
        }


        // A null rewards list is treated as empty, which hides the whole reward row.
        val rewards: List<Reward> = if (item.rewards == null) mutableListOf() else item.rewards!!
        if (rewards.isNotEmpty()) {
            binding.myRank.rewardFlow.visibility = View.VISIBLE
            // All three slots are hidden first so that rewards from an earlier load do not remain
            // when fewer arrive; for example, with two rewards slot three stays GONE, and entries
            // past the third are ignored.
            setReward(binding.myRank.iconReward1, binding.myRank.tvReward1, null)
            setReward(binding.myRank.iconReward2, binding.myRank.tvReward2, null)
            setReward(binding.myRank.iconReward3, binding.myRank.tvReward3, null)
            for (it in rewards.indices) {
                if (it == 0) {
                    setReward(binding.myRank.iconReward1, binding.myRank.tvReward1, rewards[it])
                }
                if (it == 1) {
                    setReward(binding.myRank.iconReward2, binding.myRank.tvReward2, rewards[it])
                }
                if (it == 2) {
                    setReward(binding.myRank.iconReward3, binding.myRank.tvReward3, rewards[it])
                }
            }

        } else {
            // INVISIBLE keeps the row's space, so the card's layout does not shift.
            binding.myRank.rewardFlow.visibility = View.INVISIBLE
        }


    }

    /**
     * A null reward hides both views with GONE; otherwise it shows them, loads the icon and
     * displays rewardValue as text.
     */
    private fun setReward(iconReward1: ImageView, tvReward1: TextView, reward: Reward?) {
        if (reward == null) {
            iconReward1.visibility = View.GONE
            tvReward1.visibility = View.GONE
        } else {
            iconReward1.visibility = View.VISIBLE
            tvReward1.visibility = View.VISIBLE
            ImageRequests.loadCached(requireActivity(), reward.rewardIcon).into(iconReward1)
            tvReward1.text = reward.rewardValue.toString()
        }
    }
}
