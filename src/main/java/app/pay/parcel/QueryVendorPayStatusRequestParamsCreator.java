/*
 * Parcelable.Creator for QueryVendorPayStatusRequestParams; the type's Parcel constructor does all
 * reading, and newArray returns a typed array holding size null references until filled.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.QueryVendorPayStatusRequestParams;

public final class QueryVendorPayStatusRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final QueryVendorPayStatusRequestParams createFromParcel(Parcel parcel)
    {
        return new QueryVendorPayStatusRequestParams(parcel);
    }

    @Override
    public final QueryVendorPayStatusRequestParams[] newArray(int size)
    {
        return new QueryVendorPayStatusRequestParams[size];
    }
}
