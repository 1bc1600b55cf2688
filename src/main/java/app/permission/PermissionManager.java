/*
 * Checks runtime permissions and runs the request flow for fragments. requestPermissions wraps one
 * permission array as a group and hands it to requestMissingPermissions, which asks only for what
 * is still denied and stores the callback on the fragment through PermissionAware.
 * onRequestPermissionsResult then logs each permission and lets PermissionSettings.isResultGranted
 * choose between onGranted and onDenied. The static has and check helpers only read the current
 * grant state and never prompt the user.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import base.PermissionAware;
import constant.PermissionType;
import util.ActivityUtils;
import util.PermissionLogger;
import util.RomUtils;

public class PermissionManager {

    /**
     * Created lazily by getInstance; because the field is public, code that reads it directly sees
     * null until the first getInstance call.
     */
    public static PermissionManager sPermissionManager;



    /**
     * Checks against the application context of the context passed in. It returns false at the
     * first permission that is not granted, and a null or empty array yields true.
     */
    public static boolean hasPermissions(Context context, String[] perms) {
        //檢查是否擁有指定的所有權限
        if(perms != null) {
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    //单例模式
    public static PermissionManager getInstance() {
        if (sPermissionManager == null) {
            synchronized (PermissionManager.class) {
                if (sPermissionManager == null)
                    sPermissionManager = new PermissionManager();
            }
        }
        return sPermissionManager;
    }


    /**
     * 判断是否拥有相机权限
     */
    public static boolean hasCameraPermission(Context context) {
        return hasPermissions(context, new String[]{});
    }

    /**
     * 判斷是否有音訊權限
     */
    public static boolean hasAudioPermission(Context context) {
        return hasPermissions(context, new String[]{});
    }

    /**
     * 判斷是否有存儲空間權限
     */
    public static boolean hasStoragePermission(Context context) {
        return hasPermissions(context, new String[]{});
    }

    /**
     * 判斷位置訊息權限
     */
    public static boolean hasLocationPermission(Context context){
        return hasPermissions(context, new String[]{});
    }

    /**
     * Off the target ROM the type is ignored and only storage is checked. On the target ROM, the
     * location, phone and audio types map to their own checks. Any other value needs both location
     * and phone, and phone is checked only if location passes.
     */
    public static boolean checkPermissionByType(int permissionType, Context context) {
        if (RomUtils.isTargetRom()) {
            if (permissionType == PermissionType.getLocationType()) {
                return hasLocationPermission(context);
            } else if (permissionType == PermissionType.getPhoneType()) {
                return hasPhonePermission(context);
            } else if (permissionType == PermissionType.getAudioType()) {
                return hasAudioPermission(context);
            } else {

                return hasLocationPermission(context) && hasPhonePermission(context);
            }
        } else {
            return hasStoragePermission(context);
        }
    }

    /**是否有读取电话状态的权限*/
    public static boolean hasPhonePermission(Context context){
        return hasPermissions(context, new String[]{});
    }

    /**
     * 判断是否赋予某些权限
     *
     * @param context        Context
     * @param permission     待判断的权限
     * @return 是否赋予权限（默认已赋予）
     */
    public static boolean isGranted(Context context, String[] permission) {
        return hasPermissions(context,permission);
    }

    public static boolean hasNotificationPermission(Context context) {
        return hasPermissions(context, new String[]{});
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException, and permissionCallback
     * must be non-null. Each permission is logged, along with whether a rationale should be shown,
     * before the outcome is decided.
     */
    public void onRequestPermissionsResult(Context context, String[] permissions, int[] grantResults, PermissionCallback permissionCallback) {
        Activity activity = (Activity) context;
        for (String val: permissions) {
            PermissionLogger.record(context,val, ActivityCompat.shouldShowRequestPermissionRationale(activity,val));
        }

        if (PermissionSettings.isResultGranted(context,permissions, grantResults)) {
            permissionCallback.onGranted();
        } else {
            permissionCallback.onDenied();
        }
    }

    public final void requestMissingPermissions(Fragment fragment, List<String[]> groups, int requestCode, PermissionCallback permissionCallback) {
        // Returns without calling the callback when the activity is invalid or the fragment does
        // not implement PermissionAware, so the caller gets neither onGranted nor onDenied.
        if(ActivityUtils.isInvalid(fragment.getActivity())){
            return;
        }

        if (!(fragment instanceof PermissionAware)) {
            return;
        }

        FragmentActivity activity= fragment.getActivity();

        List<String> missing = new ArrayList<>();

        // Permissions that are already granted are dropped; a denied permission listed in two
        // groups is added twice.
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }

        // The callback is stored on the fragment before the system request opens. When nothing is
        // missing, onGranted fires at once, and a null callback is skipped only in that branch.
        if (missing.size() > 0) {
            ((PermissionAware) fragment).setPermissionCallback(permissionCallback);
            String[] missingArray = new String[missing.size()];
            missing.toArray(missingArray);

            fragment.requestPermissions(missingArray, requestCode);

        } else if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
    }


    /**
     * Every request made this way uses the same request code, 10086.
     */
    public void requestPermissions(Fragment fragment, String[] permission, PermissionCallback permissionCallback) {
        List<String[]> groups = new ArrayList<>();
        groups.add(permission);
        requestMissingPermissions(fragment, groups, 10086, permissionCallback);
    }



}
