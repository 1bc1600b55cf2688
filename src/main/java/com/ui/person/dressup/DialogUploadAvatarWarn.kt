/*
 * Shows the review notice for custom avatars and starts the image pick. The upload button asks
 * PermissionX for the storage permissions that DressUpViewModel lists. If the user denied them
 * permanently, a dialog offers to open the settings. When every permission is granted,
 * ImageLoaderUtils opens the picker with a PermissionResultCallback that hands the picked image
 * back to this dialog's view model. Otherwise, a message is posted through the view model.
 */
package com.ui.person.dressup

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.common.utils.ImageLoaderUtils
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.yc.home.databinding.DialogUploadAvatarWarnBinding
import com.permissionx.guolindev.PermissionX

class DialogUploadAvatarWarn : BaseDialogStyleFragment<DialogUploadAvatarWarnBinding>() {

    override fun getTitle(): String = "上传头像"

    /**
     * Internal so PermissionResultCallback can call uploadAvatar on the activity-scoped view model
     * that DialogUploadAvatar also uses.
     */
    internal val viewModel by activityViewModels<DressUpViewModel>()
    override fun initView() {
        binding.textView.text = "自定义头像在上传后需进行后台审核，审核将在24小时内完成，通过后即时生效。\n\n注意:禁止上传倒币相关、血腥暴力、色情不雅、影射政治、种族歧视、宗教极端主义、侮辱他人或其他任何不当内容的图片，违反上述原则的头像将无法通过审核。"
        binding.uploadAvatar.setOnClickListener {
            PermissionX.init(requireActivity())
                .permissions(viewModel.getStoragePermissions())
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请在设置中手动允许必要的权限",
                        "确定",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // The picker starts only when every requested permission is granted.
                        ImageLoaderUtils.initImageLoader(
                            requireActivity(),
                            PermissionResultCallback(this)
                        )
                    } else {
                        viewModel.postSingleMessage("您拒绝了一些必要权限，无法更新头像")
                    }
                }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog wraps its content in both directions and must be sized before super.show.
        setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.show(manager, tag)
    }
}
