/*
 * Downloads an update APK from the URL in AppGlobals.getVersionNotice into the app's external
 * files directory, then hands it to the system installer. downloadApk first requests storage
 * permissions through PermissionX and deletes any earlier file. It then streams the file on a
 * worker thread and reports through UpdateApkFunction: state 1 with a fraction while reading, 2 on
 * the main thread when done, 0 on failure. installApk checks the unknown-sources permission and
 * starts the installer with a FileProvider URI, or else opens the settings screen.
 */
package com.gz.goldcoin.config;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.gz.common.ui.utils.AppGlobals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.PermissionX;

public class ApkDownloader {

    private static final String TAG = "ApkDownloader";
    /**
     * This path appears only in installApk's debug log. Download and install both use the file
     * under getExternalFilesDir(null).
     */
    private static final String APK_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/download/MoGuiDianWanChen.apk";
    private static final int PERMISSION_REQUEST_CODE = 10001;
    private static final int PERMISSION_INSTALLAPK_CODE = 10002;


    private boolean hasInstallApkPermission(Context context) {
        // Below Android O this permission is not checked, so the method reports it as granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return context.getPackageManager().canRequestPackageInstalls();
        else return true;
    }

    // request install apk
    private void requestInstallApkPermission(FragmentActivity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri packageURI = Uri.parse("package:" + activity.getApplicationContext().getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            // The settings screen is opened with request code 10002, the same code
            // onRequestPermissionsResult looks for.
            activity.startActivityForResult(intent, PERMISSION_INSTALLAPK_CODE);
        }
    }

    /**
     * Set it through doSomething before calling downloadApk, because the download thread calls it
     * with no null check.
     */
    UpdateApkFunction updateApkFunction = null;

    public void doSomething(UpdateApkFunction updateApkFunction)
    {
        this.updateApkFunction = updateApkFunction;
    }

    /**
     * Returns at once. The permission result and the download both finish later, and completion is
     * reported only through updateApkFunction.
     */
    public void downloadApk(FragmentActivity activity){
        // 在使用WRITE_EXTERNAL_STORAGE和 READ_EXTERNAL_STORAGE时需要同时申请两个权限才能有效
        // 1.请求文件管理权限

        PermissionX.init(activity)
                .permissions(getRequiredMediaPermissions())
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList,
                            "请在应用设置中开启以下权限", "确定", "取消");
                }) // 拒绝过
                .onForwardToSettings((scope, doNotAskAgainList) -> {
                    scope.showForwardToSettingsDialog(doNotAskAgainList,
                            "需要以下权限才能下载和安装应用更新", "确定", "取消");
                }) // 永久拒绝
                .request((allGranted, grantedList, deniedList) -> {
                    // 2.管理权限已授权
                    if (allGranted){
                        // 删除旧版apk文件
                        File file0 = new File(activity.getExternalFilesDir(null),"MoGuiDianWanChen.apk");
                        // Deletes the previous download so the stream writes into a fresh file.
                        if(file0.exists()){
                            file0.delete();
                        }
                        // Network I/O runs on a new thread because Android throws
                        // NetworkOnMainThreadException for it on the main thread.
                        new Thread(() -> {
                            try {
                                long startTime = System.currentTimeMillis();
                                // 1.获取服务器文件的URL
                                String file_UPGRADE = AppGlobals.getVersionNotice();
                                URL apkurl = new URL(file_UPGRADE);
                                // 2.创建一个网络通道
                                HttpURLConnection conn = (HttpURLConnection) apkurl.openConnection();
                                // getContentLength returns -1 when the server sends no length.
                                // This value is the divisor for the progress fraction.
                                int file_size = conn.getContentLength();
                                conn.setConnectTimeout(30000);// 设置超时间为30秒
                                conn.setReadTimeout(30000);
                                conn.connect();
                                // 3.开启连接
                                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    // 4.得到服务器数据的数据流
                                    InputStream inputStream = conn.getInputStream();
                                    // 5.把数据流以文件的形式写到手机内存中

                                    FileOutputStream fos = new FileOutputStream(file0);
                                    // 6.每次读取数据的大小
                                    byte[] buffer = new byte[1024];
                                    int hasRead = 0;// 记录已经读过的大小
                                    // 7使用 inputStream流去读数据
                                    int length;
                                    while ((length = inputStream.read(buffer)) != -1) {
                                        // 8.使用fos去写数据
                                        fos.write(buffer, 0, length);
                                        hasRead += length;// 每次读取完成之后，实时记录当前已经读取大小

                                        // The fraction runs from 0 to 1, for example 512000 of
                                        // 1024000 bytes gives 0.5. It is called on the download
                                        // thread, not the UI thread.
                                        updateApkFunction.execute(1, (hasRead*1f/file_size));
                                    }
                                    fos.close();
                                    inputStream.close();
                                } else {
                                    int code = conn.getResponseCode();
                                    conn.disconnect();
                                    // A status other than 200 is thrown into the catch block
                                    // below, which reports state 0 and shows a toast.
                                    throw new Exception("HTTP " + code);
                                }
                                // 断开连接
                                conn.disconnect();
                                long endTime = System.currentTimeMillis();
                                LogUtils.errorWithTag(TAG,"--------------下载完成-------------"+(endTime-startTime));

                                // Completion is posted to the main looper so the state-2 callback
                                // can touch UI. It passes 100 as progress, whereas state 1 passes
                                // a 0–1 fraction.
                                Handler uiHandler = new Handler(Looper.getMainLooper());
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtils.errorWithTag(TAG,"--------------完成-------------"+(endTime-startTime));
                                        updateApkFunction.execute(2, 100);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The failure callback runs on the worker thread; only the toast
                                // goes through showToastOnUi.
                                updateApkFunction.execute(0, 0);
                                ToastUtils.showToastOnUi(activity, "下载失败，请稍后重试");
                            }
                        }).start();


                    }else{
                        LogUtils.errorWithTag("TAG", deniedList.toString());
                        ToastUtils.showToastOnUi(activity,"部分权限被拒绝，无法完成安装");
                    }
                });
    }
    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();

        // Android 13 and later get an empty list. Android 10–12 and older versions both ask for
        // read and write storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (Tiramisu) 及以上: 无需申请存储权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 (Q) 到 Android 12 (S)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // Android 9 及以下:
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return permissions;
    }


    /**
     * 安装apk
     */
    public void installApk(FragmentActivity activity) {
        if (hasInstallApkPermission(activity)) {
            LogUtils.debugWithTag("installApk path = ", APK_FILE_PATH);

            File file = new File(activity.getExternalFilesDir(null),"MoGuiDianWanChen.apk");

            Uri apkUri;
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider the app declares.
            apkUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", file);


            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK and the URI read grant let the installer activity open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            LogUtils.infoWithTag("DOWNLOAD", "installApk() startActivity(intent)");
            activity.startActivity(intent);
        } else {
            LogUtils.debugWithTag(TAG, "requestInstallApkPermission");
            // Only opens the unknown-sources settings screen; installApk must be called again
            // before any install happens.
            requestInstallApkPermission(activity);
        }



    }

    /**
     * Acts only on code 10002, and installs when the first grant result is PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(FragmentActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_INSTALLAPK_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(activity);
            } else {
                ToastUtils.showToastOnUi(activity, "请同意相关权限");
            }
        }
    }

    public interface UpdateApkFunction{
        /**
         * States are 0 for failure, 1 for downloading with a fraction, and 2 for complete.
         */
        void execute(int state, float process); //1：正在下载 2：下载完成
    }
}
