/*
 * Reports whether the app holds READ_PHONE_STATE at the moment of the call, checking it through
 * ContextCompat.
 */
package com.gz.common.ui.tools.installSdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public abstract class PermissionChecker {

    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
