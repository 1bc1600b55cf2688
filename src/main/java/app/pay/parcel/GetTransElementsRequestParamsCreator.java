/*
 * Parcelable.Creator for GetTransElementsRequestParams: the Parcel constructor performs all
 * reading, and newArray allocates an array of the given size with every element still null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetTransElementsRequestParams;

public final class GetTransElementsRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetTransElementsRequestParams createFromParcel(Parcel parcel)
    {
        return new GetTransElementsRequestParams(parcel);
    }

    @Override
    public final GetTransElementsRequestParams[] newArray(int size)
    {
        return new GetTransElementsRequestParams[size];
    }
}
