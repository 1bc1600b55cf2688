/*
 * Creator that rebuilds AppUnlockRequestParams from a parcel via its Parcel constructor and
 * allocates arrays of size null references for newArray.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppUnlockRequestParams;

public final class AppUnlockRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppUnlockRequestParams createFromParcel(Parcel parcel)
    {
        return new AppUnlockRequestParams(parcel);
    }

    @Override
    public final AppUnlockRequestParams[] newArray(int size)
    {
        return new AppUnlockRequestParams[size];
    }
}
