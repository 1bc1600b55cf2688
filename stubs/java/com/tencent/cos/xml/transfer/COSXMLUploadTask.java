// Small working replacement for Tencent COS's upload task (the COS SDK is on no registry): copies
// the file into the local object store on a worker thread and reports progress and the result.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class COSXMLUploadTask {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    /** Callers set the listeners right after upload() returns, so the copy starts one main-loop turn later. */
    void start() {
        // Unlike the COS SDK, which sends the object to a remote bucket, the work here is a local
        // file copy, run on one shared daemon thread, so uploads go one at a time.
        new Handler(Looper.getMainLooper()).post(() -> WORKER.execute(this::run));
    }

    /** The local copy is a single part: no multipart upload is started, so this listener is never called. */
    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void run() {
        File source = new File(srcPath);
        File target = service.objectFile(request.bucket, request.cosPath);
        // Only IN_PROGRESS, then COMPLETED or FAILED, are reported; the SDK's task can also report
        // waiting, paused and cancelled states.
        changeState(TransferState.IN_PROGRESS);
        try {
            if (!source.isFile())
                throw new IOException("no such file: " + srcPath);
            File folder = target.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs())
                throw new IOException("cannot create " + folder);
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    CosXmlProgressListener progress = progressListener;
                    if (progress != null)
                        progress.onProgress(done, total);
                }
            }
        } catch (IOException e) {
            changeState(TransferState.FAILED);
            CosXmlResultListener listener = resultListener;
            if (listener != null)
                listener.onFail(request, new CosXmlClientException("upload failed: " + e.getMessage(), e), null);
            return;
        }
        changeState(TransferState.COMPLETED);
        CosXmlResultListener listener = resultListener;
        if (listener != null)
            listener.onSuccess(request, new COSXMLUploadTaskResult(service.accessUrl(request.bucket, request.cosPath)));
    }

    private void changeState(TransferState state) {
        TransferStateListener listener = stateListener;
        if (listener != null)
            listener.onStateChanged(state);
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public final String accessUrl;

        /**
         * The URL here is a file URI of the local copy under the app's files dir, not the bucket's
         * web address that the SDK returns.
         */
        public COSXMLUploadTaskResult(String accessUrl) {
            this.accessUrl = accessUrl;
        }
    }
}
