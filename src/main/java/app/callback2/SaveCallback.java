/*
 * Receives the saved path, the bitmap and a time string after a successful save.
 */
package app.callback2;

import android.graphics.Bitmap;

public interface SaveCallback {
    void onSaveSuccess(String path, Bitmap bitmap, String time);
}
