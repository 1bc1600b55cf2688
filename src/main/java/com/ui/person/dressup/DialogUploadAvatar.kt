/*
 * Shows the avatar choices in a four-column grid with a large preview above it, then equips the
 * chosen one. Refreshing calls loadSuits. The shoeList observer then fills the adapter and
 * preselects an entry. Tapping a cell selects it and loads its icon into the preview. Confirm
 * sends the selected item's code to equipCostume and dismisses only from that call's callback. The
 * preview starts with the current user's image from the app-wide SharedViewModel, and the upload
 * button opens DialogUploadAvatarWarn as a child dialog.
 */
package com.ui.person.dressup

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.data.response.Model
import com.gz.common.ui.binding.BaseDialogListStyleFragment
import com.sybelix.SharedApp
import com.sybelix.viewmodel.SharedViewModel
import com.yc.home.R
import com.yc.home.databinding.DialogUploadAvatarBinding
import com.yc.home.databinding.ItemAvatarBinding

class DialogUploadAvatar : BaseDialogListStyleFragment<DialogUploadAvatarBinding, Model, ItemAvatarBinding>() {

    private val sharedViewModel: SharedViewModel by lazy {
        (requireActivity().application as SharedApp).appViewModel
    }
    /**
     * Scoped to the activity, so DialogUploadAvatarWarn gets this same DressUpViewModel instance.
     */
    private val viewModel by activityViewModels<DressUpViewModel>()

    override fun getTitle(): String = "头像"

    override fun refresh() {
        viewModel.loadSuits()
    }

    /**
     * Left empty because the whole list arrives in one refresh.
     */
    override fun loadMore(page: Int) {

    }

    override fun setAdapter(mAdapter: BaseQuickAdapter<Model, *>) {
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
    }

    override fun initData() {
        super.initData()
        viewModel.shoeList.observe(this) {
            if (null==it) return@observe
            setRefreshData(it.avatars)
            // Preselects the last avatar whose costumeZt is 3. If indexes 1 and 4 both match,
            // index 4 is selected. When no item matches, the result is -1 and nothing is selected.
            if (-1 != it.avatars.indexOfLast { info -> info.costumeZt == 3 }) {
                avatarAdapter.selected(it.avatars.indexOfLast { info -> info.costumeZt == 3 })
            }
        }
    }

    override fun initView() {
        setOnRefreshListener(binding.mRefreshLayout, false)
        setOnLoadMoreListener(binding.mRefreshLayout, false)
        setOnRetryClickListener(binding.multipleStatusView)
        super.initView()
        binding.btnUploadAvatar.setOnClickListener {
            DialogUploadAvatarWarn().show(childFragmentManager, "上传头像")
        }
        sharedViewModel.currentUserLiveData.observe(this) { t ->
            if (null == t) return@observe
            Glide.with(requireActivity())
                .load(t.user_img)
                .placeholder(R.drawable.default_avatar)
                .into(binding.avatar)
        }
        binding.confirm.setOnClickListener {
            // Without a selection, a tap does nothing.
            val selectedItem = avatarAdapter.getSelectedItem() ?: return@setOnClickListener
            viewModel.equipCostume(selectedItem.code) {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The size must be set before super.show for the dialog to use it.
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.show(manager, tag)
    }

    /**
     * Returns the one lazy adapter instance, so the grid and the confirm button use the same
     * selection.
     */
    override fun initAdapter(): AvatarAdapter {
        avatarAdapter.setOnItemClickListener { _, _, position ->
            val data = avatarAdapter.getItem(position) ?: return@setOnItemClickListener
            // The preview shows the tapped icon, not the equipped one, until confirm succeeds.
            avatarAdapter.selected(position)
            Glide.with(requireActivity())
                .load(data.imageUrl.icon)
                .placeholder(R.drawable.default_avatar)
                .into(binding.avatar)
        }
        return avatarAdapter
    }

    /**
     * Starts empty and gets its data only through setRefreshData in the shoeList observer.
     */
    private val avatarAdapter: AvatarAdapter by lazy {
        AvatarAdapter(ArrayList())
    }

}
