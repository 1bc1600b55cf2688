/*
 * Reads the running app's package info and version name through a lazily created shared instance.
 */
package com.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionHelper {

    public static AppVersionHelper instance;

    public static Context appContext;

    public static AppVersionHelper getInstance(Context context) {
        // Every call replaces the stored context, so later lookups use the context from the most
        // recent getInstance call.
        appContext = context;
        if (instance == null) {
            instance = new AppVersionHelper();
        }
        return instance;
    }


    /**
     * 获取当前应用的包信息
     *
     * @return 当前应用的包信息，找不到时返回 null
     */
    public PackageInfo getPackageInfo() {

        PackageManager packageManager = appContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 requests only the basic fields; a missing package is logged and yields null.
            packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public String getVersionName(){
       return getPackageInfo().versionName;
   }
}
