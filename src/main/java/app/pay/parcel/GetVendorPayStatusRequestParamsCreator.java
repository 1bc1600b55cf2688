/*
 * Creator for GetVendorPayStatusRequestParams: every field is read by the type's Parcel
 * constructor, not here, and newArray produces an array of size slots, all null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetVendorPayStatusRequestParams;

public final class GetVendorPayStatusRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetVendorPayStatusRequestParams createFromParcel(Parcel parcel)
    {
        return new GetVendorPayStatusRequestParams(parcel);
    }

    @Override
    public final GetVendorPayStatusRequestParams[] newArray(int size)
    {
        return new GetVendorPayStatusRequestParams[size];
    }
}
