/*
 * Rebuilds ActivateVendorPayRequestParams during unparcelling by passing the parcel straight to
 * its constructor; the class is a raw Creator, so the covariant return types keep results typed.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ActivateVendorPayRequestParams;

public final class ActivateVendorPayRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ActivateVendorPayRequestParams createFromParcel(Parcel parcel)
    {
        return new ActivateVendorPayRequestParams(parcel);
    }

    @Override
    public final ActivateVendorPayRequestParams[] newArray(int size)
    {
        return new ActivateVendorPayRequestParams[size];
    }
}
