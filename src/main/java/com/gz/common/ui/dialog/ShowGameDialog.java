/*
 * Dialog for writing a community post: the user types text, picks a circle tab and attaches
 * screenshots, and submitting sends all of it to the server. uploadImageArray is the list behind
 * the image strip. It starts as an optional preset URL plus one empty-string placeholder, and each
 * uploaded picture URL is inserted at the front, ahead of the placeholder. Adding a picture first
 * requests media permissions, then opens the picker, scales the image and uploads it, and the
 * upload callback adds the URL. Circle names come from the AppGlobals cache or, when that is
 * empty, from a request that fills the cache. A successful post resets the text and the list,
 * dismisses the dialog and runs closeFunction.
 */
package com.gz.common.ui.dialog;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ImageLoaderUtils;
import com.common.utils.BitmapUtils;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.example.bean.EmptyBean;
import com.example.bean.QuanZiTitleBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.Gson;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogPublishBinding;
import com.gz.common.ui.adapter.QuanZiTitleAdapter;
import com.gz.common.ui.adapter.ReportUploadAdapter;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicCosUploader;
import com.gz.common.ui.utils.PicUploadCallback;
import com.luck.picture.lib.entity.LocalMedia;

import app.listener.SelectListener;
import app.session.UserSession;
import event.EventBusHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowGameDialog extends BaseDialogStyleFragment<TtlDialogPublishBinding> {
    //上传图片
    public final ReportUploadAdapter mReportUploadAdapter = new ReportUploadAdapter(new ArrayList<>());

    /**
     * Tab adapter for circle names; the tapped position is mirrored into posi.
     */
    private final QuanZiTitleAdapter mQuanZiTitleAdapter = new QuanZiTitleAdapter(new ArrayList<>());

    /**
     * Entries behind mReportUploadAdapter: uploaded URLs first, then one empty placeholder that
     * publishQuanZi skips and counts as no picture.
     */
    public final ArrayList<String> uploadImageArray = new ArrayList<>();

    /**
     * Index of the tapped circle tab. It starts at 0, so the first circle is used when no tab is
     * tapped, and publishQuanZi uses it to pick from getCircles().
     */
    public int posi = 0;
    /**
     * Optional preset image URL, never null; when non-empty, initView lists it ahead of the
     * placeholder.
     */
    String mUrl = "";

    public ShowGameDialog() {
    }

    public ShowGameDialog(String url) {
        // Null becomes an empty string so initView can call isEmpty() without a null check.
        mUrl = url == null ? "" : url;
    }

    public interface CloseCallback {
        void execute();
    }

    /**
     * Runs after the dialog closes, either from the close button or after a successful post.
     */
    public CloseCallback closeFunction = null;

    /**
     * Only stores the callback; a later call replaces the earlier one.
     */
    public  void doSomething(CloseCallback cb) {
        this.closeFunction = cb;
    }

    @Override
    public View.OnClickListener getCloseListener() {

        // Dismisses first and then runs the callback, so the callback runs with the dialog already
        // closing.
        return (v) -> {
            this.dismiss();
            if (closeFunction != null) {
                closeFunction.execute();
            }
        };
    }


    /**
     * 根据 SDK 版本返回应该申请的媒体权限列表
     * — API 33+（Android 13+）：READ_MEDIA_IMAGES / READ_MEDIA_VIDEO / READ_MEDIA_AUDIO
     * — API 29–32（Android 10–12）：READ_EXTERNAL_STORAGE
     * — API < 29（Android 9–）：READ + WRITE
     */
    public List<String> getRequiredMediaPermissions() {
        List<String> perms = new ArrayList<>();
        int sdk = Build.VERSION.SDK_INT;
        // Branches are tested newest first so each SDK level matches exactly one; e.g. SDK 30
        // fails the TIRAMISU test, passes the Q test and gets only READ_EXTERNAL_STORAGE.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+: 精细化媒体权限
            perms.add(Manifest.permission.READ_MEDIA_IMAGES);
            perms.add(Manifest.permission.READ_MEDIA_VIDEO);
            perms.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (sdk >= Build.VERSION_CODES.Q) {
            // Android 10–12: 仅读权限
            perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Android 9-: 读写权限
            perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return perms;
    }


    /**
     * Requests the media permissions and opens the image picker only when every one is granted;
     * otherwise a toast says screenshots can't be uploaded. Permissions that can only be changed
     * in settings lead to a dialog pointing the user there.
     */
    public void uploadReport() {
        // 请求读相册权限
        com.permissionx.guolindev.PermissionX.init(this)
                .permissions(getRequiredMediaPermissions())
                .onForwardToSettings(
                        (permissionBuilder, deniedList) -> {
                            // 拒绝时的自定义提示文案
                            permissionBuilder.showForwardToSettingsDialog(deniedList, "请在设置中手动允许必要的权限", "确定", "取消");
                        })
                .request(
                        (allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                ImageLoaderUtils.initImageLoader(requireActivity(), new SelectListener() {
                                    @Override
                                    public void onSelected(ArrayList result) {
                                        // Only the first selected item is uploaded, cast to
                                        // LocalMedia.
                                        uploadAvatar((LocalMedia) result.get(0));
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else {
                                // 有权限未通过
                                ToastUtils.showToastOnUi(requireActivity(), "您拒绝了一些必要权限，无法上传截图");
                            }
                        });
    }


    @Override
    public void initView() {
        getBinding().ivTijiao.setOnClickListener(v -> {
            publishQuanZi();

        });

        // The preset URL is added before the placeholder so that the placeholder stays last.
        if (!mUrl.isEmpty()) {
            uploadImageArray.add(mUrl);
        }

        uploadImageArray.add("");
        mReportUploadAdapter.submitList(uploadImageArray);
        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200; e.g. 37 typed characters display as
                // 37/200.
                getBinding().tvCharCount.setText(s.length() + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }
        });
        getBinding().clBiaoqian.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().clBiaoqian.setAdapter(mQuanZiTitleAdapter);
        // selected() moves the adapter's highlight, and posi keeps the index for publishing.
        mQuanZiTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mQuanZiTitleAdapter.selected(position);
            posi = position;
        });

        getBinding().rlUpimage.setAdapter(mReportUploadAdapter);
        getBinding().rlUpimage.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));

        // Removes whichever entry was tapped, by its adapter position.
        mReportUploadAdapter.addOnItemChildClickListener(R.id.iv_choose, (adapter, view, position) -> {
            mReportUploadAdapter.removeAt(position);
        });

        mReportUploadAdapter.addOnItemChildClickListener(R.id.iv_add, (adapter, view, position) -> {
            // The size includes the placeholder, so 4 items means three pictures, the limit the
            // toast names; the tap is refused before any permission request.
            if (mReportUploadAdapter.getItems().size() >= 4) {
                ToastUtils.showToastOnUi(requireActivity(), "最多上传3张图片");
                return;
            } else {
                uploadReport();
            }
        });

        getCommunityCircle();

    }

    /**
     * Uses the cached circle list when it has names. Otherwise it requests the list with the user
     * id and stores the response in AppGlobals before showing it, so later dialogs skip the
     * request.
     */
    public void getCommunityCircle() {
        if (AppGlobals.getCircleTitle() != null && !AppGlobals.getCircleTitle().getCircleNameList().isEmpty()) {
            mQuanZiTitleAdapter.submitList(AppGlobals.getCircleTitle().getCircleNameList());
            return;
        }
        HttpBody builder = new HttpBody();
        builder.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getQuanZiTitle(builder.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onFailure(String error, String tag) {
                // The request can finish after the dialog is detached, when requireActivity()
                // would throw.
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), error);
            }

            @Override
            public void onSuccess(Object result, String tag) {
                onQuanZiTitleLoaded((QuanZiTitleBean) result, tag);
            }

            public void onQuanZiTitleLoaded(QuanZiTitleBean result, String tag) {
                AppGlobals.setCircleTitle(result);
                mQuanZiTitleAdapter.submitList(AppGlobals.getCircleTitle().getCircleNameList());
            }

        });

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

    /**
     * Scales the picked image through BitmapUtils with the bounds 500 and 800 and uploads it under
     * the "report" tag. On success, the returned string is inserted at the front of
     * uploadImageArray and the list is resubmitted on the UI thread.
     */
    private void uploadAvatar(LocalMedia media) {
        new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        new ArrayList<>();
        final String path = media.getAvailablePath();
        LogUtils.errorWithTag("uploadAvatar", "path:" + path);
        PicUploadCallback callback = new PicUploadCallback() {
            @Override
            public void onSuccess(String item) {
                // The upload can finish after the dialog is detached; returning early keeps
                // requireActivity() from throwing.
                if (!isAdded()) return;
                Log.i("onSaveSuccess", "request=" + item);
                // Inserting at index 0 keeps the placeholder at the end of the list.
                uploadImageArray.add(0, item);
                // The adapter is updated through runOnUiThread because this callback is not tied
                // to the main thread.
                requireActivity().runOnUiThread(() -> refreshUploadList());
            }

            @Override
            public void onFailure() {
            }

            private void refreshUploadList() {
                mReportUploadAdapter.submitList(uploadImageArray);
            }
        };
        File file = BitmapUtils.loadScaledFromPath(requireActivity(), path, 500, 800);
        try {
            Log.d("pic", String.format("上传图片：%d, filePath=%s,tag=1", file.length(), file.getAbsolutePath()));
            PicCosUploader.uploadPicture(requireActivity(), file, "report", callback);
        } catch (Exception e) {
            // An exception from starting the upload is rethrown unchecked instead of being shown
            // to the user.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onStop.
        EventBusHelper.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent m) {

        // The HttpEvent is only logged; nothing else in the dialog reacts to it.
        Log.d("ShowGameDialog", "message=" + m.getStatus());
    }

    /**
     * Builds and sends the post: it refuses when no picture is listed, resolves the circle id from
     * posi, turns each non-empty image into a one-key JSON object with single quotes, and sends
     * the user id, circle id, text and the list's toString() as community_pictures.
     */
    public void publishQuanZi() {
        String strInput = getBinding().etInput.getText().toString();

        // Size 1 is the placeholder alone, so no picture has been added yet.
        if (uploadImageArray.size() == 1) {
            ToastUtils.showToastOnUi(requireActivity(), "请上传图片");
            return;
        }

        // posi indexes getCircles(), while the tabs show getCircleNameList(), so both lists must
        // share the same order. Until the circle title is loaded, -1 is sent as circle_id, as
        // PublishQuanZiFragment does.
        int position = AppGlobals.getCircleTitle() == null ? -1 : AppGlobals.getCircleTitle().getCircles().get(posi).getId();

        String photo ;
        List<String> imgList = new ArrayList<>();
        // For entries ["u1", "u2", ""], the loop yields {'img':'u1'} and {'img':'u2'} and skips
        // the placeholder; toString() then gives [{'img':'u1'}, {'img':'u2'}], using List's
        // comma-and-space separator.
        for (int i = 0; i < uploadImageArray.size(); i++) {
            String img = uploadImageArray.get(i);
            if (img != null && !img.isEmpty()) {
                Map<String, String> map = new HashMap<>();
                map.put("img", img);
                photo = new Gson().toJson(map);
                byte[] jsonBytes = photo.getBytes(); // 默认字符集（通常是 UTF-8）
                String utf8EncodedString = new String(jsonBytes, StandardCharsets.UTF_8);
                // Double quotes are swapped for single quotes, giving entries shaped like
                // {'img':'u1'}.
                imgList.add(utf8EncodedString.replace("\"","'"));
            }
        }
        photo = imgList.toString();
        HttpBody builder = new HttpBody();
        builder.add("user_id", UserSession.getInstance().getUserId());
        builder.add("circle_id", ""+position);
        builder.add("community_content", getBinding().etInput.getText().toString());
        builder.add("community_pictures", photo);
        ApiUtil.getTtlApi().fatie(builder.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onFailure(String error, String tag) {
                if (!isAdded()) return;
                ToastUtils.showToastOnUi(requireActivity(), error);
            }

            @Override
            public void onSuccess(Object result, String tag) {
                // Hands off to the typed overload, with the response cast to EmptyBean.
                onSuccess((EmptyBean) result, tag);
            }

            public void onSuccess(EmptyBean result, String tag) {
                // On success, the form is reset to the placeholder alone, the response tag is
                // shown as a toast, and the dialog closes before closeFunction runs.
                if (!isAdded()) return;
                getBinding().etInput.setText("");
                uploadImageArray.clear();
                uploadImageArray.add("");
                mReportUploadAdapter.submitList(uploadImageArray);
                ToastUtils.showToastOnUi(requireActivity(), tag);
                dismiss();
                if (closeFunction != null) {
                    closeFunction.execute();
                }

            }

        });
    }
}
