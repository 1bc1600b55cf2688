/*
 * Loads the current user's business contact details and shows them. The phone number is rendered
 * in a highlighted color, and the working hours and a QR image are shown with it. The copy and
 * long-press handlers are attached only after a successful response with non-null data. They
 * therefore capture that response's phone number, and each successful load replaces them. A long
 * press captures the whole fragment view as an image and saves it to the gallery. Storage
 * permission is requested only below Android 10, and the launcher callback resumes the save once
 * access is granted. weChatScanQRCode opens another app's scan screen directly and falls back to
 * that app's normal launch intent.
 */
package com.ui.qaa

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.api.BusinessApi
import app.image.ImageRequests
import app.session.UserSession
import com.common.utils.ClipboardUtils
import com.common.utils.ImageSaver
import com.common.utils.ToastUtils
import com.gz.common.ui.binding.BaseBindingFragment
import com.yc.home.databinding.FragmentBusinessCooperationBinding
import java.util.Locale

class BusinessCooperationFragment : BaseBindingFragment<FragmentBusinessCooperationBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): BusinessCooperationFragment {
            return BusinessCooperationFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                captureAndSave()
            } else {
                ToastUtils.showToastOnUi(requireActivity(), "需要存储权限才能保存截图")
            }
        }


    // 处理截屏保存
    private fun captureAndSave() {
        // Captures binding.root, so the image is the entire fragment layout, not just the QR code.
        val bitmap = ImageSaver.instance.captureView(binding.root)
        // The millisecond timestamp gives each save its own file name.
        val uri = ImageSaver.instance.saveBitmap(requireActivity(), bitmap, "screenshot_${System.currentTimeMillis()}.png")

        // A null uri is the only failure signal from saveBitmap here.
        if (uri != null) {
            ToastUtils.showToastOnUi(requireActivity(), "截图已保存到相册：$uri")
        } else {
            ToastUtils.showToastOnUi(requireActivity(), "保存失败")
        }
    }

    // 请求存储权限
    private fun checkStoragePermission() {
        // Branch order matters: Android 10+ saves at once, older versions save only when
        // permission is already granted, and otherwise the request launcher decides.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10+ 不需要动态申请权限
                captureAndSave()
            }

            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                captureAndSave()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        val userId = UserSession.getInstance().userId
        BusinessApi.INSTANCE.fetchBusiness(userId)
            .subscribe({
                // The response can arrive after the fragment is detached or its view destroyed;
                // touching binding or requireActivity then would throw.
                if (!isAdded || view == null) return@subscribe
                // A non-success response shows its info text instead of filling the views.
                if (it.isSuccess) {
                    it.data?.let { data ->
                        val telephone = data.enterprizeTelephone
                        // The number is wrapped in a font tag, and legacy HTML mode turns that
                        // into a colored span.
                        val format = String.format(
                            Locale.getDefault(),
                            "联系电话：<font color='#FFD61B'>%s</font>",
                            telephone
                        )
                        binding.telephone.text = HtmlCompat.fromHtml(format, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.time.text = "工作时间:" + data.enterprizeTime
                        ImageRequests.loadCached(requireContext(), data.enterprizeWechatQr)
                            .into(binding.qrCode)
                        //复制联系方式
                        binding.tvCopy.setOnClickListener {
                            // Copies the raw telephone value, without the label or markup.
                            ClipboardUtils.copyToClipboard(
                                requireActivity(),
                                telephone
                            )
                            ToastUtils.showToastOnUi(requireActivity(), "已复制")
                        }
                        // 二维码长按保存
                        binding.qrCode.setOnLongClickListener {
                            // Saves via the permission check rather than directly, so older
                            // devices ask first.
                            checkStoragePermission()
                            true // 返回 true 表示消费了事件
                        }
                    }
                } else ToastUtils.showToastOnUiContext(requireContext(), it.info)
            }, { if (isAdded) ToastUtils.showToastOnUiContext(requireContext(), it.message) })

    }

    fun weChatScanQRCode() {
        // The explicit component plus launch-type extra aims at the target app's scan screen;
        // NEW_TASK and CLEAR_TOP start it in its own task and clear activities above it.
        try {
            //直接进入扫码页面(无需跳转到微信首页再点击扫一扫)
            val intent = Intent()
            val comp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            intent.setComponent(comp)
            intent.putExtra("LauncherUI.Shortcut.LaunchType", "launch_type_scan_qrcode")
            intent.setAction(Intent.ACTION_VIEW)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If the explicit component cannot be started, the app's default launch intent is
            // tried instead; when that is null, nothing happens.
            val intent2 = requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent2 != null) {
                startActivity(intent2)
            }
        }
    }

}
