/*
 * Creator that rebuilds OpenChannelRequestParams from parcels through their Parcel constructor,
 * and allocates arrays of size null slots when newArray is called.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.OpenChannelRequestParams;

public final class OpenChannelRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final OpenChannelRequestParams createFromParcel(Parcel parcel)
    {
        return new OpenChannelRequestParams(parcel);
    }

    @Override
    public final OpenChannelRequestParams[] newArray(int size)
    {
        return new OpenChannelRequestParams[size];
    }
}
