/*
 * Rebuilds ExchangeKeyRequestParams from parcels: createFromParcel leaves every read to the Parcel
 * constructor, and newArray only allocates an array of size null entries.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ExchangeKeyRequestParams;

public final class ExchangeKeyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ExchangeKeyRequestParams createFromParcel(Parcel parcel)
    {
        return new ExchangeKeyRequestParams(parcel);
    }

    @Override
    public final ExchangeKeyRequestParams[] newArray(int size)
    {
        return new ExchangeKeyRequestParams[size];
    }
}
