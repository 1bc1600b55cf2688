/*
 * Shows an app-update prompt that downloads and installs a new APK through an ApkDownloader and
 * can be opened by its route path. The constructor creates the downloader and turns its status and
 * progress callbacks into messages for a main-thread handler, which calls refreshUi. refreshUi
 * stores the status in mStatus, and the submit button reads it to start a download at 0 or an
 * install at 2. The downloader is published through AppGlobals from construction until dismiss.
 * Titles, icon and whether the close button shows come from the AppGlobals version info.
 */
package com.gz.goldcoin.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.ApkDownloader;
import com.gz.goldcoin.databinding.TtlDialogUpdateApkBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/df_update_apk")
public class UpdateApkDialog extends BaseDialogFragment<TtlDialogUpdateApkBinding> {
    private ApkDownloader downLoader = null;

    private int mStatus = 0;// 0：立即下载 1：下载中 2：立即安装
    /**
     * Bound to the main looper so view updates run on the UI thread whatever thread the downloader
     * reports from.
     */
    public final Handler processHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            int _process = bundle.getInt("process");
            int _status = bundle.getInt("status");
            refreshUi(_status);
            // Progress only moves while downloading; status 0 resets it to 0 inside refreshUi.
            if (_status == 1) {
                getBinding().updateProgressBar.setProgress(_process);
            }
        }
    };


    public UpdateApkDialog() {
        downLoader = new ApkDownloader();
        downLoader.doSomething((mStatus, progressValue) -> {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putInt("status", mStatus);
            // The fraction is scaled to a whole percent and truncated, so 0.456 becomes 45.
            bundle.putInt("process", (int) (progressValue * 100));
            message.setData(bundle);
            processHandler.sendMessage(message);
        });
        AppGlobals.setApkDownloader(downLoader);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the constructor, which registered this dialog's downloader globally.
        AppGlobals.setApkDownloader(null);
    }

    public List<String> getRequiredMediaPermissions() {
        List<String> permissions = new ArrayList<>();
        // API 33 and up asks for image and video media permissions; every lower level asks for
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // API 33+
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // API 29~32
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {  // API 28 and below
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return permissions;
    }

    public void gotoCdnDownApk(String url) {
        // A null or empty URL does nothing; otherwise the URL is handed to any activity that can
        // view it, such as a browser.
        if (url == null || url.isEmpty()) return;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        requireActivity().startActivity(intent);
    }

    @Override
    public void initView() {

        getBinding().tvUpdateTip2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        getBinding().stvSubmit.setOnClickListener(v -> {
            // Taps while downloading, status 1, are ignored.
            if (mStatus == 0) {
                downLoader.downloadApk(requireActivity());
            } else if (mStatus == 2) {
                downLoader.installApk(requireActivity());
            }
        });

        getBinding().flClose.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().tvUpdateTip2.setOnClickListener(v -> {
            if (!AppGlobals.getVersionNotice().isEmpty()) {
                gotoCdnDownApk(AppGlobals.getVersionNotice());
            }
        });
        // 强制更新
        if (AppGlobals.getVersionInfo().getIsUpdate() == 1) {
            // An update flag of 1 forces the update by removing the close button.
            getBinding().flClose.setVisibility(View.GONE);
        }
        if (!AppGlobals.getVersionInfo().getNew_icon_url().isEmpty()) {
            Glide.with(requireActivity()).load(AppGlobals.getVersionInfo().getNew_icon_url()).into(getBinding().ivTkImg);
        }
        getBinding().tvContent.setText(AppGlobals.getVersionInfo().getNew_title());
        getBinding().gameDescription.setText(AppGlobals.getVersionInfo().getNew_content());

        // Starts in the download-ready state.
        refreshUi(0);
    }


    public void refreshUi(int status) {
        mStatus = status;
        if (mStatus == 0) {
            getBinding().stvSubmit.setText("更新领奖");
            //更新领奖
            getBinding().flSubmit.setVisibility(View.VISIBLE);
            getBinding().updateProgressBar.setVisibility(View.INVISIBLE);
            getBinding().tvUpdateTip.setVisibility(View.INVISIBLE);
            getBinding().updateProgressBar.setProgress(0);
            getBinding().tvUpdateTip2.setVisibility(View.VISIBLE);

        } else if (mStatus == 1) {
            //下载中
            getBinding().flSubmit.setVisibility(View.INVISIBLE);
            getBinding().updateProgressBar.setVisibility(View.VISIBLE);
            getBinding().tvUpdateTip.setVisibility(View.VISIBLE);
            // The close button is hidden while downloading and once ready to install, and
            // refreshUi(0) never makes it visible again.
            getBinding().flClose.setVisibility(View.INVISIBLE);
            getBinding().tvUpdateTip2.setVisibility(View.INVISIBLE);
        } else if (mStatus == 2) {
            //立即安装
            getBinding().stvSubmit.setText("安装新版本");
            getBinding().flSubmit.setVisibility(View.VISIBLE);
            getBinding().updateProgressBar.setVisibility(View.INVISIBLE);
            getBinding().tvUpdateTip.setVisibility(View.INVISIBLE);
            getBinding().flClose.setVisibility(View.GONE);
            getBinding().tvUpdateTip2.setVisibility(View.INVISIBLE);
        }
    }
}
