package base;

import app.permission.PermissionCallback;

/**
 * A screen that takes back the answer to a permission request it started.
 */
public interface PermissionAware {
    void setPermissionCallback(PermissionCallback callback);
}
