package com.gz.common.ui.spine;

import android.content.Context;

import com.common.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

public class SpineAssetManager {
    /**
     * Set by the most recent downloadAnimation call and null before the first one.
     */
    private SpineAnimation mAnimation;
    private Context context;
    private File baseDir;
    private String Tag = "SpineAssetManager";

    public interface DownloadProgressCallback {
        void onProgress(float progress);

        void onError(String path, Exception e);
    }

    public SpineAssetManager(Context context) {
        this.context = context;
        // The root of the app's external files directory; every target file must resolve inside
        // it.
        this.baseDir = new File(context.getExternalFilesDir(null), "");
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
    }

    /**
     * 下载文件到指定路径
     */
    private void downloadFile(SpineFile spineFile, File targetFile) throws Exception {
        // The MD5 of the temp file is checked before the target is touched. A failed or corrupt
        // download therefore leaves any existing target file in place.
        LogUtils.debugWithTag(Tag, "开始下载资源：" + spineFile.getUrl());
        File parentDir = targetFile.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        // 创建临时文件
        File tempFile = new File(parentDir, targetFile.getName() + ".tmp");

        // A new client is built for each file, with 30-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(spineFile.getUrl())
                .build();

        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status or a missing body becomes an IOException, which downloadAnimation
            // passes to onError.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Unexpected code: " + response);
            }

            // The output stream is closed at the end of this block, before verifyFile reads the
            // temp file.
            try (ResponseBody body = response.body();
                 InputStream input = body.byteStream();
                 FileOutputStream output = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                output.flush();
            }
        }

        // 验证文件
        verifyFile(tempFile, spineFile.getMd5());

        // 如果目标文件已存在，先删除
        if (targetFile.exists() && !targetFile.delete()) {
            // If the delete fails, only a log line is written. The rename may then fail, and the
            // copy below overwrites the target.
            LogUtils.debugWithTag(Tag, "删除旧文件失败：" + targetFile.getAbsolutePath());
        }

        // 重命名文件
        if (!tempFile.renameTo(targetFile)) {
            // 如果重命名失败，尝试复制文件
            try (InputStream input = new FileInputStream(tempFile);
                 FileOutputStream output = new FileOutputStream(targetFile)) {
                // This is the copy fallback. The finally block removes the temp file whether or
                // not the copy succeeds.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
                output.flush();
            } finally {
                // 确保临时文件被删除
                if (tempFile.exists() && !tempFile.delete()) {
                    LogUtils.debugWithTag(Tag, "删除临时文件失败：" + tempFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * 获取文件在本地的存储路径
     */
    private File getTargetFile(String fileDir, String filename) {
        // Example: with base /x/files, fileDir "hero" and filename "../../a" resolve to /x/a,
        // which fails the check, so the method returns null.
        File dir = new File(baseDir, fileDir);
        File target = new File(dir, filename);
        if (!isInsideBaseDir(dir) || !isInsideBaseDir(target)) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return target;
    }

    private boolean isInsideBaseDir(File file) {
        try {
            String base = baseDir.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The separator is appended so that a sibling such as /x/files2 does not pass as being
            // inside /x/files.
            return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // If a path cannot be canonicalised, it is treated as outside baseDir.
            return false;
        }
    }

    /**
     * 检查文件是否需要下载
     */
    private boolean needDownload(File file, String expectedMd5) {
        // Returns true for a missing file, for a content mismatch and for any error while hashing.
        // An existing file is kept only on an exact match with lowercase hex.
        if (!file.exists()) {
            return true;
        }
        LogUtils.debugWithTag(Tag, "下载文件夹存在资源需要比较MD5");
        try {
            String currentMd5 = SpineFileVerifier.calculateMD5(file);
            LogUtils.debugWithTag(Tag, currentMd5.equals(expectedMd5) ? "MD5校验一致" : "MD5校验不一致");
            return !currentMd5.equals(expectedMd5);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 验证文件MD5的辅助方法
     */
    private void verifyFile(File file, String expectedMd5) throws Exception {
        LogUtils.debugWithTag(Tag, "开始校验文件：" + file.getName());
        // The comparison is exact and case-sensitive against the lowercase hex that calculateMD5
        // produces.
        String actualMd5 = SpineFileVerifier.calculateMD5(file);
        if (!actualMd5.equals(expectedMd5)) {
            throw new Exception("File verification failed for: " + file.getName());
        }
    }

    /**
     * 下载配置中的所有动画资源
     */
    public boolean downloadAnimation(SpineAnimation animation, DownloadProgressCallback callback) {
        // The animation is stored before the loop, so lookups work even if every download fails.
        this.mAnimation = animation;
        int totalFiles = animation.getFiles().size();
        int processedFiles = 0;

        for (int i = 0; i < totalFiles; i++) {
            SpineFile spineFile = animation.getFiles().get(i);
            try {
                File targetFile = getTargetFile(animation.getName(), spineFile.getPath());
                if (targetFile == null) {
                    throw new IOException("Invalid file path: " + spineFile.getPath());
                }
                LogUtils.debugWithTag(Tag, "准备下载文件：" + spineFile.getPath());

                // 检查是否需要下载
                if (needDownload(targetFile, spineFile.getMd5())) {
                    downloadFile(spineFile, targetFile);
                    // Checks the renamed or copied target again, because the copy fallback could
                    // write different bytes.
                    verifyFile(targetFile, spineFile.getMd5());
                }

                // Counts files that either already matched or were downloaded and verified.
                processedFiles++;

                if (callback != null) {
                    // Example: with 4 files, success at i=1 reports 0.5. A failed file reports no
                    // progress, so the next success jumps straight to its own fraction.
                    float progress = (float) (i + 1) / totalFiles;
                    callback.onProgress(progress);
                }

            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(spineFile.getPath(), e);
                }
            }
        }
        // True only if no file failed. An empty list gives 0 == 0, which is true.
        return processedFiles == totalFiles;
    }

    /**
     * Returns the first file whose URL path ends with suffix and whose name contains
     * filenameKeyword. Example: a URL whose path is /a/hero.atlas with query v=2 matches suffix
     * ".atlas", because getPath drops the query.
     */
    public SpineFile getAnimationPath(String filenameKeyword, String suffix) {
        if (null != mAnimation) {
            for (SpineFile file : mAnimation.getFiles()) {
                String url = file.getUrl();

                try {
                    URL urlObject = new URL(url);
                    url = urlObject.getPath();
                } catch (Exception e) {
                    // When the URL cannot be parsed, the query and then the fragment are cut off
                    // by hand.
                    int queryIndex = url.indexOf('?');
                    if (queryIndex != -1) {
                        url = url.substring(0, queryIndex);
                    }

                    int fragmentIndex = url.indexOf('#');
                    if (fragmentIndex != -1) {
                        url = url.substring(0, fragmentIndex);
                    }
                }
                if (url.endsWith(suffix) && file.getName().contains(filenameKeyword)) {
                    return file;
                }
            }
        }
        return null;
    }

    public String getBaseName() {
        return mAnimation != null ? mAnimation.getName() : "";
    }

    /**
     * 获取已下载文件的本地路径
     */
    public File getDownloadedFile(String fileDir, String filename) {
        // Checks only that the file exists; its MD5 is not compared.
        if (filename == null) {
            return null;
        }
        File targetFile = getTargetFile(fileDir, filename);
        if (targetFile == null) {
            return null;
        }
        LogUtils.debugWithTag(Tag, "getDownloadedFile：" + (targetFile.exists() ? "存在" : "不存在"));
        return targetFile.exists() ? targetFile : null;
    }

    /**
     * 获取已下载文件的本地路径
     */
    public File getDownloadedFile(String fileDir, SpineFile spineFile) {
        // Also requires the MD5 to match, so a mismatching or unreadable file yields null.
        if (spineFile == null) {
            return null;
        }
        File targetFile = getTargetFile(fileDir, spineFile.getPath());
        if (targetFile == null) {
            return null;
        }
        LogUtils.debugWithTag(Tag, "getDownloadedFile：" + (targetFile.exists() ? "存在" : "不存在"));
        return needDownload(targetFile, spineFile.getMd5()) ? null : targetFile;
    }

}
