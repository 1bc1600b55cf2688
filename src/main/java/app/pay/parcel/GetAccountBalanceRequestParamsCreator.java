/*
 * Creator for GetAccountBalanceRequestParams: each parcel becomes one object via its Parcel
 * constructor, and newArray returns an array of size references, all null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;

public final class GetAccountBalanceRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetAccountBalanceRequestParams createFromParcel(Parcel parcel)
    {
        return new GetAccountBalanceRequestParams(parcel);
    }

    @Override
    public final GetAccountBalanceRequestParams[] newArray(int size)
    {
        return new GetAccountBalanceRequestParams[size];
    }
}
