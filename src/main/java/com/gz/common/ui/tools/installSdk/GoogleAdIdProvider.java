package com.gz.common.ui.tools.installSdk;

import android.content.Context;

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
        if (DeviceParams.isValidId(params.getGoogleAdId())) {
            return params.getGoogleAdId();
        }
        AdvertisingIdClient.a_2 info = AdvertisingIdClient.a(context);
        if (info != null && !info.b()) {
            return info.a();
        }
        return null;
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
