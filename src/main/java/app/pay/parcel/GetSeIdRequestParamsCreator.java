/*
 * Creator that turns a parcel into GetSeIdRequestParams via its Parcel constructor, and gives
 * newArray callers an array of size null slots.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetSeIdRequestParams;

public final class GetSeIdRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetSeIdRequestParams createFromParcel(Parcel parcel)
    {
        return new GetSeIdRequestParams(parcel);
    }

    @Override
    public final GetSeIdRequestParams[] newArray(int size)
    {
        return new GetSeIdRequestParams[size];
    }
}
