/*
 * Parcelable.Creator that unparcels EncryptDataRequestParams through the type's Parcel constructor
 * and builds arrays of the requested length with no elements filled in.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.EncryptDataRequestParams;

public final class EncryptDataRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final EncryptDataRequestParams createFromParcel(Parcel parcel)
    {
        return new EncryptDataRequestParams(parcel);
    }

    @Override
    public final EncryptDataRequestParams[] newArray(int size)
    {
        return new EncryptDataRequestParams[size];
    }
}
