package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;

/**
 * Rebuilds AddCardToVendorPayRequestParams from a parcel; newArray hands back size empty slots, all
 * null.
 */
public final class AddCardToVendorPayRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AddCardToVendorPayRequestParams createFromParcel(Parcel parcel)
    {
        return new AddCardToVendorPayRequestParams(parcel);
    }

    @Override
    public final AddCardToVendorPayRequestParams[] newArray(int size)
    {
        return new AddCardToVendorPayRequestParams[size];
    }
}
