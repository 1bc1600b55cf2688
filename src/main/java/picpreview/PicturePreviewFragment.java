/*
 * Shows a list of images as swipeable pages and saves the image on the current page to the device
 * gallery. Each list element's string form becomes one PreviewImageFragment page. One page
 * listener keeps currentPage and another keeps the "n/total" label. The save button asks for media
 * permissions; once they are granted, a web address is downloaded through downloadImage by
 * SaveImageTask on an IO thread, and any other string goes straight to saveImageFile. A loading
 * dialog is shown before that work and closed at the start of saveImageFile, where both save paths
 * end.
 */
package picpreview;

import com.gz.common.ui.base.LoadingDialog;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gz.common.ui.base.BaseFragment;
import com.luck.picture.lib.R;

import com.permissionx.guolindev.PermissionX;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import adapters.FragmentListAdapter;

import com.luck.picture.lib.thread.PictureThreadUtils;

import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import util.RomUtils;
import com.luck.picture.lib.utils.ValueOf;
import com.common.utils.ToastUtils;

import com.luck.picture.lib.basic.PictureMediaScannerConnection;

import com.luck.picture.lib.config.PictureMimeType;

public class PicturePreviewFragment extends BaseFragment {
    /**
     * Each element's toString() is used as an image address or file path.
     */
    public List images;
    public ViewPager viewPager;
    public int mode;
    public TextView vt_page;
    /**
     * Index of the selected page, kept by the first page listener in initView; 0 matches the
     * pager's opening page.
     */
    public int currentPage = 0;
    /**
     * Set by onPermissionResult just before scheduling, and read later by SaveImageTask on its
     * worker thread.
     */
    public String currentUrl;
    public LoadingDialog loadingDialog;

    public PicturePreviewFragment() {
    }

    /**
     * The list goes into the arguments as an ArrayList copy, which putSerializable accepts,
     * together with the mode.
     */
    public PicturePreviewFragment(List imageList, int mode) {
        this.images = imageList;
        this.mode = mode;
        Bundle args = new Bundle();
        args.putSerializable("images", new ArrayList<>(imageList));
        args.putInt("mode", mode);
        setArguments(args);
    }


    @Override
    public int getLayoutId() {
        return com.gz.goldcoin.R.layout.ttl_fragment_pic_preview2;
    }

    @Override
    public void initView() {
        // A fragment the system made again gets its images and mode back from the arguments.
        images = (List) requireArguments().getSerializable("images");
        mode = requireArguments().getInt("mode");
        // 返回按钮点击事件
        if (mView.findViewById(com.gz.goldcoin.R.id.back_page) != null) {
            mView.findViewById(com.gz.goldcoin.R.id.back_page).setOnClickListener(v -> {
                requireActivity().finish();
            });
        }
        vt_page = mView.findViewById(com.gz.goldcoin.R.id.tv_page);
        vt_page.setText("0/0");
        // Mode 1 hides the save button; every other mode shows it.
        if (mode == 1) {
            mView.findViewById(com.gz.goldcoin.R.id.tv_save).setVisibility(View.GONE);
        } else {
            mView.findViewById(com.gz.goldcoin.R.id.tv_save).setVisibility(View.VISIBLE);
        }
        // 下载按钮点击事件
        mView.findViewById(com.gz.goldcoin.R.id.tv_save).setOnClickListener(v -> {
            // PermissionX requests the set from getRequiredMediaPermissions and reports the
            // outcome to onPermissionResult.
            PermissionX.init(this)
                    .permissions(getRequiredMediaPermissions())
                    .request(
                            (granted, permissions, deniedPermissions) ->
                                    onPermissionResult(granted, permissions, deniedPermissions));
        });

        // 初始化ViewPager
        viewPager = mView.findViewById(com.gz.goldcoin.R.id.vp_image);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This listener only records the index used for saving; the label text is updated
                // by the listener added in initListener.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 初始化适配器
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            fragments.add(new PreviewImageFragment(images.get(i).toString()));
        }
        FragmentListAdapter fragAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count keeps every page's fragment alive once it is created, so
        // none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(fragments.size()); // 设置预加载页面数
        viewPager.setAdapter(fragAdapter);
        if (!images.isEmpty()) {
            // The pager opens on position 0, which is shown as 1; for example, three images give
            // "1/3".
            vt_page.setText(1 + "/" + images.size());
        } else {
            vt_page.setText(0 + "/" + 0);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Does nothing when permission is denied or when currentPage does not point at a non-null
     * element.
     */
    public final void onPermissionResult(boolean granted, List permissions, List deniedPermissions) {
        if (granted) {
            if (currentPage < images.size() && images.get(currentPage) != null) {
                currentUrl = images.get(currentPage).toString();
                // isHasHttp picks the path: a string it accepts is downloaded first, and anything
                // else is treated as a file already on the device.
                boolean remote = PictureMimeType.isHasHttp(currentUrl);
                showLoading2();
                if (remote) {
                    // 需要先下载远端图片
                    PictureThreadUtils.executeByIo(new SaveImageTask(this));
                } else {
                    saveImageFile(currentUrl);
                }
            }
        }
    }

    /**
     * API 33 and up requests the three READ_MEDIA permissions. API 29 to 32 requests only read
     * access to external storage. Older versions also request write access.
     */
    public List getRequiredMediaPermissions() {
        List permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.READ_MEDIA_IMAGES");
            permissions.add("android.permission.READ_MEDIA_VIDEO");
            permissions.add("android.permission.READ_MEDIA_AUDIO");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        } else {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return permissions;
    }

    // 创建公有目录文件Uri
    public final Uri createMediaUri() {
        // Inserts a gallery row named IMG_ plus the DateUtils name, typed as JPEG under
        // DCIM/Camera, and returns its Uri for writing; insert can return null, which
        // downloadImage checks.
        String createFileName = DateUtils.getCreateFileName("IMG_");
        String createTime = ValueOf.toString(System.currentTimeMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, createFileName);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, createTime);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        return requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    public void dismissLoading() {
        // A finishing activity is left alone, so the dialog isn't touched while the window goes
        // away.
        if (requireActivity().isFinishing()) {
            return;
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // Dropping the reference makes the next showLoading2 call build a fresh dialog.
            loadingDialog = null;
            e.printStackTrace();
        }
    }

    public final void saveImageFile(String file) {
        // Both save paths end here, so the loading dialog shown by onPermissionResult is closed
        // before any result appears.
        dismissLoading();
        // A null or empty path comes from a failed download and produces the save error toast.
        if (TextUtils.isEmpty(file)) {
            ToastUtils.show(getContext(), getString(R.string.ps_save_image_error));
            return;
        }
        try {
            // Without MediaStore, the file is added to the gallery and scanned here; with
            // MediaStore, the download already wrote into the gallery row.
            if (!RomUtils.useMediaStore()) {
                File diskFile = new File(file);
                MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), diskFile.getAbsolutePath(), diskFile.getName(), null);
                new PictureMediaScannerConnection(requireActivity(), diskFile.getAbsolutePath(), () -> {
                });
            }
            ToastUtils.show(getContext(), getString(R.string.ps_save_success) + "\n" + file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String downloadImage(String image) {
        InputStream is = null;
        OutputStream os = null;
        BufferedSource data = null;
        Uri uri = null;
        try {
            // The destination is a new MediaStore row. Otherwise it is a file under DCIM/Camera
            // when external storage is mounted, or the app's own Pictures folder when it isn't.
            if (RomUtils.useMediaStore()) {
                uri = createMediaUri();
            } else {
                String suffix = PictureMimeType.getLastSourceSuffix("image/jpeg");
                String state = Environment.getExternalStorageState();
                File rootDir;
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM); // /sdcard/DCIM
                } else {
                    rootDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                }
                if (rootDir != null) {
                    if (!rootDir.exists()) {
                        rootDir.mkdirs();
                    }
                    String folderDir;
                    // Only the public DCIM root gets the Camera subfolder; the app-specific folder
                    // is used as it is.
                    if (!state.equals(Environment.MEDIA_MOUNTED)) {
                        folderDir = rootDir.getAbsolutePath();
                    } else {
                        folderDir = rootDir.getAbsolutePath() + File.separator + "Camera" + File.separator;
                    }
                    File folderFile = new File(folderDir);
                    if (!folderFile.exists()) {
                        folderFile.mkdirs();
                    }
                    String createFileName = DateUtils.getCreateFileName("IMG_");
                    // The file name is the DateUtils name with prefix IMG_, followed by the
                    // suffix for image/jpeg.
                    File file = new File(folderFile, createFileName + suffix);
                    uri = Uri.fromFile(file);
                }
            }
            // A null uri, from a failed insert or a missing root folder, skips the copy and
            // returns null.
            if (uri != null) {
                os = requireActivity().getContentResolver().openOutputStream(uri);
                is = new URL(image).openStream();
                data = Okio.buffer(Okio.source(is));
                boolean flag = copyStream(data, os);
                if (flag) {
                    // getPath turns the written Uri into the path string shown in the success
                    // toast; a failed copy falls through to return null.
                    return PictureFileUtils.getPath(requireActivity(), uri);
                }
            }
        } catch (Exception e) {
            // Remove the MediaStore entry left behind by a failed download
            if (uri != null && RomUtils.useMediaStore()) {
                requireActivity().getContentResolver().delete(uri, null, null);
            }
        } finally {
            // These run on every outcome, so streams opened before an exception are closed too.
            PictureFileUtils.close(is);
            PictureFileUtils.close(os);
            PictureFileUtils.close(data);
        }
        return null;
    }

    /**
     * Copies every byte from the source into os through an Okio sink. Any exception is printed and
     * gives false; otherwise the result is true. The source and the sink wrapping os are closed
     * before returning.
     */
    public static boolean copyStream(BufferedSource is, OutputStream os) {
        BufferedSink data = null;
        try {
            data = Okio.buffer(Okio.sink(os));
            data.writeAll(is);
            data.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            PictureFileUtils.close(is);
            PictureFileUtils.close(data);
        }
        return true;
    }

    public void showLoading2() {
        try {
            if (requireActivity().isFinishing()) {
                return;
            }
            // The dialog is built once and reused; a showing one is dismissed and shown again, so
            // repeated calls leave a single dialog.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getContext());
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 更新 TextView 的内容
                vt_page.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
