/*
 * createFromParcel leaves reading to the GetSeAppListRequestParams Parcel constructor, so the
 * parcel's field order is defined there; covariant return types give typed results though the raw
 * Creator interface is implemented.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetSeAppListRequestParams;

/**
 * Unparcels GetSeAppListRequestParams; newArray returns an array of size null entries.
 */
public final class GetSeAppListRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetSeAppListRequestParams createFromParcel(Parcel parcel)
    {
        return new GetSeAppListRequestParams(parcel);
    }

    @Override
    public final GetSeAppListRequestParams[] newArray(int size)
    {
        return new GetSeAppListRequestParams[size];
    }
}
