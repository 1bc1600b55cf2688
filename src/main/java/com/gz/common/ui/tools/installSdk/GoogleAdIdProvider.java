/*
 * Supplies the Google advertising ID as an InfoItem under the key googleAdId. It prefers an ID
 * already held in DeviceParams and otherwise queries Play services.
 */
package com.gz.common.ui.tools.installSdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class GoogleAdIdProvider extends InfoItem {
    public final Context context;
    public final DeviceParams params;

    public GoogleAdIdProvider(Context context, DeviceParams params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public String getName() {
        return "googleAdId";
    }

    @Override
    public String getKey() {
        return "googleAdId";
    }

    @Override
    public String getValue() {
        // A valid stored ID is returned without calling Play services.
        if (DeviceParams.isValidId(params.getGoogleAdId())) {
            return params.getGoogleAdId();
        }
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // Returns null when the user has limited ad tracking, and also when the lookup throws.
            if (info != null && !info.isLimitAdTrackingEnabled()) {
                return info.getId();
            }
        } catch (Exception e) {
            // no Google Play services, or called on the main thread
        }
        return null;
    }

    @Override
    public boolean isAsync() {
        // Reports true because getAdvertisingIdInfo blocks and must not run on the main thread.
        return true;
    }
}
