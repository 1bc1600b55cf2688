/*
 * Runs a dress-up screen: a row of tabs picks one of four categories, and each pick swaps that
 * category's detail fragment into a container and shows the matching preview panel above it. The
 * screen observes the activity-scoped DressUpViewModel, and each observer redraws its own preview
 * images. Each observer that gets a non-null item also writes that item's name into the shared
 * name label, so whichever fired last wins. The entry-effects preview is a separately inflated
 * layout that slides in and out in an endless loop. The user LiveData from the application view
 * model fills in its avatar and greeting text.
 */
package com.ui.person.dressup

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.NinePatchBitmapDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.utils.DensityUtils
import com.common.utils.ViewFlyAnimator
import com.common.utils.WatermarkUtils
import com.data.response.Model
import com.gz.common.ui.binding.BaseBindingFragment
import com.sybelix.SharedApp
import com.sybelix.viewmodel.SharedViewModel
import com.ui.person.dressup.details.AvatarFrameFragment
import com.ui.person.dressup.details.ChatFrameFragment
import com.ui.person.dressup.details.EntryEffectsFragment
import com.ui.person.dressup.details.RoleFragment
import com.view.RoundImageView
import com.yc.home.R
import com.yc.home.databinding.FragmentDressupBinding
import solnovia.NewYearBinder

/**
 * 装扮页面
 */
class DressUpFragment : BaseBindingFragment<FragmentDressupBinding>() {

    /**
     * Taken from the Application cast to SharedApp, so it spans the whole app rather than this
     * activity; the cast throws if the application is of another type.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        (requireActivity().application as SharedApp).appViewModel
    }

    /**
     * Scoped to the host activity, so its LiveData values survive this fragment's view and are
     * shared with anything else using that activity scope.
     */
    private val viewModel: DressUpViewModel by activityViewModels()

    /**
     * Holds the latest chat-frame bitmap request so it can be cleared before a new one starts.
     */
    private var chatFrameTarget: CustomTarget<Bitmap>? = null

    /**
     * Lazy because every entry reads binding, so it must not be touched before binding exists. The
     * order here is the tab order: selectedIndex and the tab positions index straight into this
     * list.
     */
    val list: ArrayList<DressUpData> by lazy {

        arrayListOf(
            DressUpData(
                RoleFragment.create(),
                "角色",
                binding.roleGroup,
                R.drawable.icon_dress_up_top_bg
            ), DressUpData(
                AvatarFrameFragment.newInstance(),
                "头像框",
                binding.avatarCl,
                R.drawable.icon_dress_up_top_bg_2
            ), DressUpData(
                EntryEffectsFragment.newInstance(),
                "进场特效",
                binding.layoutEntryEffects.root,
                R.drawable.icon_dress_up_top_bg_2
            ), DressUpData(
                ChatFrameFragment.create(),
                "聊天框",
                binding.clChatFrame,
                R.drawable.icon_dress_up_top_bg_2
            ),
        )
    }

    override fun initData() {
        // Inflated without attaching. The same view is reused by the slide animation loop and
        // shown or hidden by the tab observer.
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_entry_effects, binding.constraintLayout, false)
        val content = view.findViewById<TextView>(R.id.content)
        val avatar = view.findViewById<RoundImageView>(R.id.avatar)
        val entryEffects = view.findViewById<ImageView>(R.id.entryEffects)
        // re-emit the current costume whenever the costume or the visible side changes
        val costumeSource = MediatorLiveData<Model?>()
        // A costume change emits the new costume directly.
        costumeSource.addSource(viewModel.costumeList) {
            costumeSource.value = it
        }
        // A change of side re-emits the current costume so bindCard and the images redraw for the
        // new side.
        costumeSource.addSource(viewModel.visible) {
            costumeSource.value = viewModel.costumeList.value
        }
        costumeSource.observe(this) { costume ->
            val model = costume ?: return@observe
            val imageUrl = model.imageUrl
            binding.name.text = model.name
            // The flag is true only when visible is exactly true; a null value counts as the other
            // side.
            NewYearBinder.instance.bindCard(
                requireActivity(),
                model,
                viewModel.visible.value == true,
                binding.role,
                binding.roleCompose
            )
            Glide.with(requireActivity()).load(imageUrl?.front).into(binding.front)
            Glide.with(requireActivity()).load(imageUrl?.back).into(binding.back)
        }
        //昵称
        viewModel.suitList.observe(this) { it ->
            val model = it ?: return@observe
            val imageUrl = model.imageUrl
            binding.name.text = model.name
            Glide.with(requireActivity()).load(imageUrl?.icon).into(binding.nickname)
        }
        //头像框
        viewModel.selectedAvatarFrame.observe(this) { it ->
            it ?: return@observe
            val imageUrl = it.imageUrl
            binding.name.text = it.name
            Glide.with(requireActivity()).load(imageUrl?.icon).into(binding.avatarFrame)
        }
        //进场特效
        viewModel.costumeDetail.observe(this) { it ->
            val model = it ?: return@observe
            val imageUrl = model.imageUrl
            binding.name.text = model.name
            view.visibility = View.VISIBLE
            binding.constraintLayout.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(imageUrl?.icon).into(entryEffects)
        }
        //聊天框
        viewModel.resultMessage.observe(this) { it ->
            val model = it ?: return@observe
            val icon = model.imageUrl?.icon
            binding.name.text = model.name
            binding.clChatFrame.visibility = View.VISIBLE
            // Cancels the previous frame request; the tag check below also guards against a late
            // result.
            chatFrameTarget?.let { Glide.with(this).clear(it) }
            binding.ivChatFrame.tag = icon
            // Default frame shown until the requested bitmap arrives.
            binding.ivChatFrame.setBackgroundResource(R.drawable.chat_ltk_my_mr)
            chatFrameTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // only apply if the frame shown is still the one that was requested
                    if (binding.ivChatFrame.tag == icon) {
                        binding.ivChatFrame.background =
                            NinePatchBitmapDrawable.createDefault(resource)
                    }
                }

                // Left empty, so a cleared request leaves the current background in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
            // load the frame as a bitmap into the custom target
            Glide.with(this)
                .asBitmap()
                .load(icon)
                .into(chatFrameTarget!!)

        }
        //用户
        sharedViewModel.currentUserLiveData.observe(this) {
            it ?: return@observe
            Glide.with(requireActivity())
                .load(it.user_img)
                .placeholder(R.drawable.default_avatar)
                .into(binding.roundAvatar)
            // With a level id of 1 or less the text is nickname plus 进入房间; with id 3 and level
            // name V it becomes V, then nickname, then 进入房间; with no level id the text is null.
            val nick = if (it.member_level_id != null) {
                if (it.member_level_id!!.toInt() <= 1) {
                    "${it.user_nickname}进入房间"
                } else {
                    "${it.member_level_name}${it.user_nickname}进入房间"
                }
            } else null
            Glide.with(requireActivity()).load(it.user_img).placeholder(R.drawable.default_avatar).into(avatar)
            content.text = nick
        }
        // Posted so the first animation runs after layout, once constraintLayout has been
        // measured.
        binding.constraintLayout.post {
            animate(view)
        }
        viewModel.visible.observe(this) {
            // The non-null assertion throws if visible ever emits null.
            binding.front.isSelected = it!!
            binding.back.isSelected = !it
        }
        // Negative or out-of-range indices are ignored. For index 2, every panel is hidden, then
        // the entry-effects view and container are shown and EntryEffectsFragment is swapped in.
        viewModel.selectedIndex.observe(this) { index ->
            if (index!! < 0) return@observe
            if (list.size <= index) return@observe
            list.forEach {
                it.view.visibility = View.GONE
            }
            val itemData = list[index]
            // The branch is chosen by comparing the title text, so it depends on the title string
            // in list staying exactly the same.
            if (itemData.title == "进场特效") {
                view.visibility = View.VISIBLE
                binding.constraintLayout.visibility = View.VISIBLE

            } else {
                view.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the container's space in the layout.
                binding.constraintLayout.visibility = View.INVISIBLE
                itemData.view.visibility = View.VISIBLE
            }
            showFragment(
                binding.frameLayout.id,
                itemData.fragment
            )
            Glide.with(this)
                .load(itemData.bg)
                .placeholder(R.drawable.icon_dress_up_top_bg)
                .into(binding.dressUpTopBg)
        }
        viewModel.hatList.observe(this) { response ->
            if (response == null) return@observe

            // The toggle shows as selected when showAnnounce is 0 and unselected for any other
            // value.
            binding.select.isSelected = response.showAnnounce == 0
        }
    }


    override fun initView() {
        initTab()
        // The toggle flips at once. loadCostumes receives the old value, and its callback puts the
        // toggle back to the old value when the view model invokes it.
        binding.select.setOnClickListener {
            val oldValue = binding.select.isSelected
            binding.select.isSelected = !oldValue
            viewModel.loadCostumes(oldValue) {
                binding.select.isSelected = oldValue
            }
        }
        // The label runs the same toggle as the select view.
        binding.selectTv.setOnClickListener {
            val oldValue = binding.select.isSelected
            binding.select.isSelected = !oldValue
            viewModel.loadCostumes(oldValue) {
                binding.select.isSelected = oldValue
            }
        }
        binding.front.setOnClickListener {
            viewModel.setVisible(true)
        }
        binding.back.setOnClickListener {
            viewModel.setVisible(false)
        }
    }

    private fun initTab() {
        // Set before the adapter exists; the selectedIndex observer registered in initData picks
        // this value up and shows the first tab.
        viewModel.selectedIndex.value = 0
        val adapter = TitleSelectAdapter(arrayListOf())
        binding.titleRecyclerView.adapter = adapter
        binding.titleRecyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // Tapping the tab that is already selected does nothing, so its fragment is not replaced
        // again.
        adapter.setOnItemClickListener { a, v, position ->
            if (adapter.isSelected(position)) return@setOnItemClickListener
            adapter.selected(position)
            viewModel.selectedIndex.value = position
        }
        // Wraps the property list, which this local then shadows, before handing it to the
        // adapter.
        val list = WatermarkUtils.wrapItems(list)
        adapter.submitList(list)
    }

    /**
     * onEnd calls animate again, so the slide-in and hide cycle repeats for as long as the
     * callback keeps firing.
     */
    fun animate(view: View) {
        val constraintLayout = binding.constraintLayout
        ViewFlyAnimator.slideIn(
            movingView = view,
            parentContainer = constraintLayout,
            topPx = DensityUtils.dp2px(50f),
            waitShowTime = 1200L,
            waitHideTime = 2000L,
            animDuration = 800L,
            onEnd = { animate(view) }
        )
    }

    /**
     * A replace is not added to the back stack, and commit runs asynchronously, so the new
     * fragment is not attached at once.
     */
    private fun showFragment(containerViewId: Int, fragment: androidx.fragment.app.Fragment) {
        childFragmentManager.beginTransaction().replace(containerViewId, fragment)
            .commit()
    }
}
