/*
 * Shows a centered settings dialog with toggles for sound effect, background music and VIP hiding;
 * the first two write to preferences and the shared view model. Changing the VIP flag starts a
 * chain of requests: settingInfo() posts the session user's settings, its success calls
 * getUserPersonal() to merge fresh profile fields into the shared current user, and that success
 * calls getIndexData(). The observer set up in initData() redraws the VIP toggle whenever the
 * shared current user changes. Every request is registered with callManager, which is cleared in
 * onDestroy(). Other rows open the logout prompt, account cancellation, agreement pages and the
 * update dialog.
 */
package com.ui.person

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.api.ActivityApi
import app.route.AppRouter
import app.session.UserSession
import com.common.utils.AppVersionHelper
import com.common.utils.DensityUtils
import com.common.utils.LogUtils
import com.common.utils.PreferenceUtils
import com.common.utils.ToastUtils
import com.common.utils.WatermarkUtils
import com.example.bean.PersonalBean
import com.example.http.bean.AboutUsBean
import com.example.http.retrofit.ApiUtil
import com.example.http.retrofit.CallManager
import com.example.http.retrofit.HttpBody
import com.example.http.retrofit.JsonResult
import com.example.http.retrofit.MyRetrofitCallback
import com.gz.common.ui.binding.BaseDialogFragment
import com.gz.common.ui.binding.BaseDialogStyleFragment
import com.gz.common.ui.dialog.TipsDialog
import com.gz.common.ui.utils.AppGlobals
import com.gz.goldcoin.ui.dialog.UpdateApkDialog
import com.sybelix.SharedApp
import com.sybelix.bean.IndexBean
import com.sybelix.bean.UserInfo
import com.sybelix.viewmodel.SharedViewModel
import com.yc.home.R
import com.yc.home.databinding.DialogSettingBinding
import java.util.Locale
import retrofit2.Call

@Suppress("NAME_SHADOWING")
class SettingDialogFragment : BaseDialogStyleFragment<DialogSettingBinding>() {
    /**
     * These are local copies of the two sound preferences; initView() loads them, and each click
     * flips, persists and publishes its flag.
     */
    private var isEffectChoose = false
    private var isMusicChoose = false
    /**
     * It is lazy so the activity is resolved only on first use; the application must be a
     * SharedApp or the cast throws.
     */
    private val sharedViewModel: SharedViewModel by lazy {
        (this.requireActivity().application as SharedApp).appViewModel
    }

    private val callManager = CallManager()

    override fun getTitle(): String {
        return "系统设置"
    }

    /**
     * The body is built fresh on each read from the session's user info, so it reflects a change
     * saved just before the read; it sends the music, sound, shake, hide and hide-VIP flags plus
     * the user id.
     */
    private val httpBody: HttpBody
        get() {
            val userBean = UserSession.getInstance().userInfo
            val body = HttpBody.getBody()

            body.add("user_game_music", userBean.getUser_game_music())
            body.add("user_game_sound", userBean.getUser_game_sound())
            body.add("user_shake", userBean.getUser_shake())
            body.add("user_is_hide", userBean.getUser_is_hide())
            body.add("user_is_hide_vip", userBean.getUser_is_hide_vip())
            body.add("user_id", userBean.getUser_id())
            return body
        }

    /**
     * Fetches the session user's profile and copies seven fields from its user map into the shared
     * view model's current user instead of replacing that user, so the user's other fields are
     * kept.
     */
    private fun getUserPersonal() {
        val body = HttpBody.getBody()
        body.add("user_id", UserSession.getInstance().userId)

        val call0: Call<JsonResult<PersonalBean>> = ApiUtil.getTtlApi().getUserPersonal(body.toJson())
        callManager.add(call0).enqueue(object : MyRetrofitCallback<PersonalBean>() {
            override fun onSuccess(data: PersonalBean, msg: String?) {
                val user = data.getUserMap()
                user.run {
                    val user0 = sharedViewModel.getCurrentUser()
                    user0!!.setUser_integral(getUser_integral())
                    user0.setUser_cost(getUser_cost())
                    user0.setMember_level_logo(getMember_level_logo())
                    user0.setUser_is_hide_vip(getUser_is_hide_vip())
                    user0.setUser_is_hide(getUser_is_hide())
                    user0.setUser_sex(getUser_sex())
                    user0.setMember_level_name(getMember_level_name())
                    // The merged user is saved and then published, which fires the initData()
                    // observer and refreshes the VIP toggle; index data is fetched only after
                    // that.
                    UserSession.getInstance().saveUserInfo(user0)
                    sharedViewModel.setCurrentUser(user0)
                    getIndexData()
                }

            }

            override fun onFailure(errMsg: String?, code: String?) {
            }
        })

    }

    /**
     * Loads a configuration entry by init_id and channel type, then opens the help detail page
     * with the entry's name and key; on failure the error text is shown.
     */
    private fun lookInfo(key: String) {
        val bodyBuild = HttpBody.getBody().apply {
            add("init_id", key)
            add("channel_id", AppGlobals.getUserType())
        }
        val call: Call<JsonResult<AboutUsBean.AboutUsData>> = ApiUtil.getTtlApi().getUtilInitData(bodyBuild.toJson())
        callManager.add(call).enqueue(object : MyRetrofitCallback<AboutUsBean.AboutUsData>() {
            override fun onSuccess(data: AboutUsBean.AboutUsData, msg: String?) {

                AppRouter.buildPostcard("/home/help_question_details")
                    .withString("name", data.getInit_name())
                    .withString("data", data.getInit_key())
                    .navigation()
            }

            override fun onFailure(errMsg: String?, code: String?) {
                ToastUtils.showLong(requireActivity(), errMsg)
            }
        })
    }

    /**
     * On success it shows the server message and reloads the profile; on failure it shows the
     * error text and reloads nothing.
     */
    private fun settingInfo() {
        val bodyBuild = httpBody

        LogUtils.info("settingInfo body=" + bodyBuild.toJson())
        val call = ApiUtil.getTtlApi().updateUserSetUp(bodyBuild.toJson())
        callManager.add(call).enqueue(object : MyRetrofitCallback<Any?>() {
            override fun onSuccess(data: Any?, msg: String?) {
                ToastUtils.showLong(this@SettingDialogFragment.requireActivity(), msg)
                getUserPersonal()
            }

            override fun onFailure(errMsg: String?, code: String?) {
                ToastUtils.showLong(this@SettingDialogFragment.requireActivity(), errMsg)
            }
        })
    }

    /**
     * Stores the index data in the view model and saves its user map to the session only when the
     * payload is non-null; a null payload leaves both untouched. The unchecked cast assumes
     * ActivityApi returns a call of this result type.
     */
    fun getIndexData() {
        callManager.add(
            @Suppress("UNCHECKED_CAST")
            (ActivityApi.fetchIndexData(UserSession.getInstance().userId) as Call<JsonResult<IndexBean?>>)
        ).enqueue(object : MyRetrofitCallback<IndexBean?>() {
            override fun onSuccess(data: IndexBean?, msg: String) {
                if (data != null) {
                    sharedViewModel.setIndexData(data)
                    UserSession.getInstance().saveUserInfo(data.getUserMap())
                }
            }

            override fun onFailure(errMsg: String?, code: String?) {
            }
        })
    }

    override fun initData() {
        // The observer follows the fragment's lifecycle; a null user is skipped, and otherwise the
        // toggle is selected only when the hide-VIP flag is exactly "2".
        sharedViewModel.getCurrentUserLiveData().observe(this) { user: UserInfo? ->
            if (user == null) {
                return@observe
            }
            binding.hideVipIv.isSelected = ("2" == user.getUser_is_hide_vip())
        }
    }

    override fun initView() {
        // Both toggles default to on when their preference has never been written.
        isMusicChoose = PreferenceUtils.getBoolean("tbj_music_choose", true)
        isEffectChoose = PreferenceUtils.getBoolean("tbj_effect_choose", true)
        val user = UserSession.getInstance().userInfo
        binding.musicIv.isSelected = isMusicChoose
        binding.soundEffectIv.isSelected = isEffectChoose

        // 音效开关
        binding.soundEffectIv.setOnClickListener { v ->
            isEffectChoose = !isEffectChoose
            PreferenceUtils.putBoolean("tbj_effect_choose", isEffectChoose)
            v.isSelected = isEffectChoose
            sharedViewModel.setSoundEffect(isEffectChoose)
        }
        // 背景音乐开关
        binding.musicIv.setOnClickListener { v ->
            isMusicChoose = !isMusicChoose
            PreferenceUtils.putBoolean("tbj_music_choose", isMusicChoose)
            v.isSelected = isMusicChoose
            sharedViewModel.setBgm(isMusicChoose)
        }
        // 隐藏VIP开关
        binding.hideVipIv.setOnClickListener {
            // The flag flips between "2" and "1", e.g. "2" becomes "1" and "1" becomes "2"; any
            // other value, including an empty one, becomes "2".
            user.setUser_is_hide_vip(if (("2" == user.getUser_is_hide_vip())) "1" else "2")
            // The user is saved before settingInfo() runs, so that httpBody, which reads the
            // session's user info, sends the toggled flag.
            UserSession.getInstance().saveUserInfo(user)
            // The stored value is the negation of whatever AppGlobals.isVipHidden() reports at
            // this moment.
            PreferenceUtils.putBoolean("user_vip_forbid", AppGlobals.isVipHidden().not())
            // The toggle view is not flipped here; it changes only when getUserPersonal()
            // publishes the merged user, so it keeps its old state if any request in the chain
            // fails.
            settingInfo()
        }

        binding.ivLogoutExit.setOnClickListener { v: View? ->
            val mDialog = TipsDialog("提示", "确定退出吗？", "退出")
                .setConfirmListener(LogoutConfirmListener())
            mDialog.show(requireActivity().supportFragmentManager, "确定退出吗")

        }
        binding.logout.setOnClickListener { v: View? ->
            val fragmentManager = requireActivity().supportFragmentManager

            // Account cancellation opens as a routed dialog fragment in the activity's fragment
            // manager.
            AppRouter.showDialogFragmentInContext(
                "/home/df_cancel_account",
                null,
                fragmentManager,
                "注销账号",
                null
            )
        }
        // The icon and the text share one lookup, so a tap on either opens the same page.
        binding.userAgreement.setOnClickListener { v: View? ->
            lookInfo("110")
        }
        binding.userAgreementText.setOnClickListener { v: View? ->
            lookInfo("110")
        }

        binding.privacyPolicy.setOnClickListener { v: View? ->
            lookInfo("111")
        }
        binding.privacyPolicyText.setOnClickListener { v: View? ->
            lookInfo("111")
        }

        binding.version.setOnClickListener { v: View? ->
            if (AppGlobals.getVersionInfo() != null && !TextUtils.isEmpty(AppGlobals.getVersionInfo().getNewVersionStr())) {
                AppGlobals.setVersionNotice(AppGlobals.getVersionInfo().getNewVersionStr())
                val newDialogFragment = UpdateApkDialog()
                newDialogFragment.show(requireActivity().supportFragmentManager, "更新弹窗")
                return@setOnClickListener
            }
            ToastUtils.showLong(requireActivity(), "已是最新版本")
        }

        // The label shows the installed version name, formatted with the device locale.
        binding.version.setText(
            String.format(
                Locale.getDefault(),
                "当前版本：v%s",
                AppVersionHelper.getInstance(requireActivity()).getVersionName()
            )
        )
        // A badge bitmap is drawn over the version label when the new-version string differs from
        // "", using 12dp and two 2dp values; otherwise any earlier overlay is removed.
        if (AppGlobals.getVersionInfo() != null && "" != AppGlobals.getVersionInfo().getNewVersionStr()) {
            val bitmap = BitmapFactory.decodeResource(requireActivity().resources, R.drawable.common_hd)
            WatermarkUtils.addBitmapOverlay(
                binding.version,
                bitmap,
                DensityUtils.dp(12),
                DensityUtils.dpToPx(2f),
                DensityUtils.dpToPx(2f)
            )
        } else {
            WatermarkUtils.clearOverlay(binding.version)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every request in this class was added to callManager, so clearing it here covers all of
        // them once the fragment is destroyed.
        callManager.clear()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Size and gravity are set before super.show().
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(BaseDialogFragment.DialogGravity.CENTER)
        super.show(manager, tag)
    }

}
