/*
 * Rebuilds GetMessageDetailsRequestParams from a parcel through its Parcel constructor; newArray
 * returns an array of the requested size whose entries the caller must fill.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetMessageDetailsRequestParams;

public final class GetMessageDetailsRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetMessageDetailsRequestParams createFromParcel(Parcel parcel)
    {
        return new GetMessageDetailsRequestParams(parcel);
    }

    @Override
    public final GetMessageDetailsRequestParams[] newArray(int size)
    {
        return new GetMessageDetailsRequestParams[size];
    }
}
