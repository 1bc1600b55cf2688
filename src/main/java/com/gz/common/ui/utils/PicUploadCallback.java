/*
 * Receives picture-upload results: the uploaded file's URL, or a bare failure signal.
 */
package com.gz.common.ui.utils;

public interface PicUploadCallback {
    void onSuccess(String path);
    void onFailure();
}
