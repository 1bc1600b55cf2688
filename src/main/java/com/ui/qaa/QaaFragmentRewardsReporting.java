/*
 * A reward report form: the user picks a category from a four-column grid, writes a description
 * capped at 200 characters, adds up to three screenshots, gives a contact number and submits.
 * initView styles three headings and then calls initReportView, which wires the adapters and
 * listeners. Tapping the add tile runs uploadReport, which asks for media permissions and opens a
 * picker. The pick goes to uploadAvatar, which scales the file, uploads it and puts the returned
 * URL at the front of uploadImageArray. That list is shared with UploadImageAdapter. Submit
 * validates the form, drops the empty entry and posts the URLs as a JSON-like string.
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
import android.view.View;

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
import com.yc.home.R;
import com.yc.home.databinding.FragmentQaqRewardsReportingBinding;

import app.listener.SelectListener;
import app.session.UserSession;

import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.adapter.UploadImageAdapter;

import thread.ThreadHelper;

import okhttp3.MultipartBody;

public class QaaFragmentRewardsReporting extends BaseBindingFragment<FragmentQaqRewardsReportingBinding> {
    private ReportTitle2Adapter mReportTitleAdapter;
    private UploadImageAdapter mReportUploadAdapter;
    /**
     * Uploaded URLs are kept newest first. This same instance is handed to UploadImageAdapter, so
     * any change here needs notifyDataSetChanged before the image strip shows it.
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

    public void initReportView() {
        // Each item pairs an icon, a label and a type code. Submit sends the code, not the grid
        // position, so selecting the fourth item sends type 8.
        RewardsReportingItem[] titles = {new RewardsReportingItem(R.drawable.icon_kffk_dmjb, "倒卖金币", 9), new RewardsReportingItem(R.drawable.icon_kffk_qt, "系统漏洞", 10), new RewardsReportingItem(R.drawable.icon_kffk_wgcz, "违规操作", 11), new RewardsReportingItem(R.drawable.icon_kffk_xtld, "其它", 8)};
        mReportTitleAdapter = new ReportTitle2Adapter(Arrays.asList(titles));
        // Four spans for four items keeps every category on one row.
        getBinding().rlQaq.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        mReportTitleAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The selection lives in the adapter. If nothing is ever selected, getSelectedItem is
            // null at submit and the body goes out without a "type" field.
            mReportTitleAdapter.selected(position);
        }));
        getBinding().rlQaq.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(5), 0));
        getBinding().rlQaq.setAdapter(mReportTitleAdapter);

        // The list always keeps one empty-string entry as its last element. Real image URLs are
        // inserted in front of it, the upload limit counts it, and submit filters it out. Clearing
        // the list without re-adding it breaks all three. The pager may add this same instance
        // again (its view made anew), so the entry is added only once.
        if (uploadImageArray.isEmpty()) uploadImageArray.add("");
        mReportUploadAdapter = new UploadImageAdapter(getBinding().rlUpimage, uploadImageArray);

        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length. A paste of 250 characters briefly shows
                // 250/200, then afterTextChanged trims it and this callback fires again with 200.
                getBinding().tvCharCount.setText(String.format("%s/200", s.length()));
                return;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable re-enters the watcher. The second pass sees length
                // 200 and does nothing, so there is no loop.
                if (s.length() > 200) {
                    // 超过最大字数则删除多余的字符
                    s.delete(200, s.length());
                    ToastUtils.showToastOnUi(requireActivity(), "已达到最大字符数");
                }
            }
        });
        getBinding().rlUpimage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter reports a click as "index#flag". Flag "0" deletes the entry at that index,
        // so "1#0" removes the second image. Any other flag means the add tile was tapped. The
        // split assumes a '#' is present.
        mReportUploadAdapter.setOnOtherClickListener(((view, itemdata) -> {
            String msg = itemdata.toString();
            String[] b = msg.split("#");
            String mparams = b[0];
            if (b[1].equals("0")) {
                // 删除图片
                uploadImageArray.remove(Integer.parseInt(mparams));
                mReportUploadAdapter.dataLists = (List) uploadImageArray;
                mReportUploadAdapter.notifyDataSetChanged();
            } else {
                // 处理上传事件
                if (mReportUploadAdapter.dataLists.size() >= 4) {
                    showToast("最多上传3张图片");
                } else {
                    uploadReport();
                }
            }
        }));
        getBinding().rlUpimage.setAdapter(mReportUploadAdapter);

        // 提交
        getBinding().ivTijiao.setOnClickListener((view) -> {
            // Checks run in a fixed order and stop at the first failure with one toast: empty
            // text, then text length and ideograph, then screenshot, then phone present, then
            // phone length.
            if (getBinding().etInput.getText().toString().isEmpty()) {
                showToast("请输入问题描述");
            } else {
                // The text needs at least five characters and at least one CJK ideograph. "abcdef"
                // fails because it has no ideograph. Five Chinese characters pass.
                if (getBinding().etInput.getText().length() >= 5 && this.checkMobile(getBinding().etInput.getText().toString())) {
                    // A size of 1 or less means only the empty entry is left, so no real image was
                    // uploaded.
                    if (uploadImageArray.size() <= 1) {
                        showToast("请上传截图");
                    } else if (getBinding().etPhone.getText().toString().isEmpty()) {
                        showToast("请输入联系方式");
                    } else if (getBinding().etPhone.getText().toString().length() < 11) {
                        showToast("请输入正确的联系方式");
                    } else {
                        List<String> newimage = new ArrayList<>();
                        // Skipping empty strings removes the empty entry and leaves only real
                        // URLs, newest first.
                        for (int i = 0; i < uploadImageArray.size(); i++) {
                            if (!uploadImageArray.get(i).isEmpty()) {
                                newimage.add(this.uploadImageArray.get(i));
                            }
                        }

                        HttpBody body = HttpBody.getBody();
                        body.add("user_id", UserSession.getInstance().getUserId());
                        if (mReportTitleAdapter.getSelectedItem() != null) {
                            body.add("type", "" + mReportTitleAdapter.getSelectedItem().getType());
                        }
                        body.add("description", getBinding().etInput.getText().toString());
                        body.add("contact", getBinding().etPhone.getText().toString());
                        // Double quotes are swapped for single quotes, so a list serialized as
                        // ["a","b"] is sent as ['a','b'].
                        body.add("img", JsonUtils.toJsonSafe(newimage).replace("\"", "'"));
                        body.add("category", "2");
                        ApiUtil.getTtlApi().sendQaqProblem(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean data, String msg) {
                                showToast(msg);
                                getBinding().etInput.setText("");
                                getBinding().etPhone.setText("");
                                // Re-adding the empty entry after clear keeps the rule that the
                                // list always ends with it.
                                uploadImageArray.clear();
                                uploadImageArray.add("");
                                mReportUploadAdapter.dataLists = (List) uploadImageArray;
                                mReportUploadAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String errMsg, String code) {
                                showToast(errMsg);
                            }

                        });
                    }
                } else {
                    showToast("请输入4个字以上的文字描述");
                }
            }
        });
    }
    @Override
    public void initView() {
        // Each builder joins two styled runs into one text on the target view. The second run is
        // smaller and bold in a different colour.
        RedPacketDetailFragment.create().appendStyled("联系方式", it -> {
            it.color(Color.parseColor("#E5E5FF"));
            return null;
        }).appendStyled("(必填)", it -> {
            it.size(requireActivity().getResources().getDimensionPixelSize(R.dimen.sp_11)).color(Color.parseColor("#9999CC")).bold();
            return null;
        }).applyTo(getBinding().tvPhone);
        RedPacketDetailFragment.create().appendStyled("图片补充", it -> {
            it.color(Color.parseColor("#E5E5FF"));
            return null;
        }).appendStyled("(相关截图能让我们加速解决哦~)", it -> {
            it.size(requireActivity().getResources().getDimensionPixelSize(R.dimen.sp_11)).color(Color.parseColor("#9999CC")).bold();
            return null;
        }).applyTo(getBinding().tvUpimage);

        RedPacketDetailFragment.create().appendStyled("我要举报", it -> {
            it.color(Color.parseColor("#E5E5FF"));
            return null;
        }).appendStyled("(经核查举报内容真实奖励 500 金币)", it -> {
            it.size(requireActivity().getResources().getDimensionPixelSize(R.dimen.sp_11)).color(Color.parseColor("#FBCF37")).bold();
            return null;
        }).applyTo(getBinding().title);
        // The headings are styled first, then the grid, image strip and listeners are set up.
        initReportView();
    }
    public static QaaFragmentRewardsReporting newInstance() {
        Bundle args = new Bundle();
        QaaFragmentRewardsReporting pageFragment = new QaaFragmentRewardsReporting();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    /**
     * A loading indicator is shown before the upload and dismissed in both the success and failure
     * callbacks. The picked file is scaled to fit 500 by 800 by BitmapUtils before it is uploaded
     * under "report".
     */
    private void uploadAvatar(LocalMedia media) {
        showLoading();
        new MultipartBody.Builder().setType(MultipartBody.FORM);
        String filePath = media.getAvailablePath();
        Log.d("picAAAAA", String.format("上传图片：%d, filePath=%s,tag=0", filePath.length(), filePath));
        PicUploadCallback callback = new PicUploadCallback() {
            @Override
            public void onSuccess(String request) {
                dissmissLoading();
                Log.i("onSaveSuccess", "request=" + request);
                // Inserting at index 0 keeps the empty entry last and puts the newest image first.
                uploadImageArray.add(0, request);
                // The list is changed right in the callback, but the adapter refresh is posted
                // through ThreadHelper.
                ThreadHelper.post(() -> {
                    mReportUploadAdapter.dataLists = (List) uploadImageArray;
                    mReportUploadAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onFailure() {
                dissmissLoading();
            }
        };
        File file = BitmapUtils.loadScaledFromPath(requireActivity(), filePath, 500, 800);
        try {
            Log.d("pic", String.format("上传图片：%d, filePath=%s,tag=1", file.length(), file.getAbsolutePath()));
            PicCosUploader.uploadPicture(requireActivity(), file, "report", callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the target.
     * For a 3000x4000 image against 500x800, the halves are 1500 and 2000. The value goes 1→2→4,
     * then stops because 2000/4 is 500, below 800. The result is 4, which decodes at 750x1000. An
     * image already within bounds returns 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算最大的 inSampleSize 值，该值是2的幂并且保持宽高都大于等于目标宽高
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Decoding happens in two passes. The first, bounds-only pass reads the size without
     * allocating pixels. The second decodes with the computed sample size. The result is written
     * as JPEG at quality 80 to one fixed cache file name, so each call overwrites the last. After
     * an IOException the stack trace is printed and the file is still returned.
     */
    private File compressImage(String filePath) {
        // 读取文件
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 500, 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        File compressedImageFile = new File(requireActivity().getCacheDir(), "compressed_image.jpg");
        try (FileOutputStream fos = new FileOutputStream(compressedImageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos); // 80表示压缩质量为80%
        } catch (IOException e) {
            e.printStackTrace();
        }

        return compressedImageFile;
    }

    /**
     * Returns true when the text contains at least one ideograph from the CJK Unified Ideographs
     * block or Extension A. "abc中" gives true and "abc" gives false.
     */
    public boolean checkMobile(String mobiles) {
        // Pattern.matches must match the whole string. The .* wrappers let the ideograph appear
        // anywhere. The (?s) flag lets '.' match line terminators, so multi-line text also
        // matches.
        return Pattern.matches("(?s).*[\\u4E00-\\u9FFF\\u3400-\\u4DBF]+.*", mobiles);
    }
    /**
     * The list depends on the API level. 33 and above asks for the three READ_MEDIA permissions.
     * 29 to 32 asks for read storage only. Older levels ask for read and write storage.
     */
    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    public void setPageVisible(int isVisibleToUser) {

    }

    public void uploadReport() {
        // Every permission from getRequiredMediaPermissions is requested. When some are denied,
        // the explain callback shows a dialog that can ask again. allGranted is true only if every
        // one was granted.
        PermissionX.init(this).permissions(getRequiredMediaPermissions()).onExplainRequestReason((scope, deniedList) -> {
            // 说明理由：弹出对话框解释权限的必要性
            scope.showRequestReasonDialog(deniedList, "请在设置中手动允许必要的权限", "确定", "取消");
        }).request((allGranted, grantedList, deniedList) -> {
            // Only the first picked item is used. Each successful pick adds one image, so the
            // three-image limit is checked per tap on the add tile.
            if (allGranted) {
                ImageLoaderUtils.initImageLoader(requireActivity(), new SelectListener() {
                    @Override
                    public void onSelected(ArrayList result) {
                        // 处理选择结果
                        uploadAvatar((LocalMedia)result.get(0));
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
