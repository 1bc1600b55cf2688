/*
 * Accepts permission request results and ignores them; the handler body is empty.
 */
package com.common.utils;

public abstract class PermissionUtils {

    // 权限请求结果处理，目前不做任何处理
    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
