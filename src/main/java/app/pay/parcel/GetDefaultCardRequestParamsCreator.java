/*
 * Both methods narrow their return types over the raw Parcelable.Creator, so callers receive
 * GetDefaultCardRequestParams directly; no fields are read here, leaving the parcel layout to that
 * constructor.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetDefaultCardRequestParams;

/**
 * Unparcels GetDefaultCardRequestParams through its Parcel constructor; newArray returns size
 * slots, all null.
 */
public final class GetDefaultCardRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetDefaultCardRequestParams createFromParcel(Parcel parcel)
    {
        return new GetDefaultCardRequestParams(parcel);
    }

    @Override
    public final GetDefaultCardRequestParams[] newArray(int size)
    {
        return new GetDefaultCardRequestParams[size];
    }
}
