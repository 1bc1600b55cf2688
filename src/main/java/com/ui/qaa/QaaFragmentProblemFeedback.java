/*
 * Runs a problem-feedback form: the user picks one of eight categories in a 4-column grid, writes
 * a description of at most 200 characters, attaches up to three screenshots and enters a contact
 * before submitting. uploadImageArray is shared with UploadImageAdapter and holds uploaded image
 * references plus one empty entry that stands for the add slot. Adding an image runs uploadReport
 * for permissions, then the picker, then uploadAvatar, which scales and uploads the file and puts
 * the returned reference at the front of the list. Submitting checks each field in turn, posts a
 * JSON body through Retrofit and resets the form on success.
 */
package com.ui.qaa;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.utils.BitmapUtils;
import com.common.utils.DensityUtils;
import com.common.utils.ImageLoaderUtils;
import com.common.utils.JsonUtils;
import com.common.utils.RedPacketDetailFragment;
import com.common.utils.ToastUtils;
import com.example.bean.EmptyBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.PicCosUploader;
import com.gz.common.ui.utils.PicUploadCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.yc.home.R;
import com.yc.home.databinding.FragmentQaqProblemFeedbackBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;

import app.adapter.UploadImageAdapter;
import app.listener.SelectListener;
import app.session.UserSession;
import app.ui.BouncingBallFragment;

public class QaaFragmentProblemFeedback extends BaseBindingFragment<FragmentQaqProblemFeedbackBinding> {

    private ReportTitleAdapter mReportTitleAdapter;

    //问题反馈上传截图的返回adapter
    private UploadImageAdapter mReportUploadAdapter;

    /**
     * Zero-based index of the selected category; it is sent to the server as index plus one.
     */
    private int mReportType = 0;

    /**
     * New references are inserted at index 0, so the empty add-slot entry added in initReportView
     * stays last.
     */
    private final ArrayList<String> uploadImageArray = new ArrayList<>();

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    public void setPageVisible(int visibility) {
    }

    @Override
    public void initView() {
        // Each label has two styled parts: a light title and a smaller, bold, muted hint.
        RedPacketDetailFragment
                .create()
                .appendStyled("联系方式", collector -> {
                    collector.color(Color.parseColor("#E5E5FF"));
                    return null;
                }).appendStyled("(必填)", collector -> {
                    collector.size(requireActivity().getResources().getDimensionPixelSize(R.dimen.sp_11))
                            .color(Color.parseColor("#9999CC"))
                            .bold();

                    return null;
                }).applyTo(getBinding().tvPhone);

        RedPacketDetailFragment
                .create()
                .appendStyled("图片补充", collector -> {
                    collector.color(Color.parseColor("#E5E5FF"));
                    return null;
                }).appendStyled("(相关截图能让我们加速解决哦~)", collector -> {
                    collector.size(requireActivity().getResources().getDimensionPixelSize(R.dimen.sp_11))
                            .color(Color.parseColor("#9999CC"))
                            .bold();
                    return null;
                }).applyTo(getBinding().tvUpimage);
        initReportView();
    }

    public void initReportView() {
        // The position of each title becomes mReportType, so choosing "卡死" at index 2 sends type
        // "3".
        String[] titleArray = new String[]{"无法打开", "故障上报", "卡死", "加载慢", "币丢失", "充值问题", "活动问题", "其它问题"};

        mReportTitleAdapter = new ReportTitleAdapter(Arrays.asList(titleArray));
        getBinding().rlQaq.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        // The click stores the choice and moves the highlight; notifyDataSetChanged redraws every
        // cell so the old highlight clears.
        mReportTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mReportType = position;
            mReportTitleAdapter.setCurrentNum(position);
            mReportTitleAdapter.notifyDataSetChanged();
        });

        getBinding().rlQaq.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(5), 0));
        getBinding().rlQaq.setAdapter(mReportTitleAdapter);
        // The empty add-slot entry must be present before the adapter is built on this list.
        uploadImageArray.add("");
        mReportUploadAdapter = new UploadImageAdapter(getBinding().rlUpimage,
                uploadImageArray);
        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, for example "35/200"; the delete in afterTextChanged
                // fires this callback again, so the counter ends at 200 after a trim.
                getBinding().tvCharCount.setText(String.format("%s/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims overflow such as pasted text: pasting 250 characters leaves the first 200
                // and shows a toast.
                if (s.length() > 200) {
                    s.delete(200, s.length());
                    ToastUtils.showToastOnUi(requireActivity(), "已达到最大字符数");
                }
            }
        });

        getBinding().rlUpimage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mReportUploadAdapter.setOnOtherClickListener((v, data) -> {
            // The adapter sends "position#flag"; flag "0" removes the item at that position, for
            // example "1#0" removes index 1, and any other flag means the add slot was tapped.
            String[] split = data.toString().split("#");
            String position = split[0];
            if (split[1].equals("0")) {//删除
                uploadImageArray.remove(Integer.parseInt(position));
                mReportUploadAdapter.dataLists = (List) uploadImageArray;
                mReportUploadAdapter.notifyDataSetChanged();
            } else {//添加
                // The size includes the empty add-slot entry, so 4 entries means three images are
                // already attached and a new pick is refused.
                if (mReportUploadAdapter.dataLists.size() >= 4) {
                    showToast("最多上传3张图片");
                } else {
                    uploadReport();
                }
            }
        });
        getBinding().rlUpimage.setAdapter(mReportUploadAdapter);
        mView.findViewById(R.id.iv_tijiao).setOnClickListener(v -> {
            mReportTitleAdapter.getCurrentNum();
            if (getBinding().etInput.getText().toString().isEmpty()) {
                showToast("请输入问题描述");
                return;
            }
            // The description needs at least 5 characters and, through checkMobile, at least one
            // CJK ideograph, so "abcdef" is rejected.
            if (getBinding().etInput.getText().length() < 5 || !checkMobile(getBinding().etInput.getText().toString())) {
                showToast("请输入正确的文字描述");
                return;
            }
            // A size of 1 or less means only the empty add-slot entry is there, so no screenshot
            // was uploaded.
            if (uploadImageArray.size() <= 1) {
                showToast("请上传截图");
                return;
            }
            if (getBinding().etPhone.getText().toString().isEmpty()) {
                showToast("请输入联系方式");
                return;
            }
            // Only the length of the contact is checked, with a minimum of 11 characters.
            if (getBinding().etPhone.getText().toString().length() < 11) {
                showToast("请输入正确的联系方式");
                return;
            }


            // Drops the empty add-slot entry so only real image references are sent.
            ArrayList<String> pickArray = new ArrayList<>();
            for (int i = 0; i < uploadImageArray.size(); i++) {
                if (!uploadImageArray.get(i).isEmpty()) {
                    pickArray.add(uploadImageArray.get(i));
                }
            }
            HttpBody body = HttpBody.getBody();
            body.add("user_id", UserSession.getInstance().getUserId());
            body.add("type", (mReportType + 1) + "");
            body.add("description", getBinding().etInput.getText().toString());
            body.add("contact", getBinding().etPhone.getText().toString());
            // The references are sent as a JSON array with double quotes swapped for single
            // quotes, so ["a","b"] becomes ['a','b'].
            body.add("img", JsonUtils.toJsonSafe(pickArray).replace("\"", "'"));
            ApiUtil.getTtlApi().sendQaqProblem(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
                @Override
                public void onFailure(String message, String code) {
                    showToast(message);
                }

                @Override
                public void onSuccess(EmptyBean data, String message) {
                    // On success the inputs and image list return to the initial state with only
                    // the add slot; the selected category is kept.
                    showToast(message);
                    getBinding().etInput.setText("");
                    getBinding().etPhone.setText("");
                    uploadImageArray.clear();
                    uploadImageArray.add("");
                    mReportUploadAdapter.dataLists = (List) uploadImageArray;
                    mReportUploadAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    /**
     * Decodes in two passes: first only the bounds, to pick a sample size for a 500x800 target,
     * then the sampled bitmap, which is written as a JPEG at quality 80. The output always uses
     * the same cache file name, so each call overwrites the previous result.
     */
    private File compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比例
        options.inSampleSize = calculateInSampleSize(options, 500, 800);
        options.inJustDecodeBounds = false;

        // 解码并压缩图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        // 创建新保存的图片文件  
        File compressedImageFile = new File(requireActivity().getCacheDir(), "compressed_image.jpg");
        try (FileOutputStream fos = new FileOutputStream(compressedImageFile)) {
            // 设置图片质量  
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return compressedImageFile;
    }

    /**
     * Doubles the factor while both halved dimensions still reach the target. For 2000x3200 with a
     * 500x800 target, the halves are 1000x1600: factor 1 passes, factor 2 gives 500x800 and
     * passes, and factor 4 gives 250, so the result is 4.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽度和高度  
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算实际的缩放比例  
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算 inSampleSize 的值  
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public boolean checkMobile(String mobile) {
        // Returns true when the text contains at least one character from CJK Unified Ideographs
        // or Extension A; DOTALL lets the match run across line breaks in multi-line input.
        Pattern pattern = Pattern.compile(".*[\\u4E00-\\u9FFF\\u3400-\\u4DBF]+.*", Pattern.DOTALL);// 正则表达式
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    /**
     * Shows the loading state, scales the picked file to the 500x800 target with BitmapUtils and
     * uploads it under the "report" tag. Both the success and failure callbacks dismiss the
     * loading state.
     */
    private void uploadAvatar(LocalMedia media) {
        showLoading();

        new MultipartBody.Builder().setType(MultipartBody.FORM);
        String filePath = media.getAvailablePath();
        Log.d("picAAAAA", String.format("上传图片：%d, filePath=%s,tag=0", (filePath.length()), filePath));
        PicUploadCallback callback = new PicUploadCallback() {
            @Override
            public void onSuccess(String request) {
                dissmissLoading();
                Log.i("onSaveSuccess", "request=" + request);
                // Inserting at index 0 keeps the empty add-slot entry at the end of the list.
                uploadImageArray.add(0, request);
                // The adapter refresh is posted to the main thread, since view updates must happen
                // there.
                BouncingBallFragment.runOnMain(() -> refreshUploadList());
            }

            @Override
            public void onFailure() {
                dissmissLoading();
            }

            private void refreshUploadList() {
                mReportUploadAdapter.dataLists = (List) uploadImageArray;
                mReportUploadAdapter.notifyDataSetChanged();
            }
        };

        File compressedFile = BitmapUtils.loadScaledFromPath(requireActivity(), filePath, 500, 800);
        try {
            Log.d("pic", String.format("上传图片：%d, filePath=%s,tag=1", compressedFile.length(), compressedFile.getAbsolutePath()));
            PicCosUploader.uploadPicture(requireActivity(), compressedFile,
                    "report", callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Permissions depend on the API level: on 33 and above, the three media-read permissions; on
     * 29 to 32, only external-storage read; below 29, both read and write.
     */
    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();
        int sdkVersion = Build.VERSION.SDK_INT;
        
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (sdkVersion >= Build.VERSION_CODES.Q) {
            // Android 10-12
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Android 9 及以下
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /**
     * Asks for the media permissions and opens the image picker only when all of them are granted;
     * any denial ends with a toast and no picker.
     */
    public void uploadReport() {
        PermissionX.init(this)
                .permissions(getRequiredMediaPermissions())
                .onExplainRequestReason((scope, permissions) -> {
                    // Before the system prompt, a rationale dialog with confirm and cancel
                    // choices is shown.
                    scope.showRequestReasonDialog(permissions, "请在设置中手动允许必要的权限", "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // 所需权限全部被授予，可以操作媒体
                        ImageLoaderUtils.initImageLoader(requireActivity(), new SelectListener() {
                            @Override
                            public void onSelected(ArrayList items) {
                                // Only the first selected item is uploaded; any further items are
                                // ignored.
                                uploadAvatar((LocalMedia) items.get(0));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        // 权限未全部授予
                        showToast("您拒绝了一些必要权限，无法上传截图");
                    }
                });
    }

    /**
     * The argument bundle is empty, because the fragment reads no arguments.
     */
    public static QaaFragmentProblemFeedback newInstance() {
        Bundle args = new Bundle();
        QaaFragmentProblemFeedback fragment = new QaaFragmentProblemFeedback();
        fragment.setArguments(args);
        return fragment;
    }
}
