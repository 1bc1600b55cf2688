/*
 * View model for profile edits: sex toggle, avatar upload followed by a profile update, nickname
 * rename with a rename-card purchase fallback, copying the user code, and refreshing index data.
 * Some requests use Retrofit enqueue with MyRetrofitCallback. Rename and purchase use Rx
 * subscriptions observed on the main thread and collected in disposables, which onCleared clears.
 * Results reach the UI through LiveData fields, single messages or the callback interfaces below.
 * A successful rename or profile update triggers fetchIndexInfo.
 */
package com.ui.person;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.common.utils.BitmapUtils;
import com.common.utils.ClipboardUtils;
import com.common.utils.EmptyUtils;
import com.common.utils.JsonUtils;
import com.common.utils.LogUtils;
import com.data.response.RenameUserInfoUpdateResult;
import com.example.bean.RenameCardProduct;
import com.example.bean.UploadImgBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.api.ActivityApi;
import app.event.MessageViewModel;
import app.session.UserSession;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class UserInfoViewModel extends MessageViewModel {
    /**
     * Starts as TRUE. updateUserSex posts the checked state into this same holder on success.
     */
    public final MutableLiveData<Boolean> sexState = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Holds the rename and purchase subscriptions. Clearing it in onCleared stops their callbacks
     * once the view model is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set only by a successful fetchIndexInfo. Failures leave the previous value in place.
     */
    public final MutableLiveData<IndexBean> indexInfo = new MutableLiveData<>();

    /**
     * Checked is sent as "1" and unchecked as "2". Failures are ignored, so sexState keeps its
     * prior value.
     */
    public void updateUserSex(boolean isChecked) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_sex", isChecked ? "1" : "2");
        ApiUtil.getTtlApi().updateUserSex(body.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onFailure(String msg, String code) {

            }

            @Override
            public void onSuccess(Object result, String msg) {
                postValue(sexState, isChecked);
            }
        });
    }

    public void uploadAvatar(LocalMedia localMedia, final Activity activity) {
        // Loading is hidden here on upload failure. On success it is hidden later, inside
        // updateUserInfo's callbacks.
        showLoading();
        new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = BitmapUtils.loadScaledFromPath(activity, localMedia.getAvailablePath(), 100, 100);
        final RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The scaled file is sent as form field "uploadName", keeping its own file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadName", file.getName(), body);

        ApiUtil.getTtlApi().uploadFile(part)
                .enqueue(new MyRetrofitCallback<UploadImgBean>() {

                    @Override
                    public void onSuccess(UploadImgBean result, String msg) {
                        LogUtils.infoWithTag("UserEditFragment", "result=" + JsonUtils.toJsonSafe(result));
                        // Passes the returned URL with a null nickname, so only user_img is
                        // updated.
                        updateUserInfo(result.getImgUrl(), null);
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        hideLoading();
                        postSingleMessage(msg);
                    }

                });
    }

    /**
     * Both outcomes reach the callback on the main thread. This method does not touch loading,
     * which the caller hides.
     */
    public void buyRenameCard(RenameCardProduct product, PurchaseCallback callback) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("gadgets_id", String.valueOf(product.getGadgetsId()));

        disposables.add(ApiUtil.getTtlApi().buyGameGadgets(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onResult(result.isSuccess(), result.getInfo()),
                        throwable -> {
                            String msg = throwable.getMessage();
                            // A throwable without a message falls back to the default failure
                            // text.
                            callback.onResult(false, msg == null ? "购买失败，请稍后重试" : msg);
                        }));
    }

    @Override
    public void onCleared() {
        // Clearing first stops pending rename and purchase callbacks before the base class
        // cleanup.
        disposables.clear();
        super.onCleared();
    }

    public void copyUserCode(UserInfo value, Context context) {
        ClipboardUtils.copyToClipboard(context, value.getUser_code());
        postSingleMessage("已复制");
    }

    public void hideLoading() {
        setLoading(false);
    }

    /**
     * 刷新首页数据
     */
    public void fetchIndexInfo() {
        ActivityApi.fetchIndexData(UserSession.getInstance().getUserId())
                .enqueue(new MyRetrofitCallback<IndexBean>() {

                    @Override
                    public void onFailure(String msg, String code) {

                    }

                    @Override
                    public void onSuccess(IndexBean result, String msg) {
                        postValue(indexInfo, result);
                    }
                });
    }

    public MutableLiveData<Boolean> getSexState() {
        return sexState;
    }

    public void setSexState(boolean value) {
        postValue(sexState, value);
    }

    /**
     * Always returns exactly one permission: READ_MEDIA_IMAGES on API 33 and later,
     * READ_EXTERNAL_STORAGE below that.
     */
    public List<String> getStoragePermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10~12
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    public void showLoading() {
        setLoading(true);
    }

    /**
     * Does not show loading itself. The dialog calls showLoading first, and handleRenameResult or
     * handleRenameError hides it.
     */
    public void renameUser(String newName, RenameCallback callback) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_nickname", newName);
        disposables.add(
                ApiUtil.getTtlApi().updateUserPersonalInfoForRename(body.toJson())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handleRenameResult(callback, result),
                                throwable -> handleRenameError(callback, throwable))
        );
    }

    /**
     * Exactly one of these methods is called for each renameUser request.
     */
    public interface RenameCallback {
        void onSuccess(String msg);
        void onFailure(String msg);
        void onNeedPay(RenameUserInfoUpdateResult data, String msg);
    }

    public interface PurchaseCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Success calls onSuccess and refreshes the index. A failure with code "600", non-null data
     * and needPay TRUE calls onNeedPay. Anything else calls onFailure, for example code "600" with
     * needPay false.
     */
    public final void handleRenameResult(RenameCallback callback, JsonResult<RenameUserInfoUpdateResult> result) {
        hideLoading();
        if (result.isSuccess()) {
            callback.onSuccess(result.getInfo());
            // 同步刷新首页渲染内容
            fetchIndexInfo();
            return;
        }

        RenameUserInfoUpdateResult data = result.getData();
        // Boolean.TRUE.equals treats a null needPay as false without throwing.
        if ("600".equals(result.getCode()) && data != null && Boolean.TRUE.equals(data.getNeedPay())) {
            callback.onNeedPay(data, result.getInfo());
            return;
        }

        callback.onFailure(result.getInfo());
    }

    /**
     * A throwable without a message falls back to the default network-error text.
     */
    public final void handleRenameError(RenameCallback callback, Throwable throwable) {
        hideLoading();
        String msg = throwable.getMessage();
        callback.onFailure(msg == null ? "网络异常，请稍后重试" : msg);
    }

    public void updateUserInfo(String data, String nickname) {
        // Only the case where both are null is rejected here. Empty strings pass this check but
        // are left out of the request body below.
        if (data == null && nickname == null) {
            postSingleMessage("修改头像或者昵称不能同时为空");
            return;
        }
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        if (!EmptyUtils.isEmpty(nickname)) {
            body.add("user_nickname", nickname);
        }
        if (!EmptyUtils.isEmpty(data)) {
            body.add("user_img", data);
        }
        ApiUtil.getTtlApi().updateUserPersonalInfo(body.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onFailure(String msg, String code) {
                hideLoading();
                postSingleMessage(msg);
            }

            @Override
            public void onSuccess(Object result, String msg) {
                hideLoading();
                postSingleMessage(msg);
                if (!EmptyUtils.isEmpty(nickname)) {
                    userInfo.setUser_nickname(nickname);
                }
                if (!EmptyUtils.isEmpty(data)) {
                    userInfo.setUser_img(data);
                }
                UserSession.getInstance().saveUserInfo(userInfo);
                fetchIndexInfo();
            }
        });
    }

}
