package help;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.LogUtils;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.ui.base.BaseFragment;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.RechargeDialog;
import com.gz.goldcoin.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.session.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/home/f_customer_service")
public class CustomerServiceFragment extends BaseFragment {
    public WebView wb;
    public String content;
    /**
     * Callback of the page's pending file input. It is held across the option dialog, the
     * permission request and the launched activity; each path that completes it passes URIs or
     * null and then sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Absolute path of the file the camera app is told to write, read back in onActivityResult for
     * request code 2; videoPath plays the same role for code 4.
     */
    public String imagePath;
    public String videoPath;
    /**
     * Capture action deferred until onRequestPermissionsResult learns whether the camera
     * permission was granted.
     */
    public Runnable pendingPermissionAction;

    /**
     * Runs the action at once when the camera permission is held. Otherwise it stores the action
     * and requests the permission with code 16, which onRequestPermissionsResult matches.
     */
    public final void runWithCameraPermission(Runnable action) {
        if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingPermissionAction = action;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 16);
        } else {
            action.run();
        }
    }

    public final File createImageFile() {
        // createTempFile adds a unique part after this prefix, so two captures in the same second
        // still get separate files in the app's external pictures folder. Returns null on failure,
        // which openCamera reports with a toast.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final File createVideoFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String videoFileName = "VIDEO_" + timeStamp + "_";
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        try {
            return File.createTempFile(videoFileName, ".mp4", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 5 is handled in onActivityResult by taking the single URI from the returned
        // intent; codes 1 and 3 below are handled the same way.
        startActivityForResult(intent, 5);
    }

    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    public final void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, 3);
    }

    /**
     * Proceeds only when some app can handle video capture. The output URI comes from FileProvider
     * with the authority "<package name>.fileprovider", the same one onActivityResult uses to
     * rebuild the URI.
     */
    public final void openVideoCapture() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
        if (cameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File videoFile = createVideoFile();
            if (videoFile != null) {
                videoPath = videoFile.getAbsolutePath();
                Uri videoUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", videoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                // In MediaStore, quality value 1 requests high quality (0 is low).
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                startActivityForResult(cameraIntent, 4);
            } else {
                Toast.makeText(requireContext(), "创建临时视频文件失败", Toast.LENGTH_SHORT).show();
                // Each failure branch answers the callback with null, so the page's input is not
                // left waiting.
                clearFileCallback();
            }
        } else {
            Toast.makeText(requireContext(), "无法启动录像", Toast.LENGTH_SHORT).show();
            clearFileCallback();
        }
    }

    public final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File imageFile = createImageFile();
            if (imageFile != null) {
                imagePath = imageFile.getAbsolutePath();
                Uri imageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", imageFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, 2);
            } else {
                Toast.makeText(requireContext(), "创建临时图片文件失败", Toast.LENGTH_SHORT).show();
                clearFileCallback();
            }
        } else {
            Toast.makeText(requireContext(), "无法启动相机", Toast.LENGTH_SHORT).show();
            clearFileCallback();
        }
    }

    /**
     * A null value tells the WebView the chooser was cancelled; clearing the field stops the same
     * callback from being answered twice.
     */
    public final void clearFileCallback() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * 初始化 WebView 设置
     */
    public final void initWebView() {
        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true); // 启用 JavaScript
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(android.webkit.WebSettings.PluginState.ON);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier input is answered with null before the
                // new one replaces it, so no callback is dropped unanswered.
                if (CustomerServiceFragment.this.filePathCallback != null) {
                    CustomerServiceFragment.this.filePathCallback.onReceiveValue(null);
                    CustomerServiceFragment.this.filePathCallback = null;
                }
                CustomerServiceFragment.this.filePathCallback = filePathCallback;

                fileChooserParams.getMode();
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                boolean capture = fileChooserParams.isCaptureEnabled();

                boolean needImage = false;
                boolean needVideo = false;
                boolean needAnyFile = false;

                if (acceptTypes != null) {
                    for (String type : acceptTypes) {
                        if (type != null) {
                            if (type.equals("image/*") || type.startsWith("image/")) {
                                needImage = true;
                            } else if (type.equals("video/*") || type.startsWith("video/")) {
                                needVideo = true;
                            } else if (type.equals("*/*")) {
                                needAnyFile = true;
                            }
                        }
                    }
                }

                // A null, empty or wholly unrecognized type list falls back to the generic file
                // chooser.
                if (!needImage && !needVideo && !needAnyFile) {
                    needAnyFile = true;
                }

                // When capture is requested and only one media kind is wanted, the camera or
                // recorder opens directly without the dialog; if both kinds are wanted, the dialog
                // is shown.
                if (capture) {
                    if (needImage && !needVideo) {
                        runWithCameraPermission(CustomerServiceFragment.this::openCamera);
                        return true;
                    }
                    if (needVideo && !needImage) {
                        runWithCameraPermission(CustomerServiceFragment.this::openVideoCapture);
                        return true;
                    }
                }

                // Images add the take-photo and pick-image options, and videos add record and
                // pick-video; "选择文件" opens the generic chooser. The click handler matches these
                // exact labels, so a label change must be made in both places.
                final List<String> options = new ArrayList<>();
                if (needImage) {
                    options.add("拍照");
                    options.add("从相册选择图片");
                }
                if (needVideo) {
                    options.add("录像");
                    options.add("从相册选择视频");
                }
                if (needAnyFile || (!needImage && !needVideo)) {
                    options.add("选择文件");
                }

                if (options.isEmpty()) {
                    CustomerServiceFragment.this.openFileChooser();
                } else {
                    new AlertDialog.Builder(requireContext())
                            .setTitle("上传文件")
                            .setItems(options.toArray(new String[0]), (dialog, which) -> {
                                String selected = options.get(which);
                                switch (selected) {
                                    case "拍照":
                                        runWithCameraPermission(CustomerServiceFragment.this::openCamera);
                                        break;
                                    case "录像":
                                        runWithCameraPermission(CustomerServiceFragment.this::openVideoCapture);
                                        break;
                                    case "从相册选择图片":
                                        openImagePicker();
                                        break;
                                    case "从相册选择视频":
                                        openVideoPicker();
                                        break;
                                    case "选择文件":
                                        CustomerServiceFragment.this.openFileChooser();
                                        break;
                                }
                            })
                            .setOnCancelListener(dialog -> {
                                if (CustomerServiceFragment.this.filePathCallback != null) {
                                    CustomerServiceFragment.this.filePathCallback.onReceiveValue(null);
                                    CustomerServiceFragment.this.filePathCallback = null;
                                }
                            })
                            .show();
                }
                return true;
            }
        });

        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 开始加载时，禁止加载网络图片
                wb.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成，恢复加载网络图片
                wb.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                Log.d("urlString = ", urlString);
                if (urlString.startsWith("xhqf://")) {
                    urlString = urlString.substring(7);
                    try {
                        urlString = URLDecoder.decode(urlString, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(urlString);
                        // A missing or mistyped field throws JSONException, which is caught below
                        // so the URL is still consumed; an unknown cmd does nothing.
                        String cmd = jsonObject.getString("cmd");
                        if ("pray_pay".equals(cmd)) {
                            JSONObject params = jsonObject.getJSONObject("params");
                            int listId = params.getInt("list_id");
                            int type = params.getInt("type");
                            String prodName = params.getString("prod_name");

                            // 处理可能是String、int或double类型的price
                            Object priceObj = params.get("price");
                            String priceStr;
                            if (priceObj instanceof Integer) {
                                priceStr = String.valueOf((Integer) priceObj);
                            } else if (priceObj instanceof Double) {
                                priceStr = String.valueOf((Double) priceObj);
                            } else {
                                priceStr = (String) priceObj;
                            }

                            // The list id, price, a fixed label, the product name and the type are
                            // all passed as strings, and the dialog is shown at the bottom of the
                            // host activity.
                            RechargeDialog rechargeDialog = new RechargeDialog(String.valueOf(listId), priceStr, "支付", prodName, String.valueOf(type));
                            rechargeDialog.setGravity(BaseDialogFragment.DialogGravity.BOTTOM)
                                    .setCanceledOnTouchOutside(true)
                                    .show(requireActivity().getSupportFragmentManager(), "支付");

                        } else if ("go_back".equals(cmd)) {
                            requireActivity().finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from trying to navigate to the
                    // custom-scheme URL.
                    return true;
                } else if (urlString.startsWith("weixin://")) {
                    try {
                        // Started through the system, so whichever installed app handles the
                        // scheme opens; with no handler, a toast is shown instead of an error.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(requireContext(), "未安装微信", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }

                // All other URLs load normally inside this WebView.
                return false;
            }
        });

        // A missing extra becomes an empty string, which is rendered below as an empty HTML page.
        if (content == null) {
            content = "";
        }

        LogUtils.info("mContent=" + content);


        if (content.startsWith("http://") || content.startsWith("https://")) {
            if (content.contains("?")) {
                content = content + "&token=" + ApiUtil.getHeaderToken() + "&user_id=" + UserSession.getInstance().getUserId() + "&random=" + System.currentTimeMillis();
            } else {
                content = content + "?token=" + ApiUtil.getHeaderToken() + "&user_id=" + UserSession.getInstance().getUserId() + "&random=" + System.currentTimeMillis();
            }
            wb.loadUrl(content);
        } else {
            // 加载 HTML 内容
            wb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // content has to be set before initWebView, which decides from it whether to load a URL or
        // HTML.
        Activity activity = requireActivity();
        Intent intent = activity.getIntent();
        content = intent.getStringExtra("data");

        wb = mView.findViewById(R.id.wv);

        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_help_question_details;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive with no pending callback are ignored.
        if (filePathCallback == null) return;

        Uri[] results = null;
        // Anything other than RESULT_OK, and any request code not listed, leaves results null, so
        // the page sees a cancelled chooser.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // Image from Gallery
                case 3: // Video from Gallery
                case 5: // Any file
                    if (data != null && data.getData() != null) {
                        results = new Uri[]{data.getData()};
                    }
                    break;
                // For camera captures the URI is rebuilt from the file created before launch, not
                // read from data, and is shared under the same FileProvider authority used when
                // launching.
                case 2: // Image from Camera
                    if (imagePath != null) {
                        File imageFile = new File(imagePath);
                        if (imageFile.exists()) {
                            Uri imageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", imageFile);
                            results = new Uri[]{imageUri};
                        }
                    }
                    break;
                case 4: // Video from Camera
                    if (videoPath != null) {
                        File videoFile = new File(videoPath);
                        if (videoFile.exists()) {
                            Uri videoUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", videoFile);
                            results = new Uri[]{videoUri};
                        }
                    }
                    break;
            }
        }

        // All capture state is cleared after answering, so the next chooser starts fresh.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
        imagePath = null;
        videoPath = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 16 is the request made by runWithCameraPermission. Empty grant results or a denial
        // answer the callback with null and show a toast.
        if (requestCode == 16) { // Camera Permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissionAction != null) {
                    pendingPermissionAction.run();
                    pendingPermissionAction = null;
                }
            } else {
                Toast.makeText(requireContext(), "需要相机权限才能拍照或录像", Toast.LENGTH_SHORT).show();
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

}
