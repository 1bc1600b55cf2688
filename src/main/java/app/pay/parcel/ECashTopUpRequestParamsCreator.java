/*
 * Creates ECashTopUpRequestParams from a parcel by delegating to its Parcel constructor; newArray
 * allocates an array of size slots, each initially null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ECashTopUpRequestParams;

public final class ECashTopUpRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ECashTopUpRequestParams createFromParcel(Parcel parcel)
    {
        return new ECashTopUpRequestParams(parcel);
    }

    @Override
    public final ECashTopUpRequestParams[] newArray(int size)
    {
        return new ECashTopUpRequestParams[size];
    }
}
