package app.util;

import android.content.Context;

import java.io.File;

/**
 * Sub-directories of the app's files directory (the rooms keep their screenshots in "TuiYou").
 * The directory is created when it does not exist yet.
 */
public final class AppFileUtils {

    private AppFileUtils() {
    }

    public static File getAppDir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDir(Context context, String name) {
        return getAppDir(context, name);
    }

    public static File getDirectory(Context context, String name) {
        return getAppDir(context, name);
    }

    public static File getStorageDir(Context context, String name) {
        return getAppDir(context, name);
    }

    public static File getSubDir(Context context, String name) {
        return getAppDir(context, name);
    }
}
