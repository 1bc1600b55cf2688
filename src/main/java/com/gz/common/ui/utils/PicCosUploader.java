/*
 * Uploads one picture file to COS object storage and reports the resulting URL through
 * PicUploadCallback. Each call builds its own credential provider from two string resources, a
 * service for the ap-guangzhou region over HTTPS, and a TransferManager, then starts an upload
 * whose object key depends on the type argument. Results arrive asynchronously: success passes the
 * access URL to the callback, and failure calls onFailure with no details.
 */
package com.gz.common.ui.utils;

import android.content.Context;
import android.util.Log;

import app.session.UserSession;

import com.gz.common.R;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public abstract class PicCosUploader {

    public static void uploadPicture(Context ctx, File fileData, String type, PicUploadCallback callback) {
        Log.d("pic", "enter picCOS");
        String secretId = ctx.getResources().getString(R.string.Cos_SecretId);
        String secretKey = ctx.getResources().getString(R.string.Cos_SecretKey);
        //秒数
        long time = 5 * 60;
        // The provider uses the resource key pair with the 300-second duration computed from 5 *
        // 60.
        ShortTimeCredentialProvider shortTimeCredentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, time);
        //初始化 CosXmlServiceConfig
        CosXmlServiceConfig configuations = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();
        //初始化 CosXmlService
        CosXmlService cosXmlService = new CosXmlService(ctx, configuations, shortTimeCredentialProvider);
        //初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = "your-bucket-1250000000";

        String cosPath = "";
        // The key is prefix + current millis + user id + ".png": "fixmachine" maps to fix/,
        // "report" to report/, and any other type to gamerecord/. Example: millis 1000, user id 42
        // and type "report" give report/100042.png, because the numbers are joined with no
        // separator. A null type throws NullPointerException at equals.
        if (type.equals("fixmachine")) {
            cosPath = "fix/" + System.currentTimeMillis() + UserSession.getInstance().getUserId() + ".png";
        } else if (type.equals("report")) {
            cosPath = "report/" + System.currentTimeMillis() + UserSession.getInstance().getUserId() + ".png";
        } else {
            cosPath = "gamerecord/" + System.currentTimeMillis() + UserSession.getInstance().getUserId() + ".png";
        }
        String srcPath = fileData.getPath();

        //上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);

        cosxmlUploadTask.setInitMultipleUploadListener(new InitMultipleUploadListener() {
            @Override
            public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
                String uploadId = initiateMultipartUpload.uploadId;
            }
        });

        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                Log.d("pic", "onProgress");
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The result is cast to the upload-task result type to read accessUrl, which is
                // the value the caller receives.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                Log.d("pic", cOSXMLUploadTaskResult.accessUrl);
                callback.onSuccess(cOSXMLUploadTaskResult.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // The client exception and the service exception are alternatives. Whichever one
                // is non-null is printed before onFailure runs.
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                Log.d("pic", "onFail");
                callback.onFailure();
            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }
}
