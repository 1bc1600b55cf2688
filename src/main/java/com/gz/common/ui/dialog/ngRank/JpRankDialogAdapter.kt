/*
 * Binds each Ranking into a row: the rank number, the avatar and frame in the embedded head
 * layout, the name and VIP badge, score text chosen by isPumpkin, and up to three reward icons. A
 * userId of 0 marks an unfilled place, which gets a placeholder name and hides the VIP badge and
 * the score. Each branch sets visibility both ways because holders are reused.
 */
package com.gz.common.ui.dialog.ngRank

import android.view.View
import app.image.ImageRequests
import com.data.response.Ranking
import com.gz.common.databinding.HeadJprankBinding
import com.gz.common.databinding.ItemJprankBinding
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder

class JpRankDialogAdapter(data: List<Ranking>) :
    BaseBindingAdapter<Ranking, ItemJprankBinding>(data) {

	/** 是否展示南瓜积分（否则 JP 积分）*/
	var isPumpkin: Boolean = true

    override fun onBindViewHolder(holder: VBViewHolder<ItemJprankBinding>, position: Int, item: Ranking?) {
        item?.run {
            val b = holder.binding

            // 排名数字
            b.tvRank.text = ranking.toString()

            // 头像布局
            val head = HeadJprankBinding.bind(b.headView.root)
            ImageRequests.loadCached(head.ivAvatar.context, userImg).into(head.ivAvatar)

            // 头像框
            if (!memberLevelLogo.isNullOrEmpty()) {
                ImageRequests.loadCached(head.ivHeadframe.context, memberLevelLogo).into(head.ivHeadframe)
                head.ivHeadframe.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the head layout's space when there is no frame.
                head.ivHeadframe.visibility = View.INVISIBLE
            }
            // 昵称/VIP
            head.tvName.text = if (userId == 0) "虚位以待" else userNickname
            head.vipName.text = "VIP$memberLevelNum"
            head.vipName.visibility = if (userId == 0) View.INVISIBLE else View.VISIBLE
            head.iconJpVip.visibility = if (userId == 0) View.INVISIBLE else View.VISIBLE

            // 积分
            b.integralContainer.visibility = if (userId == 0) View.INVISIBLE else View.VISIBLE
            // isPumpkin is read on every bind, so it must be set before rows are bound; changing
            // it later affects only rows bound afterward.
            if (isPumpkin) {
                // 南瓜榜：数字 + 南瓜图标
                b.integralTv.text = "${getPoints}南瓜数"
                b.integralIcon.visibility = View.VISIBLE
            } else {
                // JP 榜：无图标
                b.integralTv.text = "${getPoints}JP积分"
                b.integralIcon.visibility = View.GONE
            }

            // 奖励（最多3个）
            val rewardViews = listOf(
                b.iconReward1 to b.tvReward1,
                b.iconReward2 to b.tvReward2,
                b.iconReward3 to b.tvReward3
            )
            // Slot idx maps to rewards[idx], and getOrNull hides any slot past the end of the
            // list. With two rewards, the third icon and text are GONE; any reward beyond the
            // third is never shown.
            rewardViews.forEachIndexed { idx, pair ->
                val reward = rewards.getOrNull(idx)
                val (icon, tv) = pair
                if (reward != null) {
                    ImageRequests.loadCached(icon.context, reward.rewardIcon).into(icon)
                    tv.text = reward.rewardValue.toString()
                    icon.visibility = View.VISIBLE
                    tv.visibility = View.VISIBLE
                } else {
                    icon.visibility = View.GONE
                    tv.visibility = View.GONE
                }
            }
        }
    }
}
