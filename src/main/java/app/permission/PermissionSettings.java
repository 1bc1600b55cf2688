/*
 * Helpers for opening the app's settings page and for judging a permission result.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public abstract class PermissionSettings {

    /**
     * Opens this app's system details page; the result comes back to the fragment under
     * requestCode. Any exception, including one from a null activity, is printed and swallowed.
     */
    public static void openAppSettings(Fragment fragment , int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            fragment.startActivityForResult(intent, requestCode);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * permissions must be at least as long as grantResults, because the same index reads both
     * arrays.
     */
    public static boolean isResultGranted(Context context,  String[] permissions, int[] grantResults) {
        //增加適配 Android 14 （API 34）的圖庫新權限READ_MEDIA_VISUAL_USER_SELECTED的判斷處理
        boolean isPartialMediaPermissionsHandle = context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                &&
                ContextCompat.checkSelfPermission(context,"android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        == PackageManager.PERMISSION_GRANTED;

        // An empty result array counts as denied. When the app targets API 34 or higher and
        // READ_MEDIA_VISUAL_USER_SELECTED is granted, a denied READ_MEDIA_IMAGES or
        // READ_MEDIA_VIDEO is ignored. For example, [READ_MEDIA_IMAGES denied, CAMERA granted]
        // passes under those conditions but fails otherwise.
        if (grantResults.length > 0) {
            for (int i = 0;  i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !(isPartialMediaPermissionsHandle && (
                            permissions[i].equals("android.permission.READ_MEDIA_IMAGES") ||
                                    permissions[i].equals("android.permission.READ_MEDIA_VIDEO")
                    ))) {
                    return false;
                }
            }

        } else {
            return false;
        }

        return true;
    }
}
