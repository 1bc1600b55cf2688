// Stand-in for a UnionPay TSM request type (payment SDK, not a Maven artifact); it carries no
// fields, so it reads none from the parcel.
package com.unionpay.tsmservice.request;

import android.os.Parcel;

public class GetEncryptDataRequestParams extends RequestParams {
    public GetEncryptDataRequestParams(Parcel in) {
        super(in);
    }
}
