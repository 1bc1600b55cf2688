package com.gz.common.ui.tools.installSdk;

import android.text.TextUtils;

/**
 * Device ids already known, so they are not read again.
 */
public class DeviceParams {

    public String googleAdId;

    public String getGoogleAdId() {
        return googleAdId;
    }

    /**
     * An id is valid when it is set and not all zeros (the id given when tracking is limited).
     */
    public static boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !id.replace("0", "").replace("-", "").isEmpty();
    }
}
