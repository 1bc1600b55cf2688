/*
 * Writes a bitmap to the shared Pictures folder under a subfolder named after the app package, and
 * can render a View into a bitmap first. saveBitmap picks the MediaStore path on Android 10 and
 * later and a direct file write on older versions. Both paths choose PNG or JPEG from the file
 * name and return a content or file Uri, or null on failure. The file-path variant also asks the
 * media scanner to index the new file.
 */
package com.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class ImageSaver {
    public static final  ImageSaver instance = new ImageSaver();

    public final Uri saveBitmap(Context context, Bitmap bitmap, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Build.VERSION_CODES.Q is API 29; below that the bitmap is written straight to public
        // external storage.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? this.saveToMediaStore(context, bitmap, fileName)
                : this.saveToExternalStorage(context, bitmap, fileName);
    }

    public final Uri saveToMediaStore(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        // The inserted row carries name, MIME type and relative path, so MediaStore places it in
        // Pictures/<package>.
        values.put("_display_name", fileName);
        values.put("mime_type", this.getMimeType(fileName));
        values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + context.getPackageName());
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try {
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                boolean written;
                try {
                    if (outputStream != null) {
                        String lowerName = fileName.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                        boolean isPng = StringsKt.endsWith(lowerName, ".png", false);
                        Bitmap.CompressFormat compressFormat = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                        // Names ending in .png in any letter case are written as PNG, everything
                        // else as JPEG; quality 100 only affects JPEG.
                        bitmap.compress(compressFormat, 100, outputStream);
                        outputStream.flush();
                        written = true;
                    } else {
                        written = false;
                    }
                } catch (Throwable e) {
                    try {
                        // Closes the stream with the failure attached, then rethrows so the outer
                        // catch deletes the half-written row.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(outputStream, e);
                    }
                }
                // Normal close; an IOException while closing also reaches the outer catch and
                // deletes the row.
                CloseableKt.closeFinally(outputStream, null);
                // 输出流为空时不删除已插入的记录，直接返回 null
                return written ? uri : null;
            } catch (Exception e) {
                // Removes the MediaStore entry inserted above so a failed write leaves no empty
                // image behind; the method then returns null.
                context.getContentResolver().delete(uri, null, null);
            }

        }

        return null;
    }

    public final Uri saveToExternalStorage(Context context, Bitmap bitmap, String fileName) {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(picturesDir, context.getPackageName());
        // Returns null only when the folder is missing and cannot be created.
        if (!appDir.exists() && !appDir.mkdirs()) {
            return null;
        } else {
            File imageFile = new File(appDir, fileName);

            try {
                // FileOutputStream truncates any existing file with the same name, so a repeated
                // name overwrites the earlier image.
                FileOutputStream fos = new FileOutputStream(imageFile);
                Uri uri;
                try {
                    String lowerName = fileName.toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    boolean isPng = StringsKt.endsWith(lowerName, ".png", false);
                    Bitmap.CompressFormat compressFormat = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    bitmap.compress(compressFormat, 100, fos);
                    fos.flush();
                    // The scan runs asynchronously, and its completion callback does nothing.
                    instance.scanFile(context, imageFile.getAbsolutePath());
                    uri = Uri.fromFile(imageFile);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fos, e);
                    }
                }
                CloseableKt.closeFinally(fos, null);
                return uri;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public final void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{this.getMimeType(path)}, (scannedPath, uri) -> {
            onScanCompleted(scannedPath, uri);
        });
    }

    public static final void onScanCompleted(String path, Uri uri) {
    }

    public final String getMimeType(String url) {
        // The extension comes from the path or URL text; for example "shot.PNG" becomes "png"
        // below and maps to image/png.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

            String lowerExtension = extension.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
            String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerExtension);
            if (mimeType != null) {
                return mimeType;
            }
        }

        // Fallback when there is no extension or MimeTypeMap knows no type for it.
        return "image/*";
    }

    public final Bitmap captureView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A view that has not been laid out is measured with UNSPECIFIED specs so it takes its own
        // desired size, then laid out at the origin.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // Bitmap.createBitmap throws if either size is still 0 after measuring.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
