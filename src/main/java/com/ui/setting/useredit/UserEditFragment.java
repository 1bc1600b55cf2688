/*
 * Shows the session user's avatar and nickname and lets the user change them. Tapping the avatar
 * asks for media-read permissions chosen by API level, then opens an image picker. The first
 * picked image is scaled and uploaded as a multipart form. The returned image URL is sent to the
 * profile-update endpoint. On success the session user is updated and the screen is redrawn. The
 * loading indicator started by uploadAvatar stays up across both requests, and either request's
 * callback dismisses it. Tapping the name opens a separate edit dialog.
 */
package com.ui.setting.useredit;

import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.BitmapUtils;
import com.common.utils.EmptyUtils;
import com.common.utils.ImageLoaderUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.example.bean.UploadImgBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.goldcoin.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.bean.UserInfo;
import com.ui.person.UserInfoRedactDialog;
import com.yc.home.databinding.FragmentUserEditBinding;

import com.permissionx.guolindev.PermissionX;

import app.listener.SelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/home/f_user_edit")
public class UserEditFragment extends BaseBindingFragment<FragmentUserEditBinding> {


    @Override
    public void initView() {
        // Fills the avatar and name from the session before any listener is attached.
        updateUserinfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        getBinding().rlAvatar.setOnClickListener(v -> {
            // 第一步：申请媒体权限
            PermissionX.init(this)
                    .permissions(getRequiredMediaPermissions())
                    .onExplainRequestReason((scope, deniedList) ->
                            scope.showRequestReasonDialog(deniedList, "请在设置中手动允许必要的权限", "确定", "取消")
                    )
                    .request((allGranted, grantedList, deniedList) -> {
                        // The picker is built only inside this branch, so it never opens until the
                        // permission request has completed with every requested permission
                        // granted.
                        if (allGranted) {
                            // 第二步：权限通过后，初始化图片选择器
                            ImageLoaderUtils.initImageLoader(getActivity(), new SelectListener() {
                                @Override
                                public void onSelected(ArrayList data) {
                                    // Only the first entry is uploaded; the cast needs the picker
                                    // to deliver LocalMedia items.
                                    uploadAvatar((LocalMedia) data.get(0));
                                }

                                @Override
                                public void onCancel() {
                                    // 用户取消选择
                                }
                            });
                        } else {
                            showToast("您拒绝了一些必要权限，无法更新头像");
                        }
                    });
        });


        getBinding().rlName.setOnClickListener(v -> {
            // The dialog is shown on the activity's fragment manager. The name on this screen only
            // changes when updateUserinfo runs, which updateUser does after a successful save.
            UserInfoRedactDialog userInfoRedactDialog = new UserInfoRedactDialog();
            userInfoRedactDialog.show(requireActivity().getSupportFragmentManager(), "修改昵称");
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts this fragment out of event-bus registration.
        return false;
    }

    private void uploadAvatar(LocalMedia loaclMedia) {
        // This loading indicator is not dismissed when the upload succeeds. It stays visible until
        // the follow-up updateUser request answers.
        showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 添加图片参数
        String filePath = loaclMedia.getAvailablePath();
        // The file returned here, not the original at filePath, is what gets uploaded, with 500
        // and 800 passed as the scaling bounds.
        File file = BitmapUtils.loadScaledFromPath(requireActivity(), filePath, 500, 800);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image travels under the form field uploadName, carrying the scaled file's own name
        // as its filename.
        MultipartBody.Part imageFilePart = MultipartBody.Part.createFormData("uploadName", file.getName(), requestBody);
        ApiUtil.getTtlApi().uploadFile(imageFilePart).enqueue(new MyRetrofitCallback<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean result, String message) {
                onUploadSuccess(result, message);
            }

            // This is a plain helper inside the callback, not an override. onSuccess delegates to
            // it.
            public void onUploadSuccess(UploadImgBean result, String message) {
                LogUtils.infoWithTag("UserEditFragment", "result=" + JsonUtils.toJsonSafe(result));
                // Passes only the new image URL, with nickname null, so the profile update carries
                // user_img and user_id but no nickname.
                updateUser(result.getImgUrl(), null);
            }

            @Override
            public void onFailure(String code, String errorMessage) {
                // An upload failure ends the flow here, so this is the only place the loading
                // indicator is dismissed on that path.
                dissmissLoading();
                showToast(code);
            }
        });
    }

    /**
     * Reads the session on every call, so the screen reflects whatever updateUser last saved.
     */
    private void updateUserinfo() {
        getBinding().ivAvatar.loadImage(UserSession.getInstance().getUserInfo().getUser_img(), R.drawable.default_avatar);
        getBinding().tvName.setText(UserSession.getInstance().getUserInfo().getUser_nickname());
    }


    /**
     * 修改用户信息
     */
    public void updateUser(String hp, String nickname) {

        // Rejects only the case where both are null. For example, updateUser("", null) passes this
        // check, but both isEmpty tests then skip their fields, and a body holding only user_id is
        // sent.
        if (hp == null && nickname == null) {
            showToast("修改头像或者昵称不能同时为空");
        } else {
            // This instance is captured before the request. The success callback mutates and saves
            // this same object rather than re-reading the session.
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            HttpBody httpBody = HttpBody.getBody()
                    .add("user_id", UserSession.getInstance().getUserId());

            // Only non-empty values are added, so the body carries just the provided fields next
            // to user_id.
            if (!EmptyUtils.isEmpty(nickname)) {
                httpBody.add("user_nickname", nickname);
            }
            if (!EmptyUtils.isEmpty(hp)) {
                httpBody.add("user_img", hp);
            }
            ApiUtil.getTtlApi().updateUserPersonalInfo(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback() {
                        @Override
                        public void onSuccess(Object result, String message) {
                            dissmissLoading();
                            showToast(message);
                            // The session copy changes only after the server reports success,
                            // using the same emptiness tests as the request body.
                            if (!EmptyUtils.isEmpty(nickname)) {
                                userInfo.setUser_nickname(nickname);
                            }
                            if (!EmptyUtils.isEmpty(hp)) {
                                userInfo.setUser_img(hp);
                            }
                            // The object is saved before the redraw because updateUserinfo reads
                            // the values back from the session.
                            UserSession.getInstance().saveUserInfo(userInfo);

                            updateUserinfo();
                        }

                        @Override
                        public void onFailure(String code, String errorMessage) {
                            dissmissLoading();
                            showToast(code);
                        }
                    });
        }
    }

    /**
     * 获取用户选择的用户使用媒体的本地权限
     *
     * @return 需要申请的动态权限列表
     */
    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();
        int sdkInt = Build.VERSION.SDK_INT;

        // API 33 and up gets three granular media permissions. API 29 to 32 gets the read
        // permission alone. Anything older gets read and write. For example, a device on API 30
        // gets a one-entry list.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            // Android 10–12
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Android 9 及以下
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return permissions;
    }

}
