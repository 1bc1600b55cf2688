/*
 * Shows search history and results in one list, with four row kinds keyed by the view-type numbers
 * ItemTypeResolver returns: 2 for the history header, 3 for title rows, 1 for text rows and
 * ElviTixCodes.CODE_PUSH_PLAIN for machine cards. The history header's buttons flip the shared
 * isEditMode flag and redraw the whole list. Title rows read that flag each time they bind.
 * Machine cards fill in a currency icon, VIP badge, price, cover image and name, then choose one
 * player to show in the seat avatar.
 */
package com.renrario.serch

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.data.domain.GameUserInfo
import com.gz.common.ui.binding.OnMultiItemBindingAdapterListener
import com.gz.common.ui.binding.viewholder.VBViewHolder
import com.renrario.serch.SearchItem.HistoryTitleItem
import com.renrario.serch.SearchItem.MachineItem
import com.renrario.serch.SearchItem.TitleItem
import com.yc.game.machine.R
import com.yc.game.machine.databinding.ItemEvviZaStyle1Binding
import com.yc.game.machine.databinding.SerchHistoryViewBinding
import com.yc.game.machine.databinding.TtlAdapterHistoryTitleBinding
import app.image.ImageRequests
import app.elvitix.ElviTixCodes
import avatar.RoleAvatarHelper
import java.util.Locale

class SearchMachineBindingAdapter(data: MutableList<SearchItem>) :
    BaseMultiItemAdapter<SearchItem>(data) {

    /**
     * This state is shared across rows. Only the history header's buttons write it, and title rows
     * read it on every bind, so its value at the last notifyDataSetChanged decides how every title
     * is drawn.
     */
    var isEditMode : Boolean = false

    init {
        // The numbers this resolver returns are the keys for the addItemType calls below, so the
        // two sets must agree.
        onItemViewType(ItemTypeResolver());

        addItemType(2, object : OnMultiItemBindingAdapterListener<SearchItem, SerchHistoryViewBinding>() {
            override fun onBind(
                holder: VBViewHolder<SerchHistoryViewBinding>, position: Int, item: SearchItem?
            ) {

                // Any other item bound under this type leaves the row's views as they were.
                if (item is HistoryTitleItem) {
                    holder.binding.tvText.text = item.text
                    // Entering edit mode shows the finish group and hides the delete icon. It then
                    // rebinds every row so title rows pick up the new flag.
                    holder.binding.ivDel.setOnClickListener {
                        isEditMode = true
                        holder.binding.lyDel.isVisible = true
                        holder.binding.ivDel.isVisible = false
                        notifyDataSetChanged()
                    }
                    // Leaving edit mode reverses both visibility changes and rebinds every row
                    // again.
                    holder.binding.tvFinish.setOnClickListener {
                        isEditMode = false
                        holder.binding.lyDel.isVisible = false
                        holder.binding.ivDel.isVisible = true
                        notifyDataSetChanged()
                    }
                }
            }
        })

        addItemType(3, object : OnMultiItemBindingAdapterListener<SearchItem, TtlAdapterHistoryTitleBinding>(){
            override fun onBind(
                holder: VBViewHolder<TtlAdapterHistoryTitleBinding>,
                position: Int,
                item: SearchItem?
            ) {
                if (item is TitleItem){
                    // In edit mode a title "Foo" is shown as "Foo x". Otherwise the title is shown
                    // unchanged.
                    if (isEditMode) holder.binding.tvName.text = "${item.title} x"
                    else{
                        holder.binding.tvName.text = item.title
                    }

                }
            }

        })

        // Text rows bind through SearchTitleBindingListener, which shows only TextItem entries.
        addItemType(1, SearchTitleBindingListener())


        addItemType(
            ElviTixCodes.CODE_PUSH_PLAIN,
            object : OnMultiItemBindingAdapterListener<SearchItem, ItemEvviZaStyle1Binding>() {
                override fun onBind(
                    holder: VBViewHolder<ItemEvviZaStyle1Binding>,
                    position: Int,
                    sectionItem: SearchItem?
                ) {

                    // Entries that are not MachineItem leave the holder unbound.
                    if (sectionItem !is MachineItem) return
                    val item = sectionItem.machine

                    //9044 机型显示弹珠图标，其余显示金币图标
                    if ("9044" == item.machine_types) {
                        ImageRequests.loadResId(this@SearchMachineBindingAdapter.context, R.drawable.icon_common_hoodle)
                            .into(holder.binding.machineCoins.icon)
                    } else {
                        ImageRequests.loadResId(this@SearchMachineBindingAdapter.context, R.drawable.icon_common_jb)
                            .into(holder.binding.machineCoins.icon)
                    }
                    holder.binding.evviZaBg.setAnimate(false)
                    holder.binding.cancelCollection.isVisible = item.isCollect
                    // A level of zero or below hides the badge. A level of 3 shows "VIP3",
                    // formatted with the default locale.
                    if (item.member_level <= 0) {
                        holder.binding.machineVip.root.isVisible = false
                    } else {
                        holder.binding.machineVip.root.isVisible = true
                        holder.binding.machineVip.vip.text =
                            String.format(Locale.getDefault(), "VIP%d", item.member_level)
                    }

                    // The price is shown as a plain integer in the default locale.
                    holder.binding.machineCoins.coins.text =
                        String.format(Locale.getDefault(), "%d", item.machine_price)

                    // DiskCacheStrategy.ALL lets Glide keep both the source and the transformed
                    // image on disk.
                    ImageRequests.loadWithStrategy(
                        this@SearchMachineBindingAdapter.context,
                        item.machine_detail_img,
                        50,
                        DiskCacheStrategy.ALL
                    )
                        .into(holder.binding.gameImage)

                    holder.binding.marqueeText.text = item.machine_name

                    // The first user whose getIs_Game() is "1" is chosen. An empty list, no such
                    // user, or a null from inGame each fall back to nobody(item), so user is never
                    // null.
                    val groupList = item.gameUserImg
                    //可能没有游戏中的玩家，此时用 nobody 占位
                    val user = if (groupList.isNotEmpty()) {
                        val findPlayingUser =
                            groupList.find { groupUser -> groupUser.getIs_Game() == "1" }
                        if (findPlayingUser == null) {
                            GameUserInfo.nobody(item)
                        } else {
                            GameUserInfo.inGame(findPlayingUser, item) ?: GameUserInfo.nobody(item)
                        }
                    } else {
                        GameUserInfo.nobody(item)
                    }
                    // The chosen user drives the status, role, composite role, seat position and
                    // seat VIP views of the avatar block.
                    RoleAvatarHelper.bindUserRole(
                        this@SearchMachineBindingAdapter.context,
                        user,
                        holder.binding.role1.status,
                        holder.binding.role1.role,
                        holder.binding.role1.roleCompose,
                        holder.binding.role1.position,
                        holder.binding.role1.gameSeatVip,
                        true
                    )
                    // State "3" shows the charter-flight view and hides the background and its
                    // word overlay. isInvisible keeps their layout space. The else branch restores
                    // all three, because recycled holders may still carry the previous card's
                    // visibility.
                    if (user.state == "3") {
                        holder.binding.charterFlight.isVisible = true
                        holder.binding.evviZaBg.isInvisible = true
                        holder.binding.evviZaBgWord.isInvisible = true
                    } else {
                        holder.binding.evviZaBg.isVisible = true
                        holder.binding.evviZaBgWord.isVisible = true
                        holder.binding.charterFlight.isInvisible = true
                    }
                }
            })
    }
}
