/*
 * Settings screen for the signed-in user. Local switches for background music and sound effects
 * are stored in preferences. The hide-VIP switch is synced with the server, and other rows handle
 * agreements, the youth lock, account cancellation, logout and the version check. The hide-VIP
 * flow runs in a chain: the click edits and saves the session's UserInfo, and settingInfo posts
 * the settings. On success, getUserPersonal reloads the profile and pushes it into the shared view
 * model. The LiveData observer set in initView then updates the switch. The click itself never
 * sets the switch's selected state.
 */
package com.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.AppVersionHelper;
import com.common.utils.BitmapUtils;
import com.common.utils.DensityUtils;
import com.common.utils.EmptyUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.WatermarkUtils;
import com.example.bean.PersonalBean;
import com.example.bean.UploadImgBean;
import com.example.http.bean.AboutUsBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.QsnSetDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.ui.dialog.UpdateApkDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.sybelix.viewmodel.SharedViewModel;
import com.yc.home.R;
import com.yc.home.databinding.FragmentSettingBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.route.AppRouter;
import app.session.UserSession;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置页面
 */
@Route(path = "/home/f_setting")
public class SettingFragment extends BaseBindingFragment<FragmentSettingBinding> {

    /**
     * Set in initView from the application. getUserPersonal's callback and updateUser also read
     * it, so both depend on initView having run first.
     */
    private SharedViewModel sharedViewModel;
    /**
     * These mirror the preferences "tbj_music_choose" and "tbj_effect_choose", which default to
     * true. Each click flips the field, writes it back and sets the view's selected state.
     */
    private boolean isMusicChoose;
    private boolean isEffectChoose;

    /**
     * 获取请求参数
     */
    private static HttpBody getHttpBody() {
        //传递参数
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // Every call reads all five settings fields from the session's UserInfo. settingInfo is
        // only called after the click has saved the toggled hide-VIP value, so that change is part
        // of the posted body.
        HttpBody body = HttpBody.getBody();
        body.add("user_game_music", userInfo.getUser_game_music());
        body.add("user_game_sound", userInfo.getUser_game_sound());
        body.add("user_shake", userInfo.getUser_shake());
        body.add("user_is_hide", userInfo.getUser_is_hide());
        body.add("user_is_hide_vip", userInfo.getUser_is_hide_vip());
        body.add("user_id", userInfo.getUser_id());
        return body;
    }

    @Override
    public void initListener() {
        // The dialog is shown only when version info exists and its new-version string is neither
        // null nor empty. Before showing it, that string is stored as the version notice;
        // otherwise the user gets a "latest version" toast.
        getBinding().version.setOnClickListener(v -> {
            if (AppGlobals.getVersionInfo() != null && !TextUtils.isEmpty(AppGlobals.getVersionInfo().getNewVersionStr())) {
                AppGlobals.setVersionNotice(AppGlobals.getVersionInfo().getNewVersionStr());
                new UpdateApkDialog().show(requireActivity().getSupportFragmentManager(), "更新弹窗");
            } else {
                showToast("已是最新版本");
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //是否隐藏vip
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        // The observer is tied to this fragment's lifecycle and skips null users. The switch is
        // selected exactly when user_is_hide_vip equals "2", and every server refresh in
        // updateUserFromPersonal passes through here.
        sharedViewModel.getCurrentUserLiveData().observe(this, sharedUser -> {
            if (sharedUser == null) return;
            boolean hideRank = "2".equals(sharedUser.getUser_is_hide_vip());
            getBinding().ivSwitchHideVip.setSelected(hideRank);
        });

        isMusicChoose = PreferenceUtils.getBoolean("tbj_music_choose", true);
        isEffectChoose = PreferenceUtils.getBoolean("tbj_effect_choose", true);

        getBinding().ivSwitchBgmusic.setSelected(isMusicChoose);
        getBinding().ivSwitchVoice.setSelected(isEffectChoose);

        //隐私政策
        getBinding().clYinsi.setOnClickListener(view -> lookInfo("111"));
        //用户协议
        getBinding().clXieyi.setOnClickListener(view -> lookInfo("110"));
        getBinding().clQsn.setOnClickListener(v -> QsnSetDialog.showSingleInstance(AppGlobals.getQsnLock(), requireActivity().getSupportFragmentManager()));

        //音乐开关
        getBinding().ivSwitchBgmusic.setOnClickListener(v -> {
            isMusicChoose = !isMusicChoose;
            PreferenceUtils.putBoolean("tbj_music_choose", isMusicChoose);
            v.setSelected(isMusicChoose);
        });

        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        //隐藏vip
        getBinding().ivSwitchHideVip.setOnClickListener(v -> {
            // The value flips between "2" and "1"; anything other than "2" becomes "2". The
            // UserInfo object is fetched once when the view is created, and every later click
            // edits that same object.
            userInfo.setUser_is_hide_vip(("2".equals(userInfo.getUser_is_hide_vip()) ? "1" : "2"));
            UserSession.getInstance().saveUserInfo(userInfo);
            // This is computed after the session has been saved, so the stored flag reflects the
            // state after the toggle.
            PreferenceUtils.putBoolean("user_vip_forbid", !AppGlobals.isVipHidden());
            settingInfo();
        });

        //背景音效
        getBinding().ivSwitchVoice.setOnClickListener(v -> {
            isEffectChoose = !isEffectChoose;
            PreferenceUtils.putBoolean("tbj_effect_choose", isEffectChoose);
            v.setSelected(isEffectChoose);
        });

        //注销
        getBinding().logout.setOnClickListener(v -> AppRouter.showDialogFragmentByPath("/home/df_cancel_account", requireActivity().getSupportFragmentManager(), "注销账号"));

        //退出
        getBinding().ivLogoutExit.setOnClickListener(v -> new TipsDialog("提示", "确定退出吗？", "退出")
                .setConfirmListener(new app.listener.ConfirmListener2() {
                    @Override
                    public boolean onConfirm() {
                        // Logout runs in a set order. It resets the first-login and install flags,
                        // clears the request header token and ends the session. It then routes to
                        // the splash screen with CLEAR_TOP and CLEAR_TASK, so the current task's
                        // activities, this one included, are dropped from the back stack.
                        PreferenceUtils.putBoolean("user_first_login", true);
                        PreferenceUtils.putBoolean("open_install", false);
                        ApiUtil.setHeaderToken("");
                        UserSession.getInstance().logout();
                        AppRouter.buildPostcard("/app/splash").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                        return true;
                    }
                }).show(requireActivity().getSupportFragmentManager(), "确定退出吗"));

        // The version label always shows the installed version name. The corner badge is drawn
        // only when version info exists and its new-version string is not "". In every other case,
        // any badge already there is cleared.
        getBinding().version.setText(String.format(Locale.getDefault(), "当前版本：v%s", AppVersionHelper.getInstance(requireActivity()).getVersionName()));
        if (AppGlobals.getVersionInfo() != null && !"".equals(AppGlobals.getVersionInfo().getNewVersionStr())) {
            Bitmap bitmap = BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.common_hd);
            //设置角标
            WatermarkUtils.addBitmapOverlay(getBinding().version, bitmap, DensityUtils.dpToPx(12), DensityUtils.dpToPx(2), DensityUtils.dpToPx(2));
        } else {
            WatermarkUtils.clearOverlay(getBinding().version);
        }

        updateUserinfo();
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Reloads the profile after a successful settings update. A failure is ignored, so the shared
     * user and the switch keep their previous values.
     */
    private void getUserPersonal() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getUserPersonal(body.toJson()).enqueue(new MyRetrofitCallback<PersonalBean>() {
            @Override
            public void onSuccess(PersonalBean data, String msg) {
                updateUserFromPersonal(data, msg);
            }

            @Override
            public void onFailure(String code, String msg) {

            }

            public void updateUserFromPersonal(PersonalBean data, String msg) {
                UserInfo userInfo = data.getUserMap();
                // Only the listed fields are copied onto the shared user; the rest of that object
                // is kept. The result is saved to the session first and then posted through the
                // view model, which fires the hide-VIP observer.
                UserInfo sharedUser = sharedViewModel.getCurrentUser();
                sharedUser.setUser_integral(userInfo.getUser_integral());
                sharedUser.setUser_cost(userInfo.getUser_cost());
                sharedUser.setMember_level_logo(userInfo.getMember_level_logo());
                sharedUser.setUser_is_hide_vip(userInfo.getUser_is_hide_vip());
                sharedUser.setUser_is_hide(userInfo.getUser_is_hide());
                sharedUser.setUser_sex(userInfo.getUser_sex());
                sharedUser.setMember_level_name(userInfo.getMember_level_name());
                UserSession.getInstance().saveUserInfo(sharedUser);
                sharedViewModel.setCurrentUser(sharedUser);
            }
        });
    }

    /**
     * The privacy row passes id "111" and the agreement row passes id "110". The reply's name and
     * key are forwarded to the detail route. On failure, the error code is shown as a toast rather
     * than the message.
     */
    private void lookInfo(String id) {
        HttpBody body = HttpBody.getBody();
        body.add("init_id", id);
        body.add("channel_id", AppGlobals.getUserType());
        ApiUtil.getTtlApi().getUtilInitData(body.toJson()).enqueue(new MyRetrofitCallback<AboutUsBean.AboutUsData>() {
            @Override
            public void onSuccess(AboutUsBean.AboutUsData data, String msg) {
                AppRouter.buildPostcard("/home/help_question_details").withString("name", data.getInit_name()).withString("data", data.getInit_key()).navigation();
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(code);
            }
        });
    }

    /**
     * On success the server's message is shown, and getUserPersonal then pulls the saved profile
     * back. The switch therefore reflects the server's state rather than only the local toggle.
     */
    private void settingInfo() {
        MyRetrofitCallback myRetrofitCallback = new MyRetrofitCallback<>() {

            @Override
            public void onSuccess(Object data, String msg) {
                showToast(msg);
                getUserPersonal();
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(code);
            }
        };
        HttpBody body = getHttpBody();
        LogUtils.info("settingInfo body=" + body.toJson());
        ApiUtil.getTtlApi().updateUserSetUp(body.toJson()).enqueue(myRetrofitCallback);
    }

    private void updateUserinfo() {
        getBinding().ivSwitchQsnkq.setImageResource(R.drawable.icon_kg_g);
        // The icon is first reset to the off image and changes to the on image only when a
        // youth-lock value is set. Calling this again, as updateUser does, therefore always
        // reflects the current lock.
        if (AppGlobals.getQsnLock() != null && !TextUtils.isEmpty(AppGlobals.getQsnLock())) {
            getBinding().ivSwitchQsnkq.setImageResource(R.drawable.icon_kg_k);
        }
    }

    private void uploadAvatar(LocalMedia item) {
        showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        ArrayList<RequestBody> images = new ArrayList<>();
        String filePath = item.getAvailablePath();
        File file = BitmapUtils.loadScaledFromPath(requireActivity(), filePath, 500, 800);
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadName", file.getName(), image);

        MyRetrofitCallback<UploadImgBean> myRetrofitCallback = new MyRetrofitCallback<UploadImgBean>() {

            @Override
            public void onSuccess(UploadImgBean data, String msg) {
                onUploadImageResult(data, msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                dissmissLoading();
                showToast(code);
            }

            public void onUploadImageResult(UploadImgBean bean, String msg) {
                LogUtils.infoWithTag("UserEditFragment", "result=" + JsonUtils.toJsonSafe(bean));
                updateUser(bean.getImgUrl(), null);
            }
        };

        ApiUtil.getTtlApi().uploadFile(part).enqueue(myRetrofitCallback);
    }

    public void updateUser(String imgUrl, String nickname) {
        // A request is refused only when both values are null. After that, each field is sent, and
        // later written into the session, only if EmptyUtils does not report it empty; user_id is
        // always sent.
        if (imgUrl == null && nickname == null) {
            showToast("修改头像或者昵称不能同时为空");
            return;
        }

        UserInfo userInfo = UserSession.getInstance().getUserInfo();


        //更新服务器资料
        MyRetrofitCallback<Object> myRetrofitCallback = new MyRetrofitCallback<>() {

            @Override
            public void onSuccess(Object data, String msg) {
                dissmissLoading();
                showToast(msg);

                // The session copy changes only after the server accepts the update. It is then
                // saved, posted to the shared view model and followed by a refresh of the
                // youth-lock icon.
                if (!EmptyUtils.isEmpty(nickname)) {
                    userInfo.setUser_nickname(nickname);
                }
                if (!EmptyUtils.isEmpty(imgUrl)) {
                    userInfo.setUser_img(imgUrl);
                }

                UserSession.getInstance().saveUserInfo(userInfo);
                sharedViewModel.setCurrentUser(userInfo);
                updateUserinfo();
            }

            @Override
            public void onFailure(String code, String msg) {
                dissmissLoading();
                showToast(code);
            }
        };
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        if (!EmptyUtils.isEmpty(nickname)) {
            body.add("user_nickname", nickname);
        }
        if (!EmptyUtils.isEmpty(imgUrl)) {
            body.add("user_img", imgUrl);
        }

        ApiUtil.getTtlApi().updateUserPersonalInfo(body.toJson()).enqueue(myRetrofitCallback);
    }
}
