package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.gz.common.ui.utils.PicCosUploader;
import com.gz.common.ui.utils.PicUploadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a room screenshot as a PNG file and uploads it to the picture store; the rooms send the
 * uploaded address with their orders (start, end, fault report).
 */
public class ImageSaver {
    private static final String TAG = "ImageSaver";

    /**
     * Writes the bitmap to dir/fileName, making the directory first. A player with no frame to copy
     * hands its snapshot on as null: nothing is written, and the upload then reports the failure.
     */
    public void saveBitmap(String dir, String fileName, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            Log.e(TAG, "no snapshot to save as " + fileName);
            return;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap failed", e);
        }
    }

    public void saveImage(String dir, String fileName, Bitmap bitmap, Context context) {
        saveBitmap(dir, fileName, bitmap, context);
    }

    /**
     * Uploads the saved file; the callback gets the picture's address, or onFailure when the file
     * is missing or the upload fails.
     */
    public void uploadImage(Context context, String filePath, String saveParam, PicUploadCallback callback) {
        File file = new File(filePath);
        if (!file.isFile()) {
            callback.onFailure();
            return;
        }
        PicCosUploader.uploadPicture(context, file, saveParam, callback);
    }

    public void upload(Context context, String filePath, String saveParam, PicUploadCallback callback) {
        uploadImage(context, filePath, saveParam, callback);
    }
}
