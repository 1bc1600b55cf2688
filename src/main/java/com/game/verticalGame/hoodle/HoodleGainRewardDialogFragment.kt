/*
 * Shows a centered, dimmed dialog announcing the marbles and reward cards just won. newInstance
 * packs both counts into the arguments Bundle, initView reads them back and reveals one row per
 * positive count, and show applies the window settings before handing off to the base dialog.
 */
package com.game.verticalGame.hoodle

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.gz.common.ui.binding.BaseDialogFragment
import com.midalor.live.qisheng.R
import com.midalor.live.qisheng.databinding.DfHoodleGainRewardBinding

import app.image.ImageRequests

class HoodleGainRewardDialogFragment : BaseDialogFragment<DfHoodleGainRewardBinding>() {

    //弹珠数量
    private var hoodleNum: Long = 0

    //获得的奖励卡数量
    private var rewardCard: Long = 0

    override val dimAmount: Float get() {
        return 0.85f
    }

    companion object {
        /**
         * Counts travel through the Bundle rather than the constructor, so the values are still
         * present when the system recreates the fragment from its arguments.
         */
        @JvmStatic
        fun newInstance(hoodleNum: Long, rewardCard: Long): HoodleGainRewardDialogFragment {
            val bundle = Bundle()
            bundle.putLong("hoodleNum", hoodleNum)
            bundle.putLong("rewardCard", rewardCard)
            val fragment = HoodleGainRewardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            hoodleNum = getLong("hoodleNum", 0)
            rewardCard = getLong("rewardCard", 0)
        }

        // Both rows start hidden, and each is shown below only when its count is above zero. With
        // hoodleNum 3 and rewardCard 0, only the row reading 弹珠x3 appears; with both at 0, neither
        // does.
        binding.commonHoddleGainReward.root.visibility = View.GONE
        binding.commonHoddleGainRewardCard.root.visibility = View.GONE

        if (hoodleNum > 0) {
            ImageRequests.loadResId(requireContext(), R.drawable.icon_hoodle_gain)
                .into(binding.commonHoddleGainReward.iconGainReward)
            binding.commonHoddleGainReward.gainReward.text = String.format("弹珠x$hoodleNum")
            binding.commonHoddleGainReward.root.visibility = View.VISIBLE
        }

        if (rewardCard > 0) {
            ImageRequests.loadResId(requireContext(), R.drawable.icon_hoodle_reward_card)
                .into(binding.commonHoddleGainRewardCard.iconGainReward)
            binding.commonHoddleGainRewardCard.gainReward.text = String.format("奖励卡x$rewardCard")
            binding.commonHoddleGainRewardCard.root.visibility = View.VISIBLE
        }
        // A tap anywhere on the content closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //监听返回键
        isCancelable = false
        //监听触摸实践
        setCanceledOnTouchOutside(true)
        //显示位置（中间）
        setGravity(DialogGravity.CENTER)
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        super.show(manager, tag)
    }
}
