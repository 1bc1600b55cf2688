/*
 * Lets the user write a post, pick a circle from a horizontal label list, attach up to three
 * pictures and publish. uploadImageArray is the model behind the picture strip: it starts with a
 * single empty-string add slot, and uploaded picture URLs are inserted in front of that slot.
 * After each change the strip adapter is pointed back at this list. Adding a picture runs in
 * order: permission request, picker, scaling and upload, then list insert. Publishing checks the
 * text and pictures, turns the URLs into a string list, posts it and finishes the activity on
 * success.
 */
package com.ui.quanzi;

import android.Manifest;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.BitmapUtils;
import com.common.utils.DensityUtils;
import com.common.utils.ImageLoaderUtils;
import com.common.utils.LogUtils;
import com.example.bean.EmptyBean;
import com.example.bean.QuanZiTitleBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.google.gson.Gson;
import com.gz.common.ui.adapter.QuanZiTitleAdapter;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.PicCosUploader;
import com.gz.common.ui.utils.PicUploadCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.yc.home.databinding.FragmentPublishMyQuanziBinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.UploadImageAdapter;
import app.listener.SelectListener;
import app.session.UserSession;
import okhttp3.MultipartBody;

@Route(path = "/home/f_publish_quan_zi")
public class PublishQuanZiFragment extends BaseBindingFragment<FragmentPublishMyQuanziBinding> {


    /**
     * Created in initView; the upload callback, the tile click handler and the publish callback
     * all use it, so they rely on initView having run first.
     */
    private UploadImageAdapter mReportUploadAdapter;

    /**
     * The empty-string entry stands for the add tile, so the size is one when no picture is
     * attached; both publishQuanZi and the three-picture limit depend on this.
     */
    private final ArrayList<String> uploadImageArray = new ArrayList<>();
    /**
     * Built during field initialisation from the global circle-title data, so that data must
     * already be loaded when the fragment is created.
     */
    private final QuanZiTitleAdapter mQuanZiTitleAdapter = new QuanZiTitleAdapter(AppGlobals.getCircleTitle().getCircleNameList());

    /**
     * Index of the chosen circle label, defaulting to the first; publishQuanZi maps it to a circle
     * id at the same index in getCircles().
     */
    private int posi = 0;

    private void initLabel() {
        getBinding().labelRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        mQuanZiTitleAdapter.submitList(AppGlobals.getCircleTitle().getCircleNameList());
        mQuanZiTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Marks the tapped label and remembers its index; the circle name list and
            // getCircles() are read with the same index.
            mQuanZiTitleAdapter.selected(position);
            posi = position;
        });
        getBinding().labelRecyclerView.setAdapter(mQuanZiTitleAdapter);
        getBinding().labelRecyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
    }


    /**
     * Scales the picked image, uploads it under the "report" tag and, on success, puts the
     * returned URL at index 0 so the empty add slot stays last; the loader is hidden on both
     * success and failure.
     */
    private void uploadAvatar(LocalMedia localMedia) {
        showLoading();
        new MultipartBody.Builder().setType(MultipartBody.FORM);
        String uploadPath = localMedia.getAvailablePath();
        PicUploadCallback callback = new PicUploadCallback() {
            @Override
            public void onSuccess(String requestUrl) {
                dissmissLoading();
                // requireActivity throws once the fragment is detached, so a late callback stops
                // here after hiding the loader.
                if (!isAdded()) return;
                Log.i("onSaveSuccess", "request=" + requestUrl);
                uploadImageArray.add(0, requestUrl);
                // The adapter is refreshed through runOnUiThread, so the callback does not have to
                // arrive on the main thread.
                requireActivity().runOnUiThread(this::refreshUploadAdapter);
            }

            private void refreshUploadAdapter() {
                // Hands the adapter the same list object, cast to its element type, so later edits
                // to uploadImageArray appear after a notify.
                mReportUploadAdapter.dataLists = (List<Object>) (List<?>) uploadImageArray;
                mReportUploadAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                dissmissLoading();
            }
        };
        // Passes 500 and 800 to BitmapUtils to get a scaled file for upload instead of the
        // original.
        File outFile = BitmapUtils.loadScaledFromPath(requireActivity(), uploadPath, 500, 800);
        try {
            Log.d("pic", String.format("上传图片：%d, filePath=%s" + ",tag=1", outFile.length(), outFile.getAbsolutePath()));
            PicCosUploader.uploadPicture(requireActivity(), outFile, "report", callback);
        } catch (Exception e) {
            // Any exception from starting the upload is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }


    /**
     * API 33 and above request the separate image, video and audio read permissions; API 29 to 32
     * request external-storage read only; older versions request both read and write.
     */
    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        getBinding().tvSubmit.setOnClickListener(view -> publishQuanZi());
        // The add slot must be in the list before the adapter is built on it, because it is what
        // the user taps to add a picture.
        uploadImageArray.add("");
        mReportUploadAdapter = new UploadImageAdapter(getBinding().rlUpimage, uploadImageArray);
        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 300; for example, 42 characters gives "42/300".
                getBinding().tvCharCount.setText(String.format(Locale.getDefault(), "%d/300", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initLabel();
        getBinding().rlUpimage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rlUpimage.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp(5), 0));
        mReportUploadAdapter.setOnItemClickListener((pos, dataItem) -> {
        });
        mReportUploadAdapter.setOnOtherClickListener((v, s) -> {
            // the tag has the form "<position>#<type>"; type "0" removes the image, anything else adds one
            String[] split = s.toString().split("#");
            String pos = split[0];
            String type = split[1];
            if (type.equals("0")) {
                // Removing by index shifts the later pictures left, and the add slot stays at the
                // end.
                uploadImageArray.remove(Integer.parseInt(pos));
                mReportUploadAdapter.dataLists = (List<Object>) (List<?>) uploadImageArray;
                mReportUploadAdapter.notifyDataSetChanged();
            } else {
                // The count includes the add slot, so a size of 4 means three pictures are already
                // attached.
                if (mReportUploadAdapter.dataLists.size() >= 4) {
                    showToast("最多上传3张图片");
                    return;
                }
                uploadReport();
            }
        });
        getBinding().rlUpimage.setAdapter(mReportUploadAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.info("HomeTaskFragment onStart");
    }

    public void publishQuanZi() {
        if (getBinding().etInput.getText().toString().isEmpty()) {
            showToast("请输入内容");
            return;
        }
        // A size of 1 means only the add slot is present, so no picture has been uploaded.
        if (uploadImageArray.size() == 1) {
            showToast("请上传图片");
            return;
        }
        showLoading();
        QuanZiTitleBean circleTitle = AppGlobals.getCircleTitle();
        // The circle id stays -1 when the title data is missing or posi is past the end of
        // getCircles().
        int id = -1;
        if (circleTitle != null) {
            List<QuanZiTitleBean.Circles> circles = circleTitle.getCircles();
            if (circles.size() > posi) {
                id = circles.get(posi).getId();
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Each non-empty URL becomes an object with single quotes; for URLs a and b the field ends
        // up as "[{'img':'a'}, {'img':'b'}]", and the empty add slot is skipped.
        for (int i = 0; i < uploadImageArray.size(); i++) {
            String s = uploadImageArray.get(i);
            if (s != null && !s.isEmpty()) {
                Map<String, String> map = new HashMap<>();
                map.put("img", s);
                String json = new Gson().toJson(map);
                byte[] bytes = json.getBytes();
                String utf8Json = new String(bytes, StandardCharsets.UTF_8);
                json = utf8Json.replace("\"", "'");
                arrayList.add(json);
            }
        }
        String json = arrayList.toString();
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("circle_id", id + "");
        body.add("community_content", getBinding().etInput.getText().toString());
        body.add("community_pictures", json);
        ApiUtil.getTtlApi().fatie(body.toJson())
                .enqueue(new MyRetrofitCallback<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, String msg) {
                        dissmissLoading();
                        // The loader is hidden first, then the rest is skipped if the fragment has
                        // been detached.
                        if (!isAdded()) return;
                        getBinding().etInput.setText("");
                        // Resets the picture list to the single add slot before closing the
                        // screen.
                        uploadImageArray.clear();
                        uploadImageArray.add("");
                        mReportUploadAdapter.dataLists = (List<Object>) (List<?>) uploadImageArray;
                        mReportUploadAdapter.notifyDataSetChanged();
                        showToast(msg);
                        requireActivity().finish();
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        dissmissLoading();
                        showToast(msg);
                    }
                });
    }

    public void uploadReport() {
        // Requests the media permissions, and for permanently denied ones offers a dialog that
        // leads to the app settings. The picker opens only when every permission is granted, and
        // only the first selected item is uploaded.
        PermissionX.init(this).permissions(getRequiredMediaPermissions()).onForwardToSettings((e, list) -> e.showForwardToSettingsDialog(list, "请在设置中手动允许必要的权限", "确定", "取消")).request((boolean isAllGranted, List<String> grantedList, List<String> deniedList) -> {
            if (isAllGranted) {
                ImageLoaderUtils.initImageLoader(requireActivity(), new SelectListener() {
                    @Override
                    public void onSelected(ArrayList selectList) {
                        uploadAvatar((LocalMedia) selectList.get(0));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                showToast("您拒绝了一些必要权限，无法上传截图");
            }
        });
    }
}
