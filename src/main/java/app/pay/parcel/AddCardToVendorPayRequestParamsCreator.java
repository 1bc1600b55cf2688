package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AddCardToVendorPayRequestParams;

/**
 * Rebuilds AddCardToVendorPayRequestParams from a parcel; newArray hands back i empty slots, all
 * null.
 */
public final class AddCardToVendorPayRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AddCardToVendorPayRequestParams createFromParcel(Parcel p)
    {
        return new AddCardToVendorPayRequestParams(p);
    }

    @Override
    public final AddCardToVendorPayRequestParams[] newArray(int i)
    {
        return new AddCardToVendorPayRequestParams[i];
    }
}
