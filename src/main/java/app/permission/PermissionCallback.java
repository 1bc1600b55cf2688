/*
 * Receives the outcome of a permission request: onGranted when it counts as granted, and onDenied
 * otherwise.
 */
package app.permission;

public interface PermissionCallback {
    void onGranted();
    void onDenied();
}
