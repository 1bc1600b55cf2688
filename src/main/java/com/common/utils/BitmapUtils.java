package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap Utils
 */
public abstract class BitmapUtils {


    /**
     * calculate decode sample size
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Returns the largest power of two that keeps both halved dimensions at or above the
        // request, and 1 when the image already fits. For 4000x3000 with 1000x1000 requested, the
        // halves are 2000x1500: size 1 passes and doubles to 2, then 1500/2 = 750 < 1000 stops the
        // loop, so 2 is returned and the decode is 2000x1500.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight &&
                    (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * bitmap compress to cache
     */
    public static File compressToCacheFile(Context context, Bitmap bitmap) {
        // Each output file is named by the current time in milliseconds and written as JPEG at
        // quality 80.
        File bitmapFile = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try {
            try (FileOutputStream fos = new FileOutputStream(bitmapFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure, so the passed bitmap is recycled in every case and
            // callers must not draw or reuse it after this call.
            bitmap.recycle();
        }
        return bitmapFile;
    }

    /**
     * uri to create new file
     */
    public static File loadScaledFromUri(Activity activity, Uri uri, int width, int height) {
        try {

            InputStream input = activity.getContentResolver().openInputStream(uri);
            // openInputStream may return null, which is treated here as no image.
            if (input == null) return null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight without allocating pixels. It
            // consumes the stream, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            input.close();

            input = activity.getContentResolver().openInputStream(uri);
            options.inSampleSize = calculateInSampleSize(options, width, height);
            // Must be reset, or the second decode would again return bounds only and no bitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();

            // decodeStream returns null when the data is not a decodable image.
            if (bitmap == null) return null;

            return compressToCacheFile(activity, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * file path to create new file
     */
    public static File loadScaledFromFile(Activity activity, File filePath, int reqWidth, int reqHeight) {
        // A missing file returns null before any decoding.
        if (!filePath.exists()) return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath.getAbsolutePath(), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath.getAbsolutePath(), options);

        if (bitmap == null) return null;


        return compressToCacheFile(activity, bitmap);
    }

    /**
     *  get file from file path or uri
     */
    public static File loadScaledFromPath(Activity activity, String filePath, int reqWidth, int reqHeight) {
        // Only the content scheme goes through the ContentResolver; every other string is used as
        // a filesystem path as given.
        if (filePath.startsWith("content://")) {
            Uri uri = Uri.parse(filePath);
            return loadScaledFromUri(activity, uri, reqWidth, reqHeight);
        }else {
            File file = new File(filePath);
            return loadScaledFromFile(activity, file, reqWidth, reqHeight);
        }
    }


}
