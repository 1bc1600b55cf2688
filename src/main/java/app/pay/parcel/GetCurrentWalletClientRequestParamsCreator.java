/*
 * Unparcels GetCurrentWalletClientRequestParams by passing the parcel to that class's constructor,
 * which holds all reading logic; newArray allocates a typed array of size empty slots.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetCurrentWalletClientRequestParams;

public final class GetCurrentWalletClientRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetCurrentWalletClientRequestParams createFromParcel(Parcel parcel)
    {
        return new GetCurrentWalletClientRequestParams(parcel);
    }

    @Override
    public final GetCurrentWalletClientRequestParams[] newArray(int size)
    {
        return new GetCurrentWalletClientRequestParams[size];
    }
}
