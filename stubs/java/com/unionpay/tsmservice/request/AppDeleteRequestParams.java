// Stand-in for a UnionPay TSM request type (payment SDK, not a Maven artifact); it carries no
// fields, so it reads none from the parcel.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

public class AppDeleteRequestParams extends RequestParams {
    public AppDeleteRequestParams(Parcel in) {
        super(in);
    }
}
