/*
 * Binds each MarbleRecord to a reward record row: avatar, nickname, time, and the marble and
 * reward-card amounts.
 */
package com.game.verticalGame.hoodle

import android.view.View

import com.core.yc.common.R
import com.data.response.MarbleRecord
import com.gz.common.ui.binding.BaseBindingAdapter
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.midalor.live.qisheng.databinding.ItemHoodleRewardRecordBinding

import app.image.ImageRequests

class HoodleLotteryRecordAdapter(val list: MutableList<MarbleRecord> = arrayListOf()) : BaseBindingAdapter<MarbleRecord, ItemHoodleRewardRecordBinding>(list) {
    override fun onBindViewHolder(holder: VBViewHolder<ItemHoodleRewardRecordBinding>, position: Int, item: MarbleRecord?) {
        // A null item binds nothing, leaving the row's views as they were.
        item?.apply {
            ImageRequests.loadCached(context, userImg).placeholder(R.drawable.default_avatar).into(holder.binding.avatar)
            holder.binding.name.text = userNickname
            holder.binding.time.text = lrsj
            // Each amount group is visible only for a positive reward, but its text is set either
            // way. So marbleReward 5 with cardReward 0 shows +5 and hides the card group holding
            // +0.
            holder.binding.hoodleGroup.visibility = if (marbleReward > 0) View.VISIBLE else View.GONE
            holder.binding.rewardCardGroup.visibility = if (cardReward > 0) View.VISIBLE else View.GONE
            holder.binding.hoodleNum.text = "+$marbleReward"
            holder.binding.rewardCardNum.text = "+$cardReward"

        }


    }


}
